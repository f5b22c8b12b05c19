/*
 * Gives Lottie the system default typeface for every requested font family, whatever its name.
 */
package app.animation.text

import android.graphics.Typeface
import com.airbnb.lottie.FontAssetDelegate

class DefaultTypefaceProvider : FontAssetDelegate() {

    override fun fetchFont(fontFamily: String?): Typeface {
        return Typeface.DEFAULT
    }

}
