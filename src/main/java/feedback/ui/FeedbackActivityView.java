package feedback.ui;

import com.syvitia.android.weather.ui.feedback.FeedbackSettingActivity;

import feedback.mvp.FeedbackContract;

/**
 * The feedback screen as the presenter sees it.
 */
public final class FeedbackActivityView implements FeedbackContract.FeedbackView {
    public final FeedbackSettingActivity activity;

    public FeedbackActivityView(FeedbackSettingActivity activity) {
        this.activity = activity;
    }
}
