/*
 * Renders the horizontal temperature chart for export: area fills are dropped, the text and cross
 * paints get fixed export sizes and black, and drawText draws period brackets. For each run of
 * consecutive entries sharing a non-empty period string, drawText converts the run's first point
 * and the entry after its end to pixels. If the label fits between them, it draws a white,
 * black-outlined bracket along the top of the content area, centres the label inside it, and adds
 * small arrows with guide lines pointing from the label to both ends. Bracket sizes come from the
 * pixel length of one x unit and of a y span of twice temperOffset.
 */
package com.bm.android.thermometer.module.curve.chartrender;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.TextUtils;

import com.bm.android.thermometer.module.curve.entry.TemperatureEntry;
import com.bm.android.thermometer.module.curve.special.temperature.horizontal.help.ChartPopupWindowHelper;
import com.bm.android.thermometer.module.curve.tools.BMICurveRenderHelper;
import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.renderer.BarLineScatterCandleBubbleRenderer;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class ExportTemperatureChartRenderer extends HorizonTemperatureChartRenderer {
    /**
     * Pixel widths are fixed from dp at class load: 1.5 dp for the bracket outline and 0.5 dp for
     * the guide lines.
     */
    private static final float TEXT_STROKE_WIDTH = Utils.convertDpToPixel(1.5f);
    private static final float GUIDE_LINE_WIDTH = Utils.convertDpToPixel(0.5f);
    /**
     * Reused paths for the bracket outline and the two arrows, each reset before use.
     */
    private Path strokePath = new Path();
    private Path leftArrowPath = new Path();
    private Path rightArrowPath = new Path();

    public ExportTemperatureChartRenderer(LineDataProvider chart, ChartAnimator animator,
                                          ViewPortHandler viewPortHandler, ChartPopupWindowHelper chartPopupWindowHelper,
                                          int roundType, int themeType) {

        super(chart, animator, viewPortHandler, chartPopupWindowHelper, roundType, themeType);
        this.setUnscramble(true);
        isExport = true;

    }

    @Override
    protected void initPaint() {
        // Base paints are set up first, then the text and cross paints are overridden for export.
        super.initPaint();
        resetExportPaintColor();
    }

    private void resetExportPaintColor() {
        textPaint.setTextSize(Utils.convertDpToPixel(10));
        textPaint.setStrokeWidth(TEXT_STROKE_WIDTH);
        crossPaint.setColor(Color.BLACK);
    }

    /**
     * Left empty so that exported temperature charts have no area fill.
     */
    @Override
    protected void drawLinearFill(Canvas c, ILineDataSet dataSet, Transformer trans,
                                  BarLineScatterCandleBubbleRenderer.XBounds bounds) {

    }

    @Override
    protected void drawText(Canvas c, ILineDataSet dataSet) {
        Transformer trans = mChart.getTransformer(dataSet.getAxisDependency());
        final float phaseY = mAnimator.getPhaseY();
        Canvas canvas;
        // Dashed data sets draw their brackets into the bitmap canvas rather than c.
        if (dataSet.isDashedLineEnabled()) {
            canvas = mBitmapCanvas;
        } else {
            canvas = c;
        }
        mXBounds.set(mChart, dataSet);
        // The first pass stores the pixel position of hookShowX/hookShowY for each visible entry
        // and remembers the index with the smallest shown y. Null entries leave zeros in values.
        float minY = Float.MAX_VALUE;
        int indexBeforeMinY = 0;
        float[] values = new float[(mXBounds.range + 1) * 2];
        for (int j = mXBounds.min, pos = 0; j <= mXBounds.range + mXBounds.min; j += 1, pos++) {
            TemperatureEntry entry = (TemperatureEntry) dataSet.getEntryForIndex(j);
            if (entry != null) {
                float y = hookShowY(entry.getY()) * phaseY;
                if (minY > y) {
                    minY = y;
                    indexBeforeMinY = j;
                }
                values[pos * 2] = hookShowX(entry.getX());
                values[pos * 2 + 1] = y;
            }
        }
        trans.pointValuesToPixel(values);

        // endY is the pixel y of that lowest entry.
        float endY = values[(indexBeforeMinY - mXBounds.min) * 2 + 1];
        float heightOffset = Utils.convertDpToPixel(30);
        float bottomHeight = mViewPortHandler.contentBottom();

        // positions holds the run start in [0],[1] and its end in [2],[3], first as chart values
        // and then as pixels after the transform.
        float[] positions = new float[4];

        String periodStr = null;
        for (int j = mXBounds.min; j <= mXBounds.range + mXBounds.min; j++) {
            TemperatureEntry entry = ((TemperatureEntry) dataSet.getEntryForIndex(j));

            if (entry != null) {
                if (!TextUtils.isEmpty(entry.getPeriod())) {
                    // The start is captured only while positions[0] and [1] are both 0, as they
                    // are on entry. periodStr and the text colour come from that first entry.
                    if (positions[0] == 0 && positions[1] == 0) {
                        periodStr = entry.getPeriod();
                        textPaint.setColor(entry.getColor());
                        entry.getCircleRadius();
                        positions[0] = entry.getX();
                        positions[1] = entry.getY() * phaseY;
                    }
                    // The last visible entry has no next entry, so it never closes a run.
                    if (j < mXBounds.max) {
                        TemperatureEntry nextTemperatureEntry = (TemperatureEntry) dataSet.getEntryForIndex(j + 1);
                        if (null == nextTemperatureEntry) {
                            break;
                        }
                        // A run closes when the next entry's period differs or the next entry is
                        // the last visible one, and its right end is that next entry. Example:
                        // periods A, A, B at indexes 0 to 2 give a bracket from entry 0 to entry
                        // 2.
                        if (!periodStr.equals(nextTemperatureEntry.getPeriod()) || j == mXBounds.max - 1) {
                            positions[2] = nextTemperatureEntry.getX();
                            positions[3] = nextTemperatureEntry.getY() * phaseY;

                            trans.pointValuesToPixel(positions);
                            // The run is skipped when its label is wider than the pixel gap
                            // between its ends.
                            if (textPaint.measureText(periodStr) > positions[2] - positions[0]) {
                                resetPoint(positions);
                                continue;
                            }
                            // A label made only of spaces gets no bracket but still resets
                            // positions.
                            if (!TextUtils.isEmpty(periodStr.trim())) {
                                float tempt0X = 0;
                                float tempt0Y = 0;
                                float tempt05X = 0;
                                float tempt05Y = 0;
                                //获取0度 和0.5度的相对坐标长度
                                float[] tempt0 = {0, 0};
                                // Transforming (0,0) and (1, 2·temperOffset·phaseY) and taking the
                                // differences gives pixel lengths that do not depend on the axis
                                // origin: mTriangleXLen for one x unit and mTriangleYLen for that
                                // y span.
                                float[] tempt05 = {1, temperOffset * 2 * phaseY};
                                trans.pointValuesToPixel(tempt0);
                                trans.pointValuesToPixel(tempt05);
                                tempt0X = tempt0[0];
                                tempt0Y = tempt0[1];
                                tempt05X = tempt05[0];
                                tempt05Y = tempt05[1];

                                float mTriangleXLen = Math.abs(tempt05X - tempt0X);//开口
                                float mTriangleYLen = Math.abs(tempt05Y - tempt0Y);//高
                                textPaint.setStrokeWidth(TEXT_STROKE_WIDTH);
                                float textLeft = positions[0] + TEXT_STROKE_WIDTH / 2;
                                float textRight = positions[2] - TEXT_STROKE_WIDTH / 2;
                                float textTop = mViewPortHandler.contentTop() + TEXT_STROKE_WIDTH / 2;
                                // The bracket band spans 2·mTriangleYLen below contentTop and is
                                // inset by half the stroke width, so the outline stays inside the
                                // band.
                                float bottomY = mViewPortHandler.contentTop() + 2 * mTriangleYLen + TEXT_STROKE_WIDTH;
                                // Outline: up the left side from bottomY, a quarter arc into the
                                // top edge, across the top, a quarter arc down the right side, and
                                // back to bottomY, leaving the bottom open. arcTo joins the
                                // current point to each arc start with a straight line.
                                strokePath.reset();
                                strokePath.moveTo(textLeft, bottomY);
                                strokePath.lineTo(textLeft, bottomY - mTriangleYLen);
                                RectF rectF = new RectF(textLeft, textTop,
                                        positions[0] + 2 * mTriangleXLen, bottomY);
                                strokePath.arcTo(rectF, 180, 90);

                                strokePath.lineTo(positions[0] + mTriangleXLen, textTop);
                                strokePath.lineTo(positions[2] - mTriangleXLen, textTop);
                                rectF = new RectF(positions[2] - 2 * mTriangleXLen, textTop,
                                        textRight, bottomY);
                                strokePath.arcTo(rectF, 270, 90);
                                strokePath.lineTo(textRight, mViewPortHandler.contentTop() + mTriangleYLen);
                                strokePath.lineTo(textRight, bottomY);

                                // The path is filled white first to cover what lies beneath, then
                                // stroked black along the same path.
                                textPaint.setColor(Color.WHITE);
                                textPaint.setStyle(Paint.Style.FILL);
                                canvas.drawPath(strokePath, textPaint);

                                textPaint.setColor(Color.BLACK);
                                textPaint.setStyle(Paint.Style.STROKE);
                                canvas.drawPath(strokePath, textPaint);

                                textPaint.setStyle(Paint.Style.FILL);
                                textPaint.setTypeface(Typeface.DEFAULT_BOLD);
                                float textLen = textPaint.measureText(periodStr);
                                // The label is bold and is placed by BMICurveRenderHelper within
                                // the band from contentTop to contentTop + 2·mTriangleYLen,
                                // between the run's ends. The typeface goes back to default
                                // afterwards.
                                BMICurveRenderHelper.drawText(canvas,
                                        (int) mViewPortHandler.contentTop(),
                                        (int) (mViewPortHandler.contentTop() + 2 * mTriangleYLen),
                                        (int) positions[0], (int) positions[2], textPaint, periodStr);
                                textPaint.setTypeface(Typeface.DEFAULT);
                                // space is the free width on each side of the label; a 200 px gap
                                // with a 60 px label leaves 70 px. Arrows are drawn only when
                                // space exceeds mTriangleXLen.
                                float space = (positions[2] - positions[0] - textLen) / 2f;
                                float arrowLen = Utils.convertDpToPixel(6);//引导线与文字之间的间距
                                if (space > mTriangleXLen) {
                                    float triangleWidth = Utils.convertDpToPixel(5);
                                    float triangleHeight = Utils.convertDpToPixel(5);
                                    // Arrows sit at the band's vertical middle.
                                    float center = mViewPortHandler.contentTop() + mTriangleYLen;
                                    textPaint.setStyle(Paint.Style.FILL);
                                    leftArrowPath.reset();
                                    // The left triangle points left with its tip on the run start
                                    // and is 5 dp wide and tall; the right one mirrors it on the
                                    // run end.
                                    leftArrowPath.moveTo(positions[0], center);
                                    leftArrowPath.lineTo(positions[0] + triangleWidth, center - triangleHeight / 2f);
                                    leftArrowPath.lineTo(positions[0] + triangleWidth, center + triangleHeight / 2f);
                                    leftArrowPath.close();
                                    canvas.drawPath(leftArrowPath, textPaint);

                                    rightArrowPath.reset();
                                    rightArrowPath.moveTo(positions[2] - triangleWidth, center - triangleHeight / 2f);
                                    rightArrowPath.lineTo(positions[2], center);
                                    rightArrowPath.lineTo(positions[2] - triangleWidth, center + triangleHeight / 2f);
                                    rightArrowPath.close();
                                    canvas.drawPath(rightArrowPath, textPaint);
                                    textPaint.setStyle(Paint.Style.STROKE);
                                    // Thin guide lines run from each triangle base to arrowLen
                                    // short of the label, ending at start + space − arrowLen on
                                    // the left.
                                    textPaint.setStrokeWidth(GUIDE_LINE_WIDTH);
                                    leftArrowPath.reset();
                                    leftArrowPath.moveTo(positions[0] + triangleWidth, center);
                                    leftArrowPath.lineTo(positions[0] + space - arrowLen, center);
                                    canvas.drawPath(leftArrowPath, textPaint);

                                    rightArrowPath.reset();
                                    rightArrowPath.moveTo(positions[2] - space + arrowLen, center);
                                    rightArrowPath.lineTo(positions[2] - triangleWidth, center);
                                    canvas.drawPath(rightArrowPath, textPaint);
                                }
                            }
                            // resetPoint is called after each closed run, whether drawn or not,
                            // before the next start is captured.
                            resetPoint(positions);
                        }
                    }
                }
            }
        }
    }

}
