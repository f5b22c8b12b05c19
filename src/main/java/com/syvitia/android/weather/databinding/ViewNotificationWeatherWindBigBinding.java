/*
 * Wraps the inflated view_notification_weather_wind_big layout, rooted at a RelativeLayout, in a
 * binding that stores only the root. bind checks six children by ID, in the order content, image,
 * the two background images, time and title, and throws a NullPointerException naming the first
 * one absent. The content, time and title IDs come from the imported R class, and the rest from
 * the app's R class.
 */
package com.syvitia.android.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.appsflyer.R;

public final class ViewNotificationWeatherWindBigBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public ViewNotificationWeatherWindBigBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNotificationWeatherWindBigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNotificationWeatherWindBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent without attaching so the layout params fit the parent. The root
    // is added by hand only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(
        com.weather.forecast.channel.local.R.layout.view_notification_weather_wind_big, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNotificationWeatherWindBigBinding bind(@NonNull View rootView) {
    // Every listed child must exist; the first missing ID is reported below.
    int id;
    // Each null lookup leaves this block with id set to the absent ID, so the resource name
    // reported below is that child's.
    missingId: {
      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = com.weather.forecast.channel.local.R.id.iiiiiii;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = com.weather.forecast.channel.local.R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = com.weather.forecast.channel.local.R.id.iv_bg_bottom;
      ImageView ivBgBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivBgBottom == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The RelativeLayout cast runs last, so a root of another type is detected only after all
      // six children were found.
      return new ViewNotificationWeatherWindBigBinding((RelativeLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
