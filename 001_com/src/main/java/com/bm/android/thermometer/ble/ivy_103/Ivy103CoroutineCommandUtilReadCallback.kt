/*
 * Bridges a FastBle read callback to a suspended coroutine. Each outcome first unregisters the
 * callback for the device and read characteristic. It then resumes the continuation with the bytes
 * read, or with null on failure.
 */
package com.bm.android.thermometer.ble.ivy_103

import com.clj.fastble.BleManager
import com.clj.fastble.callback.BleReadCallback
import com.clj.fastble.exception.BleException

import kotlin.coroutines.resume

import kotlinx.coroutines.CancellableContinuation

internal class Ivy103CoroutineCommandUtilReadCallback(
    private val util: Ivy103CoroutineCommandUtil,
    private val uuidCharRead: String,
    private val cont: CancellableContinuation<ByteArray?>
) : BleReadCallback() {

    override fun onReadSuccess(data: ByteArray) {
        try {

            BleManager.getInstance().removeReadCallback(util.device, uuidCharRead)
            cont.resume(data)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onReadFailure(exception: BleException) {
        try {
            BleManager.getInstance().removeReadCallback(util.device, uuidCharRead)
            cont.resume(null)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
