/*
 * Subscribes to the shared broadcast channel and hands each AnimationParameter event whose tag is
 * accepted to the block.
 */
package com.bm.android.thermometer.analysis.statistic

import com.drake.channel.broadcastChannel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.consume

/**
 * coroutine only receive AnimationParameter with tags
 */
internal suspend fun CoroutineScope.receiveAnimationEvents(tags: Array<String>, block: suspend CoroutineScope.(Any?) -> Unit) {
    // consume cancels the subscription when the loop ends or the coroutine is cancelled.
    broadcastChannel.openSubscription().consume {
        for (it in this) {
            val event = it.event
            if (event is AnimationParameter) {
                // An empty tag array accepts events with any tag.
                if (tags.isEmpty() || tags.contains(it.tag)) {
                    block(event)
                }
            }
        }
    }
}
