/*
 * Draws the y axis of the exported temperature chart, replacing the parent's label, grid-line and
 * limit-line drawing. Labels are drawn in black 8dp text and shifted by half a grid step. Grid
 * lines use a fixed export colour, and the first and last lines are heavier. Limit lines use each
 * line's own style, and a RIGHT_TOP label is drawn inside a white, dash-bordered box that sits on
 * the line. drawYLabels shares yyLabelOffset, extraString, yaxisOffset and needLeftAlignment with
 * the HorizonTemperatureYAxisRender parent, which is built here with false as its last argument.
 */
package com.bm.android.thermometer.module.curve.yrender;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Typeface;

import com.bm.android.thermometer.FemometerApplication;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.curve.tools.BMICurveRenderHelper;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.List;

public class ExportTemperatureYAxisRender extends HorizonTemperatureYAxisRender {
    public ExportTemperatureYAxisRender(ViewPortHandler viewPortHandler, YAxis yAxis, Transformer trans) {
        super(viewPortHandler, yAxis, trans, false);
    }

    @Override
    protected void drawYLabels(Canvas c, float fixedPosition, float[] positions, float offset) {
        // The bottom and top entries are skipped unless the axis enables them. For example, 6
        // entries with both disabled give labels 1 to 4.
        final int from = mYAxis.isDrawBottomYLabelEntryEnabled() ? 0
                : 1;
        final int to = mYAxis.isDrawTopYLabelEntryEnabled()
                ? mYAxis.mEntryCount
                : (mYAxis.mEntryCount - 1);

        // draw
        mAxisLabelPaint.setTextSize(Utils.convertDpToPixel(8));
        mAxisLabelPaint.setColor(Color.BLACK);
        float labelWidth = 0;
        // The alignment is saved so the shared paint leaves this method with the alignment it
        // arrived with.
        Paint.Align textAlign = mAxisLabelPaint.getTextAlign();
        for (int i = from; i < to; i++) {
            // On the first drawn entry, yyLabelOffset becomes half the pixel gap to the next
            // entry. positions holds x,y pairs, so odd indices are y values. For example, y 400
            // and then 360 gives -20, which moves every label to sit between grid lines. With a
            // single entry, the read past the array end is caught and yyLabelOffset keeps its
            // earlier value.
            if (i == from) {
                try {
                    yyLabelOffset = (positions[2*(i + 1) + 1] - positions[2*i + 1])/2;
                } catch (IndexOutOfBoundsException e) {
                    e.printStackTrace();
                }
            }
            String text = mYAxis.getFormattedLabel(i);
            labelWidth = mAxisLabelPaint.measureText(text);
            float extraHeight = 0;
            // Only the last drawn (topmost) label is pushed 5dp further down.
            if (i == to - 1) {
                extraHeight = Utils.convertDpToPixel(5);
            }
            c.drawText(text, fixedPosition, positions[i * 2 + 1] + offset + yyLabelOffset + extraHeight, mAxisLabelPaint);
        }

        // extraString is drawn once after the loop. labelWidth still holds the width of the last
        // label drawn, or 0 if no label was drawn. With left alignment, the caption's x is moved
        // by the caption width minus that label width.
        if (needLeftAlignment) {
            float extralWidth  = mAxisLabelPaint.measureText(extraString);
            c.drawText(extraString, fixedPosition + extralWidth -labelWidth, to + yaxisOffset - yyLabelOffset + Utils.convertDpToPixel(1), mAxisLabelPaint);
        } else {
            c.drawText(extraString, fixedPosition, to + yaxisOffset - yyLabelOffset + Utils.convertDpToPixel(1), mAxisLabelPaint);
        }

        mAxisLabelPaint.setTextAlign(textAlign);
    }

