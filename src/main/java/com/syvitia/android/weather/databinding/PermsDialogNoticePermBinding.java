/*
 * Inflates the perms_dialog_notice_perm layout, or wraps a view inflated elsewhere, and confirms
 * that seven named child views exist beneath its RelativeLayout root. Both inflate overloads route
 * through bind, so an instance from this class only exists after every lookup has succeeded, and
 * it exposes just the root.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weather.forecast.channel.local.R;

public final class PermsDialogNoticePermBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public PermsDialogNoticePermBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static PermsDialogNoticePermBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached from any container, so the root carries no parent-made layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PermsDialogNoticePermBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced false here so the inflater returns the layout root itself; the parent only
    // shapes the root's layout params, and attaching happens in the next step.
    View root = inflater.inflate(R.layout.perms_dialog_notice_perm, parent, false);
    // A true flag needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PermsDialogNoticePermBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so when a break occurs it still holds the ID of the view that
    // was missing.
    int id;
    missingId: {
      // The first child in this order that cannot be found is the one reported; later children are
      // not searched once one fails.
      id = R.id.action_close;
      LinearLayout actionClose = ViewBindings.findChildViewById(rootView, id);
      if (actionClose == null) {
        break missingId;
      }

      id = R.id.action_open;
      TextView actionOpen = ViewBindings.findChildViewById(rootView, id);
      if (actionOpen == null) {
        break missingId;
      }

      id = R.id.close_tip;
      TextView closeTip = ViewBindings.findChildViewById(rootView, id);
      if (closeTip == null) {
        break missingId;
      }

      id = R.id.ll_tip;
      LinearLayout llTip = ViewBindings.findChildViewById(rootView, id);
      if (llTip == null) {
        break missingId;
      }

      id = R.id.permission_desc;
      TextView permissionDesc = ViewBindings.findChildViewById(rootView, id);
      if (permissionDesc == null) {
        break missingId;
      }

      id = R.id.permission_name;
      TextView permissionName = ViewBindings.findChildViewById(rootView, id);
      if (permissionName == null) {
        break missingId;
      }

      id = R.id.update_content;
      LinearLayoutCompat updateContent = ViewBindings.findChildViewById(rootView, id);
      if (updateContent == null) {
        break missingId;
      }

      // Only reached after all seven checks pass; the cast throws a ClassCastException if the root
      // is some other view type.
      return new PermsDialogNoticePermBinding((RelativeLayout) rootView);
    }
    // The resource name, in package:type/entry form, makes the error point to the ID in the layout
    // rather than to a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
