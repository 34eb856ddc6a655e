/*
 * Analysis row for a saliva result, built on CommonAnalysisItem. Its constructors call the
 * matching super constructors directly. setSaliva shows the text RecordHelper produces for the
 * Saliva record in the inherited tvStatus.
 */
package com.bm.android.thermometer.module.calendar.record.analysis;

import android.content.Context;
import android.util.AttributeSet;

import cn.belvatix.be.model.bodystatus.Saliva;

import com.bm.android.thermometer.module.calendar.record.helper.RecordHelper;

public class SalivaAnalysisItem extends CommonAnalysisItem {
    public SalivaAnalysisItem(Context context) {
        super(context);
    }

    public SalivaAnalysisItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SalivaAnalysisItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setSaliva(Saliva saliva) {
        tvStatus.setText(RecordHelper.getInstance().getResult(saliva));
    }
}
