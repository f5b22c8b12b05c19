/*
 * Binds view_forecast_pager_hours, a layout whose root is a FrameLayout. bind requires seven
 * children, including a CommonBannerView and a WeatherNextHourListView. Otherwise it checks the
 * same title-bar children as the daily pager binding, but without content, scroll or the daily
 * views. inflate builds the tree and hands it to bind. bind throws at the first absent ID and
 * otherwise wraps the root.
 */
package com.syvitia.android.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvitia.android.weather.ad.CommonBannerView;
import com.syvitia.android.weather.ui.weatherview.WeatherNextHourListView;
import com.weather.forecast.channel.local.R;

public final class ViewForecastPagerHoursBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public ViewForecastPagerHoursBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewForecastPagerHoursBinding inflate(@NonNull LayoutInflater inflater) {
    // This form has no parent, so the root is detached and gets default layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewForecastPagerHoursBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but false avoids adding the view here; the optional add below is the
    // only attach.
    View root = inflater.inflate(R.layout.view_forecast_pager_hours, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewForecastPagerHoursBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is kept up to date before each lookup so the failure path can report the exact missing
      // ID.
      id = R.id.bg;
      AppCompatImageView bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.contentView;
      RelativeLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.tv_locatin;
      TextView tvLocatin = ViewBindings.findChildViewById(rootView, id);
      if (tvLocatin == null) {
        break missingId;
      }

      id = R.id.view_banner;
      // The declared type applies a cast, so a view with this ID of another class throws
      // ClassCastException.
      CommonBannerView viewBanner = ViewBindings.findChildViewById(rootView, id);
      if (viewBanner == null) {
        break missingId;
      }

      id = R.id.wv_7hour_list;
      WeatherNextHourListView wv7hourList = ViewBindings.findChildViewById(rootView, id);
      if (wv7hourList == null) {
        break missingId;
      }

      // The cast assumes a FrameLayout root, unlike the RelativeLayout root of the daily pager
      // binding.
      return new ViewForecastPagerHoursBinding((FrameLayout) rootView);
    }
    // id holds the ID whose lookup returned null; the exception message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
