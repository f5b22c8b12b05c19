/*
 * Binds the attribute title bar, whose root is an AttributeTitleBarView. inflate loads the layout
 * and passes the root to bind. bind casts the root first, then requires seven children in order:
 * ll_right_bar, rl_title_bar_back, shadow, title_bar_background_view, title_bar_title,
 * title_bar_up and view_pager_strip. The first one absent ends bind with a NullPointerException
 * naming it; otherwise only shadow and title_bar_background_view are kept as fields beside the
 * root.
 */
package com.syvitia.android.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvitia.app.framework.wl.ui.widget.AttributeTitleBarView;
import com.syvitia.app.framework.wl.ui.widget.OfficeTextView;
import com.syvitia.app.framework.wl.ui.widget.PagerSlidingTabStrip;
import com.syvitia.widget.PressedImageButton;
import com.weather.forecast.channel.local.R;

public final class LayoutTitleBarAttributeBinding implements ViewBinding {
  @NonNull
  public final AttributeTitleBarView rootView;

  /**
   * shadow is typed as plain View, so a view of any class with that id satisfies bind.
   */
  @NonNull
  public final View shadow;

  @NonNull
  public final View titleBarBackgroundView;

  public LayoutTitleBarAttributeBinding(@NonNull AttributeTitleBarView rootView,
      @NonNull View shadow, @NonNull View titleBarBackgroundView) {
    this.rootView = rootView;
    this.shadow = shadow;
    this.titleBarBackgroundView = titleBarBackgroundView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTitleBarAttributeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated detached, using parent only for layout params, and is added through
   * addView when attachToParent is true; a null parent in that case throws NullPointerException.
   */
  @NonNull
  public static LayoutTitleBarAttributeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_title_bar_attribute, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTitleBarAttributeBinding bind(@NonNull View rootView) {
    // On the first missing child view, id holds its resource id for the exception below.
    AttributeTitleBarView titleBarView = (AttributeTitleBarView) rootView;
    // The cast above runs before any lookup, so a root of the wrong type throws ClassCastException
    // even when every child exists, and no missing-view check is reached.
    int id;
    missingId: {
      id = R.id.ll_right_bar;
      LinearLayout llRightBar = ViewBindings.findChildViewById(rootView, id);
      if (llRightBar == null) {
        break missingId;
      }

      id = R.id.rl_title_bar_back;
      RelativeLayout rlTitleBarBack = ViewBindings.findChildViewById(rootView, id);
      if (rlTitleBarBack == null) {
        break missingId;
      }

      id = R.id.shadow;
      View shadow = ViewBindings.findChildViewById(rootView, id);
      if (shadow == null) {
        break missingId;
      }

      id = R.id.title_bar_background_view;
      View titleBarBackgroundView = ViewBindings.findChildViewById(rootView, id);
      if (titleBarBackgroundView == null) {
        break missingId;
      }

      id = R.id.title_bar_title;
      // The typed assignment casts the found view, so a title_bar_title of another class throws
      // ClassCastException rather than reaching the null check.
      OfficeTextView titleBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (titleBarTitle == null) {
        break missingId;
      }

      id = R.id.title_bar_up;
      PressedImageButton titleBarUp = ViewBindings.findChildViewById(rootView, id);
      if (titleBarUp == null) {
        break missingId;
      }

      id = R.id.view_pager_strip;
      PagerSlidingTabStrip viewPagerStrip = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerStrip == null) {
        break missingId;
      }

      // titleBarView is the cast root itself, so getRoot returns the same object the caller passed
      // to bind.
      return new LayoutTitleBarAttributeBinding(titleBarView, shadow, titleBarBackgroundView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
