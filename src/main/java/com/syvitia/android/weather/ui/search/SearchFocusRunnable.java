package com.syvitia.android.weather.ui.search;

import android.view.View;

import app.weather.WeatherUtils;

public final class SearchFocusRunnable implements Runnable {
    public final SearchActivity.FocusTask owner;

    /**
     * When inputView is null, neither focus nor the keyboard is touched.
     */
    @Override
    public final void run() {
        View view = this.owner.activity.inputView;
        if (view != null) {
            view.requestFocus();
            WeatherUtils.toggleKeyboard(this.owner.activity.inputView);
        }
    }

    public SearchFocusRunnable(SearchActivity.FocusTask owner) {
        this.owner = owner;
    }
}
