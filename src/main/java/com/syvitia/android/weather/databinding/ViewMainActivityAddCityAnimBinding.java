/*
 * Wraps the view_main_activity_add_city_anim layout, a ConstraintLayout root that must contain the
 * AppCompatImageView iv_main_add_city_anim_view. bind makes the single presence check and returns
 * a binding holding only the root; both inflate overloads end in bind.
 */
package com.syvitia.android.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weather.forecast.channel.local.R;

public final class ViewMainActivityAddCityAnimBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ViewMainActivityAddCityAnimBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMainActivityAddCityAnimBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMainActivityAddCityAnimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_main_activity_add_city_anim, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMainActivityAddCityAnimBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_main_add_city_anim_view;
      // findChildViewById searches the root's children rather than the root itself, so the image
      // must be a descendant; a root carrying this id itself would not satisfy the check.
      AppCompatImageView ivMainAddCityAnimView = ViewBindings.findChildViewById(rootView, R.id.iv_main_add_city_anim_view);
      if (ivMainAddCityAnimView == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout, even though the
      // image check already passed.
      return new ViewMainActivityAddCityAnimBinding((ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
