/*
 * Draws the Y axis labels of a vertical chart the same way as VerticalLhIvy2YAxisRender, but in
 * the colorContent color.
 */
package com.bm.android.thermometer.module.curve.ivy301.render;

import android.content.Context;
import android.graphics.Canvas;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.curve.ivy2.render.VerticalLhIvy2YAxisRender;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class VerticalIvy301YAxisRender extends VerticalLhIvy2YAxisRender {

    /**
     * Kept so the colorContent resource can be looked up on every label pass.
     */
    private Context context;

    public VerticalIvy301YAxisRender(ViewPortHandler viewPortHandler, YAxis yAxis, Transformer trans, Context context) {
        super(viewPortHandler, yAxis, trans, context);
        this.context = context;
    }

    @Override
    protected void drawYLabels(Canvas c, float fixedPosition, float[] positions, float offset) {
        // The paint's color is saved and restored around the parent's drawing, so other text drawn
        // later with mAxisLabelPaint keeps its own color.
        int oldColor = mAxisLabelPaint.getColor();
        mAxisLabelPaint.setColor(context.getResources().getColor(R.color.colorContent));
        super.drawYLabels(c, fixedPosition, positions, offset);

        mAxisLabelPaint.setColor(oldColor);
    }
}
