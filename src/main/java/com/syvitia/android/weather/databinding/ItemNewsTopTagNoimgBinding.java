/*
 * Binds the item_news_top_tag_noimg layout, a text-only news row with position, tags and video or
 * audio markers, to typed final fields. inflate inflates the layout and forwards its root to bind;
 * bind can also be given an existing root. bind casts the root to ConstraintLayout and looks up
 * eleven children by id in a fixed order. It builds the binding only if all of them exist, and
 * otherwise throws a NullPointerException naming the first missing id. Each field is set once in
 * the constructor and never reassigned.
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

import com.weather.forecast.channel.local.R;

public final class ItemNewsTopTagNoimgBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Refers to the root itself, as bind casts rootView for it rather than finding a child with that
   * name.
   */
  @NonNull
  public final ConstraintLayout llGroupImg;

  @NonNull
  public final AppCompatImageView ivAudio;

  @NonNull
  public final AppCompatImageView ivVideo;

  /**
   * Row elements shared with the image variant of this item: the position container, its text, and
   * the tag list.
   */
  @NonNull
  public final LinearLayout llPosition;

  /**
   * Row elements shared with the common no-image item, looked up by the same ids: lly_only_text,
   * lly_video_audio and tv_video_audio.
   */
  @NonNull
  public final LinearLayout llyOnlyText;

  @NonNull
  public final LinearLayout llyVideoAudio;

  @NonNull
  public final RecyclerView rvTags;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvPublish;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVideoAudio;

  public ItemNewsTopTagNoimgBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout llGroupImg, @NonNull AppCompatImageView ivAudio,
      @NonNull AppCompatImageView ivVideo, @NonNull LinearLayout llPosition,
      @NonNull LinearLayout llyOnlyText, @NonNull LinearLayout llyVideoAudio,
      @NonNull RecyclerView rvTags, @NonNull TextView tvPosition, @NonNull TextView tvPublish,
      @NonNull TextView tvTitle, @NonNull TextView tvVideoAudio) {
    this.rootView = rootView;
    this.llGroupImg = llGroupImg;
    this.ivAudio = ivAudio;
    this.ivVideo = ivVideo;
    this.llPosition = llPosition;
    this.llyOnlyText = llyOnlyText;
    this.llyVideoAudio = llyVideoAudio;
    this.rvTags = rvTags;
    this.tvPosition = tvPosition;
    this.tvPublish = tvPublish;
    this.tvTitle = tvTitle;
    this.tvVideoAudio = tvVideoAudio;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsTopTagNoimgBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root receives no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsTopTagNoimgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and added afterwards, so the parent still provides layout
    // params and bind sees the layout root. A null parent with attachToParent true fails at
    // addView.
    View root = inflater.inflate(R.layout.item_news_top_tag_noimg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsTopTagNoimgBinding bind(@NonNull View rootView) {
    int id;
    // A break from any lookup exits this block and reaches the throw. This keeps one error path
    // for all eleven checks, with id naming the failed one.
    missingId: {
      // Throws ClassCastException before any lookup if the root is not a ConstraintLayout.
      ConstraintLayout llGroupImg = (ConstraintLayout) rootView;

      id = R.id.iv_audio;
      AppCompatImageView ivAudio = ViewBindings.findChildViewById(rootView, id);
      if (ivAudio == null) {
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

      // ll_tags must be present for bind to succeed, although the constructor receives no value
      // for it.
      id = R.id.ll_tags;
      LinearLayout llTags = ViewBindings.findChildViewById(rootView, id);
      if (llTags == null) {
        break missingId;
      }

      id = R.id.lly_only_text;
      LinearLayout llyOnlyText = ViewBindings.findChildViewById(rootView, id);
      if (llyOnlyText == null) {
        break missingId;
      }

      id = R.id.lly_video_audio;
      LinearLayout llyVideoAudio = ViewBindings.findChildViewById(rootView, id);
      if (llyVideoAudio == null) {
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

      id = R.id.tv_video_audio;
      TextView tvVideoAudio = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoAudio == null) {
        break missingId;
      }

      return new ItemNewsTopTagNoimgBinding((ConstraintLayout) rootView, llGroupImg, ivAudio,
          ivVideo, llPosition, llyOnlyText, llyVideoAudio, rvTags, tvPosition, tvPublish, tvTitle,
          tvVideoAudio);
    }
    // Resolves the id to its resource name for the message. When several views are absent, only
    // the earliest in this order is reported; for example, ll_position is reported before
    // tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
