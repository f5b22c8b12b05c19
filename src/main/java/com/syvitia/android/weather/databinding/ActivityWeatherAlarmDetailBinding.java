/*
 * Binds the activity_weather_alarm_detail layout to code. The inflate methods build the view tree
 * and pass its root to bind. bind confirms that each required child id exists under the root
 * before wrapping the root RelativeLayout. If any listed id is renamed or removed from the layout,
 * this class fails at runtime with a NullPointerException naming the first id that was not found.
 */
package com.syvitia.android.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvitia.android.weather.ad.CommonBannerView;
import com.weather.forecast.channel.local.R;

public final class ActivityWeatherAlarmDetailBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public ActivityWeatherAlarmDetailBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWeatherAlarmDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWeatherAlarmDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the layout's own root rather than the parent,
    // while a non-null parent still supplies layout params; any attaching is done by hand just
    // below.
    View root = inflater.inflate(R.layout.activity_weather_alarm_detail, parent, false);
    // A true flag needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWeatherAlarmDetailBinding bind(@NonNull View rootView) {
    // The cast requires the layout's root to be a RelativeLayout; any other root type fails with
    // ClassCastException before a single lookup runs.
    RelativeLayout rootLayout = (RelativeLayout) rootView;
    int id;
    // Each break leaves id holding the lookup that just failed, so the code after the block can
    // name it. For example, if tv_detail is absent, the five checks before it pass and id equals
    // R.id.tv_detail when control jumps out.
    missingId: {
      id = R.id.layout_title_bar;
      View layoutTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitleBar == null) {
        break missingId;
      }
      // The included title bar is handed to LayoutTitleBarNormalBinding.bind, and any exception
      // thrown there propagates straight out of this bind.
      LayoutTitleBarNormalBinding.bind(layoutTitleBar);

      id = R.id.no_data;
      LinearLayout noData = ViewBindings.findChildViewById(rootView, id);
      if (noData == null) {
        break missingId;
      }

      id = R.id.rootview;
      LinearLayout rootview = ViewBindings.findChildViewById(rootView, id);
      if (rootview == null) {
        break missingId;
      }

      id = R.id.tday_weather;
      LinearLayout tdayWeather = ViewBindings.findChildViewById(rootView, id);
      if (tdayWeather == null) {
        break missingId;
      }

      id = R.id.today_weather;
      LinearLayout todayWeather = ViewBindings.findChildViewById(rootView, id);
      if (todayWeather == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.view_banner;
      CommonBannerView viewBanner = ViewBindings.findChildViewById(rootView, id);
      if (viewBanner == null) {
        break missingId;
      }

      return new ActivityWeatherAlarmDetailBinding(rootLayout);
    }
    // getResourceName yields the full package:type/entry name of the failing id, which is appended
    // to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
