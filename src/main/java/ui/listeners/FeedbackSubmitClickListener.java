/*
 * Submit handler on the feedback screen: sends the note and email from the activity's edit fields
 * as a feedback request through the app component's network module, logs score_submit with the
 * activity's score, then finishes the activity and shows the score_txt_check toast.
 */
package ui.listeners;

import android.view.View;

import com.syvitia.android.weather.ui.main.FeedbackActivity;
import com.syvitia.weather.core.httprequest.model.HttpSubscriber;
import com.weather.forecast.channel.local.R;

import app.weather.util.WeatherAppUtils;

import app.config2.AppConfig;

import toast.ToastUtils;

import analytics.EventReporter;

import request.RequestManager;

import app.network2.ApiClient;

import app.component.AppComponent;

import kotlin.Pair;

import java.util.TreeMap;

public final class FeedbackSubmitClickListener implements View.OnClickListener {
    public final FeedbackActivity activity;

    public FeedbackSubmitClickListener(FeedbackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        AppConfig.setNeedScore();
        AppConfig.getInstance().prepareEditor();

        // The cast assumes getConfigInstance returns an AppComponent; any other type fails here
        // with a ClassCastException before anything is sent.
        AppComponent repository = (AppComponent) WeatherAppUtils.getConfigInstance();
        String content = activity.noteEdit.getText().toString();
        String email = activity.emailEdit.getText().toString();
        // A TreeMap keeps the keys sorted (content, email, images); images is always sent as an
        // empty string, and empty note or email text is sent as is.
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("content", content);
        params.put("images", "");
        params.put("email", email);
        RequestManager requestManager = repository.getNetModule().getRequestManager();
        ApiClient apiClient = repository.getNetModule().getApiClient();
        // The request is handed to the request manager with a subscriber built from null; nothing
        // waits for it, so the activity finishes whatever the outcome.
        requestManager.execute(apiClient.api.getService().getFeedBack(apiClient.buildCommonParams(), params), new HttpSubscriber<>(null));
        // The score is sent as a string under the key lv, for example a score of 4 becomes "4".
        EventReporter.logEventWithParams("score_submit", new Pair<>("lv", String.valueOf(activity.score)));
        activity.finish();
        // Runs after finish, and the message string is fetched through the application.
        ToastUtils.show(activity.getApplication().getString(R.string.score_txt_check), 0);
    }
}
