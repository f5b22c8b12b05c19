/*
 * Binds the update dialog layout, whose RelativeLayout root holds two buttons and two text views.
 * `inflate` builds the tree and passes the root to `bind`. `bind` checks four required ids and
 * wraps the root when all four are present. Otherwise it throws an exception naming the first one
 * missing.
 */
package com.syvitia.android.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weather.forecast.channel.local.R;

public final class DialogUpdateBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public DialogUpdateBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with `parent` but no attachment keeps the layout's root as the returned view while
    // taking layout params from `parent`.
    View root = inflater.inflate(R.layout.dialog_update, parent, false);
    // `parent` must be non-null when `attachToParent` is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateBinding bind(@NonNull View rootView) {
    // Tracks the id under test, so the failure message can name exactly the view that was absent.
    int id;
    missingId: {
      id = R.id.btnUpdateLater;
      // The view with id btnUpdateLater, and btnUpdateNow below, must be AppCompatButton
      // instances, or the implicit cast throws ClassCastException.
      AppCompatButton btnUpdateLater = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdateLater == null) {
        break missingId;
      }

      id = R.id.btnUpdateNow;
      AppCompatButton btnUpdateNow = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdateNow == null) {
        break missingId;
      }

      // Cast between lookups: a root that is not a RelativeLayout throws ClassCastException here,
      // before tv_version and updateContent are checked.
      RelativeLayout rootView1 = (RelativeLayout) rootView;

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.updateContent;
      TextView updateContent = ViewBindings.findChildViewById(rootView, id);
      if (updateContent == null) {
        break missingId;
      }

      return new DialogUpdateBinding(rootView1);
    }
    // Example: with both buttons and tv_version present but updateContent absent, `id` equals
    // R.id.updateContent, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
