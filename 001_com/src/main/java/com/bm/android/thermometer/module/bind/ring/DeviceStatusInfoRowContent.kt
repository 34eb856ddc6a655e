/*
 * Shows the ring's battery percentage followed by an icon chosen from its level and charging flag,
 * or a "--" placeholder when no battery info exists. Text goes through the activity's
 * ItemInfoDetailText, so this must be invoked from composable code inside a row.
 */
package com.bm.android.thermometer.module.bind.ring

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.bm.android.base.compose.common_ui.WidthSpace
import com.bm.android.thermometer.ble.ivy_ring.BatteryInfo

class DeviceStatusInfoRowContent(
    private val batteryInfo: BatteryInfo?,
    private val activity: RingDetailActivity
) {
    @Composable
    operator fun invoke(rowScope: RowScope) {
        // A null batteryInfo skips the row entirely and falls to the run branch, which shows only
        // "--" with no icon.
        batteryInfo?.let { batteryInfo ->
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // with(activity) puts ItemInfoDetailText, reached through RingDetailActivity, in
                // scope here.
                with(activity) {
                    ItemInfoDetailText("${batteryInfo.level}%")
                }
                WidthSpace(5.dp)
                // Bands are checked top down, so the first threshold reached wins; for example,
                // level 65 gives battery_medium_ico while charging and battery_80_ico otherwise.
                val batteryIcon = if (batteryInfo.isCharging) {   // 充电状态
                    when {
                        batteryInfo.level >= 80 -> com.base.libs.R.drawable.battery_charging_ico
                        batteryInfo.level >= 60 -> com.base.libs.R.drawable.battery_medium_ico
                        batteryInfo.level >= 40 -> com.base.libs.R.drawable.battery_half_ico
                        batteryInfo.level >= 20 -> com.base.libs.R.drawable.battery_light_ico
                        else -> com.base.libs.R.drawable.battery_lower_ico
                    }
                } else {
                    // Levels below 20, including any negative value, fall to the else icon.
                    when {
                        batteryInfo.level >= 80 -> com.base.libs.R.drawable.battery_100_ico
                        batteryInfo.level >= 60 -> com.base.libs.R.drawable.battery_80_ico
                        batteryInfo.level >= 40 -> com.base.libs.R.drawable.battery_60_ico
                        batteryInfo.level >= 20 -> com.base.libs.R.drawable.battery_40_ico
                        else -> com.base.libs.R.drawable.battery_20_ico
                    }
                }
                // The icon is drawn at a fixed 27 by 15 dp.
                Image(
                    painter = painterResource(batteryIcon),
                    contentDescription = "battery level",
                    modifier = Modifier.size(27.dp, 15.dp)
                )
            }
        } ?: run {
            with(activity) {
                ItemInfoDetailText("--")
            }
        }
    }
}
