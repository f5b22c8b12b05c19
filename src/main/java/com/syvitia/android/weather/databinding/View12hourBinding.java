/*
 * Binds the 12-hour section layout, whose LinearLayout root must contain a detail button, a
 * LeafLineChart, a bottom row and a CommonLoadingView. bind verifies all four children in order
 * and throws on the first one missing. The binding object holds only the root.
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

import com.syvitia.android.weather.ui.widget.CommonLoadingView;
import com.syvitia.android.weather.ui.widget.leafchart.LeafLineChart;
import com.weather.forecast.channel.local.R;

public final class View12hourBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public View12hourBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static View12hourBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static View12hourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself; when attachToParent is
    // true it is then added to parent, which must be non-null.
    View root = inflater.inflate(R.layout.view_12hour, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static View12hourBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in the order btnDetail, leaf_chart, line_bot, view_loading, and id at the break
    // names the first one absent.
    missingId: {
      id = R.id.btnDetail;
      TextView btnDetail = ViewBindings.findChildViewById(rootView, id);
      if (btnDetail == null) {
        break missingId;
      }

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

      // The root is cast before the view_loading lookup, so if the root has the wrong class and
      // view_loading is also missing, a ClassCastException is thrown instead of the missing-id
      // error.
      LinearLayout rlRoot = (LinearLayout) rootView;

      id = R.id.view_loading;
      CommonLoadingView viewLoading = ViewBindings.findChildViewById(rootView, id);
      if (viewLoading == null) {
        break missingId;
      }

      // Only the root is stored, so getRoot and rootView are the only references this binding
      // gives out.
      return new View12hourBinding(rlRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
