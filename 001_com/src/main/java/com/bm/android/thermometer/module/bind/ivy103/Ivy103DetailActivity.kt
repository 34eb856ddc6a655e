/*
 * Shows the detail screen for one bound Bluetooth thermometer and lets the user reconnect it,
 * start a firmware update, claim a linked offer, or unpair it. onCreate resolves the device type
 * and MAC first, and everything later depends on both. The device manager's connection state is
 * observed in LoadPageContent, which reacts to it: a disconnected or failed state starts a search
 * by MAC, and a connected state reads the device info once. That info then feeds DeviceStatusInfo
 * and the firmware check in the view model. Firmware updates and offer claims run in other
 * activities whose results come back through startActivityWithResult callbacks.
 */
package com.bm.android.thermometer.module.bind.ivy103

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.windowInsetsTopHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import cn.belvatix.be.model.Device
import cn.belvatix.be.model.DeviceType
import cn.belvatix.be.model.FirmwareInfo
import com.alibaba.android.arouter.launcher.ARouter
import com.base.strings.femometer.R
import com.basic.controller.AppConfigManager
import com.basic.util.GsonUtil
import com.basic.util.launchWithCatch
import com.basic.util.startActivityWithResult
import com.bm.android.base.compose.common_ui.HeightSpace
import com.bm.android.base.compose.common_ui.ImmersePage
import com.bm.android.base.compose.common_ui.MainButton
import com.bm.android.base.compose.common_ui.PreviewDayNight
import com.bm.android.base.compose.common_ui.TitleBar
import com.bm.android.base.compose.common_ui.WidthSpace
import com.bm.android.base.compose.theme.MyColorTheme
import com.bm.android.base.compose.theme.ThemeColor
import com.bm.android.base.compose.theme.isPreviewMode
import com.bm.android.thermometer.basic.ui.toast
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.ble.fastble.FastBleDeviceInfo
import com.bm.android.thermometer.ble.fastble.ScanConnectState
import com.bm.android.thermometer.ble.fastble.getBleDeviceManage
import com.bm.android.thermometer.ble.ivy_103.BatteryInfo
import com.bm.android.thermometer.ble.ivy_103.Ivy103BatteryState
import com.bm.android.thermometer.ble.ivy_fsh.Ivy104BatteryState
import com.bm.android.thermometer.device.controller.DeviceManager
import com.bm.android.thermometer.exceptionhandler.registerProgressErrorHandler
import com.bm.android.thermometer.module.bind.upgrade.DeviceDfuUpdateActivity
import com.bm.android.thermometer.module.bind.upgrade.FirstOtaHelper
import com.bm.android.thermometer.module.bind.utils.BindTrackUtil
import com.bm.android.thermometer.statistics.traceEvent
import com.bm.android.thermometer.sys.widgets.lollypoprequest.registerDialogProgress
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class Ivy103DetailActivity : Hilt_Ivy103DetailActivity() {
    /**
     * Shared by the progress and error handlers, the unbind flow and the firmware check. Its
     * unbindResult LiveData is what closes this screen after a confirmed unpair.
     */
    private val upgradeViewModel by viewModels<FastBleDeviceViewModel>()

    @Inject
    lateinit var userStorage: UserStorage

    /**
     * Set in onCreate from the intent or from the locally bound device, and read later by every
     * search, claim lookup and update launch.
     */
    var deviceMac: String? = null

    /**
     * Must be set before deviceManager is first read, because the lazy initializer uses it.
     * onCreate assigns it before anything else touches the manager.
     */
    lateinit var deviceType: DeviceType

    /**
     * Resolved once per activity for the chosen type. Callers use safe calls on it, so a null
     * manager makes connect, state and info reads do nothing.
     */
    internal val deviceManager by lazy {
        getBleDeviceManage(deviceType)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing or non-DeviceType extra falls back to IVY103. Every other type is treated as
        // the alternative model in the title and in the battery and serial-number branches.
        deviceType = (intent?.getSerializableExtra("device_type") as? DeviceType)
            ?: DeviceType.IVY103
        // The "string" extra wins, and the MAC bound locally for this user and type is the
        // fallback. The same key is used when launching the update screen.
        deviceMac = intent?.getStringExtra("string")
            ?: DeviceManager.instance.getLocalBindDeviceMac(userStorage.userId, deviceType)
        // Nothing is registered when the MAC is missing.
        if (deviceMac.isNullOrEmpty()) {
            // The activity closes right away here, so the composables never run with a null or
            // empty MAC.
            toast("Device Mac is null")
            finish()
            return
        }

        // Both registrations are made only after the MAC check passes.
        this.registerDialogProgress(upgradeViewModel)
        this.registerProgressErrorHandler(upgradeViewModel)

        // Only a true result closes the screen. A false value leaves the page open, so the user
        // stays on the device details.
        upgradeViewModel.unbindResult.observe(this) {
            if (it) {
                finish()
            }
        }
    }

    /**
     * Title bar with a back arrow, an info icon and the model name, followed by a thin divider.
     */
    @Composable
    override fun GetFixTitleBar() {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(MyColorTheme.milkSurfaceBg),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            TitleBar(
                onBack = {
                    finish()
                },
                endContent = {
                    Image(
                        painter = painterResource(id = com.base.libs.R.drawable.btn_info),
                        contentDescription = null,
                        modifier = Modifier
                            .clickable {
                                // The info icon only records a click event and does not navigate
                                // anywhere.
                                traceEvent(
                                    "\$AppClick",
                                    "\$screen_name" to "Ivy103详情页",
                                    "\$element_id" to "Details"
                                )
                            }
                    )
                },

                ) {
                Text(
                    text = stringResource(
                        if (deviceType == DeviceType.IVY103) {
                            R.string.femometer_ivy_103
                        } else {
                            R.string.femometer_ivy_201
                        }
                    ),
                    color = MyColorTheme.textMain,
                    fontSize = 18.sp,
                    fontWeight = FontWeight.SemiBold,
                    textAlign = TextAlign.Center
                )
            }
            Divider(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(0.5.dp)
                    .background(MyColorTheme.dividerColor)
            )
        }
    }

    /**
     * Full-screen backdrop with a status-bar-height strip painted in the title bar colour, so the
     * area behind the status bar matches the bar below it.
     */
    @Composable
    override fun GetBackground() {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(MyColorTheme.milkWhiteBg),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .windowInsetsTopHeight(WindowInsets.statusBars)
                    .background(MyColorTheme.milkSurfaceBg)
            )
        }
    }

    @Composable
    override fun LoadPageContent() {

        // Without a manager the observation is null, and the state below falls back to Idle.
        val deviceStateObserve = deviceManager
            ?.deviceState
            ?.observeAsState()

        // Idle is also the value before the LiveData has emitted, which sends the first
        // composition down the connect branch.
        val deviceState = deviceStateObserve?.value ?: ScanConnectState.Idle

        // Device info is kept across recompositions and filled only once the device is connected.
        val deviceInfoState = remember {
            mutableStateOf<FastBleDeviceInfo?>(null)
        }

        // The battery source is chosen by model. Only the observed value is used below.
        val batteryInfoStateObserve = if (deviceType == DeviceType.IVY103) {
            Ivy103BatteryState.batteryState.observeAsState()
        } else {
            Ivy104BatteryState.batteryState.observeAsState()
        }

        val batteryInfoState = batteryInfoStateObserve.value
        // Seeded with the first battery value, so opening the screen does not toast by itself.
        // Only a later change can trigger the warning.
        val lowPowerStateState = remember {
            mutableStateOf(batteryInfoState)
        }

        // Whenever the observed value stops equalling the remembered one, the warning check runs
        // and the new value is stored. That stops it repeating on plain recompositions. A reading
        // of 25 triggers the toast, and so does info that turns null, because null is passed as 0.
        if (batteryInfoState != lowPowerStateState.value) {
            notifyBatteryLowIfNeeded(
                batteryInfoState?.value ?: 0
            )
            lowPowerStateState.value = batteryInfoState
        }


        when (deviceState) {
            ScanConnectState.Connected -> {
                // A Unit key means the effect starts when this branch enters composition and
                // restarts only if the state leaves Connected and comes back.
                LaunchedEffect(key1 = Unit) {
                    launchWithCatch {
                        // The state is checked again inside the coroutine, because the link may
                        // have dropped between composition and launch.
                        val connected = deviceManager?.deviceState?.value == ScanConnectState.Connected
                        if (connected) {
                            val factDeviceInfo = deviceManager?.getBleDeviceInfo()
                            // Only the first successful read is kept, so later entries into
                            // Connected do not overwrite info that is already shown.
                            if (deviceInfoState.value == null) {
                                deviceInfoState.value = factDeviceInfo
                            }
                        }
                    }
                }
            }

            ScanConnectState.Idle,
            ScanConnectState.ScanFailed,
            ScanConnectState.ConnectedFailed -> {
                // Each time the screen enters a disconnected or failed state, one search for the
                // stored MAC is started.
                LaunchedEffect(key1 = Unit) {
                    deviceMac?.let { deviceManager?.searchAndConnect(it) }
                    // If the search call leaves the manager already connected, the info is read
                    // here, without waiting for the Connected branch.
                    if (deviceManager?.deviceState?.value == ScanConnectState.Connected) {
                        launchWithCatch {
                            deviceInfoState.value = deviceManager?.getBleDeviceInfo()
                        }
                    }
                }
            }

            // While scanning or connecting, the page waits for the next state change.
            ScanConnectState.Scanning -> {}
            ScanConnectState.Connecting -> {}
        }

        Column(
            modifier = Modifier
                .fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // Device info stays null until a connected read succeeds, so the rows show
            // placeholders until then.
            DeviceStatusInfo(deviceState, deviceInfoState.value, batteryInfoState)

            HeightSpace(height = 20.dp)
            // Reconnect and unpair actions sit under the status rows.
            DeviceOperator(state = deviceState)
        }


    }

    /**
     * Shows the low-power toast for any level below 30. For example, 29 shows it, and 30 or a null
     * level does not.
     */
    private fun notifyBatteryLowIfNeeded(batteryState: Int?) {
        if (batteryState == null) {
            return
        }

        if (batteryState < 30) {
            toast(R.string.toast_device_connect_power)
        }
    }

    /**
     * Design preview built from sample connected-device data and a battery level of 30, which is
     * exactly the low-power threshold.
     */
    @PreviewDayNight
    @Composable
    private fun PrePrepareBind() {
        ImmersePage(
            immerse = true,
            topBar = { GetBackground() },
        ) {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Device state is passed by name and the rest by position, matching the
                // DeviceStatusInfo parameter order.
                DeviceStatusInfo(
                    deviceState = ScanConnectState.Connected,
                    FastBleDeviceInfo(
                        "AA:BB:CC:DD:EE:FF",
                        "88888888888",
                        "1.0.3",
                        "2.0.1"
                    ), BatteryInfo(
                        System.currentTimeMillis(),
                        30
                    )
                )
            }
        }

    }

    /**
     * Builds the status card: battery, firmware version, then a serial-number row for IVY103 or a
     * history row for other types, and an optional offer-claim row.
     */
    @Composable
    private fun DeviceStatusInfo(
        deviceState: ScanConnectState,
        deviceInfoState: FastBleDeviceInfo?,
        batteryInfoState: BatteryInfo?
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(MyColorTheme.milkSurfaceBg),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Battery
                ItemInfo(
                    title = stringResource(id = R.string.device_setting_battery),
                    content = {
                        BatteryLevelItem(
                            batteryInfoState,
                            this@Ivy103DetailActivity
                        )
                    }
                )

                // Firmware row. It also starts the upgrade check once the device is connected.
                ItemDivider()
                // Firmware Version
                DeviceFirmwareInfo(
                    deviceState = deviceState,
                    deviceInfoState = deviceInfoState,
                )

                // This divider separates the firmware row from the model-specific row.
                ItemDivider()

                // Version ID
                if (deviceType == DeviceType.IVY103) {
                    // A serial number shows only after device info has been read, and "--" shows
                    // before that.
                    ItemInfo(
                        title = stringResource(id = R.string.uuid_title),
                        content = {
                            val serialNum = deviceInfoState?.serialNum ?: "--"
                            ItemInfoDetailText(
                                serialNum,
                                MyColorTheme.textMain.copy(alpha = 0.5f)
                            )
                        }
                    )
                } else {
                    // For non-IVY103 types this row only records a click event, and its right-hand
                    // content is empty.
                    ItemInfo(
                        title = stringResource(id = R.string.today_history_records),
                        click = {
                            traceEvent(
                                "\$AppClick",
                                "\$screen_name" to "Ivy201详情页",
                                "\$element_id" to "HistoryRecords"
                            )
                        },
                        content = {
                        }
                    )
                }

                // Holds an unclaimed device linked to this MAC, if there is one. It is cleared
                // after a successful claim so the row disappears.
                val claimDevice = remember {
                    mutableStateOf<Device?>(null)
                }
                // The lookup runs once when the card enters composition. A null MAC is sent as an
                // empty string. Failures are handled by launchWithCatch and leave the row hidden.
                LaunchedEffect(key1 = Unit) {
                    launchWithCatch {
                        // Check claim device
                        claimDevice.value = OrderCenterService.getUnClaimDeviceByDeviceId(
                            deviceMac ?: ""
                        )
                    }
                }

                // The value is copied to a local so the click lambda below works with a non-null
                // device.
                val unclaimDevice = claimDevice.value
                // The claim row appears only when the app config allows the offer and the lookup
                // returned a device.
                if (AppConfigManager.getInstance().sixMonthPrimeClose.not() && unclaimDevice != null) {
                    // This divider is drawn only together with the claim row.
                    ItemDivider()
                    // The title uses the theme accent colour to stand apart from the other rows.
                    ItemInfo(
                        title = stringResource(id = R.string.claim_prime_button),
                        textColor = ThemeColor,
                        click = {

                            if (userStorage.isPrime) {
                                // A user who is already prime gets a notice instead of the redeem
                                // flow.
                                toast(
                                    R.string.toast_subscribeprime_valid
                                )
                            } else {
                                // The callback runs only after a confirmed claim and hides this
                                // row.
                                gotoRedeemCode(unclaimDevice) {
                                    claimDevice.value = null
                                }
                            }

                            traceEvent(
                                "\$AppClick",
                                "\$screen_name" to "Ivy103详情页",
                                "\$element_id" to "GiftForYou",
                            )

                        }
                    )
                }


            }
        }
    }

    /**
     * Opens the award screen for this device's type and serial number. On success it records the
     * claim locally and calls usedCallback.
     */
    private fun gotoRedeemCode(unclaimDevice: Device, usedCallback: () -> Unit) {
        // The device's stored type value is converted to a DeviceType before it is passed to the
        // award screen.
        val deviceType = unclaimDevice.deviceType.run { DeviceType.fromValue(this) }
        val device = unclaimDevice.serialNum
        // The routed screen reads its type and id from these extras, and extra_source tells it
        // where the request came from.
        val postcard = ARouter.getInstance().build("/prime/hardware/AwardPrime")
            .withSerializable("type", deviceType)
            .withString("id", device)
            .withString("extra_source", "FemometerDevice")
        // Success needs both RESULT_OK and a true result_claimed extra. Missing extras count as
        // false, so cancelling or backing out changes nothing.
        startActivityWithResult(postcard) { resultCode, data ->

            val success = data?.extras?.getBoolean("result_claimed") ?: false
            if (resultCode == Activity.RESULT_OK && success) {
                // The claim is logged with the converted type and the serial number.
                traceEvent(
                    "ClaimPrimeSuccess",
                    "device_type" to deviceType,
                    "device_sn" to unclaimDevice.serialNum
                )
                // The claim time is stamped before the device is handed to
                // OrderCenterService.addClaimDevice.
                unclaimDevice.claimDate = System.currentTimeMillis()
                // The device is stored with its claim time already set.
                OrderCenterService.addClaimDevice(unclaimDevice)
                // The success toast shows only after the claim has been stored.
                toast(R.string.claim_prime_success)

                // The callback runs last, once the claim has been recorded.
                usedCallback.invoke()
            }
        }
    }

    /**
     * Firmware version row that triggers the upgrade check and opens the update flow when tapped.
     */
    @Composable
    private fun DeviceFirmwareInfo(deviceState: ScanConnectState, deviceInfoState: FastBleDeviceInfo?) {
        // The check needs both a live link and the versions read from the device.
        if (deviceState == ScanConnectState.Connected) {
            if (deviceInfoState != null) {
                // The check runs once per entry into this branch, using the firmware version
                // without its V prefix and the hardware version.
                LaunchedEffect(Unit) {
                    launchWithCatch {
                        upgradeViewModel.checkFirmwareUpgrade(deviceType, deviceInfoState.firmwareVersionWithoutV, deviceInfoState.hardwareVersion)
                    }
                }
            }
        }

        // Preview mode cannot reach the view model, so it gets a placeholder FirmwareInfo with an
        // empty download address.
        val firmwareUpgradeInfo = if (isPreviewMode()) FirmwareInfo().apply {
            downloadAddress = ""
        } else upgradeViewModel.firmwareUpgradeInfo.observeAsState().value
        // A composition-bound scope is used for the click, so the info read is tied to this
        // screen's lifetime.
        val coroutine = rememberCoroutineScope()
        // The row's title is the hardware/firmware label, and its right side comes from
        // FirmwareHardwareContent.
        ItemInfo(
            title = stringResource(id = R.string.device_setting_hardware),
            content = {
                FirmwareHardwareContent(deviceInfoState, firmwareUpgradeInfo)
            },
            click = {
                val mac = deviceMac
                coroutine.launchWithCatch {
                    // Device info is read fresh from the device when tapped, instead of reusing
                    // the cached state.
                    val deviceInfo = deviceManager?.getBleDeviceInfo()
                    // Nothing happens unless the device answers, an upgrade has been found, and a
                    // MAC is known.
                    if (deviceInfo != null && firmwareUpgradeInfo != null && mac != null) {
                        // All three checks have passed, so the update flow starts.
                        gotoUpgrade(deviceType, deviceInfo, firmwareUpgradeInfo, mac)
                    }
                }
            }
        )
    }

    /**
     * Logs the update start and launches the DFU screen. After a successful update it clears the
     * pending upgrade and reconnects if needed.
     */
    private fun gotoUpgrade(
        deviceType: DeviceType,
        deviceInfo: FastBleDeviceInfo,
        firmwareUpgradeInfo: FirmwareInfo,
        deviceMac: String
    ) {
        // Versions are logged with a V prefix added back to the raw version string.
        traceEvent(
            "ClickFirmwareVersion",
            "deviceTypes" to BindTrackUtil.getSensorDeviceName(deviceType),
            "currentVersion" to "V" + deviceInfo.firmwareVersionWithoutV
        )
        // The current version (with the V prefix) and the target version are passed to
        // FirstOtaHelper.sensorStartUpdate before the DFU screen opens.
        FirstOtaHelper.sensorStartUpdate(
            deviceType,
            "V" + deviceInfo.firmwareVersionWithoutV,
            firmwareUpgradeInfo.version
        )
        // The type is written into the info before serialising, so the JSON carries it to the DFU
        // screen.
        firmwareUpgradeInfo.deviceType = deviceType
        // The upgrade info travels to the DFU screen as JSON text under the "data" extra.
        val infoJson = GsonUtil.customGson.toJson(firmwareUpgradeInfo)
        // The update screen receives the MAC, the upgrade JSON and the device type as extras.
        val intent = Intent(getActivity(), DeviceDfuUpdateActivity::class.java)
        // The MAC goes under the same "string" key that this activity reads in onCreate.
        intent.putExtra("string", deviceMac)
        // The serialised upgrade info goes under "data".
        intent.putExtra("data", infoJson)
        // The device type goes under the same "device_type" key that this activity reads in
        // onCreate.
        intent.putExtra("device_type", deviceType)

        // Only RESULT_OK is handled. Any other result leaves the upgrade info and the connection
        // as they were.
        startActivityWithResult(intent) { result, _ ->
            if (result == Activity.RESULT_OK) {
                // Clearing the info makes the firmware row stop offering the upgrade it just
                // applied.
                upgradeViewModel.firmwareUpgradeInfo.value = null
                // The state is read after the update to decide whether the link needs restoring.
                val deviceState = deviceManager?.deviceState?.value
                // A reconnect is started only from a disconnected or failed state. Scanning,
                // connecting and connected are left alone.
                if (deviceState == ScanConnectState.Idle
                    || deviceState == ScanConnectState.ScanFailed
                    || deviceState == ScanConnectState.ConnectedFailed
                ) {
                    // The search uses the MAC that was passed to the update.
                    deviceManager?.searchAndConnect(deviceMac)
                }
            }
        }
    }

    /**
     * Reconnect and unpair buttons, plus the confirmation dialog for unpairing.
     */
    @Composable
    private fun DeviceOperator(state: ScanConnectState) {

        // Fixed colour for the connection-status label.
        val operatorTextColor = Color(0xFF9A79D2)
        // Controls whether the unpair confirmation dialog is shown, and survives recomposition.
        val showUnpairDialog = remember {
            mutableStateOf(false)
        }

        // The label follows the state: a manual-connect prompt when disconnected or failed, a
        // connecting message while scanning or connecting, and a success message when connected.
        val operatorText = when (state) {
            ScanConnectState.Idle,
            ScanConnectState.ScanFailed,
            ScanConnectState.ConnectedFailed -> stringResource(id = R.string.connect_manually)

            ScanConnectState.Scanning,
            ScanConnectState.Connecting -> stringResource(id = R.string.connecting)

            ScanConnectState.Connected -> stringResource(id = R.string.successful_connect)
        }
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(MyColorTheme.milkSurfaceBg),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Operator
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable {
                        // Tapping only does something in a disconnected or failed state. The other
                        // states ignore it, so a second tap cannot start overlapping searches.
                        when (state) {
                            ScanConnectState.Idle,
                            ScanConnectState.ScanFailed,
                            ScanConnectState.ConnectedFailed -> {
                                // Searches for this device again by its MAC.
                                deviceMac?.let { deviceManager?.searchAndConnect(it) }
                            }

                            // While scanning, tapping does nothing.
                            ScanConnectState.Scanning -> {
                            }

                            // While connecting or connected, tapping does nothing.
                            ScanConnectState.Connecting -> {}
                            ScanConnectState.Connected -> {}
                        }
                    }
                    .padding(16.dp),
                contentAlignment = Alignment.Center
            ) {
                // The label text comes from the state-dependent string chosen above.
                Text(
                    text = operatorText,
                    color = operatorTextColor,
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Bold
                )
            }
            // A zero start padding makes this divider run the full width.
            ItemDivider(0.dp)
            // Unpair
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable {
                        // Opens the confirmation dialog. Unpairing happens only after the user
                        // confirms.
                        showUnpairDialog.value = true
                    }
                    .padding(16.dp),
                contentAlignment = Alignment.Center
            ) {
                // The unpair label is dimmed to half opacity.
                Text(
                    text = stringResource(id = R.string.unbind),
                    color = MyColorTheme.textMain.copy(alpha = 0.5f),
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Bold
                )
            }
        }

        // The dialog stays in composition while the flag is true.
        if (showUnpairDialog.value) {
            // Dismissing the dialog from outside counts as cancel.
            Dialog(
                onDismissRequest = {
                    showUnpairDialog.value = false
                }
            ) {
                // Confirming starts the unbind in the view model, which closes the activity once
                // unbindResult emits true. The dialog is hidden in either case.
                UnpairDialogContent {
                    // Only a true callback triggers the unbind.
                    if (it) {
                        // The unbind is requested for this screen's device type.
                        upgradeViewModel.handleUnbind(deviceType)
                    }

                    // The dialog is hidden whether the user confirmed or cancelled.
                    showUnpairDialog.value = false
                }
            }
        }
    }

    /**
     * Dialog body that calls callback with true for the confirm button, and with false for the
     * close icon and the cancel button.
     */
    @Composable
    private fun UnpairDialogContent(callback: (Boolean) -> Unit) {
        // The outer box centres the dialog content.
        Box(
            modifier = Modifier
                .fillMaxWidth(),
            contentAlignment = Alignment.Center
        ) {
            // End alignment puts the close icon in the top-right corner above the card.
            Column(
                modifier = Modifier
                    .fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.End
            ) {
                // The close icon reports false, the same as cancel.
                Image(
                    painter = painterResource(id = com.bm.android.thermometer.sys.widgets.R.drawable.btn_close_round_gray),
                    contentDescription = "close",
                    modifier = Modifier
                        .clickable {
                            // Closing by the icon counts as a cancel.
                            callback(false)
                        })
                // Space between the close icon and the card.
                HeightSpace(25.dp)

                // White rounded card holding the message and both buttons.
                Column(
                    modifier = Modifier
                        .background(MyColorTheme.whiteSurfaceBg, RoundedCornerShape(12.dp))
                        .padding(horizontal = 20.dp, vertical = 25.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // Confirmation message asking the user to unpair the device.
                    Text(
                        text = stringResource(id = R.string.setting_unbind_femometer),
                        color = MyColorTheme.textMain,
                        fontSize = 14.sp,
                        lineHeight = 25.sp
                    )
                    // Space between the message and the buttons.
                    HeightSpace(height = 25.dp)

                    // The primary-styled button is cancel, so the main action is to keep the
                    // device.
                    MainButton(modifier = Modifier, text = stringResource(id = R.string.common_button_cancel), onClick = {
                        callback(false)
                    })
                    // Space between the two buttons.
                    HeightSpace(height = 10.dp)
                    // The outlined pill is the confirm action. RoundedCornerShape(50) means 50
                    // percent corners, giving fully rounded ends.
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .heightIn(min = 50.dp)
                            .border(
                                (0.5).dp,
                                MyColorTheme.buttonBorderColor,
                                RoundedCornerShape(50)
                            )
                            .clickable {
                                // Only this tap reports true.
                                callback(true)
                            },
                        contentAlignment = Alignment.Center
                    ) {
                        // Label for the confirm action.
                        Text(
                            text = stringResource(id = R.string.btn_yes),
                            color = MyColorTheme.textMain,
                            fontSize = 18.sp
                        )
                    }
                }
            }
        }
    }

    /**
     * Row layout: a title that takes the remaining width, then right-aligned content spaced 10dp
     * apart.
     */
    @Composable
    private fun ItemInfo(
        title: String,
        textColor: Color? = null,
        click: (() -> Unit)? = null,
        content: @Composable (RowScope.() -> Unit)? = null
    ) {
        // The row is always clickable, and with a null click a tap does nothing.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable { click?.invoke() }
                .padding(16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Weight 1 makes the title absorb spare width, which pushes the content to the end.
            Box(
                modifier = Modifier.weight(1f),
                contentAlignment = Alignment.TopStart
            ) {
                // A null text colour falls back to the main text colour.
                Text(
                    text = title,
                    color = textColor ?: MyColorTheme.textMain,
                    fontSize = 15.sp
                )
            }
            // Keeps at least 20dp between the title and the content.
            WidthSpace(20.dp)
            // Content items are spaced 10dp apart and aligned to the end.
            Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.spacedBy(10.dp, Alignment.End),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The RowScope receiver is passed in, so content can use row modifiers.
                content?.invoke(this)
            }
        }
    }

    /**
     * Smaller value text for the right side of a row, with an optional colour.
     */
    @Composable
    internal fun ItemInfoDetailText(text: String, color: Color = MyColorTheme.textMain) {
        // The value text is 14sp, one step smaller than row titles.
        Text(text = text, color = color, fontSize = 14.sp)
    }

    /**
     * Hairline divider whose background is drawn after the start padding, so the default 16dp
     * indent lines it up with the row text.
     */
    @Composable
    private fun ItemDivider(startPadding: Dp = 16.dp) {
        // The divider is 0.5dp high and uses the theme divider colour.
        Divider(
            modifier = Modifier
                .fillMaxWidth()
                .height(0.5.dp)
                .padding(start = startPadding)
                .background(MyColorTheme.dividerColor)
        )
    }

}
