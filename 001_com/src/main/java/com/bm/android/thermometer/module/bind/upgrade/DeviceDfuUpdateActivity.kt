/*
 * Runs a firmware upgrade for a bound ring (FM_IRS_101) or Ivy103 device and shows its progress as
 * a Compose page. initArgs reads the firmware info, device type and MAC from the intent and may
 * start the upgrade by itself. startUpgrade either hands the work to DeviceDfuViewModel or, when
 * no upgradable device is available yet, asks for Bluetooth, connects and sets
 * goUpdateWhenConnected so the device-state collector in LoadPageContent can resume. The title
 * bar, page body and page label all read the view model's upgradeState LiveData. A completed
 * upgrade disconnects the device and makes finish report RESULT_OK.
 */
package com.bm.android.thermometer.module.bind.upgrade

import android.app.Activity
import android.util.Log
import androidx.activity.compose.BackHandler
import androidx.activity.viewModels
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.lifecycle.LiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.lifecycleScope
import cn.belvatix.be.model.DeviceType
import cn.belvatix.be.model.FirmwareInfo
import com.base.strings.femometer.R
import com.basic.CrashReport
import com.basic.application.BaseApplication
import com.basic.arouter.go
import com.basic.util.GsonUtil
import com.basic.util.launchWithCatch
import com.bm.android.base.compose.common_ui.HeightSpace
import com.bm.android.base.compose.common_ui.ImmersePage
import com.bm.android.base.compose.common_ui.MainButton
import com.bm.android.base.compose.common_ui.PreviewDayNight
import com.bm.android.base.compose.common_ui.TitleBar
import com.bm.android.base.compose.common_ui.WidthSpace
import com.bm.android.base.compose.theme.isPreviewMode
import com.bm.android.base.compose.theme.MyColorTheme
import com.bm.android.thermometer.basic.LoginScope
import com.bm.android.thermometer.basic.ui.toast
import com.bm.android.thermometer.ble.fastble.ScanConnectState
import com.bm.android.thermometer.ble.ivy_103.Ivy103DeviceManage
import com.bm.android.thermometer.ble.ivy_ring.RingDeviceManager
import com.bm.android.thermometer.device.controller.DeviceManager
import com.bm.android.thermometer.module.bind.dfu.DFUUpgradeException
import com.bm.android.thermometer.module.bind.dfu.DfuButtonAction
import com.bm.android.thermometer.module.bind.dfu.DfuProgressComponent
import com.bm.android.thermometer.module.bind.dfu.DfuUpdateState
import com.bm.android.thermometer.module.bind.utils.BindTrackUtil
import com.bm.android.thermometer.module.bind.utils.BindUtils
import com.bm.android.thermometer.statistics.traceEvent
import com.bm.android.thermometer.storage.mark.ProviderHelper
import com.bm.android.thermometer.user2.ring.RingAlertPageCacheUtil
import com.orhanobut.logger.Logger
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay

/**
 * Transition for the page body's AnimatedContent. The incoming content slides up and fades in over
 * 500 ms after a 200 ms delay. The outgoing content slides down over 500 ms from the start, so for
 * the first 200 ms only the old content moves. The getter builds a new lambda on every read.
 */
private val PageContentTransition: AnimatedContentTransitionScope<Boolean>.() -> ContentTransform
    get() = {
        (slideIntoContainer(
            AnimatedContentTransitionScope.SlideDirection.Up,
            animationSpec = tween(
                500,
                delayMillis = 200
            )
        ) + fadeIn(
            animationSpec = tween(500, delayMillis = 200)
        ))
            .togetherWith(
                slideOutOfContainer(
                    towards = AnimatedContentTransitionScope.SlideDirection.Down,
                    animationSpec = tween(500)
                )
            )
    }

/**
 * dfuModel comes from the viewModels delegate, so the view model and its upgradeState outlive
 * configuration changes of this activity.
 */
@AndroidEntryPoint
class DeviceDfuUpdateActivity : Hilt_DeviceDfuUpdateActivity() {
    /**
     * Automatic screen tracking is off because LoadPageContent calls trackViewScreen itself each
     * time the page switches between its normal and failure forms, which getActivityLabel reports
     * under different labels.
     */
    override fun autoTrackScreen(): Boolean = false

    private val dfuModel: DeviceDfuViewModel by viewModels()

