/*
 * Wraps the hormone chart panel in the app's Compose theme and connects its callbacks to the mood
 * analysis activity. The chart fills the width at a fixed 450 dp height. Its config is built from
 * the caller's horizontal scale plus a fixed 0.35f. Each explain or item click opens a dialog on
 * the activity, but in demo mode every such click is ignored.
 */
package com.bm.android.thermometer.analysis.mood

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.bm.android.base.compose.theme.FemometerComposeTheme

@Composable
fun HormoneChartThemeContent(
    horizonScale: Float,
    todayOffset: Int,
    currentPhase: Int,
    dayMoodInfo: PhaseDayMoodInfo,
    rotateCallback: (Int) -> Unit,
    logCallback: () -> Unit,
    isDemo: Boolean,
    activity: CurrentCycleMoodAnalysisActivity,
) {
    FemometerComposeTheme{
        // The rotate callback is wrapped in remember keyed on rotateCallback, so the panel
        // receives the same lambda instance across recompositions until the callback itself
        // changes.
        HormoneVerticalPanel(
            todayOffset = todayOffset,
            defaultPhase = currentPhase,
            moodInfo = dayMoodInfo,
            chartModifier = Modifier
                .fillMaxWidth()
                .height(450.dp),
            charConfig = HormoneChartConfig(
                horizonScale,
                0.35f
            ),
            changeHorizontal = remember(rotateCallback) { { rotateCallback(it) } },
            logCallback = logCallback,
            onPositiveExplainClick = {
                if (!isDemo) {
                    // The Boolean picks the side: true for the positive handlers, false for the
                    // negative ones below.
                    showHarmonyExplainDialog(true, activity)
                }
            },
            onNegativeExplainClick = {
                if (!isDemo) {
                    showHarmonyExplainDialog(false, activity)
                }
            },
            onPositiveItemClick = {
                if (!isDemo) {
                    showHarmonyDialog(it, true, activity)
                }
            },
            onNegativeItemClick = {
                if (!isDemo) {
                    showHarmonyDialog(it, false, activity)
                }
            }
        )
    }
}
