/*
 * Submits feedback through the feedback screen's presenter and checks that the backend receives
 * exactly one more feedback, that a thank-you toast shows and that the screen finishes.
 */
package com.syvitia.weather.core;

import static org.junit.Assert.assertEquals;

import com.syvitia.android.weather.ui.feedback.FeedbackSettingActivity;
import com.weather.forecast.channel.local.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import feedback.mvp.FeedbackContract;

public class FeedbackPostTest extends CoreTestBase {

    @Test
    public void sentFeedbackThanksTheUserAndClosesTheScreen() {
        FeedbackSettingActivity activity = Robolectric.setupActivity(FeedbackSettingActivity.class);
        // Read before submitting, since the backend is shared across the run and keeps counts from
        // earlier tests.
        int before = backend.getFeedbackCount();
        ((FeedbackContract) activity.getPresenter()).submitFeedback("[empty] rain is late", "user@example.com");
        // The submit completes asynchronously; idleUntil runs the main looper until the activity
        // finishes, for at most 10 s.
        idleUntil(activity::isFinishing);
        assertEquals(before + 1, backend.getFeedbackCount());
        assertEquals(activity.getString(R.string.feedback_txt_sent), ShadowToast.getTextOfLatestToast());
    }
}
