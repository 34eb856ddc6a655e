/*
 * Supplies the ring device manager when invoked, fetching it through getInstance with the
 * BaseApplication instance cast to Application.
 */
package com.bm.android.thermometer.module.bind.ring

import android.app.Application

import com.basic.application.BaseApplication
import com.bm.android.thermometer.ble.ivy_ring.RingDeviceManager

internal object RingManagerProvider : () -> RingDeviceManager {

    override operator fun invoke(): RingDeviceManager {
        return RingDeviceManager.getInstance(BaseApplication.instance as Application)
    }
}
