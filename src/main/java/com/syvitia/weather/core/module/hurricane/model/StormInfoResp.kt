/*
 * Groups a storm's past records and its forecasts as Gson-read lists whose elements may each be
 * null.
 */
package com.syvitia.weather.core.module.hurricane.model

import com.google.gson.annotations.SerializedName

data class StormInfoResp(
    @SerializedName("history")
    var history: ArrayList<StormHistory?> = ArrayList(),

    @SerializedName("forecasts")
    var forecasts: ArrayList<StormForecast?> = ArrayList(),
)
