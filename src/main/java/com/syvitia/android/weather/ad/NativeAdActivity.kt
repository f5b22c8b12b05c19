package com.syvitia.android.weather.ad

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.ads.callback.NativeAdCloseAction
import app.ads.callback.NativeAdHolder
import app.ads.callback.ShowAdAction
import com.jalvator.ads.optAdApi.bean.OptAdError
import com.jalvator.ads.optAdApi.bean.OptAdErrorEnum
import com.syvitia.android.weather.databinding.ActivityNativeAdBinding
import com.weather.forecast.channel.local.R

/**
 * Shows the launch's native ad ("start_ad3") full screen, with a close button. The show's listener
 * hears of the close when the screen goes, or of the failure when no ad could be drawn.
 */
class NativeAdActivity : AppCompatActivity() {
    private lateinit var binding: ActivityNativeAdBinding
    private var action: ShowAdAction? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNativeAdBinding.inflate(layoutInflater)
        setContentView(binding.root)
        action = pendingAction
        pendingAction = null
        binding.tvCloseBg.setText(R.string.ads_opt_close)
        binding.tvCloseBg.setOnClickListener(NativeAdCloseAction(this))
        val scene = intent.getStringExtra(EXTRA_SCENE) ?: ""
        val ad = NativeAdHolder.getNativeAd()
        if (ad.show(binding.flyAd, scene, R.layout.layout_ad_native_middle, action) == null) {
            // The listener was told of the failure; nothing is left to close.
            action = null
            finish()
        }
    }

    override fun onDestroy() {
        action?.onAdClose(null)
        action = null
        super.onDestroy()
    }

    companion object {
        private const val EXTRA_SCENE = "scene"

        /** The listener of the show being started; the activity takes it over in onCreate. */
        private var pendingAction: ShowAdAction? = null

        @JvmStatic
        fun start(activity: Activity, scene: String, action: ShowAdAction) {
            if (action.isRefused()) {
                val error = OptAdErrorEnum.ERROR_SHOW_ERROR_NO_AD
                action.onAdShowFailed(null, OptAdError(error.code, 0, error.msg))
                return
            }
            pendingAction = action
            activity.startActivity(Intent(activity, NativeAdActivity::class.java).putExtra(EXTRA_SCENE, scene))
        }
    }
}
