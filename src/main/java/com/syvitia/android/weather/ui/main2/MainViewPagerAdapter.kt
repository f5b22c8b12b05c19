package com.syvitia.android.weather.ui.main2

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.syvitia.android.weather.ui.main2.fragment.TodayPageFragmentNew
import com.syvitia.weather.core.module.model.PlaceItem

/**
 * One city page per saved place, in the order of the place list.
 */
class MainViewPagerAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {
    @JvmField
    val items: MutableList<PlaceItem> = ArrayList()

    fun setPlaces(places: List<PlaceItem>) {
        items.clear()
        items.addAll(places)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun createFragment(position: Int): Fragment = TodayPageFragmentNew.newInstance(items[position].id)

    // Pages are keyed by place id, so a reordered or edited list rebuilds only what changed.
    override fun getItemId(position: Int): Long = items[position].id.toLong()

    override fun containsItem(itemId: Long): Boolean = items.any { it.id.toLong() == itemId }
}
