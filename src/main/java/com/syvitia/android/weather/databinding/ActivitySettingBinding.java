/*
 * Wraps the settings screen layout for typed access. inflate builds R.layout.activity_setting and
 * hands its root to bind, which requires twelve views to exist beneath it before it returns a
 * binding. Only the root FrameLayout is kept, so callers reach inner views through getRoot. A
 * missing view ends in a NullPointerException naming its resource, and a root of another type
 * fails the FrameLayout cast.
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

import com.weather.forecast.channel.local.R;

public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public ActivitySettingBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToParent false, so the returned view is the layout's own
    // root rather than parent, while parent still supplies layout params. Attaching is then done
    // by hand, so parent must be non-null whenever attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // id always holds the most recent lookup, so when a break leaves the labelled block it names
    // the first view that was not found.
    int id;
    // Each failed lookup breaks out of this block, skips the return and falls through to the throw
    // below. Lookups run in a fixed order and stop at the first miss, so later ids are never
    // checked.
    missingId: {
      id = R.id.animSwitch;
      SwitchCompat animSwitch = ViewBindings.findChildViewById(rootView, id);
      if (animSwitch == null) {
        break missingId;
      }

      id = R.id.contentView;
      LinearLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.llRainUnit;
      LinearLayout llRainUnit = ViewBindings.findChildViewById(rootView, id);
      if (llRainUnit == null) {
        break missingId;
      }

      id = R.id.llSetDistance;
      LinearLayout llSetDistance = ViewBindings.findChildViewById(rootView, id);
      if (llSetDistance == null) {
        break missingId;
      }

      id = R.id.llSetLanguage;
      LinearLayout llSetLanguage = ViewBindings.findChildViewById(rootView, id);
      if (llSetLanguage == null) {
        break missingId;
      }

      id = R.id.llSetNotice;
      LinearLayout llSetNotice = ViewBindings.findChildViewById(rootView, id);
      if (llSetNotice == null) {
        break missingId;
      }

      id = R.id.llSetPressure;
      LinearLayout llSetPressure = ViewBindings.findChildViewById(rootView, id);
      if (llSetPressure == null) {
        break missingId;
      }

      id = R.id.llSetTemp;
      LinearLayout llSetTemp = ViewBindings.findChildViewById(rootView, id);
      if (llSetTemp == null) {
        break missingId;
      }

      id = R.id.llSetWind;
      LinearLayout llSetWind = ViewBindings.findChildViewById(rootView, id);
      if (llSetWind == null) {
        break missingId;
      }

      id = R.id.llTime;
      LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.shortcutHint;
      TextView shortcutHint = ViewBindings.findChildViewById(rootView, id);
      if (shortcutHint == null) {
        break missingId;
      }

      id = R.id.shortcutLayout;
      LinearLayout shortcutLayout = ViewBindings.findChildViewById(rootView, id);
      if (shortcutLayout == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed. The found children are not stored, so these
      // lookups serve only to check that the required views exist.
      return new ActivitySettingBinding((FrameLayout) rootView);
    }
    // getResourceName turns the int id into its package:type/entry form, so a missing shortcutHint
    // yields a message ending in id/shortcutHint.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
