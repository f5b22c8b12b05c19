/*
 * Binds the histogram item layout, a LinearLayout holding a data text, week text and max/min
 * labels with their numbers. inflate builds R.layout.layout_histogram and hands the root to bind.
 * bind checks seven children in order and stores the six TextViews in fields; the ll_max container
 * is only checked for presence. A missing child throws a NullPointerException naming the first one
 * not found.
 */
package com.syvitia.android.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weather.forecast.channel.local.R;

public final class LayoutHistogramBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvData;

  @NonNull
  public final TextView tvMax;

  @NonNull
  public final TextView tvMaxNum;

  @NonNull
  public final TextView tvMin;

  @NonNull
  public final TextView tvMinNum;

  @NonNull
  public final TextView tvWeek;

  /**
   * Callers must pass the six TextViews in this order; bind supplies them from its lookups, and no
   * presence check runs when this constructor is used directly.
   */
  public LayoutHistogramBinding(@NonNull LinearLayout rootView, @NonNull TextView tvData,
      @NonNull TextView tvMax, @NonNull TextView tvMaxNum, @NonNull TextView tvMin,
      @NonNull TextView tvMinNum, @NonNull TextView tvWeek) {
    this.rootView = rootView;
    this.tvData = tvData;
    this.tvMax = tvMax;
    this.tvMaxNum = tvMaxNum;
    this.tvMin = tvMin;
    this.tvMinNum = tvMinNum;
    this.tvWeek = tvWeek;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHistogramBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHistogramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout-parameter creation; a true attachToParent with a null parent
    // throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.layout_histogram, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHistogramBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing.
    int id;
    // ll_max is checked first, then the six texts; id is set before each lookup. For example, if
    // ll_max through tv_min are found but tv_min_num is not, id is R.id.tv_min_num at the throw,
    // and tv_week is never looked up.
    missingId: {
      id = R.id.ll_max;
      LinearLayout llMax = ViewBindings.findChildViewById(rootView, id);
      if (llMax == null) {
        break missingId;
      }

      id = R.id.tv_data;
      TextView tvData = ViewBindings.findChildViewById(rootView, id);
      if (tvData == null) {
        break missingId;
      }

      id = R.id.tv_max;
      TextView tvMax = ViewBindings.findChildViewById(rootView, id);
      if (tvMax == null) {
        break missingId;
      }

      id = R.id.tv_max_num;
      TextView tvMaxNum = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxNum == null) {
        break missingId;
      }

      id = R.id.tv_min;
      TextView tvMin = ViewBindings.findChildViewById(rootView, id);
      if (tvMin == null) {
        break missingId;
      }

      id = R.id.tv_min_num;
      TextView tvMinNum = ViewBindings.findChildViewById(rootView, id);
      if (tvMinNum == null) {
        break missingId;
      }

      id = R.id.tv_week;
      TextView tvWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek == null) {
        break missingId;
      }

      // ll_max is not passed on, only the texts are; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new LayoutHistogramBinding((LinearLayout) rootView, tvData, tvMax, tvMaxNum, tvMin,
          tvMinNum, tvWeek);
    }
    // Converts the failing ID into its resource name so the message identifies the child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
