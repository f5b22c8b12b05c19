/*
 * Builds and checks the view tree of the browser screen. inflate creates the tree from the
 * activity_browser layout and passes it to bind. bind looks up the loading bar, web view,
 * container and title bar children, in that order. Only the root and the container are kept as
 * fields. Both entry paths end in bind, so a layout missing any of those IDs fails the same way,
 * with a NullPointerException naming the first absent one.
 */
package com.syvitia.android.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvitia.app.framework.wl.ui.widget.web.BrowserWebView;
import com.weather.forecast.channel.local.R;

public final class ActivityBrowserBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  public ActivityBrowserBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout flContainer) {
    this.rootView = rootView;
    this.flContainer = flContainer;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBrowserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent lets the inflater build layout params for it, and false stops it
    // attaching, so root is the layout's own top view. Attaching is then done by hand, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_browser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBrowserBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its ID so the error can name it.
    int id;
    missingId: {
      id = R.id.browser_loadingBar;
      ProgressBar browserLoadingBar = ViewBindings.findChildViewById(rootView, id);
      if (browserLoadingBar == null) {
        break missingId;
      }

      id = R.id.browser_webview;
      BrowserWebView browserWebview = ViewBindings.findChildViewById(rootView, id);
      if (browserWebview == null) {
        break missingId;
      }

      id = R.id.fl_container;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.layout_title_bar;
      View layoutTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitleBar == null) {
        break missingId;
      }
      // The included title bar is checked through its own binding, and the returned binding is not
      // stored here.
      LayoutTitleBarNormal2Binding.bind(layoutTitleBar);

      // The cast throws ClassCastException if the root passed in is not a RelativeLayout.
      return new ActivityBrowserBinding((RelativeLayout) rootView, flContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
