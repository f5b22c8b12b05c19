package com.syvitia.android.weather.ui.setting;

import remind.ui.RemindSelectView;

/** Hands the reminder-style picker the settings screen whose "notice way" text it updates. */
public final class RemindSettingActivityListener implements RemindSelectView.SelectionListener {
    public final RemindSettingActivity mBaseActivity;

    public RemindSettingActivityListener(RemindSettingActivity activity) {
        this.mBaseActivity = activity;
    }
}
