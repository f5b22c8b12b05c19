/*
 * onCreate takes the place the place module marks current and asks the weather module for its
 * alert headlines by id and coordinates. The callback moves to the UI thread and hands showAlerts
 * the data on code 0, else null. showAlerts rebuilds the list as plain text rows, each opening
 * WeatherAlarmDetailActivity with its headline under the extra "detail".
 */
package com.syvitia.android.weather.ui.alarm;

import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syvitia.app.framework.wl.ui.BaseActivity;
import com.syvitia.weather.core.module.account.model.AlertHeadlinesInfo;
import com.syvitia.weather.core.module.model.PlaceItem;
import com.weather.forecast.channel.local.R;

import app.component.AppComponent;

/**
 * The current place's weather alerts (/alert/headlines), one row each; a row opens its text.
 */
public class WeatherAlarmActivity extends BaseActivity {
    public LinearLayout alertList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_weather_alarm);
        if (titleBar != null) {
            titleBar.setBackClickFinish(this);
        }
        alertList = findViewById(R.id.detail);
        PlaceItem place = AppComponent.getInstance().getPlaceModule().getCurrItem();
        // Without a place or its coordinates there is nothing to request, so the no-alert message
        // shows at once.
        if (place == null || place.geoPoint == null) {
            showAlerts(null);
            return;
        }
        AppComponent.getInstance().getWeatherModule().getWeatherAlertHeadlines(place.id, place.geoPoint.x, place.geoPoint.y,
                (code, msg, data) -> runOnUiThread(() -> showAlerts(code == 0 ? data : null)));
    }

    /** One row per alert with its headline; with none, says there are no alerts. */
    public void showAlerts(AlertHeadlinesInfo info) {
        // The response can arrive after the screen has begun closing; drawing is skipped then.
        if (isFinishing()) {
            return;
        }
        alertList.removeAllViews();
        // 16 dp in pixels, e.g. 48 px at density 3, used as padding on every side of each row.
        int padding = Math.round(16 * getResources().getDisplayMetrics().density);
        if (info == null || info.list.isEmpty()) {
            TextView empty = new TextView(this);
            empty.setPadding(padding, padding, padding, padding);
            empty.setText(R.string.alert_noalert);
            alertList.addView(empty);
            return;
        }
        for (AlertHeadlinesInfo.AlertHeadline alert : info.list) {
            TextView row = new TextView(this);
            row.setPadding(padding, padding, padding, padding);
            row.setText(alert.headline_text);
            // The detail screen gets only the headline text, the same string the row shows.
            row.setOnClickListener(v -> startActivity(new Intent(this, WeatherAlarmDetailActivity.class)
                    .putExtra("detail", alert.headline_text)));
            alertList.addView(row);
        }
    }
}
