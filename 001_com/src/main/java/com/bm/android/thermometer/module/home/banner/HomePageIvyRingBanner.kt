package com.bm.android.thermometer.module.home.banner

import android.content.Context
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import cn.belvatix.be.model.ring.RingData
import com.alibaba.android.arouter.launcher.ARouter
import com.basic.application.BaseApplication
import com.basic.util.TimeUtil
import com.basic.util.launchWithCatch
import com.bm.android.base.compose.theme.FemometerComposeDialogTheme
import com.bm.android.thermometer.basic.LoginScope
import com.bm.android.thermometer.ble.fastble.ScanConnectState
import com.bm.android.thermometer.ble.ivy_ring.RingDeviceManager
import com.bm.android.thermometer.module.home.banner.ring.RingDataSyncHelper
import com.bm.android.thermometer.storage.AppDatabase
import com.bm.android.thermometer.storage.mark.ProviderHelper
import com.bm.android.thermometer.user2.UserAppInfoStorage
import com.bm.android.thermometer.user2.ring.RingAlertPageCacheUtil
import com.bm.android.thermometer.vicochart.sleep.SleepInfoCacheUtil
import com.drake.channel.receiveEvent
import com.drake.channel.receiveTag
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class HomePageIvyRingBanner(
    context: Context,
) : HomePageBanner(context = context) {

    val recordState = mutableStateOf<IvyRingRecordState>(IvyRingRecordState.EmptyData)

    private val stateUpdateMutex = Mutex()

    val deviceState = RingDeviceManager.getInstance(BaseApplication.instance).deviceState

    init {
        ComposeView(context).apply {
            setContent {
                FemometerComposeDialogTheme(false) {
                    Box(
                        modifier = Modifier.fillMaxSize(),
                        contentAlignment = Alignment.TopStart,
                    ) {
                        // Despite the name, this holds milliseconds. The initial value comes from
                        // getLastSyncTimeInMill, and syncCallback passes
                        // System.currentTimeMillis().
                        val lastSyncToServerTimeInSeconds = remember { mutableLongStateOf(0L) }

                        LaunchedEffect(Unit) {
                            val lastSyncTimeInSeconds = RingDataSyncHelper.getLastSyncTimeInMill()
                            lastSyncToServerTimeInSeconds.longValue = lastSyncTimeInSeconds
                            // The first load uses Idle, so it never shows the syncing state and
                            // never marks the data as synced to the server.
                            launchWithCatch { updateLastestRecordState(RingDataSyncHelper.RingDataSyncState.Idle) }
                        }

                        ObserveState {
                            lastSyncToServerTimeInSeconds.longValue = it
                        }

                        val deviceState = deviceState.observeAsState()
                        // Only Scanning and Connecting count as connecting. Every other device
                        // state, including an unset one, reads as not connecting.
                        val isConnecting = remember {
                            derivedStateOf {
                                deviceState.value == ScanConnectState.Scanning
                                        || deviceState.value == ScanConnectState.Connecting
                            }
                        }
                        RingContent(
                            isConnecting.value,
                            ringDataAnalyzeState = recordState.value,
                            lastSyncTimeInMill = lastSyncToServerTimeInSeconds.longValue,
                        )
                    }
                }
            }
            // The Compose content is added as a child of this banner view.
            this@HomePageIvyRingBanner.addView(this)
        }
    }

    @Composable
    fun ObserveState(syncCallback: (Long) -> Unit) {
        val deviceConnectState = remember { mutableStateOf(deviceState.value) }
        val owner = LocalLifecycleOwner.current

        val coroutineScope = rememberCoroutineScope()

        // Keyed on the lifecycle owner, so the observers are re-registered if the owner changes.
        // observeForever is not lifecycle-bound, so it must be removed in onDispose.
        DisposableEffect(owner) {
            val deviceObserver = Observer<ScanConnectState> {
                // The value is written only on a change, so repeated posts of the same state do
                // not trigger recomposition.
                if (deviceConnectState.value != it) {
                    deviceConnectState.value = it
                }
                // 当设备连接成功时，发送查询测量数据请求
                if (it == ScanConnectState.Connected) {
                    // This runs in LoginScope rather than the composition scope, so the delayed
                    // query is not cancelled when this composable leaves.
                    LoginScope.launchWithCatch {
                        // 连接成功后延迟一秒再发送请求
                        delay(1000)
                        RingDataSyncHelper.startQueryMeasureData()
                    }
                }
            }
            deviceState.observeForever(deviceObserver)

            // The current sync state is reused to refresh the record. Nothing happens while no
            // sync state has been posted.
            owner.receiveTag("RingTemperatureDataDownloded") {
                val syncState = RingDataSyncHelper.ringSyncState.value
                if (syncState != null) {
                    coroutineScope.launchWithCatch { updateLastestRecordState(syncState) }

                }
            }


            owner.receiveEvent<List<RingData>>(
                "Ring_Data_Uploaded"
            ) { data ->
                SleepInfoCacheUtil.invalidDayCache(
                    ProviderHelper.userStorage.userId,
                    data.map { item -> item.timestamp }
                )
            }

            // 接收戒指数据同步请求
            owner.receiveTag("Ring_Data_Sync_Request") {
                RingDataSyncHelper.startQueryMeasureData()
            }


            val ringSyncObserver = Observer<RingDataSyncHelper.RingDataSyncState?> { syncState ->
                if (syncState == null) {
                    // A null sync state is ignored, so neither the record nor the sync time
                    // changes.
                    return@Observer
                }
                coroutineScope.launchWithCatch { updateLastestRecordState(syncState) }

                when (syncState) {
                    RingDataSyncHelper.RingDataSyncState.SyncToServerComplete -> {
                        val timeInMill = System.currentTimeMillis()
                        syncCallback(timeInMill)
                        val userAppStorage =
                            UserAppInfoStorage.getUserAppInfo(
                                ctx = BaseApplication.instance,
                                userId = ProviderHelper.userStorage.userId,
                                0,
                            )
                        // The stored time is whole seconds as Int. For example, 1_700_000_123_456
                        // ms is stored as 1_700_000_123.
                        userAppStorage.ringLastSyncTime = (timeInMill / 1000).toInt()
                        UserAppInfoStorage.saveUserAppInfo(
                            ctx = BaseApplication.instance,
                            userAppInfo = userAppStorage
                        )
                    }
                    // 同步失败显示一个弹窗提示
                    RingDataSyncHelper.RingDataSyncState.SyncFromDeviceFailed,
                    RingDataSyncHelper.RingDataSyncState.SyncToServerFailed -> {
                        // The failure page can only be opened from a FragmentActivity. With any
                        // other context, the failure is not shown.
                        val activity = context as? FragmentActivity
                        activity?.let {
                            val postCard = ARouter.getInstance().build("/bind_device/ring/DataSyncFailed")
                            postCard.let { postCard ->
                                RingAlertPageCacheUtil.startOrCachePage(
                                    activity = it,
                                    page = RingAlertPageCacheUtil.RingAlertPage.SyncFailed(postCard)
                                )
                            }
                        }
                    }
                    else -> {}
                }

            }
            RingDataSyncHelper.ringSyncState.observe(owner, ringSyncObserver)


            onDispose {
                deviceState.removeObserver(deviceObserver)
                RingDataSyncHelper.ringSyncState.removeObserver(ringSyncObserver)
            }
        }
    }

    override fun getPriority(): Priority {
        return Priority.IvyRing
    }

    /**
     * 数据同步后，需要更新戒指当天的最新体温数据和之前体温数据
     * */
    suspend fun updateLastestRecordState(syncState: RingDataSyncHelper.RingDataSyncState) {
        // All updates are serialized because they can start at the same time from the initial
        // effect, the download tag and the sync-state observer. Without the lock, a slower run
        // could read older rows and overwrite a newer recordState.
        stateUpdateMutex.withLock {
            withContext(Dispatchers.IO) {
                val ringTemperatureModelDao =
                    AppDatabase.getDatabase(context).ringTemperatureModelDao
                val userStorage = ProviderHelper.userStorage
                val currentTimeInSeconds = (System.currentTimeMillis() / 1000).toInt()
                // 获取今天的日期
                val todayDateTime = TimeUtil.getDateTime(currentTimeInSeconds)
                val todayRecords = ringTemperatureModelDao.selectByDateTime(
                    date = todayDateTime,
                    informationUserId = userStorage.informationUserId,
                    0,
                )
                // A null list and an empty list both count as no record for today.
                val todayLatestRecord = todayRecords?.firstOrNull()

                // The reference point is exactly 86400 seconds before now. The lookup result only
                // feeds hasBeforeData.
                val yesterdayDateTime = TimeUtil.getDateTime(currentTimeInSeconds - 60 * 60 * 24)
                val yesterdayRecord = ringTemperatureModelDao.selectLastRecordBeforeDate(
                    userId = userStorage.informationUserId,
                    dateTime = yesterdayDateTime,
                )

                when (syncState) {
                    RingDataSyncHelper.RingDataSyncState.SyncingFromDevice,
                    RingDataSyncHelper.RingDataSyncState.SyncingToServer -> {
                        recordState.value = IvyRingRecordState.DataRecord(
                            IvyRingToadyRecordState.SyncingData,
                            hasBeforeData = yesterdayRecord != null
                        )
                    }
                    else -> {
                        val syncedToServerComplete =
                            syncState == RingDataSyncHelper.RingDataSyncState.SyncToServerComplete

                        // Outside syncing, the state is chosen as follows. With no record today
                        // and none earlier, it is EmptyData. With no record today but an earlier
                        // one, it is SyncedToServerNoData only right after a completed server
                        // sync, otherwise today's EmptyData. A record today always gives
                        // DataAnalyzeComplete with its temperature.
                        if (todayLatestRecord == null) {
                            if (yesterdayRecord == null) {
                                recordState.value = IvyRingRecordState.EmptyData
                            } else {
                                recordState.value = IvyRingRecordState.DataRecord(
                                    if (syncedToServerComplete) IvyRingToadyRecordState.SyncedToServerNoData else IvyRingToadyRecordState.EmptyData,
                                    hasBeforeData = true
                                )
                            }
                        } else {
                            recordState.value = IvyRingRecordState.DataRecord(
                                ivyRingToadyRecordState = IvyRingToadyRecordState.DataAnalyzeComplete(
                                    todayLatestRecord.temperature,
                                    syncedToServerComplete = syncedToServerComplete,
                                ),
                                hasBeforeData = yesterdayRecord != null,
                            )
                        }
                    }
                }
            }
        }
    }
}
