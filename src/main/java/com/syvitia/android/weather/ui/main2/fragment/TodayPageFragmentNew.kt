package com.syvitia.android.weather.ui.main2.fragment

import android.widget.LinearLayout
import android.widget.TextView
import airpollution.AirPollutionInfoListenerImpl
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.animation.text.AutoStartSettingsHelper
import app.component.AppComponent
import app.hurricane.data.NearbyStormFilter
import app.hurricane.data.StormListLoader
import app.main.NotificationPermissionAction
import app.weather.WeatherUtils
import com.syvitia.android.weather.databinding.ViewMainPagerBinding
import com.syvitia.android.weather.databinding.ViewNewDailyBinding
import com.syvitia.android.weather.pay.SubscribePageActivity
import com.syvitia.android.weather.ui.main.ForecastPageDailyActivity
import com.syvitia.android.weather.ui.main.ForecastPageHoursActivityNew
import com.syvitia.android.weather.ui.main.model.RefreshFragmentEvent
import com.syvitia.android.weather.ui.main.model.WeatherAlarmEvent
import com.syvitia.android.weather.ui.main2.MainActivity
import com.syvitia.android.weather.ui.main2.RadarActivity
import com.syvitia.android.weather.ui.main2.viewmodel.MainViewModel
import com.syvitia.android.weather.ui.weatherview.BaseWeatherView
import com.syvitia.android.weather.ui.weatherview.MainCityHurricaneView
import com.syvitia.android.weather.ui.weatherview.MainCityNotificationView
import com.syvitia.android.weather.ui.weatherview.MainCityRadarView
import com.syvitia.android.weather.ui.weatherview.WeatherAirPollutionMainView
import com.syvitia.android.weather.ui.weatherview.WeatherNextDailyHomeView
import com.syvitia.android.weather.ui.weatherview.WeatherNextHour12ViewDetail
import com.syvitia.android.weather.ui.weatherview.WeatherIndexMainView
import com.syvitia.android.weather.ui.weatherview.WeatherInfoMainView
import com.syvitia.android.weather.ui.weatherview.WeatherMainTopView
import com.syvitia.android.weather.ui.weatherview.WeatherMapView
import com.syvitia.android.weather.ui.weatherview.WeatherNewView
import com.syvitia.app.framework.mvvm.base.fragment.BaseVmFragment
import com.syvitia.weather.core.module.hurricane.model.StormListItem
import com.syvitia.weather.core.module.model.PlaceItem
import com.syvitia.weather.core.module.system.ConfigMng
import com.syvitia.weather.core.module.weather.model.ForecastHourlyInfo
import com.weather.forecast.channel.local.R
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import request.RequestCallback
import weatherapi.AirPollutionApi
import weatherapi.AlertReadUtils

/**
 * One city page of the main pager: the home cards of one saved place, filled from the page's
 * view model, with pull to refresh.
 */
class TodayPageFragmentNew : BaseVmFragment<MainViewModel, ViewMainPagerBinding>() {
    /** Told when a refresh of this page has stopped. */
    interface Listener {
        fun onDone()
    }

    @JvmField
    var selectedPlace: PlaceItem? = null

    @JvmField
    var isRefreshing = false

    var listener: Listener? = null

    /** The storm card is set up only while this is on; every page starts with it on. */
    var typhoonEnabled = true

    var hurricaneView: MainCityHurricaneView? = null

    val currentPlace: PlaceItem?
        get() = selectedPlace

    lateinit var topView: WeatherMainTopView
    lateinit var infoView: WeatherInfoMainView
    lateinit var indexView: WeatherIndexMainView
    lateinit var notificationView: MainCityNotificationView
    lateinit var hourView: WeatherNextHour12ViewDetail
    lateinit var dailyView: WeatherNextDailyHomeView
    lateinit var airView: WeatherAirPollutionMainView
    lateinit var radarView: MainCityRadarView
    private var refreshLayout: SwipeRefreshLayout? = null

