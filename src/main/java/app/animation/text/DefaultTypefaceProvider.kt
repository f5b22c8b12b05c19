package app.animation.text

import android.graphics.Typeface
import com.airbnb.lottie.a_2

class DefaultTypefaceProvider : a_2() {

    /**
     * Always returns the platform default typeface, whatever font is requested.
     */
    override fun a(): Typeface {
        return Typeface.DEFAULT
    }

}
