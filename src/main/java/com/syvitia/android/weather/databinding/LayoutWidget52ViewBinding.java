/*
 * Binds the layout_widget52_view tree, rooted at a RelativeLayout, to a holder with typed fields
 * for its text views and one background image. Both inflate overloads build the tree and then call
 * bind. bind looks up nine required children by id in a fixed order and throws on the first absent
 * one. Six of them are kept. iv_position, ll_title and weatherBg are checked only for presence, so
 * the holder gives no handle to them.
 */
package com.syvitia.android.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weather.forecast.channel.local.R;

public final class LayoutWidget52ViewBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @Override
  @NonNull
  public final View getRoot() {
    return this.rootView;
  }

  @NonNull
  public static LayoutWidget52ViewBinding bind(@NonNull View view) {
    // Each lookup writes its id here first, so after a break the trailing code can name exactly
    // the child that was missing.
    int id;
    missingId: {
      id = R.id.iv_bg;
      // The first id checked; if it is absent, no other lookup runs and the message ends in
      // id/iv_bg.
      AppCompatImageView backgroundImage = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
      if (backgroundImage == null) {
        break missingId;
      }
      // Checked for presence only and not passed to the constructor.
      id = R.id.iv_position;
      if (((AppCompatImageView) ViewBindings.findChildViewById(view, id)) == null) {
        break missingId;
      }
      id = R.id.ll_title;
      if (((LinearLayout) ViewBindings.findChildViewById(view, id)) == null) {
        break missingId;
      }
      id = R.id.tv_status;
      TextView statusText = (TextView) ViewBindings.findChildViewById(view, id);
      if (statusText == null) {
        break missingId;
      }
      id = R.id.tv_temp;
      TextView temperatureText = (TextView) ViewBindings.findChildViewById(view, id);
      if (temperatureText == null) {
        break missingId;
      }
      id = R.id.tv_time;
      TextView timeText = (TextView) ViewBindings.findChildViewById(view, id);
      if (timeText == null) {
        break missingId;
      }
      id = R.id.tv_weather;
      TextView weatherText = (TextView) ViewBindings.findChildViewById(view, id);
      if (weatherText == null) {
        break missingId;
      }
      id = R.id.tv_week;
      TextView weekText = (TextView) ViewBindings.findChildViewById(view, id);
      if (weekText == null) {
        break missingId;
      }
      id = R.id.weatherBg;
      // Must exist and be an ImageView, but is not stored, so unlike LayoutWidget41ViewBinding
      // this holder has no field for weatherBg.
      if (((ImageView) ViewBindings.findChildViewById(view, id)) == null) {
        break missingId;
      }
      // Reached only when all nine lookups succeed. A root that is not a RelativeLayout throws
      // ClassCastException here.
      return new LayoutWidget52ViewBinding((RelativeLayout) view, backgroundImage, statusText,
          temperatureText, timeText, weatherText, weekText);
    }
    // Example: a layout missing tv_temp passes the first four checks and then fails with a message
    // ending in id/tv_temp.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutWidget52ViewBinding inflate(@NonNull LayoutInflater inflater) {
    return LayoutWidget52ViewBinding.inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWidget52ViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false, so the parent only supplies layout params; a null parent
    // with attachToParent true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.layout_widget52_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return LayoutWidget52ViewBinding.bind(root);
  }

  /**
   * Stores the six views as given. Only bind checks that they exist, so views passed here directly
   * are not checked.
   */
  public LayoutWidget52ViewBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView backgroundImage, @NonNull TextView statusText,
      @NonNull TextView temperatureText, @NonNull TextView timeText, @NonNull TextView weatherText,
      @NonNull TextView weekText) {
    this.rootView = rootView;
    this.backgroundImage = backgroundImage;
    this.statusText = statusText;
    this.temperatureText = temperatureText;
    this.timeText = timeText;
    this.weatherText = weatherText;
    this.weekText = weekText;
  }

  /**
   * The image found under iv_bg; it is the only image view this holder exposes.
   */
  @NonNull
  public final AppCompatImageView backgroundImage;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView temperatureText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView weatherText;

  @NonNull
  public final TextView weekText;
}
