/*
 * Keeps two pairs of hour and minute pickers in step with the stored reminder times. The
 * constructor fills each pair from its stored "hour,minute" string and shows the times. After
 * that, a change in any picker runs save, which stores all four values, rewrites the first two
 * alarm list entries and refreshes the shown times.
 */
package com.syvitia.android.weather.ui.widget.guide;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.syvitia.weather.core.module.system.ConfigMng;
import com.syvitia.weather.core.module.system.model.RemindInfo;
import com.weather.forecast.channel.local.R;

import java.util.ArrayList;
import java.util.List;

import app.config2.AppConfig;
import app.util.GsonHolder;

/**
 * The daily reminder times on the reminder settings screen: an hour and a minute picker for the
 * morning reminder and for the evening one. Each change is stored both as the "hour,minute" times
 * the reminder screens show and as the alarm list the minute loop fires the reminders from.
 */
public class RemindSetView extends FrameLayout {

    /** Told before a permission settings screen opens for the reminder popups. */
    public interface PermissionRequestListener {
        void requestPermission();
    }

    private final NumberPicker hourPicker;
    private final NumberPicker minutePicker;
    private final NumberPicker hourPickerNight;
    private final NumberPicker minutePickerNight;
    private final TextView morningRemindTime;
    private final TextView nightRemindTime;

    public RemindSetView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.view_remind_set, this);
        hourPicker = findViewById(R.id.hourPicker);
        minutePicker = findViewById(R.id.minutePicker);
        hourPickerNight = findViewById(R.id.hourPickerNight);
        minutePickerNight = findViewById(R.id.minutePickerNight);
        morningRemindTime = findViewById(R.id.morningRemindTime);
        nightRemindTime = findViewById(R.id.nightRemindTime);
        setUp(hourPicker, minutePicker, ConfigMng.getKeySettingRemindTimeMorning());
        setUp(hourPickerNight, minutePickerNight, ConfigMng.getKeySettingRemindTimeNight());
        showTimes();
    }

    /**
     * The stored string must hold two comma-separated integers, or split and parseInt throw. The
     * range is set before the value because setValue keeps the value inside the picker's current
     * range.
     */
    private void setUp(NumberPicker hour, NumberPicker minute, String time) {
        String[] parts = time.split(",");
        hour.setMinValue(0);
        hour.setMaxValue(23);
        minute.setMinValue(0);
        minute.setMaxValue(59);
        hour.setValue(Integer.parseInt(parts[0]));
        minute.setValue(Integer.parseInt(parts[1]));
        // One listener serves both pickers: it ignores which picker moved and saves everything.
        NumberPicker.OnValueChangeListener listener = (picker, oldValue, newValue) -> save();
        hour.setOnValueChangedListener(listener);
        minute.setOnValueChangedListener(listener);
    }

    private void save() {
        ConfigMng.setKeySettingRemindTimeMorning(hourPicker.getValue(), minutePicker.getValue());
        ConfigMng.setKeySettingRemindTimeNight(hourPickerNight.getValue(), minutePickerNight.getValue());
        List<RemindInfo> list = AppConfig.getRemindList();
        if (list == null) {
            list = new ArrayList<>();
        }
        // Padding to two entries gives the morning time index 0 and the evening time index 1;
        // entries past the second keep their stored values.
        while (list.size() < 2) {
            list.add(new RemindInfo());
        }
        // Minutes are joined unpadded, so 7:05 becomes "7,5".
        list.get(0).time = hourPicker.getValue() + "," + minutePicker.getValue();
        list.get(1).time = hourPickerNight.getValue() + "," + minutePickerNight.getValue();
        AppConfig.saveAlarmClock(GsonHolder.GSON.toJson(list));
        showTimes();
    }

    private void showTimes() {
        // %02d pads only the minutes: hour 7 and minute 5 show as 7:05.
        morningRemindTime.setText(String.format("%d:%02d", hourPicker.getValue(), minutePicker.getValue()));
        nightRemindTime.setText(String.format("%d:%02d", hourPickerNight.getValue(), minutePickerNight.getValue()));
    }
}
