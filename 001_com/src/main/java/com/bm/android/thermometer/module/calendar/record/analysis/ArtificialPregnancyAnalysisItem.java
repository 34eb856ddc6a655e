/*
 * Analysis row for an artificial pregnancy record. Its three constructors pass straight to
 * CommonAnalysisItem, which inflates the shared layout, and setArtificialPregnancy fills the
 * status field with the text RecordHelper produces for the record.
 */
package com.bm.android.thermometer.module.calendar.record.analysis;

import android.content.Context;
import android.util.AttributeSet;

import cn.belvatix.be.model.bodystatus.ArtificialPregnancy;

import com.bm.android.thermometer.module.calendar.record.helper.RecordHelper;

public class ArtificialPregnancyAnalysisItem extends CommonAnalysisItem {
    public ArtificialPregnancyAnalysisItem(Context context) {
        super(context);
    }

    public ArtificialPregnancyAnalysisItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ArtificialPregnancyAnalysisItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setArtificialPregnancy(ArtificialPregnancy artificialPregnancy) {
        tvStatus.setText(RecordHelper.getInstance().getResult(artificialPregnancy));
    }
}
