/*
 * Binds the view_map_daily layout and stores only its RelativeLayout root. bind requires a
 * CardView cv_body, an image view iv_enlarge and a LinearLayout ll_enlarge under the root, checked
 * in that order. It throws a NullPointerException naming the first one missing.
 */
package com.syvitia.android.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weather.forecast.channel.local.R;

public final class ViewMapDailyBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  /**
   * Takes only the root; the three children checked in bind are not kept.
   */
  public ViewMapDailyBinding(@NonNull RelativeLayout rootLayout) {
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ViewMapDailyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMapDailyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout root. Attaching is done by hand
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.view_map_daily, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMapDailyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If cv_body is missing, id is still R.id.cv_body when the block is left, so the message
      // names it.
      id = R.id.cv_body;
      CardView cvBody = ViewBindings.findChildViewById(rootView, id);
      if (cvBody == null) {
        break missingId;
      }

      id = R.id.iv_enlarge;
      AppCompatImageView ivEnlarge = ViewBindings.findChildViewById(rootView, id);
      if (ivEnlarge == null) {
        break missingId;
      }

      id = R.id.ll_enlarge;
      LinearLayout llEnlarge = ViewBindings.findChildViewById(rootView, id);
      if (llEnlarge == null) {
        break missingId;
      }

      // The cast comes after all the lookups, so missing children are reported ahead of a wrong
      // root type.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      return new ViewMapDailyBinding(rootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
