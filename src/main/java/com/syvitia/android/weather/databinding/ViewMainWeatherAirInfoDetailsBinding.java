/*
 * Binds the view_main_weather_air_info_details layout, a LinearLayout root with the same eight
 * required text view ids as the air info layout. bind looks them all up and fails on the first
 * absent one, but the binding it returns keeps only the root.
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

public final class ViewMainWeatherAirInfoDetailsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public ViewMainWeatherAirInfoDetailsBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMainWeatherAirInfoDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMainWeatherAirInfoDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_main_weather_air_info_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMainWeatherAirInfoDetailsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast precedes the lookups, so a root of another type throws ClassCastException before
      // any child is checked. The cast view is what the constructor receives.
      LinearLayout layout = (LinearLayout) rootView;

      // Checked in the order co, line_pm10, line_pm25, no, o3, pm, pm2, so. With tv_o3 and tv_so
      // both absent, the message names tv_o3.
      id = R.id.tv_co;
      TextView coView = ViewBindings.findChildViewById(rootView, R.id.tv_co);
      if (coView == null) {
        break missingId;
      }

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

      // Reached only after all eight views were found. The binding holds the root, from which the
      // text views can be found again by id.
      return new ViewMainWeatherAirInfoDetailsBinding(layout);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message reads
    // like the id in the layout rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
