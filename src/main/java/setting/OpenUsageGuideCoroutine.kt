/*
 * Waits 200 ms, then starts GuideUsageActivity with appContext and null.
 */
package setting

import android.content.Context
import com.libs.permissions.autostart.guide.GuideUsageActivity

suspend fun OpenUsageGuideCoroutine(
    appContext: Context
) {
    kotlinx.coroutines.delay(200)
    GuideUsageActivity.start(appContext, null)
}
