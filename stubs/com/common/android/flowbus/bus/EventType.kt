// Stand-in for the flowbus library's EventType (com.common.android.flowbus): how an event is posted.
package com.common.android.flowbus.bus

enum class EventType(val isSticky: Boolean, val isLatest: Boolean) {
    Common(false, false),
}
