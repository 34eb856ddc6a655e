/*
 * Relays AnimationParameter events from the shared broadcast channel to a suspend block, filtering
 * by tag when any tags are given. It runs until the channel closes or the coroutine is cancelled,
 * and then cancels its subscription.
 */
package com.bm.android.thermometer.analysis.symptomsta

import com.bm.android.thermometer.analysis.statistic.AnimationParameter
import com.drake.channel.broadcastChannel
import kotlinx.coroutines.CoroutineScope

/**
 * 订阅广播通道中的 AnimationParameter 事件，tags 为空时不过滤，否则只处理 tag 匹配的事件。
 */
suspend fun CoroutineScope.receiveAnimationEvents(
    vararg tags: String,
    block: suspend CoroutineScope.(AnimationParameter) -> Unit
) {
    val subscription = broadcastChannel.openSubscription()
    try {
        for (bus in subscription) {
            if (bus.event is AnimationParameter && (tags.isEmpty() || bus.tag in tags)) {
                block(bus.event as AnimationParameter)
            }
        }
    } finally {
        subscription.cancel()
    }
}
