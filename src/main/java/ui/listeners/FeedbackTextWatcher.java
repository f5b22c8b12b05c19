/*
 * Keeps the feedback note's character counter and the submit button's enabled state in step with
 * each edit, and cuts the note back to 300 characters.
 */
package ui.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import com.syvitia.android.weather.ui.main.FeedbackActivity;

public final class FeedbackTextWatcher implements TextWatcher {

    public final FeedbackActivity activity;

    public FeedbackTextWatcher(FeedbackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        activity.textSizeView.setText(String.valueOf(activity.noteEdit.getText().length()));
        // Submit is enabled only while the note holds at least one character.
        activity.submitButton.setEnabled(activity.noteEdit.getText().length() > 0);
        //最多输入300个字以内
        if (activity.noteEdit.getText().length() > 300) {
            // setText re-enters this method, which sets the counter to 300 and skips this branch;
            // pasting text that makes the note 350 characters long keeps the first 300, with the
            // cursor at the end.
            activity.noteEdit.setText(activity.noteEdit.getText().toString().substring(0, 300));
            activity.noteEdit.setSelection(300);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
