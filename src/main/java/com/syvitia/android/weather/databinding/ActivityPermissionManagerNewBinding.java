/*
 * Binds the permission-manager layout, whose root is a RelativeLayout, to typed references for its
 * back icon, rows and choice views. bind looks up 11 ids in a fixed order and stops at the first
 * absent one. It stores 8 of the found views plus the root; ll_icon, ll_title and menu_icon must
 * exist but are not kept. The inflate overloads reach bind after inflating without attaching and
 * optionally adding the root to a parent.
 */
package com.syvitia.android.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weather.forecast.channel.local.R;

public final class ActivityPermissionManagerNewBinding implements ViewBinding {
  /**
   * Top-level view of the layout; getRoot returns it.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final LinearLayout llNotification;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final LinearLayout llStart;

  /**
   * The choose views are LinearLayouts while the no-choose views are TextViews. bind requires
   * these exact types for the ids it looks up.
   */
  @NonNull
  public final LinearLayout tvNfChoose;

  @NonNull
  public final TextView tvNfNoChoose;

  @NonNull
  public final LinearLayout tvStartChoose;

  @NonNull
  public final TextView tvStartNoChoose;

  /**
   * Assigns the fields directly, with no checks. Presence and type are confirmed by bind before it
   * calls this.
   */
  public ActivityPermissionManagerNewBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView ivBack, @NonNull LinearLayout llNotification,
      @NonNull LinearLayout llRoot, @NonNull LinearLayout llStart,
      @NonNull LinearLayout tvNfChoose, @NonNull TextView tvNfNoChoose,
      @NonNull LinearLayout tvStartChoose, @NonNull TextView tvStartNoChoose) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.llNotification = llNotification;
    this.llRoot = llRoot;
    this.llStart = llStart;
    this.tvNfChoose = tvNfChoose;
    this.tvNfNoChoose = tvNfNoChoose;
    this.tvStartChoose = tvStartChoose;
    this.tvStartNoChoose = tvStartNoChoose;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPermissionManagerNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPermissionManagerNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root. It also still
    // lets the parent, when given, supply layout params.
    View root = inflater.inflate(R.layout.activity_permission_manager_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPermissionManagerNewBinding bind(@NonNull View rootView) {
    // Every required child must exist; the first missing one is reported by its resource name.
    int id;
    // Any null lookup breaks out with id naming that view, skipping construction. If ll_title is
    // absent, for instance, the first five lookups succeed and the error reports ll_title.
    missingId: {
      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_icon;
      LinearLayout llIcon = ViewBindings.findChildViewById(rootView, id);
      if (llIcon == null) {
        break missingId;
      }

      id = R.id.ll_notification;
      LinearLayout llNotification = ViewBindings.findChildViewById(rootView, id);
      if (llNotification == null) {
        break missingId;
      }

      id = R.id.ll_root;
      LinearLayout llRoot = ViewBindings.findChildViewById(rootView, id);
      if (llRoot == null) {
        break missingId;
      }

      id = R.id.ll_start;
      LinearLayout llStart = ViewBindings.findChildViewById(rootView, id);
      if (llStart == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.menu_icon;
      AppCompatImageView menuIcon = ViewBindings.findChildViewById(rootView, id);
      if (menuIcon == null) {
        break missingId;
      }

      id = R.id.tv_nf_choose;
      LinearLayout tvNfChoose = ViewBindings.findChildViewById(rootView, id);
      if (tvNfChoose == null) {
        break missingId;
      }

      id = R.id.tv_nf_no_choose;
      TextView tvNfNoChoose = ViewBindings.findChildViewById(rootView, id);
      if (tvNfNoChoose == null) {
        break missingId;
      }

      id = R.id.tv_start_choose;
      LinearLayout tvStartChoose = ViewBindings.findChildViewById(rootView, id);
      if (tvStartChoose == null) {
        break missingId;
      }

      id = R.id.tv_start_no_choose;
      TextView tvStartNoChoose = ViewBindings.findChildViewById(rootView, id);
      if (tvStartNoChoose == null) {
        break missingId;
      }

      // The root is cast only after every id is found. A root that is not a RelativeLayout then
      // fails with ClassCastException, not the missing-view error.
      return new ActivityPermissionManagerNewBinding((RelativeLayout) rootView, ivBack,
          llNotification, llRoot, llStart, tvNfChoose, tvNfNoChoose, tvStartChoose,
          tvStartNoChoose);
    }
    // Builds the message from the resource name of the last id tried, which is the one that was
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
