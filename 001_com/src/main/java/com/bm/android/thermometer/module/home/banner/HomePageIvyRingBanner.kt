/*
 * Shows the home-page ring card: a banner view that hosts Compose content whose text follows the
 * ring's connection state, the sync progress reported by RingDataSyncHelper and the temperature
 * records stored in the local database. While the content is in composition, ObserveState
 * registers observers and channel subscriptions; each sync change or download tag starts
 * updateLastestRecordState, which reads the database and writes recordState. RingContent and
 * RingBodyContent render from that state, and getUnitStr turns a stored integer temperature into
 * display text. Finishing a sync to the server also stores the sync time, in seconds, in the
 * user's app info.
 */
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
import android.icu.text.SimpleDateFormat
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import com.basic.util.CommonUtil
import com.bm.android.base.compose.common_ui.ImmersePage
import com.bm.android.base.compose.common_ui.WidthSpace
import com.bm.android.base.compose.common_ui.nonInteractClick
import com.bm.android.base.compose.theme.isPreviewMode
import com.bm.android.base.compose.theme.MyColorTheme
import com.bm.android.base.compose.theme.ThemeColor
import com.bm.android.thermometer.ble.ivy_ring.BatteryInfo
import com.bm.android.thermometer.ble.ivy_ring.RingStateMonitor
import com.bm.android.thermometer.storage.temperature.Utils
import cn.belvatix.be.unit.TemperatureUnit
import com.base.libs.R as LibsR
import com.base.strings.femometer.R
import java.util.Date
import java.util.Locale

/**
 * Banner whose whole UI is one ComposeView that is built and added to this view group once, during
 * construction; sync and connection listening only lasts while that content is composed.
 */
