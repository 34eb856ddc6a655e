/*
 * Renders HormoneVerticalPanel with emulated hormone data at full width and 400dp tall.
 */
package com.bm.android.thermometer.analysis.mood

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object MoodHormonePanelLambda5 {
    val content: @Composable () -> Unit = {
        val emulateHormoneData = emulateHormoneData()
        HormoneVerticalPanel(0,2,emulateHormoneData,
            Modifier
            .fillMaxWidth().height(400.dp), HormoneChartConfig(
                3f,
                0.35f
            ),{},{},null,null,{},{})
    }
}
