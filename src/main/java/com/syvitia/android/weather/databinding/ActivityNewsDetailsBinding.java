/*
 * Binds the views of the activity_news_details layout to typed fields for a news article screen:
 * toolbar icons, title, time and media texts, links, a progress bar, a seek bar, a list, a banner
 * and a VideoWebView. Two children are included layouts, so their roots are handed to their own
 * binding classes and the results are stored instead of raw views. The inflate methods inflate the
 * layout and call bind. bind walks twenty-three ids in a fixed order and leaves at the first
 * missing one. It calls the constructor only when every lookup has succeeded, so each field of a
 * returned binding is non-null.
 */
package com.syvitia.android.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvitia.android.weather.ad.CommonBannerView;
import com.syvitia.android.weather.ui.widget.VideoWebView;
import com.weather.forecast.channel.local.R;

public final class ActivityNewsDetailsBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; bind requires it to be a RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Binding for the included layout found under in_empty, built in bind from that view rather than
   * looked up as a plain view.
   */
  @NonNull
  public final ViewNewsListNonetBinding inEmpty;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final AppCompatImageView ivImg;

  @NonNull
  public final AppCompatImageView ivPlay;

  @NonNull
  public final AppCompatImageView ivWebview;

  /**
   * Binding for the included layout under layout_content, built the same way as inEmpty.
   */
  @NonNull
  public final ViewTextviewBinding layoutContent;

  @NonNull
  public final LinearLayout llVoice;

  @NonNull
  public final ProgressBar newsLoading;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SeekBar sbProgress;

  @NonNull
  public final NestedScrollView svContent;

  @NonNull
  public final TextView tvLink;

  @NonNull
  public final TextView tvLinkurl;

  @NonNull
  public final TextView tvMediaName;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final CommonBannerView viewBanner;

  /**
   * Filled from the view with id wv_video; the field name and the id differ.
   */
  @NonNull
  public final VideoWebView videoWebView;

  public ActivityNewsDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull ViewNewsListNonetBinding inEmpty, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivIcon, @NonNull AppCompatImageView ivImg,
      @NonNull AppCompatImageView ivPlay, @NonNull AppCompatImageView ivWebview,
      @NonNull ViewTextviewBinding layoutContent, @NonNull LinearLayout llVoice,
      @NonNull ProgressBar newsLoading, @NonNull RecyclerView rvList, @NonNull SeekBar sbProgress,
      @NonNull NestedScrollView svContent, @NonNull TextView tvLink, @NonNull TextView tvLinkurl,
      @NonNull TextView tvMediaName, @NonNull TextView tvMore, @NonNull TextView tvTime,
      @NonNull TextView tvTitle, @NonNull CommonBannerView viewBanner,
      @NonNull VideoWebView videoWebView) {
    this.rootView = rootView;
    this.inEmpty = inEmpty;
    this.ivBack = ivBack;
    this.ivIcon = ivIcon;
    this.ivImg = ivImg;
    this.ivPlay = ivPlay;
    this.ivWebview = ivWebview;
    this.layoutContent = layoutContent;
    this.llVoice = llVoice;
    this.newsLoading = newsLoading;
    this.rvList = rvList;
    this.sbProgress = sbProgress;
    this.svContent = svContent;
    this.tvLink = tvLink;
    this.tvLinkurl = tvLinkurl;
    this.tvMediaName = tvMediaName;
    this.tvMore = tvMore;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.viewBanner = viewBanner;
    this.videoWebView = videoWebView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is inflated detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the layout's own root as the return value, which bind casts to
    // RelativeLayout; parent, when given, still shapes the layout params, and attachToParent true
    // requires it to be non-null.
    View root = inflater.inflate(R.layout.activity_news_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewsDetailsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.in_empty;
      // The included root is fetched as a plain View because its own binding class decides the
      // types inside it.
      View inEmpty = ViewBindings.findChildViewById(rootView, id);
      if (inEmpty == null) {
        break missingId;
      }
      // The nested bind runs at once, before any later id here is looked up, so the inner binding
      // is built before iv_back and the rest are checked.
      ViewNewsListNonetBinding binding_inEmpty = ViewNewsListNonetBinding.bind(inEmpty);

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_img;
      AppCompatImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.iv_play;
      AppCompatImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.iv_webview;
      AppCompatImageView ivWebview = ViewBindings.findChildViewById(rootView, id);
      if (ivWebview == null) {
        break missingId;
      }

      id = R.id.layout_content;
      View layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }
      // layout_content follows the same two steps as in_empty: find the included root, then build
      // its binding.
      ViewTextviewBinding binding_layoutContent = ViewTextviewBinding.bind(layoutContent);

      // line, ll_content and lly_toolbar must exist for bind to succeed, but each is only checked
      // and none is passed to the constructor.
      id = R.id.line;
      Space line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_voice;
      LinearLayout llVoice = ViewBindings.findChildViewById(rootView, id);
      if (llVoice == null) {
        break missingId;
      }

      id = R.id.lly_toolbar;
      LinearLayout llyToolbar = ViewBindings.findChildViewById(rootView, id);
      if (llyToolbar == null) {
        break missingId;
      }

      id = R.id.news_loading;
      ProgressBar newsLoading = ViewBindings.findChildViewById(rootView, id);
      if (newsLoading == null) {
        break missingId;
      }

      id = R.id.rv_list;
      // Each typed assignment casts the found view, so a view of another class under one of these
      // ids throws ClassCastException rather than taking the break.
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.sb_progress;
      SeekBar sbProgress = ViewBindings.findChildViewById(rootView, id);
      if (sbProgress == null) {
        break missingId;
      }

      id = R.id.sv_content;
      NestedScrollView svContent = ViewBindings.findChildViewById(rootView, id);
      if (svContent == null) {
        break missingId;
      }

      id = R.id.tv_link;
      TextView tvLink = ViewBindings.findChildViewById(rootView, id);
      if (tvLink == null) {
        break missingId;
      }

      id = R.id.tv_linkurl;
      TextView tvLinkurl = ViewBindings.findChildViewById(rootView, id);
      if (tvLinkurl == null) {
        break missingId;
      }

      id = R.id.tv_media_name;
      TextView tvMediaName = ViewBindings.findChildViewById(rootView, id);
      if (tvMediaName == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_banner;
      CommonBannerView viewBanner = ViewBindings.findChildViewById(rootView, id);
      if (viewBanner == null) {
        break missingId;
      }

      // wv_video is the last lookup, so a layout lacking it still passes every earlier check
      // before failing here.
      id = R.id.wv_video;
      VideoWebView wvVideo = ViewBindings.findChildViewById(rootView, id);
      if (wvVideo == null) {
        break missingId;
      }

      // The constructor gets the two nested bindings in place of the raw included views, and
      // wvVideo lands in videoWebView.
      return new ActivityNewsDetailsBinding((RelativeLayout) rootView, binding_inEmpty, ivBack,
          ivIcon, ivImg, ivPlay, ivWebview, binding_layoutContent, llVoice, newsLoading, rvList,
          sbProgress, svContent, tvLink, tvLinkurl, tvMediaName, tvMore, tvTime, tvTitle,
          viewBanner, wvVideo);
    }
    // id still holds the failing lookup's id; getResourceName turns it into a package:type/entry
    // name such as one ending in id/tv_more.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
