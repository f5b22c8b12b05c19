/*
 * Wraps the inflated view_score layout, rooted at a LinearLayout, in a binding that keeps only the
 * root. bind checks a close image, a SimpleRatingBar, a submit Button and a title text in that
 * order, and throws a NullPointerException naming the first absent ID.
 */
package com.syvitia.android.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.weather.forecast.channel.local.R;

public final class ViewScoreBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public ViewScoreBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against the parent but not attached, so the root gets layout params
    // for that parent. attachToParent true adds it by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.view_score, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewScoreBinding bind(@NonNull View rootView) {
    // Every listed child must exist; the first missing ID is reported below.
    int id;
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      // The cast comes after the close check, so a root of the wrong type with close missing
      // reports the missing ID instead of a ClassCastException.
      LinearLayout linearLayout = (LinearLayout) rootView;

      id = R.id.simpleRatingBar;
      SimpleRatingBar simpleRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (simpleRatingBar == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      // This view is requested as a Button, so a view of another class under this ID fails with
      // ClassCastException here.
      Button tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ViewScoreBinding(linearLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
