/*
 * Shows one day's exercise record as a calendar row; IconListRecordView supplies the record, icon
 * adapter, notes views and height reset used here. initData turns each stored exercise value into
 * an icon, looking first in the common exercise map and then in the full "more" map. It skips the
 * CUSTOM value and logs any value found in neither map. Tapping the row opens the exercise route
 * for the record's day.
 */
package com.bm.android.thermometer.module.calendar.record.show

import android.content.Context
import android.text.TextUtils
import android.view.View
import cn.belvatix.be.model.bodystatus.BodyStatus
import cn.belvatix.be.model.bodystatus.ExerciseInfo
import com.alibaba.android.arouter.launcher.ARouter
import com.basic.util.TimeUtil
import com.bm.android.thermometer.R
import com.bm.android.thermometer.module.home.widgets.SymptomInfo
import com.orhanobut.logger.Logger
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class ExerciseRecordItem(context: Context) : IconListRecordView<ExerciseInfo>(context) {
    override fun initData() {
        // record is read with !! right after this call, so it must be set by the time
        // super.initData() returns.
        super.initData()

        val data = mutableListOf<SymptomInfo>()
        // A null or empty list leaves the grid empty, but the notes are still updated below.
        if (record!!.newInheritedExerciseType != null && record!!.newInheritedExerciseType.isNotEmpty()) {
            for (exerciseType in record!!.newInheritedExerciseType) {
                // CUSTOM has no icon; the user's own text, if any, appears in the notes instead.
                if (exerciseType != ExerciseInfo.NewInheritedExerciseType.CUSTOM.value) {
                    var exercise = SymptomInfoHelper.exerciseCommonMap[ExerciseInfo.NewInheritedExerciseType.fromValue(exerciseType)]
                    if (exercise != null) {
                        data.add(exercise)
                    } else {
                        // Used only when the common map has no entry; the "more" map is built from
                        // the context on each such lookup.
                        exercise = SymptomInfoHelper.getAllMoreExercise(context)[ExerciseInfo.NewInheritedExerciseType.fromValue(exerciseType)]
                        if (exercise != null) {
                            data.add(exercise)
                        } else {
                            Logger.e("exercise not found $exerciseType")
                        }
                    }
                }
            }
        }
        // Icons follow the stored list's order, and a value that appears twice gives two icons.
        iconAdapter.data = data
        iconAdapter.notifyDataSetChanged()

        if (TextUtils.isEmpty(record!!.custom)) {
            notesTitle.visibility = View.GONE
            notesContent.visibility = View.GONE
        } else {
            notesTitle.visibility = View.VISIBLE
            notesContent.visibility = View.VISIBLE
            notesContent.text = record!!.custom
        }
        // Run after the new icons and notes are set, so the row is measured again at its new size.
        resetHeight()
    }

    override fun onClick(v: View) {
        // Same route pattern as the emotion row; a null model or timestamp throws before
        // navigation.
        ARouter.getInstance().build("/bodystatus/exercise").withLong("timeInMills",
            TimeUtil.getTimeInMillis(bodyStatusData!!.timestamp!!.toInt())).navigation()
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    override fun getStatusType() = BodyStatus.StatusType.EXERCISE
    override fun getIcon() = R.drawable.icon_sport_red
    override fun getTitle() = R.string.calendar_text_exercise
}
