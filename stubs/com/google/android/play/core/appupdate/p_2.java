/* Stand-in for Play In-App Update: the Play Store side of the update service (obfuscated name). No newer version is offered. */
package com.google.android.play.core.appupdate;

import com.google.android.play.core.install.model.UpdateAvailability;

public class p_2 {
    /** The stand-in store publishes no version of any app, so none has an update. */
    a_2 updateInfo(String packageName) {
        return new a_2(packageName, UpdateAvailability.UPDATE_NOT_AVAILABLE);
    }
}
