/*
 * Runnable that passes the activity's payItems into its onPayItemsLoaded, reading the field when
 * it runs rather than when it is built.
 */
package app.clicks;

import com.syvitia.android.weather.pay.BasePayActivity;

public final class ShowItemsRunnable implements Runnable {
    public final BasePayActivity activity;

    public ShowItemsRunnable(BasePayActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.onPayItemsLoaded(activity.payItems);
    }
}
