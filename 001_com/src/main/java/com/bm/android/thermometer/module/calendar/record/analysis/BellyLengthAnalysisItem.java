package com.bm.android.thermometer.module.calendar.record.analysis;

import android.content.Context;
import android.util.AttributeSet;

import cn.belvatix.be.model.bodystatus.AbdominalCircumference;

import com.bm.android.thermometer.module.calendar.record.helper.RecordHelper;

/**
 * Each constructor chains down to the three-argument form, so the shared layout is inflated once.
 */
public class BellyLengthAnalysisItem extends CommonAnalysisItem {
    public BellyLengthAnalysisItem(Context context) {
        this(context, null);
    }

    public BellyLengthAnalysisItem(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public BellyLengthAnalysisItem(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }

    /**
     * Only the status text is written here. Time and cycle day still come from setTimestamp on the
     * base row.
     */
    public void setBellyLength(AbdominalCircumference abdominalCircumference) {
        tvStatus.setText(RecordHelper.getInstance().getResult(abdominalCircumference));
    }

}
