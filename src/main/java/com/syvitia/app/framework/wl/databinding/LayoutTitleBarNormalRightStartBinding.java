/*
 * Binds the right-start title bar layout with a TitleBarView root, and checks the same seven
 * required children as the plain title bar. The inflate overloads inflate this layout resource
 * detached, attach it when requested, and delegate to bind. On success the binding holds the root
 * and the background view. A missing child raises a NullPointerException whose message carries the
 * resource name.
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
public final class LayoutTitleBarNormalRightStartBinding implements ViewBinding {
  @NonNull
  public final TitleBarView rootView;

  /**
   * Reference to the title_bar_background_view child, available alongside the root.
   */
  @NonNull
  public final View titleBarBackgroundView;

  public LayoutTitleBarNormalRightStartBinding(@NonNull TitleBarView rootView,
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
  public static LayoutTitleBarNormalRightStartBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, leaving the caller to place the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTitleBarNormalRightStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the inflater from attaching on its own. The branch
    // below does the attaching and assumes parent is not null.
    View root = inflater.inflate(R.layout.layout_title_bar_normal_right_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTitleBarNormalRightStartBinding bind(@NonNull View rootView) {
    int id;
    // Each id is assigned before its lookup, so the catch-all message after the block always
    // reports the id from the step that failed.
    missingId: {
      id = R.id.ll_right_bar;
      LinearLayout llRightBar = ViewBindings.findChildViewById(rootView, id);
      if (llRightBar == null) {
        break missingId;
      }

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

      // If title_bar_subtitle is absent, the later checks for title_bar_title and title_bar_up are
      // not reached.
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

      // Runs only after every required child was found. The cast fails if the root is not a
      // TitleBarView.
      return new LayoutTitleBarNormalRightStartBinding((TitleBarView) rootView,
          titleBarBackgroundView);
    }
    // Resolves the failing id to a name like "<package>:id/title_bar_subtitle" for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
// CHECKSTYLE:ON
