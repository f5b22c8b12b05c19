/*
 * Orders storms by passing their stored distance values to d_2.z; NearbyStormFilter uses it before
 * cutting the list to three.
 */
package app.hurricane.data

import com.google.android.play.core.appupdate.d_2
import com.syvitia.weather.core.module.hurricane.model.StormListItem

class StormDistanceComparator : Comparator<StormListItem> {
    override fun compare(o1: StormListItem, o2: StormListItem): Int {
        return d_2.z(o1.distance, o2.distance)
    }
}
