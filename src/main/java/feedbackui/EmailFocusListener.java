package feedbackui;

import android.view.View;

import com.syvitia.android.weather.ui.feedback.FeedbackSettingActivity;

/**
 * Takes the email address when its field loses focus, then updates the send button.
 */
public final class EmailFocusListener implements View.OnFocusChangeListener {
    private final FeedbackSettingActivity activity;

    public EmailFocusListener(FeedbackSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (!hasFocus) {
            activity.email = activity.emailEditText.getText().toString().trim();
            activity.refreshSendButton();
        }
    }
}
