/*
 * Binds the dialog_custom_list_two layout to code. bind checks three child ids in order: the
 * cancel RelativeLayout, the ListView and the title TextView. It then wraps the root FrameLayout.
 * The first id that is absent ends bind with a NullPointerException naming it.
 */
package com.syvitia.android.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weather.forecast.channel.local.R;

public final class DialogCustomListTwoBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public DialogCustomListTwoBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCustomListTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCustomListTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the layout root, so bind gets the FrameLayout it casts at the
    // end.
    View root = inflater.inflate(R.layout.dialog_custom_list_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCustomListTwoBinding bind(@NonNull View rootView) {
    int id;
    // Each break carries id out of the block. For example, if dialog_title alone is missing, the
    // first two checks pass and id holds R.id.dialog_title when control reaches the throw.
    missingId: {
      id = R.id.dialog_cancel_two;
      // The cancel control is typed RelativeLayout, so a plain TextView or button under this id
      // throws ClassCastException at this assignment.
      RelativeLayout dialogCancelTwo = ViewBindings.findChildViewById(rootView, id);
      if (dialogCancelTwo == null) {
        break missingId;
      }

      id = R.id.dialog_custom_listview;
      ListView dialogCustomListview = ViewBindings.findChildViewById(rootView, id);
      if (dialogCustomListview == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      // The root cast comes last, so a wrongly typed root is reported only after all three
      // children are found.
      return new DialogCustomListTwoBinding((FrameLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
