/*
 * Renders a sleep status card for a sleep day-detail page in Jetpack Compose, plus two day/night
 * previews of that page. The card stacks a title, a sleep chart fed the main sleep record, an
 * optional block of start and end dates and times, and a legend. The date and time block appears
 * only when a record is present and the in-bed time is positive. The previews pass neither, so
 * they show the card without that block.
 */
package com.bm.android.thermometer.analysis.sleep

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import cn.belvatix.be.model.ring.RingMainSleepTime
import com.base.strings.femometer.R
import com.basic.util.TimeUtil
import com.bm.android.base.compose.common_ui.HeightSpace
import com.bm.android.base.compose.common_ui.ImmersePage
import com.bm.android.base.compose.common_ui.PreviewDayNight
import com.bm.android.base.compose.theme.MyColorTheme
import com.bm.android.thermometer.bmtools.helper.getTimeString

/**
 * Integer bounds kept in pairs whose names end in C and F; in each pair MIN is below MAX, as 3350
 * < 3750 and 9200 < 10000.
 */
const val SLEEP_TEMPERATURE_MIN_C = 3350

const val SLEEP_TEMPERATURE_MAX_C = 3750

const val SLEEP_TEMPERATURE_MIN_F = 9200

const val SLEEP_TEMPERATURE_MAX_F = 10000



@PreviewDayNight
@Composable
private fun PreSleepStatusNoData() {
    // No-op lambdas fill every callback parameter, so the preview runs with no handlers attached.
    ImmersePage(true) {
        PeriodSleepDayDetail(
            onBackClick = {},
            onTimeIntervalValueChanged = { _, _ -> },
            onMenuClick = {},
            onItemClicked = {},
            onExtraIndicatorClick = { _, _ -> },
        )
    }
}


@PreviewDayNight
@Composable
private fun PreSleepStatusWithData() {
    ImmersePage(true) {
        PeriodSleepDayDetail(
            onBackClick = {},
            onTimeIntervalValueChanged = { _, _ -> },
            onMenuClick = {},
            onItemClicked = {},
            onExtraIndicatorClick = { _, _ -> },
        )
    }
}


/**
 * The sleep day-detail page the two previews above show (written from them: the page itself is not in the
 * sources): the sleep status card, here without a record.
 */
@Composable
private fun PeriodSleepDayDetail(
    onBackClick: () -> Unit,
    onTimeIntervalValueChanged: (Int, Int) -> Unit,
    onMenuClick: () -> Unit,
    onItemClicked: (Int) -> Unit,
    onExtraIndicatorClick: (Int, Int) -> Unit,
) {
    // A null record and an in-bed time of 0 both fail the check in SleepStatusView, so only the
    // title, chart and legend render here.
    SleepStatusView(mainSleepInfo = null, inbedTime = 0)
}

/**
 * Draws the card from a main sleep record and an in-bed time; the record may be null, and the
 * in-bed time only gates the time block and is never displayed.
 */
@Composable
fun SleepStatusView(
    mainSleepInfo: RingMainSleepTime?,
    inbedTime: Int
) {
    // Bottom padding is zero because the closing 15.dp spacer supplies the bottom gap inside the
    // rounded background.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                color = MyColorTheme.milkSurfaceBg,
                RoundedCornerShape(15.dp)
            )
            .padding(start = 15.dp, top = 13.dp, end = 15.dp, bottom = 0.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(id = R.string.sleep_cycle_details),
            color = MyColorTheme.textMain,
            fontSize = 17.sp,
            fontWeight = FontWeight.SemiBold
        )

        HeightSpace(height = 4.dp)

        SleepStatusChart(time = mainSleepInfo)

        // Both checks must pass: a record with inbedTime 0, or inbedTime 480 with a null record,
        // hides both rows; the non-null check also lets the smart cast reach startTime and endTime
        // below.
        if (mainSleepInfo != null && inbedTime > 0) {
            //上床和下床显示
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {
                // SpaceBetween pins the start date to the left edge and the end date to the right
                // edge of the row.
                Text(
                    text = TimeUtil.showMonthDayFormat2(mainSleepInfo.startTime),
                    color = MyColorTheme.textMain,
                    fontSize = 10.sp
                )
                Text(
                    text = TimeUtil.showMonthDayFormat2(mainSleepInfo.endTime),
                    color = MyColorTheme.textMain,
                    fontSize = 10.sp
                )
            }

            HeightSpace(height = 1.dp)

            // Read once for the sleep label; the awake label reads LocalContext.current again,
            // which yields the same context within this composition.
            val context = LocalContext.current
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {
                // The label and the formatted start time are joined with one space, so the label
                // always comes first whatever the locale.
                Text(
                    text = stringResource(id = R.string.sleep_cycle_sleep) + " ${getTimeString(context,mainSleepInfo.startTime)}",
                    color = MyColorTheme.textMain,
                    fontSize = 8.sp
                )
                Text(
                    text = stringResource(id = R.string.sleep_cycle_awake) + " ${getTimeString(LocalContext.current,mainSleepInfo.endTime)}",
                    color = MyColorTheme.textMain,
                    fontSize = 8.sp
                )
            }
        }

        HeightSpace(height = 7.5.dp)

        // The legend and the trailing spacer render whether or not the time block does.
        DeepLightDesc()

        HeightSpace(height = 15.dp)
    }
}
