/*
 * Binds the subscription page layout. inflate builds R.layout.activity_subscribe_page_layout, and
 * bind requires seven views to be present in a fixed order before returning a binding around the
 * root ConstraintLayout: three benefit items, a close button, the pay item list, a bottom bar and
 * a top carousel. None of the children is stored, so the binding only exposes getRoot, and the
 * lookups serve as presence checks that throw on the first miss.
 */
package com.syvitia.android.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvitia.android.weather.pay.view.SubscribeBenefitItemView;
import com.syvitia.android.weather.pay.view.SubscribePageCarousel;
import com.weather.forecast.channel.local.R;

public final class ActivitySubscribePageLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ActivitySubscribePageLayoutBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubscribePageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubscribePageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root is returned as-is because attachment is not done during inflation. A true
    // attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_subscribe_page_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubscribePageLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each null result breaks out of this block with id naming the missing view, and the first
    // such view ends the checks.
    missingId: {
      id = R.id.badNoti;
      SubscribeBenefitItemView badNoti = ViewBindings.findChildViewById(rootView, id);
      if (badNoti == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.list_pay_item;
      RecyclerView listPayItem = ViewBindings.findChildViewById(rootView, id);
      if (listPayItem == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.noAd;
      SubscribeBenefitItemView noAd = ViewBindings.findChildViewById(rootView, id);
      if (noAd == null) {
        break missingId;
      }

      id = R.id.radarWidget;
      SubscribeBenefitItemView radarWidget = ViewBindings.findChildViewById(rootView, id);
      if (radarWidget == null) {
        break missingId;
      }

      // The root cast sits after six lookups. A missing badNoti or close is therefore reported
      // before a non-ConstraintLayout root would raise a ClassCastException.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.topCarousel;
      SubscribePageCarousel topCarousel = ViewBindings.findChildViewById(rootView, id);
      if (topCarousel == null) {
        break missingId;
      }

      // Only the root is passed on, and the seven found children are not retained.
      return new ActivitySubscribePageLayoutBinding(root);
    }
    // Resolves the failed id to its package:type/entry name for the exception, e.g. a missing
    // topCarousel ends in id/topCarousel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
