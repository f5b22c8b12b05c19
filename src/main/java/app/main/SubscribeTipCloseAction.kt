/*
 * Click handler that closes the subscription tip dialog activity by finishing it.
 */
package app.main

import android.view.View
import com.syvitia.android.weather.ui.main2.SubscribeTipDialogActivity

class SubscribeTipCloseAction(private val activity: SubscribeTipDialogActivity) : (View) -> Unit {
    override fun invoke(v: View) {
        this.activity.finish()
    }
}
