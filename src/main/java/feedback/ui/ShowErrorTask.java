package feedback.ui;

import android.widget.Toast;

import com.weather.forecast.channel.local.R;

/**
 * Runs on the runner's success (SuccessAction, onHide): thanks the user and closes the screen.
 */
public final class ShowErrorTask implements Runnable {
    private final FeedbackActivityView view;

    public ShowErrorTask(FeedbackActivityView view) {
        this.view = view;
    }

    @Override
    public void run() {
        view.activity.showLoading(false);
        Toast.makeText(view.activity, R.string.feedback_txt_sent, Toast.LENGTH_SHORT).show();
        view.activity.finish();
    }
}
