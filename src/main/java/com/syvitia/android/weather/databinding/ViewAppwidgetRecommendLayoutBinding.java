/*
 * Binds the app-widget recommendation layout, a FrameLayout root that must contain a background
 * image, add and more buttons, a top icon, a widget image and a widget title. bind checks all six
 * children in order and throws on the first one missing. The binding exposes the root under two
 * fields that refer to the same object.
 */
package com.syvitia.android.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weather.forecast.channel.local.R;

public final class ViewAppwidgetRecommendLayoutBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * When built by bind, this is the same reference as rootView; the constructor itself does not
   * enforce that.
   */
  @NonNull
  public final FrameLayout rootAlias;

  public ViewAppwidgetRecommendLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout rootAlias) {
    this.rootView = rootView;
    this.rootAlias = rootAlias;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAppwidgetRecommendLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAppwidgetRecommendLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root; with attachToParent true, parent must
    // be non-null.
    View root = inflater.inflate(R.layout.view_appwidget_recommend_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAppwidgetRecommendLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Order is bgImg, btnAdd, btnMore, topIcon, widgetImg, widgetTitle; id at the break names the
    // first one absent.
    missingId: {
      id = R.id.bgImg;
      ImageView bgImg = ViewBindings.findChildViewById(rootView, id);
      if (bgImg == null) {
        break missingId;
      }

      id = R.id.btnAdd;
      TextView btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btnMore;
      TextView btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      // The cast comes after the first three checks, so a root that is not a FrameLayout throws
      // ClassCastException before topIcon, widgetImg and widgetTitle are checked.
      FrameLayout rootAlias = (FrameLayout) rootView;

      id = R.id.topIcon;
      ImageView topIcon = ViewBindings.findChildViewById(rootView, id);
      if (topIcon == null) {
        break missingId;
      }

      id = R.id.widgetImg;
      ImageView widgetImg = ViewBindings.findChildViewById(rootView, id);
      if (widgetImg == null) {
        break missingId;
      }

      id = R.id.widgetTitle;
      TextView widgetTitle = ViewBindings.findChildViewById(rootView, id);
      if (widgetTitle == null) {
        break missingId;
      }

      // The same object is passed for both parameters, so binding.rootView == binding.rootAlias,
      // and getRoot returns that same view too.
      return new ViewAppwidgetRecommendLayoutBinding(rootAlias, rootAlias);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
