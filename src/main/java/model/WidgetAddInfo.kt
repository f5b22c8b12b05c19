package model

/**
 * The widget the user chose to add: the provider to pin and the widget type handed to the pin
 * callback.
 */
class WidgetAddInfo(val provider: Class<*>, val type: String)
