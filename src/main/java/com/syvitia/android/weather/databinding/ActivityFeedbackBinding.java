/*
 * Binds the activity_feedback layout. inflate builds the view tree, and bind checks eleven
 * children in turn before wrapping the RelativeLayout root: two text inputs, the high and low
 * score rows and their feedback labels, a cancel icon, the scroll view, two buttons and a
 * text-size label. The binding keeps no child reference, so code that fills the form must find
 * views through getRoot(). Any absent child ends bind with a NullPointerException carrying its
 * resource name.
 */
package com.syvitia.android.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weather.forecast.channel.local.R;

public final class ActivityFeedbackBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public ActivityFeedbackBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent, so the root gets no parent-derived layout
    // params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its ID so the error can name it.
    int id;
    // Order matters only for the message. If every ID from high_score onward is absent, id still
    // holds high_score when the block is left, so that is the name reported.
    missingId: {
      id = R.id.edt_email_text;
      EditText edtEmailText = ViewBindings.findChildViewById(rootView, id);
      if (edtEmailText == null) {
        break missingId;
      }

      id = R.id.edt_note_text;
      EditText edtNoteText = ViewBindings.findChildViewById(rootView, id);
      if (edtNoteText == null) {
        break missingId;
      }

      id = R.id.high_feedback;
      TextView highFeedback = ViewBindings.findChildViewById(rootView, id);
      if (highFeedback == null) {
        break missingId;
      }

      id = R.id.high_score;
      LinearLayout highScore = ViewBindings.findChildViewById(rootView, id);
      if (highScore == null) {
        break missingId;
      }

      id = R.id.ig_cancel;
      ImageView igCancel = ViewBindings.findChildViewById(rootView, id);
      if (igCancel == null) {
        break missingId;
      }

      id = R.id.low_feedback;
      TextView lowFeedback = ViewBindings.findChildViewById(rootView, id);
      if (lowFeedback == null) {
        break missingId;
      }

      id = R.id.low_score;
      LinearLayout lowScore = ViewBindings.findChildViewById(rootView, id);
      if (lowScore == null) {
        break missingId;
      }

      id = R.id.scrollview;
      ScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      // tv_submit and tv_togp are looked up as Buttons. A view of another type under these IDs
      // makes the assignment throw ClassCastException instead of breaking out.
      Button tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_text_size;
      TextView tvTextSize = ViewBindings.findChildViewById(rootView, id);
      if (tvTextSize == null) {
        break missingId;
      }

      id = R.id.tv_togp;
      Button tvTogp = ViewBindings.findChildViewById(rootView, id);
      if (tvTogp == null) {
        break missingId;
      }

      return new ActivityFeedbackBinding((RelativeLayout) rootView);
    }
    // Reached only through a break, with id set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
