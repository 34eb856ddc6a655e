/*
 * Counterpart of SubscribeCancelHandler for purchase updates: it does the same three clean-up
 * steps, but nulls the references before unregistering the inner listener.
 */
package com.bm.android.thermometer.googleplaybilling

import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.Continuation

class UpdatePurchaseCancelHandler(
    private val ref: AtomicReference<Continuation<Pair<Int, String>>?>,
    private val listenerRef: AtomicReference<((Int, String) -> Unit)?>,
    private val impl: SubscribeManagerImpl,
    private val innerListener: (Int, String) -> Unit
): (Throwable?) -> Unit {

    /**
     * The cause argument is not used.
     */
    override fun invoke(cause: Throwable?) {
        ref.set(null)
        listenerRef.set(null)
        impl.queryCallbackListener.remove(innerListener)
    }

}
