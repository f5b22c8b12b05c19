/*
 * Binds view_getvip15day, whose root is a RelativeLayout. bind requires two children, the
 * containview LinearLayout and the subscribe TextView, and throws naming whichever it misses
 * first.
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

import com.weather.forecast.channel.local.R;

public final class ViewGetvip15dayBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public ViewGetvip15dayBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGetvip15dayBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root stays unattached and has no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGetvip15dayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_getvip15day, parent, false);
    if (attachToParent) {
      // A non-null parent is required when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGetvip15dayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If both children are absent, the message names containview, because it is checked first.
      id = R.id.containview;
      LinearLayout containview = ViewBindings.findChildViewById(rootView, id);
      if (containview == null) {
        break missingId;
      }

      id = R.id.subscribe;
      TextView subscribe = ViewBindings.findChildViewById(rootView, id);
      if (subscribe == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws.
      return new ViewGetvip15dayBinding((RelativeLayout) rootView);
    }
    // Only a break reaches this line, so id is the missing child's ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
