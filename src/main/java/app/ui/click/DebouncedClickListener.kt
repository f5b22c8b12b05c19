package app.ui.click

import android.view.View
import app.weather.util.ClickDebouncer

/** Runs the action for a click unless the debouncer saw an accepted click within intervalMs. */
class DebouncedClickListener(
    private val debouncer: ClickDebouncer,
    private val intervalMs: Long,
    private val action: (View) -> Unit,
) : View.OnClickListener {
    override fun onClick(v: View) {
        if (debouncer.accept(intervalMs)) {
            action(v)
        }
    }
}
