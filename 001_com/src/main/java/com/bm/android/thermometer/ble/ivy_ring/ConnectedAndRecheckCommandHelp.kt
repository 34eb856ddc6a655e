/*
 * Serves as the report callback handed to the ring command helper.
 */
package com.bm.android.thermometer.ble.ivy_ring

import android.os.Looper

/**
 * Publishes ring event reports to [RingDeviceManager.ringEventReport] from any thread.
 */
internal class ConnectedAndRecheckCommandHelp(private val manager: RingDeviceManager
):(RingEventReport)->Unit{
    override fun invoke(report: RingEventReport) {
        // setValue may only run on the main thread, while postValue passes the report to the main
        // thread later.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            manager.ringEventReport.value = report
        } else {
            manager.ringEventReport.postValue(report)
        }
    }
}
