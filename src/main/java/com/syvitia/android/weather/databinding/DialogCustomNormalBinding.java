/*
 * Gives typed access to the dialog_custom_normal layout, keeping its FrameLayout root and the
 * FrameLayout dialog_content_layout. Both inflate overloads end in bind, and bind can also be
 * called on a view tree that already exists. bind confirms that dialog_content_layout and
 * dialog_msg exist before it builds the object.
 */
package com.syvitia.android.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weather.forecast.channel.local.R;

public final class DialogCustomNormalBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout dialogContentLayout;

  public DialogCustomNormalBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout dialogContentLayout) {
    this.rootView = rootView;
    this.dialogContentLayout = dialogContentLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCustomNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCustomNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params for that container.
    // Attaching by hand keeps the inflated root as the view bind receives. attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_custom_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCustomNormalBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.dialog_content_layout;
      FrameLayout dialogContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogContentLayout == null) {
        break missingId;
      }

      id = R.id.dialog_msg;
      TextView dialogMsg = ViewBindings.findChildViewById(rootView, id);
      if (dialogMsg == null) {
        break missingId;
      }

      return new DialogCustomNormalBinding((FrameLayout) rootView, dialogContentLayout);
    }
    // Reached only through a break, so id names the first missing view in lookup order, e.g.
    // dialog_msg when only it is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
