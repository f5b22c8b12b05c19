/*
 * Binds the activity_widget_style_choose layout to code. It keeps the root FrameLayout and two
 * child FrameLayouts as fields. inflate builds the tree, and bind checks seventeen child ids in a
 * fixed order before building the binding. The first id that is absent stops the checks and
 * becomes the name in a NullPointerException. Callers therefore get either a binding whose listed
 * children all exist or an exception, never a partly filled binding. Because lookups run in the
 * order written, the error always reports the earliest missing id in that order, not every missing
 * one.
 */
package com.syvitia.android.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvitia.android.weather.ui.widget.CommonWeatherBg;
import com.weather.forecast.channel.local.R;

public final class ActivityWidgetStyleChooseBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Refers to the same FrameLayout object as rootView: bind casts the root once for this field and
   * casts it again for rootView.
   */
  @NonNull
  public final FrameLayout rootLayout;

  /**
   * bgCover and downloadParent are the children reachable through fields; bind finds each by id
   * somewhere under the root, not only among direct children of the root.
   */
  @NonNull
  public final FrameLayout bgCover;

  @NonNull
  public final FrameLayout downloadParent;

  public ActivityWidgetStyleChooseBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout rootLayout, @NonNull FrameLayout bgCover,
      @NonNull FrameLayout downloadParent) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.bgCover = bgCover;
    this.downloadParent = downloadParent;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWidgetStyleChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWidgetStyleChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToParent false here makes inflate return the layout's own FrameLayout root
    // instead of the parent, so bind receives the correct view to cast and search.
    View root = inflater.inflate(R.layout.activity_widget_style_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWidgetStyleChooseBinding bind(@NonNull View rootView) {
    // The cast requires the layout's root to be a FrameLayout; another root type throws
    // ClassCastException before any child is looked up.
    FrameLayout rootLayout = (FrameLayout) rootView;
    int id;
    // Every break jumps past the return with id still set to the failed lookup. For example, if
    // downloadParent is missing, the ten checks from bgCover to downloadLayout pass, the eleventh
    // breaks, and the message names downloadParent.
    missingId: {
      id = R.id.bgCover;
      FrameLayout bgCover = ViewBindings.findChildViewById(rootView, id);
      if (bgCover == null) {
        break missingId;
      }

      id = R.id.btnApply;
      TextView btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnContactUs;
      TextView btnContactUs = ViewBindings.findChildViewById(rootView, id);
      if (btnContactUs == null) {
        break missingId;
      }

      id = R.id.btnRetry;
      TextView btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.contentView;
      LinearLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.cover;
      // findChildViewById is generic, so the assignment casts the result to CommonWeatherBg; a
      // view with this id but of another class throws ClassCastException here rather than reaching
      // the null check.
      CommonWeatherBg cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.currImage;
      ImageView currImage = ViewBindings.findChildViewById(rootView, id);
      if (currImage == null) {
        break missingId;
      }

      id = R.id.downloadFailedLayout;
      LinearLayout downloadFailedLayout = ViewBindings.findChildViewById(rootView, id);
      if (downloadFailedLayout == null) {
        break missingId;
      }

      id = R.id.downloadLayout;
      RelativeLayout downloadLayout = ViewBindings.findChildViewById(rootView, id);
      if (downloadLayout == null) {
        break missingId;
      }

      id = R.id.downloadParent;
      FrameLayout downloadParent = ViewBindings.findChildViewById(rootView, id);
      if (downloadParent == null) {
        break missingId;
      }

      id = R.id.downloadProgress;
      ProgressBar downloadProgress = ViewBindings.findChildViewById(rootView, id);
      if (downloadProgress == null) {
        break missingId;
      }

      id = R.id.layout_ad_view;
      RelativeLayout layoutAdView = ViewBindings.findChildViewById(rootView, id);
      if (layoutAdView == null) {
        break missingId;
      }

      id = R.id.progressPercent;
      TextView progressPercent = ViewBindings.findChildViewById(rootView, id);
      if (progressPercent == null) {
        break missingId;
      }

      id = R.id.progressPercentLayout;
      LinearLayout progressPercentLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressPercentLayout == null) {
        break missingId;
      }

      id = R.id.textDown;
      TextView textDown = ViewBindings.findChildViewById(rootView, id);
      if (textDown == null) {
        break missingId;
      }

      id = R.id.tvDownloadFail;
      TextView tvDownloadFail = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadFail == null) {
        break missingId;
      }

      // Casting rootView again yields the very object held in rootLayout, so the two fields always
      // point at one view.
      return new ActivityWidgetStyleChooseBinding((FrameLayout) rootView, rootLayout, bgCover,
          downloadParent);
    }
    // Only the first missing id reaches this point, because the block exits at the first null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
