/*
 * Relates a storm record to a named landmark through a degrees value with a text tag and a range
 * with its own unit string, all read by Gson.
 */
package com.syvitia.weather.core.module.hurricane.model

import com.google.gson.annotations.SerializedName

data class StormLandmarkReferences(
    @SerializedName("landmark")
    var landmark: String= "",

    @SerializedName("degrees")
    var degrees: Int= 0,

    @SerializedName("degrees_tag")
    var degrees_tag: String= "",

    @SerializedName("range")
    var range: Double= 0.0,

    @SerializedName("range_unit")
    var range_unit: String= "",
)
