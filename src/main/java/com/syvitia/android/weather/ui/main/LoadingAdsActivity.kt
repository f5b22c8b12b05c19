package com.syvitia.android.weather.ui.main

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.openad.OpenAdManagerHolder
import com.syvitia.android.weather.databinding.ActivityLoadingBinding
import com.syvitia.android.weather.ui.main2.MainActivity
import com.syvitia.android.weather.ui.weatherview.MainLoadingProgressView
import com.weather.forecast.channel.local.R

/**
 * The launcher: shows the date and the loading progress while the launch ad job runs (it waits
 * for the ads, shows the best one if any fills), then goes on to the main screen. The extras it
 * was started with (from a notification, say) are handed on to MainActivity.
 */
class LoadingAdsActivity : AppCompatActivity() {
    private lateinit var binding: ActivityLoadingBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLoadingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val progressView = binding.root.findViewById<MainLoadingProgressView>(R.id.ll_loading)
        OpenAdManagerHolder.getOpenAdManager().immediateShowOpenAd(
            this, lifecycle, "start_ad",
            afterOpenAdVoid = { openMain() },
            onProgress = { value, _ -> progressView?.setProgress(value) },
        )
    }

    private fun openMain() {
        if (isFinishing || isDestroyed) return
        val intent = Intent(this, MainActivity::class.java)
        getIntent().extras?.let { intent.putExtras(it) }
        startActivity(intent)
        finish()
    }
}
