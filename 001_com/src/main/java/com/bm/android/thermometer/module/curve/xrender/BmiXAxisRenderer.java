/*
 * Draws the BMI chart's X axis: vertical grid lines, a date row under the plot, and a
 * pregnancy-stage band under that. drawLabels maps axis entries to pixels and sizes a cell for
 * each label from the gap to the next one. It matches each label to a BmiEntry from entryList, and
 * for an entry flagged selected it draws highlight lines and clears the flag. After the loop it
 * notifies the chart when nothing was selected, then draws stage bands from pregnancyList. It
 * relies on the inherited chart, context and grid-width fields.
 */
package com.bm.android.thermometer.module.curve.xrender;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

import com.basic.util.CommonUtil;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.curve.base.ChartConstants;
import com.bm.android.thermometer.module.curve.chart.VerticalBMIChart;
import com.bm.android.thermometer.module.curve.chartrender.BmiCurveLineChartRenderer;
import com.bm.android.thermometer.module.curve.entry.BmiEntry;
import com.bm.android.thermometer.module.curve.tools.BMICurveRenderHelper;
import com.bm.android.thermometer.module.curve.tools.TemperatureHelper;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.utils.MPPointD;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.ArrayList;
import java.util.List;

public class BmiXAxisRenderer extends VerticalXAxisRenderWithBodyStatus {

    /**
     * Set when this drawLabels pass found a selected entry; reset after the label loop.
     */
    private boolean haaSelected;
    /**
     * Switches to fixed export colors and adds outlines to stage bands; nothing here clears it
     * once set.
     */
    private boolean isExport;
    /**
     * Every element matched to a label is cast to BmiEntry.
     */
    private List<Entry> entryList = new ArrayList<>();
    /**
     * Each entry's X is read as a pregnancy week and mapped to a pixel boundary for stage bands.
     */
    private List<Entry> pregnancyList = new ArrayList<>();
    /**
     * When false, the date row gets a full-width background and the first stage band starts at x =
     * 0; when true, stage bands stay within contentLeft and contentRight.
     */
    private boolean needCdBg;

    public BmiXAxisRenderer(ViewPortHandler viewPortHandler, XAxis xAxis, Transformer trans, boolean needCdBg) {
        super(viewPortHandler, xAxis, trans);
        this.needCdBg = needCdBg;
    }

    public void setDrawBodyStatus(boolean drawBodyStatus) {
        this.drawBodyStatus = drawBodyStatus;
    }

    public void setExport() {
        isExport = true;
    }

    public void setEntryList(List<Entry> entryList) {
        this.entryList = entryList;
    }

    public void setPregnancyList(List<Entry> pregnancyList) {
        this.pregnancyList = pregnancyList;
    }

    // 只画网格竖线
    @Override
    public void renderGridLines(Canvas c) {
        this.canvas = c;
        if (mXAxis.isDrawGridLinesEnabled() && mXAxis.isEnabled()) {
            // Saving before clipping lets restoreToCount drop the clip, so later axis drawing is
            // not confined to the grid rectangle.
            int clipRestoreCount = c.save();
            c.clipRect(getGridClippingRect());

            // The buffer is reallocated only when the entry count changes, e.g. 7 entries need 14
            // floats.
            if (mRenderGridLinesBuffer.length != mAxis.mEntryCount * 2) {
                mRenderGridLinesBuffer = new float[mXAxis.mEntryCount * 2];
            }
            float[] positions = mRenderGridLinesBuffer;

            for (int i = 0; i < positions.length; i += 2) {
                // pointValuesToPixel reads the array as (x, y) pairs, so each entry value fills
                // both slots of its pair.
                positions[i] = mXAxis.mEntries[i / 2];
                positions[i + 1] = mXAxis.mEntries[i / 2];
            }

            mTrans.pointValuesToPixel(positions);

            mGridPaint.setColor(mXAxis.getGridColor());
            mGridPaint.setStrokeWidth(mXAxis.getGridLineWidth());

            Path gridLinePath = mRenderGridLinesPath;
            gridLinePath.reset();

            for (int i = 0; i < positions.length; i += 2) {
                // 画竖线、表格的线
                drawGridLine(c, positions[i], positions[i + 1], gridLinePath);
            }

            c.restoreToCount(clipRestoreCount);
        }
    }

