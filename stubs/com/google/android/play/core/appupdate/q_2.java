/* Stand-in for Play In-App Update: AppUpdateOptions under the obfuscated name the update code uses. */
package com.google.android.play.core.appupdate;

public class q_2 extends AppUpdateOptions {
    public q_2(int appUpdateType, boolean allowAssetPackDeletion) {
        super(appUpdateType, allowAssetPackDeletion);
    }
}
