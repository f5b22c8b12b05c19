/*
 * Binds the plain title bar layout, a TitleBarView root that requires seven children, including a
 * title container, a subtitle and an up button. Both inflate overloads inflate without attaching,
 * attach manually when asked, and hand the root to bind. bind walks the required ids in order and
 * returns the root with the background view, or throws a NullPointerException naming the first
 * missing id.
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
public final class LayoutTitleBarNormalBinding implements ViewBinding {
  @NonNull
  public final TitleBarView rootView;

  /**
   * Exposed for callers; it is the child with id title_bar_background_view.
   */
  @NonNull
  public final View titleBarBackgroundView;

  public LayoutTitleBarNormalBinding(@NonNull TitleBarView rootView,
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
  public static LayoutTitleBarNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTitleBarNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params; a null parent with attachToParent true
    // fails at addView.
    View root = inflater.inflate(R.layout.layout_title_bar_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTitleBarNormalBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup jumps past the return to the throw below. Because of that, at most one
    // missing id is reported per call.
    missingId: {
      id = R.id.ll_right_bar;
      LinearLayout llRightBar = ViewBindings.findChildViewById(rootView, id);
      if (llRightBar == null) {
        break missingId;
      }

      // ll_title_bar_title is required here as in the first numbered variant, whereas the second
      // variant does not check it.
      id = R.id.ll_title_bar_title;
      LinearLayout llTitleBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitleBarTitle == null) {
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

      id = R.id.title_bar_subtitle;
      OfficeTextView titleBarSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (titleBarSubtitle == null) {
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

      // Only the background view is stored beside the root. The cast requires the layout root to
      // be a TitleBarView.
      return new LayoutTitleBarNormalBinding((TitleBarView) rootView, titleBarBackgroundView);
    }
    // The message is built from the resource entry, such as "<package>:id/ll_title_bar_title" when
    // that container is the first one absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
// CHECKSTYLE:ON
