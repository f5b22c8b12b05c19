/*
 * Collects a star rating and acts on it when submit is pressed. The rating bar's
 * ScoreRatingListener is given this view and holds the chosen stars in score. onClick chooses the
 * next page from score, then hands score to the item listener after a tap on submit or on close.
 */
package com.syvitia.android.weather.ui.weatherview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.syvitia.android.weather.databinding.ViewScoreBinding;
import com.syvitia.android.weather.ui.feedback.FeedbackSettingActivity;
import com.weather.forecast.channel.local.R;

import airpollution.ScoreRatingListener;
import analytics.EventReporter;
import app.weather.util.WeatherAppUtils;

/**
 * The rate-the-app card: five stars and a submit button. Submitting 4 or 5 stars opens the app's
 * store page, fewer opens feedback; submit and close both tell the item listener.
 */
public class ScoreView extends LinearLayout implements View.OnClickListener {
    /** True while a ScoreDialog shows this view; the dialog clears it when dismissed. */
    public static boolean dialogShowing;

    public final TextView submitButton;
    /** The stars chosen, whole numbers 1..5 (ScoreRatingListener rounds up). */
    public float score;
    private OnItemClickListener onItemClickListener;

    public ScoreView(Context context) {
        this(context, null);
    }

    public ScoreView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        ViewScoreBinding.inflate(LayoutInflater.from(context), this, true);
        submitButton = findViewById(R.id.tv_submit);
        submitButton.setText(R.string.score_btn_send);
        // Disabled at first, while score is still 0.
        submitButton.setEnabled(false);
        submitButton.setOnClickListener(this);
        findViewById(R.id.close).setOnClickListener(this);
        ((TextView) findViewById(R.id.tv_title)).setText(context.getString(R.string.score_txt_feedback, context.getString(R.string.app_name)));
        ((SimpleRatingBar) findViewById(R.id.simpleRatingBar)).setOnRatingBarChangeListener(new ScoreRatingListener(this));
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    @Override
    public void onClick(View v) {
        // Any other view reaching here is the close button, the only other view this listener is
        // set on.
        if (v == submitButton) {
            // The logged value drops any fraction, so a score of 4.0 logs "4".
            EventReporter.INSTANCE.logEventWithSubBehavior("score_submit", "score", String.valueOf((int) score));
            if (score >= 4f) {
                WeatherAppUtils.openMarketPage(getContext());
            } else {
                FeedbackSettingActivity.start(getContext());
            }
        }
        // Runs after both submit and close, once any page has been opened. On close, score is
        // whatever was last chosen, or 0 if no star was set.
        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(score);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(float score);
    }
}
