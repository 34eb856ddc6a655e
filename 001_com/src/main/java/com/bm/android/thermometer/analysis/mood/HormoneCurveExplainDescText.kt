/*
 * Suspends until the view model's getCopyWriter call for the given phase completes.
 */
package com.bm.android.thermometer.analysis.mood

/**
 * 请求所选阶段的文案。
 */
internal suspend fun hormoneCurveExplainDescText(
    viewModel: CurrentCycleMoodViewModel,
    selectPhase: Int,
) {
    viewModel.getCopyWriter(selectPhase)
}
