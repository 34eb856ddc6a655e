/*
 * Cancellation handler that unregisters fastble's write callback for util.device and the given
 * characteristic; the throwable is ignored.
 */
package com.bm.android.thermometer.ble.ivy_ring

import com.clj.fastble.BleManager

internal class WriteCancelHandler(
    private val util: RingCoroutineCommandUtil, private val uuidCharWrite: String
) : (Throwable?) -> Unit {
    override fun invoke(e: Throwable?) {
        BleManager.getInstance().removeWriteCallback(util.device, uuidCharWrite)
    }
}
