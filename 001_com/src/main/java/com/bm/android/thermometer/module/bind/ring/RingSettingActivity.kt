/*
 * Shows the settings and status screen for a paired ring device of type FM_IRS_101, built with
 * Compose inside a Hilt activity. onCreate finds the device MAC in the launch intent or falls back
 * to the user's locally bound ring, and closes the screen if neither gives one. The rest of the
 * class reads that MAC when it connects, upgrades firmware or reconnects. Connection state comes
 * from ringManage.deviceState and drives the title, online label, battery display, airplane switch
 * and firmware loading, while temperature and ovulation data come from ringViewModel. Dialogs and
 * popups are driven by remembered boolean flags that each composable owns and resets on dismiss.
 */
package com.bm.android.thermometer.module.bind.ring

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.windowInsetsTopHeight
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.lifecycle.lifecycleScope
import cn.belvatix.be.model.Device
import cn.belvatix.be.model.DeviceType
import cn.belvatix.be.model.FirmwareInfo
import com.alibaba.android.arouter.launcher.ARouter
import com.basic.arouter.go
import com.basic.controller.AppConfigManager
import com.basic.util.GsonUtil
import com.basic.util.launchWithCatch
import com.basic.util.startActivityWithResult
import com.bm.android.base.compose.common_ui.HeightSpace
import com.bm.android.base.compose.common_ui.ImmersePage
import com.bm.android.base.compose.common_ui.TitleBar
import com.bm.android.base.compose.common_ui.WidthSpace
import com.bm.android.base.compose.theme.isPreviewMode
import com.bm.android.base.compose.theme.MyColorTheme
import com.bm.android.base.compose.theme.ThemeColor
import com.bm.android.thermometer.basic.ui.toast
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.ble.fastble.FastBleDeviceInfo
import com.bm.android.thermometer.ble.fastble.ScanConnectState
import com.bm.android.thermometer.ble.ivy_ring.BatteryInfo
import com.bm.android.thermometer.ble.ivy_ring.RingDeviceManager
import com.bm.android.thermometer.ble.ivy_ring.RingStateMonitor
import com.bm.android.thermometer.device.controller.DeviceManager
import com.bm.android.thermometer.exceptionhandler.registerProgressErrorHandler
import com.bm.android.thermometer.module.bind.ivy103.FastBleDeviceViewModel
import com.bm.android.thermometer.module.bind.popup.DeviceEvaluationHelper
import com.bm.android.thermometer.module.bind.upgrade.DeviceDfuUpdateActivity
import com.bm.android.thermometer.module.bind.upgrade.FirstOtaHelper
import com.bm.android.thermometer.module.bind.utils.BindTrackUtil
import com.bm.android.thermometer.module.bind.utils.BindUtils
import com.bm.android.thermometer.statistics.traceEvent
import com.bm.android.thermometer.sys.widgets.lollypoprequest.registerDialogProgress
import dagger.hilt.android.AndroidEntryPoint
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import javax.inject.Inject

@AndroidEntryPoint
class RingSettingActivity : Hilt_RingSettingActivity() {
    /**
     * Set once in onCreate and never null after a successful onCreate. Methods still guard against
     * null, so an empty or missing MAC never reaches searchAndConnect.
     */
    private var deviceMac: String? = null

