package com.jalvator.ads.optAdApi;

import android.content.Context;

import com.jalvator.ads.ad.statistics.model.report.AdReportAdRegister;
import com.jalvator.ads.admanager.log.AdLog;

import stats.EventReporter;

/**
 * The ad SDK's entry points the app calls.
 */
public final class OptAdSdk {

    private OptAdSdk() {
    }

    /** The user registered in the app: the SDK's REGISTER event goes to the ads event server. */
    public static void reportRegister(Context context) {
        AdLog.d("interface", "register of " + context.getPackageName());
        EventReporter.report(new AdReportAdRegister());
    }
}
