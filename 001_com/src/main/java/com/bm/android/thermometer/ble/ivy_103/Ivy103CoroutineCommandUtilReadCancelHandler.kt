/*
 * Invoked when a pending read ends, whatever the cause; it unregisters the read callback for the
 * device and characteristic.
 */
package com.bm.android.thermometer.ble.ivy_103

import com.clj.fastble.BleManager

internal class Ivy103CoroutineCommandUtilReadCancelHandler(
    private val util: Ivy103CoroutineCommandUtil,
    private val uuidCharRead: String
) : (Throwable?) -> Unit {

    override fun invoke(cause: Throwable?) {
        BleManager.getInstance().removeReadCallback(util.device, uuidCharRead)
    }

}
