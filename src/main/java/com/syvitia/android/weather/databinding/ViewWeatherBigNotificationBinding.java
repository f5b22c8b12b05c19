/*
 * Binds the view_weather_big_notification layout, a LinearLayout with city, current temperature,
 * range and status text, a close image, rain and temperature rows, six time labels, and seven
 * background and seven icon images. inflate builds the tree and hands it to bind. bind checks
 * every one of these IDs in a fixed order and throws a NullPointerException naming the first one
 * missing. When all are found, only the root goes into the binding, so none of these children is
 * reachable through it.
 */
package com.syvitia.android.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weather.forecast.channel.local.R;

public final class ViewWeatherBigNotificationBinding implements ViewBinding {
  /**
   * The single stored view; all the children that bind checks are found and then discarded.
   */
  @NonNull
  public final LinearLayout rootView;

  public ViewWeatherBigNotificationBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewWeatherBigNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWeatherBigNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; a non-null parent only provides layout parameters, and
    // addView attaches when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.view_weather_big_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewWeatherBigNotificationBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its ID to id before searching, so breaking out leaves id naming the first
    // absent view, and no later IDs are checked.
    missingId: {
      id = R.id.city;
      TextView city = ViewBindings.findChildViewById(rootView, id);
      if (city == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.currTemp;
      TextView currTemp = ViewBindings.findChildViewById(rootView, id);
      if (currTemp == null) {
        break missingId;
      }

      // The root is cast only after city, close and currTemp are found. A missing one of those
      // three reports its ID, while a root that is not a LinearLayout throws ClassCastException
      // before rainLayout is looked up.
      LinearLayout rootView2 = (LinearLayout) rootView;
      id = R.id.rainLayout;
      LinearLayout rainLayout = ViewBindings.findChildViewById(rootView, id);
      if (rainLayout == null) {
        break missingId;
      }

      id = R.id.tempLayout;
      LinearLayout tempLayout = ViewBindings.findChildViewById(rootView, id);
      if (tempLayout == null) {
        break missingId;
      }

      id = R.id.tempRange;
      TextView tempRange = ViewBindings.findChildViewById(rootView, id);
      if (tempRange == null) {
        break missingId;
      }

      // The six time labels tv_time1 to tv_time6 are each required separately; missing any one
      // stops the check there.
      id = R.id.tv_time1;
      TextView tvTime1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTime1 == null) {
        break missingId;
      }

      id = R.id.tv_time2;
      TextView tvTime2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTime2 == null) {
        break missingId;
      }

      id = R.id.tv_time3;
      TextView tvTime3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTime3 == null) {
        break missingId;
      }

      id = R.id.tv_time4;
      TextView tvTime4 = ViewBindings.findChildViewById(rootView, id);
      if (tvTime4 == null) {
        break missingId;
      }

      id = R.id.tv_time5;
      TextView tvTime5 = ViewBindings.findChildViewById(rootView, id);
      if (tvTime5 == null) {
        break missingId;
      }

      id = R.id.tv_time6;
      TextView tvTime6 = ViewBindings.findChildViewById(rootView, id);
      if (tvTime6 == null) {
        break missingId;
      }

      // Backgrounds, and the icons that follow, come in an unsuffixed form plus suffixes 1 to 6,
      // seven of each, and every one must be present.
      id = R.id.weatherBg;
      ImageView weatherBg = ViewBindings.findChildViewById(rootView, id);
      if (weatherBg == null) {
        break missingId;
      }

      id = R.id.weatherBg1;
      ImageView weatherBg1 = ViewBindings.findChildViewById(rootView, id);
      if (weatherBg1 == null) {
        break missingId;
      }

      id = R.id.weatherBg2;
      ImageView weatherBg2 = ViewBindings.findChildViewById(rootView, id);
      if (weatherBg2 == null) {
        break missingId;
      }

      id = R.id.weatherBg3;
      ImageView weatherBg3 = ViewBindings.findChildViewById(rootView, id);
      if (weatherBg3 == null) {
        break missingId;
      }

      id = R.id.weatherBg4;
      ImageView weatherBg4 = ViewBindings.findChildViewById(rootView, id);
      if (weatherBg4 == null) {
        break missingId;
      }

      id = R.id.weatherBg5;
      ImageView weatherBg5 = ViewBindings.findChildViewById(rootView, id);
      if (weatherBg5 == null) {
        break missingId;
      }

      id = R.id.weatherBg6;
      ImageView weatherBg6 = ViewBindings.findChildViewById(rootView, id);
      if (weatherBg6 == null) {
        break missingId;
      }

      id = R.id.weatherIcon;
      ImageView weatherIcon = ViewBindings.findChildViewById(rootView, id);
      if (weatherIcon == null) {
        break missingId;
      }

      id = R.id.weatherIcon1;
      ImageView weatherIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (weatherIcon1 == null) {
        break missingId;
      }

      id = R.id.weatherIcon2;
      ImageView weatherIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (weatherIcon2 == null) {
        break missingId;
      }

      id = R.id.weatherIcon3;
      ImageView weatherIcon3 = ViewBindings.findChildViewById(rootView, id);
      if (weatherIcon3 == null) {
        break missingId;
      }

      id = R.id.weatherIcon4;
      ImageView weatherIcon4 = ViewBindings.findChildViewById(rootView, id);
      if (weatherIcon4 == null) {
        break missingId;
      }

      id = R.id.weatherIcon5;
      ImageView weatherIcon5 = ViewBindings.findChildViewById(rootView, id);
      if (weatherIcon5 == null) {
        break missingId;
      }

      id = R.id.weatherIcon6;
      ImageView weatherIcon6 = ViewBindings.findChildViewById(rootView, id);
      if (weatherIcon6 == null) {
        break missingId;
      }

      id = R.id.weatherStatus;
      TextView weatherStatus = ViewBindings.findChildViewById(rootView, id);
      if (weatherStatus == null) {
        break missingId;
      }

      // Reached only after all the lookups succeed; the binding wraps the LinearLayout cast
      // earlier.
      return new ViewWeatherBigNotificationBinding(rootView2);
    }
    // For example, if weatherIcon4 is absent, every earlier lookup passed, id equals
    // R.id.weatherIcon4, and the message reads Missing required view with ID: followed by a name
    // of the form package:id/weatherIcon4.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
