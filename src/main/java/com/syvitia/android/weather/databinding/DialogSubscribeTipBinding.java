/*
 * Binds the subscribe-tip dialog layout to a holder for its RelativeLayout root. `inflate` creates
 * the tree and passes the root to `bind`. `bind` looks up fourteen required views in order: image
 * views, LinearLayout rows, a CardView and text views. It returns a binding only when all fourteen
 * are found. Otherwise it throws an exception naming the first id that could not be found.
 */
package com.syvitia.android.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weather.forecast.channel.local.R;

public final class DialogSubscribeTipBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public DialogSubscribeTipBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSubscribeTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSubscribeTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, so the returned view is the layout's root rather
    // than `parent`.
    View root = inflater.inflate(R.layout.dialog_subscribe_tip, parent, false);
    // Calls `addView` on `parent`, so `parent` must not be null when this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSubscribeTipBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so after a break it holds the id of the view that was not
    // found.
    int id;
    missingId: {
      id = R.id.btnCancel;
      // The declared type decides the cast. The view with id btnCancel must be an
      // AppCompatImageView, and the one with btnConfirm below must be a LinearLayout, or the
      // assignment throws ClassCastException.
      AppCompatImageView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      LinearLayout btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.iv_no_ad;
      AppCompatImageView ivNoAd = ViewBindings.findChildViewById(rootView, id);
      if (ivNoAd == null) {
        break missingId;
      }

      id = R.id.iv_radar;
      AppCompatImageView ivRadar = ViewBindings.findChildViewById(rootView, id);
      if (ivRadar == null) {
        break missingId;
      }

      id = R.id.iv_weather_tips;
      AppCompatImageView ivWeatherTips = ViewBindings.findChildViewById(rootView, id);
      if (ivWeatherTips == null) {
        break missingId;
      }

      id = R.id.ll_no_ad;
      LinearLayout llNoAd = ViewBindings.findChildViewById(rootView, id);
      if (llNoAd == null) {
        break missingId;
      }

      id = R.id.ll_radar;
      LinearLayout llRadar = ViewBindings.findChildViewById(rootView, id);
      if (llRadar == null) {
        break missingId;
      }

      id = R.id.ll_weather_tips;
      LinearLayout llWeatherTips = ViewBindings.findChildViewById(rootView, id);
      if (llWeatherTips == null) {
        break missingId;
      }

      id = R.id.tv_no_ad;
      // tv_no_ad, tv_radar and tv_weather_tips must be AppCompatTextView instances, while
      // tv_pay_des and tv_title only need to be TextView.
      AppCompatTextView tvNoAd = ViewBindings.findChildViewById(rootView, id);
      if (tvNoAd == null) {
        break missingId;
      }

      id = R.id.tv_pay_des;
      TextView tvPayDes = ViewBindings.findChildViewById(rootView, id);
      if (tvPayDes == null) {
        break missingId;
      }

      id = R.id.tv_radar;
      AppCompatTextView tvRadar = ViewBindings.findChildViewById(rootView, id);
      if (tvRadar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_weather_tips;
      AppCompatTextView tvWeatherTips = ViewBindings.findChildViewById(rootView, id);
      if (tvWeatherTips == null) {
        break missingId;
      }

      // Requires a RelativeLayout root; a root of another type throws ClassCastException.
      return new DialogSubscribeTipBinding((RelativeLayout) rootView);
    }
    // Example: if every view through ll_radar is found but ll_weather_tips is not, `id` is
    // R.id.ll_weather_tips here, and that name ends up in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
