/*
 * Renders overlaid temperature curves as a HorizonTemperatureChartRenderer with isOverlay set.
 * drawLinear draws each data set segment by segment, mapping x and y through hookShowX and
 * hookShowY, then shifts the segment left by errorDiff pixels; fill and value text are switched
 * off by empty overrides. drawCircles clips to the content width, computes the grid cell size once
 * into cpwHelper, and draws a cached bitmap for each marked entry, also shifted by errorDiff. When
 * isUnscramble is set, it also positions the high-temperature popup and draws numbered day labels
 * plus a horizontal and a vertical line from metaInfo. errorDiff is public and must be set before
 * drawing.
 */
package com.bm.android.thermometer.module.similar.curve.helper;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.basic.util.CommonUtil;
import com.bm.android.thermometer.bmtools.skin.SkinManager;
import com.bm.android.thermometer.module.curve.base.ChartConstants;
import com.bm.android.thermometer.module.curve.chartrender.HorizonTemperatureChartRenderer;
import com.bm.android.thermometer.module.curve.entry.BelvatixEntry;
import com.bm.android.thermometer.module.curve.special.temperature.horizontal.help.ChartPopupWindow;
import com.bm.android.thermometer.module.curve.special.temperature.horizontal.help.ChartPopupWindowHelper;
import com.bm.android.thermometer.module.curve.special.temperature.horizontal.help.ColorMakeMachine;
import com.bm.android.thermometer.module.curve.special.temperature.horizontal.help.PopupWindowTag;
import com.bm.android.thermometer.module.curve.tools.BMICurveRenderHelper;
import com.bm.android.thermometer.module.curve.tools.TemperatureHelper;
import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.renderer.BarLineScatterCandleBubbleRenderer;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.List;

public class OverlayCurveChartRender extends HorizonTemperatureChartRenderer {

    public OverlayCurveChartRender(LineDataProvider chart, ChartAnimator animator, ViewPortHandler
            viewPortHandler, ChartPopupWindowHelper cpwHelper, int theme, int colorPosition) {
        super(chart, animator, viewPortHandler, cpwHelper, theme, colorPosition);
        // Sets the inherited overlay flag after the parent constructor has run.
        isOverlay = true;
    }

