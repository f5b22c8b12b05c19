/*
 * Binds a seven-day row: a LinearLayout holding seven SignDayView children with ids day_view_1 to
 * day_view_7. inflate loads the layout and hands the root to bind. bind looks the children up in
 * order and throws a NullPointerException naming the first id it cannot find. Once all seven
 * resolve, each becomes a final field, so callers reach every day view without further lookups.
 */
package com.syvitia.android.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvitia.android.weather.ui.sign.SignDayView;
import com.weather.forecast.channel.local.R;

public final class LayoutSign7DayBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Fields mirror ids one to one: dayView1 holds day_view_1, and so on up to dayView7 with
   * day_view_7.
   */
  @NonNull
  public final SignDayView dayView1;

  @NonNull
  public final SignDayView dayView2;

  @NonNull
  public final SignDayView dayView3;

  @NonNull
  public final SignDayView dayView4;

  @NonNull
  public final SignDayView dayView5;

  @NonNull
  public final SignDayView dayView6;

  @NonNull
  public final SignDayView dayView7;

  /**
   * The views are taken by position; swapping two arguments would silently reorder the days, since
   * nothing checks ids here.
   */
  public LayoutSign7DayBinding(@NonNull LinearLayout rootView, @NonNull SignDayView dayView1,
      @NonNull SignDayView dayView2, @NonNull SignDayView dayView3,
      @NonNull SignDayView dayView4, @NonNull SignDayView dayView5, @NonNull SignDayView dayView6,
      @NonNull SignDayView dayView7) {
    this.rootView = rootView;
    this.dayView1 = dayView1;
    this.dayView2 = dayView2;
    this.dayView3 = dayView3;
    this.dayView4 = dayView4;
    this.dayView5 = dayView5;
    this.dayView6 = dayView6;
    this.dayView7 = dayView7;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSign7DayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is created detached, with parent used only for layout params, then added only if
   * attachToParent is true, which needs a non-null parent.
   */
  @NonNull
  public static LayoutSign7DayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_sign_7_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSign7DayBinding bind(@NonNull View rootView) {
    // On the first missing child view, id holds its resource id for the exception below.
    int id;
    // Order only matters for the error: if day_view_3 and day_view_6 are both missing, the
    // exception names day_view_3 because the block breaks there first.
    missingId: {
      id = R.id.day_view_1;
      SignDayView dayView1 = ViewBindings.findChildViewById(rootView, id);
      if (dayView1 == null) {
        break missingId;
      }

      id = R.id.day_view_2;
      SignDayView dayView2 = ViewBindings.findChildViewById(rootView, id);
      if (dayView2 == null) {
        break missingId;
      }

      id = R.id.day_view_3;
      SignDayView dayView3 = ViewBindings.findChildViewById(rootView, id);
      if (dayView3 == null) {
        break missingId;
      }

      id = R.id.day_view_4;
      SignDayView dayView4 = ViewBindings.findChildViewById(rootView, id);
      if (dayView4 == null) {
        break missingId;
      }

      id = R.id.day_view_5;
      SignDayView dayView5 = ViewBindings.findChildViewById(rootView, id);
      if (dayView5 == null) {
        break missingId;
      }

      id = R.id.day_view_6;
      SignDayView dayView6 = ViewBindings.findChildViewById(rootView, id);
      if (dayView6 == null) {
        break missingId;
      }

      id = R.id.day_view_7;
      SignDayView dayView7 = ViewBindings.findChildViewById(rootView, id);
      if (dayView7 == null) {
        break missingId;
      }

      // The LinearLayout cast comes last, so a root of another type that still has all seven
      // children throws ClassCastException here.
      return new LayoutSign7DayBinding((LinearLayout) rootView, dayView1, dayView2, dayView3,
          dayView4, dayView5, dayView6, dayView7);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
