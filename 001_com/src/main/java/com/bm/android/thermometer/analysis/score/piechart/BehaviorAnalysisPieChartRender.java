/*
 * Draws each slice of the behavior analysis pie as a filled wedge from the center, and the wedges
 * can have different radii. It walks the data set's entries in order, using the chart's draw
 * angles, the rotation, the slice space and the animation phases. Slices with a value of about
 * zero are skipped, but they still advance the running angle. One path buffer and one RectF are
 * reused for every slice.
 */
package com.bm.android.thermometer.analysis.score.piechart;

import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;

import com.basic.util.CommonUtil;
import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.renderer.PieChartRenderer;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.interfaces.datasets.IPieDataSet;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * 行为分析饼图的绘制：每一块按 BehaviorAnalysisPieEntry 自己的半径和颜色绘制，
 * 其它块用数据集的半径（BehaviorAnalysisPieDataSet）或图表半径和数据集颜色
 */
public class BehaviorAnalysisPieChartRender extends PieChartRenderer {

    /**
     * This rectangle is reused for each slice so that no RectF is allocated per draw.
     */
    private final RectF sliceBox = new RectF();

    public BehaviorAnalysisPieChartRender(PieChart chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(chart, animator, viewPortHandler);
    }

    @Override
    protected void drawDataSet(Canvas c, IPieDataSet dataSet) {
        float angle = 0;
        float rotationAngle = mChart.getRotationAngle();
        float phaseX = mAnimator.getPhaseX();
        float phaseY = mAnimator.getPhaseY();
        float[] drawAngles = mChart.getDrawAngles();
        float sliceSpace = dataSet.getSliceSpace();
        MPPointF center = mChart.getCenterCircleBox();
        float defaultRadius = mChart.getRadius();
        // A data set radius of 0 or less keeps the chart's own radius; a positive one is converted
        // with CommonUtil.dpToPx.
        if (dataSet instanceof BehaviorAnalysisPieDataSet && ((BehaviorAnalysisPieDataSet) dataSet).getDataRadius() > 0) {
            defaultRadius = CommonUtil.dpToPx(((BehaviorAnalysisPieDataSet) dataSet).getDataRadius());
        }

        for (int j = 0; j < dataSet.getEntryCount(); j++) {
            float sliceAngle = drawAngles[j];
            PieEntry e = dataSet.getEntryForIndex(j);
            // A value within FLOAT_EPSILON of zero draws nothing, but the angle update at the end
            // of the loop still runs for it.
            if (Math.abs(e.getY()) > Utils.FLOAT_EPSILON) {
                float radius = defaultRadius;
                int color = dataSet.getColor(j);
                if (e instanceof BehaviorAnalysisPieEntry) {
                    BehaviorAnalysisPieEntry entry = (BehaviorAnalysisPieEntry) e;
                    if (entry.getPieRadius() > 0) {
                        radius = CommonUtil.dpToPx(entry.getPieRadius());
                    }
                    // A BehaviorAnalysisPieEntry always uses its own color, even when it was never
                    // set and is 0 (transparent).
                    color = entry.getEntryColor();
                }
                mRenderPaint.setColor(color);
                // For example, rotation 270, angle 0, slice space 2 and phases of 1 give a start
                // of 271, and a 90-degree slice then sweeps 88.
                float startAngle = rotationAngle + (angle + sliceSpace / 2f) * phaseY;
                float sweepAngle = (sliceAngle - sliceSpace) * phaseY;
                // When the slice space is wider than the slice itself, the sweep would be
                // negative, so it is clamped to an empty sweep.
                if (sweepAngle < 0) {
                    sweepAngle = 0;
                }
                sliceBox.set(center.x - radius, center.y - radius, center.x + radius, center.y + radius);
                mPathBuffer.reset();
                // A full 360-degree sweep is drawn as a circle, because an arc from a point back
                // to itself would not close into a disc.
                if (sweepAngle >= 360f) {
                    mPathBuffer.addCircle(center.x, center.y, radius, Path.Direction.CW);
                } else {
                    mPathBuffer.moveTo(center.x, center.y);
                    mPathBuffer.arcTo(sliceBox, startAngle, sweepAngle);
                    mPathBuffer.close();
                }
                c.drawPath(mPathBuffer, mRenderPaint);
            }
            // The running angle advances by the slice's draw angle scaled by phaseX, whether or
            // not the slice was drawn.
            angle += sliceAngle * phaseX;
        }
    }
}
