/*
 * Gets today's cycle status and phase, reading demo data from user storage while the demo is on,
 * then shows the Hormony chart only if phase info exists.
 */
package com.bm.android.thermometer.analysis.mood

internal suspend fun showHormonyChart(
    activity: CurrentCycleMoodAnalysisActivity,
    phaseInfo: PhaseDayMoodInfo?,
) {
    val (status, phase) = if (!activity.userStorage.isDemoDisplay("CurrentCycleMoodInterpretation")) {
        CommonMoodValues.checkTodayPhase()
    } else {
        CommonMoodValues.checkTodayPhase(true, activity.userStorage)
    }
    if (phaseInfo != null)
        activity.showNewHormonyChartView(phaseInfo, status, phase)
}
