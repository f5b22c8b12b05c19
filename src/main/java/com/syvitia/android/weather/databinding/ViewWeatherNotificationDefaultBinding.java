/*
 * Links the layout view_weather_notification_default to code. bind checks no child views, rejects
 * only a null root and casts the root to LinearLayout, so any layout with a LinearLayout root
 * binds. inflate builds the tree, optionally attaches it, and passes it to bind.
 */
package com.syvitia.android.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.weather.forecast.channel.local.R;

public final class ViewWeatherNotificationDefaultBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public ViewWeatherNotificationDefaultBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewWeatherNotificationDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWeatherNotificationDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate returns the layout root, not the parent, because attachToRoot is false; bind then
    // receives that root.
    View root = inflater.inflate(R.layout.view_weather_notification_default, parent, false);
    // When attachToParent is true the parent must be non-null for this call to work.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewWeatherNotificationDefaultBinding bind(@NonNull View rootView) {
    // Fails fast with the message rootView when given null, before the cast runs.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast is the only structural check; a root of another type throws ClassCastException.
    return new ViewWeatherNotificationDefaultBinding((LinearLayout) rootView);
  }
}
