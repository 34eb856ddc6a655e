/*
 * Cancellation handler that removes the read callback for uuidCharRead on ringUtil.device, so a
 * cancelled read leaves none registered.
 */
package com.bm.android.thermometer.ble.ivy_ring

import com.clj.fastble.BleManager

internal class RingCoroutineCommandUtilReadCancelHandler(
    private val ringUtil: RingCoroutineCommandUtil,
    private val uuidCharRead: String
) : Function1<Throwable, Unit> {

    override fun invoke(cause: Throwable) {
        BleManager.getInstance().removeReadCallback(ringUtil.device, uuidCharRead)
    }

}