    @Inject
    lateinit var userStorage: UserStorage
    /**
     * Supplies the finger temperature and ovulation LiveData that the curve view observes.
     */
    private val ringViewModel: RingDetailViewModel by viewModels()
    /**
     * Holds unbindResult, which closes the screen, and firmwareUpgradeInfo, which enables the
     * firmware row.
     */
    val bleDeviceViewModel: FastBleDeviceViewModel by viewModels()
    /**
     * Created on first access by RingManageFactory. The same instance supplies deviceState to
     * every composable and also the firmInfo used when reporting the current firmware version.
     */
    val ringManage: RingDeviceManager by lazy(RingManageFactory)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The "string" extra takes priority. Without it, the screen uses the MAC of the FM_IRS_101
        // device bound locally for the current user. DeviceDfuUpdateActivity is launched with the
        // same key.
        deviceMac =
            intent?.getStringExtra("string") ?: DeviceManager.instance.getLocalBindDeviceMac(
                userStorage.userId,
                DeviceType.FM_IRS_101
            )
        // This returns before any observer or request is registered, so a screen without a MAC
        // does no further work.
        if (deviceMac.isNullOrEmpty()) {
            toast("Device Mac is null")
            finish()
            return
        }
        // Both handlers are attached to ringViewModel before its first request,
        // getFingerTemperature, is issued below.
        registerDialogProgress(ringViewModel)
        registerProgressErrorHandler(ringViewModel)
        // Only a true result closes the screen. A false result leaves it open.
        bleDeviceViewModel.unbindResult.observe(this) {
            if (it) {
                finish()
            }
        }
        ringViewModel.getFingerTemperature(this)
        // launchWithCatch runs the evaluation check in the activity's lifecycle scope.
        lifecycleScope.launchWithCatch {
            //弹出评价窗口
            DeviceEvaluationHelper.showDeviceEvaluationIfNeeded(getActivity(), DeviceType.FM_IRS_101)
        }
    }

    @Composable
    override fun GetFixTitleBar() {
        // In preview no LiveData is read. At runtime a LiveData with no value yet also falls back
        // to Idle, so the title always gets a non-null state.
        val deviceState =
            if (isPreviewMode()) ScanConnectState.Idle else ringManage.deviceState.observeAsState().value
                ?: ScanConnectState.Idle
        Column(modifier = Modifier
            .fillMaxWidth()
            .background(MyColorTheme.milkSurfaceBg)) {
            TitleBar(endContent = {
                Image(
                    painterResource(id = com.base.libs.R.drawable.fm_support_ico),
                    contentDescription = null,
                    modifier = Modifier.clickable {
                        // The support icon opens the Q&A route. The back action only finishes this
                        // activity.
                        go(this@RingSettingActivity, "/app/qa")
                    })
            }, onBack = { finish() }) {
                RingSettingActivityTitleContent(deviceState)
            }
            Divider(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(0.5.dp)
                    .background(MyColorTheme.dividerColor)
            )
        }
    }

    @Composable
    override fun GetBackground() {
        // The status bar strip is painted with the title bar's surface colour, so the two read as
        // one block above the lighter page background.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(MyColorTheme.milkWhiteBg)
        ) {
            Spacer(
                Modifier
                    .fillMaxWidth()
                    .windowInsetsTopHeight(WindowInsets.statusBars)
                    .background(MyColorTheme.milkSurfaceBg)
            )
        }
    }

    @Preview
    @Composable
    private fun Prev_PageContent() {
        ImmersePage(true) {
            LoadPageContent()
        }
    }

    @Composable
    override fun LoadPageContent() {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp)
                .verticalScroll(rememberScrollState())
        ) {
            // Owned by this column and shown by the dialog at the bottom of the page.
            val showConnectFailed = remember { mutableStateOf(false) }
            val isConnectedFailed: (ScanConnectState) -> Boolean = { it == ScanConnectState.ConnectedFailed }
            val deviceState =
                if (isPreviewMode()) ScanConnectState.Idle else ringManage.deviceState.observeAsState().value
                    ?: ScanConnectState.Idle
            // Captures only the state seen at first composition and is never updated here. The
            // failure effect below therefore fires only if the screen did not open already in
            // ConnectedFailed.
            val deviceStateRem = remember { mutableStateOf(deviceState) }
            // LaunchedEffect(Unit) starts when this branch enters composition and is cancelled
            // when it leaves. If the state moves away from ConnectedFailed and later returns to
            // it, connectFailedEffect runs again.
            if (isConnectedFailed(deviceState) && !isConnectedFailed(deviceStateRem.value)) {
                LaunchedEffect(Unit) { connectFailedEffect(showConnectFailed) }
            }
            DeviceState(deviceState)
            HeightSpace(15.dp)
            RingTempOvulationInfo()
            HeightSpace(15.dp)
            // Both values are null in preview and until the view model posts data.
            // FingerTempCurveView receives them as nullable.
            val fingerTemps =
                if (isPreviewMode()) null else ringViewModel.fingerTemps.observeAsState().value
            val ovulationTimes =
                if (isPreviewMode()) null else ringViewModel.ovulationTime.observeAsState().value
            // The chart, the sleep curve and the history row navigate through
            // checkForceUpgradeOrJump. The schedule and device info rows call go directly.
            FingerTempCurveView(fingerTemps, ovulationTimes) {
                checkForceUpgradeOrJump(getActivity(), OpenChartModule(this@RingSettingActivity))
                traceEvent("\$AppClick", "\$screen_name" to "指环信息聚合页", "\$element_id" to "FingerTempCurve_LearnMore")
            }
            HeightSpace(15.dp)
            RingSettingSleepCurveView {
                checkForceUpgradeOrJump(getActivity(), OpenPeriodSleep(this@RingSettingActivity))
                traceEvent("ClickSleepCycleInterpretation", "source" to "HardwareDetail")
                traceEvent("\$AppClick", "\$screen_name" to "指环信息聚合页", "\$element_id" to "SleepCycle_LearnMore")
            }
            HeightSpace(15.dp)
            MoreContent(deviceState)
            HeightSpace(15.dp)
            DeviceOperator()
            if (showConnectFailed.value) {
                // This scope belongs to the dialog branch and is cancelled when showConnectFailed
                // turns false and the dialog leaves composition.
                val coroutineScope = rememberCoroutineScope()
                // Dismiss and the close icon only hide the dialog. Try again also reconnects
                // through the activity.
                RingConnectFailedDialog(onDismissRequest = { showConnectFailed.value = false },
                    retry = ConnectAfterHidingFailed(coroutineScope, showConnectFailed, this@RingSettingActivity)) {
                    showConnectFailed.value = false
                }
            }
        }
    }

    /**
     * 连接设备
     */
    suspend fun connectDevice() {
        // Returns without asking for permissions when no MAC is known.
        val mac = deviceMac ?: return
        // The coroutine waits for the callback's boolean from the permission and enable request.
        // The search starts only on true, and cancelling the caller abandons the wait.
        if (suspendCancellableCoroutine { c -> BindUtils.requestBluetoothPermissionAndEnable(getActivity()) { c.resume(it) } }) {
            ringManage.searchAndConnect(mac)
        }
    }


    @Composable
    private fun DeviceState(deviceState: ScanConnectState) {
        // Preview shows a charging battery at level 65. At runtime the value may be null until
        // RingStateMonitor reports.
        val batteryInfo = if (isPreviewMode()) BatteryInfo(
            isCharging = true, level = 65
        ) else RingStateMonitor.wearBatteryState.observeAsState().value?.batterInfo
        // Both flags start false and are written during composition from the state below. They are
        // not recomputed from scratch.
        val showBatterInfo = remember { mutableStateOf(false) }
        val online = remember { mutableStateOf(false) }
        // Mapping: Idle, ScanFailed and ConnectedFailed give offline with battery shown. Scanning
        // and Connecting give offline with battery hidden. Connected gives online with battery
        // hidden. Any other state leaves both flags at their previous values.
        when (deviceState) {
            ScanConnectState.Idle, ScanConnectState.ScanFailed, ScanConnectState.ConnectedFailed -> {
                showBatterInfo.value = true// 展示电量
                online.value = false//不在线
            }

            ScanConnectState.Scanning, ScanConnectState.Connecting -> {
                showBatterInfo.value = false
                online.value = false
            }

            ScanConnectState.Connected -> {
                showBatterInfo.value = false
                online.value = true
            }

            else -> {}
        }
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(MyColorTheme.milkSurfaceBg, RoundedCornerShape(15.dp))
                .padding(horizontal = 16.dp, vertical = 12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(
                    id = if (online.value) com.base.strings.femometer.R.string.ring_status_online
                    else com.base.strings.femometer.R.string.ring_status_offline
                ), color = MyColorTheme.textMain, fontSize = 16.sp, fontWeight = FontWeight.Medium
            )
            Spacer(modifier = Modifier.weight(1f))
            // The animation runs only when the online flag flips. The content reads the current
            // flags rather than the animated target, so both frames show the latest battery and
            // state.
            AnimatedContent(targetState = online.value, label = "connect state") {
                ConnectStateContent(batteryInfo, showBatterInfo, deviceState, this@RingSettingActivity)
            }
        }
    }

    @Composable
    private fun MoreContent(deviceState: ScanConnectState) {
        Text(
            text = stringResource(com.base.strings.femometer.R.string.ring_more),
            color = MyColorTheme.textMain,
            fontSize = 18.sp,
            fontWeight = FontWeight.SemiBold
        )
        HeightSpace(15.dp)
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(MyColorTheme.milkSurfaceBg, RoundedCornerShape(15.dp))
        ) {
            // Each row has a click handler and a tracking event that sends the same screen name
            // with its own element id.
            ItemInfo(title = stringResource(id = com.base.strings.femometer.R.string.today_history_records), click = {
                checkForceUpgradeOrJump(getActivity(), OpenTemperatureHistory)
                traceEvent("\$AppClick", "\$screen_name" to "指环信息聚合页", "\$element_id" to "HistoryRecords")
            })
            ItemDivider()
            ItemInfo(
                title = stringResource(id = com.base.strings.femometer.R.string.set_sleep_schedule_btn),
                click = {
                    go(this@RingSettingActivity, "/Analysis/sleep/schedule")
                    traceEvent("\$AppClick", "\$screen_name" to "指环信息聚合页", "\$element_id" to "SetSleepSchedule")
                })
            ItemDivider()
            RingAirplaneItem(deviceState)
            ItemDivider()
            ItemInfo(
                title = stringResource(id = com.base.strings.femometer.R.string.device_info_title),
                click = {
                    go(this@RingSettingActivity, "/bind_device/ring/detail")
                    traceEvent("\$AppClick", "\$screen_name" to "指环信息聚合页", "\$element_id" to "DeviceInfo")
                })
            ItemDivider()
            DeviceFirmwareInfo(deviceState)
            // Holds the device found by QueryUnClaimedDevice. ClearUnClaimedDevice resets it after
            // the redeem flow returns, which hides the claim row.
            val unclaimDeviceRem = remember { mutableStateOf<Device?>(null) }
            if (!isPreviewMode()) {
                // Keyed on Unit, so the query runs once per entry into composition, not on every
                // state change.
                LaunchedEffect(Unit) { QueryUnClaimedDevice(unclaimDeviceRem)(this) }
                val unclaimDevice = unclaimDeviceRem.value
                // The claim row needs both the six-month prime config to be open and an unclaimed
                // device. A missing device hides it.
                if (!AppConfigManager.getInstance().sixMonthPrimeClose && unclaimDevice != null) {
                    ItemDivider()
                    ItemInfo(title = stringResource(id = com.base.strings.femometer.R.string.claim_prime_button),
                        textColor = ThemeColor,
                        click = {
                            if (userStorage.isPrime) {//已经是prime用户
                                toast(com.base.strings.femometer.R.string.toast_subscribeprime_valid)
                            } else {
                                gotoRedeemCode(unclaimDevice, ClearUnClaimedDevice(unclaimDeviceRem))
                            }
                            traceEvent("\$AppClick", "\$screen_name" to "指环信息聚合页", "\$element_id" to "GiftForYou")
                        })
                }
            }
        }
    }

    @Composable
    private fun RingAirplaneItem(deviceState: ScanConnectState) {
        // The popup is positioned from the icon's measured size and offset, reported by
        // AirplaneTipIcon.
        val airPlaneIconSize = remember { mutableStateOf(IntSize.Zero) }
        val airPlaneIconOffset = remember { mutableStateOf(Offset.Zero) }
        var showTip = remember { mutableStateOf(false) }
        var showDialog1 = remember { mutableStateOf(false) }
        var showDialog2 = remember { mutableStateOf(false) }
        val showConnectFailed = remember { mutableStateOf(false) }
        val coroutineScope = rememberCoroutineScope()
        // Local switch state. A Connected state forces it to false before the connected effect
        // runs.
        val airPlaneOpen = remember { mutableStateOf(false) }
        when (deviceState) {
            // Each branch holds its own LaunchedEffect(Unit). Switching between Connected and any
            // other state cancels one effect and starts the other, and returning restarts it.
            ScanConnectState.Connected -> {
                if (airPlaneOpen.value) airPlaneOpen.value = false
                LaunchedEffect(Unit) {
                    with(RingSettingActivityRingAirplaneItemAirPlaneOpen3_1()) { invoke() }
                }
            }

            else -> {
                LaunchedEffect(Unit) { with(RingSettingActivityRingAirplaneItemAirPlaneOpen3_2_1(airPlaneOpen)) { invoke() } }
            }
        }
        val previewMode = isPreviewMode()
        // The row click is RingAirplaneItemNoop, so taps on the row do nothing. Interaction goes
        // through the switch, which can raise the two dialogs or the connect-failed dialog.
        ItemInfo(
            title = stringResource(id = com.base.strings.femometer.R.string.ring_more_airplane),
            titleDesc = {
                with(AirplaneTipIcon(airPlaneIconSize, airPlaneIconOffset, showTip)) { Invoke() }
            },
            click = RingAirplaneItemNoop,
            content = {
                RingAirplaneItemSwitch(
                    previewMode,
                    airPlaneOpen,
                    deviceState,
                    coroutineScope,
                    showConnectFailed,
                    this@RingSettingActivity,
                    showDialog1,
                    showDialog2
                )(this)
            })
        // The tip is drawn below the icon (displayOnTop false). A dismiss or an outside tap both
        // clear the flag.
        if (showTip.value) {
            PopupTipsWithTriangle(
                anchorViewSize = airPlaneIconSize.value,
                anchorViewPosition = airPlaneIconOffset.value,
                displayOnTop = false,
                onDismissRequest = {
                    showTip.value = false
                },
                clickOutside = {
                    showTip.value = false
                }
            ) {
            }
        }
        // The two dialogs are independent flags set from the switch. Each clears its own flag when
        // dismissed.
        if (showDialog1.value) {
            Dialog(onDismissRequest = { showDialog1.value = false }) {
                RingSettingActivityRingAirplaneItem7(showDialog1, this@RingSettingActivity)()
            }
        }
        if (showDialog2.value) {
            Dialog(onDismissRequest = { showDialog2.value = false }) {
                RingSettingActivityRingAirplaneItem9(showDialog2)()
            }
        }
        // A separate connect-failed dialog from the page-level one. Here retry goes through
        // ConnectDeviceAction with this row's scope and flag.
        if (showConnectFailed.value) {
            RingConnectFailedDialog(onDismissRequest = { showConnectFailed.value = false },
                retry = ConnectDeviceAction(coroutineScope, showConnectFailed, this@RingSettingActivity)
            ) { showConnectFailed.value = false }
        }
    }

    private fun gotoRedeemCode(unclaimDevice: Device, usedCallback: () -> Unit) {
        // Converts the device's raw type value back to a DeviceType and passes it with the serial
        // number and a fixed source tag.
        val postcard = ARouter.getInstance()
            .build("/prime/hardware/AwardPrime")
            .withSerializable("type", DeviceType.fromValue(unclaimDevice.deviceType))
            .withString("id", unclaimDevice.serialNum)
            .withString("extra_source", "FemometerRing")
        // The callback runs on any returned result code, so the unclaimed device is cleared
        // whether or not a code was redeemed.
        startActivityWithResult(postcard) { resultCode, data ->
            usedCallback()
        }
    }

    @Composable
    private fun DeviceFirmwareInfo(deviceState: ScanConnectState) {
        // Holds the firmware details read from the ring. It is filled by deviceFirmwareLoad and
        // shown by DeviceFirmwareContent.
        val firmInfo = remember { mutableStateOf<FastBleDeviceInfo?>(null) }
        // Connected loads the details once per entry into this branch. Idle and both failure
        // states clear them. Scanning and Connecting keep the last value.
        if (deviceState == ScanConnectState.Connected) {
            LaunchedEffect(Unit) {
                launchWithCatch { deviceFirmwareLoad(firmInfo) }
            }
        } else if (deviceState == ScanConnectState.Idle || deviceState == ScanConnectState.ScanFailed || deviceState == ScanConnectState.ConnectedFailed) {
            firmInfo.value = null
        }
        // Preview uses an empty FirmwareInfo so the row has something to render.
        val firmwareInfo = if (isPreviewMode()) {
            FirmwareInfo().apply {
                downloadAddress = ""
            }
        } else {
            bleDeviceViewModel.firmwareUpgradeInfo.observeAsState().value
        }

        ItemInfo(
            stringResource(id = com.base.strings.femometer.R.string.device_setting_hardware),
            click = {
                deviceMac?.let {
                    // The row stays inert until firmwareUpgradeInfo has a value and a MAC is
                    // known.
                    if (firmwareInfo != null) {
                        gotoUpgrade(firmwareInfo, it)
                        traceEvent("\$AppClick", "\$screen_name" to "指环信息聚合页", "\$element_id" to "FirmwareVersion")
                    }
                }
            },
            content = { DeviceFirmwareContent(firmwareInfo, firmInfo) }
        )
    }

    private fun gotoUpgrade(firmwareInfo: FirmwareInfo, deviceMac: String) {
        // The current version is rebuilt with a "V" prefix, so "1.2.3" becomes "V1.2.3". An
        // unknown version becomes an empty string, both here and in the start record below.
        traceEvent("ClickFirmwareVersion",
            "deviceTypes" to BindTrackUtil.getSensorDeviceName(DeviceType.FM_IRS_101),
            "currentVersion" to (ringManage.firmInfo.value?.firmwareVersionWithoutV?.let { "V$it" } ?: ""))

        //记录升级开始
        FirstOtaHelper.sensorStartUpdate(DeviceType.FM_IRS_101,
            ringManage.firmInfo.value?.firmwareVersionWithoutV?.let { "V$it" } ?: "", firmwareInfo.version)
        // This sets the type on the same object held by firmwareUpgradeInfo, before it is
        // serialized into the intent.
        firmwareInfo.deviceType = DeviceType.FM_IRS_101
        val firmwareStr = GsonUtil.customGson.toJson(firmwareInfo)
        val intent = Intent(getActivity(), DeviceDfuUpdateActivity::class.java)
        // The MAC uses the same "string" key that onCreate reads, and the firmware travels as JSON
        // under "data".
        intent.putExtra("string", deviceMac)
        intent.putExtra("data", firmwareStr)
        intent.putExtra("device_type", DeviceType.FM_IRS_101)
        // Only RESULT_OK acts. The view model's upgrade info is cleared so fresh info is needed,
        // and the ring is reconnected only when it is idle or has failed.
        startActivityWithResult(intent) { resultCode, data ->
            if (resultCode == Activity.RESULT_OK) {
                //如果升级成功了，则重新获取最新固件版本信息
                bleDeviceViewModel.firmwareUpgradeInfo.value = null
                if (ringManage.deviceState.value == ScanConnectState.Idle || ringManage.deviceState.value == ScanConnectState.ScanFailed || ringManage.deviceState.value == ScanConnectState.ConnectedFailed)
                    ringManage.searchAndConnect(deviceMac)
            }
        }
    }

    @Composable
    private fun DeviceOperator() {
        // Set by the unbind button and cleared by dismissing the dialog. deviceOperatorUnpair also
        // receives this flag.
        val unpairRing = remember { mutableStateOf(false) }
        Column(
            modifier = Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The button spans 60 percent of the width with fully rounded ends, and its text is
            // drawn at half opacity.
            Box(
                modifier = Modifier
                    .clip(RoundedCornerShape(50))
                    .background(MyColorTheme.milkSurfaceBg)
                    .fillMaxWidth(0.6f)
                    .clickable { unpairRing.value = true }
                    .padding(14.dp), contentAlignment = Alignment.Center) {
                Text(
                    text = stringResource(id = com.base.strings.femometer.R.string.unbind),
                    color = MyColorTheme.textMain.copy(alpha = 0.5f),
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Medium
                )
            }
        }
        if (unpairRing.value) {
            Dialog(onDismissRequest = { unpairRing.value = false }) {
                UnpairRingDialogContent { deviceOperatorUnpair(it, unpairRing) }
            }
        }
    }

    @Composable
    private fun ItemInfo(
        title: String,
        textColor: Color? = null,
        titleDesc: (@Composable RowScope.() -> Unit)? = null,
        click: (() -> Unit)? = null,
        content: @Composable RowScope.() -> Unit = {}
    ) {
        // The whole row is always clickable. With a null click, a tap only shows feedback and does
        // nothing else.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable { click?.invoke() }
                .padding(16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The title side takes the remaining width, so the trailing content is measured first
            // and stays right-aligned.
            Row(Modifier.weight(1f), verticalAlignment = Alignment.CenterVertically) {
                Text(
                    text = title, color = textColor ?: MyColorTheme.textMain, fontSize = 15.sp
                )
                if (titleDesc != null) this.titleDesc()
            }
            WidthSpace(20.dp)
            // Trailing items are right-aligned and spaced 10 dp apart.
            Row(
                horizontalArrangement = Arrangement.spacedBy(10.dp, Alignment.End),
                verticalAlignment = Alignment.CenterVertically
            ) { content() }
        }
    }

    @Composable
    private fun ItemDivider() {
        // Half-dp line used between rows in MoreContent. The title bar draws an identical one
        // inline.
        Divider(
            modifier = Modifier
                .fillMaxWidth()
                .height(0.5.dp)
                .background(MyColorTheme.dividerColor)
        )
    }

}
