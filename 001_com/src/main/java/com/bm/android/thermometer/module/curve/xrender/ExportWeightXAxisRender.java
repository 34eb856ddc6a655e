/*
 * Draws the x axis of a weight chart for export. Labels are forced to black, and every label draw
 * also frames the label band with left, right and bottom lines and writes a centred row of period
 * meta info near the chart bottom. Callers set the period start timestamp first; the period found
 * from it supplies that row. drawDateOrderLabel writes the date caption and the cycle-day caption
 * just outside both sides of the plot.
 */
package com.bm.android.thermometer.module.curve.xrender;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;

import cn.belvatix.be.model.PeriodInfo;

import com.basic.util.CommonUtil;
import com.basic.util.TimeUtil;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.curve.tools.BMICurveRenderHelper;
import com.bm.android.thermometer.module.curve.tools.ExportTemperatureChartHelper;
import com.bm.android.thermometer.period.PeriodInfoManager;
import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.Date;

public class ExportWeightXAxisRender extends HorizonWeightXAxisRender {

    /**
     * Passed through TimeUtil.getTimeInMillis to build the date used for the period lookup.
     */
    private int periodStartTimestamp;

    public ExportWeightXAxisRender(ViewPortHandler viewPortHandler, XAxis xAxis, Transformer trans, Chart chart) {
        super(viewPortHandler, xAxis, trans, chart);
    }

    @Override
    protected void drawLabel(Canvas c, String label, boolean isCenter, int position) {
        // The colour is set before the parent draws the label, so that label text comes out black.
        mAxisLabelPaint.setColor(Color.BLACK);
        super.drawLabel(c, label, isCenter, position);

        // The frame lines and the period row are redrawn on each label call, with the same
        // coordinates every time.
        c.drawLine(mViewPortHandler.contentLeft(), mViewPortHandler.contentBottom(), mViewPortHandler.contentLeft(), labelBottom, mGridPaint);
        c.drawLine(mViewPortHandler.contentRight(), mViewPortHandler.contentBottom(), mViewPortHandler.contentRight(), labelBottom, mGridPaint);
        c.drawLine(mViewPortHandler.contentLeft(), labelBottom, mViewPortHandler.contentRight(), labelBottom, mGridPaint);
        drawPeriodDetailInfo(c);
    }

    public void setPeriodStartTimestamp(int periodStartTimestamp) {
        this.periodStartTimestamp = periodStartTimestamp;
    }

    protected void drawPeriodDetailInfo(Canvas c) {
        // Only the text size is saved and restored; the typeface and colour set here stay on the
        // paint.
        mAxisLabelPaint.setTypeface(Typeface.DEFAULT);
        mAxisLabelPaint.setColor(Color.BLACK);
        float textSize = mAxisLabelPaint.getTextSize();
        mAxisLabelPaint.setTextSize(Utils.convertDpToPixel(8));
        PeriodInfo period = PeriodInfoManager.Companion.getInstance().getPeriodByDate(context, new Date(TimeUtil.getTimeInMillis(periodStartTimestamp)));
        // When no period contains the start date, nothing is drawn and only the text size is
        // restored.
        if (period != null) {
            String[] metaInfo = ExportTemperatureChartHelper.getPeriodMetaInfo(context, period);
            float totalWidth = 0;
            float gap = Utils.convertDpToPixel(10);
            float[] itemWidth = new float[metaInfo.length];
            // Each item is measured at the 8dp size, and a 10dp gap is added after every item,
            // including the last.
            for (int i = 0; i < metaInfo.length; i++) {
                itemWidth[i] = mAxisLabelPaint.measureText(metaInfo[i]);
                totalWidth += itemWidth[i] + gap;
            }
            // The row sits in the band from 20dp to 10dp above the chart bottom.
            float topPxl = mViewPortHandler.getChartHeight() - Utils.convertDpToPixel(20);
            float bottomPxl = mViewPortHandler.getChartHeight() - Utils.convertDpToPixel(10);
            // With widths 40 and 60 and a gap of 10, totalWidth is 120 and the row width is 110.
            // On a 500px canvas this gives left = 195.
            float left = (c.getWidth() - (totalWidth - gap)) / 2;
            for (int i = 0; i < metaInfo.length; i++) {
                BMICurveRenderHelper.drawText(c, (int) topPxl, (int) bottomPxl, mAxisLabelPaint, metaInfo[i], left);
                // Each item starts its own width plus one gap after the previous one.
                left += itemWidth[i] + gap;
            }
        }
        mAxisLabelPaint.setTextSize(textSize);
    }

    @Override
    protected void drawDateOrderLabel(Canvas c, float gridWidth) {
        String dateStr = context.getResources().getString(R.string.curve_text_date);
        String cdStr = context.getResources().getString(R.string.curve_text_cd);
        // The cycle-day caption may hold a line break; two parts are drawn as stacked lines and
        // anything else as one string.
        String[] cds = cdStr.split("\n");
        float dateWidth = mAxisLabelPaint.measureText(dateStr);
        float cdWidth = mAxisLabelPaint.measureText(cdStr);
        if (gridWidth == 0) {
            Math.max(dateWidth, cdWidth);
        }
        // The text alignment is saved here and restored after both sides are drawn.
        Paint.Align align = mAxisLabelPaint.getTextAlign();

        // The right-side captions sit 5dp past the content right edge with the flag true; the left
        // side uses 5dp before the content left edge with the flag false.
        float rightHorizontal = mViewPortHandler.contentRight() + CommonUtil.dpToPx(5.0f);
        BMICurveRenderHelper.drawText(c, (int) labelTop, (int) labelCenter, (int) rightHorizontal, true, mAxisLabelPaint, dateStr);
        if (cds.length == 2) {
            String cd1 = cds[0];
            String cd2 = cds[1];
            // The cycle-day band is split at its midpoint. With labelCenter 100 and labelBottom
            // 140, the first line fills 100 to 120 and the second 120 to 140.
            int labelCenter = (int) ((this.labelCenter + labelBottom) / 2);
            BMICurveRenderHelper.drawText(c, (int) this.labelCenter, labelCenter, (int) rightHorizontal, true, mAxisLabelPaint, cd1);
            BMICurveRenderHelper.drawText(c, labelCenter, (int) labelBottom, (int) rightHorizontal, true, mAxisLabelPaint, cd2);
        } else {
            BMICurveRenderHelper.drawText(c, (int) labelCenter, (int) labelBottom, (int) rightHorizontal, true, mAxisLabelPaint, cdStr);
        }
        float leftHorizontal = mViewPortHandler.contentLeft() - CommonUtil.dpToPx(5.0f);
        BMICurveRenderHelper.drawText(c, (int) labelTop, (int) labelCenter, (int) leftHorizontal, false, mAxisLabelPaint, dateStr);
        if (cds.length == 2) {
            String cd1 = cds[0];
            String cd2 = cds[1];
            int labelCenter = (int) ((this.labelCenter + labelBottom) / 2);
            BMICurveRenderHelper.drawText(c, (int) this.labelCenter, labelCenter, (int) leftHorizontal, false, mAxisLabelPaint, cd1);
            BMICurveRenderHelper.drawText(c, labelCenter, (int) labelBottom, (int) leftHorizontal, false, mAxisLabelPaint, cd2);
        } else {
            BMICurveRenderHelper.drawText(c, (int) labelCenter, (int) labelBottom, (int) leftHorizontal, false, mAxisLabelPaint, cdStr);
        }
        mAxisLabelPaint.setTextAlign(align);
    }
}
