/*
 * Analysis row for a spotting record. It uses the layout and labels inherited from
 * CommonAnalysisItem and adds only the status text. setSpotting passes the SpottingInfo to the
 * shared RecordHelper instance and shows the returned string in tvStatus.
 */
package com.bm.android.thermometer.module.calendar.record.analysis;

import android.content.Context;
import android.util.AttributeSet;

import cn.belvatix.be.model.bodystatus.SpottingInfo;

import com.bm.android.thermometer.module.calendar.record.helper.RecordHelper;

public class SpottingAnalysisItem extends CommonAnalysisItem {
    public SpottingAnalysisItem(Context context) {
        this(context, null);
    }

    public SpottingAnalysisItem(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SpottingAnalysisItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setSpotting(SpottingInfo spottingInfo) {
        tvStatus.setText(RecordHelper.getInstance().getResult(spottingInfo));
    }
}
