/* Stand-in for Play In-App Update's AppUpdateManager (the stand-in replaces Play Core). */
package com.google.android.play.core.appupdate;

import android.app.Activity;
import android.content.IntentSender;

/**
 * The code also reaches this type as b_2, which extends it; o_2 implements both.
 */
public interface AppUpdateManager {
    /** Starts the update flow; false when the info offers no update of that type. */
    boolean startUpdateFlowForResult(AppUpdateInfo info, Activity activity, AppUpdateOptions options, int requestCode)
            throws IntentSender.SendIntentException;
}
