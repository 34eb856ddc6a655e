/*
 * Holds composable lambdas, each created once as a field of a nested object, that draw analysis
 * widgets with fixed sample arguments. composableLambdaInstance gets an integer key and false for
 * tracking, and the field keeps that one instance for every caller.
 */
package com.bm.android.thermometer.module.analyze

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import com.bm.android.base.compose.theme.MyColorTheme
import com.bm.android.thermometer.analysis.R as AnalysisR
import com.base.strings.femometer.R as StringsR
import kotlin.math.roundToInt

object ComposableSingletons {
    object ToolAnalyzeItemKt {
        /**
         * Draws the toast content at a fixed offset of 300 by 400 with a callback that does
         * nothing.
         */
        internal val lambda_1 = composableLambdaInstance(-1861564005, false, @Composable {
            SleepToastContent(Offset(300f, 400f)) {}
        })

        internal val lambda_2 = composableLambdaInstance(-1712961462, false, @Composable {
            // Padding comes before background, so the rounded surface is inset 16 dp on each side.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .background(
                        MyColorTheme.milkSurfaceBg,
                        shape = RoundedCornerShape(10.dp)
                    )
            ) {
                // menstrualTime of 100 ms counts from the epoch, so this item gets a time far in
                // the past, with the record marker shown and a badge of 10.
                AnalyzeItem(
                    icon = AnalysisR.drawable.analysis_staticstics_cycle,
                    title = StringsR.string.analysislist_cycle_statistics,
                    isShowRecord = true,
                    badgeCount = 10,
                    menstrualTime = 100L
                ) {}
                AnalyzeItemDivider()
                AnalyzeItem(
                    icon = AnalysisR.drawable.analysis_staticstics_cycle,
                    title = StringsR.string.analysislist_cycle_statistics,
                    isShowRecord = false,
                    badgeCount = 10,
                    menstrualTime = 100L
                ) {}
                AnalyzeItemDivider()
                // No badge, and a time 100 * 1000 ms, or 100 seconds, after now; the Int product
                // widens to Long when added to the clock value.
                AnalyzeItem(
                    icon = AnalysisR.drawable.analysis_staticstics_cycle,
                    title = StringsR.string.analysislist_cycle_statistics,
                    isShowRecord = false,
                    badgeCount = 0,
                    menstrualTime = System.currentTimeMillis() + 100 * 1000
                ) {}
            }
        })
    }

    object ChartGuideViewKt {
        internal val lambda_1 = composableLambdaInstance(-1937106294, false, @Composable {
            // Density is pixels per dp, so the dp sizes are scaled and rounded to whole pixels; at
            // density 2, 150, 80 and 50 give 300, 160 and 100.
            val density = LocalDensity.current.density
            AnalyzeGuideView(
                topItemSize = IntSize(
                    (density * 150).roundToInt(),
                    (50 * density).roundToInt()
                ),
                iconItemSize = IntSize(
                    (density * 80).roundToInt(),
                    (50 * density).roundToInt()
                ),
                toNext = {}
            )
        })
    }
}
