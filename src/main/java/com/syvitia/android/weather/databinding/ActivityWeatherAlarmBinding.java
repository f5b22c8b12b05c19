/*
 * Binds the weather alarm layout. bind first casts the root to RelativeLayout and then requires a
 * detail container, an included title bar and a banner. The title bar is checked by wrapping it in
 * LayoutTitleBarNormal1Binding, whose result is discarded, and the returned binding keeps only the
 * root, so callers reach children through getRoot.
 */
package com.syvitia.android.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvitia.android.weather.ad.CommonBannerView;
import com.weather.forecast.channel.local.R;

public final class ActivityWeatherAlarmBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public ActivityWeatherAlarmBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWeatherAlarmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWeatherAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root is returned without attaching. Manual addView then needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_weather_alarm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWeatherAlarmBinding bind(@NonNull View rootView) {
    // The cast comes before any lookup, so a layout whose root is not a RelativeLayout raises a
    // ClassCastException even when every required id exists.
    RelativeLayout root = (RelativeLayout) rootView;
    int id;
    missingId: {
      id = R.id.detail;
      LinearLayout detail = ViewBindings.findChildViewById(rootView, id);
      if (detail == null) {
        break missingId;
      }

      id = R.id.layout_title_bar;
      View layoutTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitleBar == null) {
        break missingId;
      }
      // The returned nested binding is discarded, so this binding exposes no handle to the title
      // bar's inner views.
      LayoutTitleBarNormal1Binding.bind(layoutTitleBar);

      id = R.id.view_banner;
      CommonBannerView viewBanner = ViewBindings.findChildViewById(rootView, id);
      if (viewBanner == null) {
        break missingId;
      }

      // Reached only after detail, layout_title_bar and view_banner are all found, and only the
      // root is stored.
      return new ActivityWeatherAlarmBinding(root);
    }
    // Reports the first missing id by resource name, e.g. a missing view_banner yields a message
    // ending in id/view_banner.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
