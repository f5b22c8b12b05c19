package com.syvitia.android.weather.ui.main2

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.core.view.GravityCompat
import androidx.viewpager2.widget.ViewPager2
import app.component.AppComponent
import app.dialog.ConfirmDialog
import app.main.AddCityClickAction
import app.main.DrawerOpenAction
import app.main.LocateMeClickAction
import app.main.MainActivityObserver
import app.main.MainDelayedTask
import app.main.MainMenuListener
import app.main.MainObserver
import app.main.PlaceListOpenAction
import app.main.PlaceSelectRunnable
import app.main.SearchOpenAction
import app.main.SignTipTask
import app.main.TriggerClickAction
import app.ui.widgets.CenterDialog
import app.weather.WeatherUtils
import app.weather.bgtest.WeatherBgParams
import com.syvitia.android.weather.databinding.ActivityMainBinding
import com.syvitia.android.weather.model.NewsFuncType
import com.syvitia.android.weather.pay.PurchaseManager
import com.syvitia.android.weather.ui.main.model.WeatherTypeEvent
import com.syvitia.android.weather.ui.main2.viewmodel.MainViewModel
import com.syvitia.android.weather.ui.news.NewsDetailsActivity
import com.syvitia.android.weather.ui.search.SearchActivity
import com.syvitia.app.framework.mvvm.base.activity.BaseVmVbActivity
import com.syvitia.weather.core.module.model.PayItem
import com.syvitia.weather.core.module.model.PlaceItem
import com.syvitia.weather.core.module.system.ConfigMng
import date.DateFormatter
import location.LocationHelper
import com.weather.forecast.channel.local.R
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The main shell: a drawer with the menu, the live weather background, and a pager with one page
 * per saved place. With no place saved, the no-city page offers adding, searching and locating.
 */
class MainActivity : BaseVmVbActivity<MainViewModel, ActivityMainBinding>() {
    @JvmField
    var viewPagerAdapter: MainViewPagerAdapter? = null

    @JvmField
    val payItems = ArrayList<PayItem>()

    var purchaseManager: PurchaseManager? = null

    @JvmField
    var checkingDialog: CenterDialog? = null

