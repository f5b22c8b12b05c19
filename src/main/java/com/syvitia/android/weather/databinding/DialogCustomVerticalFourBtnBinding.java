/*
 * Wraps the dialog_custom_vertical_four_btn layout and keeps only its FrameLayout root. inflate
 * builds the tree and passes it to bind. bind requires four button TextViews (addition, cancel,
 * neutral, ok) and dialog_msg, checked in that order, and throws a NullPointerException naming the
 * first one not found. None of those children are stored in the binding.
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

public final class DialogCustomVerticalFourBtnBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public DialogCustomVerticalFourBtnBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCustomVerticalFourBtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCustomVerticalFourBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the new root, which is then added to parent
    // by hand when asked. That path needs parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_custom_vertical_four_btn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCustomVerticalFourBtnBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    missingId: {
      // dialog_btn_addition is checked first, so a layout missing every button reports it.
      id = R.id.dialog_btn_addition;
      TextView dialogBtnAddition = ViewBindings.findChildViewById(rootView, id);
      if (dialogBtnAddition == null) {
        break missingId;
      }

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

      id = R.id.dialog_msg;
      TextView dialogMsg = ViewBindings.findChildViewById(rootView, id);
      if (dialogMsg == null) {
        break missingId;
      }

      // The checks above only gate construction: the binding holds nothing but the root, which
      // must be a FrameLayout for this cast to succeed.
      return new DialogCustomVerticalFourBtnBinding((FrameLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
