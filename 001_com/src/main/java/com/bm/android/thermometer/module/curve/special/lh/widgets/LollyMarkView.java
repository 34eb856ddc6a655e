/*
 * Positions a chart highlight marker centred horizontally on the selected point. It sits above the
 * point when the entry's y value is below 50, and 20dp below it otherwise.
 */
package com.bm.android.thermometer.module.curve.special.lh.widgets;

import android.content.Context;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Utils;

public class LollyMarkView extends MarkerView {

    private float yyAnchor = 0;

    public LollyMarkView(Context context, int layoutResource) {
        super(context, layoutResource);
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        // The y value is stored before the content refresh so the next getOffset call can pick the
        // side.
        this.yyAnchor = e.getY();
        super.refreshContent(e, highlight);
    }

    @Override
    public MPPointF getOffset() {
        float yOffset = 0;
        if (yyAnchor < 50) {
            // A negative offset of the full marker height plus 20dp lifts the whole marker above
            // the point.
            yOffset = -getHeight() - Utils.convertDpToPixel(20f);
        } else {
            yOffset = Utils.convertDpToPixel(20);
        }
        return new MPPointF(-(getWidth() / 2), yOffset);
    }
}
