/*
 * Debug dialog for trying out weather backgrounds: the tester picks a data source, a time of day,
 * a wind speed and a weather condition or numeric code, and the dialog sends a made-up weather
 * event for its place. onViewCreated gives every radio group and button its own listener object,
 * and all but the data-source one get the dialog itself. changeWeather closes the dialog and
 * builds a WeatherTypeEvent from the place, the given code and the weatherType and intensity
 * fields. On an IO coroutine it stamps the event with times for today chosen by timeMode, then
 * posts it on the main thread through the default EventBus. Those fields are read only when the
 * coroutine runs, so they must hold their values before changeWeather is called.
 */
package com.syvitia.android.weather.ui.widget.weatherbg

import android.view.View
import app.weather.bgtest.BgCode1Click
import app.weather.bgtest.BgCode2Click
import app.weather.bgtest.BgCode5Click
import app.weather.bgtest.BgCode6Click
import app.weather.bgtest.BgCode7Click
import app.weather.bgtest.BgCode8Click
import app.weather.bgtest.BgCode11Click
import app.weather.bgtest.BgCode20Click
import app.weather.bgtest.BgCode21Click
import app.weather.bgtest.BgCode22Click
import app.weather.bgtest.BgCode23Click
import app.weather.bgtest.BgCode24Click
import app.weather.bgtest.BgCode25Click
import app.weather.bgtest.BgCode26Click
import app.weather.bgtest.BgCode29Click
import app.weather.bgtest.BgCode30Click
import app.weather.bgtest.BgCode31Click
import app.weather.bgtest.BgCode32Click
import app.weather.bgtest.BgCode33Click
import app.weather.bgtest.BgDrizzleClick
import app.weather.bgtest.BgFlurriesClick
import app.weather.bgtest.BgFreezingDrizzleClick
import app.weather.bgtest.BgFreezingRainClick
import app.weather.bgtest.BgFreezingRainHeavyClick
import app.weather.bgtest.BgFreezingRainLightClick
import app.weather.bgtest.BgRainClick
import app.weather.bgtest.BgRainLightClick
import app.weather.bgtest.BgSnowClick
import app.weather.bgtest.BgSnowHeavyClick
import app.weather.bgtest.BgSnowLightClick
import app.weather.bgtest.ClearClickListener
import app.weather.bgtest.CloudyClickListener
import app.weather.bgtest.Code3ClickListener
import app.weather.bgtest.Code4ClickListener
import app.weather.bgtest.Code12ClickListener
import app.weather.bgtest.Code13ClickListener
import app.weather.bgtest.Code14ClickListener
import app.weather.bgtest.Code15ClickListener
import app.weather.bgtest.Code16ClickListener
import app.weather.bgtest.Code17ClickListener
import app.weather.bgtest.Code18ClickListener
import app.weather.bgtest.Code19ClickListener
import app.weather.bgtest.Code34ClickListener
import app.weather.bgtest.Code35ClickListener
import app.weather.bgtest.Code36ClickListener
import app.weather.bgtest.Code37ClickListener
import app.weather.bgtest.Code38ClickListener
import app.weather.bgtest.Code39ClickListener
import app.weather.bgtest.Code40ClickListener
import app.weather.bgtest.Code41ClickListener
import app.weather.bgtest.Code42ClickListener
import app.weather.bgtest.Code43ClickListener
import app.weather.bgtest.Code44ClickListener
import app.weather.bgtest.DismissDialogClick
import app.weather.bgtest.DustClickListener
import app.weather.bgtest.FierceWindClickListener
import app.weather.bgtest.FogClickListener
import app.weather.bgtest.FogLightClickListener
import app.weather.bgtest.HeavyIcePelletsClickListener
import app.weather.bgtest.IcePelletsClickListener
import app.weather.bgtest.MostlyClearClickListener
import app.weather.bgtest.MostlyCloudyClickListener
import app.weather.bgtest.PartlyCloudyClickListener
import app.weather.bgtest.RainHeavyClickListener
import app.weather.bgtest.ThunderstormClickListener
import app.weather.bgtest.TimeSelectListener
import app.weather.bgtest.WeatherSourceListener
import app.weather.bgtest.WindSpeedListener
import com.syvitia.android.weather.databinding.DialogWeatherBgTestBinding
import com.syvitia.android.weather.ui.main.model.WeatherTypeEvent
import com.syvitia.app.framework.mvvm.base.fragment.BaseVbDialogFragment
import com.syvitia.weather.core.module.model.PlaceItem
import java.util.Calendar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import util.setDebouncedClickListener

