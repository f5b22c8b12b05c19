package feedbackui;

import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextWatcher;

import com.syvitia.android.weather.ui.feedback.FeedbackSettingActivity;

/**
 * Counts down the characters left of the 300 the text may have ("288/300").
 */
public final class FeedbackInputWatcher implements TextWatcher {
    private final FeedbackSettingActivity activity;

    public FeedbackInputWatcher(FeedbackSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        String left = String.valueOf(Math.max(0, 300 - s.length()));
        SpannableString text = new SpannableString(left + "/300");
        text.setSpan(activity.countColorSpan, left.length(), left.length() + 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        activity.countTextView.setText(text);
    }
}
