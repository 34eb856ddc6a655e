package com.bm.android.thermometer.module.bind.ivy103

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import cn.belvatix.be.model.FirmwareInfo
import com.bm.android.base.compose.theme.MyColorTheme
import com.bm.android.base.compose.theme.ThemeColor
import com.bm.android.thermometer.R
import com.bm.android.thermometer.ble.fastble.FastBleDeviceInfo

/**
 * Firmware row content: the device's version ("V1.0.3", or "--" before it is read), and "Firmware
 * update" when the server offers a newer one.
 */
@Composable
internal fun FirmwareHardwareContent(deviceInfo: FastBleDeviceInfo?, firmwareUpgradeInfo: FirmwareInfo?) {
    Text(
        text = deviceInfo?.firmwareVersionWithoutV?.let { "V$it" } ?: "--",
        color = MyColorTheme.textMain.copy(0.5f),
        fontSize = 14.sp
    )
    if (firmwareUpgradeInfo != null) {
        Text(text = stringResource(R.string.firmware_update), color = ThemeColor, fontSize = 14.sp)
    }
}
