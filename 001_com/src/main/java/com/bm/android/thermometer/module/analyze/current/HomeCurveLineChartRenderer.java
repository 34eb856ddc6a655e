/*
 * Specialises the temperature curve renderer for the home screen. It swaps in an image cache whose
 * marker bitmaps are shrunk, and instead of drawing period names on the canvas it gathers them
 * into a list of DrawTextObject labels. drawText walks the visible entries, groups runs of equal
 * period strings and records one centred label for each run that fits; getList exposes that list
 * to whichever code paints it. The list is cleared at the start of every drawText call, so it
 * holds only the labels of the latest pass.
 */
package com.bm.android.thermometer.module.analyze.current;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.text.TextUtils;

import com.basic.util.CommonUtil;
import com.bm.android.thermometer.module.curve.chartrender.BaseTemperatureChartRenderer;
import com.bm.android.thermometer.module.curve.chartrender.TemperatureCurveLineChartRenderer;
import com.bm.android.thermometer.module.curve.entry.TemperatureEntry;
import com.bm.android.thermometer.module.curve.tools.TemperatureHelper;
import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.ArrayList;
import java.util.List;

public class HomeCurveLineChartRenderer extends TemperatureCurveLineChartRenderer {

    protected class HomeEntryImageCache extends BaseTemperatureChartRenderer.EntryImageCache{

        HomeEntryImageCache(int themeType) {
            // super builds the base bitmaps, so scaling must follow it; the scaled copies replace
            // those fields in place.
            super(themeType);
            zoomOvulationBitmap();

        }

        private void zoomOvulationBitmap() {
            float width = ovulationBitmap.getWidth();
            float height = ovulationBitmap.getHeight();
            Matrix matrix = new Matrix();
            // The scale factors come from the ovulation bitmap alone, and the same matrix is
            // applied to all four bitmaps. For a 40 x 40 px ovulation bitmap on a device where 10
            // dp converts to 30 px, both factors are 0.75, so a 40 x 40 abnormal bitmap also
            // becomes 30 x 30.
            float size = CommonUtil.dpToPxFloat(10);
            float scaleWidht = size / (width);
            float scaleHeight = size / (height);
            matrix.postScale(scaleWidht, scaleHeight);

            ovulationBitmap = Bitmap.createBitmap(ovulationBitmap, 0, 0, ovulationBitmap.getWidth(), ovulationBitmap.getHeight(), matrix, true);
            abnormalFertileBitmap = Bitmap.createBitmap(abnormalFertileBitmap, 0, 0, abnormalFertileBitmap.getWidth(), abnormalFertileBitmap.getHeight(), matrix, true);
            abnormalPeriodBitmap = Bitmap.createBitmap(abnormalPeriodBitmap, 0, 0, abnormalPeriodBitmap.getWidth(), abnormalPeriodBitmap.getHeight(), matrix, true);
            abnormalSafeBitmap = Bitmap.createBitmap(abnormalSafeBitmap, 0, 0, abnormalSafeBitmap.getWidth(), abnormalSafeBitmap.getHeight(), matrix, true);
        }
    }

    public HomeCurveLineChartRenderer(LineDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler,
                                  int themeType) {
        super(chart, animator, viewPortHandler, themeType);
        // Assigned after super, so this cache is the one held once construction finishes.
        imageCache = new HomeEntryImageCache(themeType);
        // The paint is stored in a static field, so every DrawTextObject shares the textPaint of
        // the most recently constructed renderer.
        DrawTextObject.setPaint(textPaint);
    }

    private List<DrawTextObject> list = new ArrayList<>();

