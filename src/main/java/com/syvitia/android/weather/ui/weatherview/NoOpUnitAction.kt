/*
 * A second shared no-op () -> Unit object; its invoke has an empty body.
 */
package com.syvitia.android.weather.ui.weatherview

/**
 * 何も実行しないAction
 */
internal object NoOpUnitAction : () -> Unit {
    override fun invoke() {
        // 何もとさない
    }

}
