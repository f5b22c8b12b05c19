package request

/**
 * The answer of a backend request, as the storm screens take it: the data (null when the server
 * sent none) or an error code.
 */
interface RequestCallback<T> {
    fun onSuccess(data: T?)

    fun onError(code: Int)
}
