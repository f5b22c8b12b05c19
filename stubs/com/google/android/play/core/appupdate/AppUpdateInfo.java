/* Stand-in for Play In-App Update's AppUpdateInfo (the stand-in replaces Play Core; no store is reached). */
package com.google.android.play.core.appupdate;

/**
 * The code also reaches this class as a_2, which extends it.
 */
public class AppUpdateInfo {
    public final String packageName;
    /** An UpdateAvailability value. */
    public final int a;

    AppUpdateInfo(String packageName, int updateAvailability) {
        this.packageName = packageName;
        this.a = updateAvailability;
    }
}
