package com.bm.android.thermometer.module.similar.curve.helper;

import com.bm.android.thermometer.R;

/**
 * Choices of how many periods to overlay: the last two, the last four, or a custom pick.
 */
public enum OverlayPeriodTag {

    TWO_PERIOD(0, R.string.analysis_curvesoverlay_2cycles), FOUR_PERIOD(1, R.string.analysis_curvesoverlay_4cycles), CUSTOM(2, R.string.analysis_curvesoverlay_defaultcycles);

    /**
     * Arguments: value (the declaration position) and label string.
     */
    OverlayPeriodTag(int value, int display) {
        this.value = value;
        this.display = display;
    }

    public int value;

    public int display;

    /**
     * Whether the choice can be picked; shared by every user of the constant.
     */
    public boolean enable = true;

}
