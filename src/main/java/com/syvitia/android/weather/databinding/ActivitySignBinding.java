/*
 * Gives the sign-in reward screen typed handles to its ad containers, reward texts, reward button
 * and included seven-day layout. inflate creates R.layout.activity_sign, and bind walks fourteen
 * ids in order, stopping at the first one absent and throwing a NullPointerException that names
 * it. Views that are only checked, such as the radar card and top icon, get no fields. The nine
 * kept children plus the root go to the constructor, and the included layout is exposed as its own
 * LayoutSign7DayBinding rather than as a raw View.
 */
package com.syvitia.android.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvitia.android.weather.ad.CommonBannerView;
import com.syvitia.android.weather.ad.CommonNativeView;
import com.syvitia.android.weather.ui.sign.SignRewardBtnView;
import com.weather.forecast.channel.local.R;

public final class ActivitySignBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clNativeAd;

  @NonNull
  public final CommonNativeView flyNativeContainer;

  /**
   * Binding for the included seven-day layout, so its inner views are reached through this object
   * rather than by further lookups from the root.
   */
  @NonNull
  public final LayoutSign7DayBinding layoutSign7Day;

  @NonNull
  public final SignRewardBtnView tvActiveRadar;

  @NonNull
  public final AppCompatTextView tvSignReward;

  @NonNull
  public final AppCompatTextView tvSignRewardRadarDes;

  @NonNull
  public final View vAdLine;

  @NonNull
  public final View vCheckin;

  @NonNull
  public final CommonBannerView viewBanner;

  /**
   * Takes references that are already resolved and looks nothing up itself. Only bind checks that
   * each one was found before calling it.
   */
  public ActivitySignBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clNativeAd,
      @NonNull CommonNativeView flyNativeContainer, @NonNull LayoutSign7DayBinding layoutSign7Day,
      @NonNull SignRewardBtnView tvActiveRadar, @NonNull AppCompatTextView tvSignReward,
      @NonNull AppCompatTextView tvSignRewardRadarDes, @NonNull View vAdLine, @NonNull View vCheckin,
      @NonNull CommonBannerView viewBanner) {
    this.rootView = rootView;
    this.clNativeAd = clNativeAd;
    this.flyNativeContainer = flyNativeContainer;
    this.layoutSign7Day = layoutSign7Day;
    this.tvActiveRadar = tvActiveRadar;
    this.tvSignReward = tvSignReward;
    this.tvSignRewardRadarDes = tvSignRewardRadarDes;
    this.vAdLine = vAdLine;
    this.vCheckin = vCheckin;
    this.viewBanner = viewBanner;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind receives the layout root. parent is used for layout
    // params and must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_sign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignBinding bind(@NonNull View rootView) {
    int id;
    // A break from any lookup skips the return. id then still holds the failed id for the error
    // message after the block.
    missingId: {
      id = R.id.card_iv_radar;
      CardView cardIvRadar = ViewBindings.findChildViewById(rootView, id);
      if (cardIvRadar == null) {
        break missingId;
      }

      id = R.id.cl_native_ad;
      ConstraintLayout clNativeAd = ViewBindings.findChildViewById(rootView, id);
      if (clNativeAd == null) {
        break missingId;
      }

      id = R.id.cl_radar;
      ConstraintLayout clRadar = ViewBindings.findChildViewById(rootView, id);
      if (clRadar == null) {
        break missingId;
      }

      // The root cast comes after the first three lookups. A layout missing card_iv_radar
      // therefore reports that missing id before a wrong root type could raise a
      // ClassCastException.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.fly_native_container;
      CommonNativeView flyNativeContainer = ViewBindings.findChildViewById(rootView, id);
      if (flyNativeContainer == null) {
        break missingId;
      }

      id = R.id.iv_sign_top_icon;
      AppCompatImageView ivSignTopIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSignTopIcon == null) {
        break missingId;
      }

      id = R.id.layout_sign_7_day;
      // Found as a plain View, because the include is wrapped in its own binding on the next step
      // and not stored directly.
      View layoutSign7Day = ViewBindings.findChildViewById(rootView, id);
      if (layoutSign7Day == null) {
        break missingId;
      }
      // Runs before the remaining ids are checked. The nested binding is built from the included
      // view, so its children are bound relative to that subtree.
      LayoutSign7DayBinding binding_layoutSign7Day = LayoutSign7DayBinding.bind(layoutSign7Day);

      id = R.id.tv_active_radar;
      SignRewardBtnView tvActiveRadar = ViewBindings.findChildViewById(rootView, id);
      if (tvActiveRadar == null) {
        break missingId;
      }

      id = R.id.tv_sign_continue;
      AppCompatTextView tvSignContinue = ViewBindings.findChildViewById(rootView, id);
      if (tvSignContinue == null) {
        break missingId;
      }

      id = R.id.tv_sign_reward;
      AppCompatTextView tvSignReward = ViewBindings.findChildViewById(rootView, id);
      if (tvSignReward == null) {
        break missingId;
      }

      id = R.id.tv_sign_reward_radar;
      AppCompatTextView tvSignRewardRadar = ViewBindings.findChildViewById(rootView, id);
      if (tvSignRewardRadar == null) {
        break missingId;
      }

      id = R.id.tv_sign_reward_radar_des;
      AppCompatTextView tvSignRewardRadarDes = ViewBindings.findChildViewById(rootView, id);
      if (tvSignRewardRadarDes == null) {
        break missingId;
      }

      id = R.id.v_ad_line;
      View vAdLine = ViewBindings.findChildViewById(rootView, id);
      if (vAdLine == null) {
        break missingId;
      }

      id = R.id.v_checkin;
      View vCheckin = ViewBindings.findChildViewById(rootView, id);
      if (vCheckin == null) {
        break missingId;
      }

      id = R.id.view_banner;
      CommonBannerView viewBanner = ViewBindings.findChildViewById(rootView, id);
      if (viewBanner == null) {
        break missingId;
      }

      // Checked-only views such as cardIvRadar, clRadar, tvSignContinue and tvSignRewardRadar are
      // dropped here, and only the listed references reach fields.
      return new ActivitySignBinding(root, clNativeAd, flyNativeContainer,
          binding_layoutSign7Day, tvActiveRadar, tvSignReward, tvSignRewardRadarDes, vAdLine,
          vCheckin, viewBanner);
    }
    // Converts the last attempted id to its resource name, e.g. a missing v_checkin yields a
    // message ending in id/v_checkin.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
