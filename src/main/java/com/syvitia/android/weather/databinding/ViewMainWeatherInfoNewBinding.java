/*
 * Binds the view_main_weather_info_new layout, a LinearLayout root with six WeatherRainMainView
 * children exposed as rainView and rainView1 to rainView5. inflate builds the tree and passes its
 * root to bind. bind checks the ids weatherRainMainView through weatherRainMainView5 in numeric
 * order. It returns a binding only when all six are found; otherwise it throws a
 * NullPointerException that names the first absent id.
 */
package com.syvitia.android.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvitia.android.weather.ui.weatherview.WeatherRainMainView;
import com.weather.forecast.channel.local.R;

public final class ViewMainWeatherInfoNewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Bound from R.id.weatherRainMainView. Each numbered field maps to the id with the same suffix,
   * so rainView3 comes from weatherRainMainView3.
   */
  @NonNull
  public final WeatherRainMainView rainView;

  @NonNull
  public final WeatherRainMainView rainView1;

  @NonNull
  public final WeatherRainMainView rainView2;

  @NonNull
  public final WeatherRainMainView rainView3;

  @NonNull
  public final WeatherRainMainView rainView4;

  @NonNull
  public final WeatherRainMainView rainView5;

  public ViewMainWeatherInfoNewBinding(@NonNull LinearLayout rootLayout,
      @NonNull WeatherRainMainView rainView, @NonNull WeatherRainMainView rainView1,
      @NonNull WeatherRainMainView rainView2, @NonNull WeatherRainMainView rainView3,
      @NonNull WeatherRainMainView rainView4, @NonNull WeatherRainMainView rainView5) {
    this.rootLayout = rootLayout;
    this.rainView = rainView;
    this.rainView1 = rainView1;
    this.rainView2 = rainView2;
    this.rainView3 = rainView3;
    this.rainView4 = rainView4;
    this.rainView5 = rainView5;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ViewMainWeatherInfoNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent, which leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMainWeatherInfoNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false so it returns the layout root itself. The manual addView that
    // follows performs any attaching and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_main_weather_info_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMainWeatherInfoNewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before the lookups, so a root that is not a LinearLayout throws
      // ClassCastException first.
      LinearLayout rootLayout = (LinearLayout) rootView;

      // The ids are tried from the unnumbered one through 5. A break at any step leaves id set to
      // that step's id.
      id = R.id.weatherRainMainView;
      WeatherRainMainView rainView = ViewBindings.findChildViewById(rootView, id);
      if (rainView == null) {
        break missingId;
      }

      id = R.id.weatherRainMainView1;
      WeatherRainMainView rainView1 = ViewBindings.findChildViewById(rootView, id);
      if (rainView1 == null) {
        break missingId;
      }

      id = R.id.weatherRainMainView2;
      WeatherRainMainView rainView2 = ViewBindings.findChildViewById(rootView, id);
      if (rainView2 == null) {
        break missingId;
      }

      id = R.id.weatherRainMainView3;
      WeatherRainMainView rainView3 = ViewBindings.findChildViewById(rootView, id);
      if (rainView3 == null) {
        break missingId;
      }

      id = R.id.weatherRainMainView4;
      WeatherRainMainView rainView4 = ViewBindings.findChildViewById(rootView, id);
      if (rainView4 == null) {
        break missingId;
      }

      id = R.id.weatherRainMainView5;
      WeatherRainMainView rainView5 = ViewBindings.findChildViewById(rootView, id);
      if (rainView5 == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order. All six views share one
      // type, so a swap would still compile but bind the wrong view to a field.
      return new ViewMainWeatherInfoNewBinding(rootLayout, rainView, rainView1,
          rainView2, rainView3, rainView4, rainView5);
    }
    // Reached only when a lookup returned null. The resource name of that id goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
