/*
 * Binds the widget-close dialog layout. inflate builds the tree from dialog_main_widget_close and
 * passes its root to bind. bind checks four child ids in turn and returns a binding that exposes
 * only the root and the cancel and confirm buttons. If any id is absent, it throws a
 * NullPointerException naming the first one not found.
 */
package com.syvitia.android.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weather.forecast.channel.local.R;

public final class DialogMainWidgetCloseBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView confirmButton;

  public DialogMainWidgetCloseBinding(@NonNull FrameLayout rootView,
      @NonNull TextView cancelButton, @NonNull TextView confirmButton) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMainWidgetCloseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root carries no container layout params
    // until the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMainWidgetCloseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the parent is used only for layout params. Adding to the
    // parent happens separately, which means parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_main_widget_close, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMainWidgetCloseBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so on any break it still names the view that failed.
    // Ids are checked in the order written.
    missingId: {
      id = R.id.btnCancel;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      TextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      // iv_widget and tv_title are required by this check but are not handed to the constructor,
      // so callers cannot reach them through the binding.
      id = R.id.iv_widget;
      AppCompatImageView ivWidget = ViewBindings.findChildViewById(rootView, id);
      if (ivWidget == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout; any other type throws a
      // ClassCastException here.
      return new DialogMainWidgetCloseBinding((FrameLayout) rootView, cancelButton, confirmButton);
    }
    // The resource name, for example one ending in ":id/btnCancel", makes the exception message
    // point at the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
