/*
 * Draws Y-axis labels for an exported LH chart and turns a " " label into unit text at the content
 * edge. The left-side instance also prints the date range from setDateInMills and a bold title
 * centered above the content; the right-side instance draws a logo bitmap instead. Before
 * returning, text alignment, size and color on the shared label paint are put back, and the
 * typeface is reset to Typeface.DEFAULT.
 */
package com.bm.android.thermometer.module.curve.yrender;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;

import com.basic.util.TimeUtil;
import com.bm.android.thermometer.R;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.renderer.YAxisRenderer;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.Date;

public class ExportLhYAxisRender extends YAxisRenderer {
    private Context context;
    /**
     * Chooses the edge that labels and decorations align to: false for the left axis, true for the
     * right.
     */
    private boolean isRight;
    /**
     * These epoch milliseconds are formatted by getDataRange; both stay 0, meaning the epoch,
     * until setDateInMills is called.
     */
    private long startTimeInMills;
    private long endTimeInMills;

    public ExportLhYAxisRender(ViewPortHandler viewPortHandler, YAxis yAxis, Transformer trans, Context context, boolean isRight) {
        super(viewPortHandler, yAxis, trans);
        this.context = context;
        this.isRight = isRight;
    }

    public void setDateInMills(long startTimeInMills, long endTimeInMills) {
        this.startTimeInMills = startTimeInMills;
        this.endTimeInMills = endTimeInMills;
    }

    /**
     * Only delegates to the library; the custom work happens in drawYLabels.
     */
    @Override
    public void renderAxisLabels(Canvas c) {
        super.renderAxisLabels(c);
    }


    @Override
    protected void drawYLabels(Canvas c, float fixedPosition, float[] positions, float offset) {

        final int from = mYAxis.isDrawBottomYLabelEntryEnabled() ? 0 : 1;
        final int to = mYAxis.isDrawTopYLabelEntryEnabled()
                ? mYAxis.mEntryCount
                : (mYAxis.mEntryCount - 1);

        // draw
        float offsetY = Math.abs(positions[from * 2 + 1] - positions[from * 2 + 3]);
        // offsetY is the gap between the y positions of entries from and from + 1, so positions
        // must hold at least two entries past from. It serves as the spacing unit for the shifts
        // below.
        for (int i = from; i < to; i++) {

            String text = mYAxis.getFormattedLabel(i);
            Paint.Align oldAlign = null;
            float labelOffsetY;
            // A single-space label marks the unit tick. Its text becomes R.string.lh_score_miu_ml,
            // drawn at the content edge with the alignment facing inward, and the previous
            // alignment is restored after drawing.
            if (text.equals(" ")) {
                text = context.getResources().getString(R.string.lh_score_miu_ml);
                oldAlign = mAxisLabelPaint.getTextAlign();
                if (!isRight) {
                    mAxisLabelPaint.setTextAlign(Paint.Align.LEFT);
                    fixedPosition = mViewPortHandler.contentLeft();
                } else {
                    mAxisLabelPaint.setTextAlign(Paint.Align.RIGHT);
                    fixedPosition = mViewPortHandler.contentRight();
                }
                // Unit text is lifted a quarter of the spacing and plain labels a third; with 60px
                // spacing, that is -15px versus -20px.
                labelOffsetY = -offsetY / 4;
            } else {
                labelOffsetY = -offsetY / 3;
            }

            c.drawText(text, fixedPosition, positions[i * 2 + 1] + labelOffsetY, mAxisLabelPaint);
            if (oldAlign != null) {
                mAxisLabelPaint.setTextAlign(oldAlign);
            }
        }

        // The alignment is saved so the changes made below for the date range, title or bitmap can
        // be undone at the end.
        Paint.Align paintAlign = mAxisLabelPaint.getTextAlign();

        if (!isRight) {
            String dataRange = getDataRange();
            mAxisLabelPaint.setTextAlign(Paint.Align.LEFT);
            // positions[to * 2 - 1] is the y of the last drawn entry; the date range is drawn one
            // spacing above it at the left content edge.
            c.drawText(dataRange, mViewPortHandler.contentLeft(), positions[to * 2 - 1] - offsetY, mAxisLabelPaint);
            mAxisLabelPaint.setTextAlign(Paint.Align.CENTER);
            //Y轴标题的大小
            float textSize = mAxisLabelPaint.getTextSize();
            String lpAbbrStr = context.getResources().getString(R.string.lh_curve);

            // The title is drawn in bold black 10dp, centered horizontally and halfway down to
            // contentTop. Afterwards, the size and color return to their saved values.
            mAxisLabelPaint.setTextSize(Utils.convertDpToPixel(10));
            mAxisLabelPaint.setTypeface(Typeface.DEFAULT_BOLD);
            int oldColor = mAxisLabelPaint.getColor();
            mAxisLabelPaint.setColor(Color.BLACK);
            c.drawText(lpAbbrStr, (mViewPortHandler.contentLeft() + mViewPortHandler.contentRight()) / 2, mViewPortHandler.contentTop() / 2, mAxisLabelPaint);

            mAxisLabelPaint.setTypeface(Typeface.DEFAULT);
            mAxisLabelPaint.setTextSize(textSize);
            mAxisLabelPaint.setColor(oldColor);
        } else {
            mAxisLabelPaint.setTextAlign(Paint.Align.RIGHT);
            // The logo is decoded from resources on every draw and right-aligned to contentRight.
            // Its bottom lands 5dp below the height where the left side draws the date range.
            Bitmap newBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.bg_logo_gray);
            float bitmapWidth = newBitmap.getWidth();
            c.drawBitmap(newBitmap, mViewPortHandler.contentRight() - bitmapWidth, positions[to * 2 - 1] - offsetY + Utils.convertDpToPixel( 5) - newBitmap.getHeight(), mAxisLabelPaint);
        }
        mAxisLabelPaint.setTextAlign(paintAlign);
    }

    /**
     * Formats both times with TimeUtil.showYearMonthDayFormat and fills them, start first, into
     * the R.string.report_data_duration pattern.
     */
    public String getDataRange() {
        String start = TimeUtil.showYearMonthDayFormat(context, new Date(startTimeInMills));
        String end = TimeUtil.showYearMonthDayFormat(context, new Date(endTimeInMills));
        return String.format(context.getString(R.string.report_data_duration), start, end);
    }
}
