/*
 * Links the layout view_weather_time to code. bind requires ten child views under a LinearLayout
 * root: two image views, then texts for high, low, rain percent, temperature, its description,
 * tv_temp_sence, title and wind. It stops at the first missing view and throws a
 * NullPointerException with that view's resource name. Only the root is stored, so a successful
 * bind shows only that the layout had all ten.
 */
package com.syvitia.android.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weather.forecast.channel.local.R;

public final class ViewWeatherTimeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public ViewWeatherTimeBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewWeatherTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWeatherTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; addView below does any attaching.
    View root = inflater.inflate(R.layout.view_weather_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewWeatherTimeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The two ImageView lookups come first, so a missing iv_icon is reported even if the root
      // type is also wrong.
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_rain_percent;
      ImageView ivRainPercent = ViewBindings.findChildViewById(rootView, id);
      if (ivRainPercent == null) {
        break missingId;
      }

      // The cast sits between lookups: once both images are found, a root that is not a
      // LinearLayout throws ClassCastException before any TextView is checked.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.tv_high;
      TextView tvHigh = ViewBindings.findChildViewById(rootView, id);
      if (tvHigh == null) {
        break missingId;
      }

      id = R.id.tv_low;
      TextView tvLow = ViewBindings.findChildViewById(rootView, id);
      if (tvLow == null) {
        break missingId;
      }

      id = R.id.tv_rain_percent;
      TextView tvRainPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvRainPercent == null) {
        break missingId;
      }

      id = R.id.tv_temp;
      TextView tvTemp = ViewBindings.findChildViewById(rootView, id);
      if (tvTemp == null) {
        break missingId;
      }

      id = R.id.tv_temp_desc;
      TextView tvTempDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvTempDesc == null) {
        break missingId;
      }

      // The id tv_temp_sence is used exactly as spelled in the resources; the lookup fails if the
      // layout spells it differently.
      id = R.id.tv_temp_sence;
      TextView tvTempSence = ViewBindings.findChildViewById(rootView, id);
      if (tvTempSence == null) {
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

      // Returns the root cast above, so the binding wraps the view that bind received.
      return new ViewWeatherTimeBinding(rootLayout);
    }
    // For example, if every view but tv_wind exists, id is R.id.tv_wind and the message names that
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
