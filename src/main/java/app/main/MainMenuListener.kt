/*
 * Handles callbacks from the main side menu: restoring purchases through billing, going back, and
 * switching to a chosen place.
 */
package app.main

import com.syvitia.android.weather.databinding.ActivityMainBinding
import com.syvitia.android.weather.pay.PurchaseManager
import com.syvitia.android.weather.ui.main.MainMenuView
import com.syvitia.android.weather.ui.main2.MainActivity
import com.syvitia.weather.core.module.model.PlaceItem
import com.weather.forecast.channel.local.R

class MainMenuListener(
    val activity: MainActivity,
    val binding: ActivityMainBinding
) : MainMenuView.Callback {

    override fun onRecover() {
        val a= activity
        val a1=activity
        // The loading dialog is shown before billing starts; SubscribeCallback receives the new
        // PurchaseManager in a one-element array plus two empty one-slot list arrays.
        a.showLoadingDialog(a.getString(R.string.index_txt_verify), true)
        val iab = PurchaseManager(a1)
        iab.startBilling("SubscribePageActivity", SubscribeCallback(arrayOf(iab), activity, arrayOfNulls<List<*>>(1),
            arrayOfNulls<List<*>>(1)
        ))
    }

    override fun onBack() {
        activity.closeMenu()
    }

    override fun onPlaceSelected(item: PlaceItem) {
        activity.closeMenu()
        // The place task runs one second after closeMenu is called, posted on the binding root
        // view.
        binding.root.postDelayed(PlaceSelectTask(item, activity), 1000)
    }
}
