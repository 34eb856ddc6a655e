/*
 * Connects fastble notify callbacks to enableNotify and the command helper. When notify setup
 * succeeds or fails, the waiting continuation is resumed, and each later notification is
 * hex-encoded, parsed and passed on only if it is a response package.
 */
package com.bm.android.thermometer.ble.ivy_ring

import com.clj.fastble.callback.BleNotifyCallback
import com.clj.fastble.exception.BleException
import com.clj.fastble.utils.HexUtil
import com.orhanobut.logger.Logger
import java.lang.ref.WeakReference
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class RingNotifyCallback(
    private val weakRef: WeakReference<CancellableContinuation<Boolean>>,
    private val commandUtil: RingCoroutineCommandUtil) : BleNotifyCallback() {
    override fun onNotifySuccess() {
        Logger.i("${RingDeviceManager.TAG} onNotifySuccess: ")
        weakRef.get()?.resume(true)
        // Clearing stops a later success or failure callback from resuming the same continuation a
        // second time.
        weakRef.clear()
    }

    override fun onNotifyFailure(exception: BleException) {
        Logger.i("${RingDeviceManager.TAG} onNotifyFailure() called with: exception = $exception")
        weakRef.get()?.resume(false)
        weakRef.clear()
    }

    override fun onCharacteristicChanged(data: ByteArray) {
        var byteText = HexUtil.formatHexString(data)
        // The parser is given uppercase hex text.
        byteText = byteText.uppercase()
        val packageProtocal = RingPackageProtocal.parseProtocal(byteText)
        // Packages of any other kind are dropped here.
        if (packageProtocal is RingPackageProtocal.RingResponsePackage) {
            commandUtil.handleResponseCommand(RingResponseCommand.parseResponsePackage(packageProtocal))
        }
    }
}
