package androidx.browser.trusted;

import android.content.Context;

import com.jalvator.ads.ad.model.AdPaid;

import java.math.BigDecimal;
import java.util.List;

import ads.config.AdPlacementCache;
import ads.revenue.AdRevenueTracker;
import app.prefs.SharedPrefs;
import app.sdk.RuleRepository;

/**
 * The shrunk build's task of AdRevenueTracker.trackPaidAd (kind 20): adds a paid value to the
 * user's revenue of the day and raises the day's top-X level to the highest threshold of the
 * ad configuration (uarx) the revenue has reached.
 */
public final class d_2 implements Runnable {
    public final Context context;
    public final AdPaid paid;
    public final int kind;

    public d_2(Context context, AdPaid paid, int kind) {
        this.context = context;
        this.paid = paid;
        this.kind = kind;
    }

    @Override
    public void run() {
        AdRevenueTracker.checkDailyReset(context);
        String key = com.google.android.play.core.appupdate.d_2.k0();
        String stored = SharedPrefs.getString(context, key);
        BigDecimal total = new BigDecimal(stored == null || stored.isEmpty() ? "0" : stored)
                .add(paid.getBigDecimalPaid_value());
        SharedPrefs.putString(context, key, total.toPlainString());

        AdPlacementCache cache = RuleRepository.getInstance().ruleCache;
        List<Double> thresholds = cache == null ? null : cache.uarx;
        if (thresholds == null) {
            return;
        }
        int level = 0;
        for (int i = 0; i < thresholds.size(); i++) {
            if (total.doubleValue() >= thresholds.get(i)) {
                level = i + 1;
            }
        }
        String levelKey = com.google.android.play.core.appupdate.d_2.N() + "_topx_level";
        if (level > SharedPrefs.getInteger(context, levelKey)) {
            AdRevenueTracker.saveTopxLevel(context, level);
        }
    }
}
