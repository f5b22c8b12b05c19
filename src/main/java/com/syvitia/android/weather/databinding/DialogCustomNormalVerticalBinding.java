/*
 * Gives typed access to the dialog_custom_normal_vertical layout, keeping its FrameLayout root and
 * the FrameLayout dialog_content_layout. The one-argument inflate delegates to the three-argument
 * one, which inflates and then calls bind. bind walks five required ids in a fixed order and
 * throws on the first one it cannot find.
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

public final class DialogCustomNormalVerticalBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout dialogContentLayout;

  public DialogCustomNormalVerticalBinding(@NonNull FrameLayout rootView,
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
  public static DialogCustomNormalVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCustomNormalVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; the root is added to parent afterwards, so
    // bind gets the inflated layout itself. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_custom_normal_vertical, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCustomNormalVerticalBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    missingId: {
      // The three button TextViews and dialog_msg are fetched only as presence checks and are not
      // kept in the binding.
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
      FrameLayout dialogContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogContentLayout == null) {
        break missingId;
      }

      id = R.id.dialog_msg;
      TextView dialogMsg = ViewBindings.findChildViewById(rootView, id);
      if (dialogMsg == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a FrameLayout and throws ClassCastException
      // otherwise.
      return new DialogCustomNormalVerticalBinding((FrameLayout) rootView, dialogContentLayout);
    }
    // If dialog_btn_ok is missing, the cancel and neutral checks have passed and id still holds
    // dialog_btn_ok, so the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
