/*
 * Inflates or binds the vest_fragment_main_add_city layout and, after confirming six child views
 * under its LinearLayout root, returns a binding that keeps direct references to the root and five
 * of them. Both inflate overloads end in bind, which is the only method here that finds the
 * children and checks them for null before calling the constructor.
 */
package com.syvitia.android.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.syvitia.android.weather.ad.CommonNativeView;
import com.weather.forecast.channel.local.R;

public final class VestFragmentMainAddCityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Like the other child fields, filled from a lookup that bind has already checked, so it is
   * non-null when built through bind.
   */
  @NonNull
  public final ConstraintLayout clyBody;

  @NonNull
  public final LottieAnimationView ivBgEmpty;

  @NonNull
  public final LinearLayout llyAddCity;

  @NonNull
  public final CommonNativeView viewNative;

  @NonNull
  public final View viewTopEmpty;

  /**
   * Stores whatever it is given without checks, so only instances built through bind are
   * guaranteed to hold found, non-null views.
   */
  public VestFragmentMainAddCityBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clyBody, @NonNull LottieAnimationView ivBgEmpty,
      @NonNull LinearLayout llyAddCity, @NonNull CommonNativeView viewNative,
      @NonNull View viewTopEmpty) {
    this.rootView = rootView;
    this.clyBody = clyBody;
    this.ivBgEmpty = ivBgEmpty;
    this.llyAddCity = llyAddCity;
    this.viewNative = viewNative;
    this.viewTopEmpty = viewTopEmpty;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static VestFragmentMainAddCityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VestFragmentMainAddCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params; attaching is done afterwards so the
    // returned view is the root.
    View root = inflater.inflate(R.layout.vest_fragment_main_add_city, parent, false);
    // A true flag with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VestFragmentMainAddCityBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup so the exception names the first child that was not
    // found.
    int id;
    missingId: {
      id = R.id.cly_body;
      ConstraintLayout clyBody = ViewBindings.findChildViewById(rootView, id);
      if (clyBody == null) {
        break missingId;
      }

      // Must be present for bind to succeed, yet the constructor takes no argument for it, so the
      // binding keeps no field for this card.
      id = R.id.cv_media;
      CardView cvMedia = ViewBindings.findChildViewById(rootView, id);
      if (cvMedia == null) {
        break missingId;
      }

      id = R.id.iv_bg_empty;
      LottieAnimationView ivBgEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivBgEmpty == null) {
        break missingId;
      }

      id = R.id.lly_add_city;
      LinearLayout llyAddCity = ViewBindings.findChildViewById(rootView, id);
      if (llyAddCity == null) {
        break missingId;
      }

      id = R.id.view_native;
      CommonNativeView viewNative = ViewBindings.findChildViewById(rootView, id);
      if (viewNative == null) {
        break missingId;
      }

      // The cast comes before the final lookup, so a root that is not a LinearLayout throws a
      // ClassCastException even when view_top_empty is also missing.
      LinearLayout layoutRoot = (LinearLayout) rootView;
      id = R.id.view_top_empty;
      View viewTopEmpty = ViewBindings.findChildViewById(rootView, id);
      if (viewTopEmpty == null) {
        break missingId;
      }

      // Passes the exact views that survived the null checks, matching the constructor's parameter
      // order.
      return new VestFragmentMainAddCityBinding(layoutRoot, clyBody, ivBgEmpty,
          llyAddCity, viewNative, viewTopEmpty);
    }
    // Names the missing child by its package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
