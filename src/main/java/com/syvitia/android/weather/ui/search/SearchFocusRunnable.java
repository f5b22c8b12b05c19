/*
 * A Runnable that, when run, reads the owning SearchActivity's searchEdit at that moment, focuses
 * it and toggles the keyboard for it.
 */
package com.syvitia.android.weather.ui.search;

import android.view.View;

import app.weather.WeatherUtils;

public final class SearchFocusRunnable implements Runnable {
    public final SearchActivity owner;

    /**
     * When searchEdit is null, neither focus nor the keyboard is touched.
     */
    @Override
    public final void run() {
        View view = this.owner.searchEdit;
        if (view != null) {
            view.requestFocus();
            WeatherUtils.toggleKeyboard(this.owner.searchEdit);
        }
    }

    public SearchFocusRunnable(SearchActivity owner) {
        this.owner = owner;
    }
}
