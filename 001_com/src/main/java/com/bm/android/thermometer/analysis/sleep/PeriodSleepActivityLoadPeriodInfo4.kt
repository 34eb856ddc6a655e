/*
 * Subscribes the lifecycle owner to one tagged channel event; a single receiver object, built with
 * the coroutine scope and the period-changed state, handles every delivery.
 */
package com.bm.android.thermometer.analysis.sleep

import androidx.compose.runtime.MutableState
import androidx.lifecycle.LifecycleOwner

import com.drake.channel.receiveTag

import kotlinx.coroutines.CoroutineScope

// Listens for "PeriodDetailInfo" channel events while the owner is alive
internal fun loadPeriodInfo4(
    lifecycleOwner: LifecycleOwner,
    coroutineScope: CoroutineScope,
    periodChanged: MutableState<Boolean>
) {
    lifecycleOwner.receiveTag("PeriodDetailInfo", block = PeriodSleepActivityLoadPeriodInfo4Receiver(coroutineScope, periodChanged))
}
