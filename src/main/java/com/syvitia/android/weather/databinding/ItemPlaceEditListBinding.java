/*
 * Binds the item_place_edit_list layout, a card row whose root is a CardView. bind checks that
 * thirteen children exist by id, in the order written, and throws a NullPointerException naming
 * the first one missing. Only after all checks pass does it cast the root and build the binding.
 * The binding keeps the card plus two of the found children, dragHandle and flClose, as fields.
 * inflate inflates the layout and passes its root to bind.
 */
package com.syvitia.android.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvitia.android.weather.ui.widget.TopCropImageView;
import com.weather.forecast.channel.local.R;

public final class ItemPlaceEditListBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  /**
   * The child with id dragHandle, found under the card and kept as a field.
   */
  @NonNull
  public final FrameLayout dragHandle;

  /**
   * The child with id fl_close, found under the card and kept as a field.
   */
  @NonNull
  public final FrameLayout flClose;

  public ItemPlaceEditListBinding(@NonNull CardView rootView, @NonNull FrameLayout dragHandle,
      @NonNull FrameLayout flClose) {
    this.rootView = rootView;
    this.dragHandle = dragHandle;
    this.flClose = flClose;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlaceEditListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlaceEditListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then added with addView, so a non-null parent provides layout params
    // while bind works on the layout root. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_place_edit_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlaceEditListBinding bind(@NonNull View rootView) {
    int id;
    // All thirteen lookups share this block. A break on any null skips the return, and id names
    // the view that was not found.
    missingId: {
      id = R.id.cityLayout;
      LinearLayout cityLayout = ViewBindings.findChildViewById(rootView, id);
      if (cityLayout == null) {
        break missingId;
      }

      id = R.id.dragHandle;
      FrameLayout dragHandle = ViewBindings.findChildViewById(rootView, id);
      if (dragHandle == null) {
        break missingId;
      }

      id = R.id.fl_close;
      FrameLayout flClose = ViewBindings.findChildViewById(rootView, id);
      if (flClose == null) {
        break missingId;
      }

      id = R.id.houseIcon;
      AppCompatImageView houseIcon = ViewBindings.findChildViewById(rootView, id);
      if (houseIcon == null) {
        break missingId;
      }

      // The lookups are typed by assignment, so a view with a matching id but a different class
      // throws ClassCastException instead of returning null.
      id = R.id.iv_dragicon;
      AppCompatImageView ivDragicon = ViewBindings.findChildViewById(rootView, id);
      if (ivDragicon == null) {
        break missingId;
      }

      id = R.id.llBg;
      ConstraintLayout llBg = ViewBindings.findChildViewById(rootView, id);
      if (llBg == null) {
        break missingId;
      }

      id = R.id.locIcon;
      ImageView locIcon = ViewBindings.findChildViewById(rootView, id);
      if (locIcon == null) {
        break missingId;
      }

      id = R.id.temp;
      TextView temp = ViewBindings.findChildViewById(rootView, id);
      if (temp == null) {
        break missingId;
      }

      id = R.id.tempRange;
      TextView tempRange = ViewBindings.findChildViewById(rootView, id);
      if (tempRange == null) {
        break missingId;
      }

      id = R.id.tv_place;
      TextView tvPlace = ViewBindings.findChildViewById(rootView, id);
      if (tvPlace == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_weather;
      TextView tvWeather = ViewBindings.findChildViewById(rootView, id);
      if (tvWeather == null) {
        break missingId;
      }

      // weatherBg is the last required view. It is typed as the app's TopCropImageView, so a plain
      // ImageView with this id would fail the assignment.
      id = R.id.weatherBg;
      TopCropImageView weatherBg = ViewBindings.findChildViewById(rootView, id);
      if (weatherBg == null) {
        break missingId;
      }

      // The root is cast to CardView only here, after every lookup. A root of another type passes
      // all the checks and then throws ClassCastException.
      return new ItemPlaceEditListBinding((CardView) rootView, dragHandle, flClose);
    }
    // Resolves the failed id to its resource name. If cityLayout and weatherBg were both missing,
    // cityLayout is reported, because it is the first lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
