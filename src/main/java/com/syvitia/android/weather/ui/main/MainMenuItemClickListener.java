/*
 * Routes a tap on a row of the menu's place list to the owning MainMenuView's callback, after
 * logging two analytics events and setting AppInitializer.initialized.
 */
package com.syvitia.android.weather.ui.main;

import android.view.View;

import analytics.EventReporter;

import app.widget.init.AppInitializer;

import com.syvitia.app.framework.wl.ui.widget.recyclerview.BaseRecyclerAdapter;
import com.syvitia.weather.core.module.model.PlaceItem;

public final class MainMenuItemClickListener implements BaseRecyclerAdapter.OnItemClickListener {
    public final MainMenuView menuView;

    public MainMenuItemClickListener(MainMenuView menuView) {
        this.menuView = menuView;
    }

    @Override
    public final void onItemClick(View parent, int position) {
        // Positions at or past the adapter's item count are ignored, so only rows backed by
        // dataList reach the callback.
        if (position < menuView.placeAdapter.getItemCount()) {
            EventReporter.INSTANCE.onEvent("left_click");
            EventReporter.INSTANCE.onEvent("left_city_click");
            // Global flag set before the chosen place is handed to the callback
            AppInitializer.initialized = true;

            if (menuView.callback != null) {
                // Passes the item at the same position in dataList; with no callback set, only the
                // logging and flag take effect.
                menuView.callback.onPlaceSelected((PlaceItem) menuView.placeAdapter.dataList.get(position));
            }
        }
    }
}
