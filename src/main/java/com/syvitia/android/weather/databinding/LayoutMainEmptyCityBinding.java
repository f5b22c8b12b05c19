/*
 * Binds the layout_main_empty_city layout: inflate builds it, and bind checks in order that
 * iv_location, ll_location, tv_locate_me and tv_recommend exist below the root. The first one
 * missing ends the check with a NullPointerException naming it; otherwise only the
 * ConstraintLayout root is kept.
 */
package com.syvitia.android.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weather.forecast.channel.local.R;

public final class LayoutMainEmptyCityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public LayoutMainEmptyCityBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMainEmptyCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMainEmptyCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; addView does it, and a true attachToParent requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.layout_main_empty_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMainEmptyCityBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID currently being looked up, so the throw below names exactly the first
    // missing view.
    missingId: {
      id = R.id.iv_location;
      AppCompatImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.ll_location;
      LinearLayout llLocation = ViewBindings.findChildViewById(rootView, id);
      if (llLocation == null) {
        break missingId;
      }

      id = R.id.tv_locate_me;
      AppCompatTextView tvLocateMe = ViewBindings.findChildViewById(rootView, id);
      if (tvLocateMe == null) {
        break missingId;
      }

      id = R.id.tv_recommend;
      AppCompatTextView tvRecommend = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommend == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root and runs only after all four lookups succeed.
      return new LayoutMainEmptyCityBinding((ConstraintLayout) rootView);
    }
    // With ll_location absent, bind stops before it checks tv_locate_me and reports the name of
    // R.id.ll_location.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
