/*
 * Inflates or binds the pop_main_locate_wrong layout, requiring a ConstraintLayout root with a
 * card, a text view and an image view beneath it, and returns a binding that exposes only the
 * root. Both inflate overloads delegate to bind, so every path checks the same three IDs in the
 * same order.
 */
package com.syvitia.android.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weather.forecast.channel.local.R;

public final class PopMainLocateWrongBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public PopMainLocateWrongBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static PopMainLocateWrongBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no container-made layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopMainLocateWrongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching is left to the explicit addView so the
    // root, not the parent, comes back.
    View root = inflater.inflate(R.layout.pop_main_locate_wrong, parent, false);
    // True with a null parent throws a NullPointerException, so callers that attach must supply a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopMainLocateWrongBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it names the child that could not be found.
    int id;
    missingId: {
      // The card is checked first, then the text, then the image; the first one missing ends the
      // search and is the one reported.
      id = R.id.card_pop_tip;
      CardView cardPopTip = ViewBindings.findChildViewById(rootView, id);
      if (cardPopTip == null) {
        break missingId;
      }

      id = R.id.tv_pop_tip;
      AppCompatTextView tvPopTip = ViewBindings.findChildViewById(rootView, id);
      if (tvPopTip == null) {
        break missingId;
      }

      id = R.id.v_pop_top;
      AppCompatImageView vPopTop = ViewBindings.findChildViewById(rootView, id);
      if (vPopTop == null) {
        break missingId;
      }

      // Reached only when all three exist; a root that is not a ConstraintLayout throws a
      // ClassCastException here.
      return new PopMainLocateWrongBinding((ConstraintLayout) rootView);
    }
    // Reports the missing view by resource name in package:type/entry form instead of its integer
    // value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
