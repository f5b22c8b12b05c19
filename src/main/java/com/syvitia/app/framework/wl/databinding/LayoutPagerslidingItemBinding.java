/*
 * Wraps the pager-sliding item layout, whose root is a LinearLayout, and returns that root through
 * getRoot. Both inflate overloads inflate the layout resource and pass the result to bind. bind
 * checks that a tv_title child exists before it casts the root and builds the wrapper.
 */
package com.syvitia.app.framework.wl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvitia.app.framework.wl.R;

// CHECKSTYLE:OFF
public final class LayoutPagerslidingItemBinding implements ViewBinding {
  /**
   * Holds the inflated or supplied root. bind casts to LinearLayout, so a root of any other type
   * fails there with a ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  public LayoutPagerslidingItemBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPagerslidingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPagerslidingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false, so the inflater uses it only to create layout
    // params. Attaching happens on the next lines, which means attachToParent true with a null
    // parent fails on addView.
    View root = inflater.inflate(R.layout.layout_pagersliding_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPagerslidingItemBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup leaves this labeled block through break, and id still holds the id that was
    // not found. The code after the block reads id to build the error message.
    missingId: {
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutPagerslidingItemBinding((LinearLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
// CHECKSTYLE:ON
