/*
 * Binds the view_new_daily layout and keeps only the LinearLayout root. bind requires three
 * descendants: a TextView btnDetail, a CommonLoadingView view_loading and a
 * WeatherNextDailyHomeView wnDaily. It builds the binding only when all three are found. inflate
 * creates the tree, attaches it if asked, and delegates to bind.
 */
package com.syvitia.android.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvitia.android.weather.ui.weatherview.WeatherNextDailyHomeView;
import com.syvitia.android.weather.ui.widget.CommonLoadingView;
import com.weather.forecast.channel.local.R;

public final class ViewNewDailyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  public ViewNewDailyBinding(@NonNull LinearLayout rootLayout) {
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ViewNewDailyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNewDailyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the layout root. The addView below requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_new_daily, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNewDailyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnDetail;
      TextView btnDetail = ViewBindings.findChildViewById(rootView, id);
      if (btnDetail == null) {
        break missingId;
      }

      // The cast comes after btnDetail is found, so a missing btnDetail is reported even when the
      // root is not a LinearLayout.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.view_loading;
      CommonLoadingView viewLoading = ViewBindings.findChildViewById(rootView, id);
      if (viewLoading == null) {
        break missingId;
      }

      id = R.id.wnDaily;
      WeatherNextDailyHomeView wnDaily = ViewBindings.findChildViewById(rootView, id);
      if (wnDaily == null) {
        break missingId;
      }

      return new ViewNewDailyBinding(rootLayout);
    }
    // id holds whichever of the three ids failed, for example R.id.wnDaily when only that view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
