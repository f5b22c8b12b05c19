package com.syvitia.android.weather.ui.setting;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.syvitia.app.framework.wl.ui.BaseActivity;
import com.weather.forecast.channel.local.R;

import app.config2.AppConfig;
import remind.ui.RemindSelectView;

/**
 * The reminder settings: how reminders show (pop-up, full screen or bar only, picked in
 * RemindSelectView) and which reminders are on.
 */
public class RemindSettingActivity extends BaseActivity {
    public TextView noticeWayText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_remind_set);
        setTitle(getString(R.string.set_txt_notice));
        if (titleBar != null) {
            titleBar.setBackClickFinish(this);
        }
        noticeWayText = findViewById(R.id.noticeWay);
        int type = AppConfig.getInstance().getInt("key_remind_type", 0);
        noticeWayText.setText(type == 0 ? R.string.notice_txt_popup : type == 1 ? R.string.notice_txt_bar : R.string.notice_txt_only);
        findViewById(R.id.noticeWayLayout).setOnClickListener(v -> showNoticeWays());
        bindSwitch(R.id.weatherActive, "key_is_open_weather_active");
        bindSwitch(R.id.weatherBadRemind, "key_is_alarm_weather_bad");
        bindSwitch(R.id.weatherChangeRemind, "key_is_open_weather_change");
        bindSwitch(R.id.weatherSign, "key_is_open_weather_sign");
    }

    private void showNoticeWays() {
        Dialog dialog = new Dialog(this);
        RemindSelectView selectView = new RemindSelectView(this, new RemindSettingActivityListener(this));
        selectView.dialog = dialog;
        dialog.setContentView(selectView);
        dialog.show();
    }

    /** A reminder switch: shows the stored flag (on unless turned off) and stores each change. */
    private void bindSwitch(int id, String key) {
        SwitchCompat view = findViewById(id);
        view.setChecked(AppConfig.getInstance().getBoolean(key, true));
        view.setOnCheckedChangeListener((CompoundButton button, boolean checked) ->
                AppConfig.getInstance().putBoolean2(key, checked));
    }
}
