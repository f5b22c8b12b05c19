/* Stand-in for Play In-App Update: AppUpdateInfo under the obfuscated name the update code uses. */
package com.google.android.play.core.appupdate;

public class a_2 extends AppUpdateInfo {
    a_2(String packageName, int updateAvailability) {
        super(packageName, updateAvailability);
    }
}
