/* Stand-in for Play In-App Update: AppUpdateManager under the obfuscated name the update code uses. */
package com.google.android.play.core.appupdate;

import android.app.Activity;
import android.content.IntentSender;

import com.google.android.gms.tasks.Task;

import progress.StateListener;

public interface b_2 extends AppUpdateManager {
    /** Registers an install state listener. */
    void a(StateListener listener);

    /** Starts the update flow (startUpdateFlowForResult). */
    boolean b(a_2 info, Activity activity, q_2 options, int requestCode) throws IntentSender.SendIntentException;

    /** Unregisters an install state listener. */
    void c(StateListener listener);

    /** Installs a downloaded update (completeUpdate). */
    Task<Void> d();

    /** The update info for this app (getAppUpdateInfo). */
    Task<a_2> e();
}