    /**
     * 轴在顶部时画顶部横线；轴在底部时只在左下角用网格画笔画一条起止点相同的路径
     */
    @Override
    public void renderAxisLine(Canvas c) {
        if (mXAxis.isDrawAxisLineEnabled() && mXAxis.isEnabled()) {
            mAxisLinePaint.setColor(mXAxis.getAxisLineColor());
            mAxisLinePaint.setStrokeWidth(mXAxis.getAxisLineWidth());

            // 顶部横线
            if (mXAxis.getPosition() == XAxis.XAxisPosition.TOP
                    || mXAxis.getPosition() == XAxis.XAxisPosition.TOP_INSIDE
                    || mXAxis.getPosition() == XAxis.XAxisPosition.BOTH_SIDED) {

                // BOTH_SIDED passes both position checks, so it gets this top line and the bottom
                // path below.
                c.drawLine(mViewPortHandler.contentLeft(), mViewPortHandler.contentTop(),
                        mViewPortHandler.contentRight(), mViewPortHandler.contentTop(), mAxisLinePaint);
            }

            // 底部
            if (mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM
                    || mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM_INSIDE
                    || mXAxis.getPosition() == XAxis.XAxisPosition.BOTH_SIDED) {

                Path gridLinePath = new Path();
                gridLinePath.moveTo(mViewPortHandler.contentLeft(), mViewPortHandler.contentBottom());
                gridLinePath.lineTo(mViewPortHandler.contentLeft(), mViewPortHandler.contentBottom());
                c.drawPath(gridLinePath, mGridPaint);
            }

        }
    }

