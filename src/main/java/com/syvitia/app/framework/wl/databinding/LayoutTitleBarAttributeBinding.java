/*
 * Binds the attribute title bar layout, whose root must be an AttributeTitleBarView, and exposes
 * that root together with the shadow and background views. The inflate overloads inflate the
 * layout unattached, add it to the parent if asked, and then delegate to bind. bind requires seven
 * children in a fixed order and builds the binding from the cast root and the two children it
 * keeps. Any missing child ends binding with a NullPointerException that names the resource.
 */
package com.syvitia.app.framework.wl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvitia.app.framework.wl.R;
import com.syvitia.app.framework.wl.ui.widget.AttributeTitleBarView;
import com.syvitia.app.framework.wl.ui.widget.OfficeTextView;
import com.syvitia.app.framework.wl.ui.widget.PagerSlidingTabStrip;
import com.syvitia.widget.PressedImageButton;

// CHECKSTYLE:OFF
public final class LayoutTitleBarAttributeBinding implements ViewBinding {
  @NonNull
  public final AttributeTitleBarView rootView;

  /**
   * Holds the child found under R.id.shadow; the field name and the id name differ.
   */
  @NonNull
  public final View shadowView;

  @NonNull
  public final View titleBarBackgroundView;

  public LayoutTitleBarAttributeBinding(@NonNull AttributeTitleBarView rootView,
      @NonNull View shadowView, @NonNull View titleBarBackgroundView) {
    this.rootView = rootView;
    this.shadowView = shadowView;
    this.titleBarBackgroundView = titleBarBackgroundView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTitleBarAttributeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent-derived layout params are created for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTitleBarAttributeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. When attachToParent is true, the root is added
    // explicitly below, and that step requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_title_bar_attribute, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTitleBarAttributeBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its id into id before searching. If ll_right_bar and rl_title_bar_back are
    // found but shadow is not, the break leaves id at R.id.shadow and the message names that
    // entry.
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
      View shadowView = ViewBindings.findChildViewById(rootView, id);
      if (shadowView == null) {
        break missingId;
      }

      id = R.id.title_bar_background_view;
      View titleBarBackgroundView = ViewBindings.findChildViewById(rootView, id);
      if (titleBarBackgroundView == null) {
        break missingId;
      }

      id = R.id.title_bar_title;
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

      // Only shadowView and titleBarBackgroundView are stored; the other five children are
      // required to exist but are not kept. The cast assumes the layout root is an
      // AttributeTitleBarView.
      return new LayoutTitleBarAttributeBinding((AttributeTitleBarView) rootView, shadowView,
          titleBarBackgroundView);
    }
    // getResourceName returns a package:type/entry string, so the message reads like "Missing
    // required view with ID: <package>:id/shadow".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
// CHECKSTYLE:ON
