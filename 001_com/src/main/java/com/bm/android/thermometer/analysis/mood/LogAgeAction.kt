/*
 * Builds a click action that, when no demo is shown, opens the profile page for age input and,
 * once it returns, shows the mood prediction view again.
 */
package com.bm.android.thermometer.analysis.mood

import com.basic.arouter.getARouterPage
import com.basic.util.startActivityWithResult

internal fun logAgeAction(
    activity: CurrentCycleMoodAnalysisActivity,
    isDemoDisplay: Boolean,
    logCallback: () -> Unit,
): () -> Unit = {
    if (!isDemoDisplay) {
        val postcard = getARouterPage("/app/myprofile")
            .withInt("extra_person_info_input", 1)
        activity.startActivityWithResult(postcard!!) { _, _ ->
            activity.showMoodPredictView(logCallback)
        }
    }
}
