/*
 * Binds the large detail widget layout, whose root is a FrameLayout. Both inflate overloads end in
 * bind, which requires 12 children in a fixed order. It throws on the first absent child, naming
 * it by resource name. The binding keeps only the root, once as rootView and once as root.
 */
package com.syvitia.android.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weather.forecast.channel.local.R;

public final class ViewWeatherDetailWidgetBigBinding implements ViewBinding {
  /**
   * getRoot returns this; it is the FrameLayout passed to bind.
   */
  @NonNull
  public final FrameLayout rootView;

  /**
   * Holds the same object as rootView, since bind casts one view twice.
   */
  @NonNull
  public final FrameLayout root;

  public ViewWeatherDetailWidgetBigBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout root) {
    this.rootView = rootView;
    this.root = root;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewWeatherDetailWidgetBigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWeatherDetailWidgetBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. When attachToParent is true, addView does the
    // attaching, so parent must then be non-null.
    View root = inflater.inflate(R.layout.view_weather_detail_widget_big, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewWeatherDetailWidgetBigBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so a break reports the view that was missing. For
    // example, if locIcon is absent, id is R.id.locIcon.
    missingId: {
      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.fl_refresh;
      // The fl_refresh id is looked up as a LinearLayout in this layout, and the result is only
      // checked, not stored.
      LinearLayout flRefresh = ViewBindings.findChildViewById(rootView, id);
      if (flRefresh == null) {
        break missingId;
      }

      id = R.id.locIcon;
      ImageView locIcon = ViewBindings.findChildViewById(rootView, id);
      if (locIcon == null) {
        break missingId;
      }

      id = R.id.locName;
      TextView locName = ViewBindings.findChildViewById(rootView, id);
      if (locName == null) {
        break missingId;
      }

      id = R.id.lunarDate;
      TextView lunarDate = ViewBindings.findChildViewById(rootView, id);
      if (lunarDate == null) {
        break missingId;
      }

      id = R.id.refresh;
      ImageView refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      // Casting here throws ClassCastException if the root is not a FrameLayout. This only happens
      // after the first six children have been found.
      FrameLayout root = (FrameLayout) rootView;

      id = R.id.temp;
      TextView temp = ViewBindings.findChildViewById(rootView, id);
      if (temp == null) {
        break missingId;
      }

      id = R.id.tv_red_badge;
      TextView tvRedBadge = ViewBindings.findChildViewById(rootView, id);
      if (tvRedBadge == null) {
        break missingId;
      }

      id = R.id.weatherBg;
      ImageView weatherBg = ViewBindings.findChildViewById(rootView, id);
      if (weatherBg == null) {
        break missingId;
      }

      id = R.id.weatherIcon;
      ImageView weatherIcon = ViewBindings.findChildViewById(rootView, id);
      if (weatherIcon == null) {
        break missingId;
      }

      id = R.id.weatherImg;
      ImageView weatherImg = ViewBindings.findChildViewById(rootView, id);
      if (weatherImg == null) {
        break missingId;
      }

      id = R.id.week;
      TextView week = ViewBindings.findChildViewById(rootView, id);
      if (week == null) {
        break missingId;
      }

      return new ViewWeatherDetailWidgetBigBinding((FrameLayout) rootView, root);
    }
    // Reached only via break. The missing id is turned into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
