/*
 * Binds the small news notification layout, whose root is a RelativeLayout. inflate loads the
 * layout and hands the root to bind. bind checks that iv_news, iv_video_audio and tv_title exist,
 * in that order, and throws on the first one missing. The binding keeps only the root, so callers
 * reach the children through their own lookups.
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

public final class LayoutNotificationNews12SmallBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public LayoutNotificationNews12SmallBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNotificationNews12SmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent with attach set to false lets the root take layout params from it; the root is
   * added only when attachToParent is true, and then parent must be non-null.
   */
  @NonNull
  public static LayoutNotificationNews12SmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_notification_news_12_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNotificationNews12SmallBinding bind(@NonNull View rootView) {
    // On the first missing child view, id holds its resource id for the exception below.
    int id;
    missingId: {
      id = R.id.iv_news;
      ImageView ivNews = ViewBindings.findChildViewById(rootView, id);
      if (ivNews == null) {
        break missingId;
      }

      id = R.id.iv_video_audio;
      ImageView ivVideoAudio = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoAudio == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast runs only after all three views are found, so a root that has those children but
      // is not a RelativeLayout throws ClassCastException here.
      return new LayoutNotificationNews12SmallBinding((RelativeLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
