/*
 * Fixed drawing sizes in pixels, converted from dp once when the class loads; text sizes are ints
 * and spacings are floats. PeriodView uses SPACE_DIVIDER to inset its cells and HEIGHT_STAGE for
 * its stage bar.
 */
package com.bm.android.thermometer.analysis.statistic;

import com.basic.util.CommonUtil;

public class StaDrawParameter {
    public static final float YEAR_SPACE = CommonUtil.dpToPx(36f);
    public static final int TEXT_SIZE_DURATION = CommonUtil.dpToPx(8f);
    public static final int TEXT_SIZE_DYA_COUNT = CommonUtil.dpToPx(8f);
    public static final int TEXT_SIZE_TIME = CommonUtil.dpToPx(10f);
    public static final int TEXT_SIZE_YEAR = CommonUtil.dpToPx(17f);
    public static final float SPACE_TO_CONTENT = CommonUtil.dpToPx(62f);
    public static final float DIVIDER_HEIGHT = CommonUtil.dpToPx(0.5f);
    public static final float HEIGHT_DAY_DESC = CommonUtil.dpToPx(15f);
    public static final float SPACE_DAY_CONTENT = CommonUtil.dpToPx(2f);
    /**
     * Height of the cycle-stage bar at the bottom of each day cell; content drawing stops above
     * it.
     */
    public static final float HEIGHT_STAGE = CommonUtil.dpToPx(2f);
    /**
     * Inset applied to each side of a cell, so two neighbouring cells are 2dp apart.
     */
    public static final float SPACE_DIVIDER = CommonUtil.dpToPx(1f);
    public static final float PERIOD_START_END_BOTTOM_PADDING = CommonUtil.dpToPx(2.5f);
    public static final float PERIOD_START_END_HEIGHT = CommonUtil.dpToPx(10f);
    public static final float PERIOD_DURATION_HEIGHT = CommonUtil.dpToPx(10f);
}
