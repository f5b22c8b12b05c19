/*
 * Binds the dialog_center_p3_style layout to code. It has the same shape as the p2 binding but
 * checks four ids and has no title. bind confirms btnCancel, btnConfirm, content and root_view in
 * that order, then wraps the root RelativeLayout. The first absent id ends in a
 * NullPointerException naming it.
 */
package com.syvitia.android.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weather.forecast.channel.local.R;

public final class DialogCenterP3StyleBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public DialogCenterP3StyleBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCenterP3StyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCenterP3StyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly, so inflate returns the layout's root rather than the
    // parent; addView attaches it only on request.
    View root = inflater.inflate(R.layout.dialog_center_p3_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCenterP3StyleBinding bind(@NonNull View rootView) {
    // The cast to RelativeLayout comes only at the return, so a wrongly typed root still passes
    // all four lookups before failing.
    int id;
    missingId: {
      id = R.id.btnCancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      // content is resolved through com.appsflyer.R rather than the app's R.
      id = com.appsflyer.R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.root_view;
      LinearLayout rootView_ = ViewBindings.findChildViewById(rootView, id);
      if (rootView_ == null) {
        break missingId;
      }

      return new DialogCenterP3StyleBinding((RelativeLayout) rootView);
    }
    // For example, with root_view absent, the three earlier checks pass and the message names
    // root_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
