/*
 * Binds view_forecast_pager_daily, a layout with a RelativeLayout root, in the same way as the
 * other bindings here. bind requires ten children. Among them are a NestedScrollView, a
 * CommonBannerView, a WeatherNextDailyDetailsView and a WeatherNext7DailyListView. inflate creates
 * the tree and delegates to bind. The returned binding holds only the root, and it is built only
 * when every lookup succeeds.
 */
package com.syvitia.android.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvitia.android.weather.ad.CommonBannerView;
import com.syvitia.android.weather.ui.weatherview.WeatherNext7DailyListView;
import com.syvitia.android.weather.ui.weatherview.WeatherNextDailyDetailsView;
import com.weather.forecast.channel.local.R;

public final class ViewForecastPagerDailyBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public ViewForecastPagerDailyBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewForecastPagerDailyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewForecastPagerDailyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent for layout parameters but never attaches; attaching is the separate
    // conditional step that follows.
    View root = inflater.inflate(R.layout.view_forecast_pager_daily, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewForecastPagerDailyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each id assignment comes before its lookup, so a break leaves id set to the ID that was
      // not found.
      id = R.id.bg;
      AppCompatImageView bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      // This ID is read from a different library's R class, not the app's own, so the layout's
      // content LinearLayout must use that ID.
      id = com.appsflyer.R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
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

      id = R.id.scroll;
      NestedScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.tv_locatin;
      TextView tvLocatin = ViewBindings.findChildViewById(rootView, id);
      if (tvLocatin == null) {
        break missingId;
      }

      id = R.id.view_banner;
      // The lookup result is cast to the declared type, so a view with this ID but a different
      // class fails with ClassCastException, not with the missing-view exception.
      CommonBannerView viewBanner = ViewBindings.findChildViewById(rootView, id);
      if (viewBanner == null) {
        break missingId;
      }

      id = R.id.wv_7daily;
      WeatherNextDailyDetailsView wv7daily = ViewBindings.findChildViewById(rootView, id);
      if (wv7daily == null) {
        break missingId;
      }

      // This is the last check; when it passes, all ten children are known to exist.
      id = R.id.wv_7daily_list;
      WeatherNext7DailyListView wv7dailyList = ViewBindings.findChildViewById(rootView, id);
      if (wv7dailyList == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root.
      return new ViewForecastPagerDailyBinding((RelativeLayout) rootView);
    }
    // The message is built only on the failure path, from the ID left in id by the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
