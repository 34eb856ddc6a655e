/*
 * Analysis row for an exercise record. setExercise puts the text RecordHelper builds for the
 * record into the inherited status field, and everything else comes from CommonAnalysisItem.
 */
package com.bm.android.thermometer.module.calendar.record.analysis;

import android.content.Context;
import android.util.AttributeSet;

import cn.belvatix.be.model.bodystatus.ExerciseInfo;

import com.bm.android.thermometer.module.calendar.record.helper.RecordHelper;

public class ExerciseAnalysisItem extends CommonAnalysisItem  {

    public ExerciseAnalysisItem(Context context) {
        this(context, null);
    }

    public ExerciseAnalysisItem(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExerciseAnalysisItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Constructors chain to the three-argument form, so the shared layout is inflated exactly once
     * before this can be called.
     */
    public void setExercise(ExerciseInfo exerciseInfo) {
        tvStatus.setText(RecordHelper.getInstance().getResult(exerciseInfo));
    }
}
