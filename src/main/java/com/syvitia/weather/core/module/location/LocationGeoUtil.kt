package com.syvitia.weather.core.module.location

import android.content.Context
import android.location.Geocoder
import com.syvitia.weather.core.module.system.model.LocationInfo
import java.util.Locale

/**
 * Fills a located position's address parts from Android's geocoder. Without a geocoder, or with
 * no address for the position, the parts stay empty and only the coordinates count.
 */
object LocationGeoUtil {
    @JvmStatic
    fun getGeoAddress(context: Context, locationInfo: LocationInfo) {
        if (!Geocoder.isPresent()) return
        val address = try {
            @Suppress("DEPRECATION")
            Geocoder(context, Locale.ENGLISH)
                .getFromLocation(locationInfo.fLatitude, locationInfo.fLongitude, 1)
                ?.firstOrNull()
        } catch (e: Exception) {
            null
        } ?: return
        locationInfo.countryCode = address.countryCode
        locationInfo.province = address.adminArea
        locationInfo.subAdminArea = address.subAdminArea
        locationInfo.city = address.locality ?: address.subAdminArea
        locationInfo.locality = address.subLocality ?: address.locality
    }
}
