/*
 * Runs device binding first, then the notification check with false, and reports a true survey
 * result afterwards.
 */
package com.bm.android.thermometer.singup3.complete

import androidx.fragment.app.FragmentActivity

internal suspend fun bindDeviceSurvey(
    activity: FragmentActivity,
    handleSurveyResult: (Boolean) -> Unit,
) {
    handleBindDevice(activity)
    checkNotificationToMain(activity, false)
    handleSurveyResult(true)
}
