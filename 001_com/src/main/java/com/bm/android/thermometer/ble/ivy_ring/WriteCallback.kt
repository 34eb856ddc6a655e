/*
 * Adapts fastble's write callback to a suspended write: each outcome unregisters the callback for
 * util.device and the given characteristic, then resumes the continuation with true for success or
 * false for failure.
 */
package com.bm.android.thermometer.ble.ivy_ring

import com.clj.fastble.BleManager
import com.clj.fastble.callback.BleWriteCallback
import com.clj.fastble.exception.BleException
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

internal class WriteCallback(
    private val util: RingCoroutineCommandUtil,
    private val uuidCharWrite: String,
    private val cont: CancellableContinuation<Boolean>
) : BleWriteCallback() {

    override fun onWriteSuccess(current: Int, total: Int, justWrite: ByteArray) {
        try {
            BleManager.getInstance().removeWriteCallback(util.device, uuidCharWrite)
            cont.resume(true)
        } catch (e: Exception) {
            // Exceptions from unregistering or resuming are printed and swallowed, so this
            // callback never throws.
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
