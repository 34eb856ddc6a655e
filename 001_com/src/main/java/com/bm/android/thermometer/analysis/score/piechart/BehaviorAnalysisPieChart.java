/*
 * Draws a pie chart of three counts (pleasure, sadness, anger), with a white center hole and an
 * optional icon in the middle. setData turns the counts into custom entries, each with its own
 * radius, color and text label, and wraps them in a custom data set; a custom renderer is
 * installed during construction. onDraw then either paints a plain grey disc when every count is
 * zero, or lets the library draw the slices. In both cases it paints the white hole and the center
 * icon on top, in that order.
 */
package com.bm.android.thermometer.analysis.score.piechart;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.base.libs.R;
import com.basic.util.CommonUtil;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.ArrayList;

public class BehaviorAnalysisPieChart extends PieChart {
    /** 空心外圆的半径、内圆的半径 */
    private float bigCircleRadius = 69f, holeCircleRadius = 38f;
    /** 空心圆使用的画笔 */
    private Paint paint;
    /** 空图是否为空 */
    private boolean isEmpty;
    /** 中心图标图片资源ID */
    private int centerBitmapSourceId;
    /** 中心图标样式 */
    private Paint centerDrawablePaint = new Paint();

    public BehaviorAnalysisPieChart(Context context) {
        super(context);
        // Every constructor ends here, so each way of inflating the view gets the same renderer
        // and flags.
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

    /*
     * 初始化属性
     */
    private void initProperty() {
        setDragDecelerationEnabled(false);
        setRotationEnabled(false);
        getDescription().setEnabled(false);
        setHoleColor(getContext().getResources().getColor(R.color.white));
        // The library's own hole is switched off; drawEmptyCircle paints the white hole by hand at
        // holeCircleRadius.
        setHoleRadius(0);
        setTransparentCircleRadius(0);
        getLegend().setEnabled(false);
        // The custom renderer replaces the default one and is given the chart's own animator and
        // viewport handler.
        setRenderer(new BehaviorAnalysisPieChartRender(this, getAnimator(), getViewPortHandler()));
        setHighlightPerTapEnabled(false);
    }

    /**
     * 设置饼图的数据
     */
    public void setData(int pleasure, int sadness, int anger, int drawableResourceId) {
        this.centerBitmapSourceId = drawableResourceId;
        // Percentages are truncated, not rounded, so they need not add up to 100. For example,
        // counts 1, 1, 1 give sum 3 and each slice shows 33.
        int sum = pleasure + sadness + anger;
        // 如果均被设置为0，则是空图
        if (sum == 0) {
            isEmpty = true;
            invalidate();
            // Returns without handing new PieData to the chart. onDraw skips the library drawing
            // while isEmpty is set, so any older data is not shown.
            return;
        }
        isEmpty = false;
        int percentPleasure = (int) ((pleasure * 1.0d / sum) * 100);
        int percentSadness = (int) ((sadness * 1.0d / sum) * 100);
        int percentAnger = (int) ((anger * 1.0d / sum) * 100);

        ArrayList<PieEntry> entries = new ArrayList<>();

        String angerString = getResources().getString(com.base.strings.femometer.R.string.analysis_sex_content1_1);
        String sadnessString = getResources().getString(com.base.strings.femometer.R.string.analysis_sex_content1_3);
        String pleasureString = getResources().getString(com.base.strings.femometer.R.string.analysis_sex_content1_2);

        // Only positive counts become slices, so a zero category gets no slice and no label.
        // Slices are added in the order anger, sadness, pleasure.
        if (anger > 0) {
            BehaviorAnalysisPieEntry entry1 = new BehaviorAnalysisPieEntry(anger,
                    String.format(pleasureString, String.valueOf(percentAnger), String.valueOf(anger)));
            // Each slice gets its own radius value (55, 62 or 69), which goes to the entry
            // together with the color.
            entry1.setPieRadius(55);
            entry1.setEntryColor(Color.parseColor("#F9ADB0"));
            entries.add(entry1);
        }

        if (sadness > 0) {
            BehaviorAnalysisPieEntry entry2 = new BehaviorAnalysisPieEntry(sadness, String.format(sadnessString,
                    String.valueOf(percentSadness), String.valueOf(sadness)));
            entry2.setPieRadius(62);
            entry2.setEntryColor(Color.parseColor("#B5E5DA"));
            entries.add(entry2);
        }

        if (pleasure > 0) {
            BehaviorAnalysisPieEntry entry3 = new BehaviorAnalysisPieEntry(pleasure,
                    String.format(angerString, String.valueOf(percentPleasure), String.valueOf(pleasure)));
            entry3.setPieRadius(69);
            entry3.setEntryColor(Color.parseColor("#A2CCDC"));
            entries.add(entry3);
        }

        BehaviorAnalysisPieDataSet dataSet = new BehaviorAnalysisPieDataSet(entries, "");
        // The data set gets the outer radius, 69, which is the same as the largest slice radius.
        dataSet.setDataRadius(this.bigCircleRadius);
        dataSet.setValueLinePart1Length(0.1f);
        dataSet.setValueLinePart2Length(0.2f);
        dataSet.setSliceSpace(0f);
        dataSet.setValueLinePart1OffsetPercentage(40f);
        dataSet.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);

        PieData data = new PieData(dataSet);
        data.setValueTextColor(getResources().getColor(R.color.colorTitle));
        data.setValueFormatter(new IValueFormatter() {

            @Override
            public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {

                // The cast holds because every entry added above is a BehaviorAnalysisPieEntry.
                // The shown text is the entry's formatted label, not the raw value.
                return ((BehaviorAnalysisPieEntry) entry).getLabel();
            }
        });
        data.setValueTextSize(11f);

        setData(data);
        invalidate();
    }

