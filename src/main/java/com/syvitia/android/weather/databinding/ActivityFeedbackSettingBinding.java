/*
 * Binds the activity_feedback_setting layout, whose root is a FrameLayout. inflate builds the
 * tree, and bind walks ten required children, among them two text inputs, a picture list, a scroll
 * view, a counter label and an included title bar that is checked through
 * LayoutTitleBarNormalBinding. Only the root is exposed, so children are reached through
 * getRoot(). A missing child stops bind with a NullPointerException naming it, and an exception
 * from the nested bind propagates out unchanged.
 */
package com.syvitia.android.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weather.forecast.channel.local.R;

public final class ActivityFeedbackSettingBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public ActivityFeedbackSettingBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root parent-based layout params yet
    // returns the root itself. A true attachToParent then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_feedback_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackSettingBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its ID so the error can name it.
    int id;
    missingId: {
      id = R.id.btn_delete;
      AppCompatImageView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.contentView;
      RelativeLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.et_email;
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.et_input;
      EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.fill_height;
      RelativeLayout fillHeight = ViewBindings.findChildViewById(rootView, id);
      if (fillHeight == null) {
        break missingId;
      }

      id = R.id.layout_title_bar;
      // Looked up as a plain View because the include's own children are handled by the nested
      // binding call below.
      View layoutTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitleBar == null) {
        break missingId;
      }
      // The returned binding is discarded. An exception thrown here bypasses the missingId handler
      // below, since it is not a break.
      LayoutTitleBarNormalBinding.bind(layoutTitleBar);

      id = R.id.questionnaire;
      LinearLayout questionnaire = ViewBindings.findChildViewById(rootView, id);
      if (questionnaire == null) {
        break missingId;
      }

      id = R.id.rv_pic;
      RecyclerView rvPic = ViewBindings.findChildViewById(rootView, id);
      if (rvPic == null) {
        break missingId;
      }

      id = R.id.sv_buginput;
      ScrollView svBuginput = ViewBindings.findChildViewById(rootView, id);
      if (svBuginput == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout, and any other type throws
      // ClassCastException.
      return new ActivityFeedbackSettingBinding((FrameLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a layout without tv_count yields a message whose resource name ends in
    // id/tv_count.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
