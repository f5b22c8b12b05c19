/*
 * Binds the layout_titlebar_right_img tree, whose root must be a FrameLayout. The inflate
 * overloads build the tree and delegate to bind. bind requires a single child,
 * titlebar_right_image_icon, and throws if it is absent. The icon is not stored, so the holder
 * exposes only the root frame.
 */
package com.syvitia.android.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weather.forecast.channel.local.R;

public final class LayoutTitlebarRightImgBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @Override
  @NonNull
  public final View getRoot() {
    return this.rootView;
  }

  @NonNull
  public static LayoutTitlebarRightImgBinding bind(@NonNull View view) {
    int id;
    missingId: {
      // The lookup result is only tested for null and then discarded.
      id = R.id.titlebar_right_image_icon;
      if (((AppCompatImageView) ViewBindings.findChildViewById(view, id)) == null) {
        break missingId;
      }
      // The root layout is exposed both as the root and as the container field.
      FrameLayout rightImageContainer = (FrameLayout) view;
      return new LayoutTitlebarRightImgBinding(rightImageContainer, rightImageContainer);
    }
    // Only reachable when the icon lookup returns null, so the message always ends in
    // id/titlebar_right_image_icon.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutTitlebarRightImgBinding inflate(@NonNull LayoutInflater inflater) {
    return LayoutTitlebarRightImgBinding.inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTitlebarRightImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; a null parent with attachToParent true throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.layout_titlebar_right_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return LayoutTitlebarRightImgBinding.bind(root);
  }

  /**
   * bind passes one FrameLayout for both parameters, so the two fields refer to the same view.
   */
  public LayoutTitlebarRightImgBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout rightImageContainer) {
    this.rootView = rootView;
    this.rightImageContainer = rightImageContainer;
  }

  @NonNull
  public final FrameLayout rightImageContainer;
}
