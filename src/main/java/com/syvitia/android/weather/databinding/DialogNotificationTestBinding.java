/*
 * Binds the notification-test dialog layout to one CheckBox and seventeen TextViews plus the root.
 * inflate builds the tree from dialog_notification_test and passes its root to bind. bind resolves
 * each child id in a fixed order and returns a binding only when all eighteen are found. Otherwise
 * it throws a NullPointerException whose message carries the resource name of the first missing
 * id. The public final fields are the only way callers reach these views after binding.
 */
package com.syvitia.android.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weather.forecast.channel.local.R;

public final class DialogNotificationTestBinding implements ViewBinding {
  /**
   * Root of the inflated tree. bind casts the view it is given to FrameLayout, so the layout's
   * root element must be one.
   */
  @NonNull
  public final FrameLayout rootView;

  /**
   * Bound from cv_cond1. It is the only CheckBox here; every other child field is a TextView.
   */
  @NonNull
  public final CheckBox cond1CheckBox;

  @NonNull
  public final TextView active;

  @NonNull
  public final TextView airPollution;

  @NonNull
  public final TextView allNotification;

  @NonNull
  public final TextView bad;

  @NonNull
  public final TextView bigRain;

  @NonNull
  public final TextView change;

  @NonNull
  public final TextView earth;

  @NonNull
  public final TextView hurri;

  @NonNull
  public final TextView index;

  @NonNull
  public final TextView locateFail;

  @NonNull
  public final TextView news;

  @NonNull
  public final TextView noCity;

  @NonNull
  public final TextView rain;

  @NonNull
  public final TextView remind;

  @NonNull
  public final TextView signDay;

  @NonNull
  public final TextView signNight;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView wind;

  public DialogNotificationTestBinding(@NonNull FrameLayout rootView,
      @NonNull CheckBox cond1CheckBox, @NonNull TextView active, @NonNull TextView airPollution,
      @NonNull TextView allNotification, @NonNull TextView bad, @NonNull TextView bigRain,
      @NonNull TextView change, @NonNull TextView earth, @NonNull TextView hurri,
      @NonNull TextView index, @NonNull TextView locateFail, @NonNull TextView news,
      @NonNull TextView noCity, @NonNull TextView rain, @NonNull TextView remind,
      @NonNull TextView signDay, @NonNull TextView signNight, @NonNull TextView title,
      @NonNull TextView wind) {
    this.rootView = rootView;
    this.cond1CheckBox = cond1CheckBox;
    this.active = active;
    this.airPollution = airPollution;
    this.allNotification = allNotification;
    this.bad = bad;
    this.bigRain = bigRain;
    this.change = change;
    this.earth = earth;
    this.hurri = hurri;
    this.index = index;
    this.locateFail = locateFail;
    this.news = news;
    this.noCity = noCity;
    this.rain = rain;
    this.remind = remind;
    this.signDay = signDay;
    this.signNight = signNight;
    this.title = title;
    this.wind = wind;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNotificationTestBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment: the root gets no container layout params, and the caller
    // decides where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNotificationTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params because attachToRoot is false. The manual
    // addView below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_notification_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNotificationTestBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labelled block skips the constructor and falls through to the throw. id
    // keeps the last id assigned, which is the one that was not found.
    missingId: {
      id = R.id.cv_cond1;
      // findChildViewById is generic, so the result is cast to CheckBox at this assignment. A view
      // of another type under cv_cond1 would throw a ClassCastException rather than fall into the
      // missing-id path.
      CheckBox cond1CheckBox = ViewBindings.findChildViewById(rootView, id);
      if (cond1CheckBox == null) {
        break missingId;
      }

      id = R.id.tv_active;
      TextView active = ViewBindings.findChildViewById(rootView, id);
      if (active == null) {
        break missingId;
      }

      id = R.id.tv_air_pollution;
      TextView airPollution = ViewBindings.findChildViewById(rootView, id);
      if (airPollution == null) {
        break missingId;
      }

      id = R.id.tv_all_notification;
      TextView allNotification = ViewBindings.findChildViewById(rootView, id);
      if (allNotification == null) {
        break missingId;
      }

      id = R.id.tv_bad;
      TextView bad = ViewBindings.findChildViewById(rootView, id);
      if (bad == null) {
        break missingId;
      }

      id = R.id.tv_big_rain;
      TextView bigRain = ViewBindings.findChildViewById(rootView, id);
      if (bigRain == null) {
        break missingId;
      }

      id = R.id.tv_change;
      TextView change = ViewBindings.findChildViewById(rootView, id);
      if (change == null) {
        break missingId;
      }

      id = R.id.tv_earth;
      TextView earth = ViewBindings.findChildViewById(rootView, id);
      if (earth == null) {
        break missingId;
      }

      id = R.id.tv_hurri;
      TextView hurri = ViewBindings.findChildViewById(rootView, id);
      if (hurri == null) {
        break missingId;
      }

      id = R.id.tv_index;
      TextView index = ViewBindings.findChildViewById(rootView, id);
      if (index == null) {
        break missingId;
      }

      id = R.id.tv_locate_fail;
      TextView locateFail = ViewBindings.findChildViewById(rootView, id);
      if (locateFail == null) {
        break missingId;
      }

      id = R.id.tv_news;
      TextView news = ViewBindings.findChildViewById(rootView, id);
      if (news == null) {
        break missingId;
      }

      id = R.id.tv_nocity;
      TextView noCity = ViewBindings.findChildViewById(rootView, id);
      if (noCity == null) {
        break missingId;
      }

      id = R.id.tv_rain;
      TextView rain = ViewBindings.findChildViewById(rootView, id);
      if (rain == null) {
        break missingId;
      }

      id = R.id.tv_remind;
      TextView remind = ViewBindings.findChildViewById(rootView, id);
      if (remind == null) {
        break missingId;
      }

      id = R.id.tv_sign_day;
      TextView signDay = ViewBindings.findChildViewById(rootView, id);
      if (signDay == null) {
        break missingId;
      }

      id = R.id.tv_sign_night;
      TextView signNight = ViewBindings.findChildViewById(rootView, id);
      if (signNight == null) {
        break missingId;
      }

      // The search runs only below rootView, so tv_title used in other dialog layouts cannot be
      // picked up by mistake.
      id = R.id.tv_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_wind;
      TextView wind = ViewBindings.findChildViewById(rootView, id);
      if (wind == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Since seventeen of them are
      // TextViews, swapping two would still compile but would bind each field to the wrong view.
      return new DialogNotificationTestBinding((FrameLayout) rootView, cond1CheckBox, active,
          airPollution, allNotification, bad, bigRain, change, earth, hurri, index, locateFail, news,
          noCity, rain, remind, signDay, signNight, title, wind);
    }
    // getResourceName gives the package:type/name form, so a missing wind view produces a message
    // ending in ":id/tv_wind".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
