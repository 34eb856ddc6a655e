/*
 * Only sets the manager's sync-data state to false.
 */
package com.bm.android.thermometer.ble.ivy_ring

internal fun queryAvailableMeasureRecord3(manager: RingDeviceManager) {
    manager.mSyncDataState.value = false
}
