/*
 * Creates the view holder for the activity_radar layout. Its FrameLayout root holds a loading
 * area, which is a ConstraintLayout with a Lottie animation and texts, plus a banner and a
 * RadarWebView. The inflate overloads build the view tree and hand it to bind. bind fetches each
 * child by id in a fixed order; the first one absent ends the search with a NullPointerException
 * carrying that id's resource name. tv_loading must be present but is not kept as a field.
 */
package com.syvitia.android.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.syvitia.android.weather.ad.CommonBannerView;
import com.syvitia.android.weather.ui.widget.RadarWebView;
import com.weather.forecast.channel.local.R;

public final class ActivityRadarBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Looked up under R.id.cly_loading; waitText comes from tv_wait and bannerView from view_banner.
   */
  @NonNull
  public final ConstraintLayout loadingLayout;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final AppCompatTextView waitText;

  @NonNull
  public final CommonBannerView bannerView;

  @NonNull
  public final RadarWebView radarWebView;

  public ActivityRadarBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout loadingLayout, @NonNull LottieAnimationView lottieView,
      @NonNull AppCompatTextView waitText, @NonNull CommonBannerView bannerView,
      @NonNull RadarWebView radarWebView) {
    this.rootView = rootView;
    this.loadingLayout = loadingLayout;
    this.lottieView = lottieView;
    this.waitText = waitText;
    this.bannerView = bannerView;
    this.radarWebView = radarWebView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRadarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRadarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; when attachToParent is true the root is added to parent
    // explicitly, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_radar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRadarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cly_loading;
      ConstraintLayout clyLoading = ViewBindings.findChildViewById(rootView, id);
      if (clyLoading == null) {
        break missingId;
      }
      id = R.id.lottie_view;
      LottieAnimationView lottieView = ViewBindings.findChildViewById(rootView, id);
      if (lottieView == null) {
        break missingId;
      }
      id = R.id.tv_loading;
      AppCompatTextView tvLoading = ViewBindings.findChildViewById(rootView, id);
      if (tvLoading == null) {
        break missingId;
      }
      id = R.id.tv_wait;
      AppCompatTextView waitText = ViewBindings.findChildViewById(rootView, id);
      if (waitText == null) {
        break missingId;
      }
      id = R.id.view_banner;
      CommonBannerView bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }
      // The view found under webview is assigned to a RadarWebView variable, so a view of another
      // class there fails with ClassCastException instead of the missing-id message.
      id = R.id.webview;
      RadarWebView radarWebView = ViewBindings.findChildViewById(rootView, id);
      if (radarWebView == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after every child is found, so a missing child is
      // reported before a wrong root type would be.
      return new ActivityRadarBinding((FrameLayout) rootView, clyLoading, lottieView, waitText,
          bannerView, radarWebView);
    }
    // id still holds the last value assigned, which is the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
