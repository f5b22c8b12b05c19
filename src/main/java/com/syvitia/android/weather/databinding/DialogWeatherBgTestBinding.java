/*
 * View binding for dialog_weather_bg_test. inflate or bind looks up each listed child once and
 * keeps it in a public final field, and fails at once when any id is absent. The root must be a
 * FrameLayout, because bind casts it without a check.
 */
package com.syvitia.android.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weather.forecast.channel.local.R;

/**
 * Binds dialog_weather_bg_test for WeatherBgTestDialog: the three option groups, the two source
 * panels and the weather-type (tv_*) and weather-code (tv_accu_*) buttons. rg_source is kept as
 * rgDataSource and rg_wind_speed as rgWind, the names the dialog uses.
 */
public final class DialogWeatherBgTestBinding implements ViewBinding {
  /**
   * The inflated layout's root, which getRoot returns.
   */
  @NonNull
  public final FrameLayout rootView;
  /**
   * The constructor assigns each field exactly once, so no field is null after binding succeeds.
   */
  public final RadioGroup rgDataSource, rgTime, rgWind;
  public final LinearLayout llyOpenweather, llyAccu;
  /**
   * Field names drop the underscores of their ids, so tv41 holds tv_4_1. Ids that are not looked
   * up here, such as tv_2_2, have no field.
   */
  public final TextView tv11, tv12, tv21, tv24, tv3, tv41, tv42, tv43, tv44, tv45, tv46, tv47, tv48,
      tv51, tv52, tv53, tv54, tv61, tv62, tv7, tv81, tv82, tv9, tv10;
  /**
   * Forty fields, matched one to one with tv_accu_1 through tv_accu_40.
   */
  public final TextView tvAccu1, tvAccu2, tvAccu3, tvAccu4, tvAccu5, tvAccu6, tvAccu7, tvAccu8,
      tvAccu9, tvAccu10, tvAccu11, tvAccu12, tvAccu13, tvAccu14, tvAccu15, tvAccu16, tvAccu17,
      tvAccu18, tvAccu19, tvAccu20, tvAccu21, tvAccu22, tvAccu23, tvAccu24, tvAccu25, tvAccu26,
      tvAccu27, tvAccu28, tvAccu29, tvAccu30, tvAccu31, tvAccu32, tvAccu33, tvAccu34, tvAccu35,
      tvAccu36, tvAccu37, tvAccu38, tvAccu39, tvAccu40;

