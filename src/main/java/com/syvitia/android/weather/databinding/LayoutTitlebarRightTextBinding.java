/*
 * Binds the layout_titlebar_right_text tree, whose root must be a FrameLayout. The inflate
 * overloads create the tree and call bind. bind requires the tv_btn child and throws if it is
 * missing. The text view itself is not stored, so the holder exposes only the root frame.
 */
package com.syvitia.android.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weather.forecast.channel.local.R;

public final class LayoutTitlebarRightTextBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @Override
  @NonNull
  public final View getRoot() {
    return this.rootView;
  }

  @NonNull
  public static LayoutTitlebarRightTextBinding bind(@NonNull View view) {
    int id;
    missingId: {
      // Checked for presence only; the found view is not kept.
      id = R.id.tv_btn;
      if (((AppCompatTextView) ViewBindings.findChildViewById(view, id)) == null) {
        break missingId;
      }
      // The root layout is exposed both as the root and as the container field.
      FrameLayout rightTextContainer = (FrameLayout) view;
      return new LayoutTitlebarRightTextBinding(rightTextContainer, rightTextContainer);
    }
    // With a single check, the message always ends in id/tv_btn.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutTitlebarRightTextBinding inflate(@NonNull LayoutInflater inflater) {
    return LayoutTitlebarRightTextBinding.inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTitlebarRightTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.layout_titlebar_right_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return LayoutTitlebarRightTextBinding.bind(root);
  }

  /**
   * When built by bind, both arguments are the same FrameLayout, so rootView and
   * rightTextContainer are the same view.
   */
  public LayoutTitlebarRightTextBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout rightTextContainer) {
    this.rootView = rootView;
    this.rightTextContainer = rightTextContainer;
  }

  @NonNull
  public final FrameLayout rightTextContainer;
}
