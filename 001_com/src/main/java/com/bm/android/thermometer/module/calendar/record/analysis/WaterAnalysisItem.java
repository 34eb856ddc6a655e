/*
 * Water row that shows RecordHelper's text for a Water value in the inherited status view. Each
 * constructor goes straight to the matching superclass constructor rather than chaining.
 */
package com.bm.android.thermometer.module.calendar.record.analysis;

import android.content.Context;
import android.util.AttributeSet;

import cn.belvatix.be.model.bodystatus.Water;

import com.bm.android.thermometer.module.calendar.record.helper.RecordHelper;

public class WaterAnalysisItem extends CommonAnalysisItem {
    public WaterAnalysisItem(Context context) {
        super(context);
    }

    public WaterAnalysisItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WaterAnalysisItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setWater(Water water) {
        // The text is replaced on each call and the Water object is not stored.
        this.tvStatus.setText(RecordHelper.getInstance().getResult(water));
    }
}
