/*
 * Binds the temperature-unit layout, a ConstraintLayout root with two LinearLayout rows and two
 * text views. `inflate` builds the tree and passes the root to `bind`. `bind` checks the four ids
 * in order and wraps the root. If any is absent, it throws an exception naming the first missing
 * one.
 */
package com.syvitia.android.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weather.forecast.channel.local.R;

public final class HomeUnitTempBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public HomeUnitTempBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeUnitTempBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeUnitTempBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against `parent` only for layout params, so the layout's own root is what reaches
    // `bind`.
    View root = inflater.inflate(R.layout.home_unit_temp, parent, false);
    // A true `attachToParent` needs a non-null `parent`.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeUnitTempBinding bind(@NonNull View rootView) {
    // Tracks the id of the current lookup, so a failure names the view that was missing.
    int id;
    missingId: {
      id = R.id.ll_unit_choose;
      LinearLayout llUnitChoose = ViewBindings.findChildViewById(rootView, id);
      if (llUnitChoose == null) {
        break missingId;
      }

      // ll_unit_choose1 and temp_name1 are separate ids from ll_unit_choose and temp_name, and all
      // four must be present.
      id = R.id.ll_unit_choose1;
      LinearLayout llUnitChoose1 = ViewBindings.findChildViewById(rootView, id);
      if (llUnitChoose1 == null) {
        break missingId;
      }

      id = R.id.temp_name;
      TextView tempNameTv = ViewBindings.findChildViewById(rootView, id);
      if (tempNameTv == null) {
        break missingId;
      }

      id = R.id.temp_name1;
      TextView tempNameTv1 = ViewBindings.findChildViewById(rootView, id);
      if (tempNameTv1 == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root; any other root type throws ClassCastException.
      return new HomeUnitTempBinding((ConstraintLayout) rootView);
    }
    // Example: if both rows and temp_name are found but temp_name1 is not, `id` is R.id.temp_name1
    // and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
