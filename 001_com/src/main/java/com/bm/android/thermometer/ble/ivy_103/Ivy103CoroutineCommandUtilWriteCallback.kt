/*
 * Bridges a FastBle write callback to a suspended coroutine. Each outcome first unregisters the
 * callback for the device and write characteristic. It then resumes the continuation with true on
 * success or false on failure.
 */
package com.bm.android.thermometer.ble.ivy_103

import com.clj.fastble.BleManager
import com.clj.fastble.callback.BleWriteCallback
import com.clj.fastble.exception.BleException

import kotlin.coroutines.resume

import kotlinx.coroutines.CancellableContinuation

internal class Ivy103CoroutineCommandUtilWriteCallback(
    private val util: Ivy103CoroutineCommandUtil,
    private val uuidCharWrite: String,
    private val cont: CancellableContinuation<Boolean>
) : BleWriteCallback() {

    /**
     * current and total are not checked, so the first success callback resumes with true.
     */
    override fun onWriteSuccess(current: Int, total: Int, justWrite: ByteArray) {
        try {
            BleManager.getInstance().removeWriteCallback(util.device, uuidCharWrite)
            cont.resume(true)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onWriteFailure(exception: BleException) {
        try {
            BleManager.getInstance().removeWriteCallback(util.device, uuidCharWrite)
            cont.resume(false)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
