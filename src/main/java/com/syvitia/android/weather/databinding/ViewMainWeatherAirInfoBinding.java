/*
 * Binds the view_main_weather_air_info layout and keeps the LinearLayout root plus eight text
 * views as public fields, so callers reach them without a lookup. bind casts the root first, then
 * looks up tv_co, tv_line_pm10, tv_line_pm25, tv_no, tv_o3, tv_pm, tv_pm2 and tv_so in that order,
 * stopping at the first absent one. When all are found, they go to the constructor.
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

public final class ViewMainWeatherAirInfoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Always the same object as rootView, because bind passes the cast root for both.
   */
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView coView;

  @NonNull
  public final TextView pm10LineView;

  @NonNull
  public final TextView pm25LineView;

  @NonNull
  public final TextView noView;

  @NonNull
  public final TextView o3View;

  @NonNull
  public final TextView pmView;

  @NonNull
  public final TextView pm2View;

  @NonNull
  public final TextView soView;

  /**
   * Stores references only and checks nothing, so direct callers must supply non-null views
   * themselves; bind is the path that guarantees that.
   */
  public ViewMainWeatherAirInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layout, @NonNull TextView coView, @NonNull TextView pm10LineView,
      @NonNull TextView pm25LineView, @NonNull TextView noView, @NonNull TextView o3View,
      @NonNull TextView pmView, @NonNull TextView pm2View, @NonNull TextView soView) {
    this.rootView = rootView;
    this.layout = layout;
    this.coView = coView;
    this.pm10LineView = pm10LineView;
    this.pm25LineView = pm25LineView;
    this.noView = noView;
    this.o3View = o3View;
    this.pmView = pmView;
    this.pm2View = pm2View;
    this.soView = soView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMainWeatherAirInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMainWeatherAirInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_main_weather_air_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMainWeatherAirInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException before any missing child is reported.
      LinearLayout layout = (LinearLayout) rootView;

      id = R.id.tv_co;
      TextView coView = ViewBindings.findChildViewById(rootView, R.id.tv_co);
      if (coView == null) {
        break missingId;
      }

      // The field pm10LineView maps to id tv_line_pm10, and pm25LineView to tv_line_pm25, so the
      // word order differs between field and id.
      id = R.id.tv_line_pm10;
      TextView pm10LineView = ViewBindings.findChildViewById(rootView, R.id.tv_line_pm10);
      if (pm10LineView == null) {
        break missingId;
      }

      id = R.id.tv_line_pm25;
      TextView pm25LineView = ViewBindings.findChildViewById(rootView, R.id.tv_line_pm25);
      if (pm25LineView == null) {
        break missingId;
      }

      id = R.id.tv_no;
      TextView noView = ViewBindings.findChildViewById(rootView, R.id.tv_no);
      if (noView == null) {
        break missingId;
      }

      id = R.id.tv_o3;
      TextView o3View = ViewBindings.findChildViewById(rootView, R.id.tv_o3);
      if (o3View == null) {
        break missingId;
      }

      id = R.id.tv_pm;
      TextView pmView = ViewBindings.findChildViewById(rootView, R.id.tv_pm);
      if (pmView == null) {
        break missingId;
      }

      id = R.id.tv_pm2;
      TextView pm2View = ViewBindings.findChildViewById(rootView, R.id.tv_pm2);
      if (pm2View == null) {
        break missingId;
      }

      id = R.id.tv_so;
      TextView soView = ViewBindings.findChildViewById(rootView, R.id.tv_so);
      if (soView == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order. All the views are TextView,
      // so swapping two, say noView and o3View, would still compile and bind each field to the
      // other label.
      return new ViewMainWeatherAirInfoBinding(layout, layout, coView,
          pm10LineView, pm25LineView, noView, o3View, pmView, pm2View, soView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
