package com.bm.android.thermometer.module.analyze

import cn.belvatix.be.model.DeviceType
import com.drake.channel.broadcastChannel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.consumeEach

// Passes every DeviceType event whose tag matches (or any tag when none given) to the block.
internal suspend inline fun CoroutineScope.receiveChannelEvents(
    vararg tags: String,
    noinline block: suspend CoroutineScope.(DeviceType) -> Unit,
) {
    // The loop runs until the subscription closes or the scope is cancelled, so this call can
    // suspend indefinitely.
    broadcastChannel.openSubscription().consumeEach { channelEvent ->
        // Events of any type other than DeviceType are skipped.
        when (val event = channelEvent.event) {
            is DeviceType -> {
                if (tags.isEmpty() || tags.contains(channelEvent.tag)) {
                    block(event)
                }
            }
        }
    }
}