// Recreated by the framework (after a rotation) with no place: a choice then only closes it.
class WeatherBgTestDialog(val placeItem: PlaceItem? = null) : BaseVbDialogFragment<DialogWeatherBgTestBinding>() {
    /**
     * Condition label carried in the event; it starts as "clear" until something assigns it.
     */
    var weatherType: String = "clear"
    /**
     * Default numeric code; changeWeather takes its own accuCode parameter, which shadows this
     * field, so the event carries the argument rather than this value.
     */
    var accuCode: Int = 33
    /**
     * Picks the current-time stamp in changeWeather: 2 puts the hour at 22, 3 gives 20 minutes
     * after the sunrise stamp, 4 gives 20 minutes before the sunset stamp, and 1, the default, or
     * any other value puts the hour at 12.
     */
    var timeMode = 1
    /**
     * Strength value passed unchanged into the event; it starts at 1.0.
     */
    var intensity = 1.0

    /**
     * Only wires listeners, each a new object holding a reference back to the dialog or binding;
     * no event is built here.
     */
    override fun onViewCreated(view: View) {
        // The !! throws a NullPointerException if the binding is null when this runs; inside the
        // block a bare this is the binding, so the dialog has to be named as
        // this@WeatherBgTestDialog.
        with(mBinding!!) {
            // The root view is clickable too, but a tap on a child with its own listener is taken
            // by that child, so only taps elsewhere reach this one.
            root.setDebouncedClickListener(DismissDialogClick(this@WeatherBgTestDialog))
            // Unlike every other listener here, this one receives the binding, the receiver of
            // with, not the dialog.
            rgDataSource.setOnCheckedChangeListener(WeatherSourceListener(this))
            // Radio groups report only a change of checked id, so tapping the button that is
            // already checked fires nothing.
            rgTime.setOnCheckedChangeListener(TimeSelectListener(this@WeatherBgTestDialog))
            rgWind.setOnCheckedChangeListener(WindSpeedListener(this@WeatherBgTestDialog))
            tv11.setDebouncedClickListener(ClearClickListener(this@WeatherBgTestDialog))
            tv12.setDebouncedClickListener(MostlyClearClickListener(this@WeatherBgTestDialog))
            tv21.setDebouncedClickListener(CloudyClickListener(this@WeatherBgTestDialog))
            tv24.setDebouncedClickListener(PartlyCloudyClickListener(this@WeatherBgTestDialog))
            tv3.setDebouncedClickListener(MostlyCloudyClickListener(this@WeatherBgTestDialog))
            tv41.setDebouncedClickListener(RainHeavyClickListener(this@WeatherBgTestDialog))
            tv42.setDebouncedClickListener(BgRainClick(this@WeatherBgTestDialog))
            tv43.setDebouncedClickListener(BgRainLightClick(this@WeatherBgTestDialog))
            tv44.setDebouncedClickListener(BgFreezingRainHeavyClick(this@WeatherBgTestDialog))
            tv45.setDebouncedClickListener(BgFreezingRainClick(this@WeatherBgTestDialog))
            tv46.setDebouncedClickListener(BgFreezingRainLightClick(this@WeatherBgTestDialog))
            tv47.setDebouncedClickListener(BgFreezingDrizzleClick(this@WeatherBgTestDialog))
            tv48.setDebouncedClickListener(BgDrizzleClick(this@WeatherBgTestDialog))
            tv51.setDebouncedClickListener(BgSnowHeavyClick(this@WeatherBgTestDialog))
            tv52.setDebouncedClickListener(BgSnowClick(this@WeatherBgTestDialog))
            tv53.setDebouncedClickListener(BgSnowLightClick(this@WeatherBgTestDialog))
            tv54.setDebouncedClickListener(BgFlurriesClick(this@WeatherBgTestDialog))
            tv61.setDebouncedClickListener(FogLightClickListener(this@WeatherBgTestDialog))
            tv62.setDebouncedClickListener(FogClickListener(this@WeatherBgTestDialog))
            tv7.setDebouncedClickListener(ThunderstormClickListener(this@WeatherBgTestDialog))
            tv81.setDebouncedClickListener(IcePelletsClickListener(this@WeatherBgTestDialog))
            tv82.setDebouncedClickListener(HeavyIcePelletsClickListener(this@WeatherBgTestDialog))
            tv9.setDebouncedClickListener(DustClickListener(this@WeatherBgTestDialog))
            tv10.setDebouncedClickListener(FierceWindClickListener(this@WeatherBgTestDialog))

            //accu code
            tvAccu1.setDebouncedClickListener(BgCode1Click(this@WeatherBgTestDialog))
            tvAccu2.setDebouncedClickListener(BgCode2Click(this@WeatherBgTestDialog))
            tvAccu3.setDebouncedClickListener(Code3ClickListener(this@WeatherBgTestDialog))
            tvAccu4.setDebouncedClickListener(Code4ClickListener(this@WeatherBgTestDialog))
            tvAccu5.setDebouncedClickListener(BgCode5Click(this@WeatherBgTestDialog))
            tvAccu6.setDebouncedClickListener(BgCode6Click(this@WeatherBgTestDialog))
            tvAccu7.setDebouncedClickListener(BgCode7Click(this@WeatherBgTestDialog))
            tvAccu8.setDebouncedClickListener(BgCode8Click(this@WeatherBgTestDialog))
            // View names count positions, not codes, so from here on they drift from the listener
            // names: tvAccu9 gets BgCode11Click and tvAccu25 gets BgCode29Click.
            tvAccu9.setDebouncedClickListener(BgCode11Click(this@WeatherBgTestDialog))
            tvAccu10.setDebouncedClickListener(Code12ClickListener(this@WeatherBgTestDialog))
            tvAccu11.setDebouncedClickListener(Code13ClickListener(this@WeatherBgTestDialog))
            tvAccu12.setDebouncedClickListener(Code14ClickListener(this@WeatherBgTestDialog))
            tvAccu13.setDebouncedClickListener(Code15ClickListener(this@WeatherBgTestDialog))
            tvAccu14.setDebouncedClickListener(Code16ClickListener(this@WeatherBgTestDialog))
            tvAccu15.setDebouncedClickListener(Code17ClickListener(this@WeatherBgTestDialog))
            tvAccu16.setDebouncedClickListener(Code18ClickListener(this@WeatherBgTestDialog))
            tvAccu17.setDebouncedClickListener(Code19ClickListener(this@WeatherBgTestDialog))
            tvAccu18.setDebouncedClickListener(BgCode20Click(this@WeatherBgTestDialog))
            tvAccu19.setDebouncedClickListener(BgCode21Click(this@WeatherBgTestDialog))
            tvAccu20.setDebouncedClickListener(BgCode22Click(this@WeatherBgTestDialog))
            tvAccu21.setDebouncedClickListener(BgCode23Click(this@WeatherBgTestDialog))
            tvAccu22.setDebouncedClickListener(BgCode24Click(this@WeatherBgTestDialog))
            tvAccu23.setDebouncedClickListener(BgCode25Click(this@WeatherBgTestDialog))
            tvAccu24.setDebouncedClickListener(BgCode26Click(this@WeatherBgTestDialog))
            tvAccu25.setDebouncedClickListener(BgCode29Click(this@WeatherBgTestDialog))
            tvAccu26.setDebouncedClickListener(BgCode30Click(this@WeatherBgTestDialog))
            tvAccu27.setDebouncedClickListener(BgCode31Click(this@WeatherBgTestDialog))
            tvAccu28.setDebouncedClickListener(BgCode32Click(this@WeatherBgTestDialog))
            tvAccu29.setDebouncedClickListener(BgCode33Click(this@WeatherBgTestDialog))
            tvAccu30.setDebouncedClickListener(Code34ClickListener(this@WeatherBgTestDialog))
            tvAccu31.setDebouncedClickListener(Code35ClickListener(this@WeatherBgTestDialog))
            tvAccu32.setDebouncedClickListener(Code36ClickListener(this@WeatherBgTestDialog))
            tvAccu33.setDebouncedClickListener(Code37ClickListener(this@WeatherBgTestDialog))
            tvAccu34.setDebouncedClickListener(Code38ClickListener(this@WeatherBgTestDialog))
            tvAccu35.setDebouncedClickListener(Code39ClickListener(this@WeatherBgTestDialog))
            tvAccu36.setDebouncedClickListener(Code40ClickListener(this@WeatherBgTestDialog))
            tvAccu37.setDebouncedClickListener(Code41ClickListener(this@WeatherBgTestDialog))
            tvAccu38.setDebouncedClickListener(Code42ClickListener(this@WeatherBgTestDialog))
            tvAccu39.setDebouncedClickListener(Code43ClickListener(this@WeatherBgTestDialog))
            tvAccu40.setDebouncedClickListener(Code44ClickListener(this@WeatherBgTestDialog))
        }
    }

