/*
 * Binds the remind-selection dialog layout to a small holder object. `inflate` builds the view
 * tree from the layout and passes its root to `bind`. `bind` looks up seventeen required views by
 * id in a fixed order and stops at the first one that is absent. If every lookup succeeds, it
 * wraps the top-level RelativeLayout, which `getRoot` later returns to callers of the ViewBinding
 * interface. If any lookup fails, it throws an exception naming the view that was not found.
 */
package com.syvitia.android.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weather.forecast.channel.local.R;

/**
 * Holds the root of a dialog_remind_select tree; the tree comes either from `inflate` or from a
 * view the caller already has and passes to `bind`.
 */
public final class DialogRemindSelectBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public DialogRemindSelectBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRemindSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent. The root therefore gets no layout params from a container and is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRemindSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing `parent` with `false` lets the inflater derive layout params from `parent` while
    // still returning the layout's own root. With `true` it would return `parent`, and `bind`
    // would then search the wrong tree.
    View root = inflater.inflate(R.layout.dialog_remind_select, parent, false);
    // If `attachToParent` is true, `parent` must be non-null, because `addView` is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRemindSelectBinding bind(@NonNull View rootView) {
    // `id` always holds the id currently being checked. After a break it therefore names the first
    // view that was missing.
    int id;
    // Every lookup breaks out of this labelled block on a null result. Reaching the return inside
    // it means all seventeen views were present.
    missingId: {
      id = R.id.btnCancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.iv_check1;
      AppCompatImageView ivCheck1 = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck1 == null) {
        break missingId;
      }

      id = R.id.iv_check2;
      AppCompatImageView ivCheck2 = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck2 == null) {
        break missingId;
      }

      id = R.id.iv_check3;
      AppCompatImageView ivCheck3 = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck3 == null) {
        break missingId;
      }

      id = R.id.iv_force;
      AppCompatImageView ivForce = ViewBindings.findChildViewById(rootView, id);
      if (ivForce == null) {
        break missingId;
      }

      id = R.id.iv_less;
      AppCompatImageView ivLess = ViewBindings.findChildViewById(rootView, id);
      if (ivLess == null) {
        break missingId;
      }

      id = R.id.iv_normal;
      AppCompatImageView ivNormal = ViewBindings.findChildViewById(rootView, id);
      if (ivNormal == null) {
        break missingId;
      }

      id = R.id.ll_force;
      LinearLayout llForce = ViewBindings.findChildViewById(rootView, id);
      if (llForce == null) {
        break missingId;
      }

      id = R.id.ll_less;
      LinearLayout llLess = ViewBindings.findChildViewById(rootView, id);
      if (llLess == null) {
        break missingId;
      }

      id = R.id.ll_normal;
      LinearLayout llNormal = ViewBindings.findChildViewById(rootView, id);
      if (llNormal == null) {
        break missingId;
      }

      // The root of the layout must be a RelativeLayout. Any other type throws ClassCastException
      // here, before the remaining lookups run.
      RelativeLayout rootView1 = (RelativeLayout) rootView;

      // root_view is a descendant LinearLayout found by id. It is a different view from the outer
      // RelativeLayout cast just above.
      id = R.id.root_view;
      LinearLayout rootView2 = ViewBindings.findChildViewById(rootView, id);
      if (rootView2 == null) {
        break missingId;
      }

      id = R.id.tv_auth;
      TextView tvAuth = ViewBindings.findChildViewById(rootView, id);
      if (tvAuth == null) {
        break missingId;
      }

      id = R.id.tv_force;
      TextView tvForce = ViewBindings.findChildViewById(rootView, id);
      if (tvForce == null) {
        break missingId;
      }

      id = R.id.tv_hint2;
      TextView tvHint2 = ViewBindings.findChildViewById(rootView, id);
      if (tvHint2 == null) {
        break missingId;
      }

      id = R.id.tv_less;
      TextView tvLess = ViewBindings.findChildViewById(rootView, id);
      if (tvLess == null) {
        break missingId;
      }

      id = R.id.tv_normal;
      TextView tvNormal = ViewBindings.findChildViewById(rootView, id);
      if (tvNormal == null) {
        break missingId;
      }

      return new DialogRemindSelectBinding(rootView1);
    }
    // Example: if btnCancel is found but btnConfirm is not, `id` still equals R.id.btnConfirm at
    // the break. The message then carries that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
