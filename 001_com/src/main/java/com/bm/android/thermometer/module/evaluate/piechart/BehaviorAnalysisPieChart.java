/*
 * Draws a three-part pie chart of safe, easy-pregnancy and high-pregnancy record counts on the
 * MPAndroidChart PieChart, using a custom renderer and an optional tinted image at the centre.
 * Callers pass the counts and an image resource id to setData. It either builds labelled, coloured
 * entries from the non-zero counts or, when all counts are zero, marks the chart empty. The
 * isEmpty flag and centerBitmapSourceId written there are read by onDraw, which paints either a
 * placeholder ring or the slices, then a white centre disc, then the image.
 */
package com.bm.android.thermometer.module.evaluate.piechart;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.basic.util.CommonUtil;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.utils.SkinUtil;
import com.bm.android.thermometer.analysis.score.piechart.BehaviorAnalysisPieChartRender;
import com.bm.android.thermometer.analysis.score.piechart.BehaviorAnalysisPieDataSet;
import com.bm.android.thermometer.analysis.score.piechart.BehaviorAnalysisPieEntry;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.ArrayList;

public class BehaviorAnalysisPieChart extends PieChart {
    /**
     * Set by setData when the three counts sum to zero; onDraw then skips the library drawing
     * entirely.
     */
    private boolean isEmpty;
    /**
     * Created lazily on the first onDraw and reused for both circles, with its colour reset before
     * each one.
     */
    private Paint paint;
    // 空图时最大圆半径
    private float bigCircleRadius = 69;
    // 空图时最小圆半径
    private float holeCircleRadius = 38;
    private Paint centerDrawablePaint = new Paint();
    /**
     * Resource id of the centre image; a value of 0 or below means no image is drawn.
     */
    private int centerBitmapSourceId;

    public BehaviorAnalysisPieChart(Context context) {
        super(context);
        initProperty();
    }

