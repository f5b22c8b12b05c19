/*
 * Binds the 7-day section layout, a LinearLayout root that must contain a LeafLineChart plus a
 * bottom row and a top row. The inflate overloads lead into bind, which checks the three children
 * in order and keeps only the root.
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

import com.syvitia.android.weather.ui.widget.leafchart.LeafLineChart;
import com.weather.forecast.channel.local.R;

public final class View7dailyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public View7dailyBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static View7dailyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static View7dailyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root; with attachToParent true, parent must
    // be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.view_7daily, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static View7dailyBinding bind(@NonNull View rootView) {
    int id;
    // Order is leaf_chart, line_bot, line_top. For example, with only line_top missing, the first
    // two checks pass and the message names line_top.
    missingId: {
      id = R.id.leaf_chart;
      LeafLineChart leafChart = ViewBindings.findChildViewById(rootView, id);
      if (leafChart == null) {
        break missingId;
      }

      id = R.id.line_bot;
      LinearLayout lineBot = ViewBindings.findChildViewById(rootView, id);
      if (lineBot == null) {
        break missingId;
      }

      id = R.id.line_top;
      LinearLayout lineTop = ViewBindings.findChildViewById(rootView, id);
      if (lineTop == null) {
        break missingId;
      }

      // Only after all three lookups succeed is the root cast to LinearLayout; a root of another
      // class fails here with ClassCastException.
      return new View7dailyBinding((LinearLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
