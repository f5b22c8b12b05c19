/*
 * Binds the view_main_weather_air_pollution layout: a RelativeLayout root holding an included
 * air-info block, two LinearLayouts, a SeekBar, four TextViews and a CommonLoadingView. inflate
 * creates the tree and passes its root to bind. bind looks up every child by id in a fixed order
 * and returns a binding only if all are present. The included block is wrapped by
 * ViewMainWeatherAirInfoBinding, so callers reach its children through the airInfo field. A
 * missing child produces a NullPointerException that names its id.
 */
package com.syvitia.android.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvitia.android.weather.ui.widget.CommonLoadingView;
import com.weather.forecast.channel.local.R;

public final class ViewMainWeatherAirPollutionBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  /**
   * Binding for the nested layout found under R.id.air_info, built by that class's bind from the
   * found view.
   */
  @NonNull
  public final ViewMainWeatherAirInfoBinding airInfo;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final SeekBar lineProgress;

  @NonNull
  public final TextView aqiText;

  @NonNull
  public final TextView aqiTipText;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final CommonLoadingView loadingView;

  public ViewMainWeatherAirPollutionBinding(@NonNull RelativeLayout rootLayout,
      @NonNull ViewMainWeatherAirInfoBinding airInfo, @NonNull LinearLayout contentLayout,
      @NonNull LinearLayout titleLayout, @NonNull SeekBar lineProgress, @NonNull TextView aqiText,
      @NonNull TextView aqiTipText, @NonNull TextView detailText, @NonNull TextView tipText,
      @NonNull CommonLoadingView loadingView) {
    this.rootLayout = rootLayout;
    this.airInfo = airInfo;
    this.contentLayout = contentLayout;
    this.titleLayout = titleLayout;
    this.lineProgress = lineProgress;
    this.aqiText = aqiText;
    this.aqiTipText = aqiTipText;
    this.detailText = detailText;
    this.tipText = tipText;
    this.loadingView = loadingView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ViewMainWeatherAirPollutionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMainWeatherAirPollutionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root for bind, not parent.
    // Attaching happens by hand below and requires parent to be non-null.
    View root = inflater.inflate(R.layout.view_main_weather_air_pollution, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMainWeatherAirPollutionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.air_info;
      // Found as a plain View because it is passed to the nested binding class rather than stored
      // directly.
      View airInfo = ViewBindings.findChildViewById(rootView, id);
      if (airInfo == null) {
        break missingId;
      }
      // The nested binding is built as soon as the included view is found, before the remaining
      // ids are checked.
      ViewMainWeatherAirInfoBinding binding_airInfo = ViewMainWeatherAirInfoBinding.bind(airInfo);

      id = R.id.ll_content;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.pb_line;
      SeekBar lineProgress = ViewBindings.findChildViewById(rootView, id);
      if (lineProgress == null) {
        break missingId;
      }

      // The root is cast only after three lookups. A root that is not a RelativeLayout but is
      // missing one of those first children reports the missing id rather than a
      // ClassCastException.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.tv_aqi;
      TextView aqiText = ViewBindings.findChildViewById(rootView, id);
      if (aqiText == null) {
        break missingId;
      }

      id = R.id.tv_aqi_tip;
      TextView aqiTipText = ViewBindings.findChildViewById(rootView, id);
      if (aqiTipText == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView detailText = ViewBindings.findChildViewById(rootView, id);
      if (detailText == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tipText = ViewBindings.findChildViewById(rootView, id);
      if (tipText == null) {
        break missingId;
      }

      // This is the last id checked. If the lookup fails, id still holds R.id.view_loading for the
      // message below.
      id = R.id.view_loading;
      CommonLoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      return new ViewMainWeatherAirPollutionBinding(rootLayout, binding_airInfo,
          contentLayout, titleLayout, lineProgress, aqiText, aqiTipText, detailText, tipText,
          loadingView);
    }
    // Reached only through a break from the block. getResourceName turns the remembered int id
    // into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
