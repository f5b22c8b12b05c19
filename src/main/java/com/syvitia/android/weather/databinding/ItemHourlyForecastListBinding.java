/*
 * Binds the hourly forecast list item layout. inflate builds the view tree from
 * item_hourly_forecast_list and passes its root to bind. bind confirms that every required child
 * exists and then wraps the LinearLayout root. Only the root and the emptyLine view are kept as
 * fields, so callers reach the other children through the root. A missing child stops binding with
 * a NullPointerException that names that child's resource.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weather.forecast.channel.local.R;

public final class ItemHourlyForecastListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View emptyLine;

  /**
   * Fields are set once here and the constructor checks nothing, so code calling it directly skips
   * the child-presence checks that bind performs.
   */
  public ItemHourlyForecastListBinding(@NonNull LinearLayout rootView, @NonNull View emptyLine) {
    this.rootView = rootView;
    this.emptyLine = emptyLine;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns the same LinearLayout that bind received and cast.
    return rootView;
  }

  @NonNull
  public static ItemHourlyForecastListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent and no attachment; the view comes back detached, and the root's
    // layout attributes are not applied without a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHourlyForecastListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes attachToRoot false, so parent only supplies layout params and the
    // returned view is the item root rather than the parent; attaching happens separately below.
    View root = inflater.inflate(R.layout.item_hourly_forecast_list, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHourlyForecastListBinding bind(@NonNull View rootView) {
    // Every required child must exist; the first missing one is reported by its ID.
    int id;
    // The labeled block works as a jump target: each failed lookup breaks past the return to the
    // throw, with id still holding the ID being looked up. Example: if tv_uv is absent, every
    // check before it passes, id equals R.id.tv_uv at the break, and the message names that
    // resource.
    missingId: {
      // ViewBindings.findChildViewById searches only below rootView, so the root itself never
      // counts as a match.
      id = R.id.contentView;
      LinearLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.emptyLine;
      // emptyLine is the one looked-up child kept in the binding; the other lookups only confirm
      // presence.
      View emptyLine = ViewBindings.findChildViewById(rootView, id);
      if (emptyLine == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_wind_decor;
      AppCompatImageView ivWindDecor = ViewBindings.findChildViewById(rootView, id);
      if (ivWindDecor == null) {
        break missingId;
      }

      id = R.id.line;
      LinearLayout line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.moreLayout;
      LinearLayout moreLayout = ViewBindings.findChildViewById(rootView, id);
      if (moreLayout == null) {
        break missingId;
      }

      id = R.id.titleDate;
      TextView titleDate = ViewBindings.findChildViewById(rootView, id);
      if (titleDate == null) {
        break missingId;
      }

      id = R.id.titleWeek;
      TextView titleWeek = ViewBindings.findChildViewById(rootView, id);
      if (titleWeek == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_humidity;
      TextView tvHumidity = ViewBindings.findChildViewById(rootView, id);
      if (tvHumidity == null) {
        break missingId;
      }

      id = R.id.tv_humidity_num;
      TextView tvHumidityNum = ViewBindings.findChildViewById(rootView, id);
      if (tvHumidityNum == null) {
        break missingId;
      }

      id = R.id.tv_temp;
      TextView tvTemp = ViewBindings.findChildViewById(rootView, id);
      if (tvTemp == null) {
        break missingId;
      }

      id = R.id.tv_temp_app;
      TextView tvTempApp = ViewBindings.findChildViewById(rootView, id);
      if (tvTempApp == null) {
        break missingId;
      }

      id = R.id.tv_uv;
      TextView tvUv = ViewBindings.findChildViewById(rootView, id);
      if (tvUv == null) {
        break missingId;
      }

      id = R.id.tv_uv_num;
      TextView tvUvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvUvNum == null) {
        break missingId;
      }

      id = R.id.tv_week_day;
      TextView tvWeekDay = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekDay == null) {
        break missingId;
      }

      id = R.id.tv_wind;
      TextView tvWind = ViewBindings.findChildViewById(rootView, id);
      if (tvWind == null) {
        break missingId;
      }

      id = R.id.tv_wind_decor;
      TextView tvWindDecor = ViewBindings.findChildViewById(rootView, id);
      if (tvWindDecor == null) {
        break missingId;
      }

      id = R.id.tv_wind_num;
      TextView tvWindNum = ViewBindings.findChildViewById(rootView, id);
      if (tvWindNum == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here, after all lookups succeed.
      return new ItemHourlyForecastListBinding((LinearLayout) rootView, emptyLine);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message shows
    // a readable ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