    public BehaviorAnalysisPieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        initProperty();
    }

    public BehaviorAnalysisPieChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initProperty();
    }

    /**
     * Called by every constructor so all three inflation paths configure the chart the same way.
     * The library hole is set to radius 0 because onDraw paints its own white centre disc instead.
     */
    private void initProperty() {
        // 关闭惯性
        setDragDecelerationEnabled(false);
        // 禁止旋转 
        setRotationEnabled(false);
        // 不显示说明文本
        getDescription().setEnabled(false);
        // 空心
        setHoleColor(getContext().getResources().getColor(R.color.white));
        // 不显示中间圆环
        setHoleRadius(0);
        // 不显示中间透明圆半径
        setTransparentCircleRadius(0);
        // 不显示图例
        getLegend().setEnabled(false);
        // 自定义绘图管理类
        setRenderer(new BehaviorAnalysisPieChartRender(this, getAnimator(), getViewPortHandler()));
        // 关闭点击高亮
        setHighlightPerTapEnabled(false);
    }

    public void setData(int safeCount, int easyPregnancyCount, int highPregnancyCount, int centerBmpId) {
        this.centerBitmapSourceId = centerBmpId;
        // 计算总记录数
        int totalCount = safeCount + easyPregnancyCount + highPregnancyCount;
        BehaviorAnalysisPieDataSet dataSet;
        if (totalCount == 0) {
            // 如果没有数据 则设置为空 在onDraw中再绘制
            this.isEmpty = true;
            invalidate();
            return;
        } else {
            isEmpty = false;
        }
        // 安全期比例 百分比表示
        int safePercent = (int) (safeCount * 1.0 / totalCount * 100);
        // 易孕期比例 百分比表示
        int easyPregnancyPercent = (int) (easyPregnancyCount * 1.0 / totalCount * 100);
        // 排卵日比例 百分比表示
        int highPregnancyPercent = (int) (highPregnancyCount * 1.0 / totalCount * 100);

        ArrayList<PieEntry> yVals1 = new ArrayList<PieEntry>();
        String easyPregnancy = getResources().getString(R.string.analysis_sex_content1_1);
        String countInMonth = getResources().getString(R.string.analysis_sex_content1_3);
        String safePeriod = getResources().getString(R.string.analysis_sex_content1_2);

        // Only non-zero counts become entries, so no zero-width slice exists. Entries are added
        // high, easy, then safe, and each carries its own radius value and colour.
        if (highPregnancyCount > 0) {
            // The label formats the percent first and the count second as strings into the
            // resource text, and the value formatter below shows that label.
            BehaviorAnalysisPieEntry pieEntry = new BehaviorAnalysisPieEntry(highPregnancyCount,
                    String.format(safePeriod, String.valueOf(highPregnancyPercent), String.valueOf(highPregnancyCount)));
            pieEntry.setPieRadius(55);
            pieEntry.setEntryColor(SkinUtil.getColor(getContext(), R.color.colorSafePeriod1));
            yVals1.add(pieEntry);
        }
        if (easyPregnancyCount > 0) {
            BehaviorAnalysisPieEntry pieEntry = new BehaviorAnalysisPieEntry(easyPregnancyCount,
                    String.format(countInMonth, String.valueOf(easyPregnancyPercent), String.valueOf(easyPregnancyCount)));
            pieEntry.setPieRadius(62);
            pieEntry.setEntryColor(SkinUtil.getColor(getContext(), R.color.colorPregnancy));
            yVals1.add(pieEntry);
        }
        if (safeCount > 0) {
            BehaviorAnalysisPieEntry pieEntry = new BehaviorAnalysisPieEntry(safeCount,
                    String.format(easyPregnancy, String.valueOf(safePercent), String.valueOf(safeCount)));
            pieEntry.setPieRadius(69);
            pieEntry.setEntryColor(SkinUtil.getColor(getContext(), R.color.colorOvulationDay));
            yVals1.add(pieEntry);
        }

        dataSet = new BehaviorAnalysisPieDataSet(yVals1, "");

        // The entry radii 55, 62 and 69 are all set no larger than this data-set radius of 69.
        dataSet.setDataRadius(69);
        dataSet.setValueLinePart1Length(0.1F);
        dataSet.setValueLinePart2Length(0.2F);
        dataSet.setSliceSpace(0);
        dataSet.setValueLinePart1OffsetPercentage(40);
        // 设置线形图的所在位置 OUTSIDE_SLICE为线形图从Slice层开始  INSIDE_SLICE 线形图在Slice中
        dataSet.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);
        PieData data = new PieData(dataSet);
        data.setValueTextColor(getResources().getColor(R.color.colorTitle));
        // Slice values are shown as the entry labels built above. The cast holds because every
        // entry added to yVals1 is a BehaviorAnalysisPieEntry.
        data.setValueFormatter(new IValueFormatter() {
            @Override
            public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                BehaviorAnalysisPieEntry pieEntry = (BehaviorAnalysisPieEntry) entry;
                return pieEntry.getLabel();
            }
        });
        data.setValueTextSize(11f);
        setData(data);

        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (paint == null) {
            paint = new Paint();
            paint.setAntiAlias(true);
            paint.setStyle(Paint.Style.FILL);
        }
        // Order matters: the slices are drawn first, then the white disc covers their centre, then
        // the image sits on top of both.
        if (isEmpty) {
            drawEmptyCircle(canvas, true);
        } else {
            super.onDraw(canvas);
            drawEmptyCircle(canvas, false);
        }
        drawCenterBitmap(canvas);
    }

    /**
     * 绘制空心减去的圆形,当无数据时同时绘制默认背景圆
     *
     * @param canvas  画布
     * @param isEmpty 是否绘制背景大圆
     */
    private void drawEmptyCircle(Canvas canvas, boolean isEmpty) {
        paint.setColor(getContext().getResources().getColor(R.color.background2));
        RectF circleBox = getCircleBox();
        // If the circle box reports a centre of 0 on an axis, the canvas midpoint on that axis is
        // used instead.
        float centerX = circleBox.centerX() == 0 ? (canvas.getWidth() / 2) : circleBox.centerX();
        float centerY = circleBox.centerY() == 0 ? (canvas.getHeight() / 2) : circleBox.centerY();
        // Only the empty state gets the 69dp background disc. That radius matches the largest
        // entry radius, so the placeholder has the size of a full chart.
        if (isEmpty) {
            canvas.drawCircle(centerX, centerY, CommonUtil.dpToPx(bigCircleRadius), paint);
        }
        paint.setColor(getContext().getResources().getColor(R.color.white));
        // Drawn in both states. The 38dp white disc forms the visible hole in the middle.
        canvas.drawCircle(centerX, centerY, CommonUtil.dpToPx(holeCircleRadius), paint);
    }

    /**
     * 绘制中间的图像
     *
     * @param canvas 画布
     */
    private void drawCenterBitmap(Canvas canvas) {
        RectF circleBox = getCircleBox();
        float centerX = circleBox.centerX() == 0 ? (canvas.getWidth() / 2) : circleBox.centerX();
        float centerY = circleBox.centerY() == 0 ? (canvas.getHeight() / 2) : circleBox.centerY();
        // The resource is decoded on every draw, and a null decode result simply leaves the centre
        // blank.
        if (centerBitmapSourceId > 0) {
            Bitmap centerBitmap = BitmapFactory.decodeResource(getResources(), centerBitmapSourceId);
            if (centerBitmap != null) {
                // Subtracting half the bitmap's width and height (integer halves) centres the
                // image on the chart centre.
                float left = centerX - (centerBitmap.getWidth() / 2);
                float top = centerY - (centerBitmap.getHeight() / 2);
                // The shared paint is given a tint derived from the main colour before each draw.
                SkinUtil.setTintTargetColorPaint(getContext(), R.color.main, centerDrawablePaint);
                canvas.drawBitmap(centerBitmap, left, top, centerDrawablePaint);
            }
        }
    }


}
