/*
 * Binds the dialog_center_p2_style layout to code. inflate builds the view tree, and bind checks
 * five required child ids before wrapping the root RelativeLayout. The first id it cannot find
 * stops the checks and is reported through a NullPointerException naming it.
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

public final class DialogCenterP2StyleBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public DialogCenterP2StyleBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCenterP2StyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCenterP2StyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_center_p2_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCenterP2StyleBinding bind(@NonNull View rootView) {
    // Unlike the activity bindings, no cast happens before the lookups. A root that is not a
    // RelativeLayout passes every check and only fails with ClassCastException at the return.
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

      // The content id is taken from com.appsflyer.R rather than the app's R, so the layout's view
      // must carry that exact id entry to be found.
      id = com.appsflyer.R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.root_view;
      // The trailing underscore keeps this local distinct from the parameter; the search still
      // runs under the parameter rootView.
      LinearLayout rootView_ = ViewBindings.findChildViewById(rootView, id);
      if (rootView_ == null) {
        break missingId;
      }

      // As with content, title is looked up by the com.appsflyer.R id; if it is absent, the error
      // names that resource.
      id = com.appsflyer.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new DialogCenterP2StyleBinding((RelativeLayout) rootView);
    }
    // For example, if btnConfirm is missing, btnCancel passes, id holds R.id.btnConfirm, and that
    // name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
