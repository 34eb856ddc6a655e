package com.bm.android.thermometer.module.bind.ring

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.lifecycleScope
import cn.belvatix.be.model.DeviceType
import cn.belvatix.be.model.FirmwareInfo
import com.base.strings.femometer.R
import com.basic.util.launchWithCatch
import com.bm.android.base.compose.common_ui.WidthSpace
import com.bm.android.base.compose.theme.MyColorTheme
import com.bm.android.base.compose.theme.ThemeColor
import com.bm.android.thermometer.ble.fastble.FastBleDeviceInfo
import com.bm.android.thermometer.ble.fastble.ScanConnectState
import com.bm.android.thermometer.ble.ivy_ring.BatteryInfo

/**
 * Title of the ring settings page: the ring's product name, with "Connecting" beside it while a
 * search or connection runs.
 */
@Composable
internal fun RingSettingActivityTitleContent(deviceState: ScanConnectState) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        Text(
            text = stringResource(R.string.ring_product_model),
            color = MyColorTheme.textMain,
            fontSize = 18.sp,
            fontWeight = FontWeight.SemiBold,
        )
        if (deviceState == ScanConnectState.Scanning || deviceState == ScanConnectState.Connecting) {
            WidthSpace(6.dp)
            Text(text = stringResource(R.string.connecting), color = MyColorTheme.textMain.copy(0.5f), fontSize = 12.sp)
        }
    }
}

/**
 * The ring has just failed to connect: the connect-failed dialog opens.
 */
internal fun connectFailedEffect(showConnectFailed: MutableState<Boolean>) {
    showConnectFailed.value = true
}

/**
 * End of the status row. Offline, the last known battery level and a "Connect manually" action
 * that searches for the ring again; while searching or connecting, "Connecting"; online, nothing
 * more (the title says so).
 */
@Composable
internal fun ConnectStateContent(
    batteryInfo: BatteryInfo?,
    showBatterInfo: MutableState<Boolean>,
    deviceState: ScanConnectState,
    activity: RingSettingActivity
) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        if (showBatterInfo.value) {
            Text(text = batteryInfo?.let { "${it.level}%" } ?: "--", color = MyColorTheme.textMain, fontSize = 14.sp)
            WidthSpace(10.dp)
            Text(
                text = stringResource(R.string.connect_manually),
                color = ThemeColor,
                fontSize = 14.sp,
                fontWeight = FontWeight.Medium,
                modifier = Modifier.clickable { activity.lifecycleScope.launchWithCatch { activity.connectDevice() } }
            )
        } else if (deviceState == ScanConnectState.Scanning || deviceState == ScanConnectState.Connecting) {
            Text(text = stringResource(R.string.connecting), color = MyColorTheme.textMain.copy(0.5f), fontSize = 14.sp)
        }
    }
}

/**
 * Firmware row content: the ring's version ("V1.0.3", or "--" before it is read), and "Firmware
 * update" when the server offers a newer one.
 */
@Composable
internal fun DeviceFirmwareContent(firmwareInfo: FirmwareInfo?, firmInfo: MutableState<FastBleDeviceInfo?>) {
    Text(
        text = firmInfo.value?.firmwareVersionWithoutV?.let { "V$it" } ?: "--",
        color = MyColorTheme.textMain.copy(0.5f),
        fontSize = 14.sp
    )
    if (firmwareInfo != null) {
        Text(text = stringResource(com.bm.android.thermometer.R.string.firmware_update), color = ThemeColor, fontSize = 14.sp)
    }
}

/**
 * Reads the connected ring's versions and asks the server whether a newer firmware exists.
 */
internal suspend fun RingSettingActivity.deviceFirmwareLoad(firmInfo: MutableState<FastBleDeviceInfo?>) {
    val info = ringManage.getDeviceInfo() ?: return
    firmInfo.value = info
    bleDeviceViewModel.checkFirmwareUpgrade(DeviceType.FM_IRS_101, info.firmwareVersionWithoutV, info.hardwareVersion)
}

/**
 * Answer of the unpair dialog: a confirm unbinds the ring (the unbind result closes the page);
 * the dialog closes either way.
 */
internal fun RingSettingActivity.deviceOperatorUnpair(isConfirm: Boolean, unpairRing: MutableState<Boolean>) {
    if (isConfirm) bleDeviceViewModel.handleUnbind(DeviceType.FM_IRS_101)
    unpairRing.value = false
}
