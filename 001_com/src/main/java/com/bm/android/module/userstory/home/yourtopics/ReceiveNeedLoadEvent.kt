/*
 * Listens on the shared broadcast channel, filtering for UserStoryNeedLoadEvent and an accepted
 * tag, and calls block for each match inside the caller's coroutine.
 */
package com.bm.android.module.userstory.home.yourtopics

import com.bm.android.module.userstory.event.UserStoryNeedLoadEvent
import com.drake.channel.broadcastChannel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.consumeEach

internal suspend fun CoroutineScope.receiveNeedLoadEvent(vararg tags: String, block: suspend CoroutineScope.(UserStoryNeedLoadEvent) -> Unit) {
    broadcastChannel.openSubscription().consumeEach { channelEvent ->
        val event = channelEvent.event
        if (event is UserStoryNeedLoadEvent) {
            if (tags.isEmpty() || tags.contains(channelEvent.tag)) {
                // Block runs inline, so a slow handler holds back every later event on this
                // subscription.
                block(event)
            }
        }
    }
}
