/*
 * Draws the overlay chart's limit lines, so that the line and the label can be painted in separate
 * passes. renderLimitLines converts each enabled line's value to a pixel y through the axis
 * transformer. It then optionally strokes a clipped horizontal path across the content, and
 * optionally draws the label right-aligned at the content's right edge. It reuses the buffer,
 * path, clip rectangle and paint it inherits, and leaves the paint's text settings changed for
 * later drawing.
 */
package com.bm.android.thermometer.module.similar.curve.helper;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import com.bm.android.thermometer.module.curve.yrender.HorizonTemperatureYAxisRender;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.List;

/**
 * Y axis of the overlay curve. Its limit lines (the cover line) are drawn in two parts: the line
 * inside the scrolling chart and the label on the fixed center view.
 */
public class OverlayYAxisRender extends HorizonTemperatureYAxisRender {

    public OverlayYAxisRender(ViewPortHandler viewPortHandler, YAxis yAxis, Transformer trans, boolean isLeft, boolean isDark) {
        super(viewPortHandler, yAxis, trans, isLeft, isDark);
    }

    /**
     * drawLine draws each enabled limit line across the content width, drawLabel its label at the
     * content's right edge.
     */
    public void renderLimitLines(Canvas c, boolean drawLine, boolean drawLabel) {
        List<LimitLine> limitLines = mYAxis.getLimitLines();

        // Returns early when there are no limit lines, leaving the canvas and paint untouched.
        if (limitLines == null || limitLines.size() <= 0)
            return;

        // Reuses the inherited two-value buffer. Only the converted y is read; x is set to 0 once
        // and then overwritten by each conversion.
        float[] pts = mRenderLimitLinesBuffer;
        pts[0] = 0;
        pts[1] = 0;

        Path limitLinePath = mRenderLimitLines;
        limitLinePath.reset();

        // Goes through the lines in list order; a label is drawn right after its own line, so a
        // later line can cover an earlier label.
        for (int i = 0; i < limitLines.size(); i++) {

            LimitLine l = limitLines.get(i);

            if (!l.isEnabled())
                continue;

            // Refills y from the limit on every pass, because the previous conversion replaced
            // both buffer entries with pixels.
            pts[1] = l.getLimit();
            mTrans.pointValuesToPixel(pts);

            if (drawLine) {
                // Saving before the clip and restoring afterwards keeps the clip from narrowing
                // any later drawing on the canvas.
                int clipRestoreCount = c.save();
                mLimitLineClippingRect.set(mViewPortHandler.getContentRect());
                // A negative inset grows the rectangle by the line width above and below, so a
                // line lying on the top or bottom content edge is not cut in half.
                mLimitLineClippingRect.inset(0.f, -l.getLineWidth());
                c.clipRect(mLimitLineClippingRect);

                mLimitLinePaint.setStyle(Paint.Style.STROKE);
                mLimitLinePaint.setColor(l.getLineColor());
                mLimitLinePaint.setStrokeWidth(l.getLineWidth());
                mLimitLinePaint.setPathEffect(l.getDashPathEffect());

                // The path runs the full content width at the line's pixel y.
                limitLinePath.moveTo(mViewPortHandler.contentLeft(), pts[1]);
                limitLinePath.lineTo(mViewPortHandler.contentRight(), pts[1]);

                c.drawPath(limitLinePath, mLimitLinePaint);
                // Reset after drawing so the next line's path does not also contain this one.
                limitLinePath.reset();
                c.restoreToCount(clipRestoreCount);
            }

            String label = l.getLabel();

            // Null or empty labels are skipped, as is every label when drawLabel is false.
            if (drawLabel && label != null && !label.equals("")) {
                mLimitLinePaint.setStyle(l.getTextStyle());
                mLimitLinePaint.setPathEffect(null);
                mLimitLinePaint.setColor(l.getTextColor());
                mLimitLinePaint.setTypeface(l.getTypeface());
                // This stroke width affects the label only when its text style includes a stroke.
                mLimitLinePaint.setStrokeWidth(0.5f);
                mLimitLinePaint.setTextSize(l.getTextSize());

                // Example: at density 2 with an x offset of 0, the 4 dp becomes 8 px, so the text
                // ends 8 px left of contentRight.
                final float xOffset = Utils.convertDpToPixel(4f) + l.getXOffset();
                // drawText takes the baseline as y, so subtracting the line width plus the y
                // offset places the label above the line.
                final float yOffset = l.getLineWidth() + l.getYOffset();

                // With RIGHT alignment, the x passed to drawText is the text's right end; the
                // paint keeps this alignment after the loop.
                mLimitLinePaint.setTextAlign(Paint.Align.RIGHT);
                c.drawText(label, mViewPortHandler.contentRight() - xOffset, pts[1] - yOffset, mLimitLinePaint);
            }
        }
    }
}
