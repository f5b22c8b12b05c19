package feedback.ui;

import android.widget.Toast;

import com.weather.forecast.channel.local.R;

/**
 * Sending failed: says so and lets the user send again.
 */
public final class ShowErrorTask implements Runnable {
    private final FeedbackActivityView view;

    public ShowErrorTask(FeedbackActivityView view) {
        this.view = view;
    }

    @Override
    public void run() {
        view.activity.showLoading(false);
        Toast.makeText(view.activity, R.string.feedback_txt_failed, Toast.LENGTH_SHORT).show();
        view.activity.refreshSendButton();
    }
}
