/*
 * Lists four ways of aligning overlaid curves. Each constant carries a numeric value, a normal and
 * a pressed drawable, and a label string resource. Its public enable field is mutable and starts
 * true; because enum constants are single instances, a change made anywhere is seen everywhere in
 * the process.
 */
package com.bm.android.thermometer.module.similar.curve.helper;

import com.bm.android.thermometer.R;

public enum OverlayCurveAlignTag {

    OVULATION(0, R.drawable.btn_statistic_middle_normal, R.drawable.btn_statistic_middle_press, R.string.calendar_text_ovulation), OVULATION_AND_COVER_LINE(1, R.drawable.icon_analyze_highline_normal, R.drawable.icon_analyze_highline_press, R.string.analysis_chartslikeme_pin_oandc), PERIOD_START(2, R.drawable.btn_statistic_left_normal, R.drawable.btn_statistic_left_press, R.string.analysis_chartslikeme_pin_cd1), PERIOD_END(3, R.drawable.btn_statistic_right_normal, R.drawable.btn_statistic_right_press, R.string.analysis_chartslikeme_pin_cdend);

    /**
     * The arguments are given as value, normal icon, pressed icon, label, but they are assigned in
     * the order value, iconNormal, display, iconSelect.
     */
    OverlayCurveAlignTag(int value, int icon, int selectIcon, int display) {
        this.value = value;
        this.iconNormal = icon;
        this.display = display;
        this.iconSelect = selectIcon;
    }

    public int value;

    public int iconNormal;

    public int iconSelect;

    public int display;

    /**
     * 当前基准是否可用，
     */
    public boolean enable = true;

}
