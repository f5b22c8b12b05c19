/*
 * Wraps the inflated view_remind_set layout, rooted at a LinearLayout, in a binding that keeps the
 * root and the close frame. bind looks up seventeen children in a fixed order: action text, two
 * check boxes, a radio group, the close frame, four WeatherTimeNumberPicker views, three text
 * views with a close button among them, two radio buttons and two check box rows. Any absent child
 * ends in a NullPointerException naming the first missing ID, so the layout and this list must
 * change together.
 */
package com.syvitia.android.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvitia.android.weather.ui.widget.WeatherTimeNumberPicker;
import com.syvitia.widget.PressedImageButton;
import com.weather.forecast.channel.local.R;

public final class ViewRemindSetBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * This is the only child stored besides the root. It is the FrameLayout found under
   * R.id.fl_close, the fifth lookup in bind.
   */
  @NonNull
  public final FrameLayout flClose;

  public ViewRemindSetBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flClose) {
    this.rootView = rootView;
    this.flClose = flClose;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRemindSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRemindSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. When attachToParent is true the root is added
    // by hand, and a null parent then throws in addView.
    View root = inflater.inflate(R.layout.view_remind_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRemindSetBinding bind(@NonNull View rootView) {
    // Every listed child must exist; the first missing ID is reported below.
    int id;
    // A null lookup breaks out with id still holding that ID. For example, if hourPicker is
    // missing, the first four lookups and fl_close pass and the message names the hourPicker
    // resource.
    missingId: {
      id = R.id.btnActive;
      TextView btnActive = ViewBindings.findChildViewById(rootView, id);
      if (btnActive == null) {
        break missingId;
      }

      id = R.id.checkToday;
      AppCompatCheckBox checkToday = ViewBindings.findChildViewById(rootView, id);
      if (checkToday == null) {
        break missingId;
      }

      id = R.id.checkTomorrow;
      AppCompatCheckBox checkTomorrow = ViewBindings.findChildViewById(rootView, id);
      if (checkTomorrow == null) {
        break missingId;
      }

      id = R.id.dateRadioGroup;
      RadioGroup dateRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (dateRadioGroup == null) {
        break missingId;
      }

      id = R.id.fl_close;
      FrameLayout flClose = ViewBindings.findChildViewById(rootView, id);
      if (flClose == null) {
        break missingId;
      }

      id = R.id.hourPicker;
      // findChildViewById is generic, so a view under this ID of another class fails with
      // ClassCastException at this assignment rather than with the missing-ID message.
      WeatherTimeNumberPicker hourPicker = ViewBindings.findChildViewById(rootView, id);
      if (hourPicker == null) {
        break missingId;
      }

      id = R.id.hourPickerNight;
      WeatherTimeNumberPicker hourPickerNight = ViewBindings.findChildViewById(rootView, id);
      if (hourPickerNight == null) {
        break missingId;
      }

      id = R.id.minutePicker;
      WeatherTimeNumberPicker minutePicker = ViewBindings.findChildViewById(rootView, id);
      if (minutePicker == null) {
        break missingId;
      }

      id = R.id.minutePickerNight;
      WeatherTimeNumberPicker minutePickerNight = ViewBindings.findChildViewById(rootView, id);
      if (minutePickerNight == null) {
        break missingId;
      }

      id = R.id.morningRemindTime;
      TextView morningRemindTime = ViewBindings.findChildViewById(rootView, id);
      if (morningRemindTime == null) {
        break missingId;
      }

      id = R.id.nightRemindTime;
      TextView nightRemindTime = ViewBindings.findChildViewById(rootView, id);
      if (nightRemindTime == null) {
        break missingId;
      }

      id = R.id.pi_close;
      PressedImageButton piClose = ViewBindings.findChildViewById(rootView, id);
      if (piClose == null) {
        break missingId;
      }

      id = R.id.remindDesc;
      TextView remindDesc = ViewBindings.findChildViewById(rootView, id);
      if (remindDesc == null) {
        break missingId;
      }

      id = R.id.today;
      RadioButton today = ViewBindings.findChildViewById(rootView, id);
      if (today == null) {
        break missingId;
      }

      id = R.id.todayCbLayout;
      LinearLayout todayCbLayout = ViewBindings.findChildViewById(rootView, id);
      if (todayCbLayout == null) {
        break missingId;
      }

      id = R.id.tomorrow;
      RadioButton tomorrow = ViewBindings.findChildViewById(rootView, id);
      if (tomorrow == null) {
        break missingId;
      }

      id = R.id.tomorrowCbLayout;
      LinearLayout tomorrowCbLayout = ViewBindings.findChildViewById(rootView, id);
      if (tomorrowCbLayout == null) {
        break missingId;
      }

      // The root cast happens only here, after all seventeen lookups, so a non-LinearLayout root
      // passes every check before failing.
      return new ViewRemindSetBinding((LinearLayout) rootView, flClose);
    }
    // getResourceName expands the int ID to its package:type/entry form for the message, and
    // throws Resources.NotFoundException if the ID is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
