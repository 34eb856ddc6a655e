/*
 * Invoked when a pending write ends, whatever the cause; it unregisters the write callback for the
 * device and characteristic.
 */
package com.bm.android.thermometer.ble.ivy_103

import com.clj.fastble.BleManager

internal class Ivy103CoroutineCommandUtilWriteCancelHandler(
    private val util: Ivy103CoroutineCommandUtil,
    private val uuidCharWrite: String
) : (Throwable?) -> Unit {

    override fun invoke(cause: Throwable?) {
        BleManager.getInstance().removeWriteCallback(util.device, uuidCharWrite)
    }

}
