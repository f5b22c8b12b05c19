/*
 * Gson-mapped record of a storm's motion: a direction in degrees with its tag, and a speed with
 * its unit.
 */
package com.syvitia.weather.core.module.hurricane.model

import com.google.gson.annotations.SerializedName

data class StormMovement(
    @SerializedName("degrees")
    var degrees: Int,
    @SerializedName("degrees_tag")
    var degrees_tag: String = "",
    @SerializedName("speed")
    var speed: Float = 0f,
    @SerializedName("speed_unit")
    var speed_unit: String = ""
)
