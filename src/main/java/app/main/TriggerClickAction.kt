/*
 * Handles taps on the main screen's top trigger: it logs the tap, stores the synced click time,
 * hides the gift red dot and hands the home_trigger action to the dispatcher.
 */
package app.main

import android.view.View
import app.ads.callback.ActionDispatcher
import analytics.EventReporter
import app.config2.AppConfig
import app.analytics3.TimeSyncInterceptor
import com.syvitia.android.weather.databinding.ActivityMainBinding
import com.syvitia.android.weather.ui.main2.MainActivity

class TriggerClickAction(
    private val binding: ActivityMainBinding,
    private val activity: MainActivity
) : (View) -> Unit {
    override fun invoke(view: View) {
        EventReporter.onEvent("trigger_click")
        AppConfig.getInstance().putLong2("KEY_LAST_CLICK_MAIN_TOP_GIFT_TIME", TimeSyncInterceptor.getSyncedTimeMillis())
        if (binding.centerBinding.ivGiftRedDot.visibility != View.GONE) {
            binding.centerBinding.ivGiftRedDot.visibility = View.GONE
        }
        // SignOpenAction is passed along for the dispatcher to use together with the activity's
        // lifecycle and fragment manager.
        ActionDispatcher.dispatch(activity, activity.lifecycle, activity.supportFragmentManager, "home_trigger", SignOpenAction(activity))
    }
}
