/*
 * Checks and wraps the main weekday weather layout. inflate produces the view tree from its
 * resource, and bind confirms twenty-one child ids in a fixed order, from badWeatherContainer
 * through weatherIcon. The first id whose lookup returns null ends bind with a
 * NullPointerException carrying that id's resource name. On success, the binding keeps the root
 * LinearLayout and the badWeatherContainer FrameLayout found during the pass. The other lookups
 * serve only as presence checks.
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

import com.syvitia.android.weather.ui.weekday.WeekdayWeatherItemView;
import com.weather.forecast.channel.local.R;

public final class ViewWeekdayMainWeatherBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * This is the FrameLayout that bind finds under badWeatherContainer, the only child that the
   * binding keeps.
   */
  @NonNull
  public final FrameLayout badWeatherContainer;

  public ViewWeekdayMainWeatherBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout badWeatherContainer) {
    this.rootView = rootView;
    this.badWeatherContainer = badWeatherContainer;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewWeekdayMainWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned unattached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWeekdayMainWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns this layout's root, which bind needs as a
    // LinearLayout. The parent, if given, only shapes the root's layout params.
    View root = inflater.inflate(R.layout.view_weekday_main_weather, parent, false);
    if (attachToParent) {
      // A true flag requires a non-null parent, or this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewWeekdayMainWeatherBinding bind(@NonNull View rootView) {
    int id;
    // A null result at any step breaks to the throw after this block. Passing all twenty-one
    // checks returns from inside it.
    missingId: {
      id = R.id.badWeatherContainer;
      // This lookup is first, so a layout missing it reports badWeatherContainer even if later ids
      // are missing too.
      FrameLayout badWeatherContainer = ViewBindings.findChildViewById(rootView, id);
      if (badWeatherContainer == null) {
        break missingId;
      }

      id = R.id.ig_15close;
      ImageView ig15close = ViewBindings.findChildViewById(rootView, id);
      if (ig15close == null) {
        break missingId;
      }

      id = R.id.item1;
      // The six item lookups must return WeekdayWeatherItemView. If a view of another class
      // carries one of these ids, the assignment throws ClassCastException and not the missing-id
      // exception.
      WeekdayWeatherItemView item1 = ViewBindings.findChildViewById(rootView, id);
      if (item1 == null) {
        break missingId;
      }

      id = R.id.item2;
      WeekdayWeatherItemView item2 = ViewBindings.findChildViewById(rootView, id);
      if (item2 == null) {
        break missingId;
      }

      id = R.id.item3;
      WeekdayWeatherItemView item3 = ViewBindings.findChildViewById(rootView, id);
      if (item3 == null) {
        break missingId;
      }

      id = R.id.item4;
      WeekdayWeatherItemView item4 = ViewBindings.findChildViewById(rootView, id);
      if (item4 == null) {
        break missingId;
      }

      id = R.id.item5;
      WeekdayWeatherItemView item5 = ViewBindings.findChildViewById(rootView, id);
      if (item5 == null) {
        break missingId;
      }

      id = R.id.item6;
      WeekdayWeatherItemView item6 = ViewBindings.findChildViewById(rootView, id);
      if (item6 == null) {
        break missingId;
      }

      id = R.id.phasesName;
      TextView phasesName = ViewBindings.findChildViewById(rootView, id);
      if (phasesName == null) {
        break missingId;
      }

      id = R.id.rl_15tip;
      LinearLayout rl15tip = ViewBindings.findChildViewById(rootView, id);
      if (rl15tip == null) {
        break missingId;
      }

      // The root is cast after ten lookups. A non-LinearLayout root fails here with
      // ClassCastException before topDate is checked.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.topDate;
      TextView topDate = ViewBindings.findChildViewById(rootView, id);
      if (topDate == null) {
        break missingId;
      }

      id = R.id.tv_high;
      TextView tvHigh = ViewBindings.findChildViewById(rootView, id);
      if (tvHigh == null) {
        break missingId;
      }

      id = R.id.tv_low;
      TextView tvLow = ViewBindings.findChildViewById(rootView, id);
      if (tvLow == null) {
        break missingId;
      }

      id = R.id.tv_moonrise_time;
      TextView tvMoonriseTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMoonriseTime == null) {
        break missingId;
      }

      id = R.id.tv_moonset_time;
      TextView tvMoonsetTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMoonsetTime == null) {
        break missingId;
      }

      id = R.id.tv_sunrise_time;
      TextView tvSunriseTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSunriseTime == null) {
        break missingId;
      }

      id = R.id.tv_sunset_time;
      TextView tvSunsetTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSunsetTime == null) {
        break missingId;
      }

      id = R.id.tv_temp;
      TextView tvTemp = ViewBindings.findChildViewById(rootView, id);
      if (tvTemp == null) {
        break missingId;
      }

      id = R.id.tv_temp_desc;
      TextView tvTempDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvTempDesc == null) {
        break missingId;
      }

      id = R.id.tx_15tip;
      TextView tx15tip = ViewBindings.findChildViewById(rootView, id);
      if (tx15tip == null) {
        break missingId;
      }

      id = R.id.weatherIcon;
      ImageView weatherIcon = ViewBindings.findChildViewById(rootView, id);
      if (weatherIcon == null) {
        break missingId;
      }

      // The root and the container found earlier in the same pass go into the binding, so both
      // come from the view given to bind.
      return new ViewWeekdayMainWeatherBinding(rootLayout, badWeatherContainer);
    }
    // This runs only after a break, and the resource name of the failed id replaces the bare
    // integer in the message, for example package:id/tv_low.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
