/*
 * Binds view_daily_hone, a layout with a LinearLayout root. It requires five children: rv_weather,
 * tv_day_num, tv_min_temp, tv_rain_tip and tv_temp_info. That is the daily-details set without its
 * two images. inflate hands the new tree to bind, which stops at the first missing ID.
 */
package com.syvitia.android.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weather.forecast.channel.local.R;

public final class ViewDailyHoneBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public ViewDailyHoneBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDailyHoneBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDailyHoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_daily_hone, parent, false);
    if (attachToParent) {
      // Adding only when asked means the caller must supply a non-null parent whenever
      // attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDailyHoneBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The order of these checks decides which ID is reported; with rv_weather present and
      // tv_day_num missing, the message names tv_day_num.
      id = R.id.rv_weather;
      RecyclerView rvWeather = ViewBindings.findChildViewById(rootView, id);
      if (rvWeather == null) {
        break missingId;
      }

      id = R.id.tv_day_num;
      TextView tvDayNum = ViewBindings.findChildViewById(rootView, id);
      if (tvDayNum == null) {
        break missingId;
      }

      id = R.id.tv_min_temp;
      TextView tvMinTemp = ViewBindings.findChildViewById(rootView, id);
      if (tvMinTemp == null) {
        break missingId;
      }

      id = R.id.tv_rain_tip;
      TextView tvRainTip = ViewBindings.findChildViewById(rootView, id);
      if (tvRainTip == null) {
        break missingId;
      }

      id = R.id.tv_temp_info;
      TextView tvTempInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvTempInfo == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new ViewDailyHoneBinding((LinearLayout) rootView);
    }
    // id still holds the ID that failed its lookup, and the thrown exception names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
