/*
 * Shows a feedback form with a note field, an email field and one of two headers picked by the
 * launching intent's type. onCreate fills both header texts with the same formatted string, reads
 * the type and score extras, and gives the note watcher and the submit, second-button and cancel
 * handlers this activity. Leaving through back or stopping calls AppConfig.setNeedScore and then
 * prepareEditor.
 */
package com.syvitia.android.weather.ui.main;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.syvitia.app.framework.wl.ui.BaseActivity;
import com.weather.forecast.channel.local.R;

import app.config2.AppConfig;

import ui.listeners.FeedbackGoNowClickListener;
import ui.listeners.FeedbackSubmitClickListener;
import ui.listeners.FeedbackTextWatcher;
import ui.listeners.FeedbackTouchListener;

public class FeedbackActivity extends BaseActivity{
    public TextView submitButton, toGpButton;
    public TextView textSizeView;
    public EditText noteEdit, emailEdit;
    public LinearLayout highScoreLayout, lowScoreLayout;
    public TextView lowFeedbackText, highFeedbackText;
    public ImageView cancelIcon;

    /**
     * 1001 shows the low-score header and 1002 the high-score one; any other value, including the
     * default 0, leaves both as the layout sets them.
     */
    public int feedbackType;
    /**
     * Read from the "SCORE" extra; 0 when the extra is absent.
     */
    public float score;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);

        setupStatusBar();
        lowScoreLayout = findViewById(R.id.low_score);
        highScoreLayout = findViewById(R.id.high_score);
        lowFeedbackText = findViewById(R.id.low_feedback);
        highFeedbackText = findViewById(R.id.high_feedback);
        // Both headers get identical text: score_txt_feedback formatted with igg_app_name_link.
        lowFeedbackText.setText(getResources().getString(R.string.score_txt_feedback, getResources().getString(R.string.igg_app_name_link)));
        highFeedbackText.setText(getResources().getString(R.string.score_txt_feedback, getResources().getString(R.string.igg_app_name_link)));

        submitButton = findViewById(R.id.tv_submit);
        toGpButton = findViewById(R.id.tv_togp);
        // Submit starts disabled; this class itself never enables it.
        submitButton.setEnabled(false);
        noteEdit = findViewById(R.id.edt_note_text);
        emailEdit = findViewById(R.id.edt_email_text);

        textSizeView = findViewById(R.id.tv_text_size);
        ScrollView scrollView = findViewById(R.id.scrollview);
        cancelIcon = findViewById(R.id.ig_cancel);
        feedbackType = getIntent().getIntExtra("type", 0);
        score = getIntent().getFloatExtra("SCORE", 0);

        if (feedbackType == 1001) {
            lowScoreLayout.setVisibility(View.VISIBLE);
            highScoreLayout.setVisibility(View.GONE);
        } else if (feedbackType == 1002) {
            lowScoreLayout.setVisibility(View.GONE);
            highScoreLayout.setVisibility(View.VISIBLE);
        }

        noteEdit.addTextChangedListener(new FeedbackTextWatcher(this));
        submitButton.setOnClickListener(new FeedbackSubmitClickListener(this));
        toGpButton.setOnClickListener(new FeedbackGoNowClickListener(this));
        cancelIcon.setOnTouchListener(new FeedbackTouchListener(this));
    }

    @Override
    public final boolean dispatchKeyEvent(KeyEvent event) {
        return super.dispatchKeyEvent(event);
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // A back press runs the same two AppConfig calls as onStop, so leaving by back reaches
        // them here and again when the activity stops.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            AppConfig.setNeedScore();
            AppConfig.getInstance().prepareEditor();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public final void onStop() {
        // Runs before super.onStop on every stop, including when the page is only covered by
        // another one.
        AppConfig.setNeedScore();
        AppConfig.getInstance().prepareEditor();
        super.onStop();
    }
}
