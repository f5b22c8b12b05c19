/*
 * Binds the large news notification layout, whose root is a LinearLayout. Both inflate overloads
 * load the layout and delegate to bind. bind requires six children in order: iv_news, iv_type,
 * iv_video_audio, tv_content, tv_title and tv_type. The first one absent ends the checks with a
 * NullPointerException naming it; otherwise only the root is kept, so the children act as a layout
 * check and not as fields.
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

public final class LayoutNotificationNewsLargeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public LayoutNotificationNewsLargeBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the returned root carries no parent layout params and is not attached.
   */
  @NonNull
  public static LayoutNotificationNewsLargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is added through addView only when attachToParent is true, and in that case a null
   * parent throws NullPointerException.
   */
  @NonNull
  public static LayoutNotificationNewsLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_notification_news_large, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNotificationNewsLargeBinding bind(@NonNull View rootView) {
    // On the first missing child view, id holds its resource id for the exception below.
    int id;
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

      // tv_content is the one child this layout requires beyond the set the normal news layout
      // checks.
      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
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

      // The cast comes after all lookups, so a root that has every id but is not a LinearLayout
      // throws ClassCastException rather than the missing-view error.
      return new LayoutNotificationNewsLargeBinding((LinearLayout) rootView);
    }
    // With only tv_type absent, id still holds R.id.tv_type here, so the message ends with
    // id/tv_type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
