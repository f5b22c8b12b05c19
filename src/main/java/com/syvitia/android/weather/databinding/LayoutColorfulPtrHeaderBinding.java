/*
 * Binds the pull-to-refresh header layout, whose root view is a single TextView with no children
 * to look up. inflate builds R.layout.layout_colorful_ptr_header, and bind only rejects a null
 * root and casts it.
 */
package com.syvitia.android.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.weather.forecast.channel.local.R;

public final class LayoutColorfulPtrHeaderBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  public LayoutColorfulPtrHeaderBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutColorfulPtrHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutColorfulPtrHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout-parameter creation; with attachToParent true it must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.layout_colorful_ptr_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutColorfulPtrHeaderBinding bind(@NonNull View rootView) {
    // The only check this layout needs, since the root itself is the whole view; a null root
    // throws a NullPointerException with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a TextView.
    return new LayoutColorfulPtrHeaderBinding((TextView) rootView);
  }
}
