package com.bm.android.thermometer.analysis.mood

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.viewmodel.compose.viewModel

import cn.belvatix.be.model.bodystatus.Emotions
import com.bm.android.base.compose.common_ui.ComposeBaseDialogFragment
import com.bm.android.base.compose.common_ui.ImmersePage
import com.bm.android.base.compose.common_ui.PreviewDayNightLand

@Composable
private fun HormonyMoodDialog(isTempo: Boolean, onDismissRequest: () -> Unit) {
    // The flag only picks which view model supplies moodState. Both feed the same list-based
    // dialog.
    val viewModel = if (isTempo) {
        viewModel<TempoMoodCardViewModel>()
    } else {
        viewModel<CoupleMoodCardViewModel>()
    }
    val moodState by viewModel.moodState.collectLifecycleAsMutableState()
    // This is the overload the preview calls with fixed mood scores.
    HormonyMoodDialog(moodState, onDismissRequest)
}

@PreviewDayNightLand
@Composable
private fun Prev_HormoneExplainDialog() {
    ImmersePage(
        true,
        topBar = {}
    ) {
        HormonyMoodDialog(
            moodList = listOf(
                Emotions.MoodType.Happy to 94,
                Emotions.MoodType.Ecstatic to 87
            ),
            onDismissRequest = {}
        )
    }
}

fun showHarmonyExplainDialog(isPositive: Boolean, activity: FragmentActivity) {
    ComposeBaseDialogFragment()
        .withArgs {
            // This key must match the one read back in the content below, where true selects the
            // tempo view model.
            it.putBoolean("isPositive", isPositive)
        }
        .withContent {
            ImmersePage {
                HormonyMoodDialog(
                    isTempo = it.getBoolean("isPositive"),
                    onDismissRequest = { dismiss() }
                )
            }
        }
        .show(activity.supportFragmentManager)
}
