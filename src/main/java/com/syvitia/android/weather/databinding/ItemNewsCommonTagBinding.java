/*
 * Binds the tagged news item. inflate builds item_news_common_tag, and bind collects the audio and
 * video icons, the news image, the tag RecyclerView, the publish text and the title text beneath a
 * ConstraintLayout root. Every found child is stored in a public field, so callers fill the item
 * through the binding. contentLayout is the root itself rather than a separate child, so rootView
 * and contentLayout refer to the same object.
 */
package com.syvitia.android.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.weather.forecast.channel.local.R;

public final class ItemNewsCommonTagBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind sets it from the cast root.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final AppCompatImageView audioIcon;

  @NonNull
  public final ShapeableImageView newsImage;

  @NonNull
  public final AppCompatImageView videoIcon;

  /**
   * RecyclerView found under ID rv_tags. The binding sets neither its adapter nor its layout
   * manager.
   */
  @NonNull
  public final RecyclerView tagList;

  /**
   * Text view found under ID tv_publish.
   */
  @NonNull
  public final TextView publishDate;

  @NonNull
  public final TextView titleText;

  /**
   * Argument order matters here. The two icons share the type AppCompatImageView and the two text
   * views share TextView, so swapping them compiles but binds the wrong views.
   */
  public ItemNewsCommonTagBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull AppCompatImageView audioIcon,
      @NonNull ShapeableImageView newsImage, @NonNull AppCompatImageView videoIcon,
      @NonNull RecyclerView tagList, @NonNull TextView publishDate, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.audioIcon = audioIcon;
    this.newsImage = newsImage;
    this.videoIcon = videoIcon;
    this.tagList = tagList;
    this.publishDate = publishDate;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsCommonTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsCommonTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so bind sees the item root; parent must be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.item_news_common_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsCommonTagBinding bind(@NonNull View rootView) {
    // Every required child must exist; the first missing one is reported by its ID.
    int id;
    missingId: {
      // findChildViewById searches only beneath the root, so the content layout is taken by
      // casting the root. This cast runs before any lookup, so a root that is not a
      // ConstraintLayout throws ClassCastException first.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      // Lookups run in the order iv_audio, iv_news, iv_video, rv_tags, tv_publish, tv_title. For
      // example, with rv_tags missing, the first three pass, id is R.id.rv_tags at the break, and
      // the message names that resource.
      id = R.id.iv_audio;
      AppCompatImageView audioIcon = ViewBindings.findChildViewById(rootView, id);
      if (audioIcon == null) {
        break missingId;
      }

      id = R.id.iv_news;
      ShapeableImageView newsImage = ViewBindings.findChildViewById(rootView, id);
      if (newsImage == null) {
        break missingId;
      }

      id = R.id.iv_video;
      AppCompatImageView videoIcon = ViewBindings.findChildViewById(rootView, id);
      if (videoIcon == null) {
        break missingId;
      }

      id = R.id.rv_tags;
      RecyclerView tagList = ViewBindings.findChildViewById(rootView, id);
      if (tagList == null) {
        break missingId;
      }

      id = R.id.tv_publish;
      TextView publishDate = ViewBindings.findChildViewById(rootView, id);
      if (publishDate == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // rootView and contentLayout receive the same object, cast twice.
      return new ItemNewsCommonTagBinding((ConstraintLayout) rootView, contentLayout, audioIcon,
          newsImage, videoIcon, tagList, publishDate, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
