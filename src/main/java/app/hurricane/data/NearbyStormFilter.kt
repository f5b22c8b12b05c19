/*
 * Wraps another list callback: each storm gets its distance value from d_2.p0 for the given
 * coordinates, storms under the limit are kept, sorted with StormDistanceComparator when there are
 * two or more, cut to three and forwarded, while errors pass through unchanged.
 */
package app.hurricane.data

import com.google.android.play.core.appupdate.d_2
import com.syvitia.weather.core.module.hurricane.model.StormListItem
import request.RequestCallback

class NearbyStormFilter(
    private val callback: RequestCallback<List<StormListItem>>,
    private val lat: Double,
    private val lon: Double
) : RequestCallback<List<StormListItem>> {

    private val maxDistance: Double = 5000.0

    /**
     * A null list still reaches callback.onSuccess, as an empty list rather than as an error.
     */
    override fun onSuccess(data: List<StormListItem>?) {
        val nearby = ArrayList<StormListItem>()
        data?.let {
            val userLat = lat
            val userLon = lon
            val limit = maxDistance
            for (item in data) {
                val distance = d_2.p0(userLat, userLon, item.lat, item.lon)
                // distance is written onto every item, including the ones dropped, so the caller's
                // objects change.
                item.distance = distance
                // The comparison is strict, so a value of exactly 5000.0 is dropped.
                if (distance < limit) {
                    nearby.add(item)
                }
            }
        }

        if (nearby.size > 1) {
            nearby.sortWith(StormDistanceComparator())
        }

        // Only the three closest storms are passed on
        val result = if (nearby.size > 3) nearby.subList(0, 3) else nearby
        callback.onSuccess(result)
    }

    override fun onError(code: Int) {
        callback.onError(code)
    }
}
