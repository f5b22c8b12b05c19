/*
 * Checks and wraps the large widget layout. inflate creates the views from their layout resource,
 * and bind confirms that sixteen child ids are present. This set adds timeLayout and weatherStatus
 * to the fourteen ids that the plain widget binding requires. bind walks the ids in a fixed order
 * and reports only the first absent one, through a NullPointerException built from its resource
 * name. A successful pass stores the root FrameLayout twice, as rootView and as rootAlias, and
 * discards the child references it found.
 */
package com.syvitia.android.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weather.forecast.channel.local.R;

/**
 * Exists only as a checked wrapper. The public constructor skips the checks, so the static
 * factories are the path that enforces them.
 */
public final class ViewWeatherTimeDetailWidgetTranBigBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * bind passes the same cast root for this field and for rootView, so the two hold one object.
   */
  @NonNull
  public final FrameLayout rootAlias;

  public ViewWeatherTimeDetailWidgetTranBigBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout rootAlias) {
    this.rootView = rootView;
    this.rootAlias = rootAlias;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewWeatherTimeDetailWidgetTranBigBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates detached, with no container to derive layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWeatherTimeDetailWidgetTranBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout root, which bind must receive. Passing
    // the parent only shapes the root's layout params.
    View root = inflater.inflate(R.layout.view_weather_time_detail_widget_tran_big, parent, false);
    if (attachToParent) {
      // Attaching after inflation adds the root as the parent's last child, and a null parent
      // makes this throw.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewWeatherTimeDetailWidgetTranBigBinding bind(@NonNull View rootView) {
    int id;
    // The variable id is rewritten before each lookup, so after a break it still holds the id that
    // failed. Reaching the end of the block means every lookup succeeded.
    missingId: {
      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.fl_refresh;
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

      // The root is cast here, in the middle of the lookups. A non-FrameLayout root therefore
      // raises ClassCastException once the earlier six ids have passed.
      FrameLayout rootAlias = (FrameLayout) rootView;

      id = R.id.temp;
      TextView temp = ViewBindings.findChildViewById(rootView, id);
      if (temp == null) {
        break missingId;
      }

      id = R.id.timeHour;
      TextClock timeHour = ViewBindings.findChildViewById(rootView, id);
      if (timeHour == null) {
        break missingId;
      }

      id = R.id.timeLayout;
      LinearLayout timeLayout = ViewBindings.findChildViewById(rootView, id);
      if (timeLayout == null) {
        break missingId;
      }

      id = R.id.timeMinute;
      TextClock timeMinute = ViewBindings.findChildViewById(rootView, id);
      if (timeMinute == null) {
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

      id = R.id.weatherStatus;
      TextView weatherStatus = ViewBindings.findChildViewById(rootView, id);
      if (weatherStatus == null) {
        break missingId;
      }

      id = R.id.week;
      TextView week = ViewBindings.findChildViewById(rootView, id);
      if (week == null) {
        break missingId;
      }

      return new ViewWeatherTimeDetailWidgetTranBigBinding((FrameLayout) rootView, rootAlias);
    }
    // This runs only after a break. An id unknown to the root's Resources would make
    // getResourceName throw its own exception before the NullPointerException is built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
