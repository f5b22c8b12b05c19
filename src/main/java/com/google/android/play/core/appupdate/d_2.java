package com.google.android.play.core.appupdate;

import java.util.Collection;

/**
 * Helpers shared across the app (names kept from the shrunk build).
 */
public final class d_2 {
    private d_2() {
    }

    /** True for a null or empty collection. */
    public static boolean l(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    // ---- pay ----

    /** True for a null or empty collection. */
    public static boolean v0(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    /**
     * The price line of a pay item: the store's price text (the server's when the store gave
     * none) per its period, named by the id's suffix ("$19.99 / year").
     */
    public static String d0(android.content.Context context, com.syvitia.weather.core.module.model.PayItem item) {
        String price = item.gpPrice != null && !item.gpPrice.isEmpty() ? item.gpPrice : String.valueOf(item.one_month_price);
        int period = item.item_id.endsWith("_year") ? com.weather.forecast.channel.local.R.string.pay_txt_per_year
                : item.item_id.endsWith("_week") ? com.weather.forecast.channel.local.R.string.pay_txt_per_week
                : com.weather.forecast.channel.local.R.string.pay_txt_per_month;
        return context.getString(period, price);
    }

    // ---- end pay ----
}
