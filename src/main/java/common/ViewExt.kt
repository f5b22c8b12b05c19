package common

import android.os.SystemClock
import android.view.View
import app.component.AppComponent

/** The app's service locator. */
fun getInstance(): AppComponent = AppComponent.getInstance()

/** Like setOnClickListener, but a tap within half a second of the last handled one is ignored. */
fun View.setDebouncedClickListener(onClick: (View) -> Unit) {
    var lastClick = 0L
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        if (now - lastClick >= 500L) {
            lastClick = now
            onClick(it)
        }
    }
}
