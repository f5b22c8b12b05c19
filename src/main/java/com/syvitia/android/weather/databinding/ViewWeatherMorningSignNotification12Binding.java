/*
 * Binds the view_weather_morning_sign_notification_12 layout, whose root is a RelativeLayout, to
 * Java code. bind, reached from both inflate overloads, requires fl_img, tv_click, tv_content and
 * weatherIcon beneath the root. It stops at the first one it cannot find and reports it. The
 * returned binding keeps the root and the fl_img FrameLayout.
 */
package com.syvitia.android.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weather.forecast.channel.local.R;

public final class ViewWeatherMorningSignNotification12Binding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flImg;

  public ViewWeatherMorningSignNotification12Binding(@NonNull RelativeLayout rootView,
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
  public static ViewWeatherMorningSignNotification12Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWeatherMorningSignNotification12Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so bind gets the layout's own root. When attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.view_weather_morning_sign_notification_12, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewWeatherMorningSignNotification12Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup sets id first, so a break carries the ID of the missing view to the message
    // built after the block.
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

      id = R.id.weatherIcon;
      ImageView weatherIcon = ViewBindings.findChildViewById(rootView, id);
      if (weatherIcon == null) {
        break missingId;
      }

      // The cast to RelativeLayout throws ClassCastException if the root is of another type. Of
      // the found views, only flImg is passed on.
      return new ViewWeatherMorningSignNotification12Binding((RelativeLayout) rootView, flImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // If tv_content is missing, the message ends with its resource name, such as
    // package:id/tv_content.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
