/*
 * Binds the weather hint popup layout. inflate builds R.layout.layout_hint_popup_weather and
 * passes the root to bind. bind requires a single hint text child, keeps only the LinearLayout
 * root, and throws a NullPointerException naming tv_hint if that child is absent.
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

public final class LayoutHintPopupWeatherBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Takes the root without checking for the hint text.
   */
  public LayoutHintPopupWeatherBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHintPopupWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHintPopupWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below only on request; a null parent with attachToParent true
    // throws at addView.
    View root = inflater.inflate(R.layout.layout_hint_popup_weather, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHintPopupWeatherBinding bind(@NonNull View rootView) {
    // Stops when the required child view is missing.
    int id;
    // Since tv_hint is the only lookup, a break always leaves id as R.id.tv_hint.
    missingId: {
      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new LayoutHintPopupWeatherBinding((LinearLayout) rootView);
    }
    // Uses the readable resource name of tv_hint in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
