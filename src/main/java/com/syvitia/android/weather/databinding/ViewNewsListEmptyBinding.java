/*
 * Wraps the layout view_news_list_empty, rooted at a ConstraintLayout. The inflate overloads hand
 * the tree to bind. bind requires the two image views iv_earth and iv_pic under the root, then
 * returns a binding that exposes only the root.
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

public final class ViewNewsListEmptyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ViewNewsListEmptyBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNewsListEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNewsListEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; a non-null parent only shapes layout params, and
    // attachToParent true needs one because addView is called below.
    View root = inflater.inflate(R.layout.view_news_list_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNewsListEmptyBinding bind(@NonNull View rootView) {
    // id tracks the child being checked so a failure reports the missing one.
    int id;
    // iv_earth is looked up before iv_pic, so when both are absent the exception names iv_earth.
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

      // The two image views are checked for presence only, and the cast requires a
      // ConstraintLayout root.
      return new ViewNewsListEmptyBinding((ConstraintLayout) rootView);
    }
    // The message ends with the entry name, for example id/iv_pic.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
