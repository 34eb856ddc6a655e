/*
 * Undoes a pending subscribe when invoked, ignoring the cause: it unregisters the inner listener
 * from impl and nulls both shared references.
 */
package com.bm.android.thermometer.googleplaybilling

import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.Continuation

/**
 * 订阅流程取消时，移除内部监听并清空引用
 */
class SubscribeCancelHandler(
    private val impl: SubscribeManagerImpl,
    private val innerListener: (Int, String) -> Unit,
    private val ref: AtomicReference<Continuation<Pair<Int, String>>?>,
    private val listenerRef: AtomicReference<((Int, String) -> Unit)?>
) : (Throwable?) -> Unit {

    override fun invoke(cause: Throwable?) {
        impl.queryCallbackListener.remove(innerListener)
        // A result arriving afterwards then finds no continuation to resume.
        ref.set(null)
        listenerRef.set(null)
    }

}
