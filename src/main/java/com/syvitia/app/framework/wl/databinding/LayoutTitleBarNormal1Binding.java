/*
 * Binds the first numbered title bar variant, whose root must be a TitleBarView, and keeps only
 * the root and the background view. Both inflate overloads inflate the layout detached and
 * optionally add it to a parent, then call bind. bind checks seven children, including both a
 * title and a subtitle, and stops at the first missing one with a NullPointerException.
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
public final class LayoutTitleBarNormal1Binding implements ViewBinding {
  @NonNull
  public final TitleBarView rootView;

  /**
   * The only child kept for callers; it is located by R.id.title_bar_background_view.
   */
  @NonNull
  public final View titleBarBackgroundView;

  public LayoutTitleBarNormal1Binding(@NonNull TitleBarView rootView,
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
  public static LayoutTitleBarNormal1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTitleBarNormal1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent is accepted for inflation itself, but attachToParent true then calls addView
    // on null.
    View root = inflater.inflate(R.layout.layout_title_bar_normal1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTitleBarNormal1Binding bind(@NonNull View rootView) {
    int id;
    // The labeled block is the single success path. Falling out of it through break always leads
    // to the throw, with id naming the child that failed.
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

      // The subtitle check means a layout without title_bar_subtitle cannot be bound here, even
      // though the subtitle view is not stored.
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

      // The cast needs the layout root to be a TitleBarView; any other root type fails with a
      // ClassCastException.
      return new LayoutTitleBarNormal1Binding((TitleBarView) rootView, titleBarBackgroundView);
    }
    // Turns the numeric id into its resource name, for example "<package>:id/title_bar_up" when
    // only the up button is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
// CHECKSTYLE:ON
