package com.bm.android.thermometer.module.bodylog.bodystatuslog.compose

import com.basic.BodyStatusSingleItemUpdate
import com.drake.channel.broadcastChannel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.consumeEach

/**
 * Subscribes to the whole broadcast channel and hands [BodyStatusSingleItemUpdate] events to [block]
 * when their tag is one of [tags], or always when [tags] is empty.
 */
internal class ReceiveBodyStatusEvents(private val tags: Array<out String>,
                                       private val block: suspend CoroutineScope.(Any?) -> Unit) :
        suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutine: CoroutineScope) {
        // The loop runs until the channel closes or the coroutine is cancelled, so this suspends
        // for the caller's lifetime.
        broadcastChannel.openSubscription().consumeEach { event ->
            if (event.event is BodyStatusSingleItemUpdate) {
                if (tags.isEmpty() || event.tag in tags) {
                    // Passing the caller's scope lets block launch work tied to this subscription.
                    block.invoke(coroutine, event.event)
                }
            }
        }
    }
}
