/*
 * Runs one ring data sync at a time on LoginScope: it pulls offline measurements from the ring,
 * uploads them to the server, and publishes each phase through ringSyncState. On failure, the
 * current in-progress state becomes its matching failed state, then Idle shortly after. A positive
 * upload result leads to SyncToServerComplete after a ten-second wait, plus a separate temperature
 * sync. getLastSyncTimeInMill reads the stored last sync time on the IO dispatcher.
 */
package com.bm.android.thermometer.module.home.banner.ring

import androidx.lifecycle.MutableLiveData

import com.basic.application.BaseApplication
import com.basic.util.launchWithCatch
import com.bm.android.thermometer.basic.LoginScope
import com.bm.android.thermometer.ble.ivy_ring.RingDataSyncManager
import com.bm.android.thermometer.storage.mark.ProviderHelper
import com.bm.android.thermometer.user2.UserAppInfoStorage
import com.bm.android.thermometer.user2.dal.RingWatchSync
import com.orhanobut.logger.Logger

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

object RingDataSyncHelper {
    private const val TAG = "RingDataSyncHelper"

    /**
     * 戒指数据同步状态定义
     */
    enum class RingDataSyncState {
        Idle,  // 空闲状态，未同步数据
        SyncingFromDevice,  // 同步戒指离线数据中
        SyncFromDeviceFailed,  // 同步戒指离线数据失败
        SyncingToServer,  // 同步体温数据到云端中
        SyncToServerFailed,  // 同步体温数据到云端失败
        SyncToServerComplete,  // 同步体温数据到云端完成
    }

    private var syncRingJob: Job? = null

    /**
     * 监听戒指数据同步状态
     */
    val ringSyncState = MutableLiveData(RingDataSyncState.Idle)

    /**
     * 开始同步戒指数据
     */
    fun startQueryMeasureData() {
        Logger.i("$TAG startQueryMeasureData: >>>>>>>")
        // A still-active job makes the call return without starting a second sync.
        if ((syncRingJob != null) and (syncRingJob?.isActive == true)) {
            return
        }
        // onFinally clears syncRingJob on every finish, success or failure, so the next call can
        // start a new sync.
        syncRingJob = LoginScope.launchWithCatch(onFinally = { result ->
            syncRingJob = null
            val e = result.exceptionOrNull()
            if (e != null) {
                Logger.i("$TAG startQueryMeasureData failed message:${e.message}")

                // 发送失败状态
                when (ringSyncState.value ?: RingDataSyncState.Idle) {
                    RingDataSyncState.SyncingFromDevice -> ringSyncState.value =
                        RingDataSyncState.SyncFromDeviceFailed

                    RingDataSyncState.SyncingToServer -> ringSyncState.value =
                        RingDataSyncState.SyncToServerFailed

                    else -> {}
                }

                // 短暂延迟后恢复空闲状态
                LoginScope.launchWithCatch {
                    // The failed state stays visible for about 10 ms before Idle replaces it.
                    delay(10)
                    ringSyncState.value = RingDataSyncState.Idle
                }
            }
        }) {
            // 开始同步戒指离线数据
            ringSyncState.value = RingDataSyncState.SyncingFromDevice
            RingDataSyncManager.syncMeasureDataFromDevice(true)

            // 开始同步体温数据到云端
            val result = RingDataSyncManager.uploadDataToServer {
                if (it > 0) {
                    // Only a positive count from the callback moves the state to SyncingToServer.
                    ringSyncState.postValue(RingDataSyncState.SyncingToServer)
                }
            }
            // A result of 0 or less skips the completion path and falls through to Idle.
            if (result > 0) {
                delay(10 * 1000)
                ringSyncState.value = RingDataSyncState.SyncToServerComplete

                // This is launched on LoginScope rather than as a child, so syncRingJob ends
                // without waiting for it.
                LoginScope.launchWithCatch {
                    RingWatchSync.syncRingTemperatureData()
                }
                return@launchWithCatch
            }
            ringSyncState.value = RingDataSyncState.Idle
        }
    }

    suspend fun getLastSyncTimeInMill() = withContext(Dispatchers.IO) {
        // The stored value is multiplied by 1000L, which makes the result a Long, so 1,700 becomes
        // 1,700,000.
        return@withContext UserAppInfoStorage.getUserAppInfo(
            BaseApplication.instance!!, ProviderHelper.userStorage.getUserId(), 0
        ).ringLastSyncTime * 1000L
    }
}
