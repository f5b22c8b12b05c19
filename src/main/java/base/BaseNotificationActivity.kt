package base

import android.view.View
import com.syvitia.android.weather.notification.fullintent.BaseFrameActivity

/**
 * A full-screen notification screen: its layout goes into the frame's card, bindContent fills it
 * from the launching intent and then runs the slide-in it is handed, and a tap on the card opens
 * the app.
 */
abstract class BaseNotificationActivity : BaseFrameActivity() {

    abstract fun getLayoutId(): Int

    abstract fun bindContent(function: () -> Unit)

    abstract fun openMainActivity()

    override val layoutResId: Int
        get() = getLayoutId()

    override fun postLayout(block: () -> Unit) = bindContent(block)

    override fun onFrameReady() = openMainActivity()

    /** The screens look up only views their own layout has. */
    override fun <T : View> findViewById(id: Int): T = super.findViewById<T>(id)!!
}