    /**
     * 由于X轴有偏移，所以画好的曲线图应该往x移动
     */
    @Override
    protected void drawLinear(Canvas c, ILineDataSet dataSet) {

        int entryCount = dataSet.getEntryCount();

        final boolean isDrawSteppedEnabled = dataSet.isDrawSteppedEnabled();
        // Stepped mode draws two segments (horizontal, then vertical) per entry pair, so it needs
        // 4 points; plain mode needs 2.
        final int pointsPerEntryPair = isDrawSteppedEnabled ? 4 : 2;

        Transformer trans = mChart.getTransformer(dataSet.getAxisDependency());

        float phaseY = mAnimator.getPhaseY();

        mRenderPaint.setStyle(Paint.Style.STROKE);

        Canvas canvas = null;

        // if the data-set is dashed, draw on bitmap-canvas
        if (dataSet.isDashedLineEnabled()) {
            // Dashed data sets are drawn onto the bitmap canvas, all others directly onto c.
            canvas = mBitmapCanvas;
        } else
            canvas = c;

        mXBounds.set(mChart, dataSet);

        // drawLinearFill is overridden with an empty body below, so this call draws nothing.
        if (dataSet.isDrawFilledEnabled() && entryCount > 0) {
            drawLinearFill(c, dataSet, trans, mXBounds);
        }

        // drawText is also empty here, so no value labels are drawn.
        drawText(canvas, dataSet);

        // Grows the buffer when it is too small. In stepped mode a length of 8 or less becomes 16
        // floats, covering indices 0..7. In plain mode a length of 4 or less becomes 8.
        if (lineBuffer.length <= pointsPerEntryPair * 2)
            lineBuffer = new float[pointsPerEntryPair * 4];

        // Walks every entry, not only the visible range. The loop stops only when a next entry is
        // null or a start point lies past the right edge.
        for (int j = 0; j < dataSet.getEntryCount(); j++) {

            Entry e = dataSet.getEntryForIndex(j);

            if (e != null) {

                lineBuffer[0] = hookShowX(e.getX());
                lineBuffer[1] = hookShowY(e.getY()) * phaseY;

                // Below the last visible index the segment runs to the next entry. At or past that
                // index, the else branch below collapses it to a single point.
                if (j < mXBounds.max) {

                    Entry e2 = dataSet.getEntryForIndex(j + 1);

                    if (e2 == null)
                        break;

                    // Stepped: from (x1,y1) to (x2,y1), then from (x2,y1) to (x2,y2), with both y
                    // values scaled by the animation phase.
                    if (isDrawSteppedEnabled) {
                        lineBuffer[2] = hookShowX(e2.getX());
                        lineBuffer[3] = lineBuffer[1];
                        lineBuffer[4] = lineBuffer[2];
                        lineBuffer[5] = lineBuffer[3];
                        lineBuffer[6] = hookShowX(e2.getX());
                        lineBuffer[7] = hookShowY(e2.getY()) * phaseY;
                    } else {
                        lineBuffer[2] = hookShowX(e2.getX());
                        lineBuffer[3] = hookShowY(e2.getY()) * phaseY;
                    }
                } else {
                    lineBuffer[2] = lineBuffer[0];
                    lineBuffer[3] = lineBuffer[1];
                }

                // Converts the value coordinates into pixels in place.
                trans.pointValuesToPixel(lineBuffer);

                // Once a segment starts past the right edge of the viewport, no later entries of
                // this set are drawn.
                if (!mViewPortHandler.isInBoundsRight(lineBuffer[0]))
                    break;

                int color = getLineColor(dataSet, j);

                // The data set colour is passed through ColorMakeMachine, with the export flag,
                // before it is used.
                color = ColorMakeMachine.getLinkLineColor(context, color, isExport);

                mRenderPaint.setColor(color);

                //根据原始数据，判断是否画虚线
                BelvatixEntry temp = (BelvatixEntry) dataSet.getEntryForIndex(j);
                // Every entry must be a BelvatixEntry, or this cast throws; the entry decides
                // whether the line is dashed and sets the dashed width.
                boolean isDash = temp.isDashLine();
                float oldStroke = temp.getLineWidth();

                mRenderPaint.setPathEffect(isDash ? ChartConstants
                        .TemperatureCurve.DASH_LINE_PATH_EFFECT : null);
                // Saves the current width so it can be restored after drawing, keeping a per-entry
                // width from leaking into the next segment.
                float tempWidth = mRenderPaint.getStrokeWidth();

                if (isDash) {
                    mRenderPaint.setStrokeWidth(oldStroke);
                }

                // In export mode the width is always 1.5dp, overriding the dashed width set just
                // above.
                if (isExport) {
                    mRenderPaint.setStrokeWidth(Utils.convertDpToPixel(1.5f));
                }

                // The shift is applied after the pixel conversion, so errorDiff is in pixels; only
                // the x of points 0 and 1 is moved.
                lineBuffer[0] -= errorDiff;

                lineBuffer[2] -= errorDiff;

                // Draws 4 floats (one line) in plain mode or 8 floats (two lines) in stepped mode.
                canvas.drawLines(lineBuffer, 0, pointsPerEntryPair * 2, mRenderPaint);

                mRenderPaint.setStrokeWidth(tempWidth);
            }
        }

    }

    /**
     * Empty, so overlay curves show no value text.
     */
    @Override
    protected void drawText(Canvas c, ILineDataSet dataSet) {

    }

    /**
     * Pixel offset subtracted from the x of line endpoints and circle bitmaps; it is public and
     * set by the owner of the renderer.
     */
    public float errorDiff;

