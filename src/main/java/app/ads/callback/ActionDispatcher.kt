package app.ads.callback

import android.content.Context
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import com.syvitia.android.weather.ad.AdManager

/**
 * The gate in front of screens opened from the home page (typhoon_open, quake_open, air_open,
 * home_trigger, news_open, home_addcity): while the opener is still alive, the key's interstitial
 * shows first when one is loaded, then the action runs; it is dropped once the opener is
 * destroyed.
 */
object ActionDispatcher {

    @JvmStatic
    fun dispatch(
        context: Context,
        lifecycle: Lifecycle,
        fragmentManager: FragmentManager,
        key: String,
        action: () -> Any?,
    ) {
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED) && !fragmentManager.isDestroyed) {
            AdManager.showInterstitialThen(context, key) { action() }
        }
    }
}