    @Override
    protected void drawLabels(Canvas c, float pos, MPPointF anchor) {
        // 不需要CD背景时，先给日期区域画底色
        if (!needCdBg) {
            // Export uses a fixed color instead of the theme resource. The band spans from x = 0
            // to the full screen width and is FIRST_HEIGHT tall, starting FIST_TO_ZERO_DISTANCE
            // below the content bottom.
            Paint paint = new Paint();
            paint.setAntiAlias(true);
            if (isExport) {
                paint.setColor(Color.parseColor("#F4F6F9"));
            } else {
                paint.setColor(context.getResources().getColor(R.color.colorBackground));
            }
            float firstHeight = ChartConstants.Common.FIRST_HEIGHT;
            float bmiTop = mViewPortHandler.contentBottom() + ChartConstants.Common.FIST_TO_ZERO_DISTANCE;
            float bmiBottom = bmiTop + firstHeight;
            c.drawRect(0, bmiTop, CommonUtil.getDisplayScreenWidth(context), bmiBottom, paint);
        }

        // 开始画日期
        mAxisLabelPaint.setTypeface(mXAxis.getTypeface());
        mAxisLabelPaint.setTextSize(mXAxis.getTextSize());
        mAxisLabelPaint.setColor(mXAxis.getTextColor());

        float labelRotationAngleDegrees = mXAxis.getLabelRotationAngle();
        boolean centeringEnabled = mXAxis.isCenterAxisLabelsEnabled();

        // Only the even (x) slots are filled and read; the odd slots stay 0. With 5 entries the
        // array holds 10 floats.
        int labelCount = mXAxis.mEntryCount * 2;
        float[] gridPositions = new float[labelCount];
        for (int i = 0; i < gridPositions.length; i += 2) {
            // only fill x values
            if (centeringEnabled) {
                gridPositions[i] = mXAxis.mCenteredEntries[i / 2];
            } else {
                gridPositions[i] = mXAxis.mEntries[i / 2];
            }
        }

        mTrans.pointValuesToPixel(gridPositions);

        for (int i = 0; i < labelCount; i += 2) {
            float x = gridPositions[i];

            // The cell width is the pixel gap to the next label. For the last label, index i + 2
            // is past the end, so the access throws and gridWidth becomes 0, while
            // notZeroGridWidth keeps the previous gap. With labels at 100, 160 and 220 px, every
            // label, the last included, gets a 60 px cell. With only one label, the value left
            // from before is used.
            try {
                if (i >= labelCount) {
                    gridWidth = 0;
                }else {
                    gridWidth = gridPositions[i + 2] - gridPositions[i];
                    notZeroGridWidth = gridWidth;
                }
            } catch (IndexOutOfBoundsException e) {
                gridWidth = 0;
            }

            // Labels outside the visible X range are skipped entirely, so an off-screen selected
            // entry keeps its flag and gets no highlight.
            if (mViewPortHandler.isInBoundsX(x)) {
                IAxisValueFormatter formatter = mXAxis.getValueFormatter();
                // The formatter gets the raw entry value even when centering moves the label
                // position.
                String label = formatter.getFormattedValue(mXAxis.mEntries[i / 2], mXAxis);

                if (mXAxis.isAvoidFirstLastClippingEnabled()) {

                    // avoid clipping of the last
                    if (i / 2 == mXAxis.mEntryCount - 1 && mXAxis.mEntryCount > 1) {
                        float width = Utils.calcTextWidth(mAxisLabelPaint, label);
                        // The last label moves left by half its width only when it is wider than
                        // twice the right offset and would pass the chart width.
                        if (width > mViewPortHandler.offsetRight() * 2.0f
                                && x + width > mViewPortHandler.getChartWidth()) {
                            x -= width / 2f;
                        }
                    }
                }

                if (i < labelCount) {
                    // 选中的特殊处理
                    boolean selected = i < labelCount;
                    BmiEntry bmiEntry = null;
                    // Exact float equality in a linear scan: the first entry at this X wins, and
                    // bmiEntry stays null on a day with no data.
                    for (Entry entry : entryList) {
                        if (entry.getX() == mXAxis.mEntries[i / 2]) {
                            bmiEntry = (BmiEntry) entry;
                            break;
                        }
                    }

                    boolean isNoting = bmiEntry != null ? bmiEntry.isSelected() : false;
                    if (isNoting) {
                        // 清除选中状态，并画出该点的高亮线
                        bmiEntry.setSelected(false);
                        // The flag was just cleared, so the highlight is drawn on this pass only;
                        // later passes see the entry as unselected unless it is selected again.
                        haaSelected = true;

                        // Y is scaled by the animator's phaseY so the highlight matches the curve
                        // mid-animation. The chart's renderer must be a BmiCurveLineChartRenderer.
                        BmiCurveLineChartRenderer renderer = (BmiCurveLineChartRenderer) chart.getRenderer();
                        MPPointD position = chart.getTransformer(chart.getData()
                                        .getDataSetByIndex(0).getAxisDependency())
                                .getPixelForValues(bmiEntry.getX(), bmiEntry.getY() * renderer.getChartAnimator().getPhaseY());
                        renderer.drawHighlightLines(c, (float) position.x, (float) position.y, bmiEntry);
                    }

                    // Days after today, counted in days since 1970, use colorContent whatever the
                    // selection. A selected day up to today uses white_force, and other days use
                    // colorTitle. With today at 20000, label 20001 is colorContent and a selected
                    // 19999 is white_force.
                    int timeColor = bmiEntry != null ?
                            bmiEntry.getX() > TemperatureHelper.getDaysSince1970(System.currentTimeMillis()) ? context.getResources().getColor(R.color.colorContent)
                                    : isNoting && selected ? context.getResources().getColor(R.color.white_force) : context.getResources().getColor(R.color.colorTitle)
                            : mXAxis.mEntries[i / 2] > TemperatureHelper.getDaysSince1970(System.currentTimeMillis()) ? context.getResources().getColor(R.color.colorContent)
                            : context.getResources().getColor(R.color.colorTitle);

                    int cdColor = isNoting ? context.getResources().getColor(R.color.white) : context.getResources().getColor(R.color.colorContent);

                    // Export replaces both colors, the selected one included.
                    if (isExport) {
                        timeColor = context.getResources().getColor(R.color.textMainForce);
                        cdColor = context.getResources().getColor(R.color.textSecForce);
                    }

                    //画顶部的选中部分；画日期和底部数据部分

                    float cdPaintStartX = x - notZeroGridWidth / 2;
                    // The cell spans half a gap on each side of x: x = 160 with a 60 px gap gives
                    // 130 to 190.
                    float cdPaintEndX = x + notZeroGridWidth / 2;

                    float firstHeight = ChartConstants.Common.FIRST_HEIGHT;

                    // The second row, SECOND_HEIGHT tall, sits directly under the date row;
                    // drawPregnancyStatus fills the same rows.
                    float cdTimePaintStartY = mViewPortHandler.contentBottom() + ChartConstants.Common.FIST_TO_ZERO_DISTANCE;
                    float cdTimePaintEndY = cdTimePaintStartY + ChartConstants.Common.FIRST_HEIGHT;

                    float cdPaintStartY = cdTimePaintEndY;
                    float cdPaintEndY = cdPaintStartY + ChartConstants.Common.SECOND_HEIGHT;

                    // 画日期区域的背景
                    drawCdTimeBackground(isNoting && selected, c, cdTimePaintStartY, cdPaintStartX, cdTimePaintStartY + firstHeight, cdPaintEndX, ChartConstants.Common.FIRST_HEIGHT);
                    // i + 2 >= labelCount 时为最后一个
                    drawXLabel(selected, c, label, x, cdTimePaintStartY, cdTimePaintEndY, anchor, labelRotationAngleDegrees, timeColor, cdPaintStartY, cdPaintEndY, cdColor, i + 2 >= labelCount);

                }

            }
        }

        // 本次没有选中项时通知图表
        if (haaSelected) {
            // Resetting here makes the next pass decide again; the notify branch requires the
            // chart to be a VerticalBMIChart.
            haaSelected = false;
        } else {
            ((VerticalBMIChart) chart).onRealNotingSelected();
        }

        drawPregnancyStatus(c, context.getResources().getColor(R.color.textMain), pos);

    }

