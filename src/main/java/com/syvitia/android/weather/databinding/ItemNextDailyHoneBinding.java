/*
 * Binds the item_next_daily_hone layout, a LinearLayout row. It uses the same steps as the daily
 * details item: bind requires children with ids iv_weather, tv_temp, tv_weather and tv_week, and
 * throws naming the first one missing. On success it returns a binding that exposes only the root.
 * inflate inflates the layout and hands its root to bind.
 */
package com.syvitia.android.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weather.forecast.channel.local.R;

public final class ItemNextDailyHoneBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public ItemNextDailyHoneBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNextDailyHoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNextDailyHoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching and added afterwards, so the parent only lends
    // layout params. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_next_daily_hone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNextDailyHoneBinding bind(@NonNull View rootView) {
    int id;
    // Any missing child breaks out of this block to the throw, and id identifies which one.
    missingId: {
      id = R.id.iv_weather;
      AppCompatImageView ivWeather = ViewBindings.findChildViewById(rootView, id);
      if (ivWeather == null) {
        break missingId;
      }

      // Runs only after iv_weather is found, so a wrong root type shows up as ClassCastException
      // here only when that first child exists.
      LinearLayout llItem = (LinearLayout) rootView;

      id = R.id.tv_temp;
      TextView tvTemp = ViewBindings.findChildViewById(rootView, id);
      if (tvTemp == null) {
        break missingId;
      }

      id = R.id.tv_weather;
      TextView tvWeather = ViewBindings.findChildViewById(rootView, id);
      if (tvWeather == null) {
        break missingId;
      }

      id = R.id.tv_week;
      TextView tvWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek == null) {
        break missingId;
      }

      // Only the root reaches the binding, although all four children had to be present.
      return new ItemNextDailyHoneBinding(llItem);
    }
    // Builds the message from the resource name of the first missing id in lookup order. For
    // example, tv_weather is reported ahead of tv_week.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