class HomePageIvyRingBanner(
    context: Context,
) : HomePageBanner(context = context) {

    /**
     * Starts as EmptyData and is replaced only by updateLastestRecordState; reading it in
     * composition makes RingContent recompose whenever a new value is written.
     */
    val recordState = mutableStateOf<IvyRingRecordState>(IvyRingRecordState.EmptyData)

    /**
     * Several coroutines can call updateLastestRecordState at once (the first launch, the download
     * tag and every sync state change), so the lock runs their reads and their final write to
     * recordState one call at a time, in the order the lock is taken.
     */
    private val stateUpdateMutex = Mutex()

    /**
     * One LiveData from the RingDeviceManager singleton, read both by the composition in init and
     * by the observer in ObserveState.
     */
    val deviceState = RingDeviceManager.getInstance(BaseApplication.instance).deviceState

    init {
        ComposeView(context).apply {
            setContent {
                FemometerComposeDialogTheme(false) {
                    Box(
                        modifier = Modifier.fillMaxSize(),
                        contentAlignment = Alignment.TopStart,
                    ) {
                        // The initial value comes from getLastSyncTimeInMill, and syncCallback
                        // passes System.currentTimeMillis().
                        val lastSyncToServerTimeInMillis = remember { mutableLongStateOf(0L) }

                        // Runs once when the content enters composition: it loads the stored sync
                        // time and then builds the first recordState with the Idle state, which
                        // falls into the non-syncing branch.
                        LaunchedEffect(Unit) {
                            val lastSyncTimeInMillis = RingDataSyncHelper.getLastSyncTimeInMill()
                            lastSyncToServerTimeInMillis.longValue = lastSyncTimeInMillis
                            launchWithCatch { updateLastestRecordState(RingDataSyncHelper.RingDataSyncState.Idle) }
                        }

                        // Only SyncToServerComplete calls back, with the current time in
                        // milliseconds, so the shown sync time moves forward just after a finished
                        // upload.
                        ObserveState {
                            lastSyncToServerTimeInMillis.longValue = it
                        }

                        val deviceState = deviceState.observeAsState()
                        // Recomputes only when the observed device state changes; true for
                        // Scanning or Connecting, so a Disconnected or Connected ring shows the
                        // record state instead of the connecting text.
                        val isConnecting = remember {
                            derivedStateOf {
                                deviceState.value == ScanConnectState.Scanning
                                        || deviceState.value == ScanConnectState.Connecting
                            }
                        }
                        RingContent(
                            isConnecting.value,
                            status = recordState.value,
                            lastSyncTime = lastSyncToServerTimeInMillis.longValue,
                        )
                    }
                }
            }
            // The ComposeView is a child of this banner, so the Compose content lives exactly as
            // long as the banner is attached.
            this@HomePageIvyRingBanner.addView(this)
        }
    }

    /**
     * Wires every outside signal to this banner while the composable is in composition: device
     * state, the download and upload channel messages, sync requests and the sync state LiveData.
     * Because the effect is keyed on the lifecycle owner, a new owner tears everything down and
     * registers again.
     */
    @Composable
    fun ObserveState(syncCallback: (Long) -> Unit) {
        val deviceConnectState = remember { mutableStateOf(deviceState.value) }
        val owner = LocalLifecycleOwner.current

        val coroutineScope = rememberCoroutineScope()

        DisposableEffect(owner) {
            // Besides mirroring the state, this launches a query each time Connected arrives, so a
            // reconnect also triggers a new fetch of measurement data.
            val deviceObserver = Observer<ScanConnectState> {
                if (deviceConnectState.value != it) {
                    deviceConnectState.value = it
                }
                // 当设备连接成功时，发送查询测量数据请求
                if (it == ScanConnectState.Connected) {
                    // LoginScope is not the composable's scope, so the delayed query still runs if
                    // the banner leaves composition during the one-second wait.
                    LoginScope.launchWithCatch {
                        // 连接成功后延迟一秒再发送请求
                        delay(1000)
                        RingDataSyncHelper.startQueryMeasureData()
                    }
                }
            }
            // observeForever ignores lifecycles, which is why onDispose must remove this observer;
            // LiveData also delivers the current value at once, so an already connected ring
            // starts a query right here.
            deviceState.observeForever(deviceObserver)

            // The tag carries no payload, so the current sync state is read from
            // RingDataSyncHelper and used to rebuild recordState; nothing happens if no state has
            // been set yet.
            val downloadedJob = owner.receiveTag("RingTemperatureDataDownloded") {
                val syncState = RingDataSyncHelper.ringSyncState.value
                if (syncState != null) {
                    coroutineScope.launchWithCatch { updateLastestRecordState(syncState) }

                }
            }


            // Each uploaded RingData contributes its timestamp, and the sleep cache for those days
            // of the current user is marked invalid so it is rebuilt from fresh data.
            val uploadedJob = owner.receiveEvent<List<RingData>>(
                "Ring_Data_Uploaded"
            ) { data ->
                SleepInfoCacheUtil.invalidDayCache(
                    ProviderHelper.userStorage.userId,
                    data.map { item -> item.timestamp }
                )
            }

            // 接收戒指数据同步请求
            val syncRequestJob = owner.receiveTag("Ring_Data_Sync_Request") {
                RingDataSyncHelper.startQueryMeasureData()
            }


            // Every non-null state rebuilds recordState first; the when below then adds the side
            // effects that only completion and failure states have.
            val ringSyncObserver = Observer<RingDataSyncHelper.RingDataSyncState?> { syncState ->
                if (syncState == null) {
                    return@Observer
                }
                coroutineScope.launchWithCatch { updateLastestRecordState(syncState) }

                when (syncState) {
                    // Upload finished: the in-memory time goes to the UI through syncCallback and
                    // the same moment is persisted in seconds, e.g. 1_650_000_123_456 ms is stored
                    // as 1_650_000_123.
                    RingDataSyncHelper.RingDataSyncState.SyncToServerComplete -> {
                        val timeInMill = System.currentTimeMillis()
                        syncCallback(timeInMill)
                        val userAppStorage =
                            UserAppInfoStorage.getUserAppInfo(
                                BaseApplication.instance,
                                ProviderHelper.userStorage.userId,
                                0,
                            )
                        userAppStorage.ringLastSyncTime = (timeInMill / 1000).toInt()
                        UserAppInfoStorage.saveUserAppInfo(
                            BaseApplication.instance,
                            userAppStorage
                        )
                    }
                    // 同步失败显示一个弹窗提示
                    RingDataSyncHelper.RingDataSyncState.SyncFromDeviceFailed,
                    RingDataSyncHelper.RingDataSyncState.SyncToServerFailed -> {
                        // The failure page needs a FragmentActivity; with any other context the
                        // failure is only reflected by the record refresh above.
                        val activity = context as? FragmentActivity
                        activity?.let {
                            val postCard = ARouter.getInstance().build("/bind_device/ring/DataSyncFailed")
                            postCard.let { postCard ->
                                RingAlertPageCacheUtil.startOrCachePage(
                                    activity = it,
                                    pageRequest = RingAlertPageCacheUtil.RingAlertPage.SyncFailed(postCard)
                                )
                            }
                        }
                    }
                    else -> {}
                }

            }
            // Unlike deviceObserver this one is tied to owner, so states are delivered only while
            // the owner is at least started, and removal in onDispose stops it sooner.
            RingDataSyncHelper.ringSyncState.observe(owner, ringSyncObserver)


            // Removes both observers and cancels the three channel jobs, so a recomposition with a
            // new owner never leaves duplicate listeners behind.
            onDispose {
                deviceState.removeObserver(deviceObserver)
                RingDataSyncHelper.ringSyncState.removeObserver(ringSyncObserver)
                downloadedJob.cancel()
                uploadedJob.cancel()
                syncRequestJob.cancel()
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
        // The lock is held around the whole IO block, so a second call waits until the first has
        // finished both its queries and its write to recordState.
        stateUpdateMutex.withLock {
            withContext(Dispatchers.IO) {
                val ringTemperatureModelDao =
                    AppDatabase.getDatabase(context).ringTemperatureModelDao
                val userStorage = ProviderHelper.userStorage
                // Seconds as Int are what TimeUtil.getDateTime is given here, for today and for
                // the point one day earlier.
                val currentTimeInSeconds = (System.currentTimeMillis() / 1000).toInt()
                // 获取今天的日期
                val todayDateTime = TimeUtil.getDateTime(currentTimeInSeconds)
                val todayRecords = ringTemperatureModelDao.selectByDateTime(
                    datetime = todayDateTime,
                    userId = userStorage.informationUserId,
                    0,
                )
                // The first row returned stands for today's latest record; a null list or an empty
                // list both give null.
                val todayLatestRecord = todayRecords?.firstOrNull()

                // The reference point is exactly 86400 seconds before now. The lookup result only
                // feeds hasHistoryRecord.
                val yesterdayDateTime = TimeUtil.getDateTime(currentTimeInSeconds - 60 * 60 * 24)
                val yesterdayRecord = ringTemperatureModelDao.selectLastRecordBeforeDate(
                    userId = userStorage.informationUserId,
                    datetime = yesterdayDateTime,
                )

                // Decision table: while syncing, today shows SyncingData. Otherwise no record
                // today and none earlier gives EmptyData; no record today but an earlier one gives
                // SyncedToServerNoData after a finished upload and today EmptyData otherwise; a
                // record today gives DataAnalyzeComplete with its temperature. For example Idle
                // with only an earlier record yields DataRecord(EmptyData, hasHistoryRecord =
                // true).
                when (syncState) {
                    RingDataSyncHelper.RingDataSyncState.SyncingFromDevice,
                    RingDataSyncHelper.RingDataSyncState.SyncingToServer -> {
                        recordState.value = IvyRingRecordState.DataRecord(
                            IvyRingToadyRecordState.SyncingData,
                            hasHistoryRecord = yesterdayRecord != null
                        )
                    }
                    else -> {
                        val syncedToServerComplete =
                            syncState == RingDataSyncHelper.RingDataSyncState.SyncToServerComplete

                        if (todayLatestRecord == null) {
                            if (yesterdayRecord == null) {
                                recordState.value = IvyRingRecordState.EmptyData
                            } else {
                                recordState.value = IvyRingRecordState.DataRecord(
                                    if (syncedToServerComplete) IvyRingToadyRecordState.SyncedToServerNoData else IvyRingToadyRecordState.EmptyData,
                                    hasHistoryRecord = true
                                )
                            }
                        } else {
                            recordState.value = IvyRingRecordState.DataRecord(
                                todayRecordState = IvyRingToadyRecordState.DataAnalyzeComplete(
                                    todayLatestRecord.temperature,
                                    syncComplete = syncedToServerComplete,
                                ),
                                hasHistoryRecord = yesterdayRecord != null,
                            )
                        }
                    }
                }
            }
        }
    }
}

@Composable
private fun PreRingState() {
    ImmersePage(true) {

    }
}

/**
 * Lays out the card in three stacked regions: date and last sync time at the top, the body
 * centered, and the analysis button starting at 85 percent of the height.
 */
@Composable
internal fun RingContent(isConnectingDevice: Boolean, status: IvyRingRecordState, lastSyncTime: Long) {
    ConstraintLayout(modifier = Modifier
        .fillMaxSize()
        .nonInteractClick {
            // A connected ring without any data goes to the user guide, everything else to the settings
            val isConnected = RingDeviceManager.getInstance(BaseApplication.instance)
                .deviceState
                .value == ScanConnectState.Connected
            // The connection check reads the live device state at tap time, while status is the
            // value passed in at the last composition.
            val targetRoute = if (isConnected && status is IvyRingRecordState.EmptyData) {
                "/bind_device/ring/user_guide"
            } else {
                "/bind_device/ring/setting"
            }
            ARouter.getInstance().build(targetRoute).navigation()
        }
    ) {
        // Three references link each of the three columns below to the guidelines or to the
        // parent.
        val (dateRef, bodyRef, actionRef) = createRefs()
        val dateHeaderGuideline = createGuidelineFromTop(0f)
        val buttonTopGuideline = createGuidelineFromTop(0.85f)

        Column(
            modifier = Modifier.constrainAs(dateRef) {
                top.linkTo(dateHeaderGuideline)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            },
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            ComposeHomePageBannerDate()

            // Zero means no sync time is known, from the initial state or from
            // getLastSyncTimeInMill, and then the line is left out.
            if (lastSyncTime != 0L) {
                // Keyed on lastSyncTime, the text is formatted again only when the time changes,
                // using the default locale's month abbreviation and a 12-hour clock with an AM/PM
                // marker.
                val date = remember(lastSyncTime) {
                    mutableStateOf(
                        SimpleDateFormat(
                            "MMM dd, yyyy hh:mm a",
                            Locale.getDefault()
                        ).format(Date(lastSyncTime))
                    )
                }

                // The sync line is limited to 70 percent of the width, so long localized text
                // wraps instead of reaching the card edges.
                Box(modifier = Modifier.fillMaxWidth(0.7f), contentAlignment = Alignment.TopStart) {
                    Text (
                        text = stringResource(R.string.last_sync_time_title) + ": ${date.value}",
                        color = MyColorTheme.textMain.copy(alpha = 0.5f),
                        fontSize = 10.sp,
                        textAlign = TextAlign.Center,
                    )
                }
            }
        }

        Column(
            modifier = Modifier.constrainAs(bodyRef) {
                // The body is centered in the whole card, independent of the date column, so the
                // two can overlap if the date header grows tall.
                centerTo(parent)
            },
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top
        ) {
            RingBodyContent(isConnectingDevice, status)
        }

        Column(
            modifier = Modifier.constrainAs(actionRef) {
                top.linkTo(buttonTopGuideline)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            },
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Top
        ) {
            val buttonBorderColor = ThemeColor
            val text = stringResource(R.string.ring_circle_my_analysis_btn)
            // Border and clip share the same 50 percent rounded shape, giving pill ends; clipping
            // before clickable keeps the touch ripple inside the pill, and padding last puts the
            // text inside the bordered area.
            Text(
                text = text,
                modifier = Modifier
                    .border(
                        1.dp,
                        buttonBorderColor,
                        RoundedCornerShape(50)
                    )
                    .clip(RoundedCornerShape(50))
                    .clickable { }
                    .padding(horizontal = 16.dp, vertical = 8.dp),
                color = buttonBorderColor,
                fontSize = 14.sp,
            )
        }
    }
}

/**
 * Stacks three parts around a centered tip: the ring label above it, the tip itself, and a
 * sync-finished label below it.
 */
@Composable
private fun RingBodyContent(isConnectingDevice: Boolean, status: IvyRingRecordState) {
    ConstraintLayout(modifier = Modifier
        .fillMaxWidth(0.8f)
        .fillMaxHeight()) {
        val (tipRef, labelRef, finishLabelRef) = createRefs()
        Box(
            modifier = Modifier.constrainAs(tipRef) {
                centerTo(parent)
            },
            contentAlignment = Alignment.TopStart
        ) {
            // The connecting text has priority over any record state, so a ring that is scanning
            // or connecting hides even a known temperature.
            if (isConnectingDevice) {
                Text(
                    text = stringResource(R.string.connecting),
                    color = MyColorTheme.textMain,
                    fontSize = 25.sp,
                    textAlign = TextAlign.Center
                )
            } else if (status == IvyRingRecordState.EmptyData) {
                Text(
                    text = stringResource(R.string.home_temperature_textlink_taptostart),
                    color = MyColorTheme.textMain,
                    fontSize = 25.sp,
                    fontWeight = FontWeight.Bold,
                )
            } else if (status is IvyRingRecordState.DataRecord){
                // EmptyData and SyncedToServerNoData show the same title; they differ only in the
                // green finished label drawn under the tip.
                when(status.todayRecordState) {
                    IvyRingToadyRecordState.EmptyData -> {
                        Text(
                            text = stringResource(R.string.ring_todayring_title1),
                            color = MyColorTheme.textMain,
                            fontSize = 25.sp,
                            textAlign = TextAlign.Center
                        )
                    }
                    IvyRingToadyRecordState.SyncingData -> {
                        Text(
                            text = stringResource(R.string.ring_todayring_title2),
                            color = MyColorTheme.textMain,
                            fontSize = 25.sp,
                            textAlign = TextAlign.Center
                        )
                    }
                    IvyRingToadyRecordState.SyncedToServerNoData -> {
                        Text(
                            text = stringResource(R.string.ring_todayring_title1),
                            color = MyColorTheme.textMain,
                            fontSize = 25.sp,
                            textAlign = TextAlign.Center
                        )
                    }

                    is IvyRingToadyRecordState.DataAnalyzeComplete -> {
                        Row(
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top,
                        ) {
                            val context = LocalContext.current

                            // Preview mode uses a fixed value whose false flag makes the unit
                            // label read °F; outside preview the text is reused until the stored
                            // temperature changes.
                            val temperatureInfo = if (isPreviewMode()) {
                                false to "37.82"
                            } else remember( (status.todayRecordState as IvyRingToadyRecordState.DataAnalyzeComplete).temp) {
                                getUnitStr(context, (status.todayRecordState as IvyRingToadyRecordState.DataAnalyzeComplete).temp, TemperatureUnit.CELSIUS.value)
                            }
                            Text(
                                text = temperatureInfo.second,
                                color = MyColorTheme.textMain,
                                fontSize = 39.sp,
                                textAlign = TextAlign.Center
                            )
                            WidthSpace(8.dp)

                            // The flag from getUnitStr is true only when the user's unit is
                            // Celsius.
                            val unitLabel = if (temperatureInfo.first) {
                                "°C"
                            } else {
                                "°F"
                            }
                            Text(
                                text = unitLabel,
                                modifier = Modifier.padding(top = 8.dp),
                                color = MyColorTheme.textMain,
                                fontSize = 14.sp,
                            )
                        }
                    }

                    else -> Unit
                }
            }
        }

        Box(
            modifier = Modifier.constrainAs(labelRef) {
                // The label's bottom meets the tip's top, so it moves up and down with the height
                // of the tip text.
                bottom.linkTo(tipRef.top)
                centerHorizontallyTo(parent)
            },
            contentAlignment = Alignment.TopStart
        ) { RingLabel() }

        Box(
            modifier = Modifier.constrainAs(finishLabelRef) {
                top.linkTo(tipRef.bottom)
                centerHorizontallyTo(parent)
            },
            contentAlignment = Alignment.TopStart
        ) {
            // The green finished text appears for SyncedToServerNoData, or for DataAnalyzeComplete
            // only when its syncComplete flag is set; every other state leaves this box empty.
            if (status is IvyRingRecordState.DataRecord) {
                when(status.todayRecordState) {
                    is IvyRingToadyRecordState.SyncedToServerNoData -> {
                        val text = stringResource(R.string.ring_today_ring_syncfinish)
                        Text(
                            text = text,
                            color = Color(0xFF5BBA68),
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Medium,
                        )
                    }
                    is IvyRingToadyRecordState.DataAnalyzeComplete -> {
                        if ((status.todayRecordState as IvyRingToadyRecordState.DataAnalyzeComplete).syncComplete) {
                            val text = stringResource(R.string.ring_today_ring_syncfinish)
                            Text(
                                text = text,
                                color = Color(0xFF5BBA68),
                                fontSize = 14.sp,
                                fontWeight = FontWeight.Medium,
                            )
                        }
                    }

                    else -> Unit
                }
            }
        }
    }
}

/**
 * Shows the ring icon and product name, then the battery percentage and icon when battery
 * information is known.
 */
@Composable
private fun RingLabel() {
    val batteryInfo = if (isPreviewMode()) {
        BatteryInfo(true, 65)
    } else {
        // A null state or a state with no battery info both leave batteryInfo null, which hides
        // the percentage and icon below.
        RingStateMonitor.wearBatteryState.observeAsState().value?.batterInfo
    }
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // One height is used for the ring icon and the battery icon, keeping both in line with the
        // 14 sp text.
        val textHeight = 15
        Image(
            painter = painterResource(LibsR.drawable.home_bbt_icon_ring),
            contentDescription = "",
            modifier = androidx.compose.ui.Modifier.size(textHeight.dp),
            colorFilter = ColorFilter.tint(ThemeColor)
        )

        WidthSpace(width = 6.dp)

        Text(
            text = stringResource(R.string.hardware_productname_ring),
            color = MyColorTheme.textMain,
            fontSize = 14.sp
        )

        // With no battery info only the icon, the name and the final 4 dp spacer are drawn.
        batteryInfo?.let {
            WidthSpace(width = 4.dp)

            Text(
                text = "${it.level}%",
                color = MyColorTheme.textMain,
                fontSize = 14.sp
            )

            WidthSpace(width = 4.dp)

            // Thresholds are inclusive lower bounds checked from the top: a level of 85 while
            // charging picks battery_charging_ico, while 65 without charging picks battery_80_ico,
            // and anything under 20 falls to the last branch.
            val batteryIcon = if (it.isCharging) {
                when {
                    it.level >= 80 -> LibsR.drawable.battery_charging_ico
                    it.level >= 60 -> LibsR.drawable.battery_medium_ico
                    it.level >= 40 -> LibsR.drawable.battery_half_ico
                    it.level >= 20 -> LibsR.drawable.battery_light_ico
                    else -> LibsR.drawable.battery_lower_ico
                }
            } else {
                when {
                    it.level >= 80 -> LibsR.drawable.battery_100_ico
                    it.level >= 60 -> LibsR.drawable.battery_80_ico
                    it.level >= 40 -> LibsR.drawable.battery_60_ico
                    it.level >= 20 -> LibsR.drawable.battery_40_ico
                    else -> LibsR.drawable.battery_20_ico
                }
            }

            Image(
                painter = painterResource(batteryIcon),
                contentDescription = "battery level",
                modifier = androidx.compose.ui.Modifier.size(27.dp, textHeight.dp),
            )
        }
        WidthSpace(width = 4.dp)
    }
}

/**
 * Picks the display unit from the user's setting, scales the stored integer by 0.01 (3682 becomes
 * 36.82), converts it from the given unit to the display unit and formats it, and returns whether
 * the display unit is Celsius together with the text.
 */
private fun getUnitStr(context: Context, temperature: Int, unit:Int): Pair<Boolean, String> {
    val unitEnum = if (Utils.isUnitCentigrade(context)) {
        TemperatureUnit.CELSIUS
    } else {
        TemperatureUnit.FAHRENHEIT
    }
    val temperatureValue = temperature * 0.01f
    val showTemp = Utils.showTemperatureByUnit(
        temperatureValue,
        unit,
        2,
        true,
        unitEnum.value
    ).let {
        CommonUtil.convertTemperature(it)
    }
    return (unitEnum == TemperatureUnit.CELSIUS) to showTemp
}
