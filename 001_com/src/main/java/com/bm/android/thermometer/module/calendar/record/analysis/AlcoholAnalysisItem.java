/*
 * Analysis row for an alcohol record. setAlcoholInfo writes the text that RecordHelper builds for
 * the record into the inherited status field, while time, cycle day and divider handling come from
 * CommonAnalysisItem.
 */
package com.bm.android.thermometer.module.calendar.record.analysis;

import android.content.Context;
import android.util.AttributeSet;

import cn.belvatix.be.model.bodystatus.AlcoholInfo;

import com.bm.android.thermometer.module.calendar.record.helper.RecordHelper;

public class AlcoholAnalysisItem extends CommonAnalysisItem {
    public AlcoholAnalysisItem(Context context) {
        this(context, null);
    }

    public AlcoholAnalysisItem(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public AlcoholAnalysisItem(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }

    public void setAlcoholInfo(AlcoholInfo alcoholInfo) {
        // Only the status text changes. Time and cycle day must be set separately through
        // setTimestamp.
        tvStatus.setText(RecordHelper.getInstance().getResult(alcoholInfo));
    }
}
