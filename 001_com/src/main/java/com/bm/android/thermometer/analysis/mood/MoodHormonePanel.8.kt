package com.bm.android.thermometer.analysis.mood

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import com.base.strings.femometer.R as CommonR
import com.bm.android.base.compose.common_ui.WidthSpace
import com.bm.android.base.compose.theme.MyTextStyleTheme
import com.bm.android.thermometer.analysis.R
import kotlin.math.max

// Hormone mood chart panel: a positive and a negative explanation row around the bar chart,
// or an empty-log overlay when there is no mood data.
@Composable
private fun HormoneMoodChartPanel(
    modifier: Modifier,
    moodInfo: PhaseDayMoodInfo,
    widgetWidthDp: Float,
    widthScale: Float,
    scrollX: Int,
    onPositiveExplainClick: (() -> Unit)? = null,
    onNegativeExplainClick: (() -> Unit)? = null,
    onPositiveClick: (DayMoodInfo) -> Unit,
    onNegativeClick: (DayMoodInfo) -> Unit,
    logCallback: () -> Unit
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(3.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // The row stays clickable when onPositiveExplainClick is null; a tap then does nothing.
        Row(
            modifier = Modifier
                .clickable {
                    onPositiveExplainClick?.invoke()
                },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(CommonR.string.previous_cycle_interpretation_positive),
                modifier = Modifier.alpha(0.4f),
                style = MyTextStyleTheme.caption,
                fontWeight = FontWeight.Medium,
            )
            WidthSpace(5.dp)
            Image(
                painter = painterResource(id = R.drawable.mood_question),
                contentDescription = "positive_mood",
            )
        }
        // Largest positive or negative count of any day, 0 when there is no mood data
        val maxState by remember(moodInfo) {
            // Keyed on moodInfo, so the maximum is recomputed only when a new moodInfo arrives,
            // not on every recomposition.
            mutableStateOf(
                moodInfo.moodList?.maxOfOrNull { max(it.positiveCount, it.negativeCount) } ?: 0
            )
        }
        // The bar view only ever gets a max of at least 1; a null or empty mood list, or counts
        // that are all zero, show the empty-log overlay instead.
        if (maxState > 0) {
            // weight(1f) gives the chart whatever height is left between the two explanation rows.
            HormoneMoodBarView(
                modifier = Modifier
                    .width(widgetWidthDp.dp)
                    .weight(1f),
                max = maxState,
                widthDp = widgetWidthDp,
                info = moodInfo,
                onPositiveClick = onPositiveClick,
                onNegativeClick = onNegativeClick
            )
        } else {
            // When widthScale is above 1 the overlay is narrowed to one unscaled width (e.g. 600 /
            // 1.5 = 400 dp), and it is shifted by scrollX pixels so it moves with the scroll
            // position.
            Box(
                modifier = Modifier
                    .width(if (widthScale <= 1f) widgetWidthDp.dp else (widgetWidthDp / widthScale).dp)
                    .weight(1f)
                    .offset { IntOffset(scrollX, 0) },
                contentAlignment = Alignment.Center
            ) {
                // FillBounds stretches the overlay to the box without keeping its aspect ratio.
                Image(
                    painter = painterResource(id = R.drawable.hm_mood_lock_overlay),
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.FillBounds
                )
                // Drawn after the image, so the log prompt sits on top of the overlay.
                MoodEmptyLogView(modifier = Modifier.fillMaxSize(), logCallback = logCallback)
            }
        }

        // The row stays clickable when onNegativeExplainClick is null; a tap then does nothing.
        Row(
            modifier = Modifier
                .clickable {
                    onNegativeExplainClick?.invoke()
                },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(CommonR.string.previous_cycle_interpretation_negative),
                modifier = Modifier.alpha(0.4f),
                style = MyTextStyleTheme.caption,
                fontWeight = FontWeight.Medium,
            )
            WidthSpace(5.dp)
            Image(
                painter = painterResource(id = R.drawable.mood_question),
                contentDescription = "negative_mood",
            )
        }
    }
}
