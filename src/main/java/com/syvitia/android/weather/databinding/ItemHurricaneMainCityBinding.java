/*
 * Binds the hurricane main-city item layout. inflate builds the view tree from
 * item_hurricane_main_city, and bind checks that the arrow icon and four text views exist under
 * the ConstraintLayout root. Only the root is stored, so callers find the children through getRoot
 * or the public root field.
 */
package com.syvitia.android.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weather.forecast.channel.local.R;

public final class ItemHurricaneMainCityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ItemHurricaneMainCityBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHurricaneMainCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHurricaneMainCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_hurricane_main_city, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root is cast to ConstraintLayout before any lookup, so a layout with a different root type
   * fails with ClassCastException ahead of the presence checks.
   */
  @NonNull
  public static ItemHurricaneMainCityBinding bind(@NonNull View rootView) {
    // Every required child must exist; the first missing one is reported by its ID.
    ConstraintLayout layout = (ConstraintLayout) rootView;
    int id;
    // On the first null lookup the break skips the return and lands on the throw with id set to
    // that child. For example, a missing tv_title leaves id equal to R.id.tv_title.
    missingId: {
      id = R.id.iv_arrow_right;
      AppCompatImageView ivArrowRight = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowRight == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_subwind;
      TextView tvSubwind = ViewBindings.findChildViewById(rootView, id);
      if (tvSubwind == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_wind;
      TextView tvWind = ViewBindings.findChildViewById(rootView, id);
      if (tvWind == null) {
        break missingId;
      }

      // All five lookups succeeded; the binding keeps just the root that was already cast.
      return new ItemHurricaneMainCityBinding(layout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
