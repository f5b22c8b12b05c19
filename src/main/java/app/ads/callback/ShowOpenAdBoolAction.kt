/*
 * Posts an AfterOpenAdRunnable built from afterOpenAd and 0 to the activity's UI thread.
 */
package app.ads.callback

import android.app.Activity

class ShowOpenAdBoolAction(private val activity: Activity, private val afterOpenAd: (Boolean) -> Unit) : () -> Unit {
    override fun invoke() {
        activity.runOnUiThread(AfterOpenAdRunnable(afterOpenAd, 0))
    }
}
