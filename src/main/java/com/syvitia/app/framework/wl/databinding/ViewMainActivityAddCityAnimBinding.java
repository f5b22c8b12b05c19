/*
 * Wraps the layout that holds the add-city animation image, with a ConstraintLayout root. The
 * inflate overloads inflate this layout detached, attach it to a parent only on request, and then
 * call bind. bind requires one child, iv_main_add_city_anim_view, before it casts the root and
 * returns the binding. If that child is absent, bind throws a NullPointerException naming it.
 */
package com.syvitia.app.framework.wl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvitia.app.framework.wl.R;

// CHECKSTYLE:OFF
public final class ViewMainActivityAddCityAnimBinding implements ViewBinding {
  /**
   * Holds the root; bind casts it to ConstraintLayout, so any other root type fails with a
   * ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  public ViewMainActivityAddCityAnimBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMainActivityAddCityAnimBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMainActivityAddCityAnimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout params. When attachToParent is true, the root is
    // added on the next lines, and a null parent then fails.
    View root = inflater.inflate(R.layout.view_main_activity_add_city_anim, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMainActivityAddCityAnimBinding bind(@NonNull View rootView) {
    int id;
    // There is a single check, so the only possible message names iv_main_add_city_anim_view. The
    // image is required to exist but is not kept.
    missingId: {
      id = R.id.iv_main_add_city_anim_view;
      AppCompatImageView ivMainAddCityAnimView = ViewBindings.findChildViewById(rootView, id);
      if (ivMainAddCityAnimView == null) {
        break missingId;
      }

      return new ViewMainActivityAddCityAnimBinding((ConstraintLayout) rootView);
    }
    // getResourceName supplies the readable package:id/entry form of the missing id for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
// CHECKSTYLE:ON
