/*
 * Supplies dialog fragment content that shows HormonyMoodExplainDialog, taking isPositive from the
 * bundle, false when absent, and passing the fragment itself.
 */
package com.bm.android.thermometer.analysis.mood

import android.os.Bundle
import androidx.compose.runtime.Composable
import com.bm.android.base.compose.common_ui.ComposeBaseDialogFragment

object MoodHormonePanelLambda4 {
    val content: @Composable (ComposeBaseDialogFragment<Unit>, Bundle?, (Unit) -> Unit) -> Unit = { dialog, bundle, _ ->
        HormonyMoodExplainDialog(bundle?.getBoolean("isPositive") ?: false, dialog)
    }
}
