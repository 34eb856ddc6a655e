/*
 * Delivers a subscribe result: resumes the waiting continuation, if any, with (code, extra), then
 * clears it and unregisters whichever listener listenerRef holds.
 */
package com.bm.android.thermometer.googleplaybilling

import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * 订阅结果回调
 */
class SubscribeResultListener(
    private val ref: AtomicReference<Continuation<Pair<Int, String>>?>,
    private val listenerRef: AtomicReference<((Int, String) -> Unit)?>,
    private val impl: SubscribeManagerImpl,
) :  (Int, String) -> Unit {

    override fun invoke(code: Int, extra: String) {
        ref.get()?.resume(code to extra)
        ref.set(null)
        // Unlike ref, listenerRef itself is not cleared here.
        listenerRef.get()?.let {
            impl.queryCallbackListener.remove(it)
        }
    }

}
