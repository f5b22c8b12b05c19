/*
 * Binds the main screen's center area: a ConstraintLayout holding the city title, menu and add
 * icons, gift indicators, a banner, an index list, a pager and an empty-city stub. bind looks up
 * sixteen required descendants in a fixed order and throws on the first one absent. If all are
 * found, it passes fifteen of them and the root to the constructor, which keeps each in a public
 * final field. ActivityMainBinding calls bind on its rl_content child, so a gap here also fails
 * the main screen's binding.
 */
package com.syvitia.android.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.syvitia.android.weather.ad.CommonBannerView;
import com.syvitia.android.weather.ui.widget.MainActivityAddCityAnimView;
import com.weather.forecast.channel.local.R;

public final class ActivityMainCenterNewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Holds the view found under anim_add_city. Field names follow the constructor parameters, so
   * this field and mainCenterLayout differ from their layout ids.
   */
  @NonNull
  public final MainActivityAddCityAnimView addCityAnimView;

  @NonNull
  public final AppCompatImageView checkUpdateDotMenu;

  /**
   * The view with id cl_main_center; it is found among rootView's descendants, so it is never the
   * root itself.
   */
  @NonNull
  public final ConstraintLayout mainCenterLayout;

  @NonNull
  public final AppCompatImageView ivAdd;

  @NonNull
  public final AppCompatImageView ivDropDown;

  @NonNull
  public final AppCompatImageView ivGift;

  @NonNull
  public final AppCompatImageView ivGiftRedDot;

  @NonNull
  public final AppCompatImageView ivLocIcon;

  @NonNull
  public final AppCompatImageView ivMenu;

  /**
   * The stub object itself. The layout it names exists only after inflate() is called on the stub,
   * which replaces the stub in its parent, so this field keeps pointing at the stub.
   */
  @NonNull
  public final ViewStub layoutEmptyCity;

  @NonNull
  public final LottieAnimationView ltAdgift;

  @NonNull
  public final RecyclerView rvIndex;

  @NonNull
  public final AppCompatTextView tvCity;

  @NonNull
  public final CommonBannerView viewBanner;

  @NonNull
  public final ViewPager2 viewpager;

  /**
   * Stores the arguments in order without checks. Only bind guarantees that each one is a real
   * view, so direct callers must supply real views themselves.
   */
  public ActivityMainCenterNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull MainActivityAddCityAnimView addCityAnimView,
      @NonNull AppCompatImageView checkUpdateDotMenu,
      @NonNull ConstraintLayout mainCenterLayout, @NonNull AppCompatImageView ivAdd,
      @NonNull AppCompatImageView ivDropDown, @NonNull AppCompatImageView ivGift,
      @NonNull AppCompatImageView ivGiftRedDot, @NonNull AppCompatImageView ivLocIcon,
      @NonNull AppCompatImageView ivMenu, @NonNull ViewStub layoutEmptyCity,
      @NonNull LottieAnimationView ltAdgift, @NonNull RecyclerView rvIndex,
      @NonNull AppCompatTextView tvCity, @NonNull CommonBannerView viewBanner,
      @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.addCityAnimView = addCityAnimView;
    this.checkUpdateDotMenu = checkUpdateDotMenu;
    this.mainCenterLayout = mainCenterLayout;
    this.ivAdd = ivAdd;
    this.ivDropDown = ivDropDown;
    this.ivGift = ivGift;
    this.ivGiftRedDot = ivGiftRedDot;
    this.ivLocIcon = ivLocIcon;
    this.ivMenu = ivMenu;
    this.layoutEmptyCity = layoutEmptyCity;
    this.ltAdgift = ltAdgift;
    this.rvIndex = rvIndex;
    this.tvCity = tvCity;
    this.viewBanner = viewBanner;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainCenterNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainCenterNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but false gives the root the parent's layout params without attaching
    // it; attachment happens only in the branch below.
    View root = inflater.inflate(R.layout.activity_main_center_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainCenterNewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child that is missing.
    int id;
    // id is reassigned before each lookup, so at any break it names exactly the child that failed.
    missingId: {
      id = R.id.anim_add_city;
      MainActivityAddCityAnimView animAddCity = ViewBindings.findChildViewById(rootView, id);
      if (animAddCity == null) {
        break missingId;
      }

      id = R.id.check_update_dot_menu;
      AppCompatImageView checkUpdateDotMenu = ViewBindings.findChildViewById(rootView, id);
      if (checkUpdateDotMenu == null) {
        break missingId;
      }

      id = R.id.cl_main_center;
      ConstraintLayout clMainCenter = ViewBindings.findChildViewById(rootView, id);
      if (clMainCenter == null) {
        break missingId;
      }

      id = R.id.iv_add;
      AppCompatImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_drop_down;
      AppCompatImageView ivDropDown = ViewBindings.findChildViewById(rootView, id);
      if (ivDropDown == null) {
        break missingId;
      }

      id = R.id.iv_gift;
      AppCompatImageView ivGift = ViewBindings.findChildViewById(rootView, id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.iv_gift_red_dot;
      AppCompatImageView ivGiftRedDot = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftRedDot == null) {
        break missingId;
      }

      id = R.id.iv_loc_icon;
      AppCompatImageView ivLocIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivLocIcon == null) {
        break missingId;
      }

      id = R.id.iv_menu;
      AppCompatImageView ivMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivMenu == null) {
        break missingId;
      }

      // This lookup succeeds only while the stub is still in the hierarchy, so bind must run
      // against the layout before the stub is inflated.
      id = R.id.layout_empty_city;
      ViewStub layoutEmptyCity = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmptyCity == null) {
        break missingId;
      }

      // ll_main must be present for bind to succeed, even though the binding exposes no field for
      // it.
      id = R.id.ll_main;
      ConstraintLayout llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.lt_adgift;
      LottieAnimationView ltAdgift = ViewBindings.findChildViewById(rootView, id);
      if (ltAdgift == null) {
        break missingId;
      }

      id = R.id.rv_index;
      RecyclerView rvIndex = ViewBindings.findChildViewById(rootView, id);
      if (rvIndex == null) {
        break missingId;
      }

      id = R.id.tv_city;
      AppCompatTextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.view_banner;
      CommonBannerView viewBanner = ViewBindings.findChildViewById(rootView, id);
      if (viewBanner == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Arguments must match the constructor's parameter order. Seven of them are
      // AppCompatImageViews, so swapping two would still compile but put views in the wrong
      // fields. The root cast comes last, after every lookup has passed.
      return new ActivityMainCenterNewBinding((ConstraintLayout) rootView, animAddCity,
          checkUpdateDotMenu, clMainCenter, ivAdd, ivDropDown, ivGift, ivGiftRedDot, ivLocIcon,
          ivMenu, layoutEmptyCity, ltAdgift, rvIndex, tvCity, viewBanner, viewpager);
    }
    // A break lands here with id holding the failing lookup; its resource name, in
    // package:id/entry form, completes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
