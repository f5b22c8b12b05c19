/*
 * Binds the activity_main_center layout: inflate builds the view tree and passes it to bind, which
 * checks that each required child ID exists below the root before wrapping the root in a binding.
 * The checks run in a fixed order and stop at the first missing view, whose resource name goes
 * into a NullPointerException. Only the RelativeLayout root is kept. The title section under
 * ll_top is checked further by ItemMainTitleBinding.bind, so a missing title child also makes this
 * bind fail.
 */
package com.syvitia.android.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvitia.android.weather.ui.main.AppWidgetRecommendHintView;
import com.syvitia.app.framework.wl.ui.widget.IndexViewPager;
import com.syvitia.app.framework.wl.ui.widget.PagerSlidingTabStrip;
import com.weather.forecast.channel.local.R;

public final class ActivityMainCenterBinding implements ViewBinding {
  /**
   * This is the only view the binding holds; the children that bind checks are looked up and then
   * dropped, not stored.
   */
  @NonNull
  public final RelativeLayout rootView;

  public ActivityMainCenterBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never allowed to attach, so a non-null parent only supplies layout
    // parameters. Attaching is done by addView below, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_main_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainCenterBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id first, so breaking out of this block leaves id naming the
    // view that was not found.
    missingId: {
      id = R.id.btnAddCity;
      TextView btnAddCity = ViewBindings.findChildViewById(rootView, id);
      if (btnAddCity == null) {
        break missingId;
      }

      id = R.id.btnBackCity;
      ImageView btnBackCity = ViewBindings.findChildViewById(rootView, id);
      if (btnBackCity == null) {
        break missingId;
      }

      id = R.id.cityAddHint;
      LinearLayout cityAddHint = ViewBindings.findChildViewById(rootView, id);
      if (cityAddHint == null) {
        break missingId;
      }

      id = R.id.contentView;
      LinearLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.guideView;
      LinearLayout guideView = ViewBindings.findChildViewById(rootView, id);
      if (guideView == null) {
        break missingId;
      }

      id = R.id.layout_ad_view;
      RelativeLayout layoutAdView = ViewBindings.findChildViewById(rootView, id);
      if (layoutAdView == null) {
        break missingId;
      }

      id = R.id.ll_top;
      View llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }
      // Binding the included title validates its required children.
      ItemMainTitleBinding.bind(llTop);

      id = R.id.pager;
      IndexViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.view_pager_strip;
      PagerSlidingTabStrip viewPagerStrip = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerStrip == null) {
        break missingId;
      }

      id = R.id.widgetHintView;
      AppWidgetRecommendHintView widgetHintView = ViewBindings.findChildViewById(rootView, id);
      if (widgetHintView == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root must be a RelativeLayout, or this cast
      // throws ClassCastException.
      return new ActivityMainCenterBinding((RelativeLayout) rootView);
    }
    // For example, if contentView is absent, the block is left with id equal to R.id.contentView,
    // and the message ends with that ID's full name in the form package:id/contentView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
