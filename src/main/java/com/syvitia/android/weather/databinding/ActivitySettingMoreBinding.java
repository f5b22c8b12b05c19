/*
 * Binds the extended settings layout. inflate builds R.layout.activity_setting_more and passes its
 * root to bind, which requires contentView and then settingMoreRecyclerView to be present before
 * it wraps the root FrameLayout. Neither child is stored, so the binding exposes only getRoot.
 */
package com.syvitia.android.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weather.forecast.channel.local.R;

public final class ActivitySettingMoreBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public ActivitySettingMoreBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root itself for bind. A true attachToParent
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_setting_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingMoreBinding bind(@NonNull View rootView) {
    int id;
    // If contentView is absent, the block is left with id still R.id.contentView, and
    // settingMoreRecyclerView is never looked up.
    missingId: {
      id = R.id.contentView;
      LinearLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.settingMoreRecyclerView;
      RecyclerView settingMoreRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (settingMoreRecyclerView == null) {
        break missingId;
      }

      return new ActivitySettingMoreBinding((FrameLayout) rootView);
    }
    // The id left by the failed lookup is resolved to its resource name, so the exception message
    // says which required view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
