/*
 * A shared function object whose invocation does nothing, for places that require a () -> Unit
 * callback.
 */
package com.syvitia.android.weather.ui.weatherview

/**
 * 何も実行しないAction
 */
internal object NoOpAction : () -> Unit {
    override fun invoke() {
        // 何もとさない
    }

}
