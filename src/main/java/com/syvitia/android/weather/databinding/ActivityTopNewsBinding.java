/*
 * Binds the top news screen and exposes the views a caller drives: the scroll card, back button,
 * list, swipe-to-refresh container and banner. inflate builds R.layout.activity_top_news, and bind
 * checks seven ids in order. The toolbar and topic containers must be present too, but they are
 * not kept. The first missing id aborts binding with a NullPointerException naming it, and a root
 * that is not a RelativeLayout fails the cast at the end.
 */
package com.syvitia.android.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvitia.android.weather.ad.CommonBannerView;
import com.weather.forecast.channel.local.R;

public final class ActivityTopNewsBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final CardView cvScroll;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final CommonBannerView viewBanner;

  /**
   * Stores the references bind has already found non-null. Calling it directly skips those
   * presence checks.
   */
  public ActivityTopNewsBinding(@NonNull RelativeLayout rootView, @NonNull CardView cvScroll,
      @NonNull AppCompatImageView ivBack, @NonNull RecyclerView rvList,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull CommonBannerView viewBanner) {
    this.rootView = rootView;
    this.cvScroll = cvScroll;
    this.ivBack = ivBack;
    this.rvList = rvList;
    this.swipeRefresh = swipeRefresh;
    this.viewBanner = viewBanner;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTopNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTopNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so bind receives the layout root. parent provides layout params and must
    // be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_top_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTopNewsBinding bind(@NonNull View rootView) {
    int id;
    // A break from any failed lookup jumps past the return to the throw. id still holds that
    // lookup's id.
    missingId: {
      id = R.id.cv_scroll;
      CardView cvScroll = ViewBindings.findChildViewById(rootView, id);
      if (cvScroll == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // The toolbar and topic containers are required to exist but are not passed to the
      // constructor, so callers cannot reach them through this binding.
      id = R.id.lly_toolbar;
      ConstraintLayout llyToolbar = ViewBindings.findChildViewById(rootView, id);
      if (llyToolbar == null) {
        break missingId;
      }

      id = R.id.lly_topic;
      LinearLayout llyTopic = ViewBindings.findChildViewById(rootView, id);
      if (llyTopic == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.view_banner;
      CommonBannerView viewBanner = ViewBindings.findChildViewById(rootView, id);
      if (viewBanner == null) {
        break missingId;
      }

      // The cast to RelativeLayout happens only after all seven lookups pass, so a missing view is
      // reported before a wrong root type.
      return new ActivityTopNewsBinding((RelativeLayout) rootView, cvScroll, ivBack, rvList,
          swipeRefresh, viewBanner);
    }
    // The exception message names the first missing view, e.g. a layout without swipe_refresh
    // yields a message ending in id/swipe_refresh.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
