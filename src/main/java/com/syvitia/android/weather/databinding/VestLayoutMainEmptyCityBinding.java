/*
 * Inflates or binds the vest_layout_main_empty_city layout and requires eight child views under
 * its ConstraintLayout root before returning a binding that exposes only the root. Both inflate
 * overloads lead to bind, so every instance from this class has passed all eight presence checks
 * in the same fixed order.
 */
package com.syvitia.android.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.weather.forecast.channel.local.R;

public final class VestLayoutMainEmptyCityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public VestLayoutMainEmptyCityBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static VestLayoutMainEmptyCityBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the view with no parent, so it stays detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VestLayoutMainEmptyCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the inflater size the root's layout params while
    // still returning the root itself.
    View root = inflater.inflate(R.layout.vest_layout_main_empty_city, parent, false);
    // Attaching requires a non-null parent, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VestLayoutMainEmptyCityBinding bind(@NonNull View rootView) {
    // Records each ID before its lookup so a break leaves it naming the missing child.
    int id;
    // Any failed lookup breaks out to the exception below; the return inside is reached only when
    // all eight children are found.
    missingId: {
      // Checks stop at the first absent view in this order; with cly_center and iv_bg_empty
      // present but iv_location absent, the error names iv_location and later IDs are never
      // searched.
      id = R.id.cly_center;
      ConstraintLayout clyCenter = ViewBindings.findChildViewById(rootView, id);
      if (clyCenter == null) {
        break missingId;
      }

      id = R.id.iv_bg_empty;
      LottieAnimationView ivBgEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivBgEmpty == null) {
        break missingId;
      }

      id = R.id.iv_location;
      AppCompatImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.ll_location;
      LinearLayout llLocation = ViewBindings.findChildViewById(rootView, id);
      if (llLocation == null) {
        break missingId;
      }

      id = R.id.tv_empty_city;
      AppCompatTextView tvEmptyCity = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyCity == null) {
        break missingId;
      }

      id = R.id.tv_locate_me;
      AppCompatTextView tvLocateMe = ViewBindings.findChildViewById(rootView, id);
      if (tvLocateMe == null) {
        break missingId;
      }

      // This one is looked up as a plain TextView, unlike the AppCompatTextView lookups around it.
      id = R.id.tv_locate_tip;
      TextView tvLocateTip = ViewBindings.findChildViewById(rootView, id);
      if (tvLocateTip == null) {
        break missingId;
      }

      id = R.id.tv_recommend;
      AppCompatTextView tvRecommend = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommend == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws a ClassCastException here after all checks
      // pass.
      return new VestLayoutMainEmptyCityBinding((ConstraintLayout) rootView);
    }
    // Turns the failing ID into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
