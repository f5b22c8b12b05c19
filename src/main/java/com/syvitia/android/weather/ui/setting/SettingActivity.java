package com.syvitia.android.weather.ui.setting;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.syvitia.android.weather.ui.main.model.RefreshFragmentEvent;
import com.syvitia.app.framework.wl.ui.BaseActivity;
import com.weather.forecast.channel.local.R;

import org.greenrobot.eventbus.EventBus;

import app.config2.AppConfig;

/**
 * The settings the menu opens: the units of temperature, time, wind, pressure, distance and rain,
 * the language, and the reminders. A unit is picked from a list; the city pages then redraw.
 */
public class SettingActivity extends BaseActivity {

    /** A unit setting: its row, its title, its stored key, and its choices (value i + 1 each). */
    private static final class UnitRow {
        final int rowId;
        final int titleRes;
        final String key;
        final String[] choices;

        UnitRow(int rowId, int titleRes, String key, String... choices) {
            this.rowId = rowId;
            this.titleRes = titleRes;
            this.key = key;
            this.choices = choices;
        }
    }

    private static final UnitRow[] UNITS = {
            new UnitRow(R.id.llSetTemp, R.string.set_txt_temp, "key_unit_temp", "°C", "°F"),
            new UnitRow(R.id.llTime, R.string.set_txt_time, "key_unit_time", "12h", "24h"),
            new UnitRow(R.id.llSetWind, R.string.set_txt_wind, "key_unit_wind_speed", "mph", "km/h", "m/s", "knots", "Beaufort scale"),
            new UnitRow(R.id.llSetPressure, R.string.set_txt_pressure, "key_unit_pressure", "inHg", "mb", "mmHg", "atm", "kPa", "hPa"),
            new UnitRow(R.id.llSetDistance, R.string.set_txt_distance, "key_unit_distance", "mi", "km"),
            new UnitRow(R.id.llRainUnit, R.string.set_txt_rain, "key_unit_rain", "mm", "in"),
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        setTitle(getString(R.string.set_txt_setting));
        if (titleBar != null) {
            titleBar.setBackClickFinish(this);
        }
        for (UnitRow row : UNITS) {
            LinearLayout layout = findViewById(row.rowId);
            layout.setOnClickListener(v -> pickUnit(row));
        }
        showRow(R.id.llSetLanguage, getString(R.string.set_txt_language), "");
        findViewById(R.id.llSetLanguage).setOnClickListener(v ->
                startActivity(new Intent(this, LanguageSettingActivity.class)));
        showRow(R.id.llSetNotice, getString(R.string.set_txt_notice), "");
        findViewById(R.id.llSetNotice).setOnClickListener(v ->
                startActivity(new Intent(this, RemindSettingActivity.class)));
        refreshUnits();
    }

    /** The current unit of a row: the stored value, or the app's default for it. */
    private int currentUnit(UnitRow row) {
        switch (row.key) {
            case "key_unit_temp":
                return AppConfig.getTempUnit();
            case "key_unit_time":
                return AppConfig.getTimeUnit();
            case "key_unit_wind_speed":
                return AppConfig.getWindSpeedUnit();
            case "key_unit_pressure":
                return AppConfig.getPressureUnit();
            case "key_unit_distance":
                return AppConfig.getDistanceUnit();
            default:
                return AppConfig.getRainUnit();
        }
    }

    private void refreshUnits() {
        for (UnitRow row : UNITS) {
            int unit = currentUnit(row);
            String value = unit >= 1 && unit <= row.choices.length ? row.choices[unit - 1] : "";
            showRow(row.rowId, getString(row.titleRes), value);
        }
    }

    private void pickUnit(UnitRow row) {
        new AlertDialog.Builder(this)
                .setTitle(row.titleRes)
                .setSingleChoiceItems(row.choices, currentUnit(row) - 1, (dialog, which) -> {
                    AppConfig.getInstance().putInt2(row.key, which + 1);
                    dialog.dismiss();
                    refreshUnits();
                    EventBus.getDefault().post(new RefreshFragmentEvent(true));
                })
                .show();
    }

    /** Shows a row's title and value (the rows are plain containers in the layout). */
    private void showRow(int rowId, String title, String value) {
        ViewGroup row = findViewById(rowId);
        TextView text = row.findViewWithTag("setting_text");
        if (text == null) {
            text = new TextView(this);
            text.setTag("setting_text");
            int padding = Math.round(16 * getResources().getDisplayMetrics().density);
            text.setPadding(padding, padding, padding, padding);
            row.addView(text, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        text.setText(value.isEmpty() ? title : title + ": " + value);
        row.setVisibility(View.VISIBLE);
    }
}
