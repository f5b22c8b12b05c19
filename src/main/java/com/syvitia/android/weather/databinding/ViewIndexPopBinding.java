/*
 * Wraps the view_index_pop layout, a LinearLayout root that must contain manage and remove text
 * views. bind verifies those two children in that order, and the resulting binding holds only the
 * root.
 */
package com.syvitia.android.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weather.forecast.channel.local.R;

public final class ViewIndexPopBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public ViewIndexPopBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewIndexPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewIndexPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_index_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException rather than returning null when a required child is missing. The
   * check stops at the first absent id, so with both missing only manage is reported.
   */
  @NonNull
  public static ViewIndexPopBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.manage;
      TextView manage = ViewBindings.findChildViewById(rootView, R.id.manage);
      if (manage == null) {
        break missingId;
      }

      id = R.id.remove;
      TextView remove = ViewBindings.findChildViewById(rootView, R.id.remove);
      if (remove == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type makes this line
      // throw ClassCastException after both children were found.
      return new ViewIndexPopBinding((LinearLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
