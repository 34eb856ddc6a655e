/*
 * Draws the ring settings card that summarizes sleep over the last 60 days: a header with a title
 * and a "learn more" link and arrow, two tiles for in-bed and asleep time, a caption for the
 * selected date, and a sleep curve. The card shows only when a sleep-curve provider is obtained,
 * and that lookup is skipped in preview mode. Picking a day on the curve runs the callback, which
 * writes the three remembered state values, and those values recompose the tiles and caption.
 * Durations pass through getSleepTimeStr, and empty or missing data shows as "--".
 */
package com.bm.android.thermometer.module.bind.ring

import android.icu.text.SimpleDateFormat
import android.icu.util.Calendar
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import cn.belvatix.be.model.ring.RingSleepTimeData
import com.base.strings.femometer.R
import com.bm.android.base.compose.common_ui.HeightSpace
import com.bm.android.base.compose.common_ui.WidthSpace
import com.bm.android.base.compose.common_ui.nonInteractClick
import com.bm.android.base.compose.provider.ISleepCurveProvider
import com.bm.android.base.compose.theme.ComposeFont
import com.bm.android.base.compose.theme.MyColorTheme
import com.bm.android.base.compose.theme.isPreviewMode
import com.bm.android.thermometer.basic.entity.DataLoad
import java.util.Locale

