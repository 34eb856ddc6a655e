/*
 * Builds a fixed-size, black-on-white line chart of weight-type body records for one menstrual
 * period. refreshChart finds the period that contains the start time and loads the member's
 * records for that period. It keeps the latest reading per record, sorts the readings by time and
 * turns them into entries through the subclass's addDataToEntry. showChart then fits the Y range
 * to a 26-step grid before the parent draws, and setXAxisLabel fixes a 47-day X axis and resizes
 * the view to match. The renderers built here are cast back in refreshChart, so it depends on
 * these factory methods having supplied them.
 */
package com.bm.android.thermometer.module.curve.chart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import cn.belvatix.be.model.PeriodInfo;
import cn.belvatix.be.model.bodystatus.BodyStatus;
import cn.belvatix.be.model.bodystatus.WeightInfo;

import com.basic.util.CommonUtil;
import com.basic.util.RenderUtils;
import com.basic.util.TimeUtil;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.basic.user.UserStorage;
import com.bm.android.thermometer.bodystatus.controller.BodyStatusManager;
import com.bm.android.thermometer.module.calendar.record.helper.RecordHelper;
import com.bm.android.thermometer.module.curve.chartrender.ExportWeightChartRender;
import com.bm.android.thermometer.module.curve.special.weight.WeightInfoWrapper;
import com.bm.android.thermometer.module.curve.special.weight.WeightMarkView;
import com.bm.android.thermometer.module.curve.tools.TemperatureHelper;
import com.bm.android.thermometer.module.curve.xformatter.VerticalTemperatureXAxisFormatter;
import com.bm.android.thermometer.module.curve.xrender.ExportWeightXAxisRender;
import com.bm.android.thermometer.module.curve.yformatter.HorizonWeightYAxisFormatter;
import com.bm.android.thermometer.module.curve.yrender.ExportWeightYAxisRender;
import com.bm.android.thermometer.period.PeriodInfoManager;
import com.bm.android.thermometer.storage.body.BodyStatusModel;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.renderer.LineChartRenderer;
import com.github.mikephil.charting.renderer.XAxisRenderer;
import com.github.mikephil.charting.renderer.YAxisRenderer;
import com.github.mikephil.charting.utils.Utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

public abstract class BaseExportWeightChart extends Hilt_BaseExportWeightChart {
    /**
     * Number of day columns on the X axis; it is also used as the X label count and the width
     * multiplier.
     */
    public static final int EXPORT_DAY = 47;

    /**
     * Pixel width of one day column, used by setActualWidth.
     */
    private static final float ITEM_WIDTH = Utils.convertDpToPixel(16.5f);

    /**
     * Holds the latest reading of each record from the most recent refreshChart call; it is
     * cleared at the start of every refresh.
     */
    private List<WeightInfo> weightCache = new ArrayList<>();


    /**
     * Both flags are set in showChart and read in onDraw to choose and draw the empty-state text.
     */
    private boolean isChartDataEmpty;
    private boolean hasDeviceData;

    private Paint emptyPaint;
    @Inject
    UserStorage userStorage;

    /**
     * The Y axis shows showDays + 1 labels, so there are 26 gaps, which matches the 26 steps that
     * showChart fits the data into.
     */
    private int showDays = 26;
    private int idealYLabelCount = 26;

    public BaseExportWeightChart(Context context) {
        super(context);
    }

