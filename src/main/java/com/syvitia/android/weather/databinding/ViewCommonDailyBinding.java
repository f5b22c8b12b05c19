/*
 * Binds the view_common_daily layout, a LinearLayout root holding two images, a LeafLineChart, a
 * bottom LinearLayout and four text views. inflate builds the tree and passes it to bind. bind
 * looks up those eight IDs in a fixed order and throws a NullPointerException naming the first one
 * it cannot find. When all are present, only the root is stored in the binding; none of the
 * children is.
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

import com.syvitia.android.weather.ui.widget.leafchart.LeafLineChart;
import com.weather.forecast.channel.local.R;

public final class ViewCommonDailyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public ViewCommonDailyBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCommonDailyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCommonDailyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching. A non-null parent still supplies layout
    // parameters, and addView attaches only when asked, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.view_common_daily, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCommonDailyBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its ID before the lookup, so a break leaves id pointing at the first view
    // that was not found.
    missingId: {
      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.iv_img1;
      ImageView ivImg1 = ViewBindings.findChildViewById(rootView, id);
      if (ivImg1 == null) {
        break missingId;
      }

      id = R.id.leaf_chart;
      // The found view is cast to LeafLineChart on assignment, so a view of another type under
      // leaf_chart throws ClassCastException instead of the missing-view error.
      LeafLineChart leafChart = ViewBindings.findChildViewById(rootView, id);
      if (leafChart == null) {
        break missingId;
      }

      id = R.id.line_bot;
      LinearLayout lineBot = ViewBindings.findChildViewById(rootView, id);
      if (lineBot == null) {
        break missingId;
      }

      id = R.id.tv_day_num;
      TextView tvDayNum = ViewBindings.findChildViewById(rootView, id);
      if (tvDayNum == null) {
        break missingId;
      }

      id = R.id.tv_rain_tip;
      TextView tvRainTip = ViewBindings.findChildViewById(rootView, id);
      if (tvRainTip == null) {
        break missingId;
      }

      id = R.id.tv_temp_info;
      TextView tvTempInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvTempInfo == null) {
        break missingId;
      }

      id = R.id.tv_temp_tip;
      TextView tvTempTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTempTip == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the root must be a LinearLayout for this
      // cast to pass.
      return new ViewCommonDailyBinding((LinearLayout) rootView);
    }
    // If tv_rain_tip is missing, id holds R.id.tv_rain_tip, and the message ends with its name,
    // such as package:id/tv_rain_tip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
