package com.bm.android.thermometer.module.curve.special.temperature.horizontal.help;

import com.bm.android.thermometer.R;

/**
 * Gives each popup tag an integer value and a string resource for its popup text. Each constant
 * also carries a mutable normal flag. Because enum constants are singletons, that flag is shared
 * by every box that holds the same tag.
 */
public enum PopupWindowTag {

    /**
     * UNKNOWN has value 0 and resource 0. It is the fallback for any integer that matches no other
     * tag.
     */
    UNKNOWN(0, 0),
    SAFE_START(1, R.string.contraceptive_tag2),
    CM_START(2, R.string.contraceptive_tag3),
    CM_PEAK(3, R.string.contraceptive_tag4),
    LH_PEAK(4, R.string.ttc_tag2),
    HIGH_TEM(5, R.string.contraceptive_tag1),
    MANUAL_OVULATION(6, R.string.chart_tags_manual_marked);

    PopupWindowTag(int val, int popContent){
        tag = val;
        this.popContent = popContent;
    }

    private int tag;
    private int popContent;

    public int value(){
        return tag;
    }

    public int getPopContent() {
        return popContent;
    }

    /**
     * Starts true, and ChartPopupWindowHelper.clearCache sets it back to true.
     */
    private boolean normal = true;

    public boolean isNormal() {
        return normal;
    }

    public void setNormal(boolean normal) {
        this.normal = normal;
    }

    /**
     * Scans the constants linearly and returns the first whose value matches. Any unmatched
     * integer, including negatives, gives UNKNOWN.
     */
    public static PopupWindowTag valueFrom(int tag){
        for(PopupWindowTag var : PopupWindowTag.values()){
            if(var.value() == tag){
                return var;
            }
        }
        return UNKNOWN;
    }
}
