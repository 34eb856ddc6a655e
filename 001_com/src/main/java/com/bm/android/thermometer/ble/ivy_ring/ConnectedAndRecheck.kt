/*
 * Waits 500 ms, runs ring initialisation and connection setup through a new command helper, sends
 * any exception to the failure handler, then refreshes and reports local device info in both
 * cases.
 */
package com.bm.android.thermometer.ble.ivy_ring

import com.clj.fastble.data.BleDevice
import com.orhanobut.logger.Logger
import kotlinx.coroutines.delay

internal suspend fun connectedAndRecheck(bleDevice: BleDevice, manager: RingDeviceManager) {
    delay(500)
    val commandUtil = RingCoroutineCommandUtil(false, bleDevice, ConnectedAndRecheckCommandHelp(manager))
    try {
        manager.initDevice(commandUtil)
        // Skipped when initDevice throws.
        manager.setConnectInfo(commandUtil)
    } catch (e: Exception) {
        e.printStackTrace()
        Logger.i("${RingDeviceManager.TAG} connectedAndRecheck: >>>>>>>>>>>>>>>>>init failed!!!!!")
        manager.handleInitFailed(commandUtil)
    }

    manager.upgradeLocalDeviceInfoAndReport()
}
