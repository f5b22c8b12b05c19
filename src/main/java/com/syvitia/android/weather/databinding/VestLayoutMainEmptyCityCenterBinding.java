/*
 * Binds the vest_layout_main_empty_city_center layout, whose root must be a ConstraintLayout
 * holding a Lottie animation view under lottie_view and a text view under tv_empty_city. inflate
 * builds the tree and hands it to bind. bind checks both IDs in that order and throws a
 * NullPointerException naming the first one absent; otherwise it keeps only the root.
 */
package com.syvitia.android.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.weather.forecast.channel.local.R;

public final class VestLayoutMainEmptyCityCenterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public VestLayoutMainEmptyCityCenterBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static VestLayoutMainEmptyCityCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VestLayoutMainEmptyCityCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout parameters here; addView attaches the view, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.vest_layout_main_empty_city_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VestLayoutMainEmptyCityCenterBinding bind(@NonNull View rootView) {
    int id;
    // If lottie_view is missing, tv_empty_city is never looked up, and the error names
    // lottie_view.
    missingId: {
      id = R.id.lottie_view;
      LottieAnimationView lottieView = ViewBindings.findChildViewById(rootView, id);
      if (lottieView == null) {
        break missingId;
      }

      id = R.id.tv_empty_city;
      AppCompatTextView tvEmptyCity = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyCity == null) {
        break missingId;
      }

      // Neither child is stored; only the cast root survives, and a root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new VestLayoutMainEmptyCityCenterBinding((ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
