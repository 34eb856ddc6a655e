/*
 * Base device that keeps registered BleCallback objects in a list, matching them by hashCode
 * alone.
 */
package com.bm.android.thermometer.ble.base

import com.bm.android.thermometer.ble.BleCallback
import com.bm.android.thermometer.ble.BelvatixBleDevice

abstract class BaseBleDeviceImpl : BelvatixBleDevice {

    private val bleCallbackList: MutableList<BleCallback> = mutableListOf()

    override fun registerBleCallback(bleCallback: BleCallback) {
        bleCallbackList.forEach {
            // Any callback whose hashCode equals one already registered is skipped, even if it is
            // a different object.
            if (it.hashCode() == bleCallback.hashCode()) return
        }
        bleCallbackList.add(bleCallback)
    }

    override fun unregisterBleCallback(bleCallback: BleCallback) {
        bleCallbackList.forEach {
            if (it.hashCode() == bleCallback.hashCode()) {
                // Returning right after the remove stops the iteration, which avoids a
                // ConcurrentModificationException.
                bleCallbackList.remove(it)
                return
            }
        }
    }
}
