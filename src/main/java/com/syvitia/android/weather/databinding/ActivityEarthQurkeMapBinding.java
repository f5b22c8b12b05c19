/*
 * Binds the activity_earth_qurke_map layout. inflate builds the tree, and bind requires the
 * content view, back icon, title row, map list and banner children before wrapping the
 * RelativeLayout root. Only the root is exposed. Because inflate delegates to bind, a layout edit
 * that drops or renames any of those five IDs makes both entry points throw a NullPointerException
 * naming the first ID missing.
 */
package com.syvitia.android.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvitia.android.weather.ad.CommonBannerView;
import com.weather.forecast.channel.local.R;

public final class ActivityEarthQurkeMapBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public ActivityEarthQurkeMapBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEarthQurkeMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEarthQurkeMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching keeps parent-based layout params while still
    // returning the layout root. The next step attaches it only on request.
    View root = inflater.inflate(R.layout.activity_earth_qurke_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEarthQurkeMapBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its ID so the error can name it.
    int id;
    missingId: {
      id = R.id.contentView;
      RelativeLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.rv_map;
      RecyclerView rvMap = ViewBindings.findChildViewById(rootView, id);
      if (rvMap == null) {
        break missingId;
      }

      id = R.id.view_banner;
      CommonBannerView viewBanner = ViewBindings.findChildViewById(rootView, id);
      if (viewBanner == null) {
        break missingId;
      }

      // This is reached only after all five lookups returned non-null. The cast fails with
      // ClassCastException if the root passed to bind is another view type.
      return new ActivityEarthQurkeMapBinding((RelativeLayout) rootView);
    }
    // getResourceName turns the numeric ID into its package-qualified resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
