package feedbackui;

import android.content.Intent;
import android.view.View;

import com.syvitia.android.weather.ui.feedback.FeedbackSettingActivity;
import com.syvitia.android.weather.ui.feedback.QuestionActivity;

/**
 * Opens the questionnaire.
 */
public final class QuestionnaireClickListener implements View.OnClickListener {
    private final FeedbackSettingActivity activity;

    public QuestionnaireClickListener(FeedbackSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(activity, QuestionActivity.class));
    }
}
