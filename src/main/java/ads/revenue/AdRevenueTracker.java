/*
 * Records paid ad events through a task and keeps per-day revenue state in shared preferences
 * under keys that share one prefix. checkDailyReset clears the stored revenue and the topx level
 * when the saved date differs from today, then saves today's date.
 */
package ads.revenue;

import android.content.Context;

import androidx.browser.trusted.d_2;

import appcontext.AppContextHolder;
import app.prefs.SharedPrefs;
import app.tasks.TaskExecutor;

import com.jalvator.ads.ad.model.AdPaid;

import java.text.SimpleDateFormat;
import java.util.Date;

public final class AdRevenueTracker {

    public static void trackPaidAd(AdPaid paid) {
        Context context = AppContextHolder.getInstance().getContext();
        if (paid == null || context == null) {
            return;
        }

        // The event is dropped silently when either the paid object or the app context is missing.
        TaskExecutor.execute(new d_2(context, paid, 20));
    }

    public static void checkDailyReset(Context context) {
        String prefs = com.google.android.play.core.appupdate.d_2.N();
        // The date is formatted in the device's default time zone, so the reset follows local
        // midnight.
        String currentDate = new SimpleDateFormat("yyyyMMdd").format(new Date());
        String key = prefs + "_user_revenue_date";
        String storedDate =  SharedPrefs.getString(context, key);
        if (!currentDate.equals(storedDate)) {
            // if saved date is not same as current date, reset the stored value and the topx level
            String dataKey = com.google.android.play.core.appupdate.d_2.k0();
            SharedPrefs.putString(context, dataKey, "0");
            saveTopxLevel(context, 0);
            SharedPrefs.putString(context, key, currentDate);
        }
    }

    public static void saveTopxLevel(Context context, int level) {
        String key = com.google.android.play.core.appupdate.d_2.N() + "_topx_level";
        SharedPrefs.putInt(context, key, level);
    }
}
