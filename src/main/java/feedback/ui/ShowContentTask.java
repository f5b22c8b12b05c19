package feedback.ui;

import android.widget.Toast;

import com.weather.forecast.channel.local.R;

/**
 * The feedback was sent: thanks the user and closes the screen.
 */
public final class ShowContentTask implements Runnable {
    private final FeedbackActivityView view;

    public ShowContentTask(FeedbackActivityView view) {
        this.view = view;
    }

    @Override
    public void run() {
        view.activity.showLoading(false);
        Toast.makeText(view.activity, R.string.feedback_txt_sent, Toast.LENGTH_SHORT).show();
        view.activity.finish();
    }
}
