/*
 * Wraps the inflated view_notification_weather_wind_12 layout, rooted at a LinearLayout, in a
 * binding that stores only the root. bind checks four children by ID in order and throws a
 * NullPointerException naming the first one absent. The content, time and title IDs come from the
 * imported R class, while the layout and the image ID are qualified with the app's R class.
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

import com.appsflyer.R;

public final class ViewNotificationWeatherWind12Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public ViewNotificationWeatherWind12Binding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNotificationWeatherWind12Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNotificationWeatherWind12Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. Attaching is
    // done by hand, and a null parent with attachToParent true fails in addView.
    View root = inflater.inflate(
        com.weather.forecast.channel.local.R.layout.view_notification_weather_wind_12, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNotificationWeatherWind12Binding bind(@NonNull View rootView) {
    // Every listed child must exist; the first missing ID is reported below.
    int id;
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

      // The cast comes after the image check, so a wrong root type surfaces as a
      // ClassCastException only once content and the image were found.
      LinearLayout linearLayout = (LinearLayout) rootView;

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

      return new ViewNotificationWeatherWind12Binding(linearLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
