/*
 * Process-wide singleton that remembers whether the app holds the network-state and wake-lock
 * permissions. getInstance creates the instance lazily under the class lock. Each check method
 * fills its Boolean field from null on the first call and returns that stored answer from then on.
 */
package fcm.util;

import android.content.Context;
import android.util.Log;

import androidx.annotation.GuardedBy;
import androidx.annotation.Nullable;

import com.google.android.gms.common.annotation.KeepForSdk;

import java.util.ArrayDeque;

@KeepForSdk
public final class PermissionCache {
    @Nullable
    @GuardedBy("this")
    public String cachedToken;
    /**
     * Null means not checked yet; once set, the first answer is returned even if the permission is
     * granted or revoked later.
     */
    public Boolean wakeLockPermission;
    public static PermissionCache instance;

    public Boolean networkPermission;
    public final ArrayDeque pendingRequests;

    public static synchronized PermissionCache getInstance() {
        if (instance == null) {
            instance = new PermissionCache();
        }

        return instance;
    }

    public PermissionCache() {
        this.cachedToken = null;
        this.wakeLockPermission = null;
        this.networkPermission = null;
        this.pendingRequests = new ArrayDeque();
    }

    public final boolean hasNetworkStatePermission(Context context) {
        Boolean networkPermission = this.networkPermission;

        if (networkPermission == null) {
            // 0 is PackageManager.PERMISSION_GRANTED; the check passes if either the calling
            // process or the app itself holds the permission.
            networkPermission =
                    context.checkCallingOrSelfPermission("android.permission.ACCESS_NETWORK_STATE") == 0;
            this.networkPermission = networkPermission;
        }

        if (!networkPermission) {
            Log.isLoggable("FirebaseMessaging", 3);
        }
        return networkPermission;
    }

    public final boolean hasWakeLockPermission(Context context) {
        Boolean wakeLockPermission = this.wakeLockPermission;
        // The same lazy pattern as the network check, for WAKE_LOCK.
        if (wakeLockPermission == null) {
            wakeLockPermission =
                    context.checkCallingOrSelfPermission("android.permission.WAKE_LOCK") == 0;
            this.wakeLockPermission = wakeLockPermission;
        }
        if (!wakeLockPermission) {
            Log.isLoggable("FirebaseMessaging", 3);
        }
        return this.wakeLockPermission;
    }
}
