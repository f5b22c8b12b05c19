/*
 * Builds a typed holder of views for the activity_position_search layout, either by inflating that
 * layout or by wrapping a root that is already inflated. Both inflate overloads end in bind, which
 * looks up each required child by id in a fixed order. It stops with a NullPointerException naming
 * the first id it cannot find. Several children must exist but are only checked, not exposed:
 * ll_title, ll_zoom, locationIntroLayout and tvLocHint. Every field is final and set once by the
 * constructor, so a binding never changes after it is built.
 */
package com.syvitia.android.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvitia.app.framework.wl.ui.widget.SearchNoDataView;
import com.syvitia.app.framework.wl.ui.widget.recyclerview.autoload.AutoLoadRecyclerView;
import com.weather.forecast.channel.local.R;

public final class ActivityPositionSearchBinding implements ViewBinding {
  /**
   * Root of the layout; bind passes this same RelativeLayout as contentLayout too, so both fields
   * refer to one object.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AutoLoadRecyclerView cityResultList;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final SearchNoDataView emptyView;

  @NonNull
  public final EditText searchEdit;

  @NonNull
  public final AppCompatImageView positionIcon;

  @NonNull
  public final AppCompatImageView zoomInIcon;

  @NonNull
  public final AppCompatImageView zoomOutIcon;

  @NonNull
  public final AppCompatImageView deleteButton;

  @NonNull
  public final FrameLayout resultListLayout;

  @NonNull
  public final RelativeLayout mapLayout;

  @NonNull
  public final RecyclerView searchResultList;

  @NonNull
  public final AppCompatImageView titleBarUp;

  @NonNull
  public final TextView confirmText;

  @NonNull
  public final TextView spaceText;

  public ActivityPositionSearchBinding(@NonNull RelativeLayout rootView,
      @NonNull AutoLoadRecyclerView cityResultList, @NonNull RelativeLayout contentLayout,
      @NonNull SearchNoDataView emptyView, @NonNull EditText searchEdit,
      @NonNull AppCompatImageView positionIcon, @NonNull AppCompatImageView zoomInIcon,
      @NonNull AppCompatImageView zoomOutIcon, @NonNull AppCompatImageView deleteButton,
      @NonNull FrameLayout resultListLayout, @NonNull RelativeLayout mapLayout,
      @NonNull RecyclerView searchResultList, @NonNull AppCompatImageView titleBarUp,
      @NonNull TextView confirmText, @NonNull TextView spaceText) {
    this.rootView = rootView;
    this.cityResultList = cityResultList;
    this.contentLayout = contentLayout;
    this.emptyView = emptyView;
    this.searchEdit = searchEdit;
    this.positionIcon = positionIcon;
    this.zoomInIcon = zoomInIcon;
    this.zoomOutIcon = zoomOutIcon;
    this.deleteButton = deleteButton;
    this.resultListLayout = resultListLayout;
    this.mapLayout = mapLayout;
    this.searchResultList = searchResultList;
    this.titleBarUp = titleBarUp;
    this.confirmText = confirmText;
    this.spaceText = spaceText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPositionSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is
    // attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPositionSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater derive layout parameters from it, while attachToRoot=false
    // makes it return the layout's own root rather than the parent; attaching is then done by
    // hand.
    View root = inflater.inflate(R.layout.activity_position_search, parent, false);
    if (attachToParent) {
      // Attachment happens before bind, so the returned binding's root is already a child of
      // parent; this branch needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPositionSearchBinding bind(@NonNull View rootView) {
    // id is reassigned before every lookup so that, after any break, it still holds the id of the
    // view that was not found; the code after the labeled block reads it.
    int id;
    missingId: {
      // Lookup order decides which id is reported: if both et_search and tv_confirm were absent,
      // the message would name et_search, the earlier one.
      id = R.id.cityResultList;
      AutoLoadRecyclerView cityResultList = ViewBindings.findChildViewById(rootView, id);
      if (cityResultList == null) {
        break missingId;
      }
      // The root view itself serves as the content layout
      RelativeLayout contentLayout = (RelativeLayout) rootView;
      id = R.id.empty_view;
      SearchNoDataView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }
      id = R.id.et_search;
      EditText searchEdit = ViewBindings.findChildViewById(rootView, id);
      if (searchEdit == null) {
        break missingId;
      }
      id = R.id.iv_position;
      AppCompatImageView positionIcon = ViewBindings.findChildViewById(rootView, id);
      if (positionIcon == null) {
        break missingId;
      }
      id = R.id.iv_zoomin;
      AppCompatImageView zoomInIcon = ViewBindings.findChildViewById(rootView, id);
      if (zoomInIcon == null) {
        break missingId;
      }
      id = R.id.iv_zoomout;
      AppCompatImageView zoomOutIcon = ViewBindings.findChildViewById(rootView, id);
      if (zoomOutIcon == null) {
        break missingId;
      }
      // ll_title, ll_zoom, locationIntroLayout and tvLocHint must be present for bind to succeed,
      // yet none of them is passed to the constructor.
      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }
      id = R.id.ll_zoom;
      LinearLayout llZoom = ViewBindings.findChildViewById(rootView, id);
      if (llZoom == null) {
        break missingId;
      }
      id = R.id.locationIntroLayout;
      TextView locationIntroLayout = ViewBindings.findChildViewById(rootView, id);
      if (locationIntroLayout == null) {
        break missingId;
      }
      id = R.id.pib_del;
      AppCompatImageView deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }
      id = R.id.resultListLayout;
      FrameLayout resultListLayout = ViewBindings.findChildViewById(rootView, id);
      if (resultListLayout == null) {
        break missingId;
      }
      id = R.id.rl_map;
      RelativeLayout mapLayout = ViewBindings.findChildViewById(rootView, id);
      if (mapLayout == null) {
        break missingId;
      }
      id = R.id.rv_search;
      RecyclerView searchResultList = ViewBindings.findChildViewById(rootView, id);
      if (searchResultList == null) {
        break missingId;
      }
      id = R.id.title_bar_up;
      AppCompatImageView titleBarUp = ViewBindings.findChildViewById(rootView, id);
      if (titleBarUp == null) {
        break missingId;
      }
      id = R.id.tv_confirm;
      TextView confirmText = ViewBindings.findChildViewById(rootView, id);
      if (confirmText == null) {
        break missingId;
      }
      id = R.id.tvLocHint;
      TextView tvLocHint = ViewBindings.findChildViewById(rootView, id);
      if (tvLocHint == null) {
        break missingId;
      }
      id = R.id.tv_space;
      TextView spaceText = ViewBindings.findChildViewById(rootView, id);
      if (spaceText == null) {
        break missingId;
      }

      // contentLayout fills both the root and content-layout arguments; deleteButton comes from
      // pib_del, confirmText from tv_confirm, spaceText from tv_space and searchEdit from
      // et_search.
      return new ActivityPositionSearchBinding(contentLayout, cityResultList,
          contentLayout, emptyView, searchEdit, positionIcon, zoomInIcon, zoomOutIcon,
          deleteButton, resultListLayout, mapLayout, searchResultList, titleBarUp, confirmText,
          spaceText);
    }
    // getResourceName turns the saved id into a name of the form package:id/entry, so a missing
    // et_search yields a message ending in :id/et_search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
