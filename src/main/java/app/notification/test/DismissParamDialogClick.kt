/*
 * Click handler that closes the parameter test dialog by calling dismiss on it.
 */
package app.notification.test

import android.view.View
import com.syvitia.android.weather.notification.test.ParamTestDialog

class DismissParamDialogClick(private val dialog: ParamTestDialog) : (View) -> Unit {
    override fun invoke(view: View) {
        dialog.dismiss()
    }
}
