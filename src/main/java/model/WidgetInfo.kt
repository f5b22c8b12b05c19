package model

/**
 * One home-screen widget offered on the home page's widget card: its provider, its preview type
 * (1 shows the 4x1 preview, 2 the transparent one), its size text and its icon.
 */
class WidgetInfo {
    var providerClass: Class<*>? = null
    @JvmField
    var type: Int = 0
    var sizeText: String = ""
    var iconRes: Int = 0
}
