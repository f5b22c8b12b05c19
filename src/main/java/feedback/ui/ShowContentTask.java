package feedback.ui;

import android.widget.Toast;

import com.weather.forecast.channel.local.R;

/**
 * Runs on the runner's failure (FailureAction, onShow): says sending failed and shows the form
 * again so the user can send once more.
 */
public final class ShowContentTask implements Runnable {
    private final FeedbackActivityView view;

    public ShowContentTask(FeedbackActivityView view) {
        this.view = view;
    }

    @Override
    public void run() {
        view.activity.showLoading(false);
        Toast.makeText(view.activity, R.string.feedback_txt_failed, Toast.LENGTH_SHORT).show();
        view.activity.refreshSendButton();
    }
}
