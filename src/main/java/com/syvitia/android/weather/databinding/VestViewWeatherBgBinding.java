/*
 * Binds the weather background layout, whose FrameLayout root holds a mask view and a
 * WeatherLiveView, and keeps references to all three. The inflate overloads feed bind, which
 * requires both children to be present before it builds the object.
 */
package com.syvitia.android.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weather.forecast.channel.local.R;
import com.weather.liveview.api.WeatherLiveView;

public final class VestViewWeatherBgBinding implements ViewBinding {

  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final View viewMask;

  @NonNull
  public final WeatherLiveView viewWeatherLive;

  public VestViewWeatherBgBinding(@NonNull FrameLayout rootView, @NonNull View viewMask,
      @NonNull WeatherLiveView viewWeatherLive) {
    this.rootView = rootView;
    this.viewMask = viewMask;
    this.viewWeatherLive = viewWeatherLive;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static VestViewWeatherBgBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VestViewWeatherBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view as the layout's own root; attaching happens afterwards and
    // only on request, and then parent must be non-null.
    View root = inflater.inflate(R.layout.vest_view_weather_bg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VestViewWeatherBgBinding bind(@NonNull View rootView) {
    int id;
    // A break carries id out of the block, so the error names whichever of view_mask and
    // view_weather_live is found absent first, in that order.
    missingId: {
      id = R.id.view_mask;
      View viewMask = ViewBindings.findChildViewById(rootView, id);
      if (viewMask == null) {
        break missingId;
      }

      id = R.id.view_weather_live;
      WeatherLiveView viewWeatherLive = ViewBindings.findChildViewById(rootView, id);
      if (viewWeatherLive == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed; a root that is not a FrameLayout then
      // fails with ClassCastException.
      return new VestViewWeatherBgBinding((FrameLayout) rootView, viewMask, viewWeatherLive);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