    /**
     * 重写方法，增加绘制空饼图
     */
    @Override
    protected void onDraw(Canvas canvas) {
        // The paint is created lazily on the first draw and then reused; both drawing helpers
        // depend on it already existing.
        if (paint == null) {
            paint = new Paint();
            paint.setAntiAlias(true);
            paint.setStyle(Paint.Style.FILL);
        }

        if (isEmpty) {
            drawEmptyCircle(canvas, true);
        } else {
            // The order matters: slices first, then the white hole over their centers, then the
            // icon above the hole.
            super.onDraw(canvas);
            drawEmptyCircle(canvas, false);
        }
        drawCenterBitmap(canvas);
    }

    /*
     * 绘制空心圆
     */
    private void drawEmptyCircle(Canvas canvas, boolean isEmpty) {
        // 绘制大圆
        paint.setColor(getContext().getResources().getColor(R.color.background2));
        RectF rectF = getCircleBox();
        float centerX, centerY;
        // When the circle box has a zero center, for example before the chart has laid out any
        // data, the canvas center is used instead. getWidth() / 2 is integer division, so a width
        // of 301 gives 150.
        if (rectF.centerX() == 0) {
            centerX = canvas.getWidth() / 2;
        } else {
            centerX = rectF.centerX();
        }
        if (rectF.centerY() == 0) {
            centerY = canvas.getHeight() / 2;
        } else {
            centerY = rectF.centerY();
        }
        // 空图看外圈，非空图不需要绘制
        if (isEmpty) {
            // The grey outer disc appears only for the empty chart; with data, the slices fill
            // that area.
            canvas.drawCircle(centerX, centerY, CommonUtil.dpToPx(this.bigCircleRadius), paint);
        }
        // 绘制小圆
        paint.setColor(getContext().getResources().getColor(R.color.white));
        canvas.drawCircle(centerX, centerY, CommonUtil.dpToPx(this.holeCircleRadius), paint);
    }

    /*
     * 绘制中心图标
     */
    private void drawCenterBitmap(Canvas canvas) {
        RectF rectF = getCircleBox();
        float centerX, centerY;
        if (rectF.centerX() == 0) {
            centerX = canvas.getWidth() / 2;
        } else {
            centerX = rectF.centerX();
        }
        if (rectF.centerY() == 0) {
            centerY = canvas.getHeight() / 2;
        } else {
            centerY = rectF.centerY();
        }
        // A resource ID of 0 or less means no icon is drawn. The resource is decoded again on
        // every draw.
        if (centerBitmapSourceId > 0) {
            Bitmap bitmap = BitmapFactory.decodeResource(getResources(), centerBitmapSourceId);
            if (bitmap != null) {
                // Half the bitmap size is subtracted so that the bitmap's center, not its top-left
                // corner, sits on the chart center.
                canvas.drawBitmap(bitmap, centerX - bitmap.getWidth() / 2, centerY - bitmap.getHeight() / 2, centerDrawablePaint);
            }
        }
    }
}
