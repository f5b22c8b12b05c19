/*
 * Parses the shared reference's text as an int at call time and stores it in
 * ParamTestDialog.params under exit_time.
 */
package app.notification.test

import com.syvitia.android.weather.notification.test.ParamTestDialog
import kotlin.jvm.internal.Ref

class PutExitTimeTask(private val num: Ref.ObjectRef<String>) : () -> Unit {
    override fun invoke() {
        ParamTestDialog.params.put("exit_time", Integer.parseInt(num.element))
    }
}
