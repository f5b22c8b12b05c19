/*
 * Shows a place's news in two swipeable tabs, each a BaseListNewsFragment built from the same city
 * id and its own news type, with tab labels attached by TabLayoutMediator. The header's place name
 * comes from the cached place list, and the topic row passes the city id on under a different
 * extra key.
 */
package com.syvitia.android.weather.ui.news

import android.content.Intent
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import app.component.AppComponent
import com.google.android.material.tabs.TabLayoutMediator
import com.syvitia.android.weather.databinding.ActivityNewsBinding
import com.syvitia.android.weather.model.NewsFuncType
import com.syvitia.app.framework.mvvm.base.activity.BaseVmVbActivity
import com.syvitia.app.framework.mvvm.base.viewmodel.BaseViewModel
import com.syvitia.weather.core.module.model.PlaceItem
import com.weather.forecast.channel.local.R

/**
 * More news for a place (extra INTENT_KEY_CITY_ID): its local and environment news in two tabs,
 * and the way to its top stories.
 */
class NewsActivity : BaseVmVbActivity<NewsActivity.NewsPageModel, ActivityNewsBinding>() {

    /** The place whose news the screen shows; each tab has its own list model. */
    class NewsPageModel : BaseViewModel() {
        val place = MutableLiveData<PlaceItem?>()
    }

    override fun initView() {
        // A missing extra gives 0; if no cached place has that id, each tab's loadNews returns
        // without loading anything.
        val cityId = intent.getIntExtra("INTENT_KEY_CITY_ID", 0)
        binding.ivBack.setOnClickListener { finish() }
        binding.llyTopic.setOnClickListener {
            startActivity(Intent(this, NewsTopActivity::class.java).putExtra("intent_key_placeid", cityId))
        }
        // The tab labels rely on this order: position 1 is labelled environment and any other
        // position local.
        val types = listOf(NewsFuncType.LOCAL_NEWS, NewsFuncType.ENVIRONMENT_NEWS)
        val pager: ViewPager2 = ActivityCompat.requireViewById(this, R.id.pager_news)
        pager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = types.size

            // The id and type travel as fragment arguments, so a recreated tab gets them back.
            override fun createFragment(position: Int): Fragment = BaseListNewsFragment.newInstance(cityId, types[position])
        }
        TabLayoutMediator(binding.tblResult, pager) { tab, position ->
            tab.text = getString(if (position == 1) R.string.news_envir else R.string.news_local)
        }.attach()
    }

    override fun observeData() {
        viewModel.place.observe(this) { binding.tvLocation.text = it?.city ?: "" }
        val cityId = intent.getIntExtra("INTENT_KEY_CITY_ID", 0)
        // Null when no cached place matches, which the observer shows as empty text.
        viewModel.place.value = AppComponent.getInstance().placeModule.placeCacheList.firstOrNull { it.id == cityId }
    }
}
