/*
 * Collects the per-day analysis markers for one period, keyed by day position. Helpers call
 * putDayData with a position, a tag and an icon bitmap, and readers fetch each marker back with
 * getDayData. The object also holds the PeriodInfo given at construction, an analysis type, an
 * ovulation result, and a BBT percentage with a confirmation flag that setBBTDada sets together.
 */
package com.bm.android.thermometer.module.evaluate.evaluate;

import android.graphics.Bitmap;

import cn.belvatix.be.model.PeriodInfo;

import java.util.HashMap;
import java.util.Map;

public class EvaluateDetail {
    /**
     * Keyed by day position. A second put for the same position replaces the first, so each day
     * keeps only its last marker.
     */
    Map<Integer, EvaluateSymbolDayDetail> bodystatusMap = new HashMap<>();
    PeriodInfo periodInfo;

    /**
     * 分析方式，持续态、无排卵、正常
     */
    EvaluatePeriodOvulationType type;
    /**
     * 排卵结果
     */
    BehaviorEvaluateResult result;

    int bbtPercent;
    boolean confirmByBBT;

    public EvaluateDetail(PeriodInfo periodInfo) {
        super();
        this.periodInfo = periodInfo;
    }

    public void putDayData(int position, int tag, Bitmap resultBitmap) {
        bodystatusMap.put(position, new EvaluateSymbolDayDetail(tag, resultBitmap));
    }

    public void putDayData(int position, int tag,  float maxWidth, float maxHeight, Bitmap resultBitmap) {
        bodystatusMap.put(position, new EvaluateSymbolDayDetail(tag, maxWidth, maxHeight, resultBitmap));
    }


    /**
     * Returns null for a position that never had a marker stored.
     */
    public EvaluateSymbolDayDetail getDayData(int position) {
       return bodystatusMap.get(position);
    }
    /**
     * Sets both BBT values in one call, so the percentage and the flag are always written
     * together.
     */
    public void setBBTDada(int bbtPercent, boolean confirmByBBT) {
        this.bbtPercent = bbtPercent;
        this.confirmByBBT = confirmByBBT;
    }


    public static class EvaluateSymbolDayDetail {
        public EvaluateSymbolDayDetail(int tag, float bitmapMaxWidth, float bitmapMaxHeight, Bitmap resultBitmap) {
            this.tag = tag;
            this.bitmapMaxWidth = bitmapMaxWidth;
            this.bitmapMaxHeight = bitmapMaxHeight;
            this.resultBitmap = resultBitmap;
        }

        public EvaluateSymbolDayDetail( int tag,Bitmap resultBitmap) {
            this.tag = tag;
            this.resultBitmap = resultBitmap;
        }

        public Bitmap resultBitmap;
        /**
         * Both bounds stay -1 when the two-argument constructor is used, which lets a reader tell
         * that no maximum was supplied.
         */
        public float bitmapMaxWidth = -1;
        public float bitmapMaxHeight = -1;
        public int tag;

    }
}
