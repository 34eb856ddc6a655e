/*
 * Shows a detail page for a bound ring, listing its model, battery, wearing status, last sync time
 * and serial number, with a support link at the bottom. The MAC is resolved in onCreate, from the
 * intent or else from the locally bound device, and the activity closes if none is found.
 * LoadPageContent observes the connection state from RingDeviceManager and the wear and battery
 * state from RingStateMonitor. When connected it runs a fetch helper, and in idle or failed states
 * a connect-result helper; both receive the same remembered deviceInfoState holder, which
 * DeviceStatusInfo reads to fill the serial row. A change in battery state can raise a low-battery
 * toast.
 */
package com.bm.android.thermometer.module.bind.ring

import android.icu.text.SimpleDateFormat
import android.os.Bundle
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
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
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.windowInsetsTopHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import cn.belvatix.be.model.DeviceType
import com.base.strings.femometer.R
import com.basic.application.BaseApplication
import com.basic.arouter.go
import com.basic.util.launchWithCatch
import com.bm.android.base.compose.common_ui.HeightSpace
import com.bm.android.base.compose.common_ui.ImmersePage
import com.bm.android.base.compose.common_ui.PreviewDayNight
import com.bm.android.base.compose.common_ui.TitleBar
import com.bm.android.base.compose.common_ui.WidthSpace
import com.bm.android.base.compose.common_ui.nonInteractClick
import com.bm.android.base.compose.theme.isPreviewMode
import com.bm.android.base.compose.theme.MyColorTheme
import com.bm.android.thermometer.basic.ui.toast
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.ble.fastble.FastBleDeviceInfo
import com.bm.android.thermometer.ble.fastble.ScanConnectState
import com.bm.android.thermometer.ble.ivy_ring.BatteryInfo
import com.bm.android.thermometer.ble.ivy_ring.RingDeviceManager
import com.bm.android.thermometer.ble.ivy_ring.RingStateMonitor
import com.bm.android.thermometer.device.controller.DeviceManager
import com.bm.android.thermometer.storage.mark.ProviderHelper
import com.bm.android.thermometer.user2.UserAppInfoStorage
import dagger.hilt.android.AndroidEntryPoint
import java.util.Date
import java.util.Locale
import javax.inject.Inject

/**
 * Hilt injects userStorage before onCreate reads it, through the generated Hilt_ base class.
 */
@AndroidEntryPoint
class RingDetailActivity : Hilt_RingDetailActivity() {

    @Inject
    lateinit var userStorage: UserStorage

    /**
     * Lazy, so the manager singleton is looked up on first access, which is the first composition
     * of LoadPageContent.
     */
    internal val ringManage by lazy { RingDeviceManager.getInstance(BaseApplication.instance) }

