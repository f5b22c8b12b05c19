/*
 * Dismisses the dialog held in the shared reference, if any, and clears the reference, so a second
 * call does nothing.
 */
package app.ads.callback

import com.syvitia.android.weather.ad.AdDialogFragment
import kotlin.jvm.internal.Ref

class DismissAdDialogAction(private val adDialogFragment: Ref.ObjectRef<AdDialogFragment>) : () -> Unit {
    override fun invoke() {
        adDialogFragment.element?.dismissDialog()
        adDialogFragment.element = null
    }
}
