/*
 * Binds view_guide_text, whose root is a RelativeLayout. bind requires btnActive, content,
 * fl_close, pi_close and title. The content and title IDs are read from a different library's R
 * class. Only flClose is stored in the binding, beside the root.
 */
package com.syvitia.android.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvitia.widget.PressedImageButton;
import com.weather.forecast.channel.local.R;

public final class ViewGuideTextBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flClose;

  public ViewGuideTextBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout flClose) {
    this.rootView = rootView;
    this.flClose = flClose;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGuideTextBinding inflate(@NonNull LayoutInflater inflater) {
    // This form has no parent, so the root stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGuideTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with false defers attaching to the explicit add below.
    View root = inflater.inflate(R.layout.view_guide_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGuideTextBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each id assignment comes before its lookup, so a break leaves id naming the missing child.
      id = R.id.btnActive;
      TextView btnActive = ViewBindings.findChildViewById(rootView, id);
      if (btnActive == null) {
        break missingId;
      }

      // The content and title IDs come from another library's R class, not the app's.
      id = com.appsflyer.R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.fl_close;
      FrameLayout flClose = ViewBindings.findChildViewById(rootView, id);
      if (flClose == null) {
        break missingId;
      }

      // The root is cast before the last two checks, so a root that is not a RelativeLayout throws
      // ClassCastException here, even when pi_close or title is also missing.
      RelativeLayout rootView1 = (RelativeLayout) rootView;

      id = R.id.pi_close;
      PressedImageButton piClose = ViewBindings.findChildViewById(rootView, id);
      if (piClose == null) {
        break missingId;
      }

      id = com.appsflyer.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // rootView1 is the root cast above, so the binding receives the same object as rootView.
      return new ViewGuideTextBinding(rootView1, flClose);
    }
    // Reached only through a break; id is the missing child's ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
