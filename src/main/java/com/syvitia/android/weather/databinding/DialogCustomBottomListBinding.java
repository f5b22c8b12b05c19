/*
 * Binds the dialog_custom_bottom_list layout to code. inflate builds the tree, and bind checks for
 * one required ListView id before wrapping the root FrameLayout. If that id is absent, bind throws
 * a NullPointerException naming it. If the id is present but its view is not a ListView, bind
 * throws ClassCastException at the lookup.
 */
package com.syvitia.android.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weather.forecast.channel.local.R;

public final class DialogCustomBottomListBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public DialogCustomBottomListBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCustomBottomListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCustomBottomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the FrameLayout root instead of the parent,
    // which the cast in bind requires.
    View root = inflater.inflate(R.layout.dialog_custom_bottom_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCustomBottomListBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the only id the error can ever name is dialog_custom_listview.
    missingId: {
      id = R.id.dialog_custom_listview;
      ListView dialogCustomListview = ViewBindings.findChildViewById(rootView, id);
      if (dialogCustomListview == null) {
        break missingId;
      }

      // The root must be a FrameLayout; this cast runs only after the list view is found.
      return new DialogCustomBottomListBinding((FrameLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
