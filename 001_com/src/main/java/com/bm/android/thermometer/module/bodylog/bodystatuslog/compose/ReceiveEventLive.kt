/*
 * Consumes the shared broadcast channel and runs action for each CalendarUpdateEvent whose tag
 * passes the filter; an empty tags array accepts every tag. The call suspends for as long as the
 * subscription is consumed.
 */
package com.bm.android.thermometer.module.bodylog.bodystatuslog.compose

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.bm.android.thermometer.module.period.edit.CalendarUpdateEvent
import com.drake.channel.ChannelScope
import com.drake.channel.broadcastChannel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.launch

suspend fun receiveEventLive(
    tags: Array<String>,
    owner: LifecycleOwner,
    coroutineScope: ChannelScope,
    action: suspend CoroutineScope.(CalendarUpdateEvent) -> Unit,
) {
    broadcastChannel.openSubscription().consumeEach { channel ->
        if (channel.event is CalendarUpdateEvent &&
            (tags.isEmpty() || tags.contains(channel.tag))) {
            // A fresh LiveData per event delays the action until the owner is at least STARTED,
            // and drops it if the owner is destroyed first.
            val liveDate = MutableLiveData<CalendarUpdateEvent>()
            liveDate.observe(owner) { coroutineScope.launch { action(it) } }
            liveDate.value = channel.event as CalendarUpdateEvent
        }
    }
}
