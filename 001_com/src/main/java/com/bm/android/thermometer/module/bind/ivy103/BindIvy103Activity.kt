/*
 * Walks the user through pairing an IVY103 or IVY104 thermometer over BLE, on two Compose screens
 * picked by isSearchState: a guide with steps and a Next button, then a search screen with an
 * animation. Both screens watch the device manager's deviceState LiveData. Scanning moves the
 * guide to the search screen. On the search screen, a failed scan or failed connection opens the
 * result page with false. Connected reads, saves and reports the device, then opens the result
 * page with true. deviceType must be set in onCreate before anything reads deviceManage, since the
 * lazy manager is built from it.
 */
package com.bm.android.thermometer.module.bind.ivy103

import android.os.Bundle
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.constraintlayout.compose.ConstraintLayout
import cn.belvatix.be.model.DeviceType
import com.base.strings.femometer.R
import com.basic.arouter.go
import com.basic.util.launchWithCatch
import com.bm.android.base.compose.common_ui.HeightSpace
import com.bm.android.base.compose.common_ui.ImmersePage
import com.bm.android.base.compose.common_ui.MainButton
import com.bm.android.base.compose.common_ui.PreviewDayNight
import com.bm.android.base.compose.common_ui.TitleBar
import com.bm.android.base.compose.theme.isPreviewMode
import com.bm.android.base.compose.theme.MyColorTheme
import com.bm.android.thermometer.basic.user.UserInstance
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.ble.BelvatixBleDevice
import com.bm.android.thermometer.ble.fastble.FastBleDeviceInfo
import com.bm.android.thermometer.ble.fastble.FastbleDeviceManagerInterface
import com.bm.android.thermometer.ble.fastble.ScanConnectState
import com.bm.android.thermometer.ble.fastble.generateDeviceInfo
import com.bm.android.thermometer.ble.fastble.getBleDeviceManage
import com.bm.android.thermometer.module.bind.SearchDeviceImageView
import com.bm.android.thermometer.module.bind.utils.BindTrackUtil
import com.bm.android.thermometer.module.bind.utils.BindUtils
import com.orhanobut.logger.Logger
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint

