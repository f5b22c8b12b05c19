/*
 * Parses the text held in the shared reference when invoked and stores the resulting int in
 * ParamTestDialog.params under earth_distance.
 */
package app.notification.test

import com.syvitia.android.weather.notification.test.ParamTestDialog
import kotlin.jvm.internal.Ref

class PutEarthDistanceTask(private val num: Ref.ObjectRef<String>) : () -> Unit {
    override fun invoke() {
        ParamTestDialog.params.put("earth_distance", Integer.parseInt(num.element))
    }
}
