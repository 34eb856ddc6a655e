// Stand-in for Channel 1.x (com.drake.channel, not served by the registry): an in-process event bus
// on a kotlinx.coroutines BroadcastChannel. Events and tags go to every open subscription; the
// receivers live in a ChannelScope that ends at the lifecycle owner's given event (ON_DESTROY by
// default). The *Live receivers pass values through a LiveData, so they run only while the owner is
// at least started (the latest value waits until then).
@file:Suppress("DEPRECATION")
@file:OptIn(ObsoleteCoroutinesApi::class)

package com.drake.channel

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.ObsoleteCoroutinesApi
import kotlinx.coroutines.channels.BroadcastChannel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

/** The bus every sender writes to; subscribe with openSubscription(). */
val broadcastChannel: BroadcastChannel<ChannelEvent<Any>> = BroadcastChannel(Channel.BUFFERED)

@PublishedApi
internal fun post(channelEvent: ChannelEvent<Any>) {
    if (!broadcastChannel.trySend(channelEvent).isSuccess) {
        // A subscriber's buffer is full: wait for room instead of dropping the event.
        @OptIn(kotlinx.coroutines.DelicateCoroutinesApi::class)
        GlobalScope.launch { broadcastChannel.send(channelEvent) }
    }
}

/** Sends [event] to the receivers of its type (and of [tag], when they ask for tags). */
fun sendEvent(event: Any, tag: String? = null) {
    post(ChannelEvent(event, tag))
}

/** Sends a plain tag to the receiveTag receivers. */
fun sendTag(tag: String) {
    post(ChannelEvent(ChannelTag, tag))
}

@PublishedApi
internal fun tagMatches(tags: Array<out String?>, tag: String?): Boolean =
    tags.isEmpty() || tags.contains(tag)

/** Runs [block] for every event of type [T] (with one of [tags], or any tag if none) until [lifeEvent]. */
inline fun <reified T> LifecycleOwner.receiveEvent(
    vararg tags: String?,
    lifeEvent: Lifecycle.Event = Lifecycle.Event.ON_DESTROY,
    noinline block: suspend CoroutineScope.(event: T) -> Unit
): Job {
    val coroutineScope = ChannelScope(this, lifeEvent)
    return coroutineScope.launch {
        for (bus in broadcastChannel.openSubscription()) {
            val event = bus.event
            if (event !is ChannelTag && event is T && tagMatches(tags, bus.tag)) {
                block(event)
            }
        }
    }
}

/** Like [receiveEvent], but the block runs only while the owner is at least started. */
inline fun <reified T> LifecycleOwner.receiveEventLive(
    vararg tags: String?,
    lifeEvent: Lifecycle.Event = Lifecycle.Event.ON_DESTROY,
    noinline block: suspend CoroutineScope.(event: T) -> Unit
): Job {
    val coroutineScope = ChannelScope(this, lifeEvent)
    val liveData = MutableLiveData<T>()
    liveData.observe(this) { coroutineScope.launch { block(it) } }
    return coroutineScope.launch {
        for (bus in broadcastChannel.openSubscription()) {
            val event = bus.event
            if (event !is ChannelTag && event is T && tagMatches(tags, bus.tag)) {
                liveData.value = event
            }
        }
    }
}

/** Runs [block] for every sent tag that is one of [tags] (any tag if none) until [lifeEvent]. */
fun LifecycleOwner.receiveTag(
    vararg tags: String?,
    lifeEvent: Lifecycle.Event = Lifecycle.Event.ON_DESTROY,
    block: suspend CoroutineScope.(tag: String) -> Unit
): Job {
    val coroutineScope = ChannelScope(this, lifeEvent)
    return coroutineScope.launch {
        for (bus in broadcastChannel.openSubscription()) {
            val tag = bus.tag
            if (bus.event === ChannelTag && tag != null && tagMatches(tags, tag)) {
                block(tag)
            }
        }
    }
}

/** Like [receiveTag], but the block runs only while the owner is at least started. */
fun LifecycleOwner.receiveTagLive(
    vararg tags: String?,
    lifeEvent: Lifecycle.Event = Lifecycle.Event.ON_DESTROY,
    block: suspend CoroutineScope.(tag: String) -> Unit
): Job {
    val coroutineScope = ChannelScope(this, lifeEvent)
    val liveData = MutableLiveData<String>()
    liveData.observe(this) { coroutineScope.launch { block(it) } }
    return coroutineScope.launch {
        for (bus in broadcastChannel.openSubscription()) {
            val tag = bus.tag
            if (bus.event === ChannelTag && tag != null && tagMatches(tags, tag)) {
                liveData.value = tag
            }
        }
    }
}

/** Receives tags without a lifecycle: runs until the returned scope is cancelled. */
fun receiveTagHandler(
    vararg tags: String?,
    block: suspend CoroutineScope.(tag: String) -> Unit
): ChannelScope {
    val coroutineScope = ChannelScope()
    coroutineScope.launch {
        for (bus in broadcastChannel.openSubscription()) {
            val tag = bus.tag
            if (bus.event === ChannelTag && tag != null && tagMatches(tags, tag)) {
                block(tag)
            }
        }
    }
    return coroutineScope
}
