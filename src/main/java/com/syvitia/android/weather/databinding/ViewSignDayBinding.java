/*
 * Wraps the inflated view_sign_day layout, rooted at a ConstraintLayout, in a binding that keeps
 * only the root. bind checks the gold image, the month-day text and the week-day text in that
 * order, all AppCompat views, and throws a NullPointerException naming the first absent ID.
 */
package com.syvitia.android.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weather.forecast.channel.local.R;

public final class ViewSignDayBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ViewSignDayBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSignDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSignDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params during inflation. When attachToParent is true the root
    // is added by hand, which requires a non-null parent.
    View root = inflater.inflate(R.layout.view_sign_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSignDayBinding bind(@NonNull View rootView) {
    // Every listed child must exist; the first missing ID is reported below.
    int id;
    // A failed lookup breaks out with id holding the absent ID, which the code after the block
    // turns into a resource name.
    missingId: {
      id = R.id.iv_sign_gold;
      AppCompatImageView ivSignGold = ViewBindings.findChildViewById(rootView, id);
      if (ivSignGold == null) {
        break missingId;
      }

      id = R.id.tv_sign_month_day;
      AppCompatTextView tvSignMonthDay = ViewBindings.findChildViewById(rootView, id);
      if (tvSignMonthDay == null) {
        break missingId;
      }

      id = R.id.tv_week_day;
      AppCompatTextView tvWeekDay = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekDay == null) {
        break missingId;
      }

      // The cast runs after all three checks, so a non-ConstraintLayout root fails only once every
      // child was found.
      return new ViewSignDayBinding((ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