    /**
     * Filled in by initArgs. The page is only usable when all three are non-null, since initArgs
     * finishes the activity otherwise.
     */
    private var deviceMac: String? = null
    private var deviceType: DeviceType? = null
    private var firmwareInfo: FirmwareInfo? = null

    /**
     * Set only by ObserveUpgradeState when the DFU reaches Complete; finish reads it to decide the
     * result.
     */
    private var upgradeSuccess = false
    /**
     * The back handler, the title bar and the button callbacks all close the page through here, so
     * a successful upgrade reaches the caller as RESULT_OK whichever way the user leaves.
     * Otherwise no result is set here.
     */
    override fun finish() {
        if (upgradeSuccess)
            setResult(Activity.RESULT_OK)
        super.finish()
    }

    /**
     * Validates the launch intent before any content is shown and finishes early on bad input.
     */
    override fun initArgs() {
        super.initArgs()
        // The "data" extra carries FirmwareInfo as JSON. A parse exception becomes null, so
        // malformed JSON takes the same finish path as a missing extra.
        val info =
            intent?.getStringExtra("data")?.let {
                Log.e(TAG, "initArgs: $it")
                try {
                    GsonUtil.customGson.fromJson(it, FirmwareInfo::class.java)
                } catch (e: Exception) {
                    null
                }
            }
        deviceType = (intent?.getSerializableExtra("device_type") as? DeviceType)
        // finish only schedules the close, so the log line after it still runs. The return leaves
        // deviceMac and firmwareInfo null, and LoadPageContent then renders nothing.
        if (info == null || deviceType == null) {
            finish()
            Logger.i(TAG, "initArgs: >>>>FirmwareInfo:$info or deviceType:$deviceType is null")
            return
        }
        // An explicit MAC in the "string" extra wins; otherwise the MAC stored locally for the
        // current user and this device type is used. deviceType!! relies on the null check above.
        deviceMac =
            intent?.getStringExtra("string")
                ?: DeviceManager.instance
                    .getLocalBindDeviceMac(ProviderHelper.userStorage.userId, deviceType!!)
        if (deviceMac.isNullOrEmpty()) {
            finish()
            Log.e(TAG, "initArgs: >>>>device mac:$deviceMac is null or empty")
            return
        }
        // Assigned only after both checks pass, so startUpgrade, which needs downloadAddress,
        // never sees a half-initialised page.
        firmwareInfo = info
        // With the "boolean" extra set, the upgrade starts by itself 500 ms later with data sync
        // on. It runs in lifecycleScope, so it is dropped if the activity is destroyed first.
        val autoUpgrade = intent?.getBooleanExtra("boolean", false)
        if (autoUpgrade == true) {
            lifecycleScope.launchWithCatch {
                delay(500)
                startUpgrade(true)
            }
        }
    }

    /**
     * Returns one of two labels per supported device type, choosing the failure label while
     * upgradeState is a failure. Any other device type gets an empty string.
     */
    override fun getActivityLabel(): String {
            // Same failure predicate as isFailed in LoadPageContent; the two must agree or the
            // re-tracked label will not match the page shown. A null state does not equal true, so
            // a page with no state yet counts as not failed.
            val errorPage =
                dfuModel.upgradeState.value?.let {
                    it == DeviceOtaState.SyncFromDeviceFailed ||
                            it == DeviceOtaState.DownloadFirmwareFailed ||
                            (it is DeviceOtaState.DfuProgress && it.dfu is DfuUpdateState.Failed)
                } == true
            return when (deviceType) {
                DeviceType.FM_IRS_101 -> {
                    if (errorPage) "指环升级失败页"
                    else "指环升级详情页"
                }

                DeviceType.IVY103 -> {
                    if (errorPage) "Ivy103升级失败页"
                    else "Ivy103升级详情页"
                }

                else -> ""
            }
        }

