/*
 * Binds the 7-day list layout, a LinearLayout root that must contain an AutoLoadRecyclerView with
 * id recycler. The inflate overloads end in bind, which checks that single child and keeps only
 * the root.
 */
package com.syvitia.android.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvitia.app.framework.wl.ui.widget.recyclerview.autoload.AutoLoadRecyclerView;
import com.weather.forecast.channel.local.R;

public final class View7dailyListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public View7dailyListBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static View7dailyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static View7dailyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view as the layout root; a later addView needs a non-null parent.
    View root = inflater.inflate(R.layout.view_7daily_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static View7dailyListBinding bind(@NonNull View rootView) {
    int id;
    // With a single required child, the break can only carry R.id.recycler to the throw.
    missingId: {
      id = R.id.recycler;
      AutoLoadRecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // The root cast runs only when recycler exists, and throws ClassCastException if the root is
      // not a LinearLayout.
      return new View7dailyListBinding((LinearLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
