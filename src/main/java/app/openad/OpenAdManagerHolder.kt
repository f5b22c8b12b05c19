package app.openad

object OpenAdManagerHolder {
    var openAdManager: OpenAdManager? = null
    init {
        System.currentTimeMillis()
    }
    /**
     * Creates the manager on first call and returns that same instance on later calls, typed as
     * the base class.
     */
    fun getOpenAdManager(): OpenAdBase {
        if (openAdManager == null) {
            openAdManager = OpenAdManager()
        }
        return openAdManager!!
    }
}
