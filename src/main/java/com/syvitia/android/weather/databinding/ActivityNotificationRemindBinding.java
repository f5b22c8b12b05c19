/*
 * Binds the activity_notification_remind layout and exposes only its root and two FrameLayouts,
 * fl_close and fl_set. The inflate methods inflate the layout and pass its root to bind, which can
 * also be called on a root inflated elsewhere. Before building the object, bind checks for twenty
 * views in a fixed order, from btnOk through weatherIcon, and throws at the first one absent. So
 * the layout must contain every one of those ids even though only two end up in fields.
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

import com.syvitia.android.weather.ui.widget.CommonWeatherBg;
import com.weather.forecast.channel.local.R;

public final class ActivityNotificationRemindBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; bind requires it to be a FrameLayout.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout flClose;

  @NonNull
  public final FrameLayout flSet;

  public ActivityNotificationRemindBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flClose, @NonNull FrameLayout flSet) {
    this.rootView = rootView;
    this.flClose = flClose;
    this.flSet = flSet;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationRemindBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root, which bind casts; attaching
    // afterward needs a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.activity_notification_remind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationRemindBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // Views such as btnOk, the weather background, the temperature texts and the rain row are
      // found and type-checked here but kept only as locals, so they are required without being
      // exposed.
      id = R.id.btnOk;
      TextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.commonWeatherBg;
      CommonWeatherBg commonWeatherBg = ViewBindings.findChildViewById(rootView, id);
      if (commonWeatherBg == null) {
        break missingId;
      }

      id = R.id.contentView;
      LinearLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.currTemp;
      TextView currTemp = ViewBindings.findChildViewById(rootView, id);
      if (currTemp == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      // fl_close and fl_set are the only lookups whose results reach the constructor.
      id = R.id.fl_close;
      FrameLayout flClose = ViewBindings.findChildViewById(rootView, id);
      if (flClose == null) {
        break missingId;
      }

      id = R.id.fl_set;
      FrameLayout flSet = ViewBindings.findChildViewById(rootView, id);
      if (flSet == null) {
        break missingId;
      }

      id = R.id.highTemp;
      TextView highTemp = ViewBindings.findChildViewById(rootView, id);
      if (highTemp == null) {
        break missingId;
      }

      id = R.id.hint;
      TextView hint = ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.hintDesc;
      TextView hintDesc = ViewBindings.findChildViewById(rootView, id);
      if (hintDesc == null) {
        break missingId;
      }

      id = R.id.locName;
      TextView locName = ViewBindings.findChildViewById(rootView, id);
      if (locName == null) {
        break missingId;
      }

      id = R.id.lowTemp;
      TextView lowTemp = ViewBindings.findChildViewById(rootView, id);
      if (lowTemp == null) {
        break missingId;
      }

      id = R.id.rainIcon;
      ImageView rainIcon = ViewBindings.findChildViewById(rootView, id);
      if (rainIcon == null) {
        break missingId;
      }

      id = R.id.rainLayout;
      LinearLayout rainLayout = ViewBindings.findChildViewById(rootView, id);
      if (rainLayout == null) {
        break missingId;
      }

      id = R.id.rainPercent;
      TextView rainPercent = ViewBindings.findChildViewById(rootView, id);
      if (rainPercent == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.tempCompare;
      TextView tempCompare = ViewBindings.findChildViewById(rootView, id);
      if (tempCompare == null) {
        break missingId;
      }

      id = R.id.tempRangeLayout;
      LinearLayout tempRangeLayout = ViewBindings.findChildViewById(rootView, id);
      if (tempRangeLayout == null) {
        break missingId;
      }

      // The title id constant is taken from com.appsflyer.R rather than the app's own R, so this
      // lookup searches for whatever id that constant holds.
      id = com.appsflyer.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.weatherIcon;
      ImageView weatherIcon = ViewBindings.findChildViewById(rootView, id);
      if (weatherIcon == null) {
        break missingId;
      }

      // Reached only after all twenty lookups succeed; the cast throws ClassCastException if the
      // root is not a FrameLayout.
      return new ActivityNotificationRemindBinding((FrameLayout) rootView, flClose, flSet);
    }
    // id holds the last id tried; for a missing hintDesc the message ends in id/hintDesc, the
    // package:type/entry form getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
