/*
 * Checks and wraps the 24-hour list layout. inflate builds it from its resource and calls bind,
 * which requires one child, recycler, before wrapping the root LinearLayout. If recycler is
 * absent, bind throws a NullPointerException naming that id.
 */
package com.syvitia.android.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weather.forecast.channel.local.R;

public final class ViewWeekday24hourListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public ViewWeekday24hourListBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewWeekday24hourListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWeekday24hourListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the return value this layout's root, even when a
    // parent is given for layout params.
    View root = inflater.inflate(R.layout.view_weekday_24hour_list, parent, false);
    if (attachToParent) {
      // Attaching with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewWeekday24hourListBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is left either by returning or by a break when recycler is missing. Only
    // the break reaches the throw below.
    missingId: {
      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after recycler has been
      // found.
      return new ViewWeekday24hourListBinding((LinearLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
