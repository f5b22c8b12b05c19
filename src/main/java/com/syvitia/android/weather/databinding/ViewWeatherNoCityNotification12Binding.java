/*
 * Binds the view_weather_no_city_notification_12 layout: the inflate overloads build its view tree
 * and pass it to bind. bind checks fl_img, tv_coin, tv_content and weatherIcon in turn and throws
 * on the first absent one. Only the RelativeLayout root and the fl_img frame end up in fields.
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

public final class ViewWeatherNoCityNotification12Binding implements ViewBinding {
  /**
   * Returned by getRoot; bind assigns it by casting the passed root, so a root of any other type
   * throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flImg;

  public ViewWeatherNoCityNotification12Binding(@NonNull RelativeLayout rootView,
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
  public static ViewWeatherNoCityNotification12Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWeatherNoCityNotification12Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false in this call, so the parent contributes only layout params; the addView
    // below attaches it, meaning attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.view_weather_no_city_notification_12, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewWeatherNoCityNotification12Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.fl_img;
      FrameLayout flImg = ViewBindings.findChildViewById(rootView, id);
      if (flImg == null) {
        break missingId;
      }

      id = R.id.tv_coin;
      TextView tvCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvCoin == null) {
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

      return new ViewWeatherNoCityNotification12Binding((RelativeLayout) rootView, flImg);
    }
    // id is still the id of the lookup that failed, so the message names that child, e.g. tv_coin
    // when fl_img is found but tv_coin is not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
