/*
 * Inflates and binds the view_main_weather_rain layout but keeps only the RelativeLayout root in
 * the binding. bind still looks up two image views, a title LinearLayout and four TextViews by id.
 * It succeeds only when every one is present and otherwise throws a NullPointerException naming
 * the first missing id. Callers that need those children must find them from getRoot().
 */
package com.syvitia.android.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weather.forecast.channel.local.R;

public final class ViewMainWeatherRainBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  /**
   * Only the root is stored; the children checked in bind are not passed in.
   */
  public ViewMainWeatherRainBinding(@NonNull RelativeLayout rootLayout) {
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ViewMainWeatherRainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMainWeatherRainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the layout root as the return value. Attaching is done afterwards and requires
    // parent to be non-null.
    View root = inflater.inflate(R.layout.view_main_weather_rain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMainWeatherRainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup acts as a presence check. A null result breaks out with id holding that view's
      // id.
      id = R.id.iv_img_tip;
      AppCompatImageView ivImgTip = ViewBindings.findChildViewById(rootView, id);
      if (ivImgTip == null) {
        break missingId;
      }

      id = R.id.iv_tip;
      AppCompatImageView ivTip = ViewBindings.findChildViewById(rootView, id);
      if (ivTip == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      // The cast comes after three lookups, so a missing iv_img_tip, iv_tip or ll_title is
      // reported before a wrong root type would be.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_statu;
      TextView tvStatu = ViewBindings.findChildViewById(rootView, id);
      if (tvStatu == null) {
        break missingId;
      }

      id = R.id.tv_tile;
      TextView tvTile = ViewBindings.findChildViewById(rootView, id);
      if (tvTile == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      // Reached only after all seven ids are found.
      return new ViewMainWeatherRainBinding(rootLayout);
    }
    // id holds the id of the first lookup that returned null, for example R.id.tv_unit when only
    // that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
