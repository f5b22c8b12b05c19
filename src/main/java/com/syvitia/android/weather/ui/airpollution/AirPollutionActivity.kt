package com.syvitia.android.weather.ui.airpollution

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.core.view.isVisible
import app.airpollution.AirPollutionInfoCallback
import app.airpollution.ShowLoadingView
import app.airpollution.TouchConsumer
import app.airpollution.WeatherObserver
import app.clicks.ClickDispatcher
import com.syvitia.android.weather.databinding.ActivityAirPollutionBinding
import com.syvitia.app.framework.mvvm.base.activity.BaseVmVbActivity
import com.syvitia.weather.core.module.weather.model.AirPollutionThirdInfo
import date.DateFormatter
import weatherapi.AirPollutionApi

/**
 * The air quality of one place: the AQI level, the gauge, six pollutants (WeatherObserver kind 0
 * fills them), then a five-day list and a chart of the chosen pollutant's daily range.
 */
class AirPollutionActivity : BaseVmVbActivity<AirPollutionModel, ActivityAirPollutionBinding>() {

    companion object {
        const val INTENT_KEY_PLACE_ID = "INTENT_KEY_PLACE_ID"
        const val INTENT_KEY_LAT = "INTENT_KEY_LAT"
        const val INTENT_KEY_LON = "INTENT_KEY_LON"

        @JvmStatic
        fun start(context: Context, placeId: Int, lat: Float, lon: Float) {
            val intent = Intent(context, AirPollutionActivity::class.java)
            intent.putExtra(INTENT_KEY_PLACE_ID, placeId)
            intent.putExtra(INTENT_KEY_LAT, lat)
            intent.putExtra(INTENT_KEY_LON, lon)
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

    /** The pollutant the list and chart show: 1 = PM2.5, 2 = PM10, 3 = O3. */
    private var currentTab = 1

    override fun initView() {
        binding.ivToolbarBack.setOnClickListener(ClickDispatcher(this, 1))
        // The gauge shows the AQI only; it cannot be dragged.
        binding.pbLine.setOnTouchListener(TouchConsumer.airPollutionInstance)
        binding.viewBanner.loadBanner("air_banner", ShowLoadingView(this))
    }

    override fun observeData() {
        viewModel.airPollutionInfo.observe(this, WeatherObserver(this, 0))
    }

    override fun initData() {
        AirPollutionApi.requestAirPollution(
            intent.getIntExtra(INTENT_KEY_PLACE_ID, 0),
            intent.getFloatExtra(INTENT_KEY_LAT, 0f),
            intent.getFloatExtra(INTENT_KEY_LON, 0f),
            AirPollutionInfoCallback(viewModel)
        )
    }

    /** The daily ranges of the tab's pollutant, or none. */
    private fun dailyRanges(info: AirPollutionThirdInfo, tab: Int): List<AirPollutionThirdInfo.Range> {
        val daily = info.data?.forecast?.daily ?: return emptyList()
        return when (tab) {
            1 -> daily.pm25
            2 -> daily.pm10
            3 -> daily.o3
            else -> null
        } ?: emptyList()
    }

    /** Fills the five day bars with the tab's pollutant; days the forecast lacks are hidden. */
    fun showTabInfo(info: AirPollutionThirdInfo, tab: Int) {
        currentTab = tab
        val ranges = dailyRanges(info, tab)
        listOf(binding.airPo1, binding.airPo2, binding.airPo3, binding.airPo4, binding.airPo5)
            .forEachIndexed { index, bar ->
                bar.isVisible = index < ranges.size
                if (index < ranges.size) {
                    bar.updateHistogram(ranges[index].day, info, index + 1, tab)
                }
            }
    }

    /** Draws the tab's pollutant as two lines over the forecast days: the daily max and min. */
    fun showTabDetail(info: AirPollutionThirdInfo, tab: Int) {
        currentTab = tab
        val ranges = dailyRanges(info, tab)
        val labels = ranges.map { DateFormatter.formatShortDate(DateFormatter.toTimestamp(it.day)) }
        val max = ranges.map { it.max.toDouble() }.toDoubleArray()
        val min = ranges.map { it.min.toDouble() }.toDoubleArray()
        binding.leafChart.setLines(
            labels.toTypedArray(),
            listOf(max, min),
            listOf(max.map { "%.0f".format(it) }.toTypedArray(), min.map { "%.0f".format(it) }.toTypedArray())
        )
    }

    /** The five-day list for new data: back on the PM2.5 tab when firstTab, else on the tab chosen. */
    fun showAirInfoList(info: AirPollutionThirdInfo, firstTab: Boolean) {
        showTabInfo(info, if (firstTab) 1 else currentTab)
    }

    /** The chart for new data, on the same tab rule as showAirInfoList. */
    fun showAirInfoChart(info: AirPollutionThirdInfo, firstTab: Boolean) {
        showTabDetail(info, if (firstTab) 1 else currentTab)
    }
}
