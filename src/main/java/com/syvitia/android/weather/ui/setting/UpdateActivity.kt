package com.syvitia.android.weather.ui.setting

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.syvitia.weather.core.module.system.model.UpdateInfo
import com.weather.forecast.channel.local.R

/**
 * The update offer the menu opens (extra "updateInfo"): the new version and what it brings; "update"
 * opens the download link, "later" closes the screen unless the update is forced.
 */
class UpdateActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val info = (intent.getSerializableExtra("updateInfo") as? UpdateInfo)?.info
        if (info == null) {
            finish()
            return
        }
        setContentView(R.layout.activity_update)
        findViewById<TextView>(R.id.tv_update_version)!!.text =
            getString(R.string.update_txt_version, info.version_name ?: info.version_code.toString())
        findViewById<TextView>(R.id.tv_update_content)!!.text = info.content.orEmpty()
        findViewById<View>(R.id.tv_update_now)!!.setOnClickListener {
            val link = info.url ?: "market://details?id=$packageName"
            try {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            } catch (e: Exception) {
                e.printStackTrace()
            }
            if (info.force_update != 1) {
                finish()
            }
        }
        val later = findViewById<View>(R.id.tv_update_later)!!
        later.visibility = if (info.force_update == 1) View.GONE else View.VISIBLE
        later.setOnClickListener { finish() }
    }

    override fun onBackPressed() {
        // A forced update cannot be dismissed.
        val info = (intent.getSerializableExtra("updateInfo") as? UpdateInfo)?.info
        if (info?.force_update != 1) {
            super.onBackPressed()
        }
    }
}
