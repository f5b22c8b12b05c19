/*
 * Binds one item of the bottom row of a 12-hour list: a LinearLayout root holding an icon, a rain
 * icon, a rain percentage and a time text. `inflate` uses the app's layout and passes the root to
 * `bind`. `bind` checks the four views by id and wraps the root. Otherwise it throws an exception
 * naming the first missing view.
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

import com.appsflyer.R;

public final class Item12hourBottomBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public Item12hourBottomBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static Item12hourBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Item12hourBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout resource is named with the fully qualified app R class, because the R imported in
    // this file is a different class.
    View root = inflater.inflate(com.weather.forecast.channel.local.R.layout.item_12hour_bottom,
        parent, false);
    // `parent` must be non-null when `attachToParent` is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Item12hourBottomBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The icon and time ids come from the imported R class, while rainIcon and rainPercent use
      // the app's R. A lookup succeeds only if a view in the tree carries that exact id value.
      id = R.id.icon;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = com.weather.forecast.channel.local.R.id.rainIcon;
      ImageView rainIcon = ViewBindings.findChildViewById(rootView, id);
      if (rainIcon == null) {
        break missingId;
      }

      id = com.weather.forecast.channel.local.R.id.rainPercent;
      TextView rainPercent = ViewBindings.findChildViewById(rootView, id);
      if (rainPercent == null) {
        break missingId;
      }

      id = R.id.time;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // Requires a LinearLayout root; any other root type throws ClassCastException.
      return new Item12hourBottomBinding((LinearLayout) rootView);
    }
    // After a break, `id` holds the id value that was not found, and `getResourceName` turns it
    // into the name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
