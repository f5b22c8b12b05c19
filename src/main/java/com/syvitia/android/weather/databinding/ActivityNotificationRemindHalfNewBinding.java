/*
 * Binds the newer half-screen reminder layout, whose root is a LinearLayout. bind confirms that 23
 * required child ids exist, in a fixed order, and stops at the first miss. The binding keeps the
 * root, the flClose and flSet frames, and a FrameLayout child whose id is rootView, which is
 * stored as rootView2. The inflate overloads inflate the layout without attaching it, optionally
 * add it to a parent, and then delegate to bind, so every path runs the same presence checks.
 */
package com.syvitia.android.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvitia.android.weather.ui.widget.TopCropImageView;
import com.weather.forecast.channel.local.R;

public final class ActivityNotificationRemindHalfNewBinding implements ViewBinding {
  /**
   * The LinearLayout at the top of the layout, which getRoot returns.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout flClose;

  @NonNull
  public final FrameLayout flSet;

  /**
   * Holds the child FrameLayout with id rootView, not the root; the root is held in rootView
   * above.
   */
  @NonNull
  public final FrameLayout rootView2;

  public ActivityNotificationRemindHalfNewBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flClose, @NonNull FrameLayout flSet, @NonNull FrameLayout rootView2) {
    this.rootView = rootView;
    this.flClose = flClose;
    this.flSet = flSet;
    this.rootView2 = rootView2;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationRemindHalfNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationRemindHalfNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the inflated root. Adding it to the parent is
    // done afterwards, only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_notification_remind_half_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationRemindHalfNewBinding bind(@NonNull View rootView) {
    // Every required child must exist; the first missing one is reported by its resource name.
    int id;
    // A missing view breaks out with id set to its id; success returns from inside the block. If
    // cly_weather_alarm is absent, the four earlier lookups pass and the exception reports
    // cly_weather_alarm.
    missingId: {
      id = R.id.airPercent;
      TextView airPercent = ViewBindings.findChildViewById(rootView, id);
      if (airPercent == null) {
        break missingId;
      }

      id = R.id.bottomLayout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.city;
      TextView city = ViewBindings.findChildViewById(rootView, id);
      if (city == null) {
        break missingId;
      }

      id = R.id.cly_weather_alarm;
      ConstraintLayout clyWeatherAlarm = ViewBindings.findChildViewById(rootView, id);
      if (clyWeatherAlarm == null) {
        break missingId;
      }

      id = R.id.currTemp;
      TextView currTemp = ViewBindings.findChildViewById(rootView, id);
      if (currTemp == null) {
        break missingId;
      }

      id = R.id.currTempUnit;
      TextView currTempUnit = ViewBindings.findChildViewById(rootView, id);
      if (currTempUnit == null) {
        break missingId;
      }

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

      id = R.id.iv_locate;
      AppCompatImageView ivLocate = ViewBindings.findChildViewById(rootView, id);
      if (ivLocate == null) {
        break missingId;
      }

      id = R.id.iv_warning_anim;
      AppCompatImageView ivWarningAnim = ViewBindings.findChildViewById(rootView, id);
      if (ivWarningAnim == null) {
        break missingId;
      }

      id = R.id.lly_menu;
      LinearLayout llyMenu = ViewBindings.findChildViewById(rootView, id);
      if (llyMenu == null) {
        break missingId;
      }

      id = R.id.rainPercent;
      TextView rainPercent = ViewBindings.findChildViewById(rootView, id);
      if (rainPercent == null) {
        break missingId;
      }

      // The cast sits between lookups, so a root that is not a LinearLayout throws
      // ClassCastException here. That happens before the lookups for rootView through
      // windSpeedPercent are ever tried.
      LinearLayout rootView2 = (LinearLayout) rootView;

      id = R.id.rootView;
      // Found beneath the root, this FrameLayout with id rootView becomes the rootView2 field,
      // while the local rootView2 above becomes the root field.
      FrameLayout rootView2_ = ViewBindings.findChildViewById(rootView, id);
      if (rootView2_ == null) {
        break missingId;
      }

      id = R.id.tempLine;
      TextView tempLine = ViewBindings.findChildViewById(rootView, id);
      if (tempLine == null) {
        break missingId;
      }

      id = R.id.tempMax;
      TextView tempMax = ViewBindings.findChildViewById(rootView, id);
      if (tempMax == null) {
        break missingId;
      }

      id = R.id.tempMin;
      TextView tempMin = ViewBindings.findChildViewById(rootView, id);
      if (tempMin == null) {
        break missingId;
      }

      id = R.id.timeDetail;
      TextView timeDetail = ViewBindings.findChildViewById(rootView, id);
      if (timeDetail == null) {
        break missingId;
      }

      // The title id is taken from a different R class than the rest, and this layout must contain
      // a view with that id.
      id = com.appsflyer.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_warning_title;
      AppCompatTextView tvWarningTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWarningTitle == null) {
        break missingId;
      }

      id = R.id.weatherBg;
      // weatherBg is required to be a TopCropImageView here. It is only checked for presence and
      // is not stored in the binding.
      TopCropImageView weatherBg = ViewBindings.findChildViewById(rootView, id);
      if (weatherBg == null) {
        break missingId;
      }

      id = R.id.weatherIcon;
      AppCompatImageView weatherIcon = ViewBindings.findChildViewById(rootView, id);
      if (weatherIcon == null) {
        break missingId;
      }

      id = R.id.weatherStatus;
      TextView weatherStatus = ViewBindings.findChildViewById(rootView, id);
      if (weatherStatus == null) {
        break missingId;
      }

      id = R.id.windSpeedPercent;
      TextView windSpeedPercent = ViewBindings.findChildViewById(rootView, id);
      if (windSpeedPercent == null) {
        break missingId;
      }

      // Arguments map as follows: the local rootView2, the cast root, fills the rootView field,
      // and the local rootView2_ fills the rootView2 field.
      return new ActivityNotificationRemindHalfNewBinding(rootView2, flClose, flSet,
          rootView2_);
    }
    // Runs only after a break. It turns the failing id into its resource name for the message, and
    // that lookup throws Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
