/*
 * Wraps the layout view_notification_common_style1_12, rooted at a LinearLayout. The inflate
 * overloads build the tree and hand it to bind. bind requires tv_click, tv_content and the
 * ImageView weatherIcon, checked in that order. The returned binding exposes only the root.
 */
package com.syvitia.android.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weather.forecast.channel.local.R;

public final class ViewNotificationCommonStyle112Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public ViewNotificationCommonStyle112Binding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNotificationCommonStyle112Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNotificationCommonStyle112Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; a non-null parent only supplies layout params, and
    // attachToParent true requires one because addView is called below.
    View root = inflater.inflate(R.layout.view_notification_common_style1_12, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNotificationCommonStyle112Binding bind(@NonNull View rootView) {
    // id tracks the child being checked so a failure reports the missing one.
    int id;
    // Each id is set before its lookup, so if tv_click is found and both later children are
    // absent, the error names tv_content.
    missingId: {
      id = R.id.tv_click;
      TextView tvClick = ViewBindings.findChildViewById(rootView, id);
      if (tvClick == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.weatherIcon;
      // The typed local casts the generic result, so a view with this id that is not an ImageView
      // throws ClassCastException rather than a null.
      ImageView weatherIcon = ViewBindings.findChildViewById(rootView, id);
      if (weatherIcon == null) {
        break missingId;
      }

      // The three children are checked only, and the cast requires the root to be a LinearLayout.
      return new ViewNotificationCommonStyle112Binding((LinearLayout) rootView);
    }
    // The message ends with the entry name, such as id/weatherIcon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
