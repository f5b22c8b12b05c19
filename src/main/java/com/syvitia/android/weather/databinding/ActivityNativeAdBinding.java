/*
 * Binds the views of the activity_native_ad layout to typed fields so callers can reach them
 * without repeated id lookups. A caller either inflates the layout through one of the inflate
 * methods, which end in bind, or passes an already inflated root straight to bind. Since bind
 * checks every expected child before calling the constructor, any binding it returns has all five
 * child fields filled.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weather.forecast.channel.local.R;

public final class ActivityNativeAdBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout flyAd;

  @NonNull
  public final LinearLayout llyCloseEnable;

  @NonNull
  public final TextView tvCloseBg;

  @NonNull
  public final TextView tvCloseDisable;

  @NonNull
  public final View viewBtnCenter;

  public ActivityNativeAdBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flyAd,
      @NonNull LinearLayout llyCloseEnable, @NonNull TextView tvCloseBg,
      @NonNull TextView tvCloseDisable, @NonNull View viewBtnCenter) {
    this.rootView = rootView;
    this.flyAd = flyAd;
    this.llyCloseEnable = llyCloseEnable;
    this.tvCloseBg = tvCloseBg;
    this.tvCloseDisable = tvCloseDisable;
    this.viewBtnCenter = viewBtnCenter;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNativeAdBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNativeAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout's own root rather than parent, which bind
    // needs, while a non-null parent still supplies layout params; attachToParent true with a null
    // parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.activity_native_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNativeAdBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // A break leaves this block with id still holding the id that failed, so the code after it can
    // name that view.
    missingId: {
      id = R.id.fly_ad;
      FrameLayout flyAd = ViewBindings.findChildViewById(rootView, id);
      if (flyAd == null) {
        break missingId;
      }

      id = R.id.lly_close_enable;
      LinearLayout llyCloseEnable = ViewBindings.findChildViewById(rootView, id);
      if (llyCloseEnable == null) {
        break missingId;
      }

      id = R.id.tv_close_bg;
      TextView tvCloseBg = ViewBindings.findChildViewById(rootView, id);
      if (tvCloseBg == null) {
        break missingId;
      }

      id = R.id.tv_close_disable;
      TextView tvCloseDisable = ViewBindings.findChildViewById(rootView, id);
      if (tvCloseDisable == null) {
        break missingId;
      }

      id = R.id.view_btn_center;
      View viewBtnCenter = ViewBindings.findChildViewById(rootView, id);
      if (viewBtnCenter == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a FrameLayout; any other root type throws
      // ClassCastException here.
      return new ActivityNativeAdBinding((FrameLayout) rootView, flyAd, llyCloseEnable, tvCloseBg,
          tvCloseDisable, viewBtnCenter);
    }
    // getResourceName gives a package:type/entry name, so a missing tv_close_bg shows up in the
    // message ending in id/tv_close_bg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
