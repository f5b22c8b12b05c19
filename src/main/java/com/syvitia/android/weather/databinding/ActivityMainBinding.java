/*
 * Binds the main screen, whose DrawerLayout root doubles as the drawer field, and nests the center
 * content's binding inside it. bind casts the root, then checks the center area, menu, add-city
 * background and weather background in that order. It passes the center area to
 * ActivityMainCenterNewBinding.bind, so that layout's own required children are validated during
 * this same call.
 */
package com.syvitia.android.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvitia.android.weather.ui.main.MainMenuView;
import com.syvitia.android.weather.ui.widget.weatherbg.WeatherBgView;
import com.weather.forecast.channel.local.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  public final DrawerLayout rootView;

  /**
   * Same object as rootView, because bind passes the one cast root for both.
   */
  @NonNull
  public final DrawerLayout drawer;

  /**
   * Built from the rl_content child during bind rather than inflated separately.
   */
  @NonNull
  public final ActivityMainCenterNewBinding centerBinding;

  @NonNull
  public final MainMenuView menuView;

  @NonNull
  public final View addCityBg;

  @NonNull
  public final WeatherBgView weatherBgView;

  public ActivityMainBinding(@NonNull DrawerLayout rootView, @NonNull DrawerLayout drawer,
      @NonNull ActivityMainCenterNewBinding centerBinding, @NonNull MainMenuView menuView,
      @NonNull View addCityBg, @NonNull WeatherBgView weatherBgView) {
    this.rootView = rootView;
    this.drawer = drawer;
    this.centerBinding = centerBinding;
    this.menuView = menuView;
    this.addCityBg = addCityBg;
    this.weatherBgView = weatherBgView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; the attach branch below needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child that is missing.
    int id;
    missingId: {
      // The drawer is taken by casting the root, since the lookups below search beneath rootView,
      // not the root itself. A root that is not a DrawerLayout throws ClassCastException before
      // any id is checked.
      DrawerLayout drawer = (DrawerLayout) rootView;

      id = R.id.rl_content;
      View rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }
      // The nested bind throws its own missing-view error naming a center child, so such a failure
      // leaves this method before the throw at its end.
      ActivityMainCenterNewBinding binding_rlContent = ActivityMainCenterNewBinding.bind(rlContent);

      id = R.id.rl_menu;
      MainMenuView rlMenu = ViewBindings.findChildViewById(rootView, id);
      if (rlMenu == null) {
        break missingId;
      }

      id = R.id.view_add_city_bg;
      View viewAddCityBg = ViewBindings.findChildViewById(rootView, id);
      if (viewAddCityBg == null) {
        break missingId;
      }

      id = R.id.view_weather_bg;
      WeatherBgView viewWeatherBg = ViewBindings.findChildViewById(rootView, id);
      if (viewWeatherBg == null) {
        break missingId;
      }

      return new ActivityMainBinding((DrawerLayout) rootView, drawer, binding_rlContent, rlMenu,
          viewAddCityBg, viewWeatherBg);
    }
    // If view_weather_bg is absent, id still holds R.id.view_weather_bg when the break lands here,
    // and that name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
