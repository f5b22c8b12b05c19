/*
 * Binds the view_main_weather_index layout and exposes its LinearLayout root and five TextViews as
 * final fields. inflate creates the view tree and hands the root to bind. bind casts the root,
 * then looks up the five children in a fixed order and constructs the binding only when all of
 * them exist. The first missing child ends the search and raises a NullPointerException that names
 * that id.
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

import com.weather.forecast.channel.local.R;

public final class ViewMainWeatherIndexBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView driveText;

  @NonNull
  public final TextView fishText;

  @NonNull
  public final TextView flightText;

  @NonNull
  public final TextView getIllText;

  @NonNull
  public final TextView outdoorText;

  public ViewMainWeatherIndexBinding(@NonNull LinearLayout rootLayout,
      @NonNull TextView driveText, @NonNull TextView fishText, @NonNull TextView flightText,
      @NonNull TextView getIllText, @NonNull TextView outdoorText) {
    this.rootLayout = rootLayout;
    this.driveText = driveText;
    this.fishText = fishText;
    this.flightText = flightText;
    this.getIllText = getIllText;
    this.outdoorText = outdoorText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ViewMainWeatherIndexBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMainWeatherIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that the layout root, not parent, comes back for bind.
    // Attaching is done by hand below and needs a non-null parent.
    View root = inflater.inflate(R.layout.view_main_weather_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMainWeatherIndexBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast happens before any lookup, so a root of another type throws ClassCastException
      // even if all the children exist.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.tv_drive;
      TextView driveText = ViewBindings.findChildViewById(rootView, id);
      if (driveText == null) {
        break missingId;
      }

      id = R.id.tv_fish;
      TextView fishText = ViewBindings.findChildViewById(rootView, id);
      if (fishText == null) {
        break missingId;
      }

      id = R.id.tv_flight;
      TextView flightText = ViewBindings.findChildViewById(rootView, id);
      if (flightText == null) {
        break missingId;
      }

      // For example, if tv_drive, tv_fish and tv_flight are found but this view is not, the break
      // leaves id equal to R.id.tv_getIll.
      id = R.id.tv_getIll;
      TextView getIllText = ViewBindings.findChildViewById(rootView, id);
      if (getIllText == null) {
        break missingId;
      }

      id = R.id.tv_outdoor;
      TextView outdoorText = ViewBindings.findChildViewById(rootView, id);
      if (outdoorText == null) {
        break missingId;
      }

      return new ViewMainWeatherIndexBinding(rootLayout, driveText, fishText,
          flightText, getIllText, outdoorText);
    }
    // Reached only through a break. id is the last id assigned, which is the one whose view was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
