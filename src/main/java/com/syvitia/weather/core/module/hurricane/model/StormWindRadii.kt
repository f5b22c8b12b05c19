/*
 * Gson-mapped wind extent, range, spanning the bearings begin_bearing to end_bearing; absent keys
 * default to zero.
 */
package com.syvitia.weather.core.module.hurricane.model

import com.google.gson.annotations.SerializedName

data class StormWindRadii(
    @SerializedName("begin_bearing")
    var begin_bearing: Int = 0,
    @SerializedName("end_bearing")
    var end_bearing: Int = 0,
    @SerializedName("range")
    var range: Double = 0.0
)