    public BaseExportWeightChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseExportWeightChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * 根据某天开始
     */
    public void refreshChart(long startTime, long endTime) {
        // Clearing first keeps readings from an earlier refresh out of this period's chart.
        weightCache.clear();

        // The period is found from startTime, and the record query then covers that period's start
        // day through start plus duration, not the startTime–endTime range.
        PeriodInfo periodInfo = PeriodInfoManager.Companion.getInstance().getPeriodByDate(getContext(), new Date(startTime));
        int startDate = periodInfo.getMenstruationStartTime();
        int endDate = TimeUtil.addDaysTimestamp(startDate, periodInfo.getPeriodDuration());

        ((ExportWeightXAxisRender) xaxisRender).setPeriodStartTimestamp(TimeUtil.getTimestamp(startTime));
        ((ExportWeightYAxisRender) leftYRender).setDateInMills(TimeUtil.getTimeInMillis(startDate), TimeUtil.getTimeInMillis(endDate));

        // Only weight records of the self member are loaded.
        List<BodyStatusModel> weightModels = BodyStatusManager.getInstance().getAll(BodyStatus.StatusType.WEIGHT.getValue(), startDate, endDate, userStorage.getSelfMemberId());
        for (BodyStatusModel model : weightModels) {
            String weightDetail = model.getDetail();
            if (TextUtils.isEmpty(weightDetail)) {
                continue;
            }

            List<WeightInfo> weightInfoList = RecordHelper.getInstance().getRecords(weightDetail, BodyStatus.StatusType.WEIGHT);
            if (weightInfoList.isEmpty()) {
                continue;
            }

            // Of several readings in one record, only the one with the largest timestamp is kept;
            // on a tie the earlier one in the list wins.
            WeightInfo weightInfo = weightInfoList.get(0);
            for (WeightInfo info : weightInfoList) {
                // A reading without its own time (0) takes the record's timestamp before it is
                // compared, so it can still be chosen.
                if (info.getTimestamp() == 0) {
                    info.setTimestamp(model.getTimestamp());
                }
                if (info.getTimestamp() > weightInfo.getTimestamp()) {
                    weightInfo = info;
                }
            }
            weightCache.add(weightInfo);

            WeightInfoWrapper wrapper = new WeightInfoWrapper();
            wrapper.weightInfo = weightInfo;
            wrapper.timestamp = weightInfo.getTimestamp();
            wrapper.isManualRecord = weightInfo.getFlag() == WeightInfo.Flag.MANUAL_INPUT.getValue();
        }

        //按时间升序
        Collections.sort(weightCache, new Comparator<WeightInfo>() {
            @Override
            public int compare(WeightInfo o1, WeightInfo o2) {
                return o1.getTimestamp() - o2.getTimestamp();
            }
        });

        List<Entry> entryList = new ArrayList<>();
        for (WeightInfo info : weightCache) {
            Entry entry = addDataToEntry(info);
            // The subclass may return null for a reading it cannot plot, and that reading is then
            // dropped.
            if (entry == null) {
                continue;
            }

            // X is measured in whole days since 1970, the same unit setXAxisLabel uses for the
            // axis bounds.
            entry.setX(TemperatureHelper.getDaysSince1970(TimeUtil.getTimeInMillis(info.getTimestamp())));
            entryList.add(entry);
        }

        // The emptiness of weightCache is passed as the second argument, and showChart stores it
        // as the flag used for the empty-state text.
        showChart(entryList, weightCache.isEmpty());
        setXAxisLabel(startTime, endTime);
    }

    /**
     * Subclasses choose which value of a WeightInfo becomes the entry's Y.
     */
    protected abstract Entry addDataToEntry(WeightInfo info);

    @Override
    protected abstract float getDefaultTop();

    @Override
    protected abstract float getDefaultBottom();

    @Override
    protected abstract WeightMarkView.Type getType();


    @Override
    protected IAxisValueFormatter getYValueFormatter() {
        return new HorizonWeightYAxisFormatter();
    }

    @Override
    protected IAxisValueFormatter getXValueFormatter() {
        return new VerticalTemperatureXAxisFormatter(getContext());
    }

    @Override
    protected XAxisRenderer getXaxisRender() {
        return new ExportWeightXAxisRender(mViewPortHandler, getXAxis(), mLeftAxisTransformer, this);
    }

    @Override
    protected YAxisRenderer getLeftYRender() {
        // Both axis renderers use the right-axis transformer, and the boolean marks which side
        // each one draws.
        ExportWeightYAxisRender render = new ExportWeightYAxisRender(mViewPortHandler, mAxisLeft, mRightAxisTransformer, getContext(), false, userStorage);
        render.setType(getType());
        return render;
    }

