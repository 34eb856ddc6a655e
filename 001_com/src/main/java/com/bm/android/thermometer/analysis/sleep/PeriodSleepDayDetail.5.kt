package com.bm.android.thermometer.analysis.sleep

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bm.android.base.compose.theme.myColorTheme

// Lists the non-in-bed time rows, each label paired with a placeholder value,
// and draws a divider between them.
@Composable
private fun SleepNonInBedTimeInfo() {
    val context = LocalContext.current
    // The row order follows this list.
    val keys = listOf(
        com.base.strings.femometer.R.string.inbed_time,
        com.base.strings.femometer.R.string.sleep_cycle_awake,
        com.base.strings.femometer.R.string.sleep_cycle_sleep_time,
        com.base.strings.femometer.R.string.sleep_cycle_light_sleep,
        com.base.strings.femometer.R.string.sleep_cycle_deep_sleep
    )
    // Without a key, remember resolves the labels only on first composition, so a later context or
    // locale change does not refresh them.
    val items = remember {
        keys.map { context.getString(it) }
    }

    items.forEachIndexed { index, key ->
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 0.dp, vertical = 17.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Weight 1f makes the label take the remaining width, which pushes the value text to
            // the row's end edge.
            Text(
                text = key,
                modifier = Modifier
                    .weight(1f)
                    .padding(end = 15.dp),
                color = myColorTheme.textMain,
                fontSize = 15.sp
            )
            Text(
                text = "--",
                color = myColorTheme.textSub,
                fontSize = 15.sp
            )
        }
        // Dividers go only between rows, never after the last, so five labels give four dividers.
        if (index != items.size - 1) {
            Divider(
                color = myColorTheme.dividerColor,
                thickness = 0.5.dp
            )
        }
    }
}
