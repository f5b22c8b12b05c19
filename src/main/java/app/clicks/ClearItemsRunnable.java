/*
 * Runnable that calls the held activity's onPayItemsLoaded with null, so that call can be posted
 * and run later.
 */
package app.clicks;

import com.syvitia.android.weather.pay.BasePayActivity;

public final class ClearItemsRunnable implements Runnable {
    public final BasePayActivity activity;

    public ClearItemsRunnable(BasePayActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.onPayItemsLoaded(null);
    }
}