    private var deviceMac: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The intent extra keyed "string" takes priority. Only when it is absent does the code
        // fall back to the MAC of the locally bound FM_IRS_101 device for the current user.
        deviceMac = intent?.getStringExtra("string") ?:
                        DeviceManager.instance.getLocalBindDeviceMac(userStorage.userId, DeviceType.FM_IRS_101)
        // An empty string is treated the same as null, so either one shows the toast and closes
        // the page.
        if (deviceMac.isNullOrEmpty()) {
            toast("Device Mac is null")
            finish()
        }
    }

    @Composable
    override fun GetFixTitleBar() {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(MyColorTheme.milkSurfaceBg)
        ) {
            // The back arrow finishes the activity. The info icon builds a GetFixTitleBarUserGuide
            // from this activity and invokes it on each tap.
            TitleBar(
                onBack = { finish() },
                endContent = {
                    Image(
                        painter = painterResource(id = com.base.libs.R.drawable.btn_info),
                        contentDescription = null,
                        modifier = Modifier.clickable {
                            GetFixTitleBarUserGuide(this@RingDetailActivity).invoke()
                        }
                    )
                },
                content = { RingTitle() }
            )

            // A half-dp line separates the title bar from the page content.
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
        Column(
            Modifier
                .fillMaxSize()
                .background(MyColorTheme.milkWhiteBg)
        ) {
            // The strip is exactly the height of the status bar and uses the title bar's surface
            // colour, so the area behind the status bar matches the bar below it.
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
        // LiveData has no value before its first emission, so a null result is treated as Idle.
        val state = ringManage.deviceState.observeAsState().value ?: ScanConnectState.Idle
        val deviceInfoState = remember { mutableStateOf<FastBleDeviceInfo?>(null) }


        val wearBatteryState = RingStateMonitor.wearBatteryState.observeAsState().value
        // Seeded with the first observed value, so the first composition never toasts. Only later
        // changes do.
        val oldBatteryInfo = remember { mutableStateOf<RingStateMonitor.WearBatteryState?>(wearBatteryState) }
        // Comparing against the remembered value makes the toast fire once per change of state
        // rather than on every recomposition.
        if (wearBatteryState != oldBatteryInfo.value) {
            notifyBatteryLowIfNeeded(wearBatteryState?.batterInfo)
            oldBatteryInfo.value = wearBatteryState
        }
        when (state) {
            ScanConnectState.Connected -> {
                // Keyed on Unit, the effect starts when this branch enters composition. It starts
                // again only if the state leaves Connected and later returns.
                LaunchedEffect(Unit) {
                    launchWithCatch {
                        LoadPageContentFetch(this@RingDetailActivity, deviceInfoState).invoke()
                    }
                }
            }

            // These three states share one branch and one Unit-keyed effect. The effect runs with
            // the state seen on entry and does not restart while the state moves among these three
            // values.
            ScanConnectState.Idle,
            ScanConnectState.ScanFailed,
            ScanConnectState.ConnectedFailed -> {
                LaunchedEffect(Unit) {
                    LoadPageContentConnectResult(state, this@RingDetailActivity, deviceInfoState).invoke()
                }
            }

            else -> {}
        }

        Column(modifier = Modifier.fillMaxSize()) {
            // deviceInfoState stays null until one of the helpers above fills it, and until then
            // the serial row shows "--".
            DeviceStatusInfo(
                info = deviceInfoState.value,
                batteryInfo = wearBatteryState?.batterInfo,
                wearState = wearBatteryState?.wear
            )
        }

    }

    private fun notifyBatteryLowIfNeeded(batteryInfo: BatteryInfo?) {
        if(batteryInfo == null){
            return
        }
        // The toast needs both conditions. For example, level 25 while not charging toasts, level
        // 25 while charging does not, and level 30 does not because the check is strictly below
        // 30.
        if (!batteryInfo.isCharging && batteryInfo.level < 30) {
            toast(R.string.ring_low_battery_toast)
        }
    }

    @PreviewDayNight
    @Composable
    private fun PrePrepareBind() {
        // A design-time preview that renders the rows with fixed sample device, battery and wear
        // values.
        ImmersePage(
            immerse = true,
            background = { GetBackground() },
        ) {
            Column(modifier = Modifier.fillMaxSize().verticalScroll(
                rememberScrollState())) {
                DeviceStatusInfo(FastBleDeviceInfo("AA:BB:CC:DD:EE:FF", "88888888888", "1.0.1", "2.0.1"),
                    batteryInfo = BatteryInfo(isCharging = true, level = 70),
                    wearState = false)
            }

        }
    }

    @Composable
    private fun DeviceStatusInfo(
        info: FastBleDeviceInfo?, batteryInfo: BatteryInfo?,
        wearState: Boolean?,
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(color = MyColorTheme.milkSurfaceBg)

            ) {
                ItemInfo(stringResource(R.string.product_model_title)){
                    ItemInfoDetailText(stringResource(R.string.ring_product_model))
                }
                ItemDivider()
                ItemInfo(stringResource(R.string.device_setting_battery)){
                    // The battery row's content is built by DeviceStatusInfoRowContent from the
                    // battery info and this activity, then invoked in the row's scope.
                    DeviceStatusInfoRowContent(batteryInfo, this@RingDetailActivity).invoke(this)
                }
                ItemDivider()
                ItemInfo(stringResource(R.string.wearing_status_title)){
                    // A null wear state falls through to "--". Otherwise true selects the worn
                    // text and false selects the not-worn text.
                    ItemInfoDetailText(wearState.takeIf { it != null }?.run {
                        stringResource(
                            if (this) R.string.wearing_status_worn
                            else R.string.wearing_status_not_worn
                        )
                    } ?: "--")
                }
                ItemDivider()
                // Preview mode shows fixed text. At runtime the storage read is remembered, so it
                // runs once for this composition and is not repeated on recomposition.
                val time = if (isPreviewMode()) "12:03" else remember {
                    getLastSyncTimeStr()
                }

                ItemInfo(stringResource(R.string.last_sync_time_title)){
                    ItemInfoDetailText(time)
                }

                ItemDivider()

                ItemInfo(stringResource(R.string.uuid_title)){
                    // The serial number is drawn at half the opacity of the main text colour.
                    ItemInfoDetailText(info?.serialNum ?: "--", MyColorTheme.textMain.copy(0.5f))
                }
            }
            // The weighted spacer takes the height left over in the column, which places the
            // support row below the info card.
            Spacer(Modifier.weight(1f))
            Row(
                modifier = Modifier.nonInteractClick {
                    go("/app/qa")
                },
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    painter = painterResource(id = com.base.libs.R.drawable.fm_support_ico),
                    contentDescription = null
                )
                WidthSpace(13.dp)
                Text(
                    text = stringResource(R.string.support_and_qa),
                    color = Color(0xFF9A79D2),
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Bold,
                    textDecoration = TextDecoration.Underline,
                )
            }
            // Keeps a 20 dp gap between the support row and the bottom edge.
            HeightSpace(20.dp)
        }
    }

    private fun getLastSyncTimeStr(): String {
        // The stored sync time is multiplied by 1000 before it reaches Date, which expects
        // milliseconds. For example, 1,700,000,000 becomes 1,700,000,000,000.
        val lastSyncValue = ProviderHelper.userStorage.run {
            UserAppInfoStorage.getUserAppInfo(BaseApplication.instance!!, userId, 0).ringLastSyncTime * 1000L
        }
        // A stored value of 0 stays 0 after the multiplication, so "--" is shown instead of a
        // formatted time.
        if(lastSyncValue == 0L){
            return "--"
        }

        val formatter = SimpleDateFormat(
            "MMM dd, yyyy hh:mm a", // 格式：月份缩写 + 日期 + 年份 + 时间(12小时制) + AM/PM
            Locale.getDefault()     // 使用系统默认语言环境（确保在不同国家地区显示正确）
        )
        val date = Date(lastSyncValue)
        return formatter.format(date)
    }

    @Composable
    private fun ItemInfo(title: String, click: (() -> Unit)? = null, content: @Composable RowScope.() -> Unit) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable{ click?.invoke() }
                .padding(16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Box(modifier = Modifier.weight(1f)){
                Text(
                    text = title,
                    color = MyColorTheme.textMain,
                    fontSize = 15.sp,
                )
            }
            WidthSpace(width = 20.dp)
            // Several content items are spaced 10 dp apart and packed toward the end of the row.
            Row(
                horizontalArrangement = Arrangement.spacedBy(
                    10.dp,
                    alignment = Alignment.End
                ),
                verticalAlignment = Alignment.CenterVertically
            ) {
                content.invoke(this)
            }
        }
    }

    /**
     * Title of the page: the ring's product name.
     */
    @Composable
    private fun RingTitle() {
        Text(
            text = stringResource(R.string.ring_product_model),
            color = MyColorTheme.textMain,
            fontSize = 18.sp,
            fontWeight = FontWeight.SemiBold,
        )
    }

    @Composable
    internal fun ItemInfoDetailText(text: String, color: Color = MyColorTheme.textMain) {
        Text(
            text = text,
            color = color,
            fontSize = 14.sp,
        )
    }

    @Composable
    private fun ItemDivider(startPading: Dp = 16.dp) {
        Divider(
            modifier = Modifier
                .fillMaxWidth()
                .height(0.5.dp)
                .padding(start = startPading)
                .background(MyColorTheme.dividerColor)
        )
    }

}
