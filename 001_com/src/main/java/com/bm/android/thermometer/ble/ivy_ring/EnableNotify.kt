/*
 * Suspends until notifications on the ring's custom UART characteristic are enabled, then resumes
 * with true on success or false on failure.
 */
package com.bm.android.thermometer.ble.ivy_ring

import com.clj.fastble.BleManager
import com.clj.fastble.data.BleDevice
import java.lang.ref.WeakReference
import kotlinx.coroutines.suspendCancellableCoroutine

internal suspend fun enableNotify(device: BleDevice, commandUtil: RingCoroutineCommandUtil): Boolean =
        suspendCancellableCoroutine { cancellableContinuation ->
            val weakRef = WeakReference(cancellableContinuation)
            BleManager.getInstance().notify(device, RingConstantInfo.BLUETOOTH_Custom_Service.toString()
                , RingConstantInfo.BLUETOOTH_Custom_Service_UART_NOTIFY.toString(), RingNotifyCallback(weakRef, commandUtil))
        }
