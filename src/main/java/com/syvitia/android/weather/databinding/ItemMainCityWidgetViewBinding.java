/*
 * Binds the main-city widget item. inflate builds item_main_city_widget_view, and bind looks up
 * the tv_title text view and the widget41 and widget51 custom views under the LinearLayout root.
 * Each found child is stored in a public field, so callers update the title and widgets directly
 * through the binding.
 */
package com.syvitia.android.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvitia.android.weather.ui.weatherview.Widget41View;
import com.syvitia.android.weather.ui.weatherview.Widget52View;
import com.weather.forecast.channel.local.R;

public final class ItemMainCityWidgetViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Holds the view with ID tv_title; the field name differs from the ID.
   */
  @NonNull
  public final TextView title;

  @NonNull
  public final Widget41View widget41;

  /**
   * Typed Widget52View, although it is found under ID widget51.
   */
  @NonNull
  public final Widget52View widget51;

  /**
   * Parameter order is root, title, widget41, widget51, matching the call in bind.
   */
  public ItemMainCityWidgetViewBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTitle,
      @NonNull Widget41View widget41, @NonNull Widget52View widget51) {
    this.rootView = rootView;
    this.title = tvTitle;
    this.widget41 = widget41;
    this.widget51 = widget51;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainCityWidgetViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainCityWidgetViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so bind gets the item root. parent only provides layout params and, when
    // attachToParent is true, must be non-null for addView.
    View root = inflater.inflate(R.layout.item_main_city_widget_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainCityWidgetViewBinding bind(@NonNull View rootView) {
    // Every required child must exist; the first missing one is reported by its ID.
    int id;
    // Lookups run in the order title, widget41, widget51; the first null breaks to the throw with
    // id set to that child's ID.
    missingId: {
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.widget41;
      Widget41View widget41 = ViewBindings.findChildViewById(rootView, id);
      if (widget41 == null) {
        break missingId;
      }

      id = R.id.widget51;
      Widget52View widget51 = ViewBindings.findChildViewById(rootView, id);
      if (widget51 == null) {
        break missingId;
      }

      // Each argument was null-checked above, so the NonNull fields hold real views; the root cast
      // requires a LinearLayout.
      return new ItemMainCityWidgetViewBinding((LinearLayout) rootView, tvTitle, widget41,
          widget51);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
