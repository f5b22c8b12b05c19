/*
 * Binds view_guide_remind_modify, whose root is a RelativeLayout. bind requires nine children,
 * among them two TextView buttons, two hint texts, two LinearLayouts, a PressedImageButton and a
 * RemindTimeBg. Of these, only flClose is stored in the binding, beside the root. inflate hands
 * the tree to bind, and bind throws at the first absent ID.
 */
package com.syvitia.android.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvitia.android.weather.ui.widget.RemindTimeBg;
import com.syvitia.widget.PressedImageButton;
import com.weather.forecast.channel.local.R;

public final class ViewGuideRemindModifyBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * This is set only from the view that bind found, so a binding made by bind always holds a
   * non-null flClose.
   */
  @NonNull
  public final FrameLayout flClose;

  public ViewGuideRemindModifyBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flClose) {
    this.rootView = rootView;
    this.flClose = flClose;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGuideRemindModifyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given here, so the root is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGuideRemindModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout parameters; attaching is left to the conditional
    // below.
    View root = inflater.inflate(R.layout.view_guide_remind_modify, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGuideRemindModifyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checks run in this order, so a layout missing both btnModify and nightHint reports
      // btnModify.
      id = R.id.btnActive;
      TextView btnActive = ViewBindings.findChildViewById(rootView, id);
      if (btnActive == null) {
        break missingId;
      }

      id = R.id.btnModify;
      TextView btnModify = ViewBindings.findChildViewById(rootView, id);
      if (btnModify == null) {
        break missingId;
      }

      // This lookup supplies the flClose passed to the constructor; the checks after it still have
      // to pass before the binding is built.
      id = R.id.fl_close;
      FrameLayout flClose = ViewBindings.findChildViewById(rootView, id);
      if (flClose == null) {
        break missingId;
      }

      id = R.id.leftLayout;
      LinearLayout leftLayout = ViewBindings.findChildViewById(rootView, id);
      if (leftLayout == null) {
        break missingId;
      }

      id = R.id.morningHint;
      TextView morningHint = ViewBindings.findChildViewById(rootView, id);
      if (morningHint == null) {
        break missingId;
      }

      id = R.id.nightHint;
      TextView nightHint = ViewBindings.findChildViewById(rootView, id);
      if (nightHint == null) {
        break missingId;
      }

      id = R.id.pi_close;
      PressedImageButton piClose = ViewBindings.findChildViewById(rootView, id);
      if (piClose == null) {
        break missingId;
      }

      id = R.id.rightLayout;
      LinearLayout rightLayout = ViewBindings.findChildViewById(rootView, id);
      if (rightLayout == null) {
        break missingId;
      }

      id = R.id.timeCenterBg;
      // The result is cast to RemindTimeBg, so a view with this ID of another class fails with
      // ClassCastException.
      RemindTimeBg timeCenterBg = ViewBindings.findChildViewById(rootView, id);
      if (timeCenterBg == null) {
        break missingId;
      }

      // The cast assumes a RelativeLayout root.
      return new ViewGuideRemindModifyBinding((RelativeLayout) rootView, flClose);
    }
    // On failure, id holds the ID whose lookup returned null, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
