/*
 * Binds the score dialog layout. Its FrameLayout root must contain a ScoreView with id
 * guide_score. `bind` checks that single view and then wraps the root; if it is missing, `bind`
 * throws an exception naming guide_score.
 */
package com.syvitia.android.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvitia.android.weather.ui.weatherview.ScoreView;
import com.weather.forecast.channel.local.R;

public final class DialogScoreBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public DialogScoreBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against `parent` without attaching, so the layout's own root is what reaches
    // `bind`.
    View root = inflater.inflate(R.layout.dialog_score, parent, false);
    // `parent` must be non-null when `attachToParent` is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogScoreBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.guide_score;
      ScoreView guideScore = ViewBindings.findChildViewById(rootView, id);
      if (guideScore == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root; any other root type throws ClassCastException.
      return new DialogScoreBinding((FrameLayout) rootView);
    }
    // Only reached through the break, where `id` is still R.id.guide_score, so the message names
    // that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
