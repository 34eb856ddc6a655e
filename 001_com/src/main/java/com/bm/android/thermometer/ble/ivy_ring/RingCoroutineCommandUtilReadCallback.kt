/*
 * Turns a BLE characteristic read into a coroutine result: success resumes cont with the bytes,
 * and failure resumes it with null. In both cases the read callback for uuidCharRead on
 * ringUtil.device is removed first.
 */
package com.bm.android.thermometer.ble.ivy_ring

import com.clj.fastble.BleManager
import com.clj.fastble.callback.BleReadCallback
import com.clj.fastble.exception.BleException
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

internal class RingCoroutineCommandUtilReadCallback(
    private val ringUtil: RingCoroutineCommandUtil,
    private val uuidCharRead: String,
    private val cont: CancellableContinuation<ByteArray?>
) :
    BleReadCallback() {
    /**
     * read success
     *
     * @param data
     */
    override fun onReadSuccess(data: ByteArray) {
        try {
            BleManager.getInstance().removeReadCallback(ringUtil.device, uuidCharRead)
            // A second resume of the same continuation throws IllegalStateException; the catch
            // prints it instead of letting it escape the callback.
            cont.resume(data)
        }catch (e: Exception){
            e.printStackTrace()
        }
    }

    /**
     * read fail
     *
     * @param exception
     */
    override fun onReadFailure(exception: BleException) {
        try {
            BleManager.getInstance().removeReadCallback(ringUtil.device, uuidCharRead)
            cont.resume(null)
        }catch (e: Exception){
            e.printStackTrace()
        }
    }
}