@Composable
fun RingSettingSleepCurveView(clickMore: (() -> Unit)? = null) {
    // In preview mode the provider stays null, so nothing below is drawn.
    val provider: ISleepCurveProvider? = if (isPreviewMode()) {
        null
    } else {
        remember { ISleepCurveProvider.getProvider() }
    }
    // When the provider is null, the whole block is skipped and the composable emits nothing.
    provider?.apply {
        // 60-day period ending today, starting at local midnight
        val dateInfo = remember {
            // Because this runs inside remember, the period start is fixed the first time the card
            // is composed and is not recomputed on recomposition.
            val calendar = Calendar.getInstance()
            calendar.set(Calendar.HOUR_OF_DAY, 0)
            calendar.set(Calendar.MINUTE, 0)
            calendar.set(Calendar.SECOND, 0)
            // The offset is 59 rather than 60 because today is the last of the 60 days: index 0 is
            // 59 days ago and index 59 is today.
            calendar.add(Calendar.DATE, -(59))
            // The start is stored in epoch seconds as an Int together with a length of 60 days,
            // and the selection callback below turns it back into a date.
            ISleepCurveProvider.SleepCurvePeriodInfo((calendar.timeInMillis / 1000).toInt(), 60)
        }
        val grayTheme = MyColorTheme
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    color = grayTheme.milkSurfaceBg,
                    shape = RoundedCornerShape(15.dp)
                )
                .padding(start = 15.dp, top = 10.dp, end = 10.dp, bottom = 10.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = stringResource(R.string.ring_sleepcycle),
                    modifier = Modifier.weight(1f),
                    color = grayTheme.textMain, fontSize = 17.sp, fontWeight = FontWeight.SemiBold
                )

                // This lambda is remembered per clickMore, so a new one is made only when the
                // callback changes. If clickMore is null, tapping the link does nothing.
                val click: () -> Unit = remember(clickMore) { {
                    clickMore?.invoke()
                } }
                Text(
                    text = stringResource(R.string.ring_learnmore),
                    modifier = Modifier.nonInteractClick(onClick = click),
                    color = grayTheme.subButtonText, fontSize = 14.sp
                )
                // The arrow image gets its own lambda, which behaves the same as the text's, so
                // the link text and the arrow both trigger clickMore.
                val click2: () -> Unit = remember(clickMore) { {
                    clickMore?.invoke()
                } }
                Image(
                    painter = painterResource(com.bm.android.thermometer.sys.widgets.R.drawable.icon_right_gray),
                    contentDescription = null,
                    modifier = Modifier.nonInteractClick(onClick = click2)
                )
            }
            HeightSpace(10.dp)
            // Both tiles show "--" until a day is selected and has a positive duration.
            var inbedTime by remember { mutableStateOf("--") }
            var sleepTime by remember { mutableStateOf("--") }
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .background(
                            color = grayTheme.milkWhiteBg,
                            shape = RoundedCornerShape(8.dp)
                        )
                        .padding(horizontal = 10.dp, vertical = 7.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(
                        text = stringResource(R.string.inbed_time),
                        color = grayTheme.subButtonText, fontSize = 12.sp
                    )
                    HeightSpace(4.dp)
                    Text(
                        text = inbedTime,
                        color = grayTheme.textMain, fontSize = 25.sp,
                        fontFamily = ComposeFont.DincondensedBold,
                        maxLines = 1
                    )
                }
                WidthSpace(13.dp)
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .background(
                            color = grayTheme.milkWhiteBg,
                            shape = RoundedCornerShape(8.dp)
                        )
                        .padding(horizontal = 10.dp, vertical = 7.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(
                        text = stringResource(R.string.ring_sleepcycle_asleep),
                        color = grayTheme.subButtonText, fontSize = 12.sp
                    )
                    HeightSpace(4.dp)
                    Text(
                        text = sleepTime,
                        color = grayTheme.textMain, fontSize = 25.sp,
                        fontFamily = ComposeFont.DincondensedBold,
                        maxLines = 1
                    )
                }
            }
            HeightSpace(5.dp)
            // The caption stays empty until the curve reports a selection.
            var selectDate by remember { mutableStateOf("") }
            Text(text = selectDate, color = grayTheme.textSub, fontSize = 12.sp)
            HeightSpace(15.dp)
            PeriodSleepCurve(
                periodInfo = dateInfo,
                index = -1,
                label = stringResource(R.string.ring_tempcurve_null)
            ) { index, bean ->
                val calendar = Calendar.getInstance()
                // The stored seconds go back to milliseconds. The 1000L literal makes the
                // multiplication run in Long, so it cannot overflow Int.
                calendar.timeInMillis = dateInfo.menstruationStartTime * 1000L
                // The index counts days from the period start, so index 0 gives the start date and
                // index 59 gives today.
                calendar.add(Calendar.DAY_OF_YEAR, index)
                val dateFormat = SimpleDateFormat("dd MMM yyyy", Locale.getDefault())
                // Writing this state recomposes the caption with the chosen date in the default
                // locale's month names.
                selectDate = dateFormat.format(calendar.time)

                // Zero means no data, and the tiles show "--" for it.
                var bed = 0
                var sleep = 0
                // A load state other than success leaves both values at 0, so a failed or pending
                // day also shows "--".
                if (bean is DataLoad.DataLoadSuccess) {
                    // A null value, or a null main sleep entry, falls back to 0 through the elvis
                    // operators.
                    val day = bean.value as RingSleepTimeData?
                    bed = day?.mainSleepTime?.bedTimeDuration ?: 0
                    sleep = day?.mainSleepTime?.sleepTimeDuration ?: 0
                }
                // Only positive durations are formatted, and zero falls back to the placeholder.
                inbedTime = if (bed > 0) getSleepTimeStr(bed) else "--"
                sleepTime = if (sleep > 0) getSleepTimeStr(sleep) else "--"
            }
        }
    }
}

/** Formats a duration in seconds as hours and minutes. */
fun getSleepTimeStr(duration: Int): String {
    // Whole hours come from integer division, and the remainder is reduced to whole minutes, with
    // leftover seconds dropped. For example, 27900 gives 7 hours and 45 minutes, so the result is
    // "7h 45min".
    val hour = duration / 3600
    val minute = duration % 3600 / 60
    // The minute check runs first, so 25200 gives "7h" and any input under 60 seconds gives "0h".
    // 1500 has no full hour and gives "25min".
    return if (minute == 0) "${hour}h"
    else if (hour == 0) "${minute}min"
    else "${hour}h ${minute}min"
}
