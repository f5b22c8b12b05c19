/*
 * Binds the layout_widget41_view tree, rooted at a CardView, to a holder with typed fields for its
 * text and image views. Both inflate overloads build the tree and pass it to bind. bind looks up
 * ten required children by id in a fixed order and throws on the first missing one. Eight of those
 * views are kept. iv_position and ll_title are only checked for presence, so the holder gives no
 * handle to them.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvitia.android.weather.ui.widget.TopCropImageView;
import com.weather.forecast.channel.local.R;

public final class LayoutWidget41ViewBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @Override
  @NonNull
  public final View getRoot() {
    return this.rootView;
  }

  @NonNull
  public static LayoutWidget41ViewBinding bind(@NonNull View view) {
    // Overwritten before each lookup, so when a check breaks out of the labelled block it holds
    // the id of the child that was not found.
    int id;
    missingId: {
      id = R.id.contentView;
      // The cast fixes the expected type: a view with this id that is not a RelativeLayout throws
      // ClassCastException rather than being reported as missing.
      RelativeLayout contentView = (RelativeLayout) ViewBindings.findChildViewById(view, id);
      if (contentView == null) {
        break missingId;
      }
      id = R.id.iv_bg;
      AppCompatImageView backgroundImage = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
      if (backgroundImage == null) {
        break missingId;
      }
      // Presence check only; unlike iv_bg, this image view is not passed on to the constructor.
      id = R.id.iv_position;
      if (((AppCompatImageView) ViewBindings.findChildViewById(view, id)) == null) {
        break missingId;
      }
      // Also checked but dropped, like iv_position above.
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
      // Requires the project's TopCropImageView under weatherBg, whereas the
      // LayoutWidget52ViewBinding file only checks weatherBg as an ImageView.
      TopCropImageView weatherBackground = (TopCropImageView) ViewBindings.findChildViewById(view, id);
      if (weatherBackground == null) {
        break missingId;
      }
      // Reached only after all ten lookups succeed. A root that is not a CardView throws
      // ClassCastException here.
      return new LayoutWidget41ViewBinding((CardView) view, contentView, backgroundImage,
          statusText, temperatureText, timeText, weatherText, weekText, weatherBackground);
    }
    // Example: if tv_week is absent, the first seven checks pass, id is left at tv_week, and the
    // message ends in id/tv_week.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutWidget41ViewBinding inflate(@NonNull LayoutInflater inflater) {
    return LayoutWidget41ViewBinding.inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWidget41ViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false, so the parent only shapes layout params; attaching follows
    // by hand, and a null parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_widget41_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return LayoutWidget41ViewBinding.bind(root);
  }

  /**
   * Stores the views as given without checking them. The ten-id validation happens only in bind,
   * so views passed here directly are not checked.
   */
  public LayoutWidget41ViewBinding(@NonNull CardView rootView,
      @NonNull RelativeLayout contentView, @NonNull AppCompatImageView backgroundImage,
      @NonNull TextView statusText, @NonNull TextView temperatureText, @NonNull TextView timeText,
      @NonNull TextView weatherText, @NonNull TextView weekText,
      @NonNull TopCropImageView weatherBackground) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.backgroundImage = backgroundImage;
    this.statusText = statusText;
    this.temperatureText = temperatureText;
    this.timeText = timeText;
    this.weatherText = weatherText;
    this.weekText = weekText;
    this.weatherBackground = weatherBackground;
  }

  /**
   * The RelativeLayout found under contentView. The holder keeps it as a field, which
   * LayoutWidget52ViewBinding does not.
   */
  @NonNull
  public final RelativeLayout contentView;

  /**
   * Found under iv_bg, which is distinct from the weatherBackground view.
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

  /**
   * Kept with its TopCropImageView type, so callers can use that subclass without casting.
   */
  @NonNull
  public final TopCropImageView weatherBackground;
}
