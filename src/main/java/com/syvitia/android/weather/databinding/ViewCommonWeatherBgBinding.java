/*
 * Turns the view_common_weather_bg layout into a binding that holds its RelativeLayout root. Both
 * inflate overloads lead to bind. bind checks that five children exist: bg, ll_content, moonIcon,
 * weatherImg1 and weatherImg2. If one is absent, bind throws a NullPointerException that names
 * that child, so no binding is built.
 */
package com.syvitia.android.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weather.forecast.channel.local.R;

public final class ViewCommonWeatherBgBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public ViewCommonWeatherBgBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCommonWeatherBgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCommonWeatherBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater take layout parameters from parent without
    // adding the view to it; attaching is left to the explicit step below.
    View root = inflater.inflate(R.layout.view_common_weather_bg, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCommonWeatherBgBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup, so after a break it still holds the ID of the first child
      // that was not found.
      id = R.id.bg;
      ImageView bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.ll_content;
      RelativeLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.moonIcon;
      ImageView moonIcon = ViewBindings.findChildViewById(rootView, id);
      if (moonIcon == null) {
        break missingId;
      }

      id = R.id.weatherImg1;
      AppCompatImageView weatherImg1 = ViewBindings.findChildViewById(rootView, id);
      if (weatherImg1 == null) {
        break missingId;
      }

      id = R.id.weatherImg2;
      ImageView weatherImg2 = ViewBindings.findChildViewById(rootView, id);
      if (weatherImg2 == null) {
        break missingId;
      }

      // The cast needs the layout root to be a RelativeLayout; any other type throws
      // ClassCastException here.
      return new ViewCommonWeatherBgBinding((RelativeLayout) rootView);
    }
    // getResourceName turns the numeric ID into its full package:type/name form, so the message
    // shows a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
