/*
 * Binds the item_news_tag layout, whose root is itself the only view: a TextView. The binding
 * therefore wraps just that view, and bind searches for no children.
 */
package com.syvitia.android.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.weather.forecast.channel.local.R;

import java.util.Objects;

public final class ItemNewsTagBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  public ItemNewsTagBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_news_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsTagBinding bind(@NonNull View rootView) {
    // A null root fails at once with a NullPointerException whose message is rootView. There is no
    // missing-id path, since nothing is looked up.
    Objects.requireNonNull(rootView, "rootView");

    // Throws ClassCastException if the layout's root is not a TextView.
    TextView tvTag = (TextView) rootView;

    return new ItemNewsTagBinding(tvTag);
  }
}