    /**
     * Draws only the date text in the timeStartY to timeEndY row, through the inherited drawLabel;
     * an empty string replaces the label when drawLabel is false.
     */
    private void drawXLabel(boolean drawLabel, Canvas c, String formattedLabel, float x, float timeStartY, float timeEndY, MPPointF anchor, float angleDegrees, int timeColor, float cdPaintStartY, float cdPaintEndY, int cdColor, boolean isLast) {
        // 只画日期
        drawLabel(c, drawLabel ? formattedLabel : "", x, timeStartY, timeEndY, anchor, angleDegrees, timeColor);
    }

    /**
     * Groups consecutive pregnancyList entries by stage and fills one colored band per run in the
     * row under the dates, with the stage name in it. positions[0] is read first, so an empty list
     * throws. With weeks 10, 12, 14 and 16, the stage changes at 14, so an early band runs from
     * 10's pixel (or 0) to 14's. At 16, the last entry, a middle band runs from 14's pixel to the
     * right edge.
     */
    private void drawPregnancyStatus(Canvas c, int textColor, float pos) {
        Paint paint = new Paint();
        paint.setColor(textColor);
        paint.setAntiAlias(true);
        paint.setTextSize(Utils.convertDpToPixel(9.0f));

        Paint paint2 = new Paint();
        paint2.setAntiAlias(true);
        paint2.setStyle(Paint.Style.FILL);
        int []colors = {
                context.getResources().getColor(R.color.pregnancy_early),
                context.getResources().getColor(R.color.pregnancy_middle),
                context.getResources().getColor(R.color.pregnancy_late)};
        if (isExport) {
            colors = new int[]{ Color.parseColor("#ECF0F5"), Color.parseColor("#E3E9F0"), Color.parseColor("#CED7DF")};
        }

        float[] positions = new float[pregnancyList.size() * 2];
        Transformer transformer = chart.getTransformer(chart.getData().getDataSetByIndex(0).getAxisDependency());
        for (int i = 0; i < pregnancyList.size(); i++) {
            positions[i * 2] = pregnancyList.get(i).getX();
            positions[i * 2 + 1] = 0;
        }
        transformer.pointValuesToPixel(positions);

        float before = positions[0];
        PregnancyStatusUtils.PregnancyStatus pregnancyStatus = null;
        int count = 0;
        float y1 = mViewPortHandler.contentBottom() + ChartConstants.Common.FIST_TO_ZERO_DISTANCE + ChartConstants.Common.FIRST_HEIGHT;
        float y2 = y1 +  ChartConstants.Common.SECOND_HEIGHT;
        for (int i = 0; i < pregnancyList.size(); i++) {
            int weeks = (int) pregnancyList.get(i).getX();
            PregnancyStatusUtils.PregnancyStatus pregnancyStatus1 = PregnancyStatusUtils.getPregnancyStatus(weeks);
            if (pregnancyStatus == null) {
                pregnancyStatus = pregnancyStatus1;
            } else if (pregnancyStatus.getLabel() != pregnancyStatus1.getLabel() || i == pregnancyList.size() - 1){
                // The text centers between the previous boundary and this entry's pixel, not
                // between the drawn left and right.
                float current = (positions[i * 2] + before) / 2;
                // Colors cycle by band count, so a fourth band reuses the first color.
                paint2.setColor(colors[count % colors.length]);

                float left;
                float right;
                if (count == 0 && !needCdBg) {
                    left = 0;
                    right = positions[i * 2];
                } else if (i == pregnancyList.size() - 1) {
                    left = before;
                    // The last band ends at contentRight with needCdBg; otherwise it ends at the
                    // wider of the chart width and the screen width.
                    right = needCdBg ? mViewPortHandler.contentRight() : Math.max(chart.getWidth(), CommonUtil.getDisplayScreenWidth(context));
                } else {// 中间段，需要时不超出contentLeft
                    left = needCdBg ? Math.max(mViewPortHandler.contentLeft(), before) : before;
                    right = positions[i * 2];
                }
                c.drawRect(left, y1, right, y2, paint2);
                if (isExport) {
                    // The outline is stroked, then fill style and the band color are restored for
                    // the next band.
                    paint2.setStyle(Paint.Style.STROKE);
                    paint2.setStrokeWidth(Utils.convertDpToPixel(0.5f));
                    int save = paint2.getColor();
                    paint2.setColor(Color.BLACK);
                    c.drawRect(left, y1, right, y2, paint2);
                    paint2.setStyle(Paint.Style.FILL);
                    paint2.setColor(save);
                    paint.setColor(context.getResources().getColor(R.color.textMainForce));
                }
                c.drawText(context.getString(pregnancyStatus.getLabel()), current, BMICurveRenderHelper.getBaseLine(paint, y1, y2), paint);
                // This entry's pixel becomes the next band's start, and count advances the color
                // cycle.
                before = positions[i * 2];
                pregnancyStatus = pregnancyStatus1;
                count++;
            }
        }

    }

