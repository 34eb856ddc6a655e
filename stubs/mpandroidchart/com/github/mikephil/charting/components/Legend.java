// Stand-in for MPAndroidChart 3.0.x (not served by the registry): the legend: one coloured square and label per data set, drawn in a row under the chart.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.utils.Utils;

public class Legend extends ComponentBase {

    private int[] mColors = new int[]{};
    private String[] mLabels = new String[]{};
    private float mFormSize = 8f;
    private float mXEntrySpace = 6f;
    private float mFormToTextSpace = 5f;
    private float mWordWrapMaxPercent = 0.95f;

    /** Needed height, worked out by the legend renderer. */
    public float mNeededHeight = 0f;
    public float mNeededWidth = 0f;

    public Legend() {
        this.mTextSize = Utils.convertDpToPixel(10f);
        this.mXOffset = Utils.convertDpToPixel(5f);
        this.mYOffset = Utils.convertDpToPixel(3f);
    }

    public void setComputedEntries(int[] colors, String[] labels) {
        mColors = colors;
        mLabels = labels;
    }

    public int[] getColors() {
        return mColors;
    }

    public String[] getLabels() {
        return mLabels;
    }

    public float getFormSize() {
        return mFormSize;
    }

    public void setFormSize(float size) {
        mFormSize = size;
    }

    public float getXEntrySpace() {
        return mXEntrySpace;
    }

    public void setXEntrySpace(float space) {
        mXEntrySpace = space;
    }

    public float getFormToTextSpace() {
        return mFormToTextSpace;
    }

    public void setFormToTextSpace(float space) {
        mFormToTextSpace = space;
    }

    public float getMaxSizePercent() {
        return mWordWrapMaxPercent;
    }

    public void setMaxSizePercent(float maxSize) {
        mWordWrapMaxPercent = maxSize;
    }
}
