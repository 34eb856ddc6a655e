/*
 * Shows a battery reading as a timestamp text followed by a battery icon, drawn inside the
 * caller's row. A missing or negative reading becomes a single "--" text, and no date formatting
 * happens in that case.
 */
package com.bm.android.thermometer.module.bind.ivy103

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.basic.util.TimeUtil
import com.base.libs.R
import com.bm.android.base.compose.common_ui.WidthSpace
import com.bm.android.thermometer.ble.ivy_103.BatteryInfo
import com.bm.android.thermometer.bmtools.helper.toTimestamp
import com.bm.android.thermometer.widgets.FeoTimeUtil

@Composable
internal fun RowScope.BatteryLevelItem(batteryInfo: BatteryInfo?,activity: Ivy103DetailActivity) {
    val value = batteryInfo?.value
    // A null info, a null value or any negative value such as -1 counts as no reading. The early
    // return means nothing else is drawn.
    if (batteryInfo == null || value==null || value<0){
        activity.ItemInfoDetailText("--")
        return
    }
    val context = LocalContext.current
    // The date part and the time part are formatted separately and joined with one space. The time
    // formatter gets the timestamp after toTimestamp conversion, while the month-day formatter
    // gets it as is.
    val timestamp = "${
        TimeUtil.showMonthDayFormat(context, batteryInfo.timestamp)
    } ${
        FeoTimeUtil.showHourMinuteFormat(context, batteryInfo.timestamp.toTimestamp())
    }"
    Row(
        modifier = Modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        activity.ItemInfoDetailText(timestamp)
        WidthSpace(5.dp)
        // The icon has only two states. Any value above zero, such as 1 or 80, picks the full
        // icon, and exactly 0 picks the low one.
        Image(
            painter = if (value > 0) painterResource(id = R.drawable.battery_100_ico) else painterResource(
                id = R.drawable.battery_20_ico
            ),
            contentDescription = "battery level",
            modifier = Modifier
                .size(27.dp, 15.dp)
        )
    }


}
