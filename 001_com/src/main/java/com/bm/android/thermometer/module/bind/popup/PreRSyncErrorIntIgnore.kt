/*
 * Integer callback that ignores its value and does nothing.
 */
package com.bm.android.thermometer.module.bind.popup

object PreRSyncErrorIntIgnore : (Int) -> Unit {
    override fun invoke(value: Int) {
    }
}
