/*
 * Binds the views of the activity_news layout to typed fields: a back icon, location and topic
 * rows, a tab strip, a ViewPager2 and a CommonBannerView. The inflate methods inflate the layout
 * and then call bind, and bind can also take a root inflated elsewhere. bind looks up ten ids in a
 * fixed order and stops at the first one it cannot find. Only after all ten are present does it
 * call the constructor, so every field of a returned binding is set.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.syvitia.android.weather.ad.CommonBannerView;
import com.weather.forecast.channel.local.R;

public final class ActivityNewsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CardView cvScroll;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final LinearLayout llyLocation;

  @NonNull
  public final LinearLayout llyTopic;

  @NonNull
  public final ViewPager2 pagerNews;

  @NonNull
  public final TabLayout tblResult;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final CommonBannerView viewBanner;

  public ActivityNewsBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cvScroll,
      @NonNull AppCompatImageView ivBack, @NonNull LinearLayout llyLocation,
      @NonNull LinearLayout llyTopic, @NonNull ViewPager2 pagerNews,
      @NonNull TabLayout tblResult, @NonNull TextView tvLocation,
      @NonNull CommonBannerView viewBanner) {
    this.rootView = rootView;
    this.cvScroll = cvScroll;
    this.ivBack = ivBack;
    this.llyLocation = llyLocation;
    this.llyTopic = llyTopic;
    this.pagerNews = pagerNews;
    this.tblResult = tblResult;
    this.tvLocation = tvLocation;
    this.viewBanner = viewBanner;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the layout's own root, which bind casts; when
    // attaching, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Each lookup is typed through the local variable it is assigned to, so a view of the wrong
    // class under a listed id throws ClassCastException instead of reaching the break.
    missingId: {
      // app_bar_layout must be present for bind to succeed, though only its presence is checked
      // and no field holds it.
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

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

      id = R.id.lly_location;
      LinearLayout llyLocation = ViewBindings.findChildViewById(rootView, id);
      if (llyLocation == null) {
        break missingId;
      }

      // lly_toolbar is likewise required as a ConstraintLayout but is only checked, not kept.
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

      id = R.id.pager_news;
      ViewPager2 pagerNews = ViewBindings.findChildViewById(rootView, id);
      if (pagerNews == null) {
        break missingId;
      }

      id = R.id.tbl_result;
      TabLayout tblResult = ViewBindings.findChildViewById(rootView, id);
      if (tblResult == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.view_banner;
      CommonBannerView viewBanner = ViewBindings.findChildViewById(rootView, id);
      if (viewBanner == null) {
        break missingId;
      }

      // Ids are checked in the order written, so when several are absent the error names the
      // earliest one, for example app_bar_layout before cv_scroll.
      return new ActivityNewsBinding((ConstraintLayout) rootView, cvScroll, ivBack, llyLocation,
          llyTopic, pagerNews, tblResult, tvLocation, viewBanner);
    }
    // id holds whichever lookup last ran before the break, so the message names the exact view
    // that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