  /**
   * The constructor is private so that instances come only through bind, which does the cast. The
   * lookups run in field order and stop with an exception at the first missing id.
   */
  private DialogWeatherBgTestBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
    rgDataSource = find(rootView, R.id.rg_source);
    rgTime = find(rootView, R.id.rg_time);
    rgWind = find(rootView, R.id.rg_wind_speed);
    llyOpenweather = find(rootView, R.id.lly_openweather);
    llyAccu = find(rootView, R.id.lly_accu);
    tv11 = find(rootView, R.id.tv_1_1);
    tv12 = find(rootView, R.id.tv_1_2);
    tv21 = find(rootView, R.id.tv_2_1);
    tv24 = find(rootView, R.id.tv_2_4);
    tv3 = find(rootView, R.id.tv_3);
    tv41 = find(rootView, R.id.tv_4_1);
    tv42 = find(rootView, R.id.tv_4_2);
    tv43 = find(rootView, R.id.tv_4_3);
    tv44 = find(rootView, R.id.tv_4_4);
    tv45 = find(rootView, R.id.tv_4_5);
    tv46 = find(rootView, R.id.tv_4_6);
    tv47 = find(rootView, R.id.tv_4_7);
    tv48 = find(rootView, R.id.tv_4_8);
    tv51 = find(rootView, R.id.tv_5_1);
    tv52 = find(rootView, R.id.tv_5_2);
    tv53 = find(rootView, R.id.tv_5_3);
    tv54 = find(rootView, R.id.tv_5_4);
    tv61 = find(rootView, R.id.tv_6_1);
    tv62 = find(rootView, R.id.tv_6_2);
    tv7 = find(rootView, R.id.tv_7);
    tv81 = find(rootView, R.id.tv_8_1);
    tv82 = find(rootView, R.id.tv_8_2);
    tv9 = find(rootView, R.id.tv_9);
    tv10 = find(rootView, R.id.tv_10);
    tvAccu1 = find(rootView, R.id.tv_accu_1);
    tvAccu2 = find(rootView, R.id.tv_accu_2);
    tvAccu3 = find(rootView, R.id.tv_accu_3);
    tvAccu4 = find(rootView, R.id.tv_accu_4);
    tvAccu5 = find(rootView, R.id.tv_accu_5);
    tvAccu6 = find(rootView, R.id.tv_accu_6);
    tvAccu7 = find(rootView, R.id.tv_accu_7);
    tvAccu8 = find(rootView, R.id.tv_accu_8);
    tvAccu9 = find(rootView, R.id.tv_accu_9);
    tvAccu10 = find(rootView, R.id.tv_accu_10);
    tvAccu11 = find(rootView, R.id.tv_accu_11);
    tvAccu12 = find(rootView, R.id.tv_accu_12);
    tvAccu13 = find(rootView, R.id.tv_accu_13);
    tvAccu14 = find(rootView, R.id.tv_accu_14);
    tvAccu15 = find(rootView, R.id.tv_accu_15);
    tvAccu16 = find(rootView, R.id.tv_accu_16);
    tvAccu17 = find(rootView, R.id.tv_accu_17);
    tvAccu18 = find(rootView, R.id.tv_accu_18);
    tvAccu19 = find(rootView, R.id.tv_accu_19);
    tvAccu20 = find(rootView, R.id.tv_accu_20);
    tvAccu21 = find(rootView, R.id.tv_accu_21);
    tvAccu22 = find(rootView, R.id.tv_accu_22);
    tvAccu23 = find(rootView, R.id.tv_accu_23);
    tvAccu24 = find(rootView, R.id.tv_accu_24);
    tvAccu25 = find(rootView, R.id.tv_accu_25);
    tvAccu26 = find(rootView, R.id.tv_accu_26);
    tvAccu27 = find(rootView, R.id.tv_accu_27);
    tvAccu28 = find(rootView, R.id.tv_accu_28);
    tvAccu29 = find(rootView, R.id.tv_accu_29);
    tvAccu30 = find(rootView, R.id.tv_accu_30);
    tvAccu31 = find(rootView, R.id.tv_accu_31);
    tvAccu32 = find(rootView, R.id.tv_accu_32);
    tvAccu33 = find(rootView, R.id.tv_accu_33);
    tvAccu34 = find(rootView, R.id.tv_accu_34);
    tvAccu35 = find(rootView, R.id.tv_accu_35);
    tvAccu36 = find(rootView, R.id.tv_accu_36);
    tvAccu37 = find(rootView, R.id.tv_accu_37);
    tvAccu38 = find(rootView, R.id.tv_accu_38);
    tvAccu39 = find(rootView, R.id.tv_accu_39);
    tvAccu40 = find(rootView, R.id.tv_accu_40);
  }

  /** Throws the usual "Missing required view" error when the layout lacks the id. */
  private static <T extends View> T find(View rootView, int id) {
    // findChildViewById searches the root's children and their descendants, but not the root
    // itself. It returns null when nothing under the root has the id.
    T view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      // getResourceName gives the full package:type/name form, so the message names the exact
      // missing id.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return view;
  }

  @Override
  @NonNull
  public View getRoot() {
    // This is the same object as rootView, typed as View to satisfy the ViewBinding interface.
    return rootView;
  }

  @NonNull
  public static DialogWeatherBgTestBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the XML layout params of the root are not applied, and the root is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWeatherBgTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets a non-null parent supply layout params, while
    // this method decides for itself whether to add the root.
    View root = inflater.inflate(R.layout.dialog_weather_bg_test, parent, false);
    // parent must be non-null when attachToParent is true, or this call throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWeatherBgTestBinding bind(@NonNull View rootView) {
    // Throws ClassCastException when the root is not a FrameLayout, and the constructor throws
    // when any child id is missing.
    return new DialogWeatherBgTestBinding((FrameLayout) rootView);
  }
}
