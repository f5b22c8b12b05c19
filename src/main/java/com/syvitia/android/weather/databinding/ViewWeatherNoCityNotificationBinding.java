/*
 * Binds the view_weather_no_city_notification layout: the inflate overloads build the tree and
 * delegate to bind. bind requires fl_img, tv_coin, tv_content and weatherIcon and throws naming
 * the first one missing. The instance keeps only the RelativeLayout root and the fl_img frame.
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

public final class ViewWeatherNoCityNotificationBinding implements ViewBinding {
  /**
   * Same view getRoot returns; bind casts the root it receives into it, so a root that is not a
   * RelativeLayout throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flImg;

  public ViewWeatherNoCityNotificationBinding(@NonNull RelativeLayout rootView,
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
  public static ViewWeatherNoCityNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWeatherNoCityNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, since attach is false here; addView below does the
    // attaching, so attachToParent true with a null parent throws there.
    View root = inflater.inflate(R.layout.view_weather_no_city_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewWeatherNoCityNotificationBinding bind(@NonNull View rootView) {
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

      return new ViewWeatherNoCityNotificationBinding((RelativeLayout) rootView, flImg);
    }
    // id keeps the value of the failed lookup, so the message names the first missing child in
    // check order, e.g. weatherIcon when the other three exist.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
