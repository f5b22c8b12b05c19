/*
 * Binds item_main_title_index, whose whole layout is a single AppCompatImageView, so bind has no
 * children to look up and only wraps the root.
 */
package com.syvitia.android.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.weather.forecast.channel.local.R;

public final class ItemMainTitleIndexBinding implements ViewBinding {
  @NonNull
  public final AppCompatImageView rootView;

  public ItemMainTitleIndexBinding(@NonNull AppCompatImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainTitleIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainTitleIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so bind receives the image view itself; attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_main_title_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainTitleIndexBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass the cast, which accepts null, and would yield a
    // binding whose root is null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type throws ClassCastException here.
    return new ItemMainTitleIndexBinding((AppCompatImageView) rootView);
  }
}
