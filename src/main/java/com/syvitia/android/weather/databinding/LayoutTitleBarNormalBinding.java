/*
 * Builds and validates a holder for the layout_title_bar_normal tree, which must be rooted at a
 * TitleBarView. inflate creates the tree and delegates to bind. bind checks seven required child
 * ids in order and throws on the first missing one. The root and title_bar_background_view are the
 * only views the holder keeps; the remaining lookups just confirm the ids are present.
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

public final class LayoutTitleBarNormalBinding implements ViewBinding {
  @NonNull
  public final TitleBarView rootView;

  @Override
  @NonNull
  public final View getRoot() {
    return this.rootView;
  }

  @NonNull
  public static LayoutTitleBarNormalBinding bind(@NonNull View view) {
    // Reassigned before every lookup so that, after a break, it still names the child that was not
    // found.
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
      // The only child retained, looked up as a plain View with no cast.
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
      // All seven ids were found; the root cast throws ClassCastException if the layout root is
      // not a TitleBarView.
      return new LayoutTitleBarNormalBinding((TitleBarView) view, titleBarBackgroundView);
    }
    // Only reachable through a break. For a missing title_bar_up, getResourceName yields a
    // package:id/title_bar_up name and the exception message ends with it.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutTitleBarNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return LayoutTitleBarNormalBinding.inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTitleBarNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the parent just shapes layout params, and attachToParent true with
    // a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.layout_title_bar_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return LayoutTitleBarNormalBinding.bind(root);
  }

  /**
   * Stores the given views as is; the presence checks exist only in bind.
   */
  public LayoutTitleBarNormalBinding(@NonNull TitleBarView rootView,
      @NonNull View titleBarBackgroundView) {
    this.rootView = rootView;
    this.titleBarBackgroundView = titleBarBackgroundView;
  }

  @NonNull
  public final View titleBarBackgroundView;
}
