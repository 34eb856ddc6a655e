/*
 * Analysis row for an emotions record. setEmotions places RecordHelper's text for the record into
 * the inherited status field, and layout, timestamp and divider handling come from
 * CommonAnalysisItem.
 */
package com.bm.android.thermometer.module.calendar.record.analysis;

import android.content.Context;
import android.util.AttributeSet;

import cn.belvatix.be.model.bodystatus.Emotions;

import com.bm.android.thermometer.module.calendar.record.helper.RecordHelper;

/**
 * 情绪分析item
 */
public class EmotionsAnalysisItem extends CommonAnalysisItem {

    public EmotionsAnalysisItem(Context context) {
        this(context, null);
    }

    public EmotionsAnalysisItem(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EmotionsAnalysisItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Setting emotions touches only the status text, so setTimestamp must still be called for time
     * and cycle day.
     */
    public void setEmotions(Emotions emotions) {
        tvStatus.setText(RecordHelper.getInstance().getResult(emotions));
    }
}
