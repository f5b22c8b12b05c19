/*
 * Checks an existing view tree for a no-data image, a title text and a hint text, then wraps its
 * root. This class has no inflate path, so callers inflate the layout themselves and pass its root
 * to bind. A missing child stops binding with a NullPointerException that names its resource.
 */
package com.syvitia.app.framework.wl.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvitia.app.framework.wl.R;

// CHECKSTYLE:OFF
public final class LayoutSearchNoDataBinding implements ViewBinding {
  /**
   * Typed as a plain View because bind does no cast, so a root of any type is accepted.
   */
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
    int id;
    missingId: {
      id = R.id.iv_no_data;
      AppCompatImageView ivNoData = ViewBindings.findChildViewById(rootView, id);
      if (ivNoData == null) {
        break missingId;
      }

      // The lookups run in a fixed order, so when several children are absent the message names
      // the first of them. For example, if both iv_no_data and tv_no_data are absent, the message
      // names iv_no_data.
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

      return new LayoutSearchNoDataBinding(rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
// CHECKSTYLE:ON
