/*
 * Drives a two-step ring pairing screen in Compose: a prepare page with a Next button, then a
 * search page that reacts to the ring manager's scan and connect state. The Compose flag
 * isSearchState picks which page LoadPageContent shows, and it turns true once the manager reports
 * Scanning. On the search page, a failed scan or connect opens the bind result route with false
 * and closes the activity. On Connected, it calls onRingConnected with the second the search page
 * first composed. saveDeviceInfo stores a connected ring as an FM_IRS_101 device for the current
 * user.
 */
package com.bm.android.thermometer.module.bind.ring

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.Context
import android.os.Bundle
import android.widget.ImageView
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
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
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.constraintlayout.compose.ConstraintLayout
import cn.belvatix.be.model.DeviceType
import com.basic.arouter.go
import com.basic.util.launchWithCatch
import com.bm.android.base.compose.common_ui.HeightSpace
import com.bm.android.base.compose.common_ui.ImmersePage
import com.bm.android.base.compose.common_ui.MainButton
import com.bm.android.base.compose.common_ui.PreviewDayNight
import com.bm.android.base.compose.common_ui.TitleBar
import com.bm.android.base.compose.theme.isPreviewMode
import com.bm.android.base.compose.theme.MyColorTheme
import com.bm.android.thermometer.basic.reminder.ReminderStorage
import com.bm.android.thermometer.basic.user.UserInstance
import com.bm.android.thermometer.ble.fastble.FastBleDeviceInfo
import com.bm.android.thermometer.ble.fastble.ScanConnectState
import com.bm.android.thermometer.ble.fastble.generateDeviceInfo
import com.bm.android.thermometer.ble.ivy_ring.RingDeviceManager
import com.bm.android.thermometer.module.bind.utils.BindUtils
import com.base.strings.femometer.R
import com.orhanobut.logger.Logger
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class BindFemomterRingActivity : Hilt_BindFemomterRingActivity() {
    @Inject
    lateinit var reminderStorage: ReminderStorage
    /**
     * Built on first access from the application context, so the previews, which check
     * isPreviewMode first, never create it.
     */
    internal val ringManage by lazy {
        RingDeviceManager.getInstance(application)
    }

    /**
     * Compose state, so changing it recomposes LoadPageContent and swaps PrepareBind for
     * SearchBind.
     */
    private var isSearchState = mutableStateOf(false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    @Composable
    override fun GetFixTitleBar() {
        // The back action only finishes the activity, and the trailing content slot is left empty.
        TitleBar(onBack = {
            finish()
        }) {
        }
    }

    @Composable
    override fun GetBackground(){
        // Draws the base background first, then a full-size white box over it.
        super.GetBackground()
        Box(
            modifier = Modifier.fillMaxSize().background(MyColorTheme.whiteBg)
        )
    }

    @Composable
    override fun LoadPageContent() {
        if (isSearchState.value){
            SearchBind()
        }else{
            PrepareBind()
        }
    }

    @PreviewDayNight
    @Composable
    private fun PrePrepareBind(){
        ImmersePage(immerse = true, background = {
            GetBackground()
        }) {
            PrepareBind()
        }
    }

    @Composable
    private fun PrepareBind() {
        // Watches deviceState only outside previews, and switches pages only when the state is
        // exactly Scanning.
        if (!isPreviewMode() && ringManage.deviceState.observeAsState().value == ScanConnectState.Scanning){
            // The state write runs in an effect, not during composition, and it runs once while
            // this branch stays composed.
            LaunchedEffect(Unit) {
                isSearchState.value = true
            }
        }
        Column(modifier = Modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally){
            HeightSpace(42.dp)

            Text(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 55.dp),
                color = MyColorTheme.textMain,
                fontSize = 15.sp,
                text = stringResource(id = R.string.ring_pair_title),
                textAlign = TextAlign.Center)
            HeightSpace(21.dp)
            Text(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 35.dp),
                color = MyColorTheme.textMain.copy(alpha = 0.8f),
                fontSize = 12.sp,
                text = stringResource(id = R.string.ring_pair_desc),
                textAlign = TextAlign.Center)
            // Takes all leftover height, which pushes the Next button and the bottom spacing to
            // the bottom of the column.
            ConstraintLayout(modifier = Modifier.fillMaxWidth().weight(1f)) {
            }

            // The scope is tied to this composable, so a pending prepareBindClick is cancelled
            // when PrepareBind leaves composition.
            val coroutineScope = rememberCoroutineScope()
            MainButton(
                Modifier.fillMaxWidth(0.7f),
                Modifier,
                text = stringResource(id = R.string.common_next), onClick = {
                    coroutineScope.launch {
                        prepareBindClick(this@BindFemomterRingActivity)
                    }
                })
            HeightSpace(45.dp)
        }
    }

    /**
     * 获取蓝牙适配器
     */
    private fun getBluetoothAdapter(context: Context): BluetoothAdapter? {
        // The system service is fetched through the application context, so the activity context
        // is not kept by it.
        val bluetoothManager = context.applicationContext.getSystemService(BluetoothManager::class.java)
        return bluetoothManager.adapter
    }

    /**
     * 检查蓝牙是否打开
     */
    private fun isBluetoothEnable(context: Context): Boolean {
        // Returns false when the adapter is null, as on a device without Bluetooth, as well as
        // when Bluetooth is off.
        return getBluetoothAdapter(context)?.isEnabled ?: false
    }


    @PreviewDayNight
    @Composable
    private fun PreSearchBind(){
        ImmersePage(immerse = true, background = {
            GetBackground()
        }) {
            SearchBind()
        }
    }

    /**
     * Opens the bind result route with the boolean extra set to false, then finishes this activity
     * so back navigation does not return to the search page.
     */
    internal fun onFailed() {
        go(
            "/bind_device/ring/bind_result",
        ) {
            putBoolean("boolean", false)
        }
        finish()
    }

    @Composable
    private fun SearchBind(){
        // Remembered, so the value is fixed at the first composition and does not change on later
        // recompositions. For example, 12345678 ms becomes 12345 seconds.
        val currentTimestamp = remember {
            (System.currentTimeMillis()/1000).toInt()
        }
        val state = if (isPreviewMode()){
            ScanConnectState.Scanning
        }else{
            // A null state before the first emission counts as Idle, so the search layout shows.
            ringManage.deviceState.observeAsState().value?: ScanConnectState.Idle
        }
        when(state){
            ScanConnectState.ScanFailed, ScanConnectState.ConnectedFailed -> {
                LaunchedEffect(Unit) {
                    onFailed()
                }
                // Returning early skips the search layout while the failure effect navigates away.
                return
            }
            ScanConnectState.Idle, ScanConnectState.Scanning, ScanConnectState.Connecting -> {
            }
            ScanConnectState.Connected -> {
                LaunchedEffect(Unit) {
                    // The effect key is Unit, so onRingConnected runs once per entry into the
                    // Connected state, and it always gets the timestamp taken when this page first
                    // composed.
                    launchWithCatch {
                        onRingConnected(currentTimestamp)
                    }
                }
            }
            else -> {}
        }
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Bottom,
            horizontalAlignment = Alignment.CenterHorizontally){

            // Free height is split 1:2 with the bottom spacer. With 300dp free, 100dp goes above
            // the image and 200dp below the texts, so the block sits above the centre.
            Spacer(modifier = Modifier.fillMaxWidth().weight(1f))
            Box(modifier = Modifier
                .fillMaxWidth(0.8f)
                .aspectRatio(1.0f),
                contentAlignment = Alignment.TopStart,
            ){
                // Previews show a translucent red square where the real screen hosts a plain
                // ImageView.
                if (isPreviewMode()){
                    Box(modifier = Modifier.fillMaxSize().background(Color.Red.copy(alpha = 0.3f)))
                }else{
                    AndroidView(
                        factory = { context -> ImageView(context) },
                        modifier = Modifier.fillMaxSize()
                    )
                }
            }
            HeightSpace( 25.dp)
            Text(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 50.dp),
                color = MyColorTheme.textMain,
                fontSize = 18.sp,
                fontWeight = FontWeight.Medium,
                text = stringResource(id = R.string.pairfemometer_text_para3),
                textAlign = TextAlign.Center)
            HeightSpace(15.dp)
            Text(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 50.dp),
                color = MyColorTheme.subButtonText,
                fontSize = 14.sp,
                fontWeight = FontWeight.Medium,
                text = stringResource(id = R.string.ring_pair_searching_desc),
                textAlign = TextAlign.Center)
            Spacer(modifier = Modifier.fillMaxWidth().weight(2f))
        }
    }

    /**
     * Suspends while BindUtils.bindDevice runs. It logs the device info first, so the log entry is
     * written even if binding fails.
     */
    internal suspend fun saveDeviceInfo(deviceInfo: FastBleDeviceInfo) {
        Logger.i("$TAG saveDeviceInfo:$deviceInfo")
        // The device type is given twice: once as the bound type, and once to build the stored
        // info from the scan result.
        BindUtils.bindDevice(
            UserInstance.userStorage,
            DeviceType.FM_IRS_101,
            generateDeviceInfo(DeviceType.FM_IRS_101, deviceInfo)
        )
    }
}
