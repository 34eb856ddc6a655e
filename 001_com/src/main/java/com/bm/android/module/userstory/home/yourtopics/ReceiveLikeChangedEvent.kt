/*
 * Subscribes to the shared broadcast channel and runs block for each UserStoryLikeChangedEvent
 * with a wanted tag, suspending the caller until the subscription ends.
 */
package com.bm.android.module.userstory.home.yourtopics

import com.bm.android.module.userstory.event.UserStoryLikeChangedEvent
import com.drake.channel.broadcastChannel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.consumeEach

internal suspend fun CoroutineScope.receiveLikeChangedEvent(vararg tags: String, block: suspend CoroutineScope.(UserStoryLikeChangedEvent) -> Unit) {
    // consumeEach cancels the subscription when the loop ends, including on coroutine cancellation
    // or a throwing block.
    broadcastChannel.openSubscription().consumeEach { channelEvent ->
        val event = channelEvent.event
        if (event is UserStoryLikeChangedEvent) {
            if (tags.isEmpty() || tags.contains(channelEvent.tag)) {
                block(event)
            }
        }
    }
}
