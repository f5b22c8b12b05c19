package app.random

import java.util.Random

/**
 * [RandomSourceBase] that takes its [Random] from [implStorage].
 */
class StoredRandomSource : RandomSourceBase() {
    /**
     * Created once per source; each draw reads it again through get.
     */
    val implStorage = ImplStorage()

    override fun getRandom(): Random = implStorage.get()

}
