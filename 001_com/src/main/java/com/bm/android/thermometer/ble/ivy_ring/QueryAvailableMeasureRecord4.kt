/*
 * Only sets the manager's sync-data state to false, as queryAvailableMeasureRecord3 does.
 */
package com.bm.android.thermometer.ble.ivy_ring

internal fun queryAvailableMeasureRecord4(manager: RingDeviceManager) {
    manager.mSyncDataState.value = false
}
