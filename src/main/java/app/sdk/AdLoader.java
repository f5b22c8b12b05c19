package app.sdk;

import android.content.Context;

import com.jalvator.ads.ad.statistics.model.report.AdReportSdkInit;

import stats.EventReporter;

/** Runs once the device's ids are known: reports the SDK's start to the ads event server. */
public final class AdLoader {
    private static final AdLoader INSTANCE = new AdLoader();

    public static AdLoader getInstance() {
        return INSTANCE;
    }

    /** idFromApp: the ids came from the app's id callback rather than the SDK's own lookup. */
    public void load(Context context, boolean debug, boolean idFromApp) {
        AdReportSdkInit report = new AdReportSdkInit();
        report.setInitializeStatus(1);
        EventReporter.report(report);
    }
}
