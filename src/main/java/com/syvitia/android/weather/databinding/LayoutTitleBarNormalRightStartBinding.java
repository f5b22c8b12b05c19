/*
 * Wraps the layout_title_bar_normal_right_start tree, rooted at a TitleBarView, exposing the root
 * and its background view. The inflate overloads create the tree and hand it to bind. bind
 * requires seven child ids in a fixed order and fails fast on the first absent one. Apart from
 * title_bar_background_view, each lookup only proves the child exists and its result is dropped.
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

import com.syvitia.app.framework.wl.ui.widget.OfficeTextView;
import com.syvitia.app.framework.wl.ui.widget.TitleBarView;
import com.syvitia.widget.PressedImageButton;
import com.weather.forecast.channel.local.R;

public final class LayoutTitleBarNormalRightStartBinding implements ViewBinding {
  @NonNull
  public final TitleBarView rootView;

  @Override
  @NonNull
  public final View getRoot() {
    return this.rootView;
  }

  @NonNull
  public static LayoutTitleBarNormalRightStartBinding bind(@NonNull View view) {
    // Every lookup writes its id here first, so a break leaves the failing child's id for the
    // error message after the block.
    int id;
    missingId: {
      id = R.id.ll_right_bar;
      if (((LinearLayout) ViewBindings.findChildViewById(view, id)) == null) {
        break missingId;
      }
      id = R.id.ll_title_bar_title;
      if (((LinearLayout) ViewBindings.findChildViewById(view, id)) == null) {
        break missingId;
      }
      id = R.id.rl_title_bar_back;
      if (((RelativeLayout) ViewBindings.findChildViewById(view, id)) == null) {
        break missingId;
      }
      id = R.id.title_bar_background_view;
      // Kept as a plain View; no narrower type is checked for this id.
      View titleBarBackgroundView = ViewBindings.findChildViewById(view, id);
      if (titleBarBackgroundView == null) {
        break missingId;
      }
      id = R.id.title_bar_subtitle;
      if (((OfficeTextView) ViewBindings.findChildViewById(view, id)) == null) {
        break missingId;
      }
      id = R.id.title_bar_title;
      if (((OfficeTextView) ViewBindings.findChildViewById(view, id)) == null) {
        break missingId;
      }
      id = R.id.title_bar_up;
      if (((PressedImageButton) ViewBindings.findChildViewById(view, id)) == null) {
        break missingId;
      }
      // A root that is not a TitleBarView throws ClassCastException here even after every child
      // passed.
      return new LayoutTitleBarNormalRightStartBinding((TitleBarView) view, titleBarBackgroundView);
    }
    // Example: a layout lacking ll_right_bar breaks at the first check, and the message ends in
    // id/ll_right_bar.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutTitleBarNormalRightStartBinding inflate(@NonNull LayoutInflater inflater) {
    return LayoutTitleBarNormalRightStartBinding.inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTitleBarNormalRightStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false, so the parent only sets layout params; addView then
    // attaches, and a null parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_title_bar_normal_right_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return LayoutTitleBarNormalRightStartBinding.bind(root);
  }

  /**
   * Takes the views as given; bind is where their presence is checked.
   */
  public LayoutTitleBarNormalRightStartBinding(@NonNull TitleBarView rootView,
      @NonNull View titleBarBackgroundView) {
    this.rootView = rootView;
    this.titleBarBackgroundView = titleBarBackgroundView;
  }

  @NonNull
  public final View titleBarBackgroundView;
}
