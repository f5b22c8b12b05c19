/*
 * Reads the extra "detail". An empty or missing text hides the text view and shows no_data;
 * otherwise the reverse.
 */
package com.syvitia.android.weather.ui.alarm;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.syvitia.app.framework.wl.ui.BaseActivity;
import com.weather.forecast.channel.local.R;

/**
 * One alert's text (extra "detail"); an empty text shows the no-alert view.
 */
public class WeatherAlarmDetailActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_weather_alarm_detail);
        if (titleBar != null) {
            titleBar.setBackClickFinish(this);
        }
        String detail = getIntent().getStringExtra("detail");
        // TextUtils.isEmpty counts both null and the empty string, so a start without the extra
        // also lands on no_data.
        boolean empty = TextUtils.isEmpty(detail);
        TextView text = findViewById(R.id.tv_detail);
        text.setText(empty ? "" : detail);
        text.setVisibility(empty ? View.GONE : View.VISIBLE);
        findViewById(R.id.no_data).setVisibility(empty ? View.VISIBLE : View.GONE);
    }
}
