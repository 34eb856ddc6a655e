/*
 * Singleton provider that returns the RingDeviceManager from getInstance with the application
 * instance.
 */
package com.bm.android.thermometer.module.bind.ring

import com.basic.application.BaseApplication
import com.bm.android.thermometer.ble.ivy_ring.RingDeviceManager

object RingManageFactory : () -> RingDeviceManager {
    override fun invoke(): RingDeviceManager {
        return RingDeviceManager.getInstance(BaseApplication.instance)
    }
}
