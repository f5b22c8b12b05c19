/*
 * Wraps the inflated view_sign_reward_btn layout, rooted at a ConstraintLayout, in a binding that
 * keeps only the root. bind checks the tv_active_reward, tv_has_active_reward and
 * tv_has_active_reward_time text views in that order. It throws a NullPointerException naming the
 * first absent ID.
 */
package com.syvitia.android.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weather.forecast.channel.local.R;

public final class ViewSignRewardBtnBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ViewSignRewardBtnBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSignRewardBtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSignRewardBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false gives the root fitting layout params. Attaching
    // is manual, and a null parent with attachToParent true throws in addView.
    View root = inflater.inflate(R.layout.view_sign_reward_btn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSignRewardBtnBinding bind(@NonNull View rootView) {
    // Every listed child must exist; the first missing ID is reported below.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root of another type throws ClassCastException
      // even when every child is present.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = R.id.tv_active_reward;
      AppCompatTextView tvActiveReward = ViewBindings.findChildViewById(rootView, id);
      if (tvActiveReward == null) {
        break missingId;
      }

      id = R.id.tv_has_active_reward;
      AppCompatTextView tvHasActiveReward = ViewBindings.findChildViewById(rootView, id);
      if (tvHasActiveReward == null) {
        break missingId;
      }

      id = R.id.tv_has_active_reward_time;
      AppCompatTextView tvHasActiveRewardTime = ViewBindings.findChildViewById(rootView, id);
      if (tvHasActiveRewardTime == null) {
        break missingId;
      }

      return new ViewSignRewardBtnBinding(constraintLayout);
    }
    // This is reached only by a break, and id names the first missing text view. For example, it
    // is tv_has_active_reward when the first lookup succeeded but the second did not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
