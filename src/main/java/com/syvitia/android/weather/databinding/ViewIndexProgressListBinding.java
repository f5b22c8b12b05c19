/*
 * Binds the view_index_progress_list layout: a LinearLayout root that must hold five
 * TempProgressView children with ids view1 through view5. bind walks them in numeric order and
 * fails on the first one absent; success yields a binding that exposes just the root.
 */
package com.syvitia.android.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvitia.android.weather.ui.widget.TempProgressView;
import com.weather.forecast.channel.local.R;

public final class ViewIndexProgressListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public ViewIndexProgressListBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewIndexProgressListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewIndexProgressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate always uses view_index_progress_list, while bind can also wrap a tree inflated
    // elsewhere as long as it has the five children.
    View root = inflater.inflate(R.layout.view_index_progress_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewIndexProgressListBinding bind(@NonNull View rootView) {
    int id;
    // Checks run view1 to view5 in order. If view3 and view5 are both missing, id still equals
    // R.id.view3 at the break, so only view3 is named in the exception.
    missingId: {
      id = R.id.view1;
      TempProgressView view1 = ViewBindings.findChildViewById(rootView, R.id.view1);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      TempProgressView view2 = ViewBindings.findChildViewById(rootView, R.id.view2);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      TempProgressView view3 = ViewBindings.findChildViewById(rootView, R.id.view3);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view4;
      TempProgressView view4 = ViewBindings.findChildViewById(rootView, R.id.view4);
      if (view4 == null) {
        break missingId;
      }

      id = R.id.view5;
      TempProgressView view5 = ViewBindings.findChildViewById(rootView, R.id.view5);
      if (view5 == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null views.
      return new ViewIndexProgressListBinding((LinearLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
