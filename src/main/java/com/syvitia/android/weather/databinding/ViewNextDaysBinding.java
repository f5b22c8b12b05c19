/*
 * Wraps the layout view_next_days, rooted at a LinearLayout. bind looks up moreLayout, rvDaily,
 * tv_more and tv_title in that order. The root's type is checked between the first and second
 * lookups. The returned binding keeps only the root.
 */
package com.syvitia.android.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weather.forecast.channel.local.R;

public final class ViewNextDaysBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public ViewNextDaysBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNextDaysBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNextDaysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, and the parent only shapes layout params; attachToParent true
    // calls addView, so the parent must be non-null then.
    View root = inflater.inflate(R.layout.view_next_days, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNextDaysBinding bind(@NonNull View rootView) {
    // id tracks the child being checked so a failure reports the missing one.
    int id;
    // Breaking out of this block leaves id at the first child that was absent, for example rvDaily
    // when moreLayout was found but rvDaily was not.
    missingId: {
      id = R.id.moreLayout;
      LinearLayout moreLayout = ViewBindings.findChildViewById(rootView, id);
      if (moreLayout == null) {
        break missingId;
      }

      // The root is cast after moreLayout is found, so a root that is not a LinearLayout throws
      // ClassCastException before rvDaily is checked.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.rvDaily;
      // The typed local casts the generic result, so a view with this id that is not a
      // RecyclerView throws ClassCastException.
      RecyclerView rvDaily = ViewBindings.findChildViewById(rootView, id);
      if (rvDaily == null) {
        break missingId;
      }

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

      // llRoot and rootView are the same object.
      return new ViewNextDaysBinding(llRoot);
    }
    // The message ends with the failing entry, such as id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
