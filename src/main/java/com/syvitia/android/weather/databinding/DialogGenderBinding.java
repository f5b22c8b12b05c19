/*
 * Gives typed access to the dialog_gender layout: its FrameLayout root plus the dividerline,
 * layout_female and layout_male views, all held as plain View. bind finds these three and a
 * tv_female TextView in that order. It throws a NullPointerException naming the first one missing,
 * and passes the three stored views to the constructor.
 */
package com.syvitia.android.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weather.forecast.channel.local.R;

public final class DialogGenderBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final View dividerline;

  /**
   * Held as View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View layoutFemale;

  @NonNull
  public final View layoutMale;

  public DialogGenderBinding(@NonNull FrameLayout rootView, @NonNull View dividerline,
      @NonNull View layoutFemale, @NonNull View layoutMale) {
    this.rootView = rootView;
    this.dividerline = dividerline;
    this.layoutFemale = layoutFemale;
    this.layoutMale = layoutMale;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGenderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the new root because attachToRoot is false. Adding it to parent is done
    // here by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_gender, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGenderBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.dividerline;
      View dividerline = ViewBindings.findChildViewById(rootView, id);
      if (dividerline == null) {
        break missingId;
      }

      id = R.id.layout_female;
      View layoutFemale = ViewBindings.findChildViewById(rootView, id);
      if (layoutFemale == null) {
        break missingId;
      }

      id = R.id.layout_male;
      View layoutMale = ViewBindings.findChildViewById(rootView, id);
      if (layoutMale == null) {
        break missingId;
      }

      // tv_female is only checked for presence; unlike the three views before it, it is not passed
      // to the constructor.
      id = R.id.tv_female;
      TextView tvFemale = ViewBindings.findChildViewById(rootView, id);
      if (tvFemale == null) {
        break missingId;
      }

      return new DialogGenderBinding((FrameLayout) rootView, dividerline, layoutFemale, layoutMale);
    }
    // Reached only by a break: with layout_male missing, id still holds layout_male, and its
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
