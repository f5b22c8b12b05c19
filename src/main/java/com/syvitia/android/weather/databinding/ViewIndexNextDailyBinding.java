/*
 * Binds the view_index_next_daily layout, whose LinearLayout root must hold a btnDetail text view
 * and a progressView of type WeatherIndexTempProgressView. Inflation goes through bind, which
 * checks both children in order and returns a binding exposing only the root.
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

import com.syvitia.android.weather.ui.weatherview.WeatherIndexTempProgressView;
import com.weather.forecast.channel.local.R;

public final class ViewIndexNextDailyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public ViewIndexNextDailyBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewIndexNextDailyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewIndexNextDailyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The one-argument overload passes null here, so in that case the inflated root gets no layout
    // params from a parent.
    View root = inflater.inflate(R.layout.view_index_next_daily, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewIndexNextDailyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup so that when a child is absent, the exception message names
      // exactly that child: if btnDetail exists but progressView does not, the message ends in the
      // progressView resource name.
      id = R.id.btnDetail;
      TextView btnDetail = ViewBindings.findChildViewById(rootView, R.id.btnDetail);
      if (btnDetail == null) {
        break missingId;
      }

      id = R.id.progressView;
      WeatherIndexTempProgressView progressView = ViewBindings.findChildViewById(rootView, R.id.progressView);
      if (progressView == null) {
        break missingId;
      }

      return new ViewIndexNextDailyBinding((LinearLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
