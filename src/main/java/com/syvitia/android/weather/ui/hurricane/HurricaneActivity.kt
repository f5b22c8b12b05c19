/*
 * Shows storms on a Google map around a saved place and lets the user inspect one storm's past and
 * forecast track. The storm list arrives through the view model's stormListData. Once both that
 * list and the map exist, showStormMarkers places a place marker and one rotating icon per storm,
 * and it does this only once. Tapping a storm icon runs loadStormInfo, which uses the view model
 * cache, a persisted JSON copy under thirty minutes old, or a network request. The stormInfoData
 * observer then redraws the path markers and polyline and hands them to PathMarkerAnimator, whose
 * callbacks, the seek bar and path-marker taps drive showStormDetail to fill the info panel and
 * range circle.
 */
package com.syvitia.android.weather.ui.hurricane

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.view.animation.LinearInterpolator
import android.widget.SeekBar

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.Circle
import com.google.android.gms.maps.model.CircleOptions
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.Polyline
import com.google.android.gms.maps.model.PolylineOptions
import com.google.gson.reflect.TypeToken
import com.syvitia.android.weather.databinding.ActivityHurricaneBinding
import com.syvitia.app.framework.mvvm.base.activity.BaseVmVbActivity
import com.syvitia.weather.core.httprequest.model.HttpSubscriber
import com.syvitia.weather.core.module.hurricane.model.StormForecast
import com.syvitia.weather.core.module.hurricane.model.StormHistory
import com.syvitia.weather.core.module.hurricane.model.StormInfoResp
import com.syvitia.weather.core.module.hurricane.model.StormListItem
import com.syvitia.weather.core.module.model.PlaceItem
import com.weather.forecast.channel.local.R

import app.ads.callback.ActionDispatcher
import analytics.EventReporter
import common.getInstance
import common.setDebouncedClickListener
import date.DateFormatter
import display.setStatusBarColor
import display.toPx
import app.hurricane.map.HurricaneViewShowAction
import app.hurricane.map.MarkerRotationListener
import app.hurricane.map.PathMarkerAnimator
import app.hurricane.map.StormHistoryCallback
import app.hurricane.map.StormListCallback
import app.config2.AppConfig
import app.hurricane.data.StormInfoCacheCallback
import app.hurricane.data.StormListLoader
import app.weather.WeatherUtils

import com.blankj.utilcode.util.GsonUtils

import java.math.BigDecimal
import java.util.TreeMap

