package callback

/**
 * The outcome of a news request: the data on success (a CommonNewsDataResult for a page), or the
 * server's or network's error code.
 */
interface NewsCallback {
    fun onSuccess(data: Any?)

    fun onError(code: Int)
}