    @Override
    protected void drawText(Canvas c, ILineDataSet dataSet) {
        list.clear();
        Transformer trans = mChart.getTransformer(dataSet.getAxisDependency());

        float phaseY = mAnimator.getPhaseY();

        mXBounds.set(mChart, dataSet);

        // One x,y pair per visible entry: mXBounds.range + 1 entries from mXBounds.min onward,
        // each stored at offset (j - min) * 2.
        float[] positions = new float[(mXBounds.range + 1) * 2];

        int minIndex = 0;
        float minY = Float.MAX_VALUE;
        // This pass only feeds the pixel conversion and the search for the lowest scaled y; a null
        // entry leaves its slot at zero.
        for(int j = mXBounds.min; j <= mXBounds.range + mXBounds.min; j ++) {
            TemperatureEntry entry = (TemperatureEntry) dataSet.getEntryForIndex(j);

            if(entry != null) {
                float y = entry.getY() * phaseY;
                if (minY>y){
                    minIndex = j;
                    minY = y;
                }
                positions[(j - mXBounds.min) * 2] = entry.getX();
                positions[(j - mXBounds.min) * 2 + 1] = y;

            }
        }
        trans.pointValuesToPixel(positions);

        int minPositionIndex = (minIndex - mXBounds.min)*2;
        float mindY = positions[minPositionIndex + 1];
        float temperatureStringHeight = TemperatureHelper.convertDpToPixel(30);
        float textBottom = mViewPortHandler.contentBottom();
        float[] window = new float[4];
        String preString = null;
        // Second pass: a run of consecutive entries with the same non-empty period string becomes
        // one segment. Its start is the run's first entry and its end is the first entry of the
        // next run. For periods A, A, B, the start is the first A; the second A sees that next (B)
        // differs, so the end is B's x and the label centres between the first A and B.
        for(int j = mXBounds.min; j <= mXBounds.range + mXBounds.min; j ++) {
            TemperatureEntry entry = (TemperatureEntry) dataSet.getEntryForIndex(j);
            if(entry != null) {

                if (!TextUtils.isEmpty(entry.getPeriod())){
                    // A zeroed start point marks the beginning of a new period segment
                    if (window[0] == 0&&window[1] == 0){
                        preString = entry.getPeriod();
                        textPaint.setColor(entry.getColor());
                        entry.getCircleRadius();
                        window[0] = entry.getX();
                        window[1] = entry.getY() * phaseY;
                    }
                    // The last visible entry has no next entry to close a segment against, so it
                    // can only open one.
                    if (j >= mXBounds.max)
                        continue;

                    TemperatureEntry next = (TemperatureEntry) dataSet.getEntryForIndex(j + 1);
                    // A missing next entry ends the whole pass, so no labels for later entries are
                    // collected in this frame.
                    if (next == null)
                        return;

                    // The j == max - 1 test closes the open segment at the visible edge even when
                    // the period continues off screen.
                    if (!preString.equals(next.getPeriod())||j == mXBounds.max-1){
                        window[2] = next.getX();
                        window[3] = next.getY() * phaseY;
                        // Start and end are converted to pixels together, so the width check and
                        // the midpoint below compare screen distances.
                        trans.pointValuesToPixel(window);
                        float measureText = textPaint.measureText(preString);
                        // Skip labels that do not fit between the segment ends
                        if (measureText>(window[2]-window[0])){
                            resetPoint(window);
                            continue;
                        }

                        if (!TextUtils.isEmpty(preString)) {
                            // Labels sit 15 dp below the content area at the segment's pixel
                            // midpoint. The colour stored is the closing entry's, while textPaint
                            // was set from the opening entry's colour.
                            list.add(new DrawTextObject(preString, (window[0] + window[2]) / 2, mViewPortHandler.contentBottom() + TemperatureHelper.convertDpToPixel(15),entry.getColor()));
                        }
                        resetPoint(window);
                    }
                }

            }
        }

    }

    /**
     * Returns the live list, not a copy, so its contents change at the next drawText call.
     */
    public List<DrawTextObject> getList() {
        return list;
    }

    /**
     * Plain holder for one label's text, pixel position and colour, plus the paint shared by all
     * labels.
     */
    public static class DrawTextObject{
        private String text;
        private float xxPoint;
        private float yyPoint;
        private int color;
        private static Paint paint;

        public DrawTextObject(String text, float xxPoint, float yyPoint, int color) {
            this.text = text;
            this.xxPoint = xxPoint;
            this.yyPoint = yyPoint;
            this.color = color;
        }

        public static void setPaint(Paint paint) {
            DrawTextObject.paint = paint;
        }

        public String getText() {
            return text;
        }

        public float getXxPoint() {
            return xxPoint;
        }

        public float getYyPoint() {
            return yyPoint;
        }

        public int getColor() {
            return color;
        }

        public static Paint getPaint() {
            return paint;
        }
    }

}
