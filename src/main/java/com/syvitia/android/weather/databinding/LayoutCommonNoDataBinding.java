/*
 * Binds the common no-data layout, made of an image, a message text and a hint text. Only bind is
 * offered, so the layout is bound from a view that already exists. The root is kept as a plain
 * View with no cast, and the three children are only checked for presence.
 */
package com.syvitia.android.weather.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weather.forecast.channel.local.R;

public final class LayoutCommonNoDataBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  /**
   * Accepts any View as root, since no layout type is required here.
   */
  public LayoutCommonNoDataBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommonNoDataBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing.
    int id;
    // id is updated before each lookup, so a missing tv_no_data_hint leaves id as
    // R.id.tv_no_data_hint for the message.
    missingId: {
      id = R.id.iv_no_data;
      ImageView ivNoData = ViewBindings.findChildViewById(rootView, id);
      if (ivNoData == null) {
        break missingId;
      }

      id = R.id.tv_no_data;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.tv_no_data_hint;
      TextView tvNoDataHint = ViewBindings.findChildViewById(rootView, id);
      if (tvNoDataHint == null) {
        break missingId;
      }

      // No cast is made, so the root may be of any View type as long as the three children are
      // found beneath it.
      return new LayoutCommonNoDataBinding(rootView);
    }
    // Throws with the readable name of the first absent child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
