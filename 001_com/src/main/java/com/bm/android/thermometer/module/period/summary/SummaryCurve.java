/*
 * Extends the similar-curve chart in two ways. After each call to showChart it runs a callback
 * once, and when isEmpty is set it draws an empty-state message over the plot area. The message is
 * painted after the parent's drawing in superOnDraw, so it sits on top of whatever the parent
 * drew. The paint for that text is built on first use and then reused.
 */
package com.bm.android.thermometer.module.period.summary;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.basic.util.RenderUtils;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.similar.curve.SummarySimilaryCurve;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.renderer.XAxisRenderer;

import java.util.List;

public class SummaryCurve extends SummarySimilaryCurve {
    private Paint emptyPaint;

    /**
     * Held for one use only: showChart calls it after the parent has built the chart, then clears
     * it.
     */
    public GenerateCurveCb generateCurveCb;
    /**
     * Read on every draw, so after changing it the view must be redrawn for the message to appear
     * or vanish.
     */
    public boolean isEmpty;

    public SummaryCurve(Context context) {
        super(context);
    }

    public SummaryCurve(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SummaryCurve(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void showChart(long startTime, long endTime, List<Entry> entryList) {
        super.showChart(startTime, endTime, entryList);
        if (generateCurveCb != null){
            generateCurveCb.generate();
            // Clearing the callback means it fires once per assignment; a later showChart does
            // nothing extra unless a new callback is set.
            generateCurveCb = null;
        }
    }

    @Override
    protected void superOnDraw(Canvas canvas) {
        super.superOnDraw(canvas);
        // Runs after the parent's drawing so the empty message overlays the chart rather than
        // being covered by it.
        drawEmptyTestView(canvas);
    }

    private void drawEmptyTestView(Canvas canvas) {
        if(isEmpty) {
            // The paint is created on the first draw that needs it and kept afterwards, so colour
            // and size are read from resources once.
            if(emptyPaint == null) {
                emptyPaint = new Paint();
                emptyPaint.setAntiAlias(true);
                emptyPaint.setColor(getResources().getColor(R.color.colorContent));
                emptyPaint.setTextSize(getResources().getDimension(R.dimen.text_size_content));
            }
            // The text is centred vertically between content top and bottom and horizontally at
            // the midpoint of content left and right. For example, left 40 and right 1040 give x
            // 540; the sum is cast to int before halving, so odd sums round down.
            RenderUtils.drawTextCenterCenter(canvas, (int) mViewPortHandler.contentTop(), (int) mViewPortHandler.contentBottom(), (int) (mViewPortHandler.contentLeft() + mViewPortHandler.contentRight()) / 2, emptyPaint, getResources().getString(R.string.curve_text_haveondata));
        }
    }

    @Override
    protected XAxisRenderer getXaxisRender() {
        // The flag is set before delegating so it is already true when the parent's getXaxisRender
        // runs.
        withTheme = true;
        return super.getXaxisRender();
    }

    public interface GenerateCurveCb{
        void generate();
    }
}
