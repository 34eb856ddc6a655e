/*
 * Uterus-height row that shows RecordHelper's text for a UterusHeight value in the inherited
 * status view. Its constructors all chain down to the three-argument form.
 */
package com.bm.android.thermometer.module.calendar.record.analysis;

import android.content.Context;
import android.util.AttributeSet;

import cn.belvatix.be.model.bodystatus.UterusHeight;

import com.bm.android.thermometer.module.calendar.record.helper.RecordHelper;

public class UterusHeightAnalysisItem extends CommonAnalysisItem {
    public UterusHeightAnalysisItem(Context context) {
        this(context, null);
    }

    public UterusHeightAnalysisItem(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UterusHeightAnalysisItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setUterusHeight(UterusHeight uterusHeight) {
        // Only the text is updated; nothing else in the inherited layout changes, and the value
        // itself is not kept.
        this.tvStatus.setText(RecordHelper.getInstance().getResult(uterusHeight));
    }
}
