package app.dialog

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.widget.TextView
import app.clicks.ClickDispatcher
import app.permission2.DialogClickListener
import com.syvitia.android.weather.databinding.DialogRetainBinding
import com.weather.forecast.channel.local.R

/**
 * Asks before leaving the app. "Quit" reports window_quit_quit, closes and runs [callback]
 * (ClickDispatcher kind 3); "Cancel" reports window_quit_cancle and only closes
 * (DialogClickListener kind 2).
 */
class ConfirmDialog(context: Context) : Dialog(context, R.style.CommonDialogStyle) {

    companion object Companion {
        @JvmField
        val companion = Companion
    }

    /** Runs after the dialog closed on "Quit". */
    @JvmField
    var callback: Callback? = null

    fun interface Callback {
        fun onConfirm()
    }

    init {
        setContentView(DialogRetainBinding.inflate(LayoutInflater.from(context)).root)
        findViewById<TextView>(R.id.tv_title)!!.setText(R.string.confirm_quit_title)
        findViewById<TextView>(R.id.tv_exit)!!.apply {
            setText(R.string.confirm_quit_exit)
            setOnClickListener(ClickDispatcher(this@ConfirmDialog, 3))
        }
        findViewById<TextView>(R.id.tv_position)!!.apply {
            setText(R.string.we_txt_cancel)
            setOnClickListener(DialogClickListener(this@ConfirmDialog, 2))
        }
    }
}
