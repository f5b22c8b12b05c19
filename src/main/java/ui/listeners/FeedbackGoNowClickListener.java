/*
 * Click handler on the feedback screen: reports a click_go_now event, calls AppConfig.setNeedScore
 * and prepareEditor, tries to open the market page through the application context, then finishes
 * the activity.
 */
package ui.listeners;

import android.view.View;

import com.syvitia.android.weather.ui.main.FeedbackActivity;

import app.weather.util.WeatherAppUtils;

import app.config2.AppConfig;

import analytics.EventReporter;

public final class FeedbackGoNowClickListener implements View.OnClickListener {
    public final FeedbackActivity activity;

    public FeedbackGoNowClickListener(FeedbackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        EventReporter.INSTANCE.onEvent("click_go_now");
        AppConfig.setNeedScore();
        AppConfig.getInstance().prepareEditor();
        // Any exception from opening the market page is swallowed, so the activity is still
        // finished.
        try {
            WeatherAppUtils.openMarketPage(activity.getApplication());
        } catch (Exception ignored) {
        }
        activity.finish();
    }
}
