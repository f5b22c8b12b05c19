/*
 * Gives typed access to the dialog_custom_normal_vertical_show_title layout, exposing its
 * FrameLayout root and the dialog_content_layout FrameLayout. Construction goes from inflate to
 * bind. bind searches the tree for five ids one after another and builds the object only once each
 * is found; otherwise it throws a NullPointerException naming the missing id.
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

public final class DialogCustomNormalVerticalShowTitleBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout dialogContentLayout;

  public DialogCustomNormalVerticalShowTitleBinding(@NonNull FrameLayout rootView,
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
  public static DialogCustomNormalVerticalShowTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater cannot build layout params for the root, so the root's layout_
    // attributes from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCustomNormalVerticalShowTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_custom_normal_vertical_show_title, parent, false);
    if (attachToParent) {
      // Runs after inflation with attachToRoot false, so the returned binding wraps the inflated
      // root; parent must be non-null here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCustomNormalVerticalShowTitleBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    missingId: {
      // The button and message TextViews are looked up only to make bind fail for a tree without
      // them; they are not stored.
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

      return new DialogCustomNormalVerticalShowTitleBinding((FrameLayout) rootView, dialogContentLayout);
    }
    // Only a break leads here, with id left at the lookup that failed, e.g. dialog_content_layout
    // when the three buttons were found but it was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
