/*
 * Inflates or binds the vest_layout_main_loading_bg_view layout, requiring a ConstraintLayout root
 * with one image child, and returns a binding that holds only the root. Both inflate overloads
 * hand off to bind, so every instance from this class has passed that one check.
 */
package com.syvitia.android.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weather.forecast.channel.local.R;

public final class VestLayoutMainLoadingBgViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public VestLayoutMainLoadingBgViewBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static VestLayoutMainLoadingBgViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to derive layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VestLayoutMainLoadingBgViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the root itself comes back; the parent only affects its layout params.
    View root = inflater.inflate(R.layout.vest_layout_main_loading_bg_view, parent, false);
    // Needs a non-null parent whenever the flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VestLayoutMainLoadingBgViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before the lookup, so a root that is not a ConstraintLayout throws a
      // ClassCastException even if iv_bg_top is also missing.
      ConstraintLayout layoutRoot = (ConstraintLayout) rootView;
      // The only required child, so it is the only ID the error below can report.
      id = R.id.iv_bg_top;
      AppCompatImageView ivBgTop = ViewBindings.findChildViewById(rootView, id);
      if (ivBgTop == null) {
        break missingId;
      }

      return new VestLayoutMainLoadingBgViewBinding(layoutRoot);
    }
    // Reports the missing view by its package:type/entry resource name rather than its integer
    // value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
