/*
 * Binds the item_news_top_tag layout's views to typed final fields for a news row with an image
 * and a position marker. inflate inflates the layout and passes the root to bind, and bind also
 * accepts a root that is already inflated. bind casts the root to ConstraintLayout, then looks up
 * ten children by id in the order written. The first one it cannot find aborts binding with a
 * NullPointerException that carries that id's resource name. Otherwise the found children and the
 * root go into the constructor.
 */
package com.syvitia.android.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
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

public final class ItemNewsTopTagBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same object as rootView, since bind casts the root for this field instead of searching for a
   * child.
   */
  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final AppCompatImageView ivAudio;

  /**
   * Typed as a Material ShapeableImageView. If the view with id iv_news has another type, the
   * assignment in bind throws ClassCastException rather than taking the missing-id path.
   */
  @NonNull
  public final ShapeableImageView ivNews;

  @NonNull
  public final AppCompatImageView ivVideo;

  @NonNull
  public final LinearLayout llPosition;

  @NonNull
  public final RecyclerView rvTags;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvPublish;

  @NonNull
  public final TextView tvTitle;

  public ItemNewsTopTagBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItem, @NonNull AppCompatImageView ivAudio,
      @NonNull ShapeableImageView ivNews, @NonNull AppCompatImageView ivVideo,
      @NonNull LinearLayout llPosition, @NonNull RecyclerView rvTags, @NonNull TextView tvPosition,
      @NonNull TextView tvPublish, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clItem = clItem;
    this.ivAudio = ivAudio;
    this.ivNews = ivNews;
    this.ivVideo = ivVideo;
    this.llPosition = llPosition;
    this.rvTags = rvTags;
    this.tvPosition = tvPosition;
    this.tvPublish = tvPublish;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsTopTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsTopTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then calling addView keeps the parent's layout params
    // while bind still gets the layout root. If attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_news_top_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsTopTagBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out of this block to the throw below. id holds the last id tried,
    // so the exception names exactly the view that was missing.
    missingId: {
      ConstraintLayout clItem = (ConstraintLayout) rootView;

      id = R.id.iv_audio;
      AppCompatImageView ivAudio = ViewBindings.findChildViewById(rootView, id);
      if (ivAudio == null) {
        break missingId;
      }

      id = R.id.iv_news;
      ShapeableImageView ivNews = ViewBindings.findChildViewById(rootView, id);
      if (ivNews == null) {
        break missingId;
      }

      // The iv_position and ll_tags children are also required. If either is absent, bind throws,
      // even though neither value is passed to the constructor.
      id = R.id.iv_position;
      AppCompatImageView ivPosition = ViewBindings.findChildViewById(rootView, id);
      if (ivPosition == null) {
        break missingId;
      }

      id = R.id.iv_video;
      AppCompatImageView ivVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.ll_position;
      LinearLayout llPosition = ViewBindings.findChildViewById(rootView, id);
      if (llPosition == null) {
        break missingId;
      }

      id = R.id.ll_tags;
      LinearLayout llTags = ViewBindings.findChildViewById(rootView, id);
      if (llTags == null) {
        break missingId;
      }

      id = R.id.rv_tags;
      RecyclerView rvTags = ViewBindings.findChildViewById(rootView, id);
      if (rvTags == null) {
        break missingId;
      }

      id = R.id.tv_position;
      TextView tvPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvPosition == null) {
        break missingId;
      }

      id = R.id.tv_publish;
      TextView tvPublish = ViewBindings.findChildViewById(rootView, id);
      if (tvPublish == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemNewsTopTagBinding((ConstraintLayout) rootView, clItem, ivAudio, ivNews,
          ivVideo, llPosition, rvTags, tvPosition, tvPublish, tvTitle);
    }
    // The numeric id becomes a resource name for the message. If both iv_news and tv_title were
    // missing, iv_news is reported, because it is checked earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
