/*
 * Gives typed access to the dialog_custom_normal_vertical_no_color layout: it keeps the
 * FrameLayout root and the dialog_content_layout FrameLayout, and it requires five views to be
 * present. inflate creates the tree and hands it to bind. bind can also be called directly on a
 * tree inflated elsewhere.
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

public final class DialogCustomNormalVerticalNoColorBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout dialogContentLayout;

  public DialogCustomNormalVerticalNoColorBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout dialogContentLayout) {
    this.rootView = rootView;
    this.dialogContentLayout = dialogContentLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCustomNormalVerticalNoColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCustomNormalVerticalNoColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent but attachToRoot false, so it returns the new root rather than
    // parent. The root is then added by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_custom_normal_vertical_no_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCustomNormalVerticalNoColorBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    missingId: {
      // Lookups run in the order cancel, neutral, ok, content layout, message; this order decides
      // which id is reported when several are missing.
      id = R.id.dialog_btn_cancel;
      TextView dialogBtnCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogBtnCancel == null) {
        break missingId;
      }

      id = R.id.dialog_btn_neutral;
      TextView dialogBtnNeutral = ViewBindings.findChildViewById(rootView, id);
      if (dialogBtnNeutral == null) {
        break missingId;
      }

      id = R.id.dialog_btn_ok;
      TextView dialogBtnOk = ViewBindings.findChildViewById(rootView, id);
      if (dialogBtnOk == null) {
        break missingId;
      }

      id = R.id.dialog_content_layout;
      // Only this view is kept as a field; the other four lookups serve just to reject a layout
      // that lacks them.
      FrameLayout dialogContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogContentLayout == null) {
        break missingId;
      }

      id = R.id.dialog_msg;
      TextView dialogMsg = ViewBindings.findChildViewById(rootView, id);
      if (dialogMsg == null) {
        break missingId;
      }

      return new DialogCustomNormalVerticalNoColorBinding((FrameLayout) rootView, dialogContentLayout);
    }
    // id is whatever the last assignment set before the break, so with both dialog_btn_neutral and
    // dialog_msg missing the message names dialog_btn_neutral.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
