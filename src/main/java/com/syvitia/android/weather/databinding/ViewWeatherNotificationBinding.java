/*
 * Links the layout view_weather_notification to code. Unlike the other notification bindings, bind
 * looks up no child views; it only rejects a null root and casts it to LinearLayout. Inflating
 * therefore succeeds for any content under a LinearLayout root.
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

public final class ViewWeatherNotificationBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public ViewWeatherNotificationBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewWeatherNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWeatherNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout root, which bind casts. Any attaching
    // is done by the addView call below.
    View root = inflater.inflate(R.layout.view_weather_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewWeatherNotificationBinding bind(@NonNull View rootView) {
    // This explicit null check gives a NullPointerException with the message rootView, instead of
    // a ClassCastException or a later failure.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child ids are checked, so the cast is the only other condition: a root that is not a
    // LinearLayout throws ClassCastException.
    return new ViewWeatherNotificationBinding((LinearLayout) rootView);
  }
}