    @Override
    protected YAxisRenderer getRightYRender() {
        ExportWeightYAxisRender render = new ExportWeightYAxisRender(mViewPortHandler, mAxisRight, mRightAxisTransformer, getContext(), true, userStorage);
        render.setType(getType());
        return render;
    }

    @Override
    protected LineChartRenderer getChartRender() {
        return new ExportWeightChartRender(getContext(), this, getAnimator(), mViewPortHandler);
    }

    @Override
    protected float getTopOffset() {
        return 35;
    }

    @Override
    protected float getBottomOffset() {
        return 246;
    }

    @Override
    protected boolean needPercentageUnit() {
        return false;
    }

    @Override
    protected void setChartProperty() {
        // The offsets are set before the parent's setup runs.
        setExtraLeftOffset(-15);
        setExtraOffsets(8, 0, 8, 0);
        setMinOffset(0);
        super.setChartProperty();
    }

    @Override
    protected void setYAxis(YAxis leftYAxis) {
        super.setYAxis(leftYAxis);
        setYAxisLimited(leftYAxis);
        leftYAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        leftYAxis.setDrawAxisLine(false);
        leftYAxis.setZeroLineColor(getResources().getColor(R.color.curve_lh_date));
    }

    @Override
    protected void setLeftYAxis(YAxis leftYAxis) {
        super.setLeftYAxis(leftYAxis);
        leftYAxis.setEnabled(true);
    }

    @Override
    protected void setYAxisLimited(YAxis leftYAxis) {
        // Passing true forces exactly this many labels, spread evenly from the axis minimum to its
        // maximum.
        leftYAxis.setLabelCount(showDays + 1, true);
    }

    @Override
    protected ILineDataSet getDataSet(List<Entry> entries, String color) {
        LineDataSet dataSet = (LineDataSet) super.getDataSet(entries, color);
        dataSet.setHighlightEnabled(false);
        dataSet.setLineWidth(1.5f);
        dataSet.disableDashedLine();
        dataSet.setCircleRadius(3.5f);
        dataSet.setCircleHoleRadius(2f);
        dataSet.setCircleColor(Color.BLACK);
        dataSet.setCircleColorHole(Color.WHITE);
        dataSet.setDrawCircleHole(true);
        dataSet.setColor(Color.BLACK);
        dataSet.setFillDrawable(null);
        // Grid colors for both axes are set here as a side effect of building the data set.
        mAxisLeft.setGridColor(Color.BLACK);
        mAxisRight.setGridColor(Color.BLACK);
        return dataSet;
    }

    @Override
    public void showChart(List<Entry> entries, boolean hasDeviceData) {
        // 0.1 is the default step between Y labels. It stays in use for small ranges, a single
        // entry and no entries.
        float spaceValue = 0.1f;
        if (entries.size() > 1) {
            float maxValue = entries.get(0).getY();
            float minValue = entries.get(0).getY();
            for (Entry entry : entries) {
                if (entry.getY() > maxValue) {
                    maxValue = entry.getY();
                }
                if (entry.getY() < minValue) {
                    minValue = entry.getY();
                }
            }
            float value = maxValue - minValue;
            // Ranges over 2.4 would need more than 24 steps of 0.1, so the step grows to about
            // range/24. If convertFloat2 brings it below range/24, 0.1 is added so that 24 steps
            // still cover the data.
            if (value > 2.4) {
                spaceValue = value / 24f;
                spaceValue = CommonUtil.convertFloat2(spaceValue);
                if (spaceValue < (value / 24f)) {
                    spaceValue = (float) (spaceValue + 0.1);
                }
            }

            // Example: a range of 2.0 with a 0.1 step gives about 20 steps for the data, then (26
            // − 20)/2 = 3 padding steps above and 3 below.
            int actualLabelCount = (int) (value / spaceValue);
            int prefixLabelCount = (idealYLabelCount - actualLabelCount) / 2;
            int suffixLabelCount = idealYLabelCount - actualLabelCount - prefixLabelCount;

            maxValue = CommonUtil.convertFloat2(maxValue);
            // Continuing the example, top is max + 0.3 and bottom is max − 2.3, a span of 26 steps
            // that matches the 27 forced labels.
            float defaultTop = spaceValue * prefixLabelCount + maxValue;
            float defaultBottom = maxValue - spaceValue * (actualLabelCount + suffixLabelCount);

            setLimited(defaultTop, defaultBottom);
        } else if (entries.size() == 1) {
            float v = entries.get(0).getY();
            v = CommonUtil.convertFloat2(v);
            // A single point is centred in a span of about 2.6, that is 26 steps of 0.1.
            setLimited(v + 1.3f, v - 1.3000001f);
        } else {
            // Without entries, the subclass defaults set the Y range.
            setLimited(getDefaultTop(), getDefaultBottom());
        }

        // Each point moves half a step up and half a day right, so it sits in the middle of its
        // grid cell rather than on a grid line.
        for (Entry entry : entries) {
            entry.setY(entry.getY() + spaceValue / 2);
            entry.setX(entry.getX() + 0.5f);
        }
        isChartDataEmpty = entries.isEmpty();
        this.hasDeviceData = hasDeviceData;
        // The hasDeviceData argument is stored in the field above for the empty-state text and is
        // not forwarded to the parent.
        super.showChart(entries, true, false);
    }

