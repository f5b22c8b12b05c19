/*
 * Supplies the index of the page currently shown in the main view pager when invoked.
 */
package app.main

import com.syvitia.android.weather.databinding.ActivityMainBinding
import com.syvitia.android.weather.ui.main2.MainActivity

class MainPagerPositionAction(private val activity: MainActivity) : () -> Int {
    override fun invoke(): Int {
        return (activity.mViewBind as ActivityMainBinding).centerBinding.viewpager.currentItem
    }
}
