/*
 * Analysis row for an ovulation result. It reuses the layout and labels it inherits from
 * CommonAnalysisItem and supplies only the status text. setOvulation hands the OvulationInfo to
 * the shared RecordHelper instance and shows the returned string in tvStatus.
 */
package com.bm.android.thermometer.module.calendar.record.analysis;

import android.content.Context;
import android.util.AttributeSet;

import cn.belvatix.be.model.bodystatus.OvulationInfo;

import com.bm.android.thermometer.module.calendar.record.helper.RecordHelper;

public class OvulationAnalysisItem extends CommonAnalysisItem {
    public OvulationAnalysisItem(Context context) {
        this(context, null);
    }

    public OvulationAnalysisItem(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OvulationAnalysisItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOvulation(OvulationInfo ovulationInfo) {
        tvStatus.setText(RecordHelper.getInstance().getResult(ovulationInfo));
    }
}
