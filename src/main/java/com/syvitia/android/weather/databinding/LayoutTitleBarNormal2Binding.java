/*
 * Wraps the layout_title_bar_normal2 tree, rooted at a TitleBarView, and exposes the root plus its
 * background view. bind is the single entry point that validates children, and both inflate
 * overloads end in it. It requires five children by id: unlike the seven-id title-bar bindings
 * here, it does not check ll_title_bar_title or title_bar_subtitle.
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

public final class LayoutTitleBarNormal2Binding implements ViewBinding {
  @NonNull
  public final TitleBarView rootView;

  @Override
  @NonNull
  public final View getRoot() {
    return this.rootView;
  }

  @NonNull
  public static LayoutTitleBarNormal2Binding bind(@NonNull View view) {
    // Holds the id of the latest lookup, so when a null result breaks out of the block the thrown
    // message names that child.
    int id;
    missingId: {
      id = R.id.ll_right_bar;
      if (((LinearLayout) ViewBindings.findChildViewById(view, id)) == null) {
        break missingId;
      }
      id = R.id.rl_title_bar_back;
      if (((RelativeLayout) ViewBindings.findChildViewById(view, id)) == null) {
        break missingId;
      }
      id = R.id.title_bar_background_view;
      // Stored without a cast, so any View subtype with this id satisfies the check.
      View titleBarBackgroundView = ViewBindings.findChildViewById(view, id);
      if (titleBarBackgroundView == null) {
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
      // Only reached once all five lookups succeed; a root that is not a TitleBarView fails here
      // with ClassCastException.
      return new LayoutTitleBarNormal2Binding((TitleBarView) view, titleBarBackgroundView);
    }
    // Example: if rl_title_bar_back is absent, id still holds it and the message ends in
    // id/rl_title_bar_back.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutTitleBarNormal2Binding inflate(@NonNull LayoutInflater inflater) {
    return LayoutTitleBarNormal2Binding.inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTitleBarNormal2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params; attaching happens below, so
    // attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_title_bar_normal2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return LayoutTitleBarNormal2Binding.bind(root);
  }

  public LayoutTitleBarNormal2Binding(@NonNull TitleBarView rootView,
      @NonNull View titleBarBackgroundView) {
    this.rootView = rootView;
    this.titleBarBackgroundView = titleBarBackgroundView;
  }

  @NonNull
  public final View titleBarBackgroundView;
}
