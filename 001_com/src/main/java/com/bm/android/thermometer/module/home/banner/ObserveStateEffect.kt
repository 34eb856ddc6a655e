/*
 * Ties a composable's lifetime to device events. On start it forwards IVYDataEvent broadcasts to
 * DeviceEventHandler, collects the device manager's event reports through
 * DeviceEventReportCollector, and observes device state. That observer mirrors each state into
 * connectState; on Connected it queries the process state and schedules a data sync. Dispose
 * cancels the broadcast job and removes the observer, but it does not cancel the event report
 * collector launched in scope.
 */
package com.bm.android.thermometer.module.home.banner

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.asFlow

import com.basic.IVYDataEvent
import com.basic.util.launchWithCatch
import com.bm.android.thermometer.basic.LoginScope
import com.bm.android.thermometer.ble.fastble.ScanConnectState
import com.bm.android.thermometer.module.home.banner.ivy103.Ivy103DataSyncHelper
import com.drake.channel.ChannelScope
import com.drake.channel.broadcastChannel

import cn.belvatix.be.model.DeviceType

import com.orhanobut.logger.Logger

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Compose DisposableEffect body: starts a broadcast subscription, an event report collector and a
 * device state observer; dispose cancels the subscription and removes the observer.
 */
internal class ObserveStateEffect(
    private val owner: LifecycleOwner,
    private val scope: CoroutineScope,
    private val banner: HomePageIvy104FSHBanner,
    private val connectState: MutableState<ScanConnectState>,
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(effectScope: DisposableEffectScope): DisposableEffectResult {
        // Receives IVYDataEvent broadcasts with any tag until dispose or the owner is destroyed
        val handler = DeviceEventHandler(banner)
        // An empty array makes the filter below accept every tag.
        val tags = emptyArray<String>()
        // This subscription ends at dispose or at the owner's ON_DESTROY, whichever comes first;
        // consumeEach cancels it when the job ends.
        val channelJob = ChannelScope(owner, Lifecycle.Event.ON_DESTROY).launch {
            broadcastChannel.openSubscription().consumeEach {
                if (it.event is IVYDataEvent) {
                    if (tags.isEmpty() || tags.contains(it.tag)) {
                        // The handler gets the channel coroutine's scope, so its work stops when
                        // channelJob is cancelled.
                        handler.invoke(scope = this, data = it.event as IVYDataEvent)
                    }
                }
            }
        }
        scope.launchWithCatch {
            banner.deviceManage.eventReport.asFlow().collect(DeviceEventReportCollector(banner))
        }
        val observer = Observer<ScanConnectState> {
            when {
                // Writes only when the value differs, so an equal state causes no state write.
                connectState.value != it -> connectState.value = it
            }
            when (it) {
                ScanConnectState.Connected -> {
                    scope.launchWithCatch {
                        val report = banner.deviceManage.getProcessState(1000L)
                        // A null report leaves contentState unchanged.
                        report?.let { event ->
                            banner.contentState.value = Ivy103ReportEvent.ProcessOrError(event)
                        }
                    }
                    // The sync runs in LoginScope rather than scope, and failures are only logged.
                    LoginScope.launchWithCatch(catch = {
                        it.exceptionOrNull()?.let { throwable ->
                            throwable.printStackTrace()
                            Logger.i("${banner.TAG} ObserveState connect query action exception:${throwable.message}")
                        }
                    }) {
                        // The sync starts 1000 ms after each Connected state, so every reconnect
                        // schedules another one.
                        delay(1000)
                        Ivy103DataSyncHelper.syncDataFromDevice(DeviceType.IVY104)
                    }
                }
                else -> Unit
            }
        }
        // LiveData gives a new observer its current value if one is set, so a device that is
        // already connected triggers the Connected branch right away. The observer stays
        // registered until dispose.
        banner.deviceManage.deviceState.observeForever(observer)
        return object : DisposableEffectResult {
            override fun dispose() {
                channelJob.cancel()
                banner.deviceManage.deviceState.removeObserver(observer)
            }
        }
    }
}
