/*
 * Wraps the language-setting screen's FrameLayout root after checking that its required children
 * are present. Either inflate overload builds the view and hands it to bind, which checks each id
 * in a fixed order and throws on the first one missing.
 */
package com.syvitia.android.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weather.forecast.channel.local.R;

public final class ActivityLanguageSettingBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public ActivityLanguageSettingBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLanguageSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLanguageSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root layout params suited to it, and false leaves attaching to the
    // branch below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_language_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLanguageSettingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child that is missing.
    int id;
    missingId: {
      id = R.id.contentView;
      LinearLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.layout_title_bar;
      View layoutTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitleBar == null) {
        break missingId;
      }
      // Binding the included title bar runs its own child checks, so a gap inside it throws from
      // LayoutTitleBarNormalBinding instead of here.
      LayoutTitleBarNormalBinding.bind(layoutTitleBar);

      id = R.id.lv_locale;
      ListView lvLocale = ViewBindings.findChildViewById(rootView, id);
      if (lvLocale == null) {
        break missingId;
      }

      // The cast runs only after all three checks pass; a root of another type throws
      // ClassCastException, not the missing-view error.
      return new ActivityLanguageSettingBinding((FrameLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