    /**
     * Dismisses before anything else, so the dialog closes even when the null check below stops
     * the event from being sent.
     */
    fun changeWeather(accuCode: Int) {
        dismiss()
        if (placeItem == null) return
        // A fresh scope not tied to the dialog's lifecycle, so the work goes on after the dismiss
        // above; the fields are read on the IO thread at the moment the block runs.
        CoroutineScope(Dispatchers.IO).launch {
            // placeItem is smart-cast to non-null here because it is a val checked just above.
            val weatherTypeEvent = WeatherTypeEvent(
                placeItem,
                weatherType,
                accuCode,
                intensity,
            )
            // getInstance gives the present moment in the default time zone, and each set below
            // changes only the hour, so today's date and the current minutes, seconds and
            // milliseconds carry into every stamp. Example: at 14:37:05, sunrise becomes 06:37:05
            // and sunset 18:37:05.
            val calendar = Calendar.getInstance()
            calendar.set(Calendar.HOUR_OF_DAY, 6)
            weatherTypeEvent.sunriseTime = calendar.timeInMillis //日出时间
            // The sunrise value was already copied out as a Long, so moving the same calendar on
            // does not change it.
            calendar.set(Calendar.HOUR_OF_DAY, 18)
            weatherTypeEvent.sunsetTime = calendar.timeInMillis //日落时间
            // Each branch sets the hour again rather than relying on what the calendar holds now,
            // which is 18 after the sunset step.
            weatherTypeEvent.currentTime = when (timeMode) {
                2 -> {
                    calendar.set(Calendar.HOUR_OF_DAY, 22)
                    calendar.timeInMillis //夜晚时间
                }

                // 20 * 60 * 1000 is 1,200,000 ms, or 20 minutes; continuing the example, the stamp
                // becomes 06:57:05.
                3 -> {
                    calendar.set(Calendar.HOUR_OF_DAY, 6)
                    calendar.timeInMillis + 20 * 60 * 1000
                }

                // Subtracts the same 20 minutes from the sunset hour: 18:37:05 becomes 18:17:05.
                4 -> {
                    calendar.set(Calendar.HOUR_OF_DAY, 18)
                    calendar.timeInMillis - 20 * 60 * 1000
                }

                else -> {
                    // Mode 1 and any unmatched value land here, giving 12:37:05 in the example.
                    calendar.set(Calendar.HOUR_OF_DAY, 12)
                    calendar.timeInMillis
                }
            }
            // Posting from the main thread means subscribers using EventBus's default POSTING
            // thread mode also run on the main thread.
            withContext(Dispatchers.Main) {
                EventBus.getDefault().post(weatherTypeEvent)
            }
        }
    }
}
