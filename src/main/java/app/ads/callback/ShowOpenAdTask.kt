/*
 * Runs afterOpenAd on the activity's UI thread, whichever thread invokes it.
 */
package app.ads.callback

import android.app.Activity

class ShowOpenAdTask(private val activity: Activity, private val afterOpenAd: () -> Unit) : () -> Unit {
    override fun invoke() {
        activity.runOnUiThread { afterOpenAd() }
    }
}
