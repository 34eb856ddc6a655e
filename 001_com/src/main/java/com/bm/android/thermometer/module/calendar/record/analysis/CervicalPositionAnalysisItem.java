/*
 * Analysis row for a cervical position record. setCervicalPosition writes RecordHelper's text for
 * the record into the inherited status field. Only the one- and two-argument constructors are
 * offered.
 */
package com.bm.android.thermometer.module.calendar.record.analysis;

import android.content.Context;
import android.util.AttributeSet;

import cn.belvatix.be.model.bodystatus.CervicalPosition;

import com.bm.android.thermometer.module.calendar.record.helper.RecordHelper;

public class CervicalPositionAnalysisItem extends CommonAnalysisItem {

    public CervicalPositionAnalysisItem(Context context) {
        super(context);
    }

    public CervicalPositionAnalysisItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCervicalPosition(CervicalPosition cervicalPosition) {
        tvStatus.setText(RecordHelper.getInstance().getResult(cervicalPosition));
    }
}
