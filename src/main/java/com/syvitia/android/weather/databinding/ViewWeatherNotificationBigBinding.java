/*
 * Links the layout view_weather_notification_big to code, following the same inflate-then-bind
 * path as the other notification bindings. bind checks that 27 required child views exist under a
 * RelativeLayout root: text, icon, background, air, daily, hourly and settings views, with their
 * alert counterparts. The first missing id ends the check with a NullPointerException that names
 * it. Only the root is kept, so an instance proves the full set was present at bind time.
 */
package com.syvitia.android.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weather.forecast.channel.local.R;

public final class ViewWeatherNotificationBigBinding implements ViewBinding {
  /**
   * The root RelativeLayout, returned by getRoot; child views are not kept in fields.
   */
  @NonNull
  public final RelativeLayout rootView;

  public ViewWeatherNotificationBigBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewWeatherNotificationBigBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent supplying layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWeatherNotificationBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater size the root from the parent's
    // layout params. It also makes inflate return the root rather than the parent.
    View root = inflater.inflate(R.layout.view_weather_notification_big, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent reaches this call, so callers that attach must
      // supply a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewWeatherNotificationBigBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it names the view that failed.
    int id;
    // Breaking out of this labelled block skips the return and falls through to the error path.
    // Control reaches the code after the block only on failure.
    missingId: {
      id = R.id.city;
      TextView city = ViewBindings.findChildViewById(rootView, id);
      if (city == null) {
        break missingId;
      }

      id = R.id.city_alert;
      TextView cityAlert = ViewBindings.findChildViewById(rootView, id);
      if (cityAlert == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.currTemp;
      TextView currTemp = ViewBindings.findChildViewById(rootView, id);
      if (currTemp == null) {
        break missingId;
      }

      id = R.id.currTempUnit;
      TextView currTempUnit = ViewBindings.findChildViewById(rootView, id);
      if (currTempUnit == null) {
        break missingId;
      }

      id = R.id.iv_alert;
      ImageView ivAlert = ViewBindings.findChildViewById(rootView, id);
      if (ivAlert == null) {
        break missingId;
      }

      // Two background image views are required here, iv_bg and iv_bg2; the 12 layout's binding
      // checks neither.
      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_bg2;
      ImageView ivBg2 = ViewBindings.findChildViewById(rootView, id);
      if (ivBg2 == null) {
        break missingId;
      }

      id = R.id.iv_loc;
      ImageView ivLoc = ViewBindings.findChildViewById(rootView, id);
      if (ivLoc == null) {
        break missingId;
      }

      id = R.id.iv_loc_alert;
      ImageView ivLocAlert = ViewBindings.findChildViewById(rootView, id);
      if (ivLocAlert == null) {
        break missingId;
      }

      id = R.id.iv_red;
      ImageView ivRed = ViewBindings.findChildViewById(rootView, id);
      if (ivRed == null) {
        break missingId;
      }

      // The four LinearLayout rows lly_air, lly_daily, lly_hourly and lly_set are each required.
      // The TextViews tv_air, tv_daily, tv_hourly and tv_set are checked later.
      id = R.id.lly_air;
      LinearLayout llyAir = ViewBindings.findChildViewById(rootView, id);
      if (llyAir == null) {
        break missingId;
      }

      id = R.id.lly_daily;
      LinearLayout llyDaily = ViewBindings.findChildViewById(rootView, id);
      if (llyDaily == null) {
        break missingId;
      }

      id = R.id.lly_hourly;
      LinearLayout llyHourly = ViewBindings.findChildViewById(rootView, id);
      if (llyHourly == null) {
        break missingId;
      }

      id = R.id.lly_set;
      LinearLayout llySet = ViewBindings.findChildViewById(rootView, id);
      if (llySet == null) {
        break missingId;
      }

      id = R.id.rly_body;
      RelativeLayout rlyBody = ViewBindings.findChildViewById(rootView, id);
      if (rlyBody == null) {
        break missingId;
      }

      id = R.id.rly_body_alert;
      RelativeLayout rlyBodyAlert = ViewBindings.findChildViewById(rootView, id);
      if (rlyBodyAlert == null) {
        break missingId;
      }

      id = R.id.tempLayout;
      LinearLayout tempLayout = ViewBindings.findChildViewById(rootView, id);
      if (tempLayout == null) {
        break missingId;
      }

      id = R.id.tempLayout_alert;
      LinearLayout tempLayoutAlert = ViewBindings.findChildViewById(rootView, id);
      if (tempLayoutAlert == null) {
        break missingId;
      }

      id = R.id.tv_air;
      TextView tvAir = ViewBindings.findChildViewById(rootView, id);
      if (tvAir == null) {
        break missingId;
      }

      id = R.id.tv_alert;
      TextView tvAlert = ViewBindings.findChildViewById(rootView, id);
      if (tvAlert == null) {
        break missingId;
      }

      id = R.id.tv_daily;
      TextView tvDaily = ViewBindings.findChildViewById(rootView, id);
      if (tvDaily == null) {
        break missingId;
      }

      id = R.id.tv_hourly;
      TextView tvHourly = ViewBindings.findChildViewById(rootView, id);
      if (tvHourly == null) {
        break missingId;
      }

      // tv_line is looked up as a TextView, so the layout must declare it with a
      // TextView-compatible type, or the assignment fails.
      id = R.id.tv_line;
      TextView tvLine = ViewBindings.findChildViewById(rootView, id);
      if (tvLine == null) {
        break missingId;
      }

      id = R.id.tv_set;
      TextView tvSet = ViewBindings.findChildViewById(rootView, id);
      if (tvSet == null) {
        break missingId;
      }

      id = R.id.weatherStatus;
      TextView weatherStatus = ViewBindings.findChildViewById(rootView, id);
      if (weatherStatus == null) {
        break missingId;
      }

      id = R.id.weatherStatus_alert;
      TextView weatherStatusAlert = ViewBindings.findChildViewById(rootView, id);
      if (weatherStatusAlert == null) {
        break missingId;
      }

      // Reached only when all 27 lookups succeed; the cast assumes the layout root is a
      // RelativeLayout.
      return new ViewWeatherNotificationBigBinding((RelativeLayout) rootView);
    }
    // For example, if tv_line is absent, id is R.id.tv_line here. The message then ends with that
    // id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
