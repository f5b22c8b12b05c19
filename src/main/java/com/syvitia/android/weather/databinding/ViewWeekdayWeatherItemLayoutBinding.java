/*
 * Checks and wraps one weekday weather item layout. inflate builds it and calls bind, which
 * requires desc, icon, unit and value among the root's descendants. The root LinearLayout is kept
 * only after all four are found. The first missing id is reported by name in a
 * NullPointerException.
 */
package com.syvitia.android.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weather.forecast.channel.local.R;

public final class ViewWeekdayWeatherItemLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public ViewWeekdayWeatherItemLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewWeekdayWeatherItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWeekdayWeatherItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflater returns this layout's root for bind. The
    // parent contributes only layout params.
    View root = inflater.inflate(R.layout.view_weekday_weather_item_layout, parent, false);
    if (attachToParent) {
      // A null parent with a true flag throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewWeekdayWeatherItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // After a break, id holds the failing lookup. Completing all four lookups returns from inside
    // the block, so the throw below runs only on a miss.
    missingId: {
      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      // This id is read from a library's R class, not the app's R. The lookup matches whichever
      // view carries that numeric id, and that view must be an AppCompatImageView or the
      // assignment throws ClassCastException.
      id = com.appsflyer.R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.unit;
      TextView unit = ViewBindings.findChildViewById(rootView, id);
      if (unit == null) {
        break missingId;
      }

      id = R.id.value;
      TextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException at this cast.
      return new ViewWeekdayWeatherItemLayoutBinding((LinearLayout) rootView);
    }
    // getResourceName gives the failed id in package:type/entry form. For example, a missing value
    // view produces a message ending in id/value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
