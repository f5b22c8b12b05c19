/*
 * Sets the analytics user id from the stored app config value when the component's user provider
 * is non-null. Any exception, including one from a null provider, is swallowed, and the call
 * always returns Kotlin's Unit.
 */
package analytics;

import android.text.TextUtils;

import app.weather.util.WeatherAppUtils;

import java.util.Objects;
import java.util.concurrent.Callable;

import app.analytics3.AnalyticsManager;

import app.config2.AppConfig;


import app.component.AppComponent;


/**
 * 加载用户uid
 */
public final class UserUidLoader implements Callable {
    /**
     * Shared instance; the class has no fields, so one object serves every caller.
     */
    public static final UserUidLoader INSTANCE = new UserUidLoader();

    @Override
    public Object call() {
        try {
            // A null user provider throws here, lands in the empty catch, and no id is set.
            Objects.requireNonNull(((AppComponent) WeatherAppUtils.getConfigInstance()).getUserProvider());
            String userUid = null;
            if (!TextUtils.isEmpty(userUid)) {
                AnalyticsManager.INSTANCE.setUserId(userUid);
            } else {
                //从配置中读取uid，为空或为"0"时不上报
                userUid = AppConfig.getInstance().getString("app_useruid", "");

                if (!TextUtils.isEmpty(userUid) && !Objects.equals("0", userUid)) {
                    AnalyticsManager.INSTANCE.setUserId(userUid);
                }
            }

        } catch (Exception e) {

        }

        return kotlin.Unit.INSTANCE;
    }
}
