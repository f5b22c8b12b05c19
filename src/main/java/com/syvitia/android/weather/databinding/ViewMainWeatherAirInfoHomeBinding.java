/*
 * Holds typed references to the root LinearLayout and the eight TextViews of the
 * view_main_weather_air_info_home layout, so callers can reach them without repeated lookups. Both
 * inflate overloads create the view tree and hand its root to bind. bind looks up each child by id
 * and builds the binding only when every one is found. If a child is missing, bind throws a
 * NullPointerException that names its id. All fields are final and set once by the constructor.
 */
package com.syvitia.android.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weather.forecast.channel.local.R;

public final class ViewMainWeatherAirInfoHomeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView coText;

  @NonNull
  public final TextView pm10LineText;

  @NonNull
  public final TextView pm25LineText;

  @NonNull
  public final TextView noText;

  @NonNull
  public final TextView o3Text;

  @NonNull
  public final TextView pmText;

  @NonNull
  public final TextView pm2Text;

  @NonNull
  public final TextView soText;

  public ViewMainWeatherAirInfoHomeBinding(@NonNull LinearLayout rootLayout,
      @NonNull TextView coText, @NonNull TextView pm10LineText, @NonNull TextView pm25LineText,
      @NonNull TextView noText, @NonNull TextView o3Text, @NonNull TextView pmText,
      @NonNull TextView pm2Text, @NonNull TextView soText) {
    this.rootLayout = rootLayout;
    this.coText = coText;
    this.pm10LineText = pm10LineText;
    this.pm25LineText = pm25LineText;
    this.noText = noText;
    this.o3Text = o3Text;
    this.pmText = pmText;
    this.pm2Text = pm2Text;
    this.soText = soText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ViewMainWeatherAirInfoHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMainWeatherAirInfoHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attaching, so the returned view is the layout's own
    // root rather than parent, while parent still supplies layout params. The addView below does
    // the attaching, and it needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_main_weather_air_info_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMainWeatherAirInfoHomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes first, so a root that is not a LinearLayout fails with ClassCastException
      // before any id is checked.
      LinearLayout rootLayout = (LinearLayout) rootView;

      // Each lookup stores its id in id before searching, so a break leaves id set to the first
      // view not found.
      id = R.id.tv_co;
      TextView coText = ViewBindings.findChildViewById(rootView, id);
      if (coText == null) {
        break missingId;
      }

      id = R.id.tv_line_pm10;
      TextView pm10LineText = ViewBindings.findChildViewById(rootView, id);
      if (pm10LineText == null) {
        break missingId;
      }

      id = R.id.tv_line_pm25;
      TextView pm25LineText = ViewBindings.findChildViewById(rootView, id);
      if (pm25LineText == null) {
        break missingId;
      }

      id = R.id.tv_no;
      TextView noText = ViewBindings.findChildViewById(rootView, id);
      if (noText == null) {
        break missingId;
      }

      id = R.id.tv_o3;
      TextView o3Text = ViewBindings.findChildViewById(rootView, id);
      if (o3Text == null) {
        break missingId;
      }

      id = R.id.tv_pm;
      TextView pmText = ViewBindings.findChildViewById(rootView, id);
      if (pmText == null) {
        break missingId;
      }

      id = R.id.tv_pm2;
      TextView pm2Text = ViewBindings.findChildViewById(rootView, id);
      if (pm2Text == null) {
        break missingId;
      }

      id = R.id.tv_so;
      TextView soText = ViewBindings.findChildViewById(rootView, id);
      if (soText == null) {
        break missingId;
      }

      return new ViewMainWeatherAirInfoHomeBinding(rootLayout, coText, pm10LineText,
          pm25LineText, noText, o3Text, pmText, pm2Text, soText);
    }
    // Reached only through a break. For example, if tv_co is found but tv_line_pm10 is not, id
    // still holds R.id.tv_line_pm10 and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
