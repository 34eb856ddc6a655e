package com.bm.android.thermometer.analysis.statistic;

/**
 * Each constant selects exactly one image in StatAlignSelectorView.
 */
public  enum RenderAlignment {
    ALIGN_LEFT, CENTER_OVULATION, ALIGN_RIGHT;
}
