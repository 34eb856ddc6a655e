// Stand-in for MPAndroidChart 3.0.x (not served by the registry): draws the pie slices (with the hole and the transparent circle) and their values.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Paint.Align;
import android.graphics.Path;
import android.graphics.RectF;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IPieDataSet;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class PieChartRenderer extends DataRenderer {

    protected PieChart mChart;
    protected Paint mHolePaint;
    protected Paint mTransparentCirclePaint;
    protected Paint mValueLinePaint;
    protected Path mPathBuffer = new Path();
    protected RectF mInnerRectBuffer = new RectF();

    public PieChartRenderer(PieChart chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        mChart = chart;

        mHolePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mHolePaint.setColor(Color.WHITE);
        mHolePaint.setStyle(Paint.Style.FILL);

        mTransparentCirclePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mTransparentCirclePaint.setColor(Color.WHITE);
        mTransparentCirclePaint.setStyle(Paint.Style.FILL);
        mTransparentCirclePaint.setAlpha(105);

        mValuePaint.setColor(Color.WHITE);
        mValuePaint.setTextSize(Utils.convertDpToPixel(13f));

        mValueLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mValueLinePaint.setStyle(Paint.Style.STROKE);
    }

    public Paint getPaintHole() {
        return mHolePaint;
    }

    public Paint getPaintTransparentCircle() {
        return mTransparentCirclePaint;
    }

    @Override
    public void initBuffers() {
    }

    @Override
    public void drawData(Canvas c) {
        PieData pieData = mChart.getData();
        for (IPieDataSet set : pieData.getDataSets()) {
            if (set.isVisible() && set.getEntryCount() > 0) {
                drawDataSet(c, set);
            }
        }
    }

    protected void drawDataSet(Canvas c, IPieDataSet dataSet) {
        float angle = 0;
        float rotationAngle = mChart.getRotationAngle();
        float phaseX = mAnimator.getPhaseX();
        float phaseY = mAnimator.getPhaseY();
        RectF circleBox = mChart.getCircleBox();
        float[] drawAngles = mChart.getDrawAngles();
        float sliceSpace = dataSet.getSliceSpace();
        MPPointF center = mChart.getCenterCircleBox();
        float radius = mChart.getRadius();

        for (int j = 0; j < dataSet.getEntryCount(); j++) {
            float sliceAngle = drawAngles[j];
            PieEntry e = dataSet.getEntryForIndex(j);
            if (Math.abs(e.getY()) > Utils.FLOAT_EPSILON) {
                mRenderPaint.setColor(dataSet.getColor(j));
                // The stub takes the slice space as degrees and always draws a full wedge from the
                // centre; the library converts the space from pixels to an angle at the radius and
                // cuts out the inner arc when the hole is drawn.
                float startAngle = rotationAngle + (angle + sliceSpace / 2f) * phaseY;
                float sweepAngle = (sliceAngle - sliceSpace) * phaseY;
                if (sweepAngle < 0) {
                    sweepAngle = 0;
                }
                mPathBuffer.reset();
                if (sweepAngle >= 360f) {
                    mPathBuffer.addCircle(center.x, center.y, radius, Path.Direction.CW);
                } else {
                    mPathBuffer.moveTo(center.x, center.y);
                    mPathBuffer.arcTo(circleBox, startAngle, sweepAngle);
                    mPathBuffer.close();
                }
                c.drawPath(mPathBuffer, mRenderPaint);
            }
            angle += sliceAngle * phaseX;
        }
    }

    @Override
    public void drawValues(Canvas c) {
        MPPointF center = mChart.getCenterCircleBox();
        float radius = mChart.getRadius();
        float rotationAngle = mChart.getRotationAngle();
        float[] drawAngles = mChart.getDrawAngles();
        float[] absoluteAngles = mChart.getAbsoluteAngles();
        float phaseX = mAnimator.getPhaseX();
        float phaseY = mAnimator.getPhaseY();

        PieData data = mChart.getData();
        IPieDataSet dataSet = data.getDataSet();
        if (dataSet == null || !dataSet.isDrawValuesEnabled()) {
            return;
        }
        applyValueTextStyle(dataSet);
        IValueFormatter formatter = dataSet.getValueFormatter();
        float lineHeight = Utils.calcTextHeight(mValuePaint, "Q");

        // Only the values are drawn; the library also draws each entry's label here when entry
        // labels are enabled.
        for (int j = 0; j < dataSet.getEntryCount(); j++) {
            PieEntry entry = dataSet.getEntryForIndex(j);
            float angle = j == 0 ? 0.f : absoluteAngles[j - 1] * phaseX;
            float sliceAngle = drawAngles[j];
            float transformedAngle = rotationAngle + (angle + sliceAngle / 2.f) * phaseY;
            float value = mChart.isUsePercentValuesEnabled() ? entry.getY() / data.getYValueSum() * 100f : entry.getY();
            String text = formatter.getFormattedValue(value, entry, 0, mViewPortHandler);
            double rad = Math.toRadians(transformedAngle);

            if (dataSet.getYValuePosition() == PieDataSet.ValuePosition.OUTSIDE_SLICE) {
                float line1Radius = radius * dataSet.getValueLinePart1OffsetPercentage() / 100.f;
                float pt0x = (float) (line1Radius * Math.cos(rad) + center.x);
                float pt0y = (float) (line1Radius * Math.sin(rad) + center.y);
                float polyline2Length = dataSet.getValueLinePart2Length() * radius;
                float line1Length = (1 + dataSet.getValueLinePart1Length()) * radius;
                float pt1x = (float) (line1Length * Math.cos(rad) + center.x);
                float pt1y = (float) (line1Length * Math.sin(rad) + center.y);
                float pt2x;
                if (Utils.getNormalizedAngle(transformedAngle) % 360.0 >= 90.0
                        && Utils.getNormalizedAngle(transformedAngle) % 360.0 <= 270.0) {
                    pt2x = pt1x - polyline2Length;
                    mValuePaint.setTextAlign(Align.RIGHT);
                } else {
                    pt2x = pt1x + polyline2Length;
                    mValuePaint.setTextAlign(Align.LEFT);
                }
                mValueLinePaint.setColor(dataSet.getValueLineColor());
                mValueLinePaint.setStrokeWidth(dataSet.getValueLineWidth());
                c.drawLine(pt0x, pt0y, pt1x, pt1y, mValueLinePaint);
                c.drawLine(pt1x, pt1y, pt2x, pt1y, mValueLinePaint);
                mValuePaint.setColor(dataSet.getValueTextColor(j));
                c.drawText(text, pt2x, pt1y + lineHeight / 2f, mValuePaint);
            } else {
                float labelRadius = radius - radius * (mChart.isDrawHoleEnabled() ? mChart.getHoleRadius() / 100f : 0f) / 2f;
                if (!mChart.isDrawHoleEnabled()) {
                    labelRadius = radius * 0.6f;
                }
                float x = (float) (labelRadius * Math.cos(rad) + center.x);
                float y = (float) (labelRadius * Math.sin(rad) + center.y);
                mValuePaint.setTextAlign(Align.CENTER);
                mValuePaint.setColor(dataSet.getValueTextColor(j));
                c.drawText(text, x, y + lineHeight / 2f, mValuePaint);
            }
        }
    }

    @Override
    public void drawExtras(Canvas c) {
        if (!mChart.isDrawHoleEnabled()) {
            return;
        }
        float radius = mChart.getRadius();
        MPPointF center = mChart.getCenterCircleBox();
        float holeRadius = radius * (mChart.getHoleRadius() / 100f);
        float transparentRadius = radius * (mChart.getTransparentCircleRadius() / 100f);
        if (transparentRadius > holeRadius) {
            c.drawCircle(center.x, center.y, transparentRadius, mTransparentCirclePaint);
        }
        if (holeRadius > 0) {
            mHolePaint.setColor(mChart.getHoleColor());
            c.drawCircle(center.x, center.y, holeRadius, mHolePaint);
        }
    }

    @Override
    public void drawHighlighted(Canvas c, Highlight[] indices) {
        float[] drawAngles = mChart.getDrawAngles();
        float[] absoluteAngles = mChart.getAbsoluteAngles();
        MPPointF center = mChart.getCenterCircleBox();
        float radius = mChart.getRadius();
        float rotationAngle = mChart.getRotationAngle();
        IPieDataSet set = mChart.getData().getDataSet();
        // The stub ignores the animation phases and the slice space, which the library applies to
        // the highlighted slice as in drawDataSet.
        for (Highlight h : indices) {
            int index = (int) h.getX();
            if (set == null || !set.isHighlightEnabled() || index >= drawAngles.length) {
                continue;
            }
            float shift = set.getSelectionShift();
            float angle = index == 0 ? 0f : absoluteAngles[index - 1];
            RectF box = new RectF(center.x - radius - shift, center.y - radius - shift,
                    center.x + radius + shift, center.y + radius + shift);
            mRenderPaint.setColor(set.getColor(index));
            mPathBuffer.reset();
            mPathBuffer.moveTo(center.x, center.y);
            mPathBuffer.arcTo(box, rotationAngle + angle, drawAngles[index]);
            mPathBuffer.close();
            c.drawPath(mPathBuffer, mRenderPaint);
        }
    }
}
