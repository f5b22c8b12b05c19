/*
 * Shows a pager of desktop widget previews with an indicator and close, add and more buttons.
 * setup runs once per view. It builds the adapter from a cached two-item WidgetInfo list and
 * tracks the selected page in mPosition through a page callback. The add button then passes the
 * WidgetInfo at that position to MainWidgetAddDialog. Close and add open dialogs only when the
 * context is an AppCompatActivity. More opens the widget manager screen or a guide, depending on
 * pin support.
 */
package com.syvitia.android.weather.ui.weatherview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import analytics.EventReporter
import app.weather.util.WeatherAppUtils.dpToPx
import model.WidgetInfo
import appwidget.WidgetStyleManager
import common.setDebouncedClickListener
import com.syvitia.android.weather.databinding.ItemMainCityWidgetViewBinding
import com.syvitia.android.weather.databinding.LayoutMainCityWidgetViewBinding
import com.syvitia.android.weather.desk_widget.AppWidgetManagerActivity
import com.syvitia.android.weather.desk_widget.provider.NormalTranWidgetProvider
import com.syvitia.android.weather.desk_widget.provider.NormalWidgetProvider
import com.syvitia.android.weather.ui.main.AppWidgetGuideActivity
import com.syvitia.android.weather.ui.main2.dialog.MainWidgetAddDialog
import com.syvitia.android.weather.ui.main2.dialog.MainWidgetCloseDialog
import com.syvitia.android.weather.utils.WidgetUtils
import com.weather.forecast.channel.local.R

class MainCityWidgetView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : FrameLayout(context, attrs, defStyleAttr) {
    private val binding: LayoutMainCityWidgetViewBinding by WidgetStyleManager(LayoutMainCityWidgetViewBinding::class.java, this)
    /**
     * Guards setup, so the adapter, listeners, page callback and show event are set up only once.
     */
    private var shown: Boolean = false
    constructor(context: Context, attrs: AttributeSet?): this(context, attrs, 0) {}

    /**
     * The list getter builds new objects on each read. Caching the first result keeps the
     * adapter's items and the item handed to the add dialog the same instances.
     */
    private val mList: ArrayList<WidgetInfo> by lazy {
        list
    }

    private val list: ArrayList<WidgetInfo>
        get() {
            val info41 = WidgetInfo().apply {
                providerClass = NormalWidgetProvider::class.java
                type = 1
                sizeText = "4x1"
                iconRes = R.drawable.weather_a_1
            }
            val info51 = WidgetInfo().apply {
                providerClass = NormalTranWidgetProvider::class.java
                type = 2
                sizeText = "4x1"
                iconRes = R.drawable.weather_1
            }
            return arrayListOf(info41, info51)
        }
    /**
     * Index of the selected page. It starts at 0 before any callback and is used to index mList
     * when adding.
     */
    var mPosition: Int = 0
    class MainCityWidgetAdapter(val context: Context, val list: ArrayList<WidgetInfo>) :
        RecyclerView.Adapter<MainCityWidgetAdapter.WidgetViewHolder>() {




        class WidgetViewHolder(val binding: ItemMainCityWidgetViewBinding):RecyclerView.ViewHolder(binding.root)


        override fun onBindViewHolder(holder: WidgetViewHolder, position: Int) {
            val item = list[position]
            /**
             * The title is the app name string followed by " (4x1)" for both entries.
             */
            holder.binding.title.text = context.getString(R.string.igg_app_name_link)+" (${item.sizeText})"
            /**
             * Type 1 shows and refreshes widget41, and type 2 does the same for widget51; any
             * other type leaves both at their layout visibility.
             */
            when (item.type) {
                1-> {
                    holder.binding.widget41.visibility=View.VISIBLE
                    holder.binding.widget41.refreshViews()
                }
                2-> {
                    holder.binding.widget51.visibility=View.VISIBLE
                    holder.binding.widget51.refresh()
                }
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WidgetViewHolder {
            // Inflating without a parent leaves the root with no layout params. MATCH_PARENT is
            // set because ViewPager2 requires pages that fill it.
            return WidgetViewHolder( ItemMainCityWidgetViewBinding.inflate(LayoutInflater.from(parent.context),null,false).apply {
                root.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT)
            })
        }

        override fun getItemCount(): Int {
            return list.size
        }
    }

    fun setup() {
        if (shown) return
        shown = true
        EventReporter.onEvent("index_widget_show")
        binding.pager.setAdapter(MainCityWidgetAdapter(context,mList))
        // With two items, a limit of 2 keeps both pages created, so switching pages does not
        // recreate them.
        binding.pager.setOffscreenPageLimit(mList.size)

        binding.pager.registerOnPageChangeCallback(object: ViewPager2.OnPageChangeCallback(){
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                mPosition = position
                binding.indicator.setCurrentIndex(position)
            }
        })

        val indicator = binding.indicator
        val count = mList.size
        val inactiveColor = ContextCompat.getColor(context,R.color.white_un_trans_30)
        val activeColor = ContextCompat.getColor(context,R.color.white)
        // Radius of 3 dp and spacing of 6 dp are converted to pixels. If the radius truncates to
        // 0, the indicator keeps its previous settings.
        val radius = dpToPx(3f).toInt()
        val spacing = dpToPx(6f).toInt()
        // Invalid sizes leave the indicator unchanged
        if (count > 0 && radius > 0 && spacing >= 0) {
            indicator.count = count
            indicator.inactiveColor = inactiveColor
            indicator.activeColor = activeColor
            indicator.radius = radius
            indicator.spacing = spacing
        }
        binding.indicator.setCurrentIndex(0)
        binding.close.setDebouncedClickListener {
            EventReporter.onEvent("Widget_close")
            EventReporter.onEvent("index_widget_close")

            val ctx = context
            // The dialogs need a FragmentManager; with any other context the tap only reports its
            // events.
            if (ctx is AppCompatActivity) {
                MainWidgetCloseDialog(WidgetCloseAction,
                    WidgetCloseCancelAction, WidgetCloseDismissAction
                ).show(ctx.supportFragmentManager)
            }
        }
        binding.add.setDebouncedClickListener {
            EventReporter.onEvent("Widget_add")
            EventReporter.onEvent("index_widget_add")

            val ctx = context
            if (ctx is AppCompatActivity) {
                MainWidgetAddDialog(mList[mPosition],
                    WidgetAddFinishAction(this@MainCityWidgetView),
                    NoOpAction,
                    NoOpUnitAction
                ).show(ctx.supportFragmentManager)
            }
        }
        binding.more.setDebouncedClickListener {
            EventReporter.onEvent("index_widget_more")
            // Devices that support pinned widgets go to the manager screen, and others go to the
            // guide screen.
            if (WidgetUtils.isPinWidgetSupported()) {
                AppWidgetManagerActivity.start(context)
            } else {
                AppWidgetGuideActivity.start(context)
            }
        }
    }
}
