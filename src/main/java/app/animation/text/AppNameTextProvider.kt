/*
 * Replaces placeholder text in Lottie text layers, returning the app name or a fixed label for
 * matching layers.
 */
package app.animation.text

import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.TextDelegate

class AppNameTextProvider(
    lottieView: LottieAnimationView,
    private val appName: String
): TextDelegate(lottieView) {

    override fun getText(layerName: String?, input: String?): String {
        // Both the layer name and its input text must equal the placeholder; otherwise the default
        // delegate decides.
        if ("[appname]" == layerName && "[appname]" == input) {
            return appName
        }
        if ("[Managemanually]" == layerName && "[Managemanually]" == input) {
            return "Manage Manually"
        }
        return super.getText(layerName, input)
    }

}
