/*
 * Links the layout view_weather_notification_default_12 to code. bind requires four child views
 * under a RelativeLayout root: close, tv_content, tv_title and weatherImg. If all four are found
 * it wraps the root; otherwise it throws a NullPointerException naming the first missing id. Only
 * the root is kept in the binding.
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

public final class ViewWeatherNotificationDefault12Binding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public ViewWeatherNotificationDefault12Binding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewWeatherNotificationDefault12Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWeatherNotificationDefault12Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching, if requested, happens in the addView
    // call below.
    View root = inflater.inflate(R.layout.view_weather_notification_default_12, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewWeatherNotificationDefault12Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // close is checked first, so a layout lacking close fails here before the root's type is
      // examined.
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      // The cast comes between the lookups: with close present, a root that is not a
      // RelativeLayout throws ClassCastException before tv_content is checked.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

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

      id = R.id.weatherImg;
      ImageView weatherImg = ViewBindings.findChildViewById(rootView, id);
      if (weatherImg == null) {
        break missingId;
      }

      // Wraps the already-cast root, so the binding's root is the same object that bind received.
      return new ViewWeatherNotificationDefault12Binding(rootLayout);
    }
    // id holds whichever of the four ids failed, for example R.id.tv_title if only that view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
