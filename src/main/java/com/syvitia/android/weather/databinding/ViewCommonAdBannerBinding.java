/*
 * Binds an ad banner layout whose root must contain a RelativeLayout with id layout_ad. It has no
 * inflate overloads, so callers must pass an already inflated view to bind.
 */
package com.syvitia.android.weather.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weather.forecast.channel.local.R;

public final class ViewCommonAdBannerBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  public ViewCommonAdBannerBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCommonAdBannerBinding bind(@NonNull View rootView) {
    // A single required child needs no labeled block; the check throws directly, naming layout_ad.
    int id = R.id.layout_ad;
    RelativeLayout layoutAd = ViewBindings.findChildViewById(rootView, id);
    if (layoutAd == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root is stored as a plain View without a cast, so bind accepts a root of any view class
    // as long as layout_ad is found below it.
    return new ViewCommonAdBannerBinding(rootView);
  }
}
