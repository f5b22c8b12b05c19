/*
 * Holds one historical point of a storm, filled by Gson through the SerializedName keys: position,
 * speeds and pressure each with a separate unit string, movement, landmark references and nested
 * wind radii. Both radius helpers flatten the nested wind radii lists into one sequence and reduce
 * its ranges to a single number scaled by 1000 * 1.852, returning null when the outer list is
 * empty or every inner list is empty.
 */
package com.syvitia.weather.core.module.hurricane.model

import com.google.gson.annotations.SerializedName

data class StormHistory(

    @SerializedName("timestamp")
    var timestamp: Long,

    @SerializedName("type")
    var type: String= "",

    @SerializedName("lat")
    var lat: Double= 0.0,

    @SerializedName("lon")
    var lon: Double= 0.0,

    @SerializedName("max_speed")
    var max_speed: Float= 0.0f,

    @SerializedName("max_speed_unit")
    var max_speed_unit: String= "",

    @SerializedName("sustained_speed")
    var sustained_speed: Float= 0.0f,

    @SerializedName("sustained_speed_unit")
    var sustained_speed_unit: String= "",

    @SerializedName("movement")
    var movement: StormMovement?,

    @SerializedName("pressure")
    var pressure: Float= 0.0f,

    @SerializedName("pressure_unit")
    var pressure_unit: String= "",

    @SerializedName("is_subtropical")
    var is_subtropical: Boolean= false,

    @SerializedName("has_tropical_potential")
    var has_tropical_potential: Boolean= false,

    @SerializedName("landmark_references")
    var landmark_references: ArrayList<StormLandmarkReferences> = ArrayList(),

    @SerializedName("wind_radii")
    var wind_radii: List<List<StormWindRadii>> = ArrayList(),
){
    /*
    * Average range of all wind radii, multiplied by 1000 * 1.852 (nautical miles to metres); null when there are none.
    *
    * */
    fun getAverageRadius(): Double? {
        // Flattening merges all inner lists, so an outer list that holds only empty lists also
        // ends on the null path.
        val allWindRadii = wind_radii.flatten()
        if (allWindRadii.isNotEmpty()) {
            var sum = 0.0
            for (wind in allWindRadii) {
                sum += wind.range
            }
            // Ranges 10 and 20 average 15, returned as 15 * 1000 * 1.852 = 27780.
            val avg = sum / allWindRadii.size
            return avg * 1000 * 1.852
        }
        return null
    }

    /*
    * Largest range of all wind radii, multiplied by 1000 * 1.852 (nautical miles to metres); null when there are none.
    *
    * */
    fun getMaxRadius(): Double? {
        val allWindRadii = wind_radii.flatten()
        if (allWindRadii.isNotEmpty()) {
            // Starting at 0.0 means ranges that are all zero or negative give 0.0, not null.
            var max = 0.0
            for (wind in allWindRadii) {
                if (max < wind.range) {
                    max = wind.range
                }
            }
            // Ranges 10 and 20 give 20 * 1000 * 1.852 = 37040.
            return max * 1000 * 1.852
        }
        return null
    }
}
