/*
 * Wraps the layout view_news_list_nonet, rooted at a ConstraintLayout. bind requires iv_earth and
 * iv_pic under the root, in that order. It then returns a binding whose two fields refer to the
 * same root object.
 */
package com.syvitia.android.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weather.forecast.channel.local.R;

public final class ViewNewsListNonetBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Always the same ConstraintLayout instance as rootView, since bind passes the one view for both
   * parameters.
   */
  @NonNull
  public final ConstraintLayout rootDuplicate;

  public ViewNewsListNonetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootDuplicate) {
    this.rootView = rootView;
    this.rootDuplicate = rootDuplicate;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNewsListNonetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root stays detached and lacks container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNewsListNonetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout params here; attachToParent true calls addView on it
    // and so requires it.
    View root = inflater.inflate(R.layout.view_news_list_nonet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNewsListNonetBinding bind(@NonNull View rootView) {
    // id tracks the child being checked so a failure reports the missing one.
    int id;
    // Each lookup stores its id first, so if iv_earth is absent the error names iv_earth even when
    // iv_pic is absent too.
    missingId: {
      id = R.id.iv_earth;
      AppCompatImageView ivEarth = ViewBindings.findChildViewById(rootView, id);
      if (ivEarth == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      AppCompatImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout; it runs only
      // after both image views are found.
      ConstraintLayout rootDuplicate = (ConstraintLayout) rootView;

      // Both arguments are the same view: rootView and rootDuplicate compare equal with ==.
      return new ViewNewsListNonetBinding((ConstraintLayout) rootView, rootDuplicate);
    }
    // The message ends with the failing entry, such as id/iv_pic.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
