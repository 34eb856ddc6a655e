package com.bm.android.thermometer.analysis.mood

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.bm.android.base.compose.theme.FemometerComposeTheme

/**
 * Wraps the hormone panel in the app theme at a fixed 450dp height. When isDemo is true, the
 * follow and unfollow callbacks do nothing, so no dialog opens.
 */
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
        // The rotate wrapper is remembered per rotateCallback, so the same lambda is reused across
        // recompositions until rotateCallback changes.
        HormoneVerticalPanel(
            todayOffset = todayOffset,
            currentPhase = currentPhase,
            dayMoodInfo = dayMoodInfo,
            modifier = Modifier
                .fillMaxWidth()
                .height(450.dp),
            HormoneChartConfig(
                horizonScale,
                0.35f
            ),
            rotateCallback = remember(rotateCallback) { { rotateCallback(it) } },
            logCallback = logCallback,
            followCallback = {
                if (!isDemo) {
                    // true means follow and false means unfollow.
                    showHarmonyExplainDialog(true, activity)
                }
            },
            unfollowCallback = {
                if (!isDemo) {
                    showHarmonyExplainDialog(false, activity)
                }
            },
            followHarmonyCallback = {
                if (!isDemo) {
                    showHarmonyDialog(it, true, activity)
                }
            },
            unfollowHarmonyCallback = {
                if (!isDemo) {
                    showHarmonyDialog(it, false, activity)
                }
            }
        )
    }
}
