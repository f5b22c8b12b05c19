/*
 * Wraps the inflated view_notification_weather_remind layout, rooted at a LinearLayout, in a
 * binding object. The inflate overloads inflate without attaching, add the root to the parent when
 * asked, then pass it to bind. bind looks up eight children by ID in a fixed order. Only the root
 * and the weather background frame are stored, and a missing child aborts with a
 * NullPointerException naming the first absent ID.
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

public final class ViewNotificationWeatherRemindBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout weatherBg;

  public ViewNotificationWeatherRemindBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout weatherBg) {
    this.rootView = rootView;
    this.weatherBg = weatherBg;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNotificationWeatherRemindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNotificationWeatherRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater build layout params for that
    // parent without attaching. Attaching is done by hand next, and attachToParent true with a
    // null parent fails in addView with a NullPointerException.
    View root = inflater.inflate(R.layout.view_notification_weather_remind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNotificationWeatherRemindBinding bind(@NonNull View rootView) {
    // Every listed child must exist; the first missing ID is reported below.
    int id;
    // A failed lookup breaks out of this labelled block with id still set to the absent ID, so the
    // code after the block names exactly that child.
    missingId: {
      id = R.id.historyCompare;
      TextView historyCompare = ViewBindings.findChildViewById(rootView, id);
      if (historyCompare == null) {
        break missingId;
      }

      // The cast sits after the historyCompare check, so a non-LinearLayout root with
      // historyCompare missing reports the missing ID rather than a ClassCastException.
      LinearLayout linearLayout = (LinearLayout) rootView;

      id = R.id.locName;
      TextView locName = ViewBindings.findChildViewById(rootView, id);
      if (locName == null) {
        break missingId;
      }

      id = R.id.remindDate;
      TextView remindDate = ViewBindings.findChildViewById(rootView, id);
      if (remindDate == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.temp;
      TextView temp = ViewBindings.findChildViewById(rootView, id);
      if (temp == null) {
        break missingId;
      }

      id = R.id.tempRange;
      TextView tempRange = ViewBindings.findChildViewById(rootView, id);
      if (tempRange == null) {
        break missingId;
      }

      id = R.id.weatherBg;
      FrameLayout weatherBg = ViewBindings.findChildViewById(rootView, id);
      if (weatherBg == null) {
        break missingId;
      }

      id = R.id.weatherImg;
      ImageView weatherImg = ViewBindings.findChildViewById(rootView, id);
      if (weatherImg == null) {
        break missingId;
      }

      return new ViewNotificationWeatherRemindBinding(linearLayout, weatherBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