    @Override
    public void renderGridLines(Canvas c) {

        // A disabled axis draws neither grid lines nor the zero line.
        if (!mYAxis.isEnabled())
            return;

        if (mYAxis.isDrawGridLinesEnabled()) {

            // The clip keeps the lines inside the grid clipping rect, and restoreToCount removes
            // that clip before the zero line is drawn.
            int clipRestoreCount = c.save();
            c.clipRect(getGridClippingRect());

            float[] positions = getTransformedPositions();

            // The colour, typeface and style are reset on every call, so they override whatever
            // the axis set on the grid paint.
            mGridPaint.setColor(FemometerApplication.getFemometerApplicationContext().getResources().getColor(R.color.curve_export_nfp_bg));
            mGridPaint.setTypeface(Typeface.DEFAULT_BOLD);
            mGridPaint.setStyle(Paint.Style.STROKE);

            // The loop steps over the x,y pairs. Only the first pair and the last pair get 1dp
            // lines, and all other pairs get 0.5dp. For example, 5 entries give length 10, so i=0
            // and i=8 are thick and i=2, 4 and 6 are thin.
            for (int i = 0; i < positions.length; i += 2) {
                if (i != 0 && i != positions.length - 1 && i != positions.length - 2) {
                    mGridPaint.setStrokeWidth(Utils.convertDpToPixel(0.5f));
                } else {
                    mGridPaint.setStrokeWidth(Utils.convertDpToPixel((1f)));
                }

                c.drawLine(mViewPortHandler.offsetLeft(), positions[i + 1], mViewPortHandler.contentRight(),
                        positions[i + 1], mGridPaint);
            }
            c.restoreToCount(clipRestoreCount);
        }

        // The zero line is drawn even when grid lines are disabled.
        if (mYAxis.isDrawZeroLineEnabled()) {
            drawZeroLine(c);
        }
    }

