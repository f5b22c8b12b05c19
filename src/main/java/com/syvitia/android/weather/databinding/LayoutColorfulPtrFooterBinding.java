/*
 * Binds the pull-to-refresh footer layout, a LinearLayout with a loading progress bar and a
 * load-more state text. inflate builds R.layout.layout_colorful_ptr_footer and passes the root to
 * bind, which requires both children but keeps only the root. A missing child produces a
 * NullPointerException that names it.
 */
package com.syvitia.android.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weather.forecast.channel.local.R;

public final class LayoutColorfulPtrFooterBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Wraps the root as given, without the child checks that bind makes.
   */
  public LayoutColorfulPtrFooterBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutColorfulPtrFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutColorfulPtrFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment never happens inside inflate; it happens below when requested and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_colorful_ptr_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutColorfulPtrFooterBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing.
    int id;
    // The progress bar is checked first, then the state text; id tracks whichever lookup failed.
    missingId: {
      id = R.id.pb_ptr_load_more_loading;
      ProgressBar pbPtrLoadMoreLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbPtrLoadMoreLoading == null) {
        break missingId;
      }

      id = R.id.tv_ptr_load_more_state;
      TextView tvPtrLoadMoreState = ViewBindings.findChildViewById(rootView, id);
      if (tvPtrLoadMoreState == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new LayoutColorfulPtrFooterBinding((LinearLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
