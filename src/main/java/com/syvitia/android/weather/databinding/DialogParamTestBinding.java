/*
 * Binds the parameter-test dialog layout to three buttons, one checkbox, three edit fields and a
 * title, plus the root. inflate builds the tree from dialog_param_test and passes its root to
 * bind. bind checks each child id in order and constructs the binding only if all eight are
 * present. Otherwise it throws a NullPointerException naming the first missing id.
 */
package com.syvitia.android.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weather.forecast.channel.local.R;

public final class DialogParamTestBinding implements ViewBinding {
  /**
   * bind casts the given root to FrameLayout, so the layout's top element must be one or binding
   * fails with a ClassCastException.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final Button earthPositionButton;

  @NonNull
  public final Button exitTimePositionButton;

  @NonNull
  public final Button hurriPositionButton;

  /**
   * Bound from cv_hurri.
   */
  @NonNull
  public final CheckBox hurriCheckBox;

  @NonNull
  public final EditText earthEditText;

  @NonNull
  public final EditText exitTimeEditText;

  @NonNull
  public final EditText hurriEditText;

  @NonNull
  public final TextView title;

  /**
   * Each argument is stored as given. Null checks on the views happen only in bind, so direct
   * callers must pass non-null views.
   */
  public DialogParamTestBinding(@NonNull FrameLayout rootView,
      @NonNull Button earthPositionButton, @NonNull Button exitTimePositionButton,
      @NonNull Button hurriPositionButton, @NonNull CheckBox hurriCheckBox,
      @NonNull EditText earthEditText, @NonNull EditText exitTimeEditText,
      @NonNull EditText hurriEditText, @NonNull TextView title) {
    this.rootView = rootView;
    this.earthPositionButton = earthPositionButton;
    this.exitTimePositionButton = exitTimePositionButton;
    this.hurriPositionButton = hurriPositionButton;
    this.hurriCheckBox = hurriCheckBox;
    this.earthEditText = earthEditText;
    this.exitTimeEditText = exitTimeEditText;
    this.hurriEditText = hurriEditText;
    this.title = title;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogParamTestBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, leaving the root without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogParamTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only shapes layout params. The addView call below
    // requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_param_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogParamTestBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so a break leaves it naming the view that was absent. The
    // order of these blocks decides which id is reported when several are missing.
    missingId: {
      id = R.id.bt_earth_position;
      // The generic result is cast to Button at this assignment. A view of a different type under
      // this id throws a ClassCastException instead of reaching the missing-id message.
      Button earthPositionButton = ViewBindings.findChildViewById(rootView, id);
      if (earthPositionButton == null) {
        break missingId;
      }

      id = R.id.bt_exit_time_position;
      Button exitTimePositionButton = ViewBindings.findChildViewById(rootView, id);
      if (exitTimePositionButton == null) {
        break missingId;
      }

      id = R.id.bt_hurri_position;
      Button hurriPositionButton = ViewBindings.findChildViewById(rootView, id);
      if (hurriPositionButton == null) {
        break missingId;
      }

      id = R.id.cv_hurri;
      CheckBox hurriCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (hurriCheckBox == null) {
        break missingId;
      }

      id = R.id.et_earth;
      EditText earthEditText = ViewBindings.findChildViewById(rootView, id);
      if (earthEditText == null) {
        break missingId;
      }

      id = R.id.et_exit_time;
      EditText exitTimeEditText = ViewBindings.findChildViewById(rootView, id);
      if (exitTimeEditText == null) {
        break missingId;
      }

      id = R.id.et_hurri;
      EditText hurriEditText = ViewBindings.findChildViewById(rootView, id);
      if (hurriEditText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Three Buttons and three EditTexts share types, so arguments placed out of constructor
      // order would still compile while binding fields to the wrong views.
      return new DialogParamTestBinding((FrameLayout) rootView, earthPositionButton,
          exitTimePositionButton, hurriPositionButton, hurriCheckBox, earthEditText, exitTimeEditText,
          hurriEditText, title);
    }
    // The resource name, such as one ending in ":id/et_exit_time", turns the numeric id into a
    // readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
