/*
 * Storm summary record mapped by Gson, plus a distance field with no serialized name that defaults
 * to 100000.
 */
package com.syvitia.weather.core.module.hurricane.model

import com.google.gson.annotations.SerializedName

data class StormListItem(
    @SerializedName("name")
    var name: String = "",
    @SerializedName("type")
    var type: String = "",
    @SerializedName("lat")
    var lat: Double = 0.0,
    @SerializedName("lon")
    var lon: Double = 0.0,
    @SerializedName("max_speed")
    var max_speed: Float = 0f,
    @SerializedName("speed_unit")
    var speed_unit: String = "",
    @SerializedName("year")
    var year: Int = 0,
    @SerializedName("basin_id")
    var basin_id: String = "",
    @SerializedName("gov_id")
    var gov_id: Int = 0,
    var distance: Double = 100000.toDouble()
) {
    /**
     * Recomputed on each read from year, basin_id and gov_id joined by underscores, so 12, AB and
     * 3 give 12_AB_3.
     */
    val key: String
        get() = "${year}_${basin_id}_${gov_id}"
}
