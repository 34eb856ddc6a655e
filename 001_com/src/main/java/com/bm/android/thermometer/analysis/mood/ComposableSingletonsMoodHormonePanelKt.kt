/*
 * Keeps the mood panel's composable lambdas as fields of one object, so each is built once and the
 * same instance is reused. Most fields wrap a body object's INSTANCE through
 * composableLambdaInstance under a fixed integer key. Three are written out inline. lambda_4
 * renders a sample HormoneChartPanel from emulated data and four remembered phase descriptions.
 * lambda_5 draws a blank milk-white background. lambda_6 renders a HormoneVerticalPanel from a
 * fixed PhaseDayMoodInfo. All of their callbacks are empty, so tapping, hovering or editing in
 * these renders changes nothing.
 */
package com.bm.android.thermometer.analysis.mood

import android.os.Bundle
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.base.strings.femometer.R
import com.bm.android.base.compose.common_ui.ComposeBaseDialogFragment
import com.bm.android.base.compose.theme.MyColorTheme

internal object `ComposableSingletons$MoodHormonePanelKt` {
    /**
     * The result of composableLambdaInstance is cast to the plain function type, so callers invoke
     * it directly with a Composer and an Int.
     */
    internal val lambda_1: (Composer, Int) -> Unit = composableLambdaInstance(
        -1448241585, false, `ComposableSingletons$MoodHormonePanelKt$1`.INSTANCE
    ) as (Composer, Int) -> Unit
    internal val lambda_2: (Composer, Int) -> Unit = composableLambdaInstance(
        200277356, false, `ComposableSingletons$MoodHormonePanelKt$5`.INSTANCE
    ) as (Composer, Int) -> Unit
    internal val lambda_3: (Composer, Int) -> Unit = composableLambdaInstance(
        -1972770854, false, `ComposableSingletons$MoodHormonePanelKt$6`.INSTANCE
    ) as (Composer, Int) -> Unit
    internal val lambda_4: @Composable () -> Unit = {
        val context = LocalContext.current
        var valuesDes by remember {
            mutableStateOf(
                listOf(
                    context.getString(R.string.mood_analysis_current_period_phase),
                    context.getString(R.string.mood_analysis_current_follicular_phase),
                    context.getString(R.string.mood_analysis_current_early_luteal_phase),
                    context.getString(R.string.mood_analysis_current_late_luteal_phase),
                )
            )
        }
        val data =
            emulateHormoneData()
        val config =
            HormoneChartConfig(
                lineStroke = 1f,
                lineGap = 0.35f,
                hasBezier = true,
            )
        HormoneChartPanel(
            8,
            2,
            data,
            Modifier.fillMaxSize(),
            config,
            valuesDes,
            {},
            onShowHoverText = {},
            onEditPeriodDate = {},
        )
    }

    internal val lambda_5: @Composable () -> Unit = {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(MyColorTheme.milkWhiteBg)
        )
    }

    internal val lambda_6: @Composable () -> Unit = {
        val data = PhaseDayMoodInfo(
            day = 7,
            menstrualDay = 8,
            ovulatDay = 8,
            pregnantDay = 7,
        )
        val config =
            HormoneChartConfig(
                lineStroke = 2f, lineGap = 0.35f,
            )
        HormoneVerticalPanel(
            8,
            2,
            data,
            Modifier.fillMaxWidth().height(400.dp),
            config,
            {},
            {},
            onShowHoverText = {},
            onEditPeriodDate = {},
        )
    }

    internal val lambda_7: (Composer, Int) -> Unit = composableLambdaInstance(
        -863174517, false, `ComposableSingletons$MoodHormonePanelKt$10`.INSTANCE
    ) as (Composer, Int) -> Unit
    internal val lambda_8: (Composer, Int) -> Unit = composableLambdaInstance(
        -1298694898, false, `ComposableSingletons$MoodHormonePanelKt$11`.INSTANCE
    ) as (Composer, Int) -> Unit
    /**
     * lambda_9 and lambda_12 take a ComposeBaseDialogFragment<Unit>, a Bundle and a (Unit) -> Unit
     * callback before the Composer and Int.
     */
    internal val lambda_9: (ComposeBaseDialogFragment<Unit>, Bundle, (Unit) -> Unit, Composer, Int) -> Unit =
        composableLambdaInstance(
            -1524685580, false, `ComposableSingletons$MoodHormonePanelKt$12`.INSTANCE
        ) as (ComposeBaseDialogFragment<Unit>, Bundle, (Unit) -> Unit, Composer, Int) -> Unit
    internal val lambda_10: (Composer, Int) -> Unit = composableLambdaInstance(
        -603637526, false, `ComposableSingletons$MoodHormonePanelKt$2`.INSTANCE
    ) as (Composer, Int) -> Unit
    internal val lambda_11: (Composer, Int) -> Unit = composableLambdaInstance(
        816919303, false, `ComposableSingletons$MoodHormonePanelKt$3`.INSTANCE
    ) as (Composer, Int) -> Unit
    internal val lambda_12: (ComposeBaseDialogFragment<Unit>, Bundle, (Unit) -> Unit, Composer, Int) -> Unit =
        composableLambdaInstance(
            -828238448, false, `ComposableSingletons$MoodHormonePanelKt$4`.INSTANCE
        ) as (ComposeBaseDialogFragment<Unit>, Bundle, (Unit) -> Unit, Composer, Int) -> Unit
}
