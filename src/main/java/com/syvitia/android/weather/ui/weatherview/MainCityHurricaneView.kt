/*
 * Shows a home-screen storm card for one place: a list of storms when any exist, otherwise an
 * empty state that still opens the hurricane screen. setUp stores the place, builds the adapter
 * and configures the RecyclerView, and setData stores the storm list; both end in updateView,
 * which draws nothing until a place is set. So data passed before setUp is kept and drawn once
 * setUp runs. ItemAdapter formats each storm's distance in the configured unit and its maximum
 * wind speed.
 */
package com.syvitia.android.weather.ui.weatherview

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.syvitia.android.weather.databinding.LayoutMainHurricaneViewBinding
import com.syvitia.android.weather.ui.hurricane.HurricaneActivity
import com.syvitia.android.weather.ui.widget.recyclerview.VerticalDivideLineItemDecoration
import com.syvitia.weather.core.module.hurricane.model.StormListItem
import com.syvitia.weather.core.module.model.PlaceItem
import com.weather.forecast.channel.local.R
import app.config2.AppConfig
import app.weather.util.WeatherAppUtils
import app.weather.WeatherUtils
import analytics.EventReporter
import appwidget.WidgetStyleManager
import java.util.Locale

class MainCityHurricaneView : FrameLayout {

    private val binding: LayoutMainHurricaneViewBinding by WidgetStyleManager(LayoutMainHurricaneViewBinding::class.java, this)
    /**
     * Stays null until setUp, and updateView returns early while it is null.
     */
    private var placeItem: PlaceItem? = null
    private var adapter: ItemAdapter? = null
    /**
     * A null or empty list selects the empty state in updateView.
     */
    private var stormList: List<StormListItem>? = null

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    )

    /**
     * Each call switches between the list body and the empty body and registers the click
     * listeners again, so they use the current place and list.
     */
    private fun updateView() {
        val placeItem = placeItem ?: return
        val stormList = stormList
        if (!stormList.isNullOrEmpty()) {
            binding.body.visibility = VISIBLE
            binding.emptyBody.visibility = GONE
            binding.ivEmptyBg.visibility = GONE
            // Clicks on the body and the open button lead to the first storm's key; indexing at 0
            // is only reached in this non-empty branch.
            WeatherAppUtils.setDebouncedClickListener(binding.body) {
                EventReporter.onEvent("home_typhoon_click")
                HurricaneActivity.startWhenOpenAllowed(
                    context,
                    placeItem.id,
                    stormList[0].key
                )
            }
            WeatherAppUtils.setDebouncedClickListener(binding.tvOpen) {
                EventReporter.onEvent("home_typhoon_click")
                HurricaneActivity.startWhenOpenAllowed(
                    context,
                    placeItem.id,
                    stormList[0].key
                )
            }
            // The adapter rebinds rows from this list; it is non-null here because placeItem is
            // only set together with the adapter in setUp.
            adapter?.setList(stormList)
        } else {
            binding.body.visibility = GONE
            binding.emptyBody.visibility = VISIBLE
            binding.ivEmptyBg.visibility = VISIBLE
            binding.ivEmptyBg.setImageResource(R.drawable.ima_hurricane_tracker)
            // With no storms, the hurricane screen is opened with a null key instead of a storm
            // key.
            WeatherAppUtils.setDebouncedClickListener(binding.emptyBody) {
                EventReporter.onEvent("home_typhoon_click")
                HurricaneActivity.startWhenOpenAllowed(
                    context,
                    placeItem.id,
                    null
                )
            }
            WeatherAppUtils.setDebouncedClickListener(binding.openEmpty) {
                EventReporter.onEvent("home_typhoon_click")
                HurricaneActivity.startWhenOpenAllowed(
                    context,
                    placeItem.id,
                    null
                )
            }
        }
    }

    /**
     * Replaces the whole list; an empty list switches the card to its empty state once a place is
     * set.
     */
    fun setData(
        list: List<StormListItem>
    ) {
        this.stormList = list
        updateView()
    }

    fun setUp(placeItem: PlaceItem) {
        this.placeItem = placeItem
        adapter = ItemAdapter().apply {
            // Row clicks open the storm at the clicked position, while the body and open-button
            // clicks always use the first storm.
            setOnItemClickListener { quickAdapter, _, position ->
                HurricaneActivity.startWhenOpenAllowed(
                    this@MainCityHurricaneView.context,
                    placeItem.id,
                    (quickAdapter.getItem(position) as StormListItem).key
                )
            }
        }
        binding.rvHurricane.apply {
            layoutManager = LinearLayoutManager(context)
            // With no item animator, setList changes appear without change animations.
            itemAnimator = null
            adapter = this@MainCityHurricaneView.adapter
            // Rows are separated by a 1dp line in color c4, inset 14dp on both sides.
            addItemDecoration(
                VerticalDivideLineItemDecoration(
                    context,
                    WeatherAppUtils.dpToPx(1f).toInt(),
                    ContextCompat.getColor(context, R.color.c4)
                ).apply {
                    leftMargin = WeatherAppUtils.dpToPx(14f).toInt()
                    rightMargin = WeatherAppUtils.dpToPx(14f).toInt()
                }
            )
        }
        // Draws any list that setData stored before setUp was called.
        updateView()
    }

    /**
     * Binds each StormListItem to one item_hurricane_main_city row.
     */
    class ItemAdapter :
        BaseQuickAdapter<StormListItem, BaseViewHolder>(R.layout.item_hurricane_main_city, null) {

        override fun convert(holder: BaseViewHolder, item: StormListItem) {
            holder.setText(R.id.tv_title, item.name)
            holder.setText(R.id.tv_subtitle, item.type)
            // 距离
            val dist = item.distance
            // Unit 1 divides the distance by 1.609 to get miles, so 100 becomes "62.15mi"; unit 2
            // shows the value as kilometres, so 100 becomes "100.00km".
            val unit = AppConfig.getDistanceUnit()
            val disParts: Array<String?> =
                if (unit == 1) {
                    // Locale.US keeps a period as the decimal separator on every device locale.
                    val mi = dist / 1.609
                    arrayOf<String?>(String.format(Locale.US, "%.2f", mi), "mi")
                } else if (unit == 2) {
                    arrayOf<String?>(String.format(Locale.US, "%.2f", dist), "km")
                } else {
                    arrayOfNulls(2)
                }
            // The tv_wind view shows the distance, with the value and unit joined without a space.
            holder.setText(R.id.tv_wind, disParts[0] + disParts[1])
            // 风速
            val windSpeedStr =
                WeatherUtils.formatWindParts(item.max_speed.toDouble(), item.speed_unit)
            // Prefixes the radar wind-speed label to the first two parts returned by
            // formatWindParts.
            holder.setText(
                R.id.tv_subwind,
                context.getString(R.string.radar_txt_wind_speed) + windSpeedStr[0] + windSpeedStr[1]
            )
        }
    }
}