    /** The notification banner's permission prompt; its answer is handled as NotificationPermissionAction says. */
    private val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        NotificationPermissionAction(granted)
        notificationView.refresh()
    }

    /** Back from the system notification settings: the banner hides once notifications are on. */
    private val settingsLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        NotificationPermissionAction(AutoStartSettingsHelper.hasNotificationsEnabled(requireContext()))
        notificationView.refresh()
    }

    override fun initView() {
        val placeId = requireArguments().getInt(KEY_PLACE_ID)
        selectedPlace = AppComponent.getInstance().placeModule.getPlaceById(placeId)
        val content = binding.root.findViewById<LinearLayout>(R.id.content)!!
        topView = WeatherMainTopView(requireContext(), null)
        notificationView = MainCityNotificationView(requireContext(), null)
        notificationView.permissionLauncher = permissionLauncher
        notificationView.settingsLauncher = settingsLauncher
        infoView = WeatherInfoMainView(requireContext(), null)
        indexView = WeatherIndexMainView(requireContext(), null)
        content.addView(topView)
        content.addView(notificationView)
        content.addView(infoView)
        content.addView(indexView)
        // Card taps open their screens: the 12-hour card the hourly screen, the daily card the daily one.
        val navigator = BaseWeatherView.WeatherViewListener { code ->
            when (code) {
                3, 1002, 2002 -> ForecastPageHoursActivityNew.start(requireActivity())
                4, 1003, 2003 -> ForecastPageDailyActivity.start(requireActivity())
            }
        }
        topView.listener = navigator
        hourView = WeatherNextHour12ViewDetail(requireContext(), null).also { content.addView(it) }
        hourView.setOnClickListener { navigator.navigateByCode(3) }
        val dailyCard = ViewNewDailyBinding.inflate(layoutInflater, content, true).root
        dailyView = dailyCard.findViewById(R.id.wnDaily)!!
        dailyCard.findViewById<TextView>(R.id.btnDetail)!!.apply {
            setText(R.string.main_txt_daily_more)
            setOnClickListener { navigator.navigateByCode(4) }
        }
        airView = WeatherAirPollutionMainView(requireContext(), null).also { content.addView(it) }
        hurricaneView = MainCityHurricaneView(requireContext(), null).also { content.addView(it) }
        // The earthquake card opens the quake map around the place, behind its quake_open gate.
        content.addView(WeatherMapView(requireActivity()).apply { setPlace(selectedPlace) })
        // The radar card opens the radar screen while radar is free (pro, granted time or the first
        // day), else the subscribe page.
        radarView = MainCityRadarView(requireContext(), null).also { content.addView(it) }
        radarView.onEventListener = object : MainCityRadarView.OnEventListener {
            override fun onFreeClick() = openRadar()
            override fun onFirstDayClick() = openRadar()
            override fun onVipClick() = SubscribePageActivity.start(requireContext())
        }
        // The news card: the place's top headlines and the way to more news.
        content.addView(WeatherNewView(requireContext()).apply { setPlace(selectedPlace) })
        WeatherUtils.showTyphoonView(this)
        // The page redraws on a unit change as long as it has its views, also while it is off
        // screen or behind the settings screen.
        EventBus.getDefault().register(this)
        refreshLayout = binding.root.findViewById(R.id.sr_layout)
        refreshLayout?.setOnRefreshListener {
            // A pull to refresh only stops the spinner when no place is selected; when one is, the refresh time is stored.
            selectedPlace?.let {
                isRefreshing = true
                viewModel.refresh(it)
                ConfigMng.setCurrRefreshTime(System.currentTimeMillis())
            } ?: run {
                refreshLayout?.isRefreshing = false
                listener?.onDone()
            }
        }
    }

    override fun observeData() {
        viewModel.currWeather.observe(viewLifecycleOwner) { weather ->
            topView.place = selectedPlace
            topView.currWeather = weather
            topView.updateWeather()
            notificationView.placeItem = selectedPlace
            notificationView.currWeather = weather
            notificationView.refresh()
            airView.setRetryClickListener(weather, selectedPlace)
            selectedPlace?.let { AirPollutionApi.requestAirPollution(it.id, it.geoPoint.x, it.geoPoint.y, AirPollutionInfoListenerImpl(airView)) }
            selectedPlace?.let { place ->
                // The banner reads the place's alerts; the storm card and the top card's icon its storms.
                AlertReadUtils.getInstance().requestAlerts(place.id, place.geoPoint.x, place.geoPoint.y) { alerts ->
                    alerts?.let { topView.setWeatherInfo(WeatherAlarmEvent(place.id.toLong(), it)) }
                }
                StormListLoader.loadStormList(NearbyStormFilter(stormCallback, place.geoPoint.x.toDouble(), place.geoPoint.y.toDouble()), false)
                radarView.refreshRadar(place.geoPoint.x, place.geoPoint.y)
            }
            showCards()
            showBackground()
            // The drawer's place rows show a place's name and temperature once its weather is in.
            (activity as? MainActivity)?.mViewBind?.menuView?.placeAdapter?.notifyDataSetChanged()
        }
        viewModel.hourly.observe(viewLifecycleOwner) { hours ->
            hourView.setData(ForecastHourlyInfo().apply { list = hours })
            showCards()
        }
        viewModel.daily.observe(viewLifecycleOwner) { days ->
            dailyView.showDays(days)
            topView.forecast = days.firstOrNull()
            topView.updateWeather()
            showCards()
            // The forecast, now saved, gives the background the place's sunrise and sunset.
            showBackground()
        }
        viewModel.refreshDone.observe(viewLifecycleOwner) {
            isRefreshing = false
            refreshLayout?.isRefreshing = false
            listener?.onDone()
        }
        selectedPlace?.let { viewModel.refresh(it) }
    }

    /** The place's storms, nearest first: all go to the storm card, the nearest to the top card's icon. */
    private val stormCallback = object : RequestCallback<List<StormListItem>> {
        override fun onSuccess(data: List<StormListItem>?) {
            hurricaneView?.setData(data.orEmpty())
            data?.firstOrNull()?.let { topView.setStorm(it) }
        }

        // The card keeps its empty state, which still opens the storm map.
        override fun onError(code: Int) = onSuccess(null)
    }

    /** The background follows the page being looked at. */
    private fun showBackground() {
        val host = activity as? MainActivity
        val place = selectedPlace
        if (host != null && place != null && AppComponent.getInstance().placeModule.currItem == place) {
            MainActivity.showPlace(host, place)
        }
    }

    private fun openRadar() {
        selectedPlace?.let { RadarActivity.start(requireActivity(), it.geoPoint.x.toDouble(), it.geoPoint.y.toDouble()) }
    }

    private fun showCards() {
        // The tiles read the current reading's values, so they wait for one.
        val weather = viewModel.currWeather.value ?: return
        val hourly = viewModel.hourly.value
        val daily = viewModel.daily.value
        infoView.showWeatherInfo(weather, hourly, daily)
        indexView.showRecommendations(weather, hourly)
    }

    override fun onDestroyView() {
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    /** The temperature unit changed: every temperature on the page is drawn again. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshEvent(event: RefreshFragmentEvent) {
        if (!event.refresh) return
        topView.updateWeather()
        viewModel.hourly.value?.let { hourView.setData(ForecastHourlyInfo().apply { list = it }) }
        dailyView.adapter?.notifyDataSetChanged()
        showCards()
    }

    companion object {
        const val KEY_PLACE_ID = "place_id"

        fun newInstance(placeId: Int): TodayPageFragmentNew =
            TodayPageFragmentNew().apply { arguments = bundleOf(KEY_PLACE_ID to placeId) }
    }
}
