/*
 * Shows an air-quality card with an AQI number, a level label and advice text, six pollutant
 * readings, two colored indicator lines and a gradient bar scaled to the AQI. Callers switch
 * between states with hideContent (loading view over invisible content), showLoadingState (content
 * shown, loading view hidden) and showErrorState (retry text), and fill the card with
 * setAirPollutionInfo. The detail label's text doubles as shared state: handleAirClick reads it to
 * choose between opening the detail action and requesting the data again, so the retry path runs
 * only after showErrorState has set the retry string.
 */
package com.syvitia.android.weather.ui.weatherview

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import app.ads.callback.ActionDispatcher
import airpollution.AirPollutionInfoListenerImpl
import airpollution.AirPollutionMoreAction
import airpollution.AirPollutionTouchListener
import weatherapi.AirPollutionApi
import appwidget.WidgetStyleManager
import app.weather.util2.Preconditions2
import com.syvitia.android.weather.databinding.ViewMainWeatherAirPollutionBinding
import com.syvitia.weather.core.module.model.PlaceItem
import com.syvitia.weather.core.module.weather.model.AirPollutionThirdInfo
import com.syvitia.weather.core.module.weather.model.resp.CurrWeatherRs
import com.weather.forecast.channel.local.R

class WeatherAirPollutionMainView : FrameLayout {
    /**
     * The binding is nullable and every use goes through a safe call, so when it is null the
     * methods below change nothing.
     */
    private val binding: ViewMainWeatherAirPollutionBinding? by WidgetStyleManager(ViewMainWeatherAirPollutionBinding::class.java, this)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)


    fun showErrorState(){
        setupProgressBar()
        binding?.airInfo?.layout?.isVisible = true
        binding?.contentLayout?.isVisible = true
        // handleAirClick compares the label against this same string to pick the retry path.
        binding?.detailText?.text = resources.getString(R.string.desktop_txt_retry)
        binding?.tipText?.text = resources.getString(R.string.data_abnormal)
        binding?.loadingView?.hide()
    }

    fun hideContent() {
        // Content is made invisible rather than gone, so the card keeps its size while the loading
        // view shows.
        isVisible = true
        binding?.airInfo?.layout?.isInvisible = true
        binding?.contentLayout?.isInvisible = true
        binding?.loadingView?.show()
    }

    fun setRetryClickListener(
        airPollutionApi: CurrWeatherRs?,  placeItem: PlaceItem?
    ){
        // The listener is installed only when a weather response is given; otherwise the label
        // keeps whatever listener it already had, or none.
        if (airPollutionApi != null)
            binding?.detailText?.setOnClickListener { handleAirClick(this, placeItem) }


    }

    fun setupProgressBar(){
        val colors = intArrayOf(
            Color.parseColor("#0EBE66"),
            Color.parseColor("#FFF615"),
            Color.parseColor("#FF3A2E"),
            Color.parseColor("#C51FFF"),
            Color.parseColor("#C81818")
        )
        val gradientDrawable = GradientDrawable(
            GradientDrawable.Orientation.LEFT_RIGHT,
            colors
        )
        gradientDrawable.cornerRadius = Preconditions2.dpToPxInt(3f).toFloat()
        gradientDrawable.gradientType = GradientDrawable.LINEAR_GRADIENT
        // Only a gone bar is configured, so the first call shows it and installs the drawable,
        // range and touch listener, and later calls leave it as it is.
        binding?.lineProgress?.takeIf { it.isGone }?.apply {
            visibility = VISIBLE
            progressDrawable = gradientDrawable
            max = 100
            setOnTouchListener(AirPollutionTouchListener.instance)
        }
    }

    fun showLoadingState(){
        isVisible = true
        binding?.titleLayout?.isVisible = true
        binding?.airInfo?.layout?.isVisible = true
        binding?.contentLayout?.isVisible = true
        binding?.loadingView?.hide()
    }

    @SuppressLint("DefaultLocale")
    fun setAirPollutionInfo(airPollutionInfo: AirPollutionThirdInfo) {


        binding?.detailText?.text = resources.getString(R.string.notice_txt_details)
        // A missing AQI is treated as 0.0, which displays "0" and leaves the bar empty.
        val aqi = airPollutionInfo.data?.aqi?.toDouble() ?: 0.0

        val exposureRisk = Preconditions2.aqiLevel(aqi);
        // Both stay empty if aqiLevel returns anything outside 1 to 5, which clears the tip and
        // level labels.
        var exposureStatus = ""
        var text = ""
        when (exposureRisk) {
            1 -> {
                exposureStatus = context.getString(R.string.air_great)
                text = context.getString(R.string.air_great_txt)
            }

            2 -> {
                exposureStatus = context.getString(R.string.air_good)
                text = context.getString(R.string.air_good_txt)
            }

            3 -> {
                exposureStatus = context.getString(R.string.air_pollution1)
                text = context.getString(R.string.air_pollution1_txt)
            }

            4 -> {
                exposureStatus = context.getString(R.string.air_pollution2)
                text = context.getString(R.string.air_pollution2_txt)
            }

            5 -> {
                exposureStatus = context.getString(R.string.air_pollution3)
                text = context.getString(R.string.air_pollution3_txt)
            }
        }


        val iaqiData = airPollutionInfo.data?.iaqi

        val pm10 = iaqiData?.pm10?.v ?: 0.0
        val pm25 = iaqiData?.pm25?.v ?: 0.0
        val so2 = iaqiData?.so2?.v ?: 0.0
        val no2 = iaqiData?.no2?.v ?: 0.0
        val co = iaqiData?.co?.v ?: 0.0
        val o3 = iaqiData?.o3?.v ?: 0.0


        binding?.tipText?.text = text
        binding?.aqiTipText?.text = exposureStatus

        binding?.aqiText?.text = String.format("%.0f", aqi)
        // A reading of exactly zero, including a missing one, shows "--" instead of "0"; other
        // values are rounded to whole numbers, so 12.6 shows "13".
        binding?.airInfo?.pmView?.text = String.format("%.0f", pm25).takeIf { pm25 != 0.0 } ?: "--"
        binding?.airInfo?.pm2View?.text = String.format("%.0f", pm10).takeIf { pm10 != 0.0 } ?: "--"
        binding?.airInfo?.soView?.text = String.format("%.0f", so2).takeIf { so2 != 0.0 } ?: "--"
        binding?.airInfo?.noView?.text = String.format("%.0f", no2).takeIf { no2 != 0.0 } ?: "--"
        binding?.airInfo?.coView?.text = String.format("%.0f", co).takeIf { co != 0.0 } ?: "--"
        binding?.airInfo?.o3View?.text = String.format("%.0f", o3).takeIf { o3 != 0.0 } ?: "--"

        binding?.airInfo?.pm25LineView?.setBackgroundResource(Preconditions2.pm25Background(pm25))
        binding?.airInfo?.pm10LineView?.setBackgroundResource(Preconditions2.pm10Background(pm10))


        // Called here as well, so the bar is set up even when the error state was never shown.
        setupProgressBar()

        // An AQI of 200 or more fills the bar completely
        val progress = if (aqi >= 200) {
            100
        } else {
            (aqi / 200 * 100f).toInt()
        }
        // The scale is linear up to the cap: AQI 150 gives 150 / 200 * 100 = 75, and fractions are
        // truncated, so 99.5 gives 49.
        binding?.lineProgress?.setProgress(progress)


    }

    companion object {

        /**
         * Attached to the detail label by setRetryClickListener. The view's context must be an
         * AppCompatActivity, because the cast supplies the lifecycle and fragment manager for the
         * dispatch.
         */
        @JvmStatic
        fun handleAirClick(
            airView: WeatherAirPollutionMainView,
            placeItem: PlaceItem?
        ) {
            val detailTxt =
                airView.binding?.detailText?.text
            val errorTxt = airView.resources.getString(R.string.desktop_txt_retry)
            if (detailTxt != errorTxt) {
                val activity = airView.context as AppCompatActivity
                ActionDispatcher.dispatch(activity,
                    activity.lifecycle,
                    activity.supportFragmentManager,
                    "air_open",
                    AirPollutionMoreAction(placeItem, airView)
                )
            } else {

                // Missing place data falls back to id 0 and coordinates 0, 0; geoPoint x is passed
                // as longitude and y as latitude, and the listener receives this view so the
                // result can update it.
                val placeId = placeItem?.id ?: 0
                val lon: Float = placeItem?.geoPoint?.x ?: 0F
                val lat: Float = placeItem?.geoPoint?.y ?: 0F
                AirPollutionApi.requestAirPollution(placeId, lat, lon, AirPollutionInfoListenerImpl(airView))
            }


        }
    }
}
