/*
 * Applies LiveData emissions to one of several screens, choosing the branch by observerType and
 * casting both the target and the emitted value to that branch's types. Type 0 redraws a storm's
 * track on the hurricane map: it clears the previous path markers, lines and current-location
 * marker, builds history markers and then forecast markers, joins neighbouring markers with
 * gradient polylines, fits the camera and primes the hurricane player. Type 1 loads earthquake
 * data into the map activity's list and markers. Type 2 shows city search results or an empty
 * view. Type 3 applies refresh or load-more news states to a fragment's adapter. Any other type
 * asks a BaseVmActivity to handle a state change. The observerType given to the constructor must
 * match both the target and the LiveData value type, or the casts throw ClassCastException.
 */
package app.hurricane.map

import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.animation.AnimationUtils
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.listeners.ActionClickListener
import display.toPx
import app.weather.WeatherUtils
import analytics.EventReporter
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.Polyline
import com.google.android.gms.maps.model.PolylineOptions
import com.google.android.gms.maps.model.StrokeStyle
import com.google.android.gms.maps.model.StyleSpan
import com.google.android.play.core.appupdate.d_2
import com.syvitia.android.weather.databinding.ActivityHurricaneBinding
import com.syvitia.android.weather.databinding.ActivityPositionSearchBinding
import com.syvitia.android.weather.databinding.FragmentNewsCommonListBinding
import com.syvitia.android.weather.ui.hurricane.HurricaneActivity
import com.syvitia.android.weather.ui.hurricane.HurricaneViewModel
import com.syvitia.android.weather.ui.main.EarthQurkeMapActivity
import com.syvitia.android.weather.ui.main.PositionSearchActivity
import com.syvitia.android.weather.ui.news.BaseListNewsFragment
import com.syvitia.android.weather.ui.news.BaseListNewsViewModel
import com.syvitia.app.framework.mvvm.base.activity.BaseVmActivity
import com.syvitia.weather.core.module.earthquake.model.EarthQurkeInfo
import com.weather.forecast.channel.local.R
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin
import ui.listeners.CityClickListener
import ui.listeners.ScrollToEarthquakeRunnable

