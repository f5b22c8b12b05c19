/*
 * Produces a binding for the activity_remind_set layout whose only exposed member is its
 * FrameLayout root. bind still requires eleven children to exist: containers, hint texts, a
 * RemindSetView and six SwitchCompat toggles. If one is absent, it throws a NullPointerException
 * naming the first absent id. The child views it finds are not retained, so a successful bind only
 * confirms the layout's shape.
 */
package com.syvitia.android.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvitia.android.weather.ui.widget.guide.RemindSetView;
import com.weather.forecast.channel.local.R;

public final class ActivityRemindSetBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Only the root is stored; the presence checks in bind are what tie an instance to a complete
   * layout.
   */
  public ActivityRemindSetBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRemindSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRemindSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, then added to parent by hand if requested, so bind
    // always receives the layout's own root view.
    View root = inflater.inflate(R.layout.activity_remind_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRemindSetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in this order, so if both remindHint and weatherNew were absent the exception
      // would name remindHint.
      id = R.id.contentView;
      LinearLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }
      id = R.id.noticeWay;
      TextView noticeWay = ViewBindings.findChildViewById(rootView, id);
      if (noticeWay == null) {
        break missingId;
      }
      id = R.id.noticeWayLayout;
      LinearLayout noticeWayLayout = ViewBindings.findChildViewById(rootView, id);
      if (noticeWayLayout == null) {
        break missingId;
      }
      id = R.id.remindHint;
      TextView remindHint = ViewBindings.findChildViewById(rootView, id);
      if (remindHint == null) {
        break missingId;
      }
      id = R.id.remindSetView;
      RemindSetView remindSetView = ViewBindings.findChildViewById(rootView, id);
      if (remindSetView == null) {
        break missingId;
      }
      // Each of the six switch ids must resolve to a SwitchCompat; a view of another class there
      // fails with ClassCastException at the assignment, not with the missing-id message.
      id = R.id.weatherActive;
      SwitchCompat weatherActive = ViewBindings.findChildViewById(rootView, id);
      if (weatherActive == null) {
        break missingId;
      }
      id = R.id.weatherBadRemind;
      SwitchCompat weatherBadRemind = ViewBindings.findChildViewById(rootView, id);
      if (weatherBadRemind == null) {
        break missingId;
      }
      id = R.id.weatherChangeRemind;
      SwitchCompat weatherChangeRemind = ViewBindings.findChildViewById(rootView, id);
      if (weatherChangeRemind == null) {
        break missingId;
      }
      id = R.id.weatherIndex;
      SwitchCompat weatherIndex = ViewBindings.findChildViewById(rootView, id);
      if (weatherIndex == null) {
        break missingId;
      }
      id = R.id.weatherNew;
      SwitchCompat weatherNew = ViewBindings.findChildViewById(rootView, id);
      if (weatherNew == null) {
        break missingId;
      }
      id = R.id.weatherSign;
      SwitchCompat weatherSign = ViewBindings.findChildViewById(rootView, id);
      if (weatherSign == null) {
        break missingId;
      }

      // The FrameLayout cast happens last, after all eleven lookups have succeeded.
      return new ActivityRemindSetBinding((FrameLayout) rootView);
    }
    // The saved id is turned into its resource name, e.g. package:id/weatherSign when that switch
    // is the first missing view, and appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
