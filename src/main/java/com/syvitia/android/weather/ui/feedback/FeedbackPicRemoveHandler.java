/*
 * Carries the feedback activity so the picture adapter's close-icon handler can edit its picture
 * list.
 */
package com.syvitia.android.weather.ui.feedback;

public final class FeedbackPicRemoveHandler implements FeedbackPicAdapter.FeedbackPicRemoveListener {
    public final FeedbackSettingActivity activity;

    public FeedbackPicRemoveHandler(FeedbackSettingActivity activity) {
        this.activity = activity;

    }

}
