/*
 * Links the layout view_weather_notification_12 to code. Both inflate overloads build the view
 * tree and pass it to bind. bind confirms that sixteen required child views exist under the root,
 * then wraps the root LinearLayout. The child views are only checked; none is kept in a field. If
 * any child is missing, bind throws a NullPointerException that names it.
 */
package com.syvitia.android.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weather.forecast.channel.local.R;

public final class ViewWeatherNotification12Binding implements ViewBinding {
  /**
   * The layout root; getRoot returns this view and nothing else is stored.
   */
  @NonNull
  public final LinearLayout rootView;

  public ViewWeatherNotification12Binding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewWeatherNotification12Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWeatherNotification12Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout params from it.
    // Because attachToRoot is false, inflate returns the layout root itself rather than the
    // parent, and bind needs that root.
    View root = inflater.inflate(R.layout.view_weather_notification_12, parent, false);
    if (attachToParent) {
      // Attaching is done here instead, so a true attachToParent requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewWeatherNotification12Binding bind(@NonNull View rootView) {
    // Holds the id under check; a failed lookup breaks out with id still set, so the error below
    // can name it.
    int id;
    // Lookups run in a fixed order and stop at the first gap. For example, if city is found but
    // city_alert is absent, id is R.id.city_alert when the block exits.
    missingId: {
      id = R.id.city;
      TextView city = ViewBindings.findChildViewById(rootView, id);
      if (city == null) {
        break missingId;
      }

      id = R.id.city_alert;
      TextView cityAlert = ViewBindings.findChildViewById(rootView, id);
      if (cityAlert == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.currTemp;
      TextView currTemp = ViewBindings.findChildViewById(rootView, id);
      if (currTemp == null) {
        break missingId;
      }

      id = R.id.currTempUnit;
      TextView currTempUnit = ViewBindings.findChildViewById(rootView, id);
      if (currTempUnit == null) {
        break missingId;
      }

      id = R.id.iv_alert;
      ImageView ivAlert = ViewBindings.findChildViewById(rootView, id);
      if (ivAlert == null) {
        break missingId;
      }

      id = R.id.iv_loc;
      ImageView ivLoc = ViewBindings.findChildViewById(rootView, id);
      if (ivLoc == null) {
        break missingId;
      }

      id = R.id.iv_loc_alert;
      ImageView ivLocAlert = ViewBindings.findChildViewById(rootView, id);
      if (ivLocAlert == null) {
        break missingId;
      }

      id = R.id.iv_red;
      ImageView ivRed = ViewBindings.findChildViewById(rootView, id);
      if (ivRed == null) {
        break missingId;
      }

      id = R.id.rly_body;
      RelativeLayout rlyBody = ViewBindings.findChildViewById(rootView, id);
      if (rlyBody == null) {
        break missingId;
      }

      id = R.id.rly_body_alert;
      RelativeLayout rlyBodyAlert = ViewBindings.findChildViewById(rootView, id);
      if (rlyBodyAlert == null) {
        break missingId;
      }

      id = R.id.tempLayout;
      LinearLayout tempLayout = ViewBindings.findChildViewById(rootView, id);
      if (tempLayout == null) {
        break missingId;
      }

      id = R.id.tv_alert;
      TextView tvAlert = ViewBindings.findChildViewById(rootView, id);
      if (tvAlert == null) {
        break missingId;
      }

      id = R.id.weatherIcon;
      ImageView weatherIcon = ViewBindings.findChildViewById(rootView, id);
      if (weatherIcon == null) {
        break missingId;
      }

      id = R.id.weatherStatus;
      TextView weatherStatus = ViewBindings.findChildViewById(rootView, id);
      if (weatherStatus == null) {
        break missingId;
      }

      id = R.id.weatherStatus_alert;
      TextView weatherStatusAlert = ViewBindings.findChildViewById(rootView, id);
      if (weatherStatusAlert == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeed. The cast throws ClassCastException if the
      // layout's root is not a LinearLayout.
      return new ViewWeatherNotification12Binding((LinearLayout) rootView);
    }
    // getResourceName returns the id's package:type/name form, so the message names the exact view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