    /**
     * The last non-zero label gap from the most recent drawLabels pass, the width each cell used.
     */
    public float getGridWidth() {
        return notZeroGridWidth;
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    @Override
    protected void computeAxisValues(float min, float max) {
        // min 四舍五入，max 向上取整
        super.computeAxisValues(Math.round(min), (float) Math.ceil(max));
    }

    /**
     * Boundary cases: week 13 is EARLY, 14 and 27 are MIDDLE, 28 is LATER, and negative weeks are
     * EARLY.
     */
    private static class PregnancyStatusUtils {
        // 按孕周划分：14 周前为早期，28 周前为中期，之后为晚期
        private static PregnancyStatus getPregnancyStatus(int weeks) {
            PregnancyStatus result;
            if (weeks < 14) {
                result = PregnancyStatus.EARLY;
            } else if (weeks < 28) {
                result = PregnancyStatus.MIDDLE;
            } else {
                result = PregnancyStatus.LATER;
            }
            return result;
        }

        private enum PregnancyStatus {
            EARLY(R.string.prenatal_test_early_stage),
            MIDDLE(R.string.prenatal_test_middle_stage),
            LATER(R.string.prenatal_test_late_stage);

            /**
             * A string resource id; drawPregnancyStatus compares ids to detect a stage change.
             */
            int label;

            PregnancyStatus(int label) {
                this.label = label;
            }

            public int getLabel() {
                return label;
            }

            /**
             * This changes the shared enum constant, so every later lookup of that stage sees the
             * new id.
             */
            public void setLabel(int label) {
                this.label = label;
            }
        }
    }

}
