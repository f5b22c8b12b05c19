/*
 * Binds the radar-vip dialog layout. The binding exposes only the root, yet bind insists that
 * fourteen child ids are present. inflate builds the tree from dialog_radar_vip and passes its
 * root to bind. bind checks the ids in a fixed order, returning the binding when all are found.
 * Otherwise it throws a NullPointerException naming the first missing id. Callers must find any
 * child view on their own starting from getRoot.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weather.forecast.channel.local.R;

public final class DialogRadarVipBinding implements ViewBinding {
  /**
   * bind casts the view it receives to RelativeLayout, so the layout's root element must be one.
   */
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Holds only the root. All child lookups in bind serve as presence checks and are not kept.
   */
  public DialogRadarVipBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRadarVipBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the root has no container layout params until the
    // caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRadarVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout params. The manual addView needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_radar_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRadarVipBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its id before searching, so a break leaves id naming the missing view. With
    // several views missing, the earliest in this order is the one reported.
    missingId: {
      id = R.id.cv_radar_vip;
      CardView cvRadarVip = ViewBindings.findChildViewById(rootView, id);
      if (cvRadarVip == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_no_ad;
      AppCompatImageView ivNoAd = ViewBindings.findChildViewById(rootView, id);
      if (ivNoAd == null) {
        break missingId;
      }

      id = R.id.iv_pay_icon;
      AppCompatImageView ivPayIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPayIcon == null) {
        break missingId;
      }

      id = R.id.iv_radar;
      AppCompatImageView ivRadar = ViewBindings.findChildViewById(rootView, id);
      if (ivRadar == null) {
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

      id = R.id.lly_get_vip;
      // lly_get_vip is cast to ConstraintLayout while its neighbours are LinearLayouts. A view of
      // another type under this id throws a ClassCastException rather than taking the missing-id
      // path.
      ConstraintLayout llyGetVip = ViewBindings.findChildViewById(rootView, id);
      if (llyGetVip == null) {
        break missingId;
      }

      id = R.id.lly_show_ad;
      LinearLayout llyShowAd = ViewBindings.findChildViewById(rootView, id);
      if (llyShowAd == null) {
        break missingId;
      }

      id = R.id.tv_no_ad;
      AppCompatTextView tvNoAd = ViewBindings.findChildViewById(rootView, id);
      if (tvNoAd == null) {
        break missingId;
      }

      id = R.id.tv_pay_des;
      TextView tvPayDes = ViewBindings.findChildViewById(rootView, id);
      if (tvPayDes == null) {
        break missingId;
      }

      id = R.id.tv_pay_title;
      TextView tvPayTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPayTitle == null) {
        break missingId;
      }

      id = R.id.tv_radar;
      AppCompatTextView tvRadar = ViewBindings.findChildViewById(rootView, id);
      if (tvRadar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed. None of the found views is passed on, so
      // the binding holds the root alone.
      return new DialogRadarVipBinding((RelativeLayout) rootView);
    }
    // getResourceName yields the package:type/name form, so a missing close icon gives a message
    // ending in ":id/iv_close".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
