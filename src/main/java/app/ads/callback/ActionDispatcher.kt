package app.ads.callback

import android.content.Context
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle

/**
 * The gate in front of screens opened from the home page (typhoon_open, quake_open, air_open,
 * home_trigger, news_open, home_addcity): the action runs while the opener is still alive, and is
 * dropped once it is destroyed.
 */
object ActionDispatcher {

    @JvmStatic
    fun dispatch(
        context: Context,
        lifecycle: Lifecycle,
        fragmentManager: FragmentManager,
        key: String,
        action: () -> Unit,
    ) {
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED) && !fragmentManager.isDestroyed) {
            action()
        }
    }
}
