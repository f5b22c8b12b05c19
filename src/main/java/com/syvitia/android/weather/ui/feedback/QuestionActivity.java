/*
 * Builds the questionnaire page from a question list kept in a static field. preload returns at
 * once if a list is already stored. Otherwise it fetches one through the shared request manager
 * and keeps it only on code 0 with at least one question. onCreate writes each stored question as
 * a checkbox in an HTML form in a WebView. If nothing was loaded, the form is empty.
 */
package com.syvitia.android.weather.ui.feedback;

import android.os.Bundle;
import android.text.Html;
import android.webkit.WebView;

import com.syvitia.app.framework.wl.ui.BaseActivity;
import com.syvitia.weather.core.httprequest.model.HttpSubscriber;
import com.syvitia.weather.core.module.account.model.QuestionList;
import com.weather.forecast.channel.local.R;

import java.util.TreeMap;

import app.callback.ResultCallback;
import app.component.AppComponent;
import app.network2.ApiClient;

/**
 * The feedback questionnaire: the kinds of problem the server lists (/question/list), to tick the
 * ones that apply. The feedback screen offers it once the list has been loaded.
 */
public class QuestionActivity extends BaseActivity {
    /**
     * Shared by every instance and set from the request callback; null until a non-empty list
     * arrives.
     */
    public static QuestionList questionData;

    /** Loads the question list once, for the feedback screen's questionnaire entry. */
    public static void preload() {
        if (questionData != null) {
            return;
        }
        ApiClient apiClient = AppComponent.getInstance().getHttpModule().getApiClient();
        AppComponent.getInstance().getHttpModule().getRequestManager().execute(
                apiClient.api.getService().getQuestionInfo(apiClient.buildCommonParams(), new TreeMap<>()),
                new HttpSubscriber<>(new ResultCallback<QuestionList>(null) {
                    @Override
                    public void deliver(int code, String message, QuestionList data) {
                        // A failed or empty response leaves the field null, so a later preload
                        // call requests again.
                        if (code == 0 && data != null && !data.list.isEmpty()) {
                            questionData = data;
                        }
                    }
                }));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_question);
        titleBar.setTitle(R.string.feedback_txt_questionnaire);
        titleBar.setBackClickFinish(this);
        StringBuilder page = new StringBuilder("<html><body><form>");
        if (questionData != null) {
            for (QuestionList.Question question : questionData.list) {
                // Each checkbox is named q and takes the question id as its value. The title is
                // HTML-escaped so its text shows literally.
                page.append("<p><label><input type=\"checkbox\" name=\"q\" value=\"").append(question.id).append("\"> ")
                        .append(Html.escapeHtml(question.title)).append("</label></p>");
            }
        }
        page.append("</form></body></html>");
        WebView webView = findViewById(R.id.webview);
        // No base URL: the page comes wholly from the string built above.
        webView.loadDataWithBaseURL(null, page.toString(), "text/html", "utf-8", null);
    }
}
