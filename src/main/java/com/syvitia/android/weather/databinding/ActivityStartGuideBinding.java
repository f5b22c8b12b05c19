/*
 * Wraps the start guide layout. inflate builds R.layout.activity_start_guide, and bind confirms
 * that seven views are present before it wraps the root FrameLayout: the next button, the content
 * area, the loading indicator and the policy texts. The binding keeps only the root, so the checks
 * act as a structural guard and callers reach children through getRoot.
 */
package com.syvitia.android.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvitia.android.weather.ui.weatherview.MainLoadingProgressView;
import com.weather.forecast.channel.local.R;

public final class ActivityStartGuideBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public ActivityStartGuideBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStartGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStartGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as the layout root. Manual attachment
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_start_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStartGuideBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first null. id is left pointing at that view, and the break sends
    // control to the throw after the block.
    missingId: {
      id = R.id.btnNext;
      RelativeLayout btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.contentView;
      LinearLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      // The loading indicator is looked up by the id ll_loading but must be a
      // MainLoadingProgressView, since the lookup result is typed that way.
      id = R.id.ll_loading;
      MainLoadingProgressView llLoading = ViewBindings.findChildViewById(rootView, id);
      if (llLoading == null) {
        break missingId;
      }

      id = R.id.lly_policy;
      LinearLayout llyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (llyPolicy == null) {
        break missingId;
      }

      id = R.id.tvPolicy;
      TextView tvPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPolicy == null) {
        break missingId;
      }

      id = R.id.tvPolicy1;
      TextView tvPolicy1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPolicy1 == null) {
        break missingId;
      }

      id = R.id.tvPolicy2;
      TextView tvPolicy2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPolicy2 == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed. The cast throws a ClassCastException if the
      // layout root is not a FrameLayout.
      return new ActivityStartGuideBinding((FrameLayout) rootView);
    }
    // The exception message ends with the resource name of the first missing view, e.g.
    // id/tvPolicy2 if only that text is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
