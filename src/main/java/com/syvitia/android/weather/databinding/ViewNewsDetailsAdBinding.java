/*
 * Wraps the layout view_news_details_ad, rooted at a FrameLayout and holding a CommonNativeView.
 * bind requires both a CardView with id cv_media and a child with id view_native. It stores only
 * the latter, as nativeView, beside the root.
 */
package com.syvitia.android.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvitia.android.weather.ad.CommonNativeView;
import com.weather.forecast.channel.local.R;

public final class ViewNewsDetailsAdBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Holds the child found under R.id.view_native; it is non-null whenever bind returns.
   */
  @NonNull
  public final CommonNativeView nativeView;

  public ViewNewsDetailsAdBinding(@NonNull FrameLayout rootView,
      @NonNull CommonNativeView nativeView) {
    this.rootView = rootView;
    this.nativeView = nativeView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNewsDetailsAdBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNewsDetailsAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params to the inflater; with attachToParent true it must be
    // non-null because addView is called on it.
    View root = inflater.inflate(R.layout.view_news_details_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNewsDetailsAdBinding bind(@NonNull View rootView) {
    // id tracks the child being checked so a failure reports the missing one.
    int id;
    // cv_media is checked first, so if both children are absent the error names cv_media.
    missingId: {
      id = R.id.cv_media;
      CardView cvMedia = ViewBindings.findChildViewById(rootView, id);
      if (cvMedia == null) {
        break missingId;
      }

      id = R.id.view_native;
      CommonNativeView viewNative = ViewBindings.findChildViewById(rootView, id);
      if (viewNative == null) {
        break missingId;
      }

      // The root must be a FrameLayout or this cast throws ClassCastException.
      return new ViewNewsDetailsAdBinding((FrameLayout) rootView, viewNative);
    }
    // The message ends with the resource entry, such as id/view_native.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
