/*
 * Binds the small detail widget layout, whose root is a RelativeLayout. The inflate overloads pass
 * the inflated view to bind, which requires 13 children in order, starting with bottomLayout. It
 * throws a NullPointerException naming the first one that is absent. Only the root is stored, so
 * callers must look up any child views themselves.
 */
package com.syvitia.android.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weather.forecast.channel.local.R;

public final class ViewWeatherDetailWidgetBinding implements ViewBinding {
  /**
   * The sole field; getRoot returns it.
   */
  @NonNull
  public final RelativeLayout rootView;

  public ViewWeatherDetailWidgetBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and no attachment.
   */
  @NonNull
  public static ViewWeatherDetailWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWeatherDetailWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always called with attach false, and the manual addView runs only when
    // attachToParent is true. That path needs parent to be non-null.
    View root = inflater.inflate(R.layout.view_weather_detail_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewWeatherDetailWidgetBinding bind(@NonNull View rootView) {
    int id;
    // The id is set before every lookup, so the exception after the block names the failed view.
    // For example, if bottomLayout is absent, the method fails before date is searched.
    missingId: {
      id = R.id.bottomLayout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.fl_refresh;
      // As in the large detail layout, fl_refresh is treated as a LinearLayout here and is not
      // kept.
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

      // ClassCastException comes from this cast if the root is not a RelativeLayout. It happens
      // only after the seven earlier lookups succeed.
      RelativeLayout root = (RelativeLayout) rootView;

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

      // Every child looked up above is dropped; only the root reaches the binding.
      return new ViewWeatherDetailWidgetBinding(root);
    }
    // Reached only through a break, with id holding the missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
