/*
 * Binds the hurricane screen layout and exposes most of its parts as fields. inflate builds the
 * tree from activity_hurricane, and bind looks up twenty-four children in a fixed order. It then
 * hands twenty-two of them, plus the LinearLayout root, to the constructor. The fields cover the
 * info card with its five HurricaneInfoCommonView rows, the progress seek bar, the play, locate
 * and back icons, the time labels and the banner. A child missing from the layout stops bind with
 * a NullPointerException naming the first absent ID, so bind never returns a binding with null
 * fields.
 */
package com.syvitia.android.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvitia.android.weather.ad.CommonBannerView;
import com.syvitia.android.weather.ui.hurricane.HurricaneInfoCommonView;
import com.weather.forecast.channel.local.R;

public final class ActivityHurricaneBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Every field is final and set once by the constructor, so a binding keeps referring to the
   * views of the tree it was built from.
   */
  @NonNull
  public final ConstraintLayout clyInfo;

  @NonNull
  public final ConstraintLayout clyProgress;

  @NonNull
  public final SeekBar controlProgress;

  /**
   * The five info rows share the HurricaneInfoCommonView type, and bind finds each one under its
   * own fly_info_ ID.
   */
  @NonNull
  public final HurricaneInfoCommonView flyInfoPosition;

  @NonNull
  public final HurricaneInfoCommonView flyInfoPressure;

  @NonNull
  public final HurricaneInfoCommonView flyInfoWindDirection;

  @NonNull
  public final HurricaneInfoCommonView flyInfoWindLevel;

  @NonNull
  public final HurricaneInfoCommonView flyInfoWindMaxspeed;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivInfoDetailArrow;

  @NonNull
  public final AppCompatImageView ivInfoIcon;

  @NonNull
  public final AppCompatImageView ivLocate;

  @NonNull
  public final AppCompatImageView ivPlay;

  @NonNull
  public final View lineInfo;

  @NonNull
  public final View llyBottom;

  @NonNull
  public final LinearLayout llyInfoDetail;

  @NonNull
  public final LinearLayout llyProgressNow;

  @NonNull
  public final TextView tvInfoName;

  @NonNull
  public final TextView tvInfoTime;

  @NonNull
  public final TextView tvInfoType;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final CommonBannerView viewBanner;

  public ActivityHurricaneBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clyInfo, @NonNull ConstraintLayout clyProgress,
      @NonNull SeekBar controlProgress, @NonNull HurricaneInfoCommonView flyInfoPosition,
      @NonNull HurricaneInfoCommonView flyInfoPressure,
      @NonNull HurricaneInfoCommonView flyInfoWindDirection,
      @NonNull HurricaneInfoCommonView flyInfoWindLevel,
      @NonNull HurricaneInfoCommonView flyInfoWindMaxspeed, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivInfoDetailArrow, @NonNull AppCompatImageView ivInfoIcon,
      @NonNull AppCompatImageView ivLocate, @NonNull AppCompatImageView ivPlay,
      @NonNull View lineInfo, @NonNull View llyBottom, @NonNull LinearLayout llyInfoDetail,
      @NonNull LinearLayout llyProgressNow, @NonNull TextView tvInfoName,
      @NonNull TextView tvInfoTime, @NonNull TextView tvInfoType, @NonNull TextView tvTime,
      @NonNull CommonBannerView viewBanner) {
    this.rootView = rootView;
    this.clyInfo = clyInfo;
    this.clyProgress = clyProgress;
    this.controlProgress = controlProgress;
    this.flyInfoPosition = flyInfoPosition;
    this.flyInfoPressure = flyInfoPressure;
    this.flyInfoWindDirection = flyInfoWindDirection;
    this.flyInfoWindLevel = flyInfoWindLevel;
    this.flyInfoWindMaxspeed = flyInfoWindMaxspeed;
    this.ivBack = ivBack;
    this.ivInfoDetailArrow = ivInfoDetailArrow;
    this.ivInfoIcon = ivInfoIcon;
    this.ivLocate = ivLocate;
    this.ivPlay = ivPlay;
    this.lineInfo = lineInfo;
    this.llyBottom = llyBottom;
    this.llyInfoDetail = llyInfoDetail;
    this.llyProgressNow = llyProgressNow;
    this.tvInfoName = tvInfoName;
    this.tvInfoTime = tvInfoTime;
    this.tvInfoType = tvInfoType;
    this.tvTime = tvTime;
    this.viewBanner = viewBanner;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns the LinearLayout that bind cast and stored, the top of the inflated tree.
    return rootView;
  }

  @NonNull
  public static ActivityHurricaneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-based layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHurricaneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but not attaching gives the root parent-derived layout params
    // while returning the LinearLayout itself, which bind needs. Attaching happens next only when
    // asked, and then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_hurricane, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHurricaneBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its ID so the error can name it.
    int id;
    // Every lookup first writes its ID into id, and a break leaves that value for the error path.
    // The message therefore names the earliest missing view in this order: with fly_info_pressure
    // and tv_time both absent, it reports fly_info_pressure.
    missingId: {
      id = R.id.cly_info;
      ConstraintLayout clyInfo = ViewBindings.findChildViewById(rootView, id);
      if (clyInfo == null) {
        break missingId;
      }

      id = R.id.cly_progress;
      ConstraintLayout clyProgress = ViewBindings.findChildViewById(rootView, id);
      if (clyProgress == null) {
        break missingId;
      }

      id = R.id.control_progress;
      SeekBar controlProgress = ViewBindings.findChildViewById(rootView, id);
      if (controlProgress == null) {
        break missingId;
      }

      id = R.id.fly_info_position;
      // ViewBindings returns the found view cast to the declared type, so a view of another class
      // under this ID throws ClassCastException here rather than reaching a field.
      HurricaneInfoCommonView flyInfoPosition = ViewBindings.findChildViewById(rootView, id);
      if (flyInfoPosition == null) {
        break missingId;
      }

      id = R.id.fly_info_pressure;
      HurricaneInfoCommonView flyInfoPressure = ViewBindings.findChildViewById(rootView, id);
      if (flyInfoPressure == null) {
        break missingId;
      }

      id = R.id.fly_info_wind_direction;
      HurricaneInfoCommonView flyInfoWindDirection = ViewBindings.findChildViewById(rootView, id);
      if (flyInfoWindDirection == null) {
        break missingId;
      }

      id = R.id.fly_info_wind_level;
      HurricaneInfoCommonView flyInfoWindLevel = ViewBindings.findChildViewById(rootView, id);
      if (flyInfoWindLevel == null) {
        break missingId;
      }

      id = R.id.fly_info_wind_maxspeed;
      HurricaneInfoCommonView flyInfoWindMaxspeed = ViewBindings.findChildViewById(rootView, id);
      if (flyInfoWindMaxspeed == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_info_detail_arrow;
      AppCompatImageView ivInfoDetailArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivInfoDetailArrow == null) {
        break missingId;
      }

      id = R.id.iv_info_icon;
      AppCompatImageView ivInfoIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivInfoIcon == null) {
        break missingId;
      }

      id = R.id.iv_locate;
      AppCompatImageView ivLocate = ViewBindings.findChildViewById(rootView, id);
      if (ivLocate == null) {
        break missingId;
      }

      id = R.id.iv_play;
      AppCompatImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.line_info;
      // line_info and lly_bottom are looked up as View, so any view type under those IDs passes.
      View lineInfo = ViewBindings.findChildViewById(rootView, id);
      if (lineInfo == null) {
        break missingId;
      }

      id = R.id.lly_bottom;
      View llyBottom = ViewBindings.findChildViewById(rootView, id);
      if (llyBottom == null) {
        break missingId;
      }

      id = R.id.lly_info_detail;
      LinearLayout llyInfoDetail = ViewBindings.findChildViewById(rootView, id);
      if (llyInfoDetail == null) {
        break missingId;
      }

      id = R.id.lly_progress_now;
      LinearLayout llyProgressNow = ViewBindings.findChildViewById(rootView, id);
      if (llyProgressNow == null) {
        break missingId;
      }

      // lly_top and tv_forecast must exist for bind to succeed, yet neither is passed to the
      // constructor, so code needing them has to find them through getRoot().
      id = R.id.lly_top;
      LinearLayout llyTop = ViewBindings.findChildViewById(rootView, id);
      if (llyTop == null) {
        break missingId;
      }

      id = R.id.tv_forecast;
      TextView tvForecast = ViewBindings.findChildViewById(rootView, id);
      if (tvForecast == null) {
        break missingId;
      }

      id = R.id.tv_info_name;
      TextView tvInfoName = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoName == null) {
        break missingId;
      }

      id = R.id.tv_info_time;
      TextView tvInfoTime = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoTime == null) {
        break missingId;
      }

      id = R.id.tv_info_type;
      TextView tvInfoType = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoType == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.view_banner;
      CommonBannerView viewBanner = ViewBindings.findChildViewById(rootView, id);
      if (viewBanner == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list. Several arguments share a type
      // (five HurricaneInfoCommonView, five AppCompatImageView, four TextView), so a swap among
      // them would still compile.
      return new ActivityHurricaneBinding((LinearLayout) rootView, clyInfo, clyProgress,
          controlProgress, flyInfoPosition, flyInfoPressure, flyInfoWindDirection, flyInfoWindLevel,
          flyInfoWindMaxspeed, ivBack, ivInfoDetailArrow, ivInfoIcon, ivLocate, ivPlay, lineInfo,
          llyBottom, llyInfoDetail, llyProgressNow, tvInfoName, tvInfoTime, tvInfoType, tvTime,
          viewBanner);
    }
    // Reached only via a break. getResourceName gives the ID's full resource name, for example one
    // ending in id/view_banner when the banner is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
