/*
 * Binds the view_main_pager layout, whose RelativeLayout root must contain a content LinearLayout,
 * an empty_view CommonNoDataView and a sr_layout SwipeRefreshLayout. bind checks them in that
 * order and returns a binding that keeps only the root.
 */
package com.syvitia.android.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.appsflyer.R;
import com.syvitia.app.framework.wl.ui.widget.CommonNoDataView;

public final class ViewMainPagerBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public ViewMainPagerBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMainPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMainPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(com.weather.forecast.channel.local.R.layout.view_main_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMainPagerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This id comes from the imported R class, while the layout and the other two ids use the
      // app's fully qualified R. The two R classes here are distinct, and a short R.id in this
      // file always refers to the imported one.
      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, R.id.content);
      if (content == null) {
        break missingId;
      }

      // Written out in full because the short name R is taken by the import. The lookup and the id
      // recorded for the message must use the same class, so that a miss reports the right name.
      id = com.weather.forecast.channel.local.R.id.empty_view;
      CommonNoDataView emptyView = ViewBindings.findChildViewById(rootView,
          com.weather.forecast.channel.local.R.id.empty_view);
      if (emptyView == null) {
        break missingId;
      }

      id = com.weather.forecast.channel.local.R.id.sr_layout;
      SwipeRefreshLayout srLayout = ViewBindings.findChildViewById(rootView,
          com.weather.forecast.channel.local.R.id.sr_layout);
      if (srLayout == null) {
        break missingId;
      }

      return new ViewMainPagerBinding((RelativeLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
