/*
 * Delivers a purchase-update result just like SubscribeResultListener: resume any waiting
 * continuation with code and extra, null ref, then unregister the listener listenerRef holds.
 */
package com.bm.android.thermometer.googleplaybilling

import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class UpdatePurchaseResultListener(
    private val ref: AtomicReference<Continuation<Pair<Int, String>>?>,
    private val listenerRef: AtomicReference<((Int, String) -> Unit)?>,
    private val impl: SubscribeManagerImpl,
): (Int, String) -> Unit {

    override fun invoke(code: Int, extra: String) {
        ref.get()?.resume(code to extra)
        ref.set(null)
        listenerRef.get()?.let {
            // If listenerRef is null, nothing is removed.
            impl.queryCallbackListener.remove(it)
        }
    }

}
