package com.libs.permissions.autostart.guide

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.clicks.ClickDispatcher
import app.permission2.DialogClickListener
import com.google.android.play.core.appupdate.d_2
import com.libs.permissions.autostart.databinding.PermsActGuideUsageBinding

/**
 * The overlay shown over the notification settings: it points at the switch to turn on for this
 * app; a tap anywhere or on close dismisses it.
 */
class GuideUsageActivity : AppCompatActivity() {

    companion object Companion {
        @JvmField
        val companion = Companion

        fun start(context: Context, bundle: Bundle?) {
            context.startActivity(
                Intent(context, GuideUsageActivity::class.java)
                    .putExtra("intent_bundle", bundle)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = PermsActGuideUsageBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.tvPermissionName.text = d_2.O(this)
        binding.cbOpen.isChecked = false
        binding.ivClose.setOnClickListener(DialogClickListener(this, 7))
        binding.root.setOnClickListener(ClickDispatcher(this, 7))
    }
}
