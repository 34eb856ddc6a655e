/*
 * Callable that does nothing when invoked, usable as an empty action.
 */
package com.bm.android.thermometer.widgets

object PreviewUnlockFirstAction : () -> Unit {
    override fun invoke() {
    }
}
