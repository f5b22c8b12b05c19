/*
 * Binds an existing view that must contain three TextView buttons: cancel, neutral and ok. There
 * are no inflate methods, so callers pass a view already in the hierarchy, and the root is kept as
 * a plain View without any cast.
 */
package com.syvitia.android.weather.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weather.forecast.channel.local.R;

public final class DialogCustomButtonsBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  public DialogCustomButtonsBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Because the root is never cast, any View type is accepted as long as the three ids are found
   * beneath it.
   */
  @NonNull
  public static DialogCustomButtonsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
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

      return new DialogCustomButtonsBinding(rootView);
    }
    // The first missing button id, checked in the order cancel, neutral, ok, is the one named in
    // the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
