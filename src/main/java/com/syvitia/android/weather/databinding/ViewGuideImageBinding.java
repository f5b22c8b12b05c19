/*
 * Binds view_guide_image, whose root is a RelativeLayout. bind requires fl_close, image and
 * pi_close. Unlike the other bindings here, it also exposes flClose as a field, taken from the
 * lookup that confirmed it exists. The image ID is read from a different library's R class.
 */
package com.syvitia.android.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvitia.widget.PressedImageButton;
import com.weather.forecast.channel.local.R;

public final class ViewGuideImageBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * This is the FrameLayout found under the root by bind, so it is never null in a binding that
   * bind built.
   */
  @NonNull
  public final FrameLayout flClose;

  public ViewGuideImageBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout flClose) {
    this.rootView = rootView;
    this.flClose = flClose;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGuideImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGuideImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated against parent without attaching; the add happens below only on
    // request.
    View root = inflater.inflate(R.layout.view_guide_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGuideImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // fl_close is checked first; if it is absent, the message names it even if other children
      // are also missing.
      id = R.id.fl_close;
      FrameLayout flClose = ViewBindings.findChildViewById(rootView, id);
      if (flClose == null) {
        break missingId;
      }

      // This ID is read from a different library's R class, so the layout's ImageView must use
      // that ID.
      id = com.appsflyer.R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.pi_close;
      PressedImageButton piClose = ViewBindings.findChildViewById(rootView, id);
      if (piClose == null) {
        break missingId;
      }

      // The constructor gets the flClose found above, so the field and the layout refer to the
      // same view.
      return new ViewGuideImageBinding((RelativeLayout) rootView, flClose);
    }
    // id holds the ID that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