class BindIvy103Activity : Hilt_BindIvy103Activity() {
    /**
     * Assigned in onCreate. Reading it earlier, including through deviceManage, throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var deviceType: DeviceType

    /**
     * Resolved once, on first read. When it is null, both screens see no state: the guide never
     * switches and the search screen stays Idle.
     */
    private val deviceManage: FastbleDeviceManagerInterface? by lazy {
        getBleDeviceManage(deviceType)
    }
    /**
     * False shows the guide and true shows the search screen. Nothing in this class sets it back
     * to false.
     */
    private val isSearchState = mutableStateOf(false)


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing extra, or one that is not a DeviceType, falls back to IVY103.
        deviceType = intent?.getSerializableExtra("device_type") as? DeviceType ?: DeviceType.IVY103

    }

    /**
     * Screen views are reported by hand through trackViewScreen in LoadPageContent, with a name
     * chosen by device type.
     */
    override fun autoTrackScreen() = false

    @Composable
    override fun GetFixTitleBar() {
        BackHandler(false) {}
        // The title bar is drawn without a back button.
        TitleBar(showBackButton = false) { }
    }

    @Composable
    override fun GetBackground() {
        super.GetBackground()
        // A full-size whiteBg box is drawn over whatever the base background paints.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(MyColorTheme.whiteBg)
        )
    }

    @Composable
    override fun LoadPageContent() {
        if (isSearchState.value) {
            SearchBind()
        } else {
            PrepareBind(type = deviceType)
            // Keyed on Unit, so it reports once each time the guide branch enters composition.
            // IVY104 gets its own screen name and every other type gets the 103 name.
            LaunchedEffect(Unit) {
                trackViewScreen(if (deviceType == DeviceType.IVY104) "PairIvy104引导页" else "PairIvy103引导页")
            }
        }
    }

    @PreviewDayNight
    @Composable
    private fun PrePrepareBind() {
        ImmersePage(true, background = { GetBackground() }) { PrepareBind(DeviceType.IVY104) }
    }

    @Composable
    private fun PrepareBind(type: DeviceType) {

        // Switch to the search page as soon as the device starts scanning
        if (!isPreviewMode()) {
            // This is null when deviceManage is null. Only the Scanning value triggers the switch.
            val state = deviceManage?.deviceState?.observeAsState()
            if (state?.value == ScanConnectState.Scanning) {
                // The state write runs in an effect, not directly during composition. It fires
                // once while Scanning keeps this branch composed.
                LaunchedEffect(Unit) {
                    isSearchState.value = true
                }
            }
        }
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {

            HeightSpace(42.dp)

            Text(
                text = stringResource(
                    if (type == DeviceType.IVY104) {
                        R.string.femometer_ivy_201_step1
                    } else {
                        R.string.femometer_ivy_103_step1
                    }
                ),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 55.dp),
                color = MyColorTheme.textMain,
                fontSize = 15.sp,
                textAlign = TextAlign.Center
            )

            HeightSpace(21.dp)

            Text(
                text = stringResource(
                    if (type == DeviceType.IVY104) {
                        R.string.femometer_ivy_201_step2
                    } else {
                        R.string.femometer_ivy_103_step2
                    }
                ),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 35.dp),
                color = MyColorTheme.textMain.copy(alpha = 0.8f),
                fontSize = 12.sp,
                textAlign = TextAlign.Center
            )

            // This empty layout has weight 1 and takes the leftover height, which pushes the
            // button to the bottom of the column.
            ConstraintLayout(modifier = Modifier
                .fillMaxWidth()
                .weight(1f)) {
            }

            // The scope is tied to this composable, so coroutines launched with it are cancelled
            // when PrepareBind leaves composition, for example on the switch to search.
            val coroutineScope = rememberCoroutineScope()
            // The button is 70% of the width. Its click hands the type, this scope and the
            // activity to prepareBindOnClick.
            MainButton(
                Modifier.fillMaxWidth(0.7f),
                Modifier,
                text = stringResource(com.base.strings.femometer.R.string.common_next),
                onClick = {
                    prepareBindOnClick(type,coroutineScope,this@BindIvy103Activity)
                })

            HeightSpace(45.dp)
        }
    }


    @PreviewDayNight
    @Composable
    private fun PreSearchBind() {
        ImmersePage(true, background = { GetBackground() }) { SearchBind() }
    }

    @Composable
    private fun SearchBind() {

        // Remembered once, in whole seconds, when the search screen first composes. For example,
        // 12_345_678 ms becomes 12_345. It is later passed to sensorBindDevice as the pairing
        // start time.
        val startTime = remember { (System.currentTimeMillis() / 1000).toInt() }

        // Preview mode always shows Scanning. A null manager, or LiveData with no value yet,
        // counts as Idle.
        val state = if (isPreviewMode()) {
            ScanConnectState.Scanning
        } else {
            deviceManage?.deviceState?.observeAsState()?.value
                ?: ScanConnectState.Idle
        }

        when (state) {
            ScanConnectState.Idle -> {}
            ScanConnectState.Scanning -> {}
            // Both failure states start onFailed and return early, so the search UI is not drawn.
            // onFailed then finishes the activity.
            ScanConnectState.ScanFailed -> {
                LaunchedEffect(Unit) { onFailed() }
                return
            }
            ScanConnectState.Connecting -> {}
            // The effect is keyed on Unit, so the connected handling runs once per Connected
            // composition. It runs through launchWithCatch inside that effect.
            ScanConnectState.Connected -> {
                LaunchedEffect(Unit) {
                   launchWithCatch { searchBindConnected(startTime) }
               }
            }
            ScanConnectState.ConnectedFailed -> {
                LaunchedEffect(Unit) { onFailed() }
                return
            }
        }

        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Bottom,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {

            Spacer(modifier = Modifier
                .fillMaxWidth()
                .weight(1f))

            Box(modifier = Modifier
                .fillMaxWidth(0.8f)
                .aspectRatio(1f)) {
                if (isPreviewMode()) {
                    Box(
                        modifier = Modifier
                            .fillMaxSize()
                            .background(Color.Red.copy(alpha = 0.3f))
                    )
                } else {
                    // The factory runs once when the view is created, so the device type is
                    // applied only then. deviceType does not change after onCreate.
                    AndroidView(
                        factory = { context ->
                            SearchDeviceImageView(context).apply {
                                refreshDeviceType(deviceType)
                            }
                        },
                        modifier = Modifier.fillMaxSize()
                    )
                }
            }

            HeightSpace(25.dp)

            Text(
                text = stringResource(R.string.pairfemometer_text_para3),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 50.dp),
                color = MyColorTheme.textMain,
                fontSize = 18.sp,
                fontWeight = FontWeight.Medium,
                textAlign = TextAlign.Center
            )

            HeightSpace(15.dp)

            val context = LocalContext. current

            // This is remembered, so the text is built once. The device's display name is
            // substituted into the step 3 string.
            val desc = remember { getString(
                com.base.strings.femometer.R.string.femometer_step3,
                BelvatixBleDevice.Name.getDisplayName(context, deviceType)
            ) }
                Text(
                    text = desc,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 50.dp),
                    color = MyColorTheme.subButtonText,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Medium,
                    textAlign = TextAlign.Center
                )

            // The top spacer has weight 1 and this one weight 2. The leftover height is split a
            // third above and two thirds below, which places the block above centre.
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(2f)
            )

        }
    }

    /**
     * Opens the result page with false and the device type, then finishes, so going back does not
     * return to pairing.
     */
    private fun onFailed() {
        go("/bind_device/bind_ivy_result") {
            putBoolean("boolean", false)
            putSerializable("device_type", deviceType)
        }
        finish()
    }

    /**
     * The device is connected: its info is read and kept as the bound device of the type, the
     * pairing (timed from startTime, in seconds) is reported, and the success result page replaces
     * this one. Without device info the pairing counts as failed.
     */
    private suspend fun searchBindConnected(startTime: Int) {
        // A null manager also yields null here and takes the failure path.
        val deviceInfo = deviceManage?.getBleDeviceInfo()
        if (deviceInfo == null) {
            BindTrackUtil.sensorBindDevice(deviceType, startTime, false)
            onFailed()
            return
        }
        // Saving comes first. If it throws, success is neither reported nor shown.
        saveDeviceInfo(deviceType, deviceInfo)
        BindTrackUtil.sensorBindDevice(deviceType, startTime, true)
        go("/bind_device/bind_ivy_result") {
            putBoolean("boolean", true)
            putSerializable("device_type", deviceType)
        }
        finish()
    }

    /**
     * Logs the info, converts it with generateDeviceInfo for the given type, and binds it to the
     * current user's storage through BindUtils.
     */
    private suspend fun saveDeviceInfo(deviceType: DeviceType, deviceInfo: FastBleDeviceInfo) {
        Logger.i("$TAG saveDeviceInfo:$deviceInfo")
        val userStorage: UserStorage = UserInstance.userStorage
        BindUtils.bindDevice(userStorage, deviceType, generateDeviceInfo(deviceType, deviceInfo))
    }

}
