/*
 * A no-op callback: invoking it does nothing and returns at once.
 */
package com.bm.android.thermometer.module.bind.popup

object GetBackgroundEmptyAction3 : () -> Unit {
    override fun invoke() {
    }
}
