/*
 * Binds the widget-add dialog layout to typed fields. The one-argument inflate delegates to the
 * three-argument form, which builds the tree from dialog_main_widget_add and hands its root to
 * bind. bind looks up each required child by id. It then either returns a binding that holds the
 * root, both buttons, the widget icon and the widget text, or throws an exception naming the first
 * id it could not find.
 */
package com.syvitia.android.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weather.forecast.channel.local.R;

public final class DialogMainWidgetAddBinding implements ViewBinding {
  /**
   * Root of the inflated tree. bind casts whatever view it receives to FrameLayout, so a layout
   * with a different root type fails there with a ClassCastException.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final AppCompatImageView widgetIcon;

  @NonNull
  public final TextView widgetText;

  public DialogMainWidgetAddBinding(@NonNull FrameLayout rootView, @NonNull TextView cancelButton,
      @NonNull TextView confirmButton, @NonNull AppCompatImageView widgetIcon,
      @NonNull TextView widgetText) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.widgetIcon = widgetIcon;
    this.widgetText = widgetText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMainWidgetAddBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left unattached, so
    // placing it is up to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMainWidgetAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the parent
    // without attaching the root. Attachment is then done by hand below, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_main_widget_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMainWidgetAddBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id into id before searching, so breaking out of this block leaves id
    // holding the view that was missing. Lookups run in a fixed order and stop at the first absent
    // one.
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

      id = R.id.iv_widget;
      AppCompatImageView widgetIcon = ViewBindings.findChildViewById(rootView, id);
      if (widgetIcon == null) {
        break missingId;
      }

      // lly_widget and tv_title must both be present for bind to succeed, yet the binding keeps no
      // field for either.
      id = R.id.lly_widget;
      LinearLayout llyWidget = ViewBindings.findChildViewById(rootView, id);
      if (llyWidget == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_widget;
      TextView widgetText = ViewBindings.findChildViewById(rootView, id);
      if (widgetText == null) {
        break missingId;
      }

      return new DialogMainWidgetAddBinding((FrameLayout) rootView, cancelButton, confirmButton,
          widgetIcon, widgetText);
    }
    // getResourceName turns the numeric id into its package:type/name form, so a missing confirm
    // button yields a message ending in ":id/btnConfirm".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
