package com.libs.permissions.base.supplier

/**
 * The one event hook of the permission guides: the app sets [listener], and the guides, dialogs and
 * helpers report their [EventIds] through it. Nothing is reported while it is null.
 */
object EventTracker {
    @JvmField
    var listener: Listener? = null

    fun interface Listener {
        fun onEvent(id: EventIds)
    }
}
