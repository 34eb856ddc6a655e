/*
 * Shows the Y value of a highlighted chart entry as a whole number in a marker and draws that
 * marker centred just above the touched point.
 */
package com.bm.android.thermometer.analysis.cycle;

import android.content.Context;
import android.widget.TextView;

import com.bm.android.thermometer.analysis.R;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

public class ValueMarkerView extends MarkerView {
    private TextView tvValue;

    public ValueMarkerView(Context context) {
        super(context, R.layout.layout_value_marker);
        tvValue = (TextView) findViewById(R.id.tv_value);
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        // The int cast truncates toward zero, so a Y of 36.8 shows as 36.
        tvValue.setText(String.valueOf((int) e.getY()));
        super.refreshContent(e, highlight);
    }

    @Override
    public MPPointF getOffsetForDrawingAtPoint(float xpos, float ypos) {
        // A 100 by 40 marker gets offset (-50, -36), centring it horizontally and lifting it above
        // the point.
        return new MPPointF(-(getWidth() / 2), -(getHeight() * 0.9f));
    }
}
