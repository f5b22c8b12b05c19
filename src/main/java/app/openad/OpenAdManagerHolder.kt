package app.openad

/**
 * Creates one OpenAdManager on first request and returns that stored instance afterward, typed as
 * OpenAdBase.
 */
object OpenAdManagerHolder {
    private var openAdManager: OpenAdManager? = null
    init {
        System.currentTimeMillis()
    }
    @JvmStatic
    fun getOpenAdManager(): OpenAdBase {
        if (openAdManager == null) {
            openAdManager = OpenAdManager()
        }
        return openAdManager!!
    }
}
