/*
 * Lists the popup tags the chart can show. Each tag pairs a numeric value, used by valueFrom and
 * the helper's lookup, with a string resource for the popup text, and carries a mutable normal
 * flag.
 */
package com.bm.android.thermometer.analyzechart.popup;

import com.base.strings.femometer.R;

/**
 * 窗体的标签
 */
public enum PopupWindowTag {

    /**
     * 未知
     */
    UNKNOWN(0, 0),

    /**
     * 安全期开始
     */
    SAFE_START(1, R.string.contraceptive_tag2),

    /**
     * CM开始
     */
    CM_START(2, R.string.contraceptive_tag3),

    /**
     * CM峰值
     */
    CM_PEAK(3, R.string.contraceptive_tag4),

    /**
     * LH峰值
     */
    LH_PEAK(4,R.string.ttc_tag2),


    /**
     * 高温
     */
    HIGH_TEM(5, R.string.contraceptive_tag1),

    /**
     * 手动标记排卵日
     */
    MANUAL_OVULATION(6,R.string.chart_tags_manual_marked);

    private int tag;
    private int popContent;
    /**
     * Mutable state on an enum constant is shared across the whole process;
     * ChartPopupWindowHelper.clearCache sets it back to true.
     */
    private boolean normal = true;

    PopupWindowTag(int tag,int popContent) {
        this.tag = tag;
        this.popContent = popContent;
    }

    public int value() {
        return this.tag;
    }

    public int getPopContent() {
        return popContent;
    }

    public boolean isNormal() {
        return normal;
    }

    public void setNormal(boolean normal) {
        this.normal = normal;
    }

    /**
     * Scans every constant in turn. Any unmatched value, negatives included, yields UNKNOWN rather
     * than null.
     */
    public static PopupWindowTag valueFrom(int value) {
        for (PopupWindowTag tag : PopupWindowTag.values()) {
            if (tag.value() == value) {
                return tag;
            }
        }
        return UNKNOWN;
    }

}
