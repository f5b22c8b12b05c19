/*
 * Validates the main menu layout and wraps its FrameLayout root. bind casts the root first, then
 * requires twenty-seven descendants, including LinearLayout rows, TextViews, ImageViews, a
 * RecyclerView and a UserMenuInfoView. It throws on the first one missing. The binding exposes
 * only the root, once as rootView and again as contentLayout, so the child lookups act purely as
 * presence checks on the layout's shape.
 */
package com.syvitia.android.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvitia.android.weather.ui.main.UserMenuInfoView;
import com.syvitia.android.weather.ui.widget.TopCropImageView;
import com.weather.forecast.channel.local.R;

public final class ActivityMainMenuBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * bind sets this to the same FrameLayout as rootView, not to a separate child.
   */
  @NonNull
  public final FrameLayout contentLayout;

  /**
   * bind passes the root for both arguments; nothing here ties the two together for other callers.
   */
  public ActivityMainMenuBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout contentLayout) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends layout params only; the attach branch below needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_main_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainMenuBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child that is missing.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root of another type throws ClassCastException
      // instead of naming a missing id.
      FrameLayout contentLayout = (FrameLayout) rootView;

      // Lookups run top to bottom in this order. When several ids are absent, the message names
      // the earliest, for example current_bg ahead of widgetRed.
      id = R.id.current_bg;
      RelativeLayout currentBg = ViewBindings.findChildViewById(rootView, id);
      if (currentBg == null) {
        break missingId;
      }

      id = R.id.current_weatherBg;
      TopCropImageView currentWeatherBg = ViewBindings.findChildViewById(rootView, id);
      if (currentWeatherBg == null) {
        break missingId;
      }

      id = R.id.fl_back;
      LinearLayout flBack = ViewBindings.findChildViewById(rootView, id);
      if (flBack == null) {
        break missingId;
      }

      id = R.id.iv_statu;
      AppCompatImageView ivStatu = ViewBindings.findChildViewById(rootView, id);
      if (ivStatu == null) {
        break missingId;
      }

      id = R.id.ll_about;
      LinearLayout llAbout = ViewBindings.findChildViewById(rootView, id);
      if (llAbout == null) {
        break missingId;
      }

      id = R.id.ll_ad;
      LinearLayout llAd = ViewBindings.findChildViewById(rootView, id);
      if (llAd == null) {
        break missingId;
      }

      id = R.id.ll_edit;
      LinearLayout llEdit = ViewBindings.findChildViewById(rootView, id);
      if (llEdit == null) {
        break missingId;
      }

      id = R.id.ll_feedback;
      LinearLayout llFeedback = ViewBindings.findChildViewById(rootView, id);
      if (llFeedback == null) {
        break missingId;
      }

      id = R.id.ll_permission;
      LinearLayout llPermission = ViewBindings.findChildViewById(rootView, id);
      if (llPermission == null) {
        break missingId;
      }

      // The push-test rows are as mandatory as the rest: a layout lacking ll_push_test fails here
      // with that id in the message.
      id = R.id.ll_push_test;
      LinearLayout llPushTest = ViewBindings.findChildViewById(rootView, id);
      if (llPushTest == null) {
        break missingId;
      }

      id = R.id.ll_push_test_no_condition;
      LinearLayout llPushTestNoCondition = ViewBindings.findChildViewById(rootView, id);
      if (llPushTestNoCondition == null) {
        break missingId;
      }

      id = R.id.ll_push_test_param;
      LinearLayout llPushTestParam = ViewBindings.findChildViewById(rootView, id);
      if (llPushTestParam == null) {
        break missingId;
      }

      id = R.id.ll_recover;
      LinearLayout llRecover = ViewBindings.findChildViewById(rootView, id);
      if (llRecover == null) {
        break missingId;
      }

      id = R.id.ll_setting;
      LinearLayout llSetting = ViewBindings.findChildViewById(rootView, id);
      if (llSetting == null) {
        break missingId;
      }

      id = R.id.ll_share;
      LinearLayout llShare = ViewBindings.findChildViewById(rootView, id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.ll_temp;
      LinearLayout llTemp = ViewBindings.findChildViewById(rootView, id);
      if (llTemp == null) {
        break missingId;
      }

      id = R.id.ll_update;
      LinearLayout llUpdate = ViewBindings.findChildViewById(rootView, id);
      if (llUpdate == null) {
        break missingId;
      }

      id = R.id.ll_widget;
      LinearLayout llWidget = ViewBindings.findChildViewById(rootView, id);
      if (llWidget == null) {
        break missingId;
      }

      id = R.id.perm_widgetRed;
      ImageView permWidgetRed = ViewBindings.findChildViewById(rootView, id);
      if (permWidgetRed == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_temp;
      TextView tvTemp = ViewBindings.findChildViewById(rootView, id);
      if (tvTemp == null) {
        break missingId;
      }

      id = R.id.tv_temp_max;
      TextView tvTempMax = ViewBindings.findChildViewById(rootView, id);
      if (tvTempMax == null) {
        break missingId;
      }

      id = R.id.tv_weather;
      TextView tvWeather = ViewBindings.findChildViewById(rootView, id);
      if (tvWeather == null) {
        break missingId;
      }

      id = R.id.updateRedDot;
      ImageView updateRedDot = ViewBindings.findChildViewById(rootView, id);
      if (updateRedDot == null) {
        break missingId;
      }

      // findChildViewById returns a generic type, so the assignment performs the cast. A view with
      // this id but of an unrelated class would throw ClassCastException here rather than the
      // missing-view error.
      id = R.id.userMenuView;
      UserMenuInfoView userMenuView = ViewBindings.findChildViewById(rootView, id);
      if (userMenuView == null) {
        break missingId;
      }

      id = R.id.widgetRed;
      ImageView widgetRed = ViewBindings.findChildViewById(rootView, id);
      if (widgetRed == null) {
        break missingId;
      }

      // Both constructor slots receive the single cast root, so rootView and contentLayout refer
      // to the same object.
      return new ActivityMainMenuBinding(contentLayout, contentLayout);
    }
    // Reached only by a break, with id set to the failing lookup; getResourceName turns it into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