    /**
     * 由于X轴有偏移，所以画好的曲线图应该往x移动
     */
    @Override
    protected void drawCircles(Canvas c) {

        // Paired with restore at the end: the clip limits the width to the content area but keeps
        // the full canvas height.
        c.save();
        c.clipRect(mViewPortHandler.contentLeft(), 0, mViewPortHandler.contentRight(), c.getHeight());

        mRenderPaint.setStyle(Paint.Style.FILL);

        float phaseY = mAnimator.getPhaseY();

        circlesBuffer[0] = 0;
        circlesBuffer[1] = 0;

        List<ILineDataSet> dataSets = mChart.getLineData().getDataSets();

        int size = dataSets.size();

        for (int i = 0; i < size; i++) {

            ILineDataSet dataSet = dataSets.get(i);

            Transformer trans = mChart.getTransformer(dataSet.getAxisDependency());

            // Runs while the helper's grid height is still 0, and before the visibility check. It
            // maps (0,0) and (dayOffset*2, temperOffset*2*phaseY) to pixels. For example,
            // (100,500) and (140,470) store a width of 40 and a height of 30.
            if (cpwHelper.getGridHeight() == 0.0f) {
                /*
                  一个格子的宽高
				 */
                float[] pts0 = new float[]{0, 0};

                float[] pts1 = new float[]{dayOffset * 2, temperOffset * 2 * phaseY};

                trans.pointValuesToPixel(pts0);

                trans.pointValuesToPixel(pts1);

                cpwHelper.setGridWidth(Math.abs(pts0[0] - pts1[0]));

                cpwHelper.setGridHeight(Math.abs(pts0[1] - pts1[1]));

            }

            if (!dataSet.isVisible() || !dataSet.isDrawCirclesEnabled() || dataSet
                    .getEntryCount() == 0)
                continue;

            mCirclePaintInner.setColor(dataSet.getCircleHoleColor());

            mXBounds.set(mChart, dataSet);

            for (int j = 0; j < dataSet.getEntryCount(); j++) {

                // Entries are cast to BelvatixEntry; a null entry ends the loop for this set, and
                // entries without the circle flag are skipped.
                BelvatixEntry e = (BelvatixEntry) dataSet.getEntryForIndex(j);

                if (e == null)
                    break;

                if (!e.isDrawCircleEnabled())
                    continue;

                circlesBuffer[0] = hookShowX(e.getX());
                circlesBuffer[1] = hookShowY(e.getY()) * phaseY;

                trans.pointValuesToPixel(circlesBuffer);

                // The bitmap comes from imageCache for the current skin theme. When it is null
                // nothing is drawn, but the popup logic below still runs.
                imageCache.fillBitmap(e);

                Bitmap bitmap = imageCache.getBitmap(e, SkinManager.getInstance().getAppTheme()
                        .getThemeType());

                // Centres the bitmap on the point, then shifts it left by errorDiff pixels.
                if (bitmap != null)
                    c.drawBitmap(bitmap, circlesBuffer[0] - errorDiff - bitmap.getWidth() / 2,
                            circlesBuffer[1] - bitmap.getHeight() / 2, new Paint());

                /**
                 * 高温提示框则统一在排卵日前三高温的第一个数据点画出，提示其位于圆圈
                 * 的最右方，没圆圈检查是否为高温数据点，有则箭头指向相应圈圈附近
                 * 现在的高温日期则以最高温度来决定，
                 */
                if (isUnscramble) {

                    // Converts the entry's x, taken as a day count, into milliseconds to compare
                    // with highTemperMillis.
                    long currentMillis = TemperatureHelper.getTimeInMillisByDays((long) hookShowX(e.getX()));

                    // With no high-temperature day (0), the popup is marked not normal and
                    // centred. Its bottom is set at contentTop plus six times the pixel height of
                    // one temperOffset*2 step.
                    if (highTemperMillis == 0) {

                        ChartPopupWindow cpw = cpwHelper.lookupCpwByTag(PopupWindowTag.HIGH_TEM.value());

                        float[] ptNormal = new float[]{0, 0};
                        float[] ptHigh = new float[]{0, temperOffset * 2 * phaseY};

                        trans.pointValuesToPixel(ptNormal);
                        trans.pointValuesToPixel(ptHigh);

                        cpw.getTag().setNormal(false);

                        cpw.setOrientation(ChartPopupWindow.Orientation.MIDDLE);

                        if (isExport)
                            cpw.setCenter((mViewPortHandler.contentLeft() + mViewPortHandler
                                    .contentRight()) / 2f);
                        else
                            cpw.setCenter(CommonUtil.getDisplayScreenWidth(context) / 2);

                        cpw.setBottom(mViewPortHandler.contentTop() + Math.abs(ptHigh[1] -
                                ptNormal[1]) * 6);

                    } else {
                        ChartPopupWindow cpw = cpwHelper.lookupCpwByTag(PopupWindowTag.HIGH_TEM.value());

                        cpw.getTag().setNormal(true);
                    }

                    // Only the entry whose day equals highTemperMillis positions the popup and
                    // draws the labels and lines.
                    if (metaInfo != null && highTemperMillis == currentMillis) {

                        ChartPopupWindow cpw = cpwHelper.lookupCpwByTag(PopupWindowTag.HIGH_TEM.value());

                        int placeHolderNumber = metaInfo.getNfpTempHigherDays().size();

                        cpw.setPlaceholderNumber(placeHolderNumber);

                        // Export always uses RIGHT. Otherwise LEFT is chosen when the chart's x
                        // max exceeds the index j by more than 6; for example, a max of 30 with j
                        // of 20 gives 10, so LEFT.
                        if (isExport)
                            cpw.setOrientation(ChartPopupWindow.Orientation.RIGHT);
                        else if ((mChart.getXChartMax() - j) > 6)
                            cpw.setOrientation(ChartPopupWindow.Orientation.LEFT);
                        else
                            cpw.setOrientation(ChartPopupWindow.Orientation.RIGHT);

                        float max = e.getY();

                        // Scans last-first+1 entries from j on for the highest y. For example,
                        // first 12 and last 14 scan j..j+2; indices past the end are skipped by
                        // the empty catch.
                        int last = metaInfo.getNfpTempHigherDays().get(metaInfo
                                .getNfpTempHigherDays().size() - 1);
                        int first = metaInfo.getNfpTempHigherDays().get(0);

                        // 获取三前高温里面的最大值
                        for (int k = 0, len = last - first + 1; k < len; k++) {
                            try {
                                BelvatixEntry old = (BelvatixEntry) dataSet.getEntryForIndex(j + k);
                                if (old != null)
                                    max = Math.max(max, old.getY());
                            } catch (IndexOutOfBoundsException ex) {
                            }
                        }

                        // 绘制提示狂的位置
                        circlesBuffer[0] = hookShowX(e.getX());
                        // The popup anchor sits one temperOffset*2 step above max, snapped by
                        // getCellY.
                        circlesBuffer[1] = getCellY(hookShowY(max + temperOffset * 2)) * phaseY;

                        trans.pointValuesToPixel(circlesBuffer);

                        int preCount = metaInfo.getNfpTempHigherDays().size();

                        float lineLowPoint = e.getY();

                        this.crossPaint.setStyle(Paint.Style.STROKE);

                        // last1 is the first lower day and last2 the last. The loop walks
                        // last1-last2+1 entries backwards from j to find the lowest y; unlike the
                        // loop above, no exception is caught here.
                        int last1 = metaInfo.getNfpTempLowerDays().get(0);
                        int last2 = metaInfo.getNfpTempLowerDays().get(metaInfo
                                .getNfpTempLowerDays().size() - 1);

                        for (int k = 0, len = last1 - last2 + 1; k < len; k++) {
                            BelvatixEntry ccc = (BelvatixEntry) dataSet.getEntryForIndex(j - k);
                            lineLowPoint = Math.min(ccc.getY(), lineLowPoint);
                        }

                        // Steps back from j by the number of higher days. For example, j 15 with 3
                        // days gives 12, and centerX is the midpoint of the x of entries 12 and
                        // 13.
                        int riseIndex = j - preCount;

                        BelvatixEntry high1 = (BelvatixEntry) dataSet.getEntryForIndex(riseIndex +
                                1);
                        BelvatixEntry high2 = (BelvatixEntry) dataSet.getEntryForIndex(riseIndex);

                        float centerX = (high1.getX() + high2.getX()) / 2;

                        float[] centerLow = new float[2];

                        float[] centerHigh = new float[2];

                        centerLow[0] = hookShowX(centerX);
                        centerLow[1] = getFloorY(hookShowY(lineLowPoint)) * phaseY;
                        centerHigh[0] = hookShowX(centerX);
                        float cellY = getCellY(hookShowY(max + temperOffset * 2));
                        centerHigh[1] = cellY * phaseY;

                        trans.pointValuesToPixel(centerLow);
                        trans.pointValuesToPixel(centerHigh);
                        this.crossPaint.setStyle(Paint.Style.FILL);
                        // A point at high1's x, one temperOffset*2 step below cellY, used to
                        // measure the cell size in pixels.
                        float[] eBase = new float[]{
                                hookShowX(high1.getX()), (cellY - temperOffset * 2) * phaseY
                        };

                        trans.pointValuesToPixel(eBase);

                        // dx is twice the horizontal pixel distance from the midpoint to high1;
                        // for example, 110 and 120 give a dx of 20. dy is the pixel height of one
                        // step.
                        float dx = (eBase[0] - centerLow[0]) * 2;

                        float dy = eBase[1] - centerHigh[1];

                        // The popup's bottom sits half a cell above the anchor point.
                        cpw.setBottom(circlesBuffer[1] - dy / 2);

                        float left = circlesBuffer[0];
                        float half = dx / 2;
                        float cy0 = centerHigh[1];
                        float cy1 = cy0 + dy;
                        float cx0 = circlesBuffer[0] - half;

                        // Numbers the higher days 1..n in dx-wide boxes between cy0 and cy1. For
                        // example, first 12, days [12,13,14], cx0 100 and dx 20 give boxes
                        // starting at 100, 120 and 140.
                        for (int k = 0; k < metaInfo.getNfpTempHigherDays().size(); k++) {
                            float cx = cx0 + (metaInfo.getNfpTempHigherDays().get(k) - first) *
                                    dx;
                            BMICurveRenderHelper.drawText(c, (int) cy0, (int) cy1, (int) cx,
                                    (int) (cx + dx), this.crossPaint, k + 1 + "");
                        }

                        float[] ptLow = new float[]{
                                hookShowX(high1.getX()),
                                getFloorY(hookShowY(lineLowPoint)) * phaseY
                        };

                        trans.pointValuesToPixel(ptLow);
                        float cy00 = centerLow[1];
                        float cy01 = cy00 - dy;
                        // Places the first lower day relative to the first higher day; for
                        // example, cx0 100, higher day 12, lower day 10 and dx 20 give 60.
                        float lowX = cx0 - (metaInfo.getNfpTempHigherDays().get(0)
                                - (int) metaInfo.getNfpTempLowerDays().get(0)) * dx;

                        // Each lower day sits at lowX minus (first lower day - day)*dx; days 10,
                        // 9, 8 give 60, 40, 20. They are labelled 1..n in the band one dy above
                        // centerLow.
                        for (int k = 0; k < metaInfo.getNfpTempLowerDays().size(); k++) {
                            int ukey = metaInfo.getNfpTempLowerDays().get(k);
                            float cx = lowX - ((int) metaInfo.getNfpTempLowerDays().get(0) -
                                    ukey) * dx;
                            BMICurveRenderHelper.drawText(c, (int) cy01, (int) cy00, (int) cx,
                                    (int) (cx + dx), this.crossPaint, k + 1 + "");
                        }

                        // The result is higher-day count + rise day - last lower day + 2; for
                        // example, 3 + 12 - 8 + 2 = 9. It sets the x of ptPl, of which only the y
                        // is used below.
                        int lineCount = metaInfo.getNfpTempHigherDays().size()
                                + metaInfo.getNfpTempRiseDay();

                        int latestLowLastIndex = metaInfo.getNfpTempLowerDays().get(metaInfo
                                .getNfpTempLowerDays().size() - 1);

                        lineCount = lineCount - latestLowLastIndex + 2;

                        // A vertical line drawn between the end of the first lower box (lowX+dx)
                        // and the start of the higher boxes (cx0), running from the low level to
                        // the high level.
                        float fc = (lowX + dx + cx0) / 2;

                        c.drawLine(fc, centerLow[1], fc, centerHigh[1], this.crossPaint);

                        float pointX = e.getX() - lineCount;

                        float[] ptPl = new float[]{
                                pointX, highTemperatureY * phaseY
                        };

                        trans.pointValuesToPixel(ptPl);

                        // 绘制排卵线
                        float cy11 = ptPl[1];
                        // A horizontal line at the highTemperatureY level, running from the
                        // leftmost lower box to the right edge of the last higher box.
                        float cx10 = lowX - (last1 - last2) * dx;
                        float cx11 = cx0 + (last - first + 1) * dx;
                        c.drawLine(cx10, cy11, cx11, cy11, this.crossPaint);
                        // Attaches the popup to the right end of that line: LEFT sets its left
                        // edge, and RIGHT sets its right edge half a cell back.
                        if (cpw.getOrientation() == ChartPopupWindow.Orientation.LEFT) {
                            if (!isExport)
                                cpw.setLeft(cx11);
                            else
                                cpw.setLeft(cx11 - half);
                        } else if (cpw.getOrientation() == ChartPopupWindow.Orientation.RIGHT)
                            cpw.setRight(cx11 - half);

                        // 解决dialog现在右边超出屏幕
                        if (isExport)
                            if (cpw.getOrientation() == ChartPopupWindow.Orientation.RIGHT) {

                                // In export mode, a popup that would cross the content edge on its
                                // side gets orientation UNKNOWN.
                                if (cpw.getRight() > mViewPortHandler.contentRight())
                                    cpw.setOrientation(ChartPopupWindow.Orientation.UNKNOWN);

                            } else {
                                if (cpw.getOrientation() == ChartPopupWindow.Orientation.LEFT) {
                                    if (cpw.getLeft() < mViewPortHandler.contentLeft())
                                        cpw.setOrientation(ChartPopupWindow.Orientation.UNKNOWN);
                                }
                            }
                    }
                }

            }

        }

        c.restore();

    }

    /**
     * Empty, so overlay curves are never filled.
     */
    @Override
    protected void drawLinearFill(Canvas c, ILineDataSet dataSet, Transformer trans,
                                  BarLineScatterCandleBubbleRenderer.XBounds bounds) {

    }
}
