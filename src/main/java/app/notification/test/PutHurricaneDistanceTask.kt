/*
 * Parses the string currently held in the reference as an int and puts it into
 * ParamTestDialog.params under hurricane_distance.
 */
package app.notification.test

import com.syvitia.android.weather.notification.test.ParamTestDialog
import kotlin.jvm.internal.Ref

class PutHurricaneDistanceTask(private val num: Ref.ObjectRef<String>) : () -> Unit {
    override fun invoke() {
        ParamTestDialog.params.put("hurricane_distance", Integer.parseInt(num.element))
    }
}
