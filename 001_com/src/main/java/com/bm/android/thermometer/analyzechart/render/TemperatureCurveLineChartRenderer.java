/*
 * Draws period labels under the curve: each run of consecutive entries that share a period string
 * gets one label, centred under that run near the bottom of the content area. drawText overrides
 * the base renderer's text hook and takes the visible index range from mXBounds. When an entry
 * starts a new run, it scans backwards and forwards to find the run's x extent and y range. It
 * converts these to pixels with the data set's transformer and draws the label in that entry's
 * colour if the label fits. The forward scan moves the outer loop index, so the next run starts
 * where the previous one stopped.
 */
package com.bm.android.thermometer.analyzechart.render;

import android.graphics.Canvas;

import com.bm.android.thermometer.analyzechart.entry.TemperatureEntry;
import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class TemperatureCurveLineChartRenderer extends BaseTemperatureChartRenderer {

    public TemperatureCurveLineChartRenderer(LineDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler, int curveType) {
        super(chart, animator, viewPortHandler, curveType);
    }

    @Override
    protected void drawText(Canvas c, ILineDataSet dataSet) {
        Transformer trans = mChart.getTransformer(dataSet.getAxisDependency());

        // Entry y values are multiplied by the animator's Y phase so values follow the vertical
        // animation; y 36.8 at phase 0.5 becomes 18.4.
        float phaseY = mAnimator.getPhaseY();

        Canvas bitmapCanvas = c;

        // With dashed lines enabled, text is drawn into mBitmapCanvas instead of the canvas passed
        // in.
        if (dataSet.isDashedLineEnabled()) {
            bitmapCanvas = mBitmapCanvas;
        }

        // mXBounds supplies the first visible index (min) and the count of further visible entries
        // (range); both loops below walk min through min + range inclusive.
        mXBounds.set(mChart, dataSet);

        float[] positions = new float[(mXBounds.range + 1) * 2];

        float minimumEntryValue = Float.MAX_VALUE;

        int minEntryIndex = 0;

        for (int j = mXBounds.min; j <= mXBounds.range + mXBounds.min; j++) {
            TemperatureEntry e = (TemperatureEntry) dataSet.getEntryForIndex(j);

            if (e == null) continue;

            float val = e.getY() * phaseY;

            if (minimumEntryValue > val) {
                minimumEntryValue = val;
                minEntryIndex = j;
            }

            // Each visible entry fills two slots of positions as an x,y pair; with min 3, entry 5
            // goes to slots 4 and 5.
            int index = (j - mXBounds.min) * 2;

            positions[index] = e.getX();
            positions[index + 1] = val;
        }
        trans.pointValuesToPixel(positions);

        int basePosIndex = (minEntryIndex - mXBounds.min) * 2 + 1;

        float baseLine = positions[basePosIndex];

        int offset = 35;
        float textMargin = Utils.convertDpToPixel(offset);
        // textPointArr holds two points in value space, (start x, lowest y) and (end x, highest
        // y), so one pointValuesToPixel call maps the whole label box.
        float[] textPointArr = new float[4];
        String period = null;//当前正在处理的period，为null时才会开始查找下一段
        for (int j = mXBounds.min; j <= mXBounds.range + mXBounds.min; j++) {
            TemperatureEntry e = (TemperatureEntry) dataSet.getEntryForIndex(j);
            if (period == null) {//每段period第一遍循环到时
                period = e.getPeriod();
                if (period != null) {
                    textPaint.setColor(e.getColor());

                    //画period字符串
                    textPointArr[0] = e.getX();
                    textPointArr[3] = e.getY() * phaseY;
                    textPointArr[1] = textPointArr[3];
                    // Walks back until an entry with another period, or to index 0, so the start x
                    // is the earliest contiguous entry of this period.
                    for (int i = j; i >= 0; i--) {//向前找出period的起点
                        TemperatureEntry preE = (TemperatureEntry) dataSet.getEntryForIndex(i);
                        if (period.equals(preE.getPeriod())) {
                            textPointArr[0] = preE.getX();
                            if (preE.getY() * phaseY < textPointArr[1]) {//统计该段的最低和最高y值
                                textPointArr[1] = preE.getY() * phaseY;
                            } else if (preE.getY() * phaseY > textPointArr[3]) {
                                textPointArr[3] = preE.getY() * phaseY;
                            }
                        } else {
                            break;
                        }
                    }

                    // The forward scan shares j with the outer loop. It stops on the first entry
                    // of another period, takes that entry's x as the end, then steps j back so the
                    // outer j++ lands on it and starts that run. For periods A,A,B at indices 0 to
                    // 2, run A ends at index 2's x and the outer loop resumes at 2. A run reaching
                    // the last entry leaves j equal to the entry count, with the end x of the last
                    // entry.
                    for (; j < dataSet.getEntryCount(); j++) {//向后找出period结束后的第一个点，外层循环从这里继续
                        TemperatureEntry nextE = (TemperatureEntry) dataSet.getEntryForIndex(j);
                        textPointArr[2] = nextE.getX();
                        if (period.equals(nextE.getPeriod())) {
                            continue;
                        } else {
                            if (nextE.getY() * phaseY < textPointArr[1]) {
                                textPointArr[1] = nextE.getY() * phaseY;
                            } else if (nextE.getY() * phaseY > textPointArr[3]) {
                                textPointArr[3] = nextE.getY() * phaseY;
                            }
                            textPointArr[2] = nextE.getX();
                            j--;
                            break;
                        }
                    }

                    // Maps both corners to pixels in place; the width check and centring below
                    // work in pixels.
                    trans.pointValuesToPixel(textPointArr);


                    if (textPaint.measureText(period) > (textPointArr[2] - textPointArr[0])) { //该段宽度放不下文字时不画
                        resetPoint(textPointArr);
                        period = null;
                        continue;
                    }

                    if (textPointArr[0] < mViewPortHandler.contentLeft()) {//起点在内容区左侧之外时，以contentLeft为起点往右平移
                        textPointArr[2] += (mViewPortHandler.contentLeft() - textPointArr[0]);
                        textPointArr[0] = mViewPortHandler.contentLeft();
                    }

                    // The label is centred between the run's pixel start and end. It sits a fixed
                    // 35 dp above the content bottom whatever the entries' y values.
                    float textX = (textPointArr[0] + textPointArr[2]) / 2;
                    float textY = mViewPortHandler.contentBottom() - textMargin;

                    bitmapCanvas.drawText(period, textX, textY, textPaint);

                    resetPoint(textPointArr);

                    // Clearing period lets the next outer iteration begin a new run at the entry j
                    // now points to.
                    period = null;
                }
            }
        }
    }
}
