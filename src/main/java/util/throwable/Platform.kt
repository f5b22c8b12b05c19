package util.throwable

/**
 * The platform helpers in use; AbstractRandom.Default takes its random source from [current].
 */
internal object Platform {
    val current: ThrowableSuppressor = ThrowableSuppressor()
}
