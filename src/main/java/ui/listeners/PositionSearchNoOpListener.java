/*
 * Eagerly created, shared click listener for the position search screen; its onClick does nothing
 * beyond reading PositionSearchActivity.Companion.
 */
package ui.listeners;

import android.view.View;

import com.syvitia.android.weather.ui.main.PositionSearchActivity;

public final class PositionSearchNoOpListener implements View.OnClickListener {
    public static final PositionSearchNoOpListener INSTANCE;

    @Override
    public final void onClick(View it) {
        PositionSearchActivity.Companion companion = PositionSearchActivity.Companion;
    }

    static {
        PositionSearchNoOpListener instance = new PositionSearchNoOpListener();
        INSTANCE = instance;
    }
}
