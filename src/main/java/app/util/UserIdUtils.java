/*
 * Reads the user id stored under app_useruid in AppConfig as a Long. A missing value defaults to
 * "0", giving 0, and any unparseable text gives -1.
 */
package app.util;

import android.text.TextUtils;

import app.component.AppComponent;
import app.config2.AppConfig;

import java.util.Objects;

public final class UserIdUtils {
    public static Long getUserId() {
        long uid;
        // Throws if the app component has no config yet.
        Objects.requireNonNull(AppComponent.getInstance().getAppConfig());

        String userStr;
        if (!TextUtils.isEmpty(null)) {
            userStr = null;
        } else {
            userStr = AppConfig.getInstance().getString("app_useruid", "0");
        }

        try {
            uid = Long.valueOf(String.valueOf(userStr));
        } catch (Exception e) {
            uid = -1;
        }
        return uid;
    }
}
