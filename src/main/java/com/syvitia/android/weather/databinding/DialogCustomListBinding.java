/*
 * Binds the dialog_custom_list layout to code. It checks the same single dialog_custom_listview id
 * as the bottom list binding but inflates its own layout. bind wraps the root FrameLayout once the
 * ListView is found, and otherwise throws a NullPointerException naming that id.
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

public final class DialogCustomListBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public DialogCustomListBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCustomListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCustomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the FrameLayout root as inflate's return value; attaching is done
    // separately by addView.
    View root = inflater.inflate(R.layout.dialog_custom_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCustomListBinding bind(@NonNull View rootView) {
    int id;
    // The one lookup means a failure here always names dialog_custom_listview, whatever else the
    // layout lacks.
    missingId: {
      id = R.id.dialog_custom_listview;
      ListView dialogCustomListview = ViewBindings.findChildViewById(rootView, id);
      if (dialogCustomListview == null) {
        break missingId;
      }

      // A non-FrameLayout root throws ClassCastException here, after the list check has passed.
      return new DialogCustomListBinding((FrameLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