    /** The tip shown under the gift button; built on first use. */
    @JvmField
    val guidePopup: Lazy<PopupWindow> = lazy {
        val text = TextView(this).apply { setText(R.string.main_txt_gift_tip) }
        PopupWindow(text, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    /** Popups waiting to be shown one after another (gift tip, guide). */
    private val popupQueue = ArrayDeque<Runnable>()

    private var emptyCityView: View? = null

    override fun initView() {
        val center = mViewBind.centerBinding
        val adapter = MainViewPagerAdapter(this)
        viewPagerAdapter = adapter
        center.viewpager.adapter = adapter
        center.viewpager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                adapter.items.getOrNull(position)?.let { showPlace(this@MainActivity, it) }
            }
        })
        center.ivMenu.setOnClickListener(DrawerOpenAction(mViewBind))
        center.ivAdd.setOnClickListener(SearchOpenAction(this))
        center.ivDropDown.setOnClickListener(PlaceListOpenAction(this))
        center.tvCity.setOnClickListener(PlaceListOpenAction(this))
        center.ivGift.setOnClickListener(TriggerClickAction(mViewBind, this))
        mViewBind.menuView.setCallback(MainMenuListener(this, mViewBind))
        // Back asks before leaving the app; "Quit" closes the main screen.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                ConfirmDialog(this@MainActivity).apply { callback = ConfirmDialog.Callback { finish() } }.show()
            }
        })
    }

    override fun observeData() {
        viewModel.payItems.observe(this, MainObserver(this, 0))
        viewModel.userInfoChanged.observe(this, MainActivityObserver(this, 0))
        viewModel.purchasing.observe(this) { purchasing ->
            if (purchasing) {
                MainActivityObserver(this, 1).onChanged(purchasing)
            } else {
                checkingDialog?.dismiss()
                checkingDialog = null
            }
        }
        viewModel.networkUnavailable.observe(this) {
            Toast.makeText(this, R.string.remind_txt_network_erro, Toast.LENGTH_SHORT).show()
        }
    }

    override fun initData() {
        // A news notification's tap opens the app on the news item it showed.
        if (intent.hasExtra("newsId")) {
            NewsDetailsActivity.start(this, intent.getLongExtra("newsId", 0), NewsFuncType.getTypeById(intent.getIntExtra("type", 0)))
        }
        mViewBind.root.post(MainDelayedTask(this, 1))
        popupQueue.add(SignTipTask(this, 1))
        mViewBind.root.postDelayed(MainDelayedTask(this, 0), POPUP_DELAY_MS)
    }

    override fun onStart() {
        super.onStart()
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    override fun onResume() {
        super.onResume()
        refreshUi()
    }

    /** Reloads the saved places into the pager, or shows the no-city page when there are none. */
    fun refreshUi() {
        val places = AppComponent.getInstance().placeModule.placeCacheList.orEmpty()
        val adapter = viewPagerAdapter ?: return
        val center = mViewBind.centerBinding
        if (places != adapter.items) {
            adapter.setPlaces(places)
            // The pager opens on the current place, not on page 0 (which would make page 0 current).
            center.viewpager.setCurrentItem(places.indexOf(AppComponent.getInstance().placeModule.currItem).coerceAtLeast(0), false)
        }
        if (places.isEmpty()) {
            center.viewpager.visibility = View.GONE
            center.tvCity.text = ""
            showEmptyCity()
        } else {
            emptyCityView?.visibility = View.GONE
            center.viewpager.visibility = View.VISIBLE
            center.viewpager.post(PlaceSelectRunnable(center.viewpager, adapter.items, this))
        }
        // The drawer lists the same places; a tap there switches the page.
        mViewBind.menuView.placeAdapter.setDataList(places)
        mViewBind.menuView.refreshAll()
    }

    private fun showEmptyCity() {
        val view = emptyCityView ?: mViewBind.centerBinding.layoutEmptyCity.let { stub ->
            stub.layoutResource = R.layout.vest_layout_main_empty_city
            stub.inflate()
        }.also { view ->
            emptyCityView = view
            view.findViewById<View>(R.id.tv_empty_city)!!.setOnClickListener(AddCityClickAction(this))
            view.findViewById<View>(R.id.tv_recommend)!!.setOnClickListener(SearchOpenAction(this))
            view.findViewById<View>(R.id.tv_city_list)!!.setOnClickListener(PlaceListOpenAction(this))
            view.findViewById<View>(R.id.ll_location)!!.setOnClickListener(LocateMeClickAction(this))
        }
        view.visibility = View.VISIBLE
    }

    /** The location permission's answer goes to the helper that asked (LocateMeClickAction). */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        AppComponent.getInstance().get(LocationHelper::class.java)
            .handlePermissionResult(requestCode, arrayOf(*permissions), grantResults)
    }

    /** Locating is done by the search screen, which saves the located place and comes back. */
    fun startLocating() {
        startActivity(
            Intent(this, SearchActivity::class.java)
                .putExtra("bundle_loc", true)
                .putExtra("bundle_from_guide", true)
        )
    }

    fun closeMenu() {
        mViewBind.drawer.closeDrawer(GravityCompat.START)
    }

    fun showLoadingDialog(message: String, show: Boolean) {
        if (show) showMessage(message) else onStateChanged()
    }

    fun updateLoading(loading: Boolean) {
        if (loading) showMessage(getString(R.string.index_txt_verify)) else onStateChanged()
    }

    fun refreshUserInfo() {
        mViewBind.menuView.refreshAdVisibility()
    }

    /** Shows the next queued popup, if the screen is still there. */
    fun showNextPopup() {
        if (isFinishing || isDestroyed) return
        popupQueue.removeFirstOrNull()?.run()
    }

    fun showOrderStatusDialog(message: String, buttonText: String, status: String, itemId: String?, confirmOnly: Boolean) {
        CenterDialog.createWithTexts(
            this, getString(R.string.app_name), message, buttonText,
            getString(R.string.we_txt_cancel), confirmOnly
        )
    }

    /** The background follows the weather shown: a new reading, the tester, or the animation switch. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onWeatherTypeEvent(event: WeatherTypeEvent) {
        val current = AppComponent.getInstance().placeModule.currItem
        if (event.placeItem != null && current != null && event.placeItem.id != current.id) return
        // With the animation switched off the background shows the empty scene.
        if (!ConfigMng.getWeatherBgAnim()) {
            mViewBind.weatherBgView.setHide(true)
            return
        }
        mViewBind.weatherBgView.updateWeather(
            WeatherBgParams(
                event.weatherType ?: "", event.accuCode,
                event.currentTime < event.sunriseTime || event.currentTime > event.sunsetTime,
                event.currentTime, event.sunriseTime, event.sunsetTime, event.windSpeed
            )
        )
    }

    companion object {
        /** The flag the app/main tasks read when they run. */
        @JvmField
        var companionValue = 0

        const val POPUP_DELAY_MS = 2000L

        /** Makes the place current and shows its name and weather background. */
        @JvmStatic
        fun showPlace(activity: MainActivity, place: PlaceItem?) {
            if (place == null) return
            AppComponent.getInstance().placeModule.setCurrItem(place)
            activity.mViewBind.centerBinding.tvCity.text = place.city
            val weather = AppComponent.getInstance().weatherModule.getCurrWeatherLocal(place) ?: return
            val lat = place.geoPoint.x.toDouble()
            val lon = place.geoPoint.y.toDouble()
            val event = WeatherTypeEvent(
                place, weather.weather_code?.value as? String ?: "", weather.weather_icon,
                (weather.wind_speed?.value as? Double) ?: 0.0
            )
            // Deciding day or night stores the place's sunrise and sunset from its saved forecast.
            WeatherUtils.isNightSafe(place)
            event.sunriseTime = AppComponent.getInstance().weatherModule.getSunriseTime(lat, lon)
            event.sunsetTime = AppComponent.getInstance().weatherModule.getSunsetTime(lat, lon)
            // Those are the place's wall-clock times on this device's clock; now is read the same way.
            event.currentTime = DateFormatter.getPlaceTime(place)
            // Posted, so the drawer's place card hears of the weather too.
            EventBus.getDefault().post(event)
        }
    }
}
