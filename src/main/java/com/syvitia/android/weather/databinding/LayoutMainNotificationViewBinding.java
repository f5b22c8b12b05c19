/*
 * Wraps a notification card whose root is a ConstraintLayout, so callers reach its views through
 * typed fields instead of repeated id lookups. Callers either inflate the layout resource, which
 * then runs bind on the new root, or call bind directly on a view they already hold. bind resolves
 * sixteen child ids in a fixed order, stops at the first one absent and throws with its resource
 * name, and builds the binding only when all sixteen resolve. Ten of the looked-up views, plus the
 * root (stored twice, as rootView and as container), become final fields, so a binding never
 * changes which views it points at.
 */
package com.syvitia.android.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvitia.android.weather.ui.widget.TopCropImageView;
import com.weather.forecast.channel.local.R;

public final class LayoutMainNotificationViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView cityAlert;

  /**
   * container is not looked up by id: bind casts the root itself into it and passes that root for
   * both container and rootView.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView currTemp;

  @NonNull
  public final TextView currTempUnit;

  @NonNull
  public final FrameLayout flyBg;

  @NonNull
  public final AppCompatImageView ivLocAlert;

  @NonNull
  public final TextView tvAlert;

  @NonNull
  public final TextView tvOpen;

  @NonNull
  public final TopCropImageView weatherBg;

  @NonNull
  public final AppCompatImageView weatherIcon;

  @NonNull
  public final TextView weatherStatusAlert;

  /**
   * Stores the views as given with no checks; bind is the path that makes sure each one was
   * actually found in the layout.
   */
  public LayoutMainNotificationViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cityAlert, @NonNull ConstraintLayout container,
      @NonNull TextView currTemp, @NonNull TextView currTempUnit, @NonNull FrameLayout flyBg,
      @NonNull AppCompatImageView ivLocAlert, @NonNull TextView tvAlert, @NonNull TextView tvOpen,
      @NonNull TopCropImageView weatherBg, @NonNull AppCompatImageView weatherIcon,
      @NonNull TextView weatherStatusAlert) {
    this.rootView = rootView;
    this.cityAlert = cityAlert;
    this.container = container;
    this.currTemp = currTemp;
    this.currTempUnit = currTempUnit;
    this.flyBg = flyBg;
    this.ivLocAlert = ivLocAlert;
    this.tvAlert = tvAlert;
    this.tvOpen = tvOpen;
    this.weatherBg = weatherBg;
    this.weatherIcon = weatherIcon;
    this.weatherStatusAlert = weatherStatusAlert;
  }

  /**
   * When built by bind, this is the same ConstraintLayout object that container references.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent layout params and stays detached.
   */
  @NonNull
  public static LayoutMainNotificationViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach set to false, so the parent only supplies layout params, then adds the
   * root itself when asked; attachToParent true with a null parent makes addView throw
   * NullPointerException. The result always comes from bind, so a layout lacking a required id
   * fails here.
   */
  @NonNull
  public static LayoutMainNotificationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_main_notification_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup sets id before searching, so on the break the exception names exactly the missing
   * view; for example, if city_alert and close are found but currTemp is not, id still holds
   * R.id.currTemp when control leaves the block.
   */
  @NonNull
  public static LayoutMainNotificationViewBinding bind(@NonNull View rootView) {
    // On the first missing child view, id holds its resource id for the exception below.
    int id;
    missingId: {
      id = R.id.city_alert;
      TextView cityAlert = ViewBindings.findChildViewById(rootView, id);
      if (cityAlert == null) {
        break missingId;
      }

      // bind fails without close even though the binding keeps no field for it; the same holds for
      // iv_alert, iv_icon, rly_body_alert, tempLayout and tv_title below.
      id = R.id.close;
      AppCompatImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      // The cast comes after two lookups, so a root that is not a ConstraintLayout but has
      // city_alert and close throws ClassCastException here rather than the missing-view
      // exception.
      ConstraintLayout container = (ConstraintLayout) rootView;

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

      id = R.id.fly_bg;
      FrameLayout flyBg = ViewBindings.findChildViewById(rootView, id);
      if (flyBg == null) {
        break missingId;
      }

      id = R.id.iv_alert;
      AppCompatImageView ivAlert = ViewBindings.findChildViewById(rootView, id);
      if (ivAlert == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_loc_alert;
      AppCompatImageView ivLocAlert = ViewBindings.findChildViewById(rootView, id);
      if (ivLocAlert == null) {
        break missingId;
      }

      id = R.id.rly_body_alert;
      RelativeLayout rlyBodyAlert = ViewBindings.findChildViewById(rootView, id);
      if (rlyBodyAlert == null) {
        break missingId;
      }

      id = R.id.tempLayout;
      LinearLayout tempLayout = ViewBindings.findChildViewById(rootView, id);
      if (tempLayout == null) {
        break missingId;
      }

      id = R.id.tv_alert;
      TextView tvAlert = ViewBindings.findChildViewById(rootView, id);
      if (tvAlert == null) {
        break missingId;
      }

      id = R.id.tv_open;
      TextView tvOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvOpen == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.weatherBg;
      // The typed assignment casts the found view, so a view with this id but of another class
      // throws ClassCastException instead of reaching the null check.
      TopCropImageView weatherBg = ViewBindings.findChildViewById(rootView, id);
      if (weatherBg == null) {
        break missingId;
      }

      id = R.id.weatherIcon;
      AppCompatImageView weatherIcon = ViewBindings.findChildViewById(rootView, id);
      if (weatherIcon == null) {
        break missingId;
      }

      id = R.id.weatherStatus_alert;
      TextView weatherStatusAlert = ViewBindings.findChildViewById(rootView, id);
      if (weatherStatusAlert == null) {
        break missingId;
      }

      return new LayoutMainNotificationViewBinding((ConstraintLayout) rootView, cityAlert,
          container, currTemp, currTempUnit, flyBg, ivLocAlert, tvAlert, tvOpen, weatherBg,
          weatherIcon, weatherStatusAlert);
    }
    // getResourceName turns the int id into a name of the form package:id/entry, which becomes the
    // tail of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