    /**
     * Renders the sync-failure dialog body on the page background with a callback that ignores the
     * choice, outside the real dialog flow in PageContent.
     */
    @Composable
    private fun PreDialogContent() {
        ImmersePage(
            true,
            background = { GetBackground() }
        ) {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState())
            ) {
                DialogSyncDataFailed { }
            }
        }
    }

    /**
     * Asks the user to confirm or cancel: the main button calls callback(true) and the outlined
     * cancel box calls callback(false). PageContent creates and dismisses the dialog that hosts
     * this.
     */
    @Composable
    private fun DialogSyncDataFailed(callback: (Boolean) -> Unit) {
        Column(
            modifier =
                Modifier
                    .background(
                        color = MyColorTheme.whiteSurfaceBg,
                        shape = RoundedCornerShape(12.dp)
                    )
                    .padding(20.dp),
            horizontalAlignment = Alignment.Start
        ) {
            Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
                Text(
                    stringResource(R.string.ring_updatefail_data_popup),
                    color = MyColorTheme.textMain,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Medium
                )
            }
            HeightSpace(15.dp)
            // Keyed on callback, so the click lambdas keep their identity across recompositions
            // and are rebuilt only when a different callback is passed.
            val action = remember(callback) { { callback(true) } }
            MainButton(
                modifier = Modifier,
                text = stringResource(R.string.common_button_confirm),
                onClick = action
            )
            HeightSpace(10.dp)
            val dismissAction = remember(callback) { { callback(false) } }
            Box(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .heightIn(min = 50.dp)
                        .border(
                            0.5.dp,
                            color = MyColorTheme.buttonBorderColor,
                            shape = RoundedCornerShape(50)
                        )
                        .clickable(onClick = dismissAction),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    stringResource(R.string.cancel_btn),
                    color = MyColorTheme.textMain,
                    fontSize = 18.sp
                )
            }
        }
    }

    /**
     * Draws the base background first, then covers the whole area with whiteBg.
     */
    @Composable
    override fun GetBackground() {
        super.GetBackground()
        Box(
            Modifier
                .fillMaxSize()
                .background(MyColorTheme.whiteBg)
        )
    }

    /**
     * Title bar whose back button and system back handling are disabled while the upgrade is
     * running.
     */
    @Composable
    override fun GetFixTitleBar() {
        // Previews have no view model, so they see Idle. At runtime the first value can be null
        // until the LiveData delivers one.
        val state = if (isPreviewMode()) {
            DeviceOtaState.Idle
        } else {
            dfuModel.upgradeState.observeAsState().value
        }
        // Back is hidden while syncing from the device, while downloading, and during DfuProgress
        // whose dfu is DfuUpdateState.Idle or a progress value. It is shown for null,
        // DeviceOtaState.Idle, failures, Aborted and Complete. For example,
        // DfuProgress(DfuProgress(0.5f)) hides it and DfuProgress(Complete) shows it. Keyed on
        // state, so it is recomputed on each change.
        val showBack = remember(state) {
            mutableStateOf(
                when (state) {
                    DeviceOtaState.SyncingFromDevice, is DeviceOtaState.DownloadingFirmware ->
                        true

                    is DeviceOtaState.DfuProgress -> {
                        state.dfu is DfuUpdateState.DfuProgress || state.dfu == DfuUpdateState.Idle
                    }

                    else -> false
                }.not()
            )
        }
        // The handler always consumes system back. While showBack is false the press is ignored,
        // so the page cannot be closed mid-upgrade.
        BackHandler {
            if (showBack.value) finish()
        }
        // Unknown device types get an empty title.
        val fixTitle = when (deviceType) {
            DeviceType.FM_IRS_101 -> stringResource(R.string.hardware_productname_ring)
            DeviceType.IVY103 -> stringResource(R.string.femometer_ivy_103)
            else -> ""
        }
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            TitleBar(
                showBackButton = showBack.value,
                onBack = this@DeviceDfuUpdateActivity::finish,
                content = { Text(fixTitle) }
            )
            Divider(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(0.5.dp)
                    .background(MyColorTheme.dividerColor)
            )
        }
    }

    /**
     * Preview of the idle page. deviceType is null here, and PageContent falls back to the Ivy103
     * image in preview mode.
     */
    @PreviewDayNight
    @Composable
    private fun PreDfuIdle() {
        ImmersePage(
            true,
            background = { GetBackground() }
        ) {
            // FirmwareInfo is built in place, so the previews need neither intent extras nor the
            // view model.
            val info = FirmwareInfo()
            info.downloadAddress = "http://"
            info.deviceType = DeviceType.FM_IRS_101
            info.updateLogList = listOf(
                "Updated the accuracy of the ring temperature upload",
                "Updated the page prompts to improve the user experience Updated the page prompts to improve the user experience"
            )
            PageContent(info, DeviceOtaState.Idle)
        }
    }

    /**
     * Preview of a DFU halfway through: DfuProgress(0.5f) reaches the progress component through
     * getProgressFromState.
     */
    @PreviewDayNight
    @Composable
    private fun PreDfuProgressing() {
        ImmersePage(
            true,
            background = { GetBackground() }
        ) {
            val info = FirmwareInfo()
            info.downloadAddress = "http://"
            info.deviceType = DeviceType.FM_IRS_101
            info.updateLogList = listOf(
                "Updated the accuracy of the ring temperature upload",
                "Updated the page prompts to improve the user experience Updated the page prompts to improve the user experience"
            )
            PageContent(
                info, DeviceOtaState.DfuProgress(DfuUpdateState.DfuProgress(0.5f))
            )
        }
    }

    /**
     * Preview of the data-sync failure. PageContent treats this failure apart from the others in
     * the description text, the ring's data-error menu and the tracked failure type.
     */
    @PreviewDayNight
    @Composable
    private fun PreDfuFailed() {
        ImmersePage(
            true,
            background = { GetBackground() }
        ) {
            val info = FirmwareInfo()
            info.downloadAddress = "http://"
            info.deviceType = DeviceType.FM_IRS_101
            info.updateLogList = listOf(
                "Updated the accuracy of the ring temperature upload",
                "Updated the page prompts to improve the user experience Updated the page prompts to improve the user experience"
            )
            PageContent(info, DeviceOtaState.SyncFromDeviceFailed)
        }
    }

    /**
     * Observes upgradeState, re-tracks the screen when failure status changes, renders
     * PageContent, reacts to completion and resumes deferred upgrades.
     */
    @Composable
    override fun LoadPageContent() {
        // Null only when initArgs rejected the intent and the activity is already finishing, so
        // nothing is drawn.
        val firmwareInfo = this.firmwareInfo ?: return
        val state =
            dfuModel.upgradeState.observeAsState().value ?: DeviceOtaState.Idle
        // A second observation of the same LiveData, kept as State so derivedStateOf can track it.
        // isFailed then changes only when the failure status flips, not on every progress update.
        val upgradeState = dfuModel.upgradeState.observeAsState()
        val isFailed = remember {
            derivedStateOf {
                upgradeState.value.let {
                    it == DeviceOtaState.SyncFromDeviceFailed ||
                            it == DeviceOtaState.DownloadFirmwareFailed ||
                            (it is DeviceOtaState.DfuProgress && it.dfu is DfuUpdateState.Failed)
                }
            }
        }
        // Runs on first composition and again each time isFailed flips, so the screen is tracked
        // under the label getActivityLabel gives for the current state.
        LaunchedEffect(isFailed.value) {
            trackViewScreen()
        }
        PageContent(firmwareInfo, state)
        // Called on every recomposition so it sees each state; its completion effect is scoped to
        // the Complete branch.
        ObserveUpgradeState(state)
        // Keyed on Unit, so one collector starts and lives as long as this composable. Device
        // types other than the ring and Ivy103 have no state to watch.
        LaunchedEffect(Unit) {
            val deviceState: LiveData<ScanConnectState>? = when (deviceType) {
                DeviceType.FM_IRS_101 -> RingDeviceManager.getInstance(BaseApplication.instance).deviceState
                DeviceType.IVY103 -> Ivy103DeviceManage.getInstance(BaseApplication.instance).deviceState
                else -> null
            }
            // Resume a pending upgrade once the device becomes available
            deviceState?.asFlow()?.collect {
                // Any emission of the connection state, not only a connected one, retries here.
                // startUpgrade clears goUpdateWhenConnected once a device is available, so only
                // the first such emission starts the upgrade. A resumed upgrade uses the syncData
                // value of the request that deferred it.
                if (goUpdateWhenConnected && dfuModel.getUpgradeDevice(deviceType) != null) {
                    startUpgrade(pendingSyncData)
                }
            }
        }
    }

    /**
     * Only DfuProgress carrying Complete adds anything to the composition; failures, Aborted and
     * every other state add nothing.
     */
    @Composable
    private fun ObserveUpgradeState(state: DeviceOtaState) {
        when (state) {
            DeviceOtaState.SyncFromDeviceFailed, DeviceOtaState.DownloadFirmwareFailed -> return
            is DeviceOtaState.DfuProgress -> {
                when (state.dfu) {
                    DfuUpdateState.Aborted, is DfuUpdateState.Failed -> return
                    DfuUpdateState.Complete -> {
                        // Runs once when the Complete branch enters the composition and does not
                        // re-run while the state stays Complete. It marks success for finish,
                        // drops the BLE connection and clears
                        // RingAlertPageCacheUtil.forceUpgradeFirmware before reporting the event.
                        LaunchedEffect(Unit) {
                            upgradeSuccess = true
                            disConnectDevice()
                            RingAlertPageCacheUtil.forceUpgradeFirmware = null
                            //上报升级成功
                            firmwareInfo?.let { info ->
                                deviceType?.let { traceUpdateSuccessEvent(info, it) }
                            }
                        }
                    }

                    else -> {

                    }
                }
            }

            else -> {

            }
        }
    }

    /**
     * Disconnects only the ring and Ivy103 managers; other types are a no-op. Uses the same
     * dispatch as searchAndConnect.
     */
    private fun disConnectDevice() {
        when (deviceType) {
            DeviceType.FM_IRS_101 -> RingDeviceManager.getInstance(BaseApplication.instance).disconnect()
            DeviceType.IVY103 -> Ivy103DeviceManage.getInstance(BaseApplication.instance).disconnect()
            else -> {}
        }
    }

    private fun traceUpdateSuccessEvent(
        firmwareInfo: FirmwareInfo,
        deviceType: DeviceType
    ) {
        // Posted on LoginScope with the IO dispatcher rather than on lifecycleScope, so the report
        // is not tied to this activity's lifecycle.
        LoginScope.launchWithCatch(Dispatchers.IO) {
            traceEvent(
                "DeviceUpdateSuccess",
                "deviceTypes" to BindTrackUtil.getSensorDeviceName(deviceType)
            )
        }
    }


    /**
     * Lays out, for one upgradeState value, the device image or progress component, the release
     * notes or failure text, the action buttons and the optional data-sync dialog.
     */
    @Composable
    private fun PageContent(
        info: FirmwareInfo,
        state: DeviceOtaState
    ) {
        val isRing = deviceType == DeviceType.FM_IRS_101
        // Recomputed only when state changes. The second argument is true for every type except
        // the ring. The value feeds the progress component, picks notes or failure text, and goes
        // to DfuButtonAction.
        val progress =
            remember(state) {
                mutableStateOf(getProgressFromState(state, !isRing))
            }
        Column(
            modifier = Modifier.fillMaxSize(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            HeightSpace(40.dp)
            Box(
                Modifier
                    .size(180.dp)
                    .animateContentSize()
            ) {
                // The device image shows only in DeviceOtaState.Idle; any other state, including
                // failures, shows DfuProgressComponent. Outside preview, an unknown device type
                // leaves the 180 dp box empty.
                if (state == DeviceOtaState.Idle) {
                    val imageId =
                        if (isPreviewMode()) {
                            com.bm.android.thermometer.module.bind.R.drawable.binding_ivy103_img
                        } else
                            when (deviceType) {
                                DeviceType.FM_IRS_101 -> com.bm.android.thermometer.module.bind.R.drawable.binding_ring_img
                                DeviceType.IVY103 -> com.bm.android.thermometer.module.bind.R.drawable.binding_ivy103_img
                                else -> null
                            }
                    imageId?.let { id ->
                        Image(
                            painterResource(id), "",
                            Modifier.fillMaxSize()
                        )
                    }
                } else {
                    DfuProgressComponent(progress.value)
                }
            }
            HeightSpace(40.dp)
            // Any negative progress selects the failure text, while zero and above keep the
            // release notes. For example, 0.5f shows the notes.
            val progressDown = progress.value >= 0f

            // Keyed on the boolean rather than on state, so the transition plays only when the
            // page crosses between its normal and failure forms, not on each progress change.
            AnimatedContent(
                targetState = progressDown,
                Modifier
                    .fillMaxWidth()
                    .weight(1f),
                transitionSpec = PageContentTransition,
                label = "content"
            ) { down ->
                Column(
                    modifier = Modifier.fillMaxSize(),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    if (down) {
                        //没有开始升级 或点击按钮后开始升级
                        ReleaseNote(info)
                    } else {
                        val syncFailed = state is DeviceOtaState.SyncFromDeviceFailed
                        // isIvy103 is remembered once each time the failure branch enters the
                        // composition; deviceType is only set in initArgs.
                        FailedDesc(
                            syncFailed,
                            if (isPreviewMode()) false else remember { deviceType == DeviceType.IVY103 }
                        )
                        // Fires each time the failure text enters the composition, but only
                        // records the event for Ivy103.
                        LaunchedEffect(Unit) {
                            if (deviceType == DeviceType.IVY103) {
                                traceEvent("ShowIvy103NetworkDialog")
                            }
                        }
                    }
                }
            }
            HeightSpace(15.dp)

            val showDataSyncErrorDialog = remember {
                mutableStateOf(false)
            }
            Column(modifier = Modifier.fillMaxWidth(0.7f), horizontalAlignment = Alignment.Start) {
                // The data-error menu action exists only for the ring after a sync failure, and
                // null hides it in DfuButtonAction. The lambda is remembered so it keeps one
                // identity while that state lasts.
                val showDataErrorMenuAction: (() -> Unit)? =
                    if (
                        deviceType == DeviceType.FM_IRS_101 &&
                        state is DeviceOtaState.SyncFromDeviceFailed
                    ) {
                        remember { { showDataSyncErrorDialog.value = true } }
                    } else {
                        null
                    }
                // start begins the upgrade with data sync before tracking, and a missing event
                // name returns only past the tracking. tryAgain tracks first, with type
                // SyncDataFailed for a sync failure and UpdateFirmwareFailed otherwise, then
                // restarts with data sync. skipClick closes the page and tracks with the same type
                // rule.
                DfuButtonAction(progress = progress.value,
                    start = {
                        startUpgrade()
                        traceEvent(
                            when (deviceType) {
                                DeviceType.FM_IRS_101 -> "ClickFemometerRingUpdate"
                                DeviceType.IVY103 -> "ClickIvy103Update"
                                else -> null
                            } ?: return@DfuButtonAction
                        )
                    },
                    tryAgain = {
                        traceEvent(
                            when (deviceType) {
                                DeviceType.FM_IRS_101 -> "ClickFMRingTryAgain"
                                DeviceType.IVY103 -> "ClickIvy103TryAgain"
                                else -> ""
                            },
                            "type" to ("SyncDataFailed".takeIf { state == DeviceOtaState.SyncFromDeviceFailed }
                                ?: "UpdateFirmwareFailed")
                        )
                        startUpgrade()
                    }, showDataErrorMenuAction, skipClick = {
                        finish()
                        traceEvent(
                            when (deviceType) {
                                DeviceType.FM_IRS_101 -> "ClickFMRingLater"
                                DeviceType.IVY103 -> "ClickIvy103Later"
                                else -> ""
                            },
                            "type" to ("SyncDataFailed".takeIf { state == DeviceOtaState.SyncFromDeviceFailed }
                                ?: "UpdateFirmwareFailed")
                        )
                    }, needHelp = {
                        go("/app/qa")
                    }
                ) {
                    // The trailing lambda, passed as DfuButtonAction's last parameter, closes the
                    // page and records the done click with the device name.
                    finish()
                    traceEvent(
                        "ClickDeviceUpdateDetailDone",
                        "deviceTypes" to BindTrackUtil.getSensorDeviceName(deviceType)
                    )
                }
            }
            HeightSpace(15.dp)
            // Local flag, set to true only by the ring's data-error menu action.
            if (showDataSyncErrorDialog.value) {
                val dismissAction = remember { { showDataSyncErrorDialog.value = false } }
                // Back presses and outside taps cannot dismiss it, so the user must pick one of
                // the two buttons.
                Dialog(
                    onDismissRequest = dismissAction,
                    properties = DialogProperties(
                        dismissOnBackPress = false,
                        dismissOnClickOutside = false
                    )
                ) {
                    // Both buttons close the dialog; only confirm restarts the upgrade, passing
                    // syncData = false.
                    DialogSyncDataFailed { confirmed ->
                        showDataSyncErrorDialog.value = false
                        if (confirmed) {
                            startUpgrade(false)
                        }
                    }
                }
            }
        }
    }


    /**
     * Title followed by the firmware's update notes in a scrollable area that takes the column's
     * remaining height. A null updateLogList leaves only the title.
     */
    @Composable
    private fun ColumnScope.ReleaseNote(
        info: FirmwareInfo,
    ) {
        Text(
            text = stringResource(R.string.hardware_update_desc),
            Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            color = MyColorTheme.textMain,
            fontSize = 18.sp,
            fontWeight = FontWeight.SemiBold,
            textAlign = TextAlign.Center
        )
        HeightSpace(10.dp)
        Column(modifier = Modifier
            .fillMaxWidth()
            .weight(1f)
            .verticalScroll(rememberScrollState())) {
            info.updateLogList?.let { list ->
                list.forEachIndexed { index, text ->
                    Row(
                        Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 16.dp, vertical = 10.dp),
                        verticalAlignment = Alignment.Top
                    ) {
                        Image(
                            painterResource(com.base.libs.R.drawable.checkbox_seleted_ico),
                            "",
                            Modifier.size(20.dp)
                        )
                        WidthSpace(15.dp)
                        Text(
                            text,
                            Modifier.padding(top = 2.dp),
                            color = MyColorTheme.textSub,
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Medium
                        )
                    }
                    // Spacers go only between entries: two entries get one 10 dp gap and none
                    // after the last.
                    if (index != list.size - 1) HeightSpace(10.dp)
                }
            }
        }
    }

    /**
     * Failure heading plus a scrollable explanation chosen by failure kind and device.
     */
    @Composable
    private fun ColumnScope.FailedDesc(dataSyncFailed: Boolean, isIvy103: Boolean) {
        Text(
            text = stringResource(R.string.hardware_updatefail_tittle),
            color = MyColorTheme.textMain,
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center
        )
        HeightSpace(20.dp)
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .verticalScroll(rememberScrollState())
                .padding(horizontal = 30.dp)
        ) {
            // A sync failure takes precedence over the device check, so Ivy103 with a sync failure
            // still gets ring_updatefail_data_desc. Any other failure gets
            // hardware_updatefail_desc for non-Ivy103 types and ivy103_updatefail_desc for Ivy103.
            val resId = when {
                dataSyncFailed -> R.string.ring_updatefail_data_desc
                !isIvy103 -> R.string.hardware_updatefail_desc
                else -> R.string.ivy103_updatefail_desc
            }
            Text(
                text = stringResource(resId),
                modifier = Modifier.padding(top = 2.dp),
                color = MyColorTheme.textSub,
                fontSize = 14.sp,
                fontWeight = FontWeight.Medium,
            )
        }
    }

    /**
     * Set when startUpgrade has to defer for lack of a device, and cleared when it hands off to
     * the view model. The device-state collector in LoadPageContent checks it to resume.
     */
    internal var goUpdateWhenConnected = false
    /**
     * syncData of the deferred request, replayed when the upgrade resumes.
     */
    private var pendingSyncData = true
    /**
     * Returns without doing anything when the MAC or download address is missing. With a device
     * from the view model the upgrade starts at once. Otherwise the request is recorded, Bluetooth
     * permission and enabling are requested, and on success a search and connect by MAC begins so
     * a later connection-state emission can resume it.
     */
    internal fun startUpgrade(syncData: Boolean = true) {
        val mac = deviceMac ?: return
        val address = firmwareInfo?.downloadAddress ?: return
        val ble = dfuModel.getUpgradeDevice(deviceType)
        if (ble == null) {
            goUpdateWhenConnected = true
            pendingSyncData = syncData
            // On refusal the user sees a toast and the failure is logged and reported.
            // goUpdateWhenConnected stays true, so the pending request is still picked up if a
            // device becomes available later.
            BindUtils.requestBluetoothPermissionAndEnable(getActivity()) { ok ->
                if (ok)
                    searchAndConnect(mac)
                else {
                    toast(R.string.bluetooth_tips)
                    val msg = "$TAG startUpgrade requestBluetoothPermissionAndEnable failed"
                    Logger.i(msg)
                    CrashReport.postCatchedException(DFUUpgradeException(msg, null))
                }
            }
        } else {
            // Cleared before the hand-off so the device-state collector does not start a second
            // upgrade on its next emission. With a null deviceType the return skips the upgrade
            // after the flag is cleared.
            goUpdateWhenConnected = false
            dfuModel.upgradeFirmware(address, syncData, deviceType ?: return)
        }
    }

    /**
     * Dispatches the search-and-connect to the manager for the device type; other types do
     * nothing.
     */
    private fun searchAndConnect(mac: String) {
        val application = BaseApplication.instance
        when (deviceType) {
            DeviceType.FM_IRS_101 -> RingDeviceManager.getInstance(application)
                .searchAndConnect(mac)

            DeviceType.IVY103 -> Ivy103DeviceManage.getInstance(application).searchAndConnect(mac)
            else -> {}
        }
    }

}
