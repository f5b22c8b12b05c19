/*
 * Checks that an existing view holds the search empty-state children iv_no_data, tv_no_data and
 * tv_no_data_hint, throwing on the first one missing. There is no inflate method and no cast, so
 * any View type can be the root, and the binding keeps only that root.
 */
package com.syvitia.android.weather.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weather.forecast.channel.local.R;

public final class LayoutSearchNoDataBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  public LayoutSearchNoDataBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchNoDataBinding bind(@NonNull View rootView) {
    // On the first missing child view, id holds its resource id for the exception below.
    int id;
    // Each id is assigned before its lookup, so the exception names whichever of the three was
    // missing first.
    missingId: {
      id = R.id.iv_no_data;
      AppCompatImageView ivNoData = ViewBindings.findChildViewById(rootView, id);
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

      // rootView is stored as given, with no cast, so getRoot returns the exact view the caller
      // passed in.
      return new LayoutSearchNoDataBinding(rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
