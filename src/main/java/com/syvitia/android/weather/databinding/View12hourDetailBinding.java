/*
 * Binds the 12-hour detail layout, a LinearLayout root that must contain a LeafLineChart and a
 * bottom row. The inflate overloads route into bind, which checks both children and keeps only the
 * root.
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

public final class View12hourDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public View12hourDetailBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static View12hourDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static View12hourDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the result as the layout root; with attachToParent true, parent must be non-null
    // for the addView call.
    View root = inflater.inflate(R.layout.view_12hour_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static View12hourDetailBinding bind(@NonNull View rootView) {
    int id;
    // leaf_chart is checked before line_bot; the first one absent is named in the exception.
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

      // The root is cast after both checks pass, so a non-LinearLayout root throws
      // ClassCastException at this point.
      return new View12hourDetailBinding((LinearLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
