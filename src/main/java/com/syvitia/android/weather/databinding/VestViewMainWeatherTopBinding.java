/*
 * Binds the top section of the main weather screen. It inflates a layout, checks that each
 * required child view exists under the root, and keeps typed references to the root
 * ConstraintLayout and four of its children. Both inflate overloads end in bind, and so does a
 * direct call on an already inflated view; bind is the only place the constructor is called. bind
 * stops at the first absent child and throws a NullPointerException naming that child's resource,
 * so a layout that lost an id fails at binding time instead of later.
 */
package com.syvitia.android.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.weather.forecast.channel.local.R;

/**
 * Instances are immutable: every field is final and set once in the constructor.
 */
public final class VestViewMainWeatherTopBinding implements ViewBinding {

  /**
   * Root of the bound layout and the value getRoot returns; bind fills it by casting the passed
   * view, so the layout root must be a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flUnit;

  @NonNull
  public final FrameLayout flyHurricane;

  @NonNull
  public final FrameLayout ivShare;

  @NonNull
  public final View vWarningRed;

  /**
   * Stores the given views without checking them; only bind ensures that each one was actually
   * found.
   */
  public VestViewMainWeatherTopBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flUnit, @NonNull FrameLayout flyHurricane,
      @NonNull FrameLayout ivShare, @NonNull View vWarningRed) {
    this.rootView = rootView;
    this.flUnit = flUnit;
    this.flyHurricane = flyHurricane;
    this.ivShare = ivShare;
    this.vWarningRed = vWarningRed;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static VestViewMainWeatherTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VestViewMainWeatherTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes LayoutInflater return the layout's own root instead of the parent, which
    // is what bind needs; parent, if given, still supplies layout params for that root.
    View root = inflater.inflate(R.layout.vest_view_main_weather_top, parent, false);
    if (attachToParent) {
      // Adding the view after inflation gives the same tree as attaching during inflation, while
      // root still refers to the layout root.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VestViewMainWeatherTopBinding bind(@NonNull View rootView) {
    // Every required child is looked up in order; the first missing one is reported by its id.
    int id;
    // A break jumps past the return straight to the throw, with id still holding the id being
    // checked. For example, if tv_low is absent, the checks from cl_title through tv_high pass, id
    // equals R.id.tv_low at the break, and the message names that resource.
    missingId: {
      id = R.id.cl_title;
      // The generic result is cast to the declared type, so a view with this id but a different
      // class fails with ClassCastException rather than the missing-id message.
      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.cl_weather_alarm;
      ConstraintLayout clWeatherAlarm = ViewBindings.findChildViewById(rootView, id);
      if (clWeatherAlarm == null) {
        break missingId;
      }

      id = R.id.fl_unit;
      FrameLayout flUnit = ViewBindings.findChildViewById(rootView, id);
      if (flUnit == null) {
        break missingId;
      }

      id = R.id.fly_hurricane;
      FrameLayout flyHurricane = ViewBindings.findChildViewById(rootView, id);
      if (flyHurricane == null) {
        break missingId;
      }

      id = R.id.iv_hurricane;
      AppCompatImageView ivHurricane = ViewBindings.findChildViewById(rootView, id);
      if (ivHurricane == null) {
        break missingId;
      }

      id = R.id.iv_share;
      FrameLayout ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.iv_share_sound;
      LottieAnimationView ivShareSound = ViewBindings.findChildViewById(rootView, id);
      if (ivShareSound == null) {
        break missingId;
      }

      id = R.id.ivTempSense;
      AppCompatImageView ivTempSense = ViewBindings.findChildViewById(rootView, id);
      if (ivTempSense == null) {
        break missingId;
      }

      id = R.id.iv_warning;
      AppCompatImageView ivWarning = ViewBindings.findChildViewById(rootView, id);
      if (ivWarning == null) {
        break missingId;
      }

      id = R.id.iv_warning_anim;
      AppCompatImageView ivWarningAnim = ViewBindings.findChildViewById(rootView, id);
      if (ivWarningAnim == null) {
        break missingId;
      }

      id = R.id.iv_warning_arrow_right;
      AppCompatImageView ivWarningArrowRight = ViewBindings.findChildViewById(rootView, id);
      if (ivWarningArrowRight == null) {
        break missingId;
      }

      id = R.id.iv_wind;
      AppCompatImageView ivWind = ViewBindings.findChildViewById(rootView, id);
      if (ivWind == null) {
        break missingId;
      }

      id = R.id.iv_wind_dec;
      AppCompatImageView ivWindDec = ViewBindings.findChildViewById(rootView, id);
      if (ivWindDec == null) {
        break missingId;
      }

      id = R.id.ll_statu;
      LinearLayout llStatu = ViewBindings.findChildViewById(rootView, id);
      if (llStatu == null) {
        break missingId;
      }

      id = R.id.ll_temp;
      LinearLayout llTemp = ViewBindings.findChildViewById(rootView, id);
      if (llTemp == null) {
        break missingId;
      }

      id = R.id.ll_unit;
      LinearLayout llUnit = ViewBindings.findChildViewById(rootView, id);
      if (llUnit == null) {
        break missingId;
      }

      // The cast comes after the ll_unit check, so a root of another class throws
      // ClassCastException only after the first sixteen lookups succeed; a child missing before
      // that point is still reported by id.
      ConstraintLayout rlTop = (ConstraintLayout) rootView;

      id = R.id.rl_unit;
      RelativeLayout rlUnit = ViewBindings.findChildViewById(rootView, id);
      if (rlUnit == null) {
        break missingId;
      }

      id = R.id.tv_high;
      AppCompatTextView tvHigh = ViewBindings.findChildViewById(rootView, id);
      if (tvHigh == null) {
        break missingId;
      }

      id = R.id.tv_low;
      AppCompatTextView tvLow = ViewBindings.findChildViewById(rootView, id);
      if (tvLow == null) {
        break missingId;
      }

      id = R.id.tv_split;
      AppCompatTextView tvSplit = ViewBindings.findChildViewById(rootView, id);
      if (tvSplit == null) {
        break missingId;
      }

      id = R.id.tv_temp;
      AppCompatTextView tvTemp = ViewBindings.findChildViewById(rootView, id);
      if (tvTemp == null) {
        break missingId;
      }

      id = R.id.tv_temp_desc;
      AppCompatTextView tvTempDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvTempDesc == null) {
        break missingId;
      }

      id = R.id.tvTempSenseTitle;
      AppCompatTextView tvTempSenseTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTempSenseTitle == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      AppCompatTextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.tv_warning_title;
      AppCompatTextView tvWarningTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWarningTitle == null) {
        break missingId;
      }

      id = R.id.tv_wind;
      AppCompatTextView tvWind = ViewBindings.findChildViewById(rootView, id);
      if (tvWind == null) {
        break missingId;
      }

      id = R.id.tv_wind_dec;
      AppCompatTextView tvWindDec = ViewBindings.findChildViewById(rootView, id);
      if (tvWindDec == null) {
        break missingId;
      }

      id = R.id.v_warning_red;
      View vWarningRed = ViewBindings.findChildViewById(rootView, id);
      if (vWarningRed == null) {
        break missingId;
      }

      // rlTop becomes rootView; among the located children, only these four are stored in the
      // binding.
      return new VestViewMainWeatherTopBinding(rlTop, flUnit, flyHurricane,
          ivShare, vWarningRed);
    }
    // getResourceName turns the int id into a package:type/name string, and throws
    // Resources.NotFoundException if the id cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException even though nothing was dereferenced; the
    // resource name in the message identifies the absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
