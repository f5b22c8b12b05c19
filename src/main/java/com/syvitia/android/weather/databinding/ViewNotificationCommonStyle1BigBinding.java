/*
 * Wraps the layout view_notification_common_style1_big, rooted at a RelativeLayout. bind requires
 * five children in order: the ImageViews iv_bg and iv_bg_bottom, the TextViews tv_click and
 * tv_content, and the ImageView weatherIcon. Once all five are found, it returns a binding that
 * keeps only the root. The first absent child ends binding with a NullPointerException naming its
 * resource.
 */
package com.syvitia.android.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weather.forecast.channel.local.R;

public final class ViewNotificationCommonStyle1BigBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public ViewNotificationCommonStyle1BigBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNotificationCommonStyle1BigBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNotificationCommonStyle1BigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params to the inflater; attaching is done by hand, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.view_notification_common_style1_big, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNotificationCommonStyle1BigBinding bind(@NonNull View rootView) {
    // id tracks the child being checked so a failure reports the missing one.
    int id;
    // Checks run top to bottom and stop at the first null, so with iv_bg present and iv_bg_bottom
    // absent the error names iv_bg_bottom whatever follows.
    missingId: {
      id = R.id.iv_bg;
      // The declared ImageView type makes Java cast the generic result, so a view with this id of
      // another class throws ClassCastException.
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_bg_bottom;
      ImageView ivBgBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivBgBottom == null) {
        break missingId;
      }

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
      ImageView weatherIcon = ViewBindings.findChildViewById(rootView, id);
      if (weatherIcon == null) {
        break missingId;
      }

      // The five children serve only as a presence check; the cast requires a RelativeLayout root.
      return new ViewNotificationCommonStyle1BigBinding((RelativeLayout) rootView);
    }
    // The message ends with the first absent entry, for example id/iv_bg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