class ViewUpdateObserver<T>(private val target: T, private val observerType: Int) :
    Observer<Any> {
    override fun onChanged(t: Any?) {
        when (observerType) {
            0 -> {
                val hurricaneActivity = target as HurricaneActivity
                val state = t as HurricaneViewModel.StormDetail?
                with(hurricaneActivity) {
                    var binding = mViewBind as ActivityHurricaneBinding
                    // The loading flag is cleared on every emission, including a null one, so an
                    // empty result still ends the loading state.
                    loadingStorm = false
                    state?.let {
                        // Remove the old markers
                        pathMarkers?.forEach {
                            it.remove()
                        }
                        pathMarkers = null
                        // Remove the old polylines
                        pathPolylines?.forEach {
                            it.remove()
                        }
                        pathPolylines = null
                        // Remove current location marker
                        selectedMarker?.remove()
                        selectedMarker = null

                        // The storm key is saved on the activity and copied into every path marker
                        // tag below, which ties the whole path to this storm.
                        val stormKey = state.item.key
                        this.stormKey = stormKey
                        // The tapped storm marker is remembered as the current location marker;
                        // its tag is read again at the end to decide whether playback starts.
                        currentLocationMarker = it.marker
                        val resp = state.resp
                        // Get bounds
                        var minLat = state.item.lat
                        var minLon = state.item.lon
                        var maxLat = minLat
                        var maxLon = minLon
                        // Create new markers
                        val markers = ArrayList<Marker>()
                        // These are the outer and inner dot radii handed to createStormMarker,
                        // converted with toPx.
                        val outRadius = 4f.toPx
                        val inRadius = 3.5f.toPx
                        // The radius carries across points. A history point whose getMaxRadius
                        // returns null reuses the previous point's radius, beginning at 1000.0,
                        // and every forecast marker gets whatever radius the last history point
                        // left.
                        var radius = 1000.0
                        // filterNotNull drops null entries, so a null history point adds neither a
                        // marker nor a bounds update.
                        resp.history.filterNotNull().forEach {
                            val intensity =
                                WeatherUtils.toKmhIfNeeded(it.max_speed.toDouble(), it.max_speed_unit)
                            // Every history marker gets the same c1_start color, which also
                            // becomes the start color of the history polylines.
                            val color = ContextCompat.getColor(
                                this,
                                R.color.c1_start
                            )
                            val marker =
                                createStormMarker(color, outRadius, inRadius, false, it.lat, it.lon)
                            if (marker != null) {
                                it.getMaxRadius()?.let {
                                    radius = it
                                }
                                // markers.size before the add is the marker's index in the path,
                                // so the tags hold 0, 1, 2 and so on in history-then-forecast
                                // order.
                                marker.tag = HurricaneActivity.HistoryMarkerTag(
                                    stormKey, state.item, color, radius, markers.size, it
                                )
                                // The anchor centres the dot icon on its coordinate instead of at
                                // the icon's bottom edge.
                                marker.setAnchor(0.5f, 0.5f)
                                markers.add(marker)
                            }
                            // The bounds grow from each point's coordinates, even when
                            // createStormMarker returned null and no marker was added.
                            val lat = it.lat
                            val lon = it.lon
                            if (lat < minLat) {
                                minLat = lat
                            }
                            if (lon < minLon) {
                                minLon = lon
                            }
                            if (lat > maxLat) {
                                maxLat = lat
                            }
                            if (lon > maxLon) {
                                maxLon = lon
                            }
                        }
                        // This is taken before the forecasts are added, so it is the first history
                        // marker, or null when no history marker was created.
                        val locationMarker = markers.firstOrNull()
                        resp.forecasts.filterNotNull().forEach {
                            val intensity =
                                WeatherUtils.toKmhIfNeeded(it.max_speed.toDouble(), it.max_speed_unit)
                            val color = ContextCompat.getColor(
                                this, R.color.hurricane_range_stroke
                            )
                            val marker =
                                createStormMarker(color, outRadius, inRadius, true, it.lat, it.lon)
                            if (marker != null) {
                                // Forecast tags continue the same index sequence after the history
                                // markers and share the forecast color hurricane_range_stroke.
                                marker.tag = HurricaneActivity.ForecastMarkerTag(
                                    stormKey, state.item, color, radius, markers.size, it
                                )
                                marker.setAnchor(0.5f, 0.5f)
                                markers.add(marker)
                            }
                            val lat = it.lat
                            val lon = it.lon
                            if (lat < minLat) {
                                minLat = lat
                            }
                            if (lon < minLon) {
                                minLon = lon
                            }
                            if (lat > maxLat) {
                                maxLat = lat
                            }
                            if (lon > maxLon) {
                                maxLon = lon
                            }
                        }
                        pathMarkers = markers
                        // Create new polylines
                        val polylines = ArrayList<Polyline>()
                        val lineWidth = 2.5f.toPx
                        // Each pair of neighbouring markers gets one segment, so n markers give n
                        // - 1 polylines and a single marker draws none.
                        if (markers.size >= 2) {
                            for (i in 0 until markers.size - 1) {
                                val thisMarker = markers[i]
                                val nextMarker = markers[i + 1]
                                val thisTag = thisMarker.tag as HurricaneActivity.MarkerPathBaseTag
                                val nextTag = nextMarker.tag as HurricaneActivity.MarkerPathBaseTag
                                // The line fades from the start marker's tag color to the end
                                // marker's. History-to-history segments stay c1_start, the segment
                                // that crosses into the forecast blends to hurricane_range_stroke,
                                // and forecast segments use that color throughout.
                                val options = PolylineOptions()
                                    .add(thisMarker.position, nextMarker.position)
                                    .width(lineWidth)
                                    .color(nextTag.color)
                                    .addSpan(
                                        StyleSpan(
                                            StrokeStyle
                                                .gradientBuilder(thisTag.color, nextTag.color)
                                                .build()
                                        )
                                    )
                                // With no map, the segment is skipped and polylines stays shorter
                                // than the segment count.
                                googleMap?.addPolyline(options)?.let {
                                    polylines.add(it)
                                }
                                if (i == markers.size - 2) {
                                    // Add current location marker, rotated to the bearing of the last segment
                                    val lat1 = Math.toRadians(thisMarker.position.latitude);
                                    val lat2 = Math.toRadians(nextMarker.position.latitude);
                                    val lng1 = Math.toRadians(thisMarker.position.longitude);
                                    val lng2 = Math.toRadians(nextMarker.position.longitude);
                                    val y = sin(lng2 - lng1) * cos(lat2)
                                    val x =
                                        cos(lat1) * sin(lat2) - sin(lat1) * cos(lat2) * cos(lng2 - lng1)
                                    var brng = Math.toDegrees(atan2(y, x))
                                    // Negative bearings are shifted into the 0 to 360 range, so a
                                    // westward step of -90 becomes 270.
                                    if (brng < 0) {
                                        brng += 360
                                    }
                                    val options = MarkerOptions()
                                        .position(
                                            LatLng(
                                                nextMarker.position.latitude,
                                                nextMarker.position.longitude
                                            )
                                        )
                                        .icon(
                                            BitmapDescriptorFactory.fromResource(
                                                R.drawable.ic_current_location2
                                            )
                                        )
                                    // If googleMap is null the marker stays null, and the rotation
                                    // and tag writes are skipped by the safe calls.
                                    selectedMarker = googleMap?.addMarker(options)
                                    selectedMarker?.rotation = brng.toFloat()
                                    selectedMarker?.tag = HurricaneActivity.CurrentLocationTag()
                                }
                            }
                        }
                        pathPolylines = polylines

                        // Animate Camera
                        if (minLat != maxLat || minLon != maxLon) {
                            // Five degrees of padding go on each side; points spanning 10 to 20 N,
                            // for example, give a box of 5 to 25 N.
                            val offset = 5.0
                            val cameraUpdate = CameraUpdateFactory.newLatLngBounds(
                                LatLngBounds(
                                    LatLng(minLat - offset, minLon - offset),
                                    LatLng(maxLat + offset, maxLon + offset)
                                ), 0
                            )
                            // While dataLoaded is false the camera jumps straight to the bounds;
                            // after that it animates.
                            if (dataLoaded) {
                                googleMap?.animateCamera(cameraUpdate)
                            } else {
                                googleMap?.moveCamera(cameraUpdate)
                            }
                        }

                        // Prepare the path animation
                        var animate = false
                        // A running playback is left alone. The player takes a new path only when
                        // it is idle and the path has at least one segment.
                        if (!hurricanePlayer.animating && markers.size >= 2) {
                            // The player gets its own list, so setting the activity's pathMarkers
                            // to null on the next emission does not empty the list the player
                            // walks.
                            val pathMarkers = ArrayList<Marker>()
                            pathMarkers.addAll(markers)
                            hurricanePlayer.pathMarkers = pathMarkers
                            hurricanePlayer.lastMarker = null
                            hurricanePlayer.position = 0f
                            // loopStart is the last marker's index and loopEnd is the last history
                            // marker's index, because history markers come first. With 4 history
                            // and 3 forecast markers, loopStart is 6 and loopEnd is 3.
                            hurricanePlayer.loopStart = (pathMarkers.size - 1).toFloat()
                            var loopEnd = -1f
                            for (m in pathMarkers) {
                                if (m.tag is HurricaneActivity.HistoryMarkerTag) {
                                    loopEnd++
                                }
                            }
                            hurricanePlayer.loopEnd = loopEnd
                            // The listener is notified with loopStart as the current index before
                            // playback may start below.
                            hurricanePlayer.listener?.onIndexChanged(hurricanePlayer.loopStart)
                            animate = true
                        }

                        // Set info card
                        if (markers.size >= 2) {
                            binding.clyProgress.visibility = View.VISIBLE
                            binding.llyProgressNow.post {
                                // The "now" mark sits over the last history point of the time
                                // bar, once the bar has its width.
                                val historyCount = markers.count { m -> m.tag is HurricaneActivity.HistoryMarkerTag }
                                val bar = binding.controlProgress
                                // This is the usable width between the bar's paddings, which is
                                // the span the fraction below is scaled across.
                                val trackWidth = bar.width - bar.paddingLeft - bar.paddingRight
                                // Without history markers there is no point to mark, and the mark
                                // keeps its previous offset.
                                if (historyCount > 0) {
                                    // With 4 history markers out of 7 the fraction is 3/6 = 0.5.
                                    // Subtracting half the mark's width centres it over the middle
                                    // of the track.
                                    val fraction = (historyCount - 1).toFloat() / (markers.size - 1)
                                    binding.llyProgressNow.translationX =
                                        bar.left + bar.paddingLeft + trackWidth * fraction - binding.llyProgressNow.width / 2f
                                }
                            }
                        } else {
                            // Fewer than two markers means there is no timeline, so the progress
                            // area is hidden.
                            binding.clyProgress.visibility = View.GONE
                        }

                        // The highlighted flag makes playback start at most once per storm marker
                        // from here. Later loads of the same storm, or loads while the player is
                        // busy, show the first history point's detail instead.
                        val markerTag = it.marker.tag as HurricaneActivity.StormMarkerTag
                        if (!markerTag.highlighted && animate) {
                            markerTag.highlighted = true
                            // The play button is shown unselected just before playback starts.
                            binding.ivPlay.isSelected = false
                            hurricanePlayer.startAnimation()
                        } else {
                            // When no history marker exists, locationMarker is null and no detail
                            // is shown.
                            locationMarker?.let { showStormDetail(it) }
                        }
                    }
                }
            }

            1 -> {
                val earthQurkeMapActivity = target as EarthQurkeMapActivity
                val earthQurkeInfo = t as EarthQurkeInfo?
                earthQurkeInfo?.let {
                    // Nothing changes when d_2.v0 returns true for the feature list; otherwise the
                    // stored info, the list items and the map markers are all replaced.
                    if (!d_2.v0(it.features)) {
                        earthQurkeMapActivity.earthquakeInfo = it
                        earthQurkeMapActivity.adapter.items = it.features
                        // The whole list is redrawn because the items were swapped as one list.
                        earthQurkeMapActivity.adapter.notifyDataSetChanged()
                        // Add markers
                        earthQurkeMapActivity.addMarkers()
                        // The scroll to the earthquake runs on the main looper 1000 ms later,
                        // after the list and the markers have been set.
                        Handler(Looper.getMainLooper()).postDelayed(
                            ScrollToEarthquakeRunnable(earthQurkeMapActivity, it),
                            1000
                        )
                    }

                }
            }

            2 -> {
                val positionSearchActivity = target as PositionSearchActivity
                // The cast is to List<*>, so element types are not checked here, and the adapter
                // receives the items as they are.
                val gmapGetCityInfoBeans = t as List<*>?
                with(positionSearchActivity) {
                    var binding = binding as ActivityPositionSearchBinding
                    // The search event counts only when results arrive while the map layout is
                    // showing, and it is logged before that layout is hidden below.
                    if (binding.mapLayout?.visibility == View.VISIBLE) {
                        EventReporter.onEvent("locatemap_search")
                    }
                    // Both branches hide the suggestion list, the map and the confirm text and
                    // show the results area; they differ only in showing the empty view or the
                    // city list.
                    if (d_2.v0(gmapGetCityInfoBeans)) {
                        binding.searchResultList?.visibility = View.GONE
                        binding.mapLayout?.visibility = View.GONE
                        binding.confirmText?.visibility = View.GONE
                        binding.resultListLayout?.visibility = View.VISIBLE
                        binding.emptyView?.visibility = View.VISIBLE
                        binding.cityResultList?.visibility = View.GONE
                    } else {
                        // A null list that reaches this branch leaves every view as it is.
                        gmapGetCityInfoBeans?.let {
                            binding.searchResultList?.visibility = View.GONE
                            binding.mapLayout?.visibility = View.GONE
                            binding.confirmText?.visibility = View.GONE
                            binding.resultListLayout?.visibility = View.VISIBLE
                            binding.emptyView?.visibility = View.GONE
                            binding.cityResultList?.visibility = View.VISIBLE
                            // The layout manager and the click listener are set again for every
                            // result, and then the adapter receives the new items.
                            binding.cityResultList?.layoutManager =
                                LinearLayoutManager(
                                    this,
                                    LinearLayoutManager.VERTICAL,
                                    false
                                )
                            positionSearchActivity.searchAdapter?.itemClickListener =
                                CityClickListener(
                                    positionSearchActivity
                                )
                            binding.cityResultList?.setAdapter(positionSearchActivity.searchAdapter)
                            positionSearchActivity.searchAdapter?.setItems(it)
                        }
                    }
                }
            }

            3 -> {
                val baseListNewsFragment = target as BaseListNewsFragment
                val uiState = t as BaseListNewsViewModel.UiState
                with(baseListNewsFragment) {
                    var binding = binding as FragmentNewsCommonListBinding
                    // Every state ends the pull-to-refresh spinner and re-enables load-more,
                    // whatever its outcome.
                    binding.swipeRefresh.isRefreshing = false
                    adapter.loadMoreModule.isEnableLoadMore = true
                    // isRefresh chooses between replacing the list and appending a page to it.
                    if (uiState.isRefresh) {
                        // A refresh error shows the error view without reporting a load-more
                        // failure, unlike the other failure paths.
                        if (uiState.isError) {
                            showErrorView()
                        } else if (uiState.isSuccess) {
                            val newsBeans = uiState.newsList
                            if (newsBeans == null) {
                                adapter.loadMoreModule.loadMoreFail()
                                showErrorView()
                            } else {
                                // An empty refresh leaves any existing rows in place; the empty
                                // view appears only when the adapter holds no data.
                                if (newsBeans.isEmpty()) {
                                    // No more data
                                    if (adapter.data.isEmpty()) {
                                        // Show empty view
                                        if (emptyView == null) {
                                            // The empty view is inflated once and then reused;
                                            // tapping it calls ActionClickListener with this
                                            // fragment and code 0.
                                            emptyView = layoutInflater.inflate(
                                                R.layout.view_news_list_empty,
                                                binding.rvList, false
                                            )
                                            emptyView?.setOnClickListener(
                                                ActionClickListener(
                                                    baseListNewsFragment,
                                                    0
                                                )
                                            )
                                        }
                                        emptyView?.let { adapter.setEmptyView(it) }
                                    }
                                } else {
                                    // Refresh list
                                    adapter.setList(newsBeans)
                                    // needAnimate makes the slide-up layout animation play once,
                                    // on the first refresh that returns items.
                                    if (needAnimate) {
                                        val rv = binding.rvList
                                        val context = rv.context
                                        val controller = AnimationUtils.loadLayoutAnimation(
                                            context, R.anim.layout_animation_from_bottom
                                        )
                                        rv.layoutAnimation = controller
                                        rv.scheduleLayoutAnimation()
                                        needAnimate = false
                                    }
                                }
                                // noMoreData chooses between allowing another page and marking the
                                // end of the list.
                                if (!uiState.noMoreData) {
                                    adapter.loadMoreModule.loadMoreComplete()
                                } else {
                                    adapter.loadMoreModule.loadMoreEnd()
                                }
                            }
                        } else {
                            // A refresh state that is neither an error nor a success counts as a
                            // failed load and shows the error view.
                            adapter.loadMoreModule.loadMoreFail()
                            showErrorView()
                        }
                    } else {
                        // A load-more result appends to the current rows; a missing list or an
                        // unsuccessful state only marks the page load as failed.
                        if (uiState.isSuccess) {
                            val newsBeans = uiState.newsList
                            if (newsBeans == null) {
                                adapter.loadMoreModule.loadMoreFail()
                            } else {
                                // Add list
                                adapter.addData(newsBeans)
                                if (!uiState.noMoreData) {
                                    adapter.loadMoreModule.loadMoreComplete()
                                } else {
                                    adapter.loadMoreModule.loadMoreEnd()
                                }
                            }
                        } else {
                            adapter.loadMoreModule.loadMoreFail()
                        }
                    }
                }
            }


            else -> {
                // onStateChanged is called for every emission, whatever Boolean value was emitted.
                var settingActivity = target as BaseVmActivity<*, *>
                val changed = t as Boolean?
                settingActivity.onStateChanged()
            }
        }
    }
}
