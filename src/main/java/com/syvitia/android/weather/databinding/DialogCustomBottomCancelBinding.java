/*
 * Binds the dialog_custom_bottom_cancel layout, whose root is itself a TextView with no required
 * children. inflate builds the view and bind only checks and casts that root.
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

public final class DialogCustomBottomCancelBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  public DialogCustomBottomCancelBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCustomBottomCancelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCustomBottomCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_custom_bottom_cancel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCustomBottomCancelBinding bind(@NonNull View rootView) {
    // Casting null would succeed and produce a binding with a null root, so this explicit check is
    // what rejects a null argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout root must be a TextView, or this cast throws ClassCastException.
    return new DialogCustomBottomCancelBinding((TextView) rootView);
  }
}
