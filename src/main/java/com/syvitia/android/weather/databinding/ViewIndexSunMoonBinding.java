/*
 * Binds the view_index_sun_moon layout, whose RelativeLayout root must contain an ArcProgressBar
 * aprg_sun, the ll_end, ll_start and ll_title linear layouts, and three text views for day length,
 * sunrise and sunset. bind checks these seven children in order and keeps only the root, which it
 * casts to RelativeLayout partway through the checks.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvitia.android.weather.ui.widget.arcprogress.ArcProgressBar;
import com.weather.forecast.channel.local.R;

public final class ViewIndexSunMoonBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout, so a layout whose root is another type cannot produce this binding.
   */
  @NonNull
  public final RelativeLayout rootView;

  public ViewIndexSunMoonBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewIndexSunMoonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewIndexSunMoonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_index_sun_moon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewIndexSunMoonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.aprg_sun;
      ArcProgressBar aprgSun = ViewBindings.findChildViewById(rootView, R.id.aprg_sun);
      if (aprgSun == null) {
        break missingId;
      }

      id = R.id.ll_end;
      LinearLayout llEnd = ViewBindings.findChildViewById(rootView, R.id.ll_end);
      if (llEnd == null) {
        break missingId;
      }

      id = R.id.ll_start;
      LinearLayout llStart = ViewBindings.findChildViewById(rootView, R.id.ll_start);
      if (llStart == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, R.id.ll_title);
      if (llTitle == null) {
        break missingId;
      }

      // The root itself is cast and used as llSunTime. Because the cast sits between the ll_title
      // and tv_length_day checks, a root that is not a RelativeLayout raises ClassCastException
      // only after the first four children were found, and a missing earlier child is reported
      // first.
      RelativeLayout llSunTime = (RelativeLayout) rootView;

      id = R.id.tv_length_day;
      TextView tvLengthDay = ViewBindings.findChildViewById(rootView, R.id.tv_length_day);
      if (tvLengthDay == null) {
        break missingId;
      }

      id = R.id.tv_sunrise_time;
      TextView tvSunriseTime = ViewBindings.findChildViewById(rootView, R.id.tv_sunrise_time);
      if (tvSunriseTime == null) {
        break missingId;
      }

      id = R.id.tv_sunset_time;
      TextView tvSunsetTime = ViewBindings.findChildViewById(rootView, R.id.tv_sunset_time);
      if (tvSunsetTime == null) {
        break missingId;
      }

      // Receives the root cast above, so the stored rootView is that same object.
      return new ViewIndexSunMoonBinding(llSunTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
