/*
 * Inflates or binds the pop_main_info layout, requiring a LinearLayout root with two text
 * children, and returns a binding that exposes that root. Both inflate overloads finish in bind,
 * so each returned binding has passed the same checks.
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

public final class PopMainInfoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public PopMainInfoBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static PopMainInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopMainInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater from attaching, so the returned view is the layout root; the parent
    // only supplies layout params.
    View root = inflater.inflate(R.layout.pop_main_info, parent, false);
    // Needs a non-null parent whenever the flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopMainInfoBinding bind(@NonNull View rootView) {
    // Tracks the current lookup so the exception can name whichever child was missing.
    int id;
    missingId: {
      // The content view is checked before the title; if both are absent, only tv_pop_content is
      // reported.
      id = R.id.tv_pop_content;
      TextView tvPopContent = ViewBindings.findChildViewById(rootView, id);
      if (tvPopContent == null) {
        break missingId;
      }

      id = R.id.tv_pop_title;
      TextView tvPopTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPopTitle == null) {
        break missingId;
      }

      // Casting fails with a ClassCastException when the root is not a LinearLayout.
      return new PopMainInfoBinding((LinearLayout) rootView);
    }
    // Converts the failing ID to its package:type/entry name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
