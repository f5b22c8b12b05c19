/*
 * Builds a test panel whose buttons each get a click handler holding the dialog, the current place
 * and a shared forecast holder. The companion's static helpers take the dialog as an argument.
 * runTask queues work on one shared background thread. attachNotifier copies the dialog's muted
 * and enabled flags onto a notifier's toggle and records it as the last one run. The toast helpers
 * post to the main thread using the application context.
 */
package com.syvitia.android.weather.notification.test

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import app.notification.test.CheckForecastClick
import app.notification.test.CheckOnlyForecastClick
import app.notification.test.CheckPlaceClick
import app.notification.test.CheckPlaceItemClick
import app.notification.test.LaunchCheckForecastClick
import app.notification.test.LaunchDialogFieldsClick
import app.notification.test.LaunchSendWeatherClick
import app.notification.test.NotificationSwitchListener
import app.notification.test.SendForecastClick
import com.syvitia.android.weather.databinding.DialogNotificationTestBinding
import com.syvitia.weather.core.WeatherCore
import com.syvitia.weather.core.module.weather.model.ForecastRs
import kotlin.jvm.internal.Ref
import weather.notification.BaseWeatherNotifier
import java.util.concurrent.Executors

/**
 * Developer dialog (main menu) that fires one notifier at a time for the current place.
 * "No condition" mode (muted) skips the notifiers' rules; the checkbox keeps the quiet hours.
 */
class NotificationTestDialog(@JvmField val muted: Boolean) : DialogFragment() {

    /** Set by the quiet-hours checkbox: unchecked means the quiet hours are not kept. */
    @JvmField
    var disabled = false

    /**
     * Computed on every read, so it always mirrors the current value of disabled. It seeds the
     * checkbox and is copied into each attached notifier.
     */
    val enabled: Boolean
        get() = !disabled

    /** The notifier the last button ran. */
    var notifier: BaseWeatherNotifier? = null
        private set

    companion object {
        /**
         * A single thread shared by every dialog, so test steps run one at a time in the order
         * they were submitted and never overlap.
         */
        private val worker = Executors.newSingleThreadExecutor()
        private val main = Handler(Looper.getMainLooper())

        /** Runs one test step off the main thread. */
        @JvmStatic
        fun runTask(dialog: NotificationTestDialog, task: () -> Unit) {
            worker.execute { task() }
        }

        /** Gives the notifier the dialog's toggles and remembers it. */
        @JvmStatic
        fun attachNotifier(dialog: NotificationTestDialog, notifier: BaseWeatherNotifier) {
            // The flags are copied when the notifier is attached, so toggling the checkbox
            // afterwards does not change a notifier that is already attached.
            notifier.toggle.isMuted = dialog.muted
            notifier.toggle.isEnabled = dialog.enabled
            dialog.notifier = notifier
        }

        @JvmStatic
        fun showFailure(dialog: NotificationTestDialog) = toast(dialog, "Conditions not met: nothing posted")

        @JvmStatic
        fun onNotificationDisabled(dialog: NotificationTestDialog) = showFailure(dialog)

        @JvmStatic
        fun handleDenied(dialog: NotificationTestDialog) = toast(dialog, "Notification permission denied")

        private fun toast(dialog: NotificationTestDialog, text: String) {
            // A detached dialog has no context, and the toast is dropped. The application context
            // is used because the post may run after the dialog has closed.
            val context = dialog.context?.applicationContext ?: return
            main.post { Toast.makeText(context, text, Toast.LENGTH_SHORT).show() }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DialogNotificationTestBinding.inflate(inflater, container, false)
        // The checkbox starts from the current field value, so a recreated view shows the setting
        // already chosen.
        binding.cond1CheckBox.isChecked = enabled
        binding.cond1CheckBox.setOnCheckedChangeListener(NotificationSwitchListener(this))
        // Without a current place only the checkbox is wired, and the test buttons are left
        // without listeners.
        val place = WeatherCore.getInstance().placeModule.currItem ?: return binding.root
        // The forecast sits in one Ref shared by all the handlers, so any handler that assigns
        // element changes the forecast the others see.
        val forecast = Ref.ObjectRef<ForecastRs>()
        forecast.element = WeatherCore.getInstance().weatherModule.getForecast(place)
        val rain = CheckForecastClick(this, place, forecast)
        binding.rain.setOnClickListener { rain(it) }
        val change = CheckPlaceClick(this, place, forecast)
        binding.change.setOnClickListener { change(it) }
        val wind = LaunchCheckForecastClick(this, forecast)
        binding.wind.setOnClickListener { wind(it) }
        val bigRain = CheckOnlyForecastClick(this, forecast)
        binding.bigRain.setOnClickListener { bigRain(it) }
        val hurricane = LaunchSendWeatherClick(this, place, forecast)
        binding.hurri.setOnClickListener { hurricane(it) }
        val earth = LaunchDialogFieldsClick(this)
        binding.earth.setOnClickListener { earth(it) }
        val remind = SendForecastClick(this, place, forecast)
        binding.remind.setOnClickListener { remind(it) }
        val noCity = CheckPlaceItemClick(this, place)
        binding.noCity.setOnClickListener { noCity(it) }
        return binding.root
    }

    /**
     * The fixed tag lets the fragment manager find this dialog again by name.
     */
    fun showDialog(manager: FragmentManager) = show(manager, "NotificationTestDialog")
}
