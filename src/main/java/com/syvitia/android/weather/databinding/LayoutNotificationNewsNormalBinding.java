/*
 * Binds the normal news notification layout, whose root is a RelativeLayout. inflate loads the
 * resource and calls bind. bind checks five children in order: iv_news, iv_type, iv_video_audio,
 * tv_title and tv_type, and throws on the first one missing. Only the root survives into the
 * binding, so callers find children themselves once it succeeds. Unlike the large news layout, it
 * does not require tv_content.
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

public final class LayoutNotificationNewsNormalBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public LayoutNotificationNewsNormalBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNotificationNewsNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because the root is added with addView after
   * inflation rather than by the inflater.
   */
  @NonNull
  public static LayoutNotificationNewsNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_notification_news_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNotificationNewsNormalBinding bind(@NonNull View rootView) {
    // On the first missing child view, id holds its resource id for the exception below.
    int id;
    // Lookups stop at the first null: with iv_type missing, iv_video_audio, tv_title and tv_type
    // are never searched.
    missingId: {
      id = R.id.iv_news;
      ImageView ivNews = ViewBindings.findChildViewById(rootView, id);
      if (ivNews == null) {
        break missingId;
      }

      id = R.id.iv_type;
      ImageView ivType = ViewBindings.findChildViewById(rootView, id);
      if (ivType == null) {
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

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      return new LayoutNotificationNewsNormalBinding((RelativeLayout) rootView);
    }
    // getResourceName maps the int id back to its package:id/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
