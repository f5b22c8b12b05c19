package settings

import app.animation.text.AutoStartSettingsHelper
import app.config2.AppConfig
import com.syvitia.app.framework.mvvm.appContext

/** The news push's switches: the user's news-push setting, and whether the system blocks posts. */
object PushSettings {
    val isEnabled: Boolean
        get() = AppConfig.getInstance().getBoolean("key_is_alarm_news", true)

    val isSilent: Boolean
        get() = !AutoStartSettingsHelper.hasNotificationsEnabled(appContext())
}
