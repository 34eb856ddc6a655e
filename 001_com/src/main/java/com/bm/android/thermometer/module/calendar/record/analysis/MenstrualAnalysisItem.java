/*
 * Analysis row for a menstruation record. It adds its own layout on top of the shared one and
 * fills the status field from RecordHelper's text for the record.
 */
package com.bm.android.thermometer.module.calendar.record.analysis;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import butterknife.ButterKnife;

import cn.belvatix.be.model.bodystatus.MenstruationInfo;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.calendar.record.helper.RecordHelper;

public class MenstrualAnalysisItem extends CommonAnalysisItem {

    public MenstrualAnalysisItem(Context context) {
        this(context, null);
    }

    public MenstrualAnalysisItem(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MenstrualAnalysisItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The parent constructor has already inflated the common layout into this view, so the
        // menstrual layout is added as a further child and binding runs again over the combined
        // view tree.
        LayoutInflater.from(context).inflate(R.layout.item_analysis_menstrual_item, this);
        ButterKnife.bind(this);
    }

    public void setPeriod(MenstruationInfo menstruationInfo) {
        tvStatus.setText(RecordHelper.getInstance().getResult(menstruationInfo));
    }
}