    @Override
    public void renderLimitLines(Canvas c) {
        List<LimitLine> limitLines = mYAxis.getLimitLines();

        if (limitLines == null || limitLines.size() <= 0)
            return;

        // The shared buffer is reused. Only its y slot carries the limit value, and x stays 0.
        float[] pts = mRenderLimitLinesBuffer;
        pts[0] = 0;
        pts[1] = 0;

        Path limitLinePath = mRenderLimitLines;
        limitLinePath.reset();

        for (int i = 0; i < limitLines.size(); i++) {

            LimitLine l = limitLines.get(i);

            if (!l.isEnabled())
                continue;

            // Each limit line gets its own save and clip. The content rect is grown by the line
            // width above and below, so a line on the content edge is not cut in half.
            int clipRestoreCount = c.save();
            mLimitLineClippingRect.set(mViewPortHandler.getContentRect());
            mLimitLineClippingRect.inset(0.f, -l.getLineWidth());
            c.clipRect(mLimitLineClippingRect);

            mLimitLinePaint.setStyle(Paint.Style.STROKE);
            mLimitLinePaint.setColor(l.getLineColor());
            mLimitLinePaint.setStrokeWidth(l.getLineWidth());
            mLimitLinePaint.setPathEffect(l.getDashPathEffect());

            pts[1] = l.getLimit();

            // This converts the limit value into a pixel y in place, and pts[1] is read as that
            // pixel position afterwards.
            mTrans.pointValuesToPixel(pts);

            limitLinePath.moveTo(mViewPortHandler.contentLeft(), pts[1]);
            limitLinePath.lineTo(mViewPortHandler.contentRight(), pts[1]);

            c.drawPath(limitLinePath, mLimitLinePaint);
            // The path is reset after each draw so the next limit line does not redraw earlier
            // segments.
            limitLinePath.reset();


            String label = l.getLabel();

            // if drawing the limit-value label is enabled
            if (label != null && !label.equals("")) {

                // The paint is switched from the line settings to the label settings. The path
                // effect is cleared so the text is not dashed.
                mLimitLinePaint.setStyle(l.getTextStyle());
                mLimitLinePaint.setPathEffect(null);
                mLimitLinePaint.setColor(l.getTextColor());
                mLimitLinePaint.setTypeface(l.getTypeface());
                mLimitLinePaint.setStrokeWidth(0.5f);
                mLimitLinePaint.setTextSize(l.getTextSize());


                final float labelLineHeight = Utils.calcTextHeight(mLimitLinePaint, label);
                final float xOffset = Utils.convertDpToPixel(4f) + l.getXOffset();
                // yOffset moves a label clear of the line by the line width plus the text height
                // plus the line's own y offset.
                final float yOffset = l.getLineWidth() + labelLineHeight + l.getYOffset();

                final LimitLine.LimitLabelPosition position = l.getLabelPosition();

                // The RIGHT_TOP box is 20dp tall, with its bottom on the line and its right edge
                // at the content right. Its width is the label width plus 7.5dp of padding on each
                // side. It is filled white, then outlined with a 1dp dashed border (10px on, 5px
                // off) in the label colour. The label is then drawn by BMICurveRenderHelper using
                // the box bounds, which are truncated to int.
                if (position == LimitLine.LimitLabelPosition.RIGHT_TOP) {

                    mLimitLinePaint.setTextAlign(Paint.Align.RIGHT);

                    // The label colour is kept so the border can use it after the white fill.
                    int color = mLimitLinePaint.getColor();
                    mLimitLinePaint.setColor(FemometerApplication.getFemometerApplicationContext().getResources().getColor(R.color.white));
                    float textWidth = mLimitLinePaint.measureText(label);
                    float paddingHorizontal = Utils.convertDpToPixel(7.5f);
                    float top = pts[1] - Utils.convertDpToPixel(20);
                    float left = mViewPortHandler.contentRight() - textWidth - paddingHorizontal * 2;
                    float right = mViewPortHandler.contentRight();
                    float bottom = pts[1];
                    c.drawRect(left, top, right, bottom, mLimitLinePaint);

                    mLimitLinePaint.setColor(color);
                    mLimitLinePaint.setStyle(Paint.Style.STROKE);
                    mLimitLinePaint.setStrokeWidth(Utils.convertDpToPixel(1));
                    mLimitLinePaint.setPathEffect(new DashPathEffect(new float[]{10, 5}, 0));
                    c.drawRect(left, top, right, bottom, mLimitLinePaint);

                    mLimitLinePaint.setStyle(Paint.Style.FILL);
                    mLimitLinePaint.setTypeface(Typeface.DEFAULT_BOLD);
                    BMICurveRenderHelper.drawText(c, (int) top, (int) bottom, (int) left, (int) right, mLimitLinePaint, label); // 此处没有保存 交给下次重新设置所有值
                    // The bold typeface is dropped so it does not carry over to the next limit
                    // line.
                    mLimitLinePaint.setTypeface(Typeface.DEFAULT);

                } else if (position == LimitLine.LimitLabelPosition.RIGHT_BOTTOM) {

                    // RIGHT_BOTTOM puts the label below the line, right-aligned xOffset in from
                    // the content right edge.
                    mLimitLinePaint.setTextAlign(Paint.Align.RIGHT);
                    c.drawText(label, mViewPortHandler.contentRight() - xOffset,
                            pts[1] + yOffset, mLimitLinePaint);

                } else if (position == LimitLine.LimitLabelPosition.LEFT_TOP) {

                    // LEFT_TOP puts the label above the line. Adding labelLineHeight back cancels
                    // the text height that is part of yOffset.
                    mLimitLinePaint.setTextAlign(Paint.Align.LEFT);
                    c.drawText(label, mViewPortHandler.contentLeft() + xOffset,
                            pts[1] - yOffset + labelLineHeight, mLimitLinePaint);

                } else {

                    // Every other position puts the label below the line, measured from offsetLeft
                    // rather than contentLeft.
                    mLimitLinePaint.setTextAlign(Paint.Align.LEFT);
                    c.drawText(label,
                            mViewPortHandler.offsetLeft() + xOffset,
                            pts[1] + yOffset, mLimitLinePaint);
                }
            }

            c.restoreToCount(clipRestoreCount);
        }
    }


}
