/*
 * Draws highlight lines and period labels for a temperature line chart on top of
 * TemperatureCurveLineChartRenderer. drawHighlighted resolves each highlight to the nearest
 * TemperatureEntry and stores its pixel position back on the highlight. It then draws a vertical
 * line whose color and width come from that entry. drawText groups consecutive entries that share
 * a period name into sections and converts each section's x span to pixels. It writes the name
 * centered under the span, 30 dp above the content bottom, only when the text fits.
 */
package com.bm.android.thermometer.module.curve.chartrender;

import android.graphics.Canvas;
import android.graphics.Path;

import com.bm.android.thermometer.module.curve.entry.BelvatixEntry;
import com.bm.android.thermometer.module.curve.entry.TemperatureEntry;
import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.MPPointD;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class VerticalTemperatureChartRenderer  extends TemperatureCurveLineChartRenderer{

    /**
     * One path reused for every highlight line; it is reset before each use.
     */
    private Path highlightLinePath = new Path();


    public VerticalTemperatureChartRenderer(LineDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler,int themeType) {
        super(chart, animator, viewPortHandler,themeType);
    }

    @Override
    public void drawHighlighted(Canvas c, Highlight[] indices) {
        LineData lineData = mChart.getLineData();

        for (Highlight high : indices) {
            ILineDataSet set = lineData.getDataSetByIndex(high.getDataSetIndex());
            if (set == null || !set.isHighlightEnabled())
                continue;

            // The nearest entry for the highlight's x and y; the cast needs every entry in a
            // highlighted dataset to be a TemperatureEntry.
            TemperatureEntry e = (TemperatureEntry) set.getEntryForXValue(high.getX(), high.getY());

            if (!isInBoundsX(e, set))
                continue;

            MPPointD pix = mChart.getTransformer(set.getAxisDependency()).getPixelForValues(e.getX(), e.getY() * mAnimator.getPhaseY());
            // Saves the pixel position on the highlight so later code can read it through getDrawX
            // and getDrawY.
            high.setDraw((float) pix.x, (float) pix.y);

            // Passing a TemperatureEntry picks the BelvatixEntry overload below, not the base
            // class method.
            drawHighlightLines(c, (float) pix.x, (float) pix.y, e);
        }
    }


    public ChartAnimator getChartAnimator(){
        return mAnimator;
    }

    /**
     * 绘画高亮线
     *
     * @param c
     * @param x
     * @param y
     * @param entry
     */
    public void drawHighlightLines(Canvas c, float x, float y, BelvatixEntry entry) {
        // set color and stroke-width
        mHighlightPaint.setColor(entry.getHighLineColor());
        // Color and width come from the entry itself, so highlight lines can differ from point to
        // point.
        mHighlightPaint.setStrokeWidth(entry.getHighLineWidth());
        // draw vertical line
        highlightLinePath.reset();
        highlightLinePath.moveTo(x, y);
        // The line runs from the point down to the content bottom only.
        highlightLinePath.lineTo(x,  mViewPortHandler.contentBottom());
        c.drawPath(highlightLinePath, mHighlightPaint);
    }

    /**
     * 绘画内容
     *
     * @param c       画布
     * @param dataSet dataSet
     */
    @Override
    protected void drawText(Canvas c, ILineDataSet dataSet) {
        Transformer trans = mChart.getTransformer(dataSet.getAxisDependency());

        float phaseY = mAnimator.getPhaseY();
        Canvas canvas;
        // Dashed datasets draw into the base class's bitmap canvas; others draw straight onto c.
        if (dataSet.isDashedLineEnabled())
            canvas = mBitmapCanvas;
        else
            canvas = c;

        mXBounds.set(mChart, dataSet);

        // 获取当前的所有点的值
        float minY = Float.MAX_VALUE;
        // Two floats per point in bounds: range 4 gives 10 floats; slots for null entries stay 0.
        float[] points = new float[(mXBounds.range + 1) * 2];
        int minYIndex = 0;
        for (int j = mXBounds.min; j <= mXBounds.range + mXBounds.min; j++) {
            TemperatureEntry e = (TemperatureEntry) dataSet.getEntryForIndex(j);
            if (e == null) {
                continue;
            }
            float v = e.getY() * phaseY;
            if (minY > v) {
                minY = v;
                minYIndex = j;
            }
            int pointIndex = (j - mXBounds.min) * 2;
            points[pointIndex] = e.getX();
            points[pointIndex + 1] = v;
        }
        trans.pointValuesToPixel(points);
        float minV = points[(minYIndex - mXBounds.min) * 2 + 1];


        // Labels sit 30 dp above the content bottom.
        float margin = Utils.convertDpToPixel(30f);
        float[] textSection = new float[4];
        String period = null;
        // 组合画出文字
        for (int i = mXBounds.min; i <= mXBounds.range + mXBounds.min; i++) {
            // 获取实验阶段以及实验阶段的颜色,默认不透明
            TemperatureEntry tempEntry = (TemperatureEntry) dataSet.getEntryForIndex(i);
            // A null period means no section is open; an entry with a null period starts nothing.
            if (period == null) {
                // 还没得到新的实验
                period = tempEntry.getPeriod();
                if (period != null) {
                    textPaint.setColor(tempEntry.getColor());

                    // 生成一个新的实验
                    textSection[0] = tempEntry.getX();
                    textSection[1] = tempEntry.getY() * phaseY;
                    textSection[3] = textSection[1];
                    // 如果不是同一个实验，则覆盖实验去获取开始的x点
                    int backIndex = i;
                    // Walks back past mXBounds.min to the section's real start, so a label stays
                    // centered on the whole section even when it is scrolled partly off the left.
                    while (backIndex >= 0) {
                        TemperatureEntry e = (TemperatureEntry) dataSet.getEntryForIndex(backIndex);
                        if (!period.equals(e.getPeriod())) {
                            break;
                        }
                        textSection[0] = e.getX();
                        if (e.getY() * phaseY < textSection[1]) {
                            textSection[1] = e.getY() * phaseY;
                        } else if (e.getY() * phaseY > textSection[3]) {
                            textSection[3] = e.getY() * phaseY;
                        }
                        backIndex--;
                    }

                    // 获取尾部endx，外层循环从该阶段之后继续
                    while (i < dataSet.getEntryCount()) {
                        TemperatureEntry e = (TemperatureEntry) dataSet.getEntryForIndex(i);
                        textSection[2] = e.getX();
                        if (period.equals(e.getPeriod())) {
                            i++;
                            continue;
                        }
                        if (e.getY() * phaseY < textSection[1]) {
                            textSection[1] = e.getY() * phaseY;
                        } else if (e.getY() * phaseY > textSection[3]) {
                            textSection[3] = e.getY() * phaseY;
                        }

                        textSection[2] = e.getX();
                        i--;
                        break;
                    }

                    // 转换为界面的点
                    trans.pointValuesToPixel(textSection);
                    // 如果当前的实验名字大于实验的宽度，则不进行绘制
                    float v = textPaint.measureText(period);
                    // The label is skipped when wider than the section: 60 px of text over a 50 px
                    // span is not drawn.
                    if (v <= textSection[2] - textSection[0]) {
                        float drawV = (textSection[0] + textSection[2]) / 2;
                        canvas.drawText(period, drawV, mViewPortHandler.contentBottom() - margin, textPaint);
                    }
                    period = null;
                    // Clears the section so the next period starts fresh.
                    resetPoint(textSection);
                }
            }
        }

    }
}
