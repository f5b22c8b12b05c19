/*
 * Binds the common loading layout, a ConstraintLayout with a progress bar, a loading text and a
 * wait text. inflate builds R.layout.layout_common_loading and hands the root to bind, which
 * requires all three children but keeps only the wait text besides the root. A missing child
 * throws a NullPointerException that names the first one not found.
 */
package com.syvitia.android.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weather.forecast.channel.local.R;

public final class LayoutCommonLoadingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvWait;

  /**
   * Takes the root and the wait text directly, skipping the presence checks in bind.
   */
  public LayoutCommonLoadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvWait) {
    this.rootView = rootView;
    this.tvWait = tvWait;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommonLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommonLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; the addView below does it on request and requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_common_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommonLoadingBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing.
    int id;
    // Lookups run in the order progress bar, loading text, wait text, with id set first each time.
    // If only tv_wait is missing, id is R.id.tv_wait at the throw.
    missingId: {
      id = R.id.pgbar_loading;
      ProgressBar pgbarLoading = ViewBindings.findChildViewById(rootView, id);
      if (pgbarLoading == null) {
        break missingId;
      }

      id = R.id.tv_loading;
      AppCompatTextView tvLoading = ViewBindings.findChildViewById(rootView, id);
      if (tvLoading == null) {
        break missingId;
      }

      id = R.id.tv_wait;
      AppCompatTextView tvWait = ViewBindings.findChildViewById(rootView, id);
      if (tvWait == null) {
        break missingId;
      }

      // The progress bar and loading text are only confirmed present; the cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new LayoutCommonLoadingBinding((ConstraintLayout) rootView, tvWait);
    }
    // The integer ID becomes its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
