package com.syvitia.android.weather.ui.main

import android.animation.ValueAnimator
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.animation.doOnEnd
import com.syvitia.android.weather.databinding.ActivityLoadingBinding
import com.syvitia.android.weather.ui.main2.MainActivity
import com.syvitia.android.weather.ui.weatherview.MainLoadingProgressView
import com.weather.forecast.channel.local.R

/**
 * The launcher: shows the date and the loading progress, then goes on to the main screen. The
 * extras it was started with (from a notification, say) are handed on to MainActivity.
 */
class LoadingAdsActivity : AppCompatActivity() {
    private lateinit var binding: ActivityLoadingBinding
    private var progressAnimator: ValueAnimator? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLoadingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        progressAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = LOADING_MS
            addUpdateListener { binding.root.findViewById<MainLoadingProgressView>(R.id.ll_loading)?.setProgress(it.animatedValue as Float) }
            doOnEnd { openMain() }
            start()
        }
    }

    private fun openMain() {
        if (isFinishing || isDestroyed) return
        val intent = Intent(this, MainActivity::class.java)
        getIntent().extras?.let { intent.putExtras(it) }
        startActivity(intent)
        finish()
    }

    override fun onDestroy() {
        progressAnimator?.removeAllUpdateListeners()
        progressAnimator?.cancel()
        super.onDestroy()
    }

    companion object {
        const val LOADING_MS = 1500L
    }
}
