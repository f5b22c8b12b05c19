/*
 * initView turns the current place into locationInfo and wires the buttons, the search field and
 * the confirm text. It then adds a MapView and centres it once the map is ready. Both name
 * searches and map-centre searches go to the view model. Its city list is observed through
 * ViewUpdateObserver, with CityAdapter holding the rows. googleMap stays null until the map
 * callback runs.
 */
package com.syvitia.android.weather.ui.main

import android.location.Location
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import app.component.AppComponent
import app.hurricane.map.ViewUpdateObserver
import app.permission2.DialogClickListener
import app.weather.util.WeatherAppUtils
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.LatLng
import com.syvitia.android.weather.databinding.ActivityPositionSearchBinding
import com.syvitia.android.weather.ui.main.viewmodel.PositionSearchModel
import com.syvitia.app.framework.mvvm.base.activity.BaseVmVbActivity
import com.syvitia.weather.core.module.account.model.CityDetailInfo
import com.syvitia.weather.core.module.system.model.LocationInfo
import com.weather.forecast.channel.local.R
import ui.listeners.CityClickListener
import ui.listeners.PositionSearchActionListener
import ui.listeners.PositionSearchModeListener
import ui.listeners.PositionSearchNoOpListener

/**
 * Picks a city by position: a map around the current place, searched by name or by the map
 * centre ("confirm"); the cities found are listed, and the one tapped goes back to the caller
 * under "intent_param_placeitem" (CityClickListener).
 */
class PositionSearchActivity : BaseVmVbActivity<PositionSearchModel, ActivityPositionSearchBinding>() {

    companion object

    /** Map zoom, kept between 5 and 13 by the zoom buttons. */
    @JvmField
    var zoomLevel = 10f

    @JvmField
    var googleMap: GoogleMap? = null

    /** The place the screen opened at; the position button goes back to it. */
    @JvmField
    var locationInfo: LocationInfo? = null

    var searchAdapter: CityAdapter? = CityAdapter()

    override fun initView() {
        // The config instance is cast to AppComponent to reach the home module's current place;
        // geoPoint x is taken as latitude and y as longitude.
        val place = (WeatherAppUtils.getConfigInstance() as AppComponent).homeModule.currentPlace
        if (place?.geoPoint != null) {
            locationInfo = LocationInfo(Location("place").apply {
                latitude = place.geoPoint.x.toDouble()
                longitude = place.geoPoint.y.toDouble()
            })
        }
        binding.titleBarUp.setOnClickListener(PositionSearchModeListener(this, 0))
        binding.zoomOutIcon.setOnClickListener(PositionSearchModeListener(this, 1))
        binding.zoomInIcon.setOnClickListener(DialogClickListener(this, 1))
        binding.positionIcon.setOnClickListener(PositionSearchActionListener(this, 0))
        binding.deleteButton.setOnClickListener(PositionSearchActionListener(this, 1))
        // Taps on the result panel stay there rather than reaching the map below.
        binding.resultListLayout.setOnClickListener(PositionSearchNoOpListener.INSTANCE)
        binding.confirmText.setText(R.string.spm_position_txt_confirm)
        binding.confirmText.setOnClickListener {
            // Before the map is ready there is no camera target, so a confirm tap then does
            // nothing.
            val target = googleMap?.cameraPosition?.target ?: return@setOnClickListener
            // The map centre is wrapped as a Location and passed to the view model like any
            // located position.
            viewModel.setLocation(LocationInfo(Location("map").apply {
                latitude = target.latitude
                longitude = target.longitude
            }))
        }
        binding.searchEdit.setOnEditorActionListener { v: TextView, actionId: Int, _: KeyEvent? ->
            val text = v.text?.toString()?.trim().orEmpty()
            // Only the search action with text is consumed. For other actions or an empty query,
            // returning false lets the editor run its default handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH && text.isNotEmpty()) {
                viewModel.search(text)
                true
            } else {
                false
            }
        }
        val mapView = MapView(this)
        binding.mapLayout.addView(mapView, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        // The map arrives asynchronously. The camera then jumps to the stored place at the current
        // zoom without animation. With no place, it stays where the map starts.
        mapView.getMapAsync { map ->
            googleMap = map
            // Once the map moves, the space below the result panel shows.
            map.setOnCameraMoveListener { binding.spaceText.visibility = View.VISIBLE }
            locationInfo?.let {
                map.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(it.fLatitude, it.fLongitude), zoomLevel))
            }
        }
    }

    override fun observeData() {
        // The cast is unchecked: nothing at compile time verifies that this observer accepts a
        // list of CityDetailInfo.
        @Suppress("UNCHECKED_CAST")
        viewModel.cityListData.observe(this, ViewUpdateObserver(this, 2) as Observer<in List<CityDetailInfo>?>)
    }

    /** The cities found; a tap goes to [itemClickListener]. */
    class CityAdapter : RecyclerView.Adapter<CityAdapter.Holder>() {
        var itemClickListener: CityClickListener? = null
        private val items = ArrayList<CityDetailInfo>()

        /**
         * Replaces the whole list and drops entries that are not CityDetailInfo, so [city, null,
         * "x"] leaves one row. The full refresh then redraws every row.
         */
        fun setItems(list: List<*>) {
            items.clear()
            list.filterIsInstance<CityDetailInfo>().forEach { items.add(it) }
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
            Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_search_result_city, parent, false))

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val city = items[position]
            holder.cityName.text = city.name
            // Joins region and country, skipping null and empty parts. ("Ontario", "Canada") gives
            // "Ontario, Canada", and ("", "Canada") gives "Canada". If both are missing, the line
            // is empty.
            holder.countryName.text = listOfNotNull(city.admin_area_name, city.country)
                .filter { it.isNotEmpty() }.joinToString(", ")
            // The listener is read at tap time, so one set after binding still applies; with none
            // set, taps do nothing.
            holder.itemView.setOnClickListener { itemClickListener?.onCityClick(city) }
        }

        override fun getItemCount() = items.size

        class Holder(view: View) : RecyclerView.ViewHolder(view) {
            /**
             * The !! makes a layout lacking these ids fail when the holder is created rather than
             * at bind.
             */
            val cityName: TextView = view.findViewById<TextView>(R.id.cityName)!!
            val countryName: TextView = view.findViewById<TextView>(R.id.countryName)!!
        }
    }
}
