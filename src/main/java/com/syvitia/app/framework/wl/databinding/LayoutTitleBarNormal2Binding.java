/*
 * Binds the second numbered title bar variant, a TitleBarView root that requires five children and
 * no subtitle. The inflate overloads share one path: inflate detached, add to the parent on
 * request, then bind. bind searches for each required child in turn and returns a binding holding
 * the root and background view. The first absent child produces a NullPointerException that names
 * its id.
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
import com.syvitia.app.framework.wl.ui.widget.OfficeTextView;
import com.syvitia.app.framework.wl.ui.widget.TitleBarView;
import com.syvitia.widget.PressedImageButton;

// CHECKSTYLE:OFF
public final class LayoutTitleBarNormal2Binding implements ViewBinding {
  @NonNull
  public final TitleBarView rootView;

  /**
   * Holds the background child; the binding stores no other child.
   */
  @NonNull
  public final View titleBarBackgroundView;

  public LayoutTitleBarNormal2Binding(@NonNull TitleBarView rootView,
      @NonNull View titleBarBackgroundView) {
    this.rootView = rootView;
    this.titleBarBackgroundView = titleBarBackgroundView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTitleBarNormal2Binding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTitleBarNormal2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is handled by hand after inflation, so a caller that passes attachToParent true
    // must also pass a parent.
    View root = inflater.inflate(R.layout.layout_title_bar_normal2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTitleBarNormal2Binding bind(@NonNull View rootView) {
    int id;
    // The search order is ll_right_bar, rl_title_bar_back, title_bar_background_view,
    // title_bar_title, title_bar_up. If the first two are found and the background view is not, id
    // remains R.id.title_bar_background_view at the throw.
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

      // Reaching this line means all five lookups returned non-null.
      return new LayoutTitleBarNormal2Binding((TitleBarView) rootView, titleBarBackgroundView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
// CHECKSTYLE:ON
