/*
 * Binds the shared news list layout: a FrameLayout root containing a SwipeRefreshLayout and a
 * RecyclerView. `bind` finds both views by id and stores them, along with the root, in public
 * fields. Callers can then drive the list and its refresh gesture directly. If either view is
 * missing, `bind` throws an exception naming it.
 */
package com.syvitia.android.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weather.forecast.channel.local.R;

public final class FragmentNewsCommonListBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Found by id rv_list. The view with that id must be a RecyclerView or the lookup's cast fails.
   */
  @NonNull
  public final RecyclerView rvList;

  /**
   * Found by id swipe_refresh; the view with that id must be a SwipeRefreshLayout.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  public FragmentNewsCommonListBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView rvList, @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.rvList = rvList;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewsCommonListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewsCommonListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Takes layout params from `parent` without attaching, so the returned view is the layout's
    // own root.
    View root = inflater.inflate(R.layout.fragment_news_common_list, parent, false);
    // `parent` must not be null when this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewsCommonListBinding bind(@NonNull View rootView) {
    // Holds whichever id was checked last, so a failure reports the right name.
    int id;
    missingId: {
      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      // Requires a FrameLayout root; another root type throws ClassCastException after both
      // lookups succeed.
      return new FragmentNewsCommonListBinding((FrameLayout) rootView, rvList, swipeRefresh);
    }
    // Example: if rv_list is found but swipe_refresh is not, `id` equals R.id.swipe_refresh and
    // the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
