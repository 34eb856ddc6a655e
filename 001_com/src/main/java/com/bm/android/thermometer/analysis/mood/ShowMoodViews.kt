/*
 * Gets today's phase, runs each emotion group through classifyEmotions, and then fills the
 * activity's four mood views in order, all with one callback that opens the emotion log.
 */
package com.bm.android.thermometer.analysis.mood

import cn.belvatix.be.model.bodystatus.Emotions
import com.alibaba.android.arouter.launcher.ARouter

internal suspend fun showMoodViews(
    activity: CurrentCycleMoodAnalysisActivity,
    moodGroups: List<List<Emotions>>,
) {
    // Only the first value of the pair is kept, and it serves as the index of the phase; the demo
    // path reads it from user storage.
    val (currentPhase, _) = if (!activity.userStorage.isDemoDisplay("CurrentCycleMoodInterpretation")) {
        CommonMoodValues.checkTodayPhase()
    } else {
        CommonMoodValues.checkTodayPhase(true, activity.userStorage)
    }
    val bodyEmotionList = moodGroups.map { list ->
        CurrentCycleMoodViewModel.classifyEmotions(list, activity)
    }

    // Opens the emotion log page unless the demo data is being shown
    val logCallback: () -> Unit = {
        if (!activity.userStorage.isDemoDisplay("CurrentCycleMoodInterpretation")) {
            ARouter.getInstance().build("/bodystatus/emotion").withString("from", "Mood").navigation()
        }
    }

    activity.showNewMoodRouttleView(bodyEmotionList, currentPhase, logCallback)
    activity.showNewVsChartView(bodyEmotionList, currentPhase, logCallback)
    activity.showMoodPredictView(logCallback)
    // With getOrNull and orEmpty the tips get an empty list when the phase is out of range, for
    // example phase 3 with only three groups.
    activity.showMoodTipsView(bodyEmotionList.getOrNull(currentPhase).orEmpty(), currentPhase, logCallback)
}
