/*
 * Binds the activity_widget_style_choose_old layout to code. inflate creates the view tree, and
 * bind checks seven required child ids in order, from btnApply to viewPager. It then returns a
 * binding holding the root FrameLayout twice, as rootView and as rootLayout. The first absent id
 * aborts bind with a NullPointerException that carries that id's resource name.
 */
package com.syvitia.android.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.weather.forecast.channel.local.R;

public final class ActivityWidgetStyleChooseOldBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Holds the same FrameLayout object as rootView, since bind passes the one root for both
   * constructor arguments.
   */
  @NonNull
  public final FrameLayout rootLayout;

  public ActivityWidgetStyleChooseOldBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout rootLayout) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWidgetStyleChooseOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWidgetStyleChooseOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as the layout root; attaching then
    // happens through addView only when requested.
    View root = inflater.inflate(R.layout.activity_widget_style_choose_old, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWidgetStyleChooseOldBinding bind(@NonNull View rootView) {
    // A root that is not a FrameLayout fails this cast with ClassCastException before any lookup.
    FrameLayout rootLayout = (FrameLayout) rootView;
    int id;
    // id is reassigned before every lookup so that a break reports the right entry. For example,
    // if only viewPager is absent, the six earlier checks pass and the message names viewPager.
    missingId: {
      id = R.id.btnApply;
      TextView btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.contentView;
      LinearLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.cover;
      // cover is typed ImageView in this layout, unlike the CommonWeatherBg expected under the
      // same id in activity_widget_style_choose; a view of another class with this id throws
      // ClassCastException at this assignment.
      ImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.currImage;
      ImageView currImage = ViewBindings.findChildViewById(rootView, id);
      if (currImage == null) {
        break missingId;
      }

      id = R.id.downloadProgress;
      ProgressBar downloadProgress = ViewBindings.findChildViewById(rootView, id);
      if (downloadProgress == null) {
        break missingId;
      }

      id = R.id.titleHint;
      TextView titleHint = ViewBindings.findChildViewById(rootView, id);
      if (titleHint == null) {
        break missingId;
      }

      id = R.id.viewPager;
      // The assignment casts the found view to the androidx ViewPager, so a platform or
      // differently typed pager under this id throws ClassCastException rather than returning
      // null.
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityWidgetStyleChooseOldBinding((FrameLayout) rootView, rootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
