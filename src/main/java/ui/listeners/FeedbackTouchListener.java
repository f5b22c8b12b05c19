/*
 * Finishes the feedback activity on any touch event, after calling AppConfig.setNeedScore and
 * prepareEditor as the feedback click handlers do.
 */
package ui.listeners;

import android.view.MotionEvent;
import android.view.View;

import com.syvitia.android.weather.ui.main.FeedbackActivity;

import app.config2.AppConfig;

public final class FeedbackTouchListener implements View.OnTouchListener {
    public final FeedbackActivity activity;

    public FeedbackTouchListener(FeedbackActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        AppConfig.setNeedScore();
        AppConfig.getInstance().prepareEditor();
        activity.finish();
        // Returning false leaves the touch event unconsumed.
        return false;
    }
}
