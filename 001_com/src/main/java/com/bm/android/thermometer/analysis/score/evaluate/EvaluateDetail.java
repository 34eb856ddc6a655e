/*
 * Holds the evaluation outcome of one cycle row: the cycle, per-day symptom data keyed by offset,
 * the ovulation type, the behavior result and temperature coverage. BehaviorEvaluateView creates
 * one per row, and calculate sets type and either result or the temperature fields. Day data goes
 * in by offset through the put methods and comes out through getDayData; evaluatePeriodBehavior
 * reads each stored tag for offsets 0 to 4. The row view receives the finished object through
 * setUserData.
 */
package com.bm.android.thermometer.analysis.score.evaluate;

import android.graphics.Bitmap;

import cn.belvatix.be.model.PeriodInfo;

import java.util.HashMap;
import java.util.Map;

/**
 * 记录周期行为
 */
public class EvaluateDetail {
    PeriodInfo periodInfo;

    /**
     * Offsets 0 to 4 stand for ovulation day minus 3 through plus 1; putting the same offset again
     * replaces the entry.
     */
    Map<Integer, EvaluateSymbolDayDetail> bodystatusMap = new HashMap<>();

    /**
     * Stays null unless the cycle is NORMAL and the view is in symptom mode.
     */
    BehaviorEvaluateResult result;
    EvaluatePeriodOvulationType type;

    /**
     * Share of cycle days with a temperature record, 0 to 100, rounded.
     */
    int bbtPercent;
    boolean confirmByBBT;


    public EvaluateDetail(PeriodInfo periodInfo) {
        this.periodInfo = periodInfo;
    }

    /**
     * 无皮肤的
     */
    public void putNoSkinDayData(int offset, int tag, float bitmapMaxWidth, float bitmapMaxHeight, Bitmap resultBitmap) {
        EvaluateSymbolDayDetail evaluateSymbolDayDetail = new EvaluateSymbolDayDetail(tag, bitmapMaxWidth, bitmapMaxHeight, resultBitmap);
        evaluateSymbolDayDetail.setLhFlag(true);
        bodystatusMap.put(offset, evaluateSymbolDayDetail);
    }

    public void putDayData(int offset, int tag, Bitmap resultBitmap) {
        bodystatusMap.put(offset, new EvaluateSymbolDayDetail(tag, resultBitmap));
    }

    public void putDayData(int offset, int tag, float bitmapMaxWidth, float bitmapMaxHeight, Bitmap resultBitmap) {
        bodystatusMap.put(offset, new EvaluateSymbolDayDetail(tag, bitmapMaxWidth, bitmapMaxHeight, resultBitmap));
    }

    public EvaluateSymbolDayDetail getDayData(int offset) {
        return bodystatusMap.get(offset);
    }

    public void setBBTDada(int percent, boolean confirmByBBT) {
        this.bbtPercent = percent;
        this.confirmByBBT = confirmByBBT;
    }

    public static class EvaluateSymbolDayDetail {
        public int tag;

        /**
         * -1 means no maximum size was given, as with the two-argument constructor.
         */
        public float bitmapMaxWidth = -1;
        public float bitmapMaxHeight = -1;

        public Bitmap resultBitmap;

        boolean isLh = false;

        public EvaluateSymbolDayDetail(int tag, Bitmap resultBitmap) {
            this.tag = tag;
            this.resultBitmap = resultBitmap;
        }

        public EvaluateSymbolDayDetail(int tag, float bitmapMaxWidth, float bitmapMaxHeight, Bitmap resultBitmap) {
            this.tag = tag;
            this.bitmapMaxWidth = bitmapMaxWidth;
            this.bitmapMaxHeight = bitmapMaxHeight;
            this.resultBitmap = resultBitmap;
        }

        public void setLhFlag(Boolean flag) {
            isLh = flag;
        }
    }
}
