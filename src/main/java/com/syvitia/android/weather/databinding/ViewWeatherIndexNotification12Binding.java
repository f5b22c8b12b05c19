/*
 * Binds a notification layout with a LinearLayout root. inflate passes the inflated view to bind,
 * which checks five children in a fixed order and throws on the first absent one. The root and the
 * fl_img FrameLayout are kept as fields; the rest are only checked for presence.
 */
package com.syvitia.android.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weather.forecast.channel.local.R;

public final class ViewWeatherIndexNotification12Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Comes from the first lookup in bind; it is the only child stored.
   */
  @NonNull
  public final FrameLayout flImg;

  public ViewWeatherIndexNotification12Binding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flImg) {
    this.rootView = rootView;
    this.flImg = flImg;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewWeatherIndexNotification12Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWeatherIndexNotification12Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view. With attachToParent true, addView does it, so a
    // non-null parent is required.
    View root = inflater.inflate(R.layout.view_weather_index_notification_12, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewWeatherIndexNotification12Binding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a null result leaves id naming the missing view. For
    // example, if tv_click is absent, id is R.id.tv_click and the three views after it go
    // unchecked.
    missingId: {
      id = R.id.fl_img;
      FrameLayout flImg = ViewBindings.findChildViewById(rootView, id);
      if (flImg == null) {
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

      id = R.id.weatherBg;
      ImageView weatherBg = ViewBindings.findChildViewById(rootView, id);
      if (weatherBg == null) {
        break missingId;
      }

      id = R.id.weatherIcon;
      ImageView weatherIcon = ViewBindings.findChildViewById(rootView, id);
      if (weatherIcon == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout. It runs only after
      // all five children were found.
      return new ViewWeatherIndexNotification12Binding((LinearLayout) rootView, flImg);
    }
    // Reached only via break. The full resource name of id becomes part of the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
