/*
 * Binds the news-list ad item. inflate builds item_news_common_ad, and bind checks for the
 * cv_media card and the view_native CommonNativeView under the FrameLayout root. The native view
 * is kept as a public field alongside the root, while the card is only checked for presence.
 */
package com.syvitia.android.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvitia.android.weather.ad.CommonNativeView;
import com.weather.forecast.channel.local.R;

public final class ItemNewsCommonAdBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Found under ID view_native; the field name does not match the ID.
   */
  @NonNull
  public final CommonNativeView nativeView;

  public ItemNewsCommonAdBinding(@NonNull FrameLayout rootView, @NonNull CommonNativeView nativeView) {
    this.rootView = rootView;
    this.nativeView = nativeView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsCommonAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsCommonAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so the item root reaches bind; with attachToParent true the parent must
    // be non-null.
    View root = inflater.inflate(R.layout.item_news_common_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsCommonAdBinding bind(@NonNull View rootView) {
    // Every required child must exist; the first missing one is reported by its ID.
    int id;
    // cv_media is checked first, so if both children are missing the error names cv_media. If only
    // view_native is missing, id holds R.id.view_native at the break.
    missingId: {
      id = R.id.cv_media;
      CardView cvMedia = ViewBindings.findChildViewById(rootView, id);
      if (cvMedia == null) {
        break missingId;
      }

      id = R.id.view_native;
      CommonNativeView nativeView = ViewBindings.findChildViewById(rootView, id);
      if (nativeView == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root.
      return new ItemNewsCommonAdBinding((FrameLayout) rootView, nativeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
