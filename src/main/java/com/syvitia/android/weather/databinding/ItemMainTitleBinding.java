/*
 * Binds the item_main_title layout. Unlike the other bindings here, it keeps the five FrameLayout
 * containers fl_menu, fl_search, fl_share, fl_user and fl_vip as fields beside the LinearLayout
 * root. bind looks up a fixed list of child IDs in order and fails on the first one that is
 * absent, with a NullPointerException naming it. Only when all of them resolve does it pass the
 * root and the five containers to the constructor. ActivityMainCenterBinding calls bind on its
 * ll_top view, so these checks also guard that layout.
 */
package com.syvitia.android.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvitia.app.framework.wl.ui.widget.AvatarImageView;
import com.syvitia.widget.PressedImageButton;
import com.weather.forecast.channel.local.R;

public final class ItemMainTitleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The five containers are the only children this binding exposes; each is set once by the
   * constructor from views that bind has already found.
   */
  @NonNull
  public final FrameLayout flMenu;

  @NonNull
  public final FrameLayout flSearch;

  @NonNull
  public final FrameLayout flShare;

  @NonNull
  public final FrameLayout flUser;

  @NonNull
  public final FrameLayout flVip;

  /**
   * Stores views exactly as given and checks nothing itself, so calling it directly bypasses the
   * missing-view checks in bind.
   */
  public ItemMainTitleBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flMenu,
      @NonNull FrameLayout flSearch, @NonNull FrameLayout flShare, @NonNull FrameLayout flUser,
      @NonNull FrameLayout flVip) {
    this.rootView = rootView;
    this.flMenu = flMenu;
    this.flSearch = flSearch;
    this.flShare = flShare;
    this.flUser = flUser;
    this.flVip = flVip;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; addView below does it, and a true attachToParent
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_main_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainTitleBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this order, and the first null breaks out with id still holding that view's
    // ID, so later IDs are never checked.
    missingId: {
      id = R.id.checkUpdateDotMenu;
      ImageView checkUpdateDotMenu = ViewBindings.findChildViewById(rootView, id);
      if (checkUpdateDotMenu == null) {
        break missingId;
      }

      id = R.id.cityLayout;
      RelativeLayout cityLayout = ViewBindings.findChildViewById(rootView, id);
      if (cityLayout == null) {
        break missingId;
      }

      id = R.id.fl_menu;
      FrameLayout flMenu = ViewBindings.findChildViewById(rootView, id);
      if (flMenu == null) {
        break missingId;
      }

      id = R.id.fl_search;
      FrameLayout flSearch = ViewBindings.findChildViewById(rootView, id);
      if (flSearch == null) {
        break missingId;
      }

      id = R.id.fl_share;
      FrameLayout flShare = ViewBindings.findChildViewById(rootView, id);
      if (flShare == null) {
        break missingId;
      }

      id = R.id.fl_user;
      FrameLayout flUser = ViewBindings.findChildViewById(rootView, id);
      if (flUser == null) {
        break missingId;
      }

      id = R.id.fl_vip;
      FrameLayout flVip = ViewBindings.findChildViewById(rootView, id);
      if (flVip == null) {
        break missingId;
      }

      id = R.id.iv_user;
      AvatarImageView ivUser = ViewBindings.findChildViewById(rootView, id);
      if (ivUser == null) {
        break missingId;
      }

      // The root is cast only after the first eight lookups succeed. An earlier missing view
      // therefore reports its ID, while a root that is not a LinearLayout throws
      // ClassCastException before locIcon is looked up.
      LinearLayout rootView2 = (LinearLayout) rootView;
      id = R.id.locIcon;
      AppCompatImageView locIcon = ViewBindings.findChildViewById(rootView, id);
      if (locIcon == null) {
        break missingId;
      }

      // These remaining lookups only confirm that the views exist; none of them reaches the
      // binding.
      id = R.id.pi_layout;
      PressedImageButton piLayout = ViewBindings.findChildViewById(rootView, id);
      if (piLayout == null) {
        break missingId;
      }

      id = R.id.pi_menu;
      PressedImageButton piMenu = ViewBindings.findChildViewById(rootView, id);
      if (piMenu == null) {
        break missingId;
      }

      id = R.id.pi_reward;
      PressedImageButton piReward = ViewBindings.findChildViewById(rootView, id);
      if (piReward == null) {
        break missingId;
      }

      id = R.id.pi_user;
      PressedImageButton piUser = ViewBindings.findChildViewById(rootView, id);
      if (piUser == null) {
        break missingId;
      }

      id = R.id.pi_vip;
      PressedImageButton piVip = ViewBindings.findChildViewById(rootView, id);
      if (piVip == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.widgetHintRed;
      ImageView widgetHintRed = ViewBindings.findChildViewById(rootView, id);
      if (widgetHintRed == null) {
        break missingId;
      }

      // Only the five containers go on; checkUpdateDotMenu, cityLayout, iv_user, locIcon, the pi_
      // buttons, tv_city and widgetHintRed are checked and then discarded.
      return new ItemMainTitleBinding(rootView2, flMenu, flSearch, flShare, flUser,
          flVip);
    }
    // If fl_share is missing, id equals R.id.fl_share when the block is left, and the message
    // reads Missing required view with ID: followed by a name of the form package:id/fl_share.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
