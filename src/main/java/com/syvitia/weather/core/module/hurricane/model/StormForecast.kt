package com.syvitia.weather.core.module.hurricane.model

import com.google.gson.annotations.SerializedName

/**
 * A forecast point of a storm's track: when, where, what kind and how strong.
 */
data class StormForecast(
    @SerializedName("timestamp")
    var timestamp: Long = 0,
    @SerializedName("type")
    var type: String = "",
    @SerializedName("lat")
    var lat: Double = 0.0,
    @SerializedName("lon")
    var lon: Double = 0.0,
    @SerializedName("max_speed")
    var max_speed: Float = 0f,
    @SerializedName("max_speed_unit")
    var max_speed_unit: String = "",
    @SerializedName("sustained_speed")
    var sustained_speed: Float = 0f,
    @SerializedName("sustained_speed_unit")
    var sustained_speed_unit: String = "",
)
