/*
 * Binds the card-shaped frame layout. inflate creates the tree from
 * activity_common_notify_fullintent_frame, and bind confirms that the back icon, logo, frame and
 * title children exist before wrapping the root. None of those four children is kept, so callers
 * that need them must look them up from getRoot(). A missing one aborts with a
 * NullPointerException naming its resource.
 */
package com.syvitia.android.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weather.forecast.channel.local.R;

public final class ActivityCommonNotifyFullintentFrameBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  public ActivityCommonNotifyFullintentFrameBinding(@NonNull CardView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommonNotifyFullintentFrameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommonNotifyFullintentFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false leaves attaching to the branch below, so bind receives the inflated CardView itself
    // rather than parent. Passing attachToParent as true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_common_notify_fullintent_frame, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommonNotifyFullintentFrameBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its ID so the error can name it.
    int id;
    // Each failed lookup leaves id holding that child's ID. The checks run in a fixed order, so if
    // both iv_bar_back and tv_bar_title are absent, the message names iv_bar_back.
    missingId: {
      id = R.id.iv_bar_back;
      AppCompatImageView ivBarBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBarBack == null) {
        break missingId;
      }

      id = R.id.iv_bar_logo;
      AppCompatImageView ivBarLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivBarLogo == null) {
        break missingId;
      }

      id = R.id.lly_frame;
      LinearLayout llyFrame = ViewBindings.findChildViewById(rootView, id);
      if (llyFrame == null) {
        break missingId;
      }

      id = R.id.tv_bar_title;
      AppCompatTextView tvBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBarTitle == null) {
        break missingId;
      }

      return new ActivityCommonNotifyFullintentFrameBinding((CardView) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