    private void setLimited(float top, float bottom) {
        getAxisLeft().setAxisMaximum(top);
        getAxisLeft().setAxisMinimum(bottom);

        getAxisRight().setAxisMaximum(top);
        getAxisRight().setAxisMinimum(bottom);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The white fill comes before the parent draws, so the chart always has a white
        // background.
        canvas.drawColor(Color.WHITE);
        super.onDraw(canvas);

        if (isChartDataEmpty) {
            initPaint();
            // The empty-state text depends on the chart type, the user and the stored
            // hasDeviceData flag, and it is centred in the content area.
            String s = VerticalWeightChart.getEmptyString(getType(), getContext(), userStorage, hasDeviceData);
            RenderUtils.drawTextCenterCenter(canvas, (int) mViewPortHandler.contentTop(), (int) mViewPortHandler.contentBottom(), (int) mViewPortHandler.getContentRect().centerX(), emptyPaint, s);
        }
    }

    private void initPaint() {
        // The paint is created once, on the first empty draw, and reused after that.
        if (emptyPaint == null) {
            emptyPaint = new Paint();
            emptyPaint.setAntiAlias(true);

            emptyPaint.setTextSize(CommonUtil.dpToPx(14f));
            emptyPaint.setColor(getContext().getResources().getColor(R.color.colorContent));
        }
    }

    @Override
    public void setXAxisLabel(long start, long end) {
        getXAxis().setAxisMinimum(TemperatureHelper.getDaysSince1970(start));
        // The axis runs from the start day to start + 48. This fits 47 day columns plus the
        // half-day shift that showChart applies to entries.
        getXAxis().setAxisMaximum(TemperatureHelper.getDaysSince1970(start) + EXPORT_DAY + 1);
        getXAxis().setLabelCount(EXPORT_DAY);
        getXAxis().setTextColor(Color.BLACK);
        getXAxis().setGridColor(Color.BLACK);

        // Resetting the minimum scale to 1 with the view widened below shows all days without
        // zooming.
        setScaleMinima(1, 1);
        setActualWidth(EXPORT_DAY);
    }

    public void setActualWidth(int days) {
        // Example: 47 days give 16.5 × 47 + 63 = 838.5 dp of width, including 31.5 dp of margin on
        // each side.
        float width = ITEM_WIDTH * days + Utils.convertDpToPixel(31.5f) * 2;

        // This cast requires the chart's parent to be a FrameLayout.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) getLayoutParams();
        // The width never drops below the screen width, and the height is fixed at 595 dp.
        layoutParams.width = Math.max(CommonUtil.getDisplayScreenWidth(getContext()), (int) width);
        layoutParams.height = (int) Utils.convertDpToPixel(595);
        setLayoutParams(layoutParams);

        // The view-port dimensions are updated at once, so drawing uses the new size before layout
        // runs again.
        mViewPortHandler.setChartDimens(layoutParams.width, layoutParams.height);
    }
}
