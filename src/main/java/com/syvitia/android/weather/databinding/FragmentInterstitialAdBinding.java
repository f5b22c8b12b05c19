/*
 * Binds the interstitial-ad loading layout: a LinearLayout root holding a Lottie animation view
 * and a loading text view. `bind` finds both children by id. It stores them in public fields
 * together with the root, so callers can reach them without their own lookups. If either child is
 * missing, `bind` throws an exception naming it.
 */
package com.syvitia.android.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.weather.forecast.channel.local.R;

public final class FragmentInterstitialAdBinding implements ViewBinding {
  /**
   * The top-level view returned by `getRoot`.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Found by id lottie_view among the root's descendants.
   */
  @NonNull
  public final LottieAnimationView lottieView;

  /**
   * Refers to the same LinearLayout object as `rootView`, because `bind` fills both from the one
   * root view.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final AppCompatTextView tvLoadingAd;

  /**
   * Stores the given views as they are; `bind` is the path that checks they exist before calling
   * this.
   */
  public FragmentInterstitialAdBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView lottieView, @NonNull LinearLayout root,
      @NonNull AppCompatTextView tvLoadingAd) {
    this.rootView = rootView;
    this.lottieView = lottieView;
    this.root = root;
    this.tvLoadingAd = tvLoadingAd;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInterstitialAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInterstitialAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from `parent`, but the view is attached separately below, so `bind`
    // receives the layout's own root.
    View root = inflater.inflate(R.layout.fragment_interstitial_ad, parent, false);
    // A true flag requires a non-null `parent`.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInterstitialAdBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.lottie_view;
      LottieAnimationView lottieView = ViewBindings.findChildViewById(rootView, id);
      if (lottieView == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, before tv_loading_ad is
      // checked.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.tv_loading_ad;
      AppCompatTextView tvLoadingAd = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadingAd == null) {
        break missingId;
      }

      // Passes the root twice, once for `rootView` and once for `root`.
      return new FragmentInterstitialAdBinding((LinearLayout) rootView, lottieView, root,
          tvLoadingAd);
    }
    // Reached only after a break, with `id` still naming the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
