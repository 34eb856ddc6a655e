/*
 * Symptom row that shows the physical-symptom summary text in the status view it inherits from
 * CommonAnalysisItem. Its constructors all chain down to the three-argument form.
 */
package com.bm.android.thermometer.module.calendar.record.analysis;

import android.content.Context;
import android.util.AttributeSet;

import cn.belvatix.be.model.bodystatus.PhysicalSymptoms;

import com.bm.android.thermometer.module.calendar.record.helper.RecordHelper;

public class SymptomsAnalysisItem extends CommonAnalysisItem {
    public SymptomsAnalysisItem(Context context) {
        this(context, null);
    }

    public SymptomsAnalysisItem(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SymptomsAnalysisItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setPhysicalSymptoms(PhysicalSymptoms physicalSymptoms) {
        // The displayed text comes entirely from RecordHelper; this view keeps no copy of the
        // symptoms, so it must be set again to refresh.
        this.tvStatus.setText(RecordHelper.getInstance().getResult(physicalSymptoms));
    }
}
