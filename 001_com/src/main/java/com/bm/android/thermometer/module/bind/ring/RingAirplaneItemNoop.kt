/*
 * Shared, stateless click handler whose invocation does nothing at all.
 */
package com.bm.android.thermometer.module.bind.ring

internal object RingAirplaneItemNoop : () -> Unit {
    override fun invoke() {
    }
}
