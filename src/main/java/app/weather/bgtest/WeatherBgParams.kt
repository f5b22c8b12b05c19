/*
 * Value holder bundling a condition string, numeric code, night flag, three timestamps and wind
 * speed.
 */
package app.weather.bgtest

data class WeatherBgParams(val code: String, val accuCode: Int, val isNight: Boolean,
                      var curTime: Long, var sunriseTime: Long, var sunsetTime: Long,
                      var windSpeed: Double) {
  init {
    if (accuCode > 0) {
      accuCode.toString()
    }
  }
}