class HurricaneActivity : BaseVmVbActivity<HurricaneViewModel, ActivityHurricaneBinding>(),
    OnMapReadyCallback {

    companion object {
        const val INTENT_KEY_CITY_ID = "INTENT_KEY_CITY_ID"
        const val INTENT_KEY_STORM_KEY = "INTENT_KEY_STORM_KEY"

        /**
         * Puts the city id and the nullable storm key into the intent; initView finishes the
         * screen if the id is missing or unknown, and a null key just means no storm is
         * preselected.
         */
        fun start2(context: Context, cityId: Int, stormKey: String?) {
            val intent = Intent(context, HurricaneActivity::class.java)
            intent.putExtra(INTENT_KEY_CITY_ID, cityId)
            intent.putExtra(INTENT_KEY_STORM_KEY, stormKey)
            context.startActivity(intent)
        }

        /**
         * Does nothing unless the context is an AppCompatActivity, because the dispatcher needs
         * its lifecycle and fragment manager; the launch itself is the block handed to
         * ActionDispatcher.dispatch under the tag, so whether and when it runs is up to the
         * dispatcher.
         */
        fun startWhenOpenAllowed(context: Context, cityId: Int, stormKey: String?) {
            if (context is AppCompatActivity) {
                val tag = "typhoon_open"
                ActionDispatcher.dispatch(
                    context,
                    context.lifecycle,
                    context.supportFragmentManager,
                    tag
                ) {
                    // 这里处理允许继续启动Activity的逻辑
                    if (!context.isFinishing && !context.isDestroyed) {
                        // The block may run after the caller has started closing, so the launch is
                        // skipped once the caller is finishing or destroyed.
                        start2(context, cityId, stormKey)
                    }
                }
            }
        }
    }

    /**
     * Set in initView before the map is requested; its geoPoint supplies the latitude (x) and
     * longitude (y) for the place marker and the camera.
     */
    lateinit var mPlaceItem: PlaceItem

    var stormKey: String? = null

    /**
     * Guard flag for showStormMarkers, which is called from three places; it flips to true on the
     * first call that has both the map and the list, so later calls add nothing twice.
     */
    var markersAdded = false
    var dataLoaded = false
    var googleMap: GoogleMap? = null
    @JvmField
    var stormList: List<StormListItem>? = null
    var rotateAnimator: ValueAnimator? = null
    /**
     * The canvas, bitmap and two paints form one shared drawing surface created in initData and
     * reused for every path marker icon by createStormMarker.
     */
    lateinit var pathMarkerCanvas: Canvas
    lateinit var pathMarkerBitmap: Bitmap
    lateinit var pathMarkerCirclePaint: Paint
    lateinit var pathMarkerStrokePaint: Paint
    /**
     * Declared lateinit, so any use before initData assigns it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var hurricanePlayer: PathMarkerAnimator
    /**
     * True from the moment loadStormInfo starts until the stormInfoData observer runs; while true,
     * taps on other storms are ignored.
     */
    var loadingStorm = false
    var currentLocationMarker: Marker? = null
    /**
     * Markers and polyline of the storm currently drawn; the observer removes them before drawing
     * the next storm so only one track is on the map.
     */
    var pathMarkers: ArrayList<Marker>? = null
    var pathPolylines: ArrayList<Polyline>? = null
    var selectedMarker: Marker? = null
    /**
     * Created lazily by the first showStormDetail and then only moved and resized, so at most one
     * range circle exists.
     */
    var rangeCircle: Circle? = null
    /**
     * Maps a storm key to its icon marker so an intent-supplied storm key can be resolved to the
     * marker to open.
     */
    var markersByKey = HashMap<String, Marker>()

    /**
     * Every marker this screen adds carries one of these subclasses as its tag; the marker click
     * listener chooses its action by the tag's type.
     */
    abstract class MarkerTag

    class CurrentLocationTag : MarkerTag()

    /**
     * Only the key is kept as a property; the click listener uses it to look the storm up again in
     * stormList.
     */
    class StormMarkerTag(val key: String, item: StormListItem) : MarkerTag() {
        var highlighted = false
    }

    /**
     * Shared data for one point on a storm track: the storm, the icon colour, the range circle
     * radius in metres and progress, which is the point's index in the combined
     * history-then-forecast list.
     */
    abstract class MarkerPathBaseTag(
        key: String,
        val item: StormListItem,
        val color: Int,
        val radius: Double,
        val progress: Int,
    ) : MarkerTag()

    class ForecastMarkerTag(
        key: String,
        item: StormListItem,
        color: Int,
        radius: Double,
        progress: Int,
        val forecast: StormForecast,
    ) :
        MarkerPathBaseTag(key, item, color, radius, progress)

    class HistoryMarkerTag(
        key: String,
        item: StormListItem,
        color: Int,
        radius: Double,
        progress: Int,
        val history: StormHistory,
    ) :
        MarkerPathBaseTag(key, item, color, radius, progress)


    /**
     * Wires the view clicks, the seek bar and the two view model observers; the observers are the
     * only places that react to loaded storm data.
     */
    override fun observeData() {
        mViewBind.ivBack.setDebouncedClickListener {
            finish()
        }
        mViewBind.ivLocate.setDebouncedClickListener {
            moveCameraToPlace(true)
        }
        mViewBind.llyInfoDetail.setDebouncedClickListener {
            // The arrow flips between 0 and 180 degrees; a result of 180 means the panel is being
            // opened, e.g. 0 becomes 180, so the panel slides up from 204dp to 0 and the show
            // event is sent, and the next tap turns 180 into 0 and slides it back down.
            val angle = (mViewBind.ivInfoDetailArrow.rotation + 180f) % 360f
            mViewBind.ivInfoDetailArrow.rotation = angle
            if (angle != 0f) {
                EventReporter.onEvent("typhoon_detail_show")
                val animator = ObjectAnimator.ofFloat(
                    mViewBind.clyInfo, "translationY",
                    204F.toPx, 0f
                )
                animator.duration = 300
                animator.start()
            } else {
                val animator = ObjectAnimator.ofFloat(
                    mViewBind.clyInfo, "translationY",
                    0f, 204F.toPx
                )
                animator.duration = 300
                animator.start()
            }
        }
        /**
         * Acts as a play/pause toggle: a running animation is cancelled, otherwise playback starts
         * from the animator's own state.
         */
        mViewBind.ivPlay.setOnClickListener {
            if (hurricanePlayer.animating) {
                hurricanePlayer.animator?.cancel()
            } else {
                hurricanePlayer.startAnimation()
            }
        }
        mViewBind.controlProgress.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(
                seekBar: SeekBar?,
                progress: Int,
                fromUser: Boolean,
            ) {
                // Only user drags are handled; progress set in code by onPositionChanged or
                // showStormDetail would otherwise feed back into the player.
                if (fromUser) {
                    // The bar counts 100 steps per path point, so dividing by 100 gives a position
                    // in path-point units, e.g. 350 becomes 3.5, halfway between the fourth and
                    // fifth points.
                    val pathProgress = seekBar!!.progress / 100f
                    // Dragging before any storm path has been handed to the player is ignored.
                    if (hurricanePlayer.pathMarkers != null) {
                        hurricanePlayer.animator?.cancel()
                        hurricanePlayer.position = pathProgress
                        hurricanePlayer.updatePosition(pathProgress)
                    }
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
                onProgressStartTrack()
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                onProgressStopTrack()
            }
        })
        /**
         * Every delivery replaces the list, but showStormMarkers draws only for the first delivery
         * that finds the map ready.
         */
        mViewModel.stormListData.observe(this) {
            stormList = it
            showStormMarkers()
        }
        mViewModel.stormInfoData.observe(this) { result ->
            loadingStorm = false
            // loadingStorm is cleared first so a null result still lets the user tap another
            // storm.
            if (result == null) return@observe
            dataLoaded = true
            // 停止旋转动画
            rotateAnimator?.cancel()
            // 停止时间轴播放
            hurricanePlayer.animator?.cancel()
            pathMarkers?.forEach { it.remove() }
            pathPolylines?.forEach { it.remove() }
            selectedMarker = result.marker
            val storm = result.item
            val info = result.resp
            // History points are added before forecast points and each tag records markers.size at
            // that moment, so the tags' progress values run 0, 1, 2 and so on across both lists in
            // drawing order.
            val markers = ArrayList<Marker>()
            val points = ArrayList<LatLng>()
            val radiusPx = 4f.toPx
            val strokeRadiusPx = 3.5f.toPx

            // 添加历史路径标记
            val historyColor = ContextCompat.getColor(this, R.color.c1_start)
            for (history in info.history.filterNotNull()) {
                val marker = createStormMarker(
                    historyColor, radiusPx, strokeRadiusPx, false, history.lat, history.lon
                ) ?: continue
                marker.setAnchor(0.5f, 0.5f)
                // History points use the same fixed 20000 m range radius as forecast points.
                marker.tag = HistoryMarkerTag(storm.key, storm, historyColor, 20000.0, markers.size, history)
                markers.add(marker)
                points.add(marker.position)
            }

            // 添加预测路径标记
            val forecastColor = ContextCompat.getColor(this, R.color.hurricane_range_stroke)
            for (forecast in info.forecasts.filterNotNull()) {
                val marker = createStormMarker(
                    forecastColor, radiusPx, strokeRadiusPx, true, forecast.lat, forecast.lon
                ) ?: continue
                marker.setAnchor(0.5f, 0.5f)
                // Circle radius is in metres. Forecast points carry no radius, so they use the
                // same fixed 20000 m as history points.
                marker.tag = ForecastMarkerTag(
                    storm.key, storm, forecastColor, 20000.0, markers.size, forecast
                )
                markers.add(marker)
                points.add(marker.position)
            }

            // 连接路径点
            val polyline = googleMap?.addPolyline(
                PolylineOptions()
                    .addAll(points)
                    .width(1f.toPx)
                    .color(Color.BLACK)
            )
            pathPolylines = ArrayList<Polyline>().apply {
                if (polyline != null) {
                    add(polyline)
                }
            }
            // Stored so the next storm's result can remove these markers; the same list is given
            // to the player, which animates along it.
            pathMarkers = markers

            // 开始播放动画
            hurricanePlayer.start(markers)
        }
    }

    private fun onProgressStartTrack() {
    }

    private fun onProgressStopTrack() {
    }

    /**
     * Builds the shared icon surface and the path player, then asks StormListLoader to fetch the
     * storm list for the view model.
     */
    override fun initData() {
        val markerSizePx = 8f.toPx.toInt()
        // The bitmap is 8dp square, matching the 4dp fill radius used in the observer: a circle
        // centred at (4dp, 4dp) with radius 4dp exactly fills it, and the 3.5dp stroke circle with
        // 1dp width reaches 3.5 + 0.5 = 4dp, so it stays inside too.
        pathMarkerBitmap = Bitmap.createBitmap(markerSizePx, markerSizePx, Bitmap.Config.ARGB_8888)
        pathMarkerCanvas = Canvas(pathMarkerBitmap)
        pathMarkerCirclePaint = Paint(Paint.ANTI_ALIAS_FLAG)
        pathMarkerStrokePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            strokeWidth = 1f.toPx
            style = Paint.Style.STROKE
            color = ContextCompat.getColor(
                this@HurricaneActivity, R.color.black_un_trans_70
            )
        }
        hurricanePlayer =
            PathMarkerAnimator(object : PathMarkerAnimator.PathListener {
            override fun onMarkerSelected(marker: Marker) {
                showStormDetail(marker)
            }

            override fun onPositionChanged(
                pathProgress: Float,
                latitude: Double,
                longitude: Double,
                radius: Double,
            ) {
                // Moves the place-marker field and the range circle along the path, and mirrors
                // the progress onto the seek bar at 100 steps per path point, e.g. 2.25 becomes
                // 225.
                val target = LatLng(latitude, longitude)
                currentLocationMarker?.position = target
                rangeCircle?.radius = radius
                rangeCircle?.center = target
                val progressValue = (pathProgress * 100).toInt()
                mViewBind.controlProgress.progress = progressValue
            }

            override fun onIndexChanged(pathSize: Float) {
                // Sizes the bar to 100 steps per path point, e.g. a size of 12.0 gives a maximum
                // of 1200; the play button is shown as selected because playback has begun.
                mViewBind.controlProgress.max = pathSize.toInt() * 100
                mViewBind.ivPlay.isSelected = true
            }

            override fun onAnimationFinished() {
                mViewBind.ivPlay.isSelected = false
            }
        })
        StormListLoader.loadStormList(StormListCallback(mViewModel), false)
    }

    override fun initView() {
        // A missing extra falls back to -1, the same value that getIntExtra returns when the key
        // is absent, and both end the screen.
        val cityId = intent?.getIntExtra(INTENT_KEY_CITY_ID, -1) ?: -1
        if (cityId == -1) {
            finish()
            return
        }

        val item = getInstance().placeModule.getPlaceById(cityId)
        if (item == null) {
            finish()
            return
        }

        this.mPlaceItem = item
        stormKey = intent?.getStringExtra(INTENT_KEY_STORM_KEY)

        setStatusBarColor(
            this, ContextCompat.getColor(
                this,
                R.color.c1_start
            )
        )

        (supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment).getMapAsync(
            this
        )

        EventReporter.onEvent("typhoon_page_show")

        // The map loads asynchronously; onMapReady receives it and continues the setup.
        mViewBind.viewBanner.loadBanner("typhoon_banner", HurricaneViewShowAction(this))
    }

    /**
     * Stops both animators so they do not keep calling back into a destroyed activity, then frees
     * the shared icon bitmap.
     */
    override fun onDestroy() {
        super.onDestroy()
        hurricanePlayer.animator?.cancel()
        rotateAnimator?.cancel()
        // Guarded so that recycling twice does not happen.
        if (!pathMarkerBitmap.isRecycled) {
            pathMarkerBitmap.recycle()
        }
    }

    /**
     * Terrain style with the map toolbar off; the loaded callback gives showStormMarkers one more
     * try after tiles load, in case the list arrived in between.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        googleMap.mapType = GoogleMap.MAP_TYPE_TERRAIN
        googleMap.uiSettings.isMapToolbarEnabled = false

        // 地图加载完成后添加标记点
        googleMap.setOnMapLoadedCallback {
            showStormMarkers()
        }

        // Must be assigned before the showStormMarkers call below, since that method returns at
        // once while googleMap is null.
        this@HurricaneActivity.googleMap = googleMap
        // 如果数据已经加载，直接显示标记
        showStormMarkers()
    }

    /**
     * Draws a filled dot with a dark ring into the shared bitmap and adds a marker with that image
     * at the given position. The bitmap is erased and redrawn on every call, so calls must not
     * overlap and initData must have run. It returns null when the map is not yet available.
     */
    fun createStormMarker(
        color: Int,
        radiusPx: Float,
        strokeRadiusPx: Float,
        highlight: Boolean,
        latitude: Double,
        longitude: Double
    ): Marker? {
        // 清除画布
        pathMarkerBitmap.eraseColor(Color.TRANSPARENT)

        // 绘制填充圆形
        pathMarkerCirclePaint.color = color
        pathMarkerCanvas.drawCircle(radiusPx, radiusPx, radiusPx, pathMarkerCirclePaint)

        // 绘制描边圆形
        val alpha = if (highlight) 100 else 255
        pathMarkerStrokePaint.alpha = alpha
        pathMarkerCanvas.drawCircle(
            radiusPx,
            radiusPx,
            strokeRadiusPx,
            pathMarkerStrokePaint
        )

        return googleMap?.addMarker(
            MarkerOptions()
                .position(LatLng(latitude, longitude))
                .icon(BitmapDescriptorFactory.fromBitmap(pathMarkerBitmap))
        )
    }

    /**
     * 格式化经纬度
     */
    fun formatLatLng(latitude: Double, longitude: Double): String {
        // Rounds to one decimal with half-up rounding on the exact binary value of the double,
        // then drops the sign; the hemisphere comes from the unrounded value, e.g. -23.46 gives
        // 23.5 with the south text and -0.04 gives 0.0 with the south text.
        val latAbs =
            kotlin.math.abs(BigDecimal(latitude).setScale(1, BigDecimal.ROUND_HALF_UP).toDouble())
        val latDir = getString(if (latitude >= 0) R.string.radar_txt_north else R.string.radar_txt_south)
        val lonAbs =
            kotlin.math.abs(BigDecimal(longitude).setScale(1, BigDecimal.ROUND_HALF_UP).toDouble())
        val lonDir = getString(if (longitude >= 0) R.string.radar_txt_east else R.string.radar_txt_west)
        return "$latAbs°$latDir $lonAbs°$lonDir"
    }

    /**
     * 在地图上显示台风/飓风标记点
     */
    fun showStormMarkers() {
        // Runs only once, when both the map and the storm list exist; either may arrive first,
        // which is why it is called from the list observer, onMapReady and the map-loaded
        // callback.
        val map = googleMap ?: return
        val storms = stormList ?: return
        if (markersAdded) {
            return
        }
        markersAdded = true

        // 添加当前地点标记
        val placeMarker = map.addMarker(
            MarkerOptions()
                .position(LatLng(mPlaceItem.geoPoint.x.toDouble(), mPlaceItem.geoPoint.y.toDouble()))
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_current_location))
        )
        placeMarker?.setAnchor(0.5f, 0.5f)
        placeMarker?.setTag(CurrentLocationTag())

        // 设置标记点击监听
        map.setOnMarkerClickListener { marker ->
            when (val tag = marker.tag) {
                is StormMarkerTag -> {
                    // The storm is looked up by key in the current list; a key no longer in the
                    // list means the tap does nothing.
                    val storm = stormList?.firstOrNull { it.key == tag.key }
                    if (storm != null) {
                        loadStormInfo(storm, marker)
                    }
                }
                is MarkerPathBaseTag -> showStormDetail(marker)
            }
            // Returning true consumes the click, so the map's default marker behaviour (info
            // window and camera move) does not happen.
            true
        }

        // 如果台风列表为空，只移动到当前地点
        if (storms.isEmpty()) {
            moveCameraToPlace(false)
            return
        }

        // 添加台风标记
        for (storm in storms) {
            val marker = map.addMarker(
                MarkerOptions()
                    .position(LatLng(storm.lat, storm.lon))
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_map_hurricane))
            )
            // Markers that the map fails to create are left out of markersByKey, so an intent key
            // for them finds no marker below.
            if (marker != null) {
                marker.setTag(StormMarkerTag(storm.key, storm))
                marker.setAnchor(0.5f, 0.5f)
                markersByKey[storm.key] = marker
            }
        }

        // 启动标记旋转动画
        rotateAnimator = android.animation.ValueAnimator.ofFloat(360f, 0f).apply {
            interpolator = LinearInterpolator()
            duration = 3000
            repeatCount = android.animation.ValueAnimator.INFINITE
            repeatMode = android.animation.ValueAnimator.RESTART
            addUpdateListener(MarkerRotationListener(this@HurricaneActivity))
            start()
        }

        // 查找当前传入的台风或移动到当前地点
        val targetStorm = storms.firstOrNull { it.key == stormKey }
        if (targetStorm == null) {
            moveCameraToPlace(false)
        } else {
            val marker = markersByKey[targetStorm.key]
            if (marker != null) {
                loadStormInfo(targetStorm, marker)
            }
        }
    }

    /**
     * 移动地图相机到当前地点
     */
    fun moveCameraToPlace(animate: Boolean) {
        // Centres on the saved place at zoom 4; animate is true only for the locate button, while
        // the initial positioning jumps there at once.
        val map = googleMap ?: return
        val cameraPosition = CameraPosition.Builder()
            .target(LatLng(mPlaceItem.geoPoint.x.toDouble(), mPlaceItem.geoPoint.y.toDouble()))
            .zoom(4f)
            .build()

        if (animate) {
            map.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition), null)
        } else {
            map.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition))
        }
    }

    /**
     * 加载台风/飓风详细信息
     */
    fun loadStormInfo(storm: StormListItem, marker: Marker) {
        // Taps are ignored while a request is outstanding or the path is playing, so only one
        // storm's track is built at a time.
        if (loadingStorm || hurricanePlayer.animating) {
            return
        }
        val map = googleMap ?: return
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(marker.position, 4.0f))
        loadingStorm = true
        val model = mViewModel
        // First tier: a result already in the view model is posted straight to stormInfoData,
        // which is the same observer that clears loadingStorm.
        val cached = model.stormInfoCache[storm.key]
        if (cached != null) {
            model.stormInfoData.postValue(cached)
            return
        }
        // The timestamp defaults to 0, so a storm never fetched before always goes to the network
        // branch.
        val callback = StormHistoryCallback(storm, marker, model)
        val lastTime = AppConfig.getInstance()
            .getLong("key_hurricane_info_last_time" + storm.key, 0L)
        // 半小时内使用本地缓存
        if (System.currentTimeMillis() - lastTime <= 1800000L) {
            var resp: StormInfoResp? = null
            val json = AppConfig.getInstance()
                .getString("key_hurricane_info_last_data" + storm.key, null)
            if (json != null) {
                try {
                    resp = GsonUtils.getGson().fromJson<StormInfoResp>(
                        json,
                        object : TypeToken<StormInfoResp>() {}.type
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            if (resp != null) {
                callback.onSuccess(resp)
            } else {
                callback.onError(-2)
            }
        } else {
            // A TreeMap sends the query parameters in key order: basin_id, gov_id, year.
            val params = TreeMap<String, Any>()
            params["year"] = storm.year
            params["basin_id"] = storm.basin_id
            params["gov_id"] = storm.gov_id
            val requestManager = getInstance().httpModule.requestManager
            val apiModule = getInstance().httpModule.apiClient
            // The network result goes through StormInfoCacheCallback before reaching the history
            // callback built above.
            requestManager.execute(
                apiModule.api.service.getStormInfo(apiModule.buildCommonParams() as Map<String, Any>, params),
                HttpSubscriber(StormInfoCacheCallback(storm, callback))
            )
        }
    }

    /**
     * Fills the info panel for one track point and moves the range circle and the place-marker
     * field to it. The tag is cast to MarkerPathBaseTag, so callers must pass a path marker; any
     * other tag makes the cast throw. Only history and forecast tags fill the panel.
     */
    fun showStormDetail(marker: Marker) {
        val storm = marker.tag as MarkerPathBaseTag
        val stormName = storm.item.name

        // Starts as "--" and is replaced only for history points, since forecasts have no movement
        // data here.
        var juli = "--"
        val lv: String
        val ispeed: Double
        val sspeed: Double
        val maxUnit: String
        val iunits: String
        val type: String
        val time: String
        val cr: Double
        val position: String
        if (storm is HistoryMarkerTag) {
            cr = storm.radius
            val history = storm.history
            ispeed = history.max_speed.toDouble()
            maxUnit = history.max_speed_unit
            sspeed = history.sustained_speed.toDouble()
            iunits = history.sustained_speed_unit
            type = history.type
            // The timestamp is multiplied by 1000 to get the milliseconds passed to the date
            // formatters.
            val date = 1000 * history.timestamp
            time = "${WeatherUtils.formatMonthDay(this@HurricaneActivity, date)} ${
                DateFormatter.formatTime(
                    date
                )
            }"
            juli = history.movement?.degrees_tag ?: "--"
            // A pressure of exactly 0 is treated as unknown and shown as "--".
            lv = if (history.pressure != 0.0f) {
                "${history.pressure}${history.pressure_unit}"
            } else {
                "--"
            }
            position = formatLatLng(history.lat, history.lon)
        } else {
            if (storm !is ForecastMarkerTag) {
                return
            }
            cr = storm.radius
            val forecast = storm.forecast
            ispeed = forecast.max_speed.toDouble()
            maxUnit = forecast.max_speed_unit
            sspeed = forecast.sustained_speed.toDouble()
            iunits = forecast.sustained_speed_unit
            type = forecast.type
            val date = 1000 * forecast.timestamp
            time = "${WeatherUtils.formatMonthDay(this@HurricaneActivity, date)} ${
                DateFormatter.formatTime(
                    date
                )
            }"
            position = formatLatLng(forecast.lat, forecast.lon)
            // Forecast points show no pressure.
            lv = "--"
        }
        // maxWind与units 单位转换
        val windParts = WeatherUtils.formatWindParts(ispeed, maxUnit)
        val mps = WeatherUtils.toKmhIfNeeded(sspeed, iunits)

        // 显示圆
        if (rangeCircle == null) {
            val circleOptions = CircleOptions()
                .center(marker.position)
                .radius(cr)
                .fillColor(ContextCompat.getColor(this, R.color.hurricane_range))
                .strokeColor(ContextCompat.getColor(this, R.color.hurricane_range_stroke))
                .strokeWidth(1F.toPx)
            rangeCircle = googleMap?.addCircle(circleOptions)
        } else {
            rangeCircle?.radius = cr
            rangeCircle?.center = marker.position
        }

        mViewBind.clyInfo.isVisible = true
        mViewBind.ivInfoIcon.setColorFilter(storm.color)
        mViewBind.tvInfoName.text = stormName
        mViewBind.tvInfoType.text = type
        mViewBind.tvInfoTime.text = time

        // 按风速(m/s)换算风力等级
        val windLevel = when {
            mps <= 0.2 -> 1
            mps <= 1.5 -> 2
            mps <= 3.3 -> 3
            mps <= 7.9 -> 4
            mps <= 10.7 -> 5
            mps <= 13.8 -> 6
            mps <= 17.1 -> 7
            mps <= 20.7 -> 8
            mps <= 24.4 -> 9
            mps <= 28.4 -> 10
            mps <= 32.6 -> 11
            mps <= 36.9 -> 12
            mps <= 41.4 -> 13
            mps <= 46.2 -> 14
            mps <= 50.9 -> 15
            else -> 16
        }
        mViewBind.flyInfoWindLevel.setInfo(
            R.drawable.svg_ic_typhoon_pop_1,
            getString(R.string.typhoon_detail_windlv), windLevel.toString()
        )
        mViewBind.flyInfoWindDirection.setInfo(
            R.drawable.svg_ic_winds,
            getString(R.string.typhoon_detail_move), juli
        )
        mViewBind.flyInfoPressure.setInfo(
            R.drawable.svg_ic_typhoon_pop_2,
            getString(R.string.radar_txt_center),
            lv
        )
        mViewBind.flyInfoWindMaxspeed.setInfo(
            R.drawable.svg_ic_index_wind,
            getString(R.string.typhoon_detail_speed),
            "${windParts[0]}${windParts[1]}"
        )
        mViewBind.flyInfoPosition.setInfo(
            R.drawable.ic_svg_local,
            getString(R.string.radar_txt_position),
            position
        )

        currentLocationMarker?.position = marker.position

        // 与时间轴同步
        if (mViewBind.clyProgress.isVisible) {
            mViewBind.controlProgress.progress = (storm.progress * 100)
            mViewBind.tvTime.text = time
        }
    }
}
