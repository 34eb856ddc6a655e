/*
 * Links billing connection events to a pending setup wait held in the shared reference. A
 * successful setup resumes the waiter with true only when the response code is OK, and a
 * disconnect resumes it with false. The reference is cleared after each resume, so a later
 * callback cannot resume the same continuation again.
 */
package com.bm.android.thermometer.googleplaybilling

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.orhanobut.logger.Logger
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class BillingStateListener(
    private val ref: AtomicReference<Continuation<Boolean>?>,
    private val manager: SubscribeManagerImpl
) : BillingClientStateListener {
    override fun onBillingServiceDisconnected() {
        Logger.i("googlebilling disconnected")
        ref.get()?.let {
            it.resume(false)
            ref.set(null)
        }

        // Runs even when nothing is waiting, so the manager drops its client after every
        // disconnect.
        manager.clearBillingClient()
    }

    override fun onBillingSetupFinished(billingResult: BillingResult) {
        Logger.i("googlebilling setup $billingResult")
        ref.get()?.let {
            it.resume(billingResult.responseCode == BillingClient.BillingResponseCode.OK)
            ref.set(null)
        }
    }
}
