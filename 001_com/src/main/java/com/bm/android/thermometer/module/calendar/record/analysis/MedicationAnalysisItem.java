/*
 * Analysis row for a medication record. setMedication writes RecordHelper's text for the record
 * into the inherited status field, reusing CommonAnalysisItem for layout, time, cycle day and
 * divider.
 */
package com.bm.android.thermometer.module.calendar.record.analysis;

import android.content.Context;
import android.util.AttributeSet;

import cn.belvatix.be.model.bodystatus.MedicationInfo;

import com.bm.android.thermometer.module.calendar.record.helper.RecordHelper;

public class MedicationAnalysisItem extends CommonAnalysisItem{

    public MedicationAnalysisItem(Context context) {
        this(context, null);
    }

    public MedicationAnalysisItem(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MedicationAnalysisItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Only the status text is set here. The time and cycle-day columns stay as setTimestamp left
     * them.
     */
    public void setMedication(MedicationInfo medicationInfo) {
        tvStatus.setText(RecordHelper.getInstance().getResult(medicationInfo));
    }
}
