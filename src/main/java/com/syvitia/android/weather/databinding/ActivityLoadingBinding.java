/*
 * Binds the loading screen's ConstraintLayout root after checking six required descendants, from
 * the progress view through the three policy texts to the loading view. Both inflate overloads
 * inflate the layout without attaching it, attach it only when asked, then call bind. This gives
 * every entry point one validation path, and the binding stores only the root.
 */
package com.syvitia.android.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvitia.android.weather.ui.weatherview.MainLoadingProgressView;
import com.syvitia.android.weather.ui.weatherview.MainLoadingView;
import com.weather.forecast.channel.local.R;

public final class ActivityLoadingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ActivityLoadingBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root the parent's layout params; a null
    // parent is valid only when attachToParent is false.
    View root = inflater.inflate(R.layout.activity_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoadingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child that is missing.
    int id;
    // Checks run in source order, so when several children are absent the exception names the
    // earliest, for example ll_loading ahead of view_loading.
    missingId: {
      id = R.id.ll_loading;
      MainLoadingProgressView llLoading = ViewBindings.findChildViewById(rootView, id);
      if (llLoading == null) {
        break missingId;
      }

      id = R.id.lly_Policy;
      LinearLayout llyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (llyPolicy == null) {
        break missingId;
      }

      // This cast sits between the lookups, so a root of another type throws ClassCastException
      // after ll_loading and lly_Policy are found but before the TextViews are checked.
      ConstraintLayout llLayout = (ConstraintLayout) rootView;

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

      id = R.id.view_loading;
      MainLoadingView viewLoading = ViewBindings.findChildViewById(rootView, id);
      if (viewLoading == null) {
        break missingId;
      }

      return new ActivityLoadingBinding(llLayout);
    }
    // Reached only through a break; the resource name of the failing id becomes the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
