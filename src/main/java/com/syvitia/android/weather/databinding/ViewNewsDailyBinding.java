/*
 * Wraps the layout view_news_daily, rooted at a RelativeLayout. bind looks up eight child ids in
 * order: indicator, ll_more, ll_more_title, nsh_widget, tv_more, tv_title, view_loading and
 * viewPager2. The children are typed as views such as CircleIndicator, NestedScrollableHost,
 * CommonLoadingView and SafeViewPager. If every lookup succeeds, bind returns a binding that keeps
 * only the root; the first absent id ends binding with an exception.
 */
package com.syvitia.android.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvitia.android.weather.ui.widget.CircleIndicator;
import com.syvitia.android.weather.ui.widget.CommonLoadingView;
import com.syvitia.android.weather.ui.widget.NestedScrollableHost;
import com.syvitia.android.weather.ui.widget.SafeViewPager;
import com.weather.forecast.channel.local.R;

public final class ViewNewsDailyBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public ViewNewsDailyBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNewsDailyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNewsDailyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; attachToParent true calls addView
    // on it, so the parent must be non-null in that case.
    View root = inflater.inflate(R.layout.view_news_daily, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNewsDailyBinding bind(@NonNull View rootView) {
    // id tracks the child being checked so a failure reports the missing one.
    int id;
    // Each lookup sets id before searching, so breaking out leaves the first absent child's id for
    // the error message.
    missingId: {
      id = R.id.indicator;
      // The typed local forces a cast of the generic result, so a child with this id that is not a
      // CircleIndicator throws ClassCastException instead of reaching the null check.
      CircleIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.ll_more;
      LinearLayout llMore = ViewBindings.findChildViewById(rootView, id);
      if (llMore == null) {
        break missingId;
      }

      id = R.id.ll_more_title;
      LinearLayout llMoreTitle = ViewBindings.findChildViewById(rootView, id);
      if (llMoreTitle == null) {
        break missingId;
      }

      id = R.id.nsh_widget;
      NestedScrollableHost nshWidget = ViewBindings.findChildViewById(rootView, id);
      if (nshWidget == null) {
        break missingId;
      }

      // The root is cast between lookups, so a root that is not a RelativeLayout fails with
      // ClassCastException only once the first four children are found; an absent child among
      // those four raises the NullPointerException first.
      RelativeLayout rlWidget = (RelativeLayout) rootView;

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_loading;
      CommonLoadingView viewLoading = ViewBindings.findChildViewById(rootView, id);
      if (viewLoading == null) {
        break missingId;
      }

      id = R.id.viewPager2;
      SafeViewPager viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // rlWidget is the same object as rootView, so the binding's root is the inflated layout's
      // own root.
      return new ViewNewsDailyBinding(rlWidget);
    }
    // The message ends with the entry name, for example id/viewPager2 when only that child is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
