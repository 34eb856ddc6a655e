package com.bm.android.thermometer.module.home.newhome

import com.bm.android.thermometer.storage.device.DeviceFirmwareInfo
import com.drake.channel.broadcastChannel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.consumeEach

// Delivers DeviceFirmwareInfo events whose tag matches one of the tags (any tag if none given)
suspend inline fun CoroutineScope.receiveDeviceFirmwareEvents(
    tags: Array<String> = emptyArray(),
    crossinline block: suspend CoroutineScope.(DeviceFirmwareInfo) -> Unit
) {
    // Suspends for each event until the channel closes or the calling coroutine is cancelled.
    broadcastChannel.openSubscription().consumeEach { channelEvent ->
        val event = channelEvent.event
        // Other event types and unmatched tags are skipped silently.
        if (event is DeviceFirmwareInfo && (tags.isEmpty() || tags.contains(channelEvent.tag))) {
            block(event)
        }
    }
}
