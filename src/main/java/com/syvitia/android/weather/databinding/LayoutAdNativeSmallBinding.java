/*
 * Binds the small native ad layout. inflate builds R.layout.layout_ad_native_small and passes its
 * root to bind, which requires seven child views, including a radar card and a media background
 * container, before wrapping the root. Only the ConstraintLayout root is stored, so the children
 * are reached through it. A missing child stops bind at the first gap with a NullPointerException
 * that names that child.
 */
package com.syvitia.android.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvator.ads.optAdApi.nativeview.AdIconView;
import com.jalvator.ads.optAdApi.nativeview.MediaView;
import com.weather.forecast.channel.local.R;

public final class LayoutAdNativeSmallBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Takes the root directly and skips the child checks that bind performs.
   */
  public LayoutAdNativeSmallBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAdNativeSmallBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so layout_* attributes on the root of the XML are not
    // applied against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAdNativeSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; the addView below does it only on request, which
    // requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_ad_native_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAdNativeSmallBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing.
    int id;
    // id is assigned before each lookup, so when a lookup returns null and the block is left, id
    // still holds that child's ID. If all but cly_media_bg are found, id is R.id.cly_media_bg at
    // the throw.
    missingId: {
      id = R.id.ad_btn;
      Button adBtn = ViewBindings.findChildViewById(rootView, id);
      if (adBtn == null) {
        break missingId;
      }

      id = R.id.ad_desc;
      AppCompatTextView adDesc = ViewBindings.findChildViewById(rootView, id);
      if (adDesc == null) {
        break missingId;
      }

      id = R.id.ad_icon_media;
      AdIconView adIconMedia = ViewBindings.findChildViewById(rootView, id);
      if (adIconMedia == null) {
        break missingId;
      }

      id = R.id.ad_media;
      MediaView adMedia = ViewBindings.findChildViewById(rootView, id);
      if (adMedia == null) {
        break missingId;
      }

      id = R.id.ad_title;
      AppCompatTextView adTitle = ViewBindings.findChildViewById(rootView, id);
      if (adTitle == null) {
        break missingId;
      }

      id = R.id.card_iv_radar;
      CardView cardIvRadar = ViewBindings.findChildViewById(rootView, id);
      if (cardIvRadar == null) {
        break missingId;
      }

      id = R.id.cly_media_bg;
      ConstraintLayout clyMediaBg = ViewBindings.findChildViewById(rootView, id);
      if (clyMediaBg == null) {
        break missingId;
      }

      // Reached only when all seven children were found; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new LayoutAdNativeSmallBinding((ConstraintLayout) rootView);
    }
    // Converts the failing ID to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
