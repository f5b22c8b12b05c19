package state

/** What the resident notification last went through. */
class ResidentState {
    /** When the last refresh found no place or no weather (epoch ms, 0 before any). */
    @Volatile
    var lastFailTime: Long = 0L
        private set

    fun onRefreshFailed() {
        lastFailTime = System.currentTimeMillis()
    }

    companion object {
        val instance = ResidentState()
    }
}
