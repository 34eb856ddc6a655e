/*
 * Shows the pregnancy curve analysis: a small temperature chart covering the days after ovulation,
 * plus the prediction text split into message rows, some of which can carry a red point. refresh
 * turns the prediction's curve text into IntelligentInteractionMessageView rows. initData and
 * initDemoData hand a period to the nested HCGChart, which loads temperatures from ovulation
 * onward, converts them to entries and redraws. HCGChart fixes its right axis to a temperature
 * range at construction, swaps in a renderer that draws its own labels plus the unit, and adds a
 * dashed cover line taken from the period. analyzeRedPoint must be injected before refresh runs,
 * and userStorage already while HCGChart's constructor runs.
 */
package com.bm.android.thermometer.module.analyze.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.belvatix.be.model.PeriodInfo;
import cn.belvatix.be.model.UserType;
import cn.belvatix.be.model.analysis.PregnancyPrediction;
import cn.belvatix.be.unit.TemperatureUnit;

import com.basic.util.CommonUtil;
import com.basic.util.TimeUtil;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.basic.redpoint.AnalyzeRedPoint;
import com.bm.android.thermometer.basic.redpoint.AnalyzeRedPointItem;
import com.bm.android.thermometer.basic.user.UserStorage;
import com.bm.android.thermometer.bmtools.skin.SkinManager;
import com.bm.android.thermometer.module.LocalPrimeAnalysisDemo;
import com.bm.android.thermometer.module.analyze.current.HomeCurveLineChartRenderer;
import com.bm.android.thermometer.module.curve.entry.TemperatureEntryConfig;
import com.bm.android.thermometer.module.curve.tools.TemperatureHelper;
import com.bm.android.thermometer.module.home.recentinfo.IntelligentInteractionMessageView;
import com.bm.android.thermometer.temperature.Constants;
import com.bm.android.thermometer.storage.temperature.TemperatureModel;
import com.bm.android.thermometer.storage.temperature.Utils;
import com.bm.android.thermometer.temperature.controller.TemperatureManager;
import com.bm.android.thermometer.utils.SkinUtil;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.renderer.YAxisRenderer;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.inject.Inject;

public class HCGCurveAnalysisView extends Hilt_HCGCurveAnalysisView {
    /**
     * Read only in refresh, to decide which message rows show a red point.
     */
    @Inject
    AnalyzeRedPoint analyzeRedPoint;
    @BindView(R.id.chart)
    HCGChart hcgChart;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_message)
    LinearLayout groupMessage;

    public HCGCurveAnalysisView(Context context) {
        this(context, null);
    }

    public HCGCurveAnalysisView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HCGCurveAnalysisView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // The layout is inflated before binding because ButterKnife looks the bound fields up
        // among the views that inflate just added.
        inflate(context, R.layout.layout_hcg_curve_analysis, this);
        ButterKnife.bind(this);
    }

    /**
     * Splits the curve text at blank lines and adds one message row per non-empty paragraph; a
     * null text returns with the view unchanged. For example "A\n\nB\n\n\n\nC" splits into A, B,
     * an empty string and C, and the empty one is dropped, giving three rows.
     */
    public void refresh(PregnancyPrediction prediction) {
        String pregnancyCurvePrediction = prediction.getPregnancyCurvePrediction();
        if (pregnancyCurvePrediction == null) {
            return;
        }
        String[] split = pregnancyCurvePrediction.split("\n\n");
        List<String> array = new ArrayList<String>();
        for (String s : split) {
            if (!TextUtils.isEmpty(s)) {
                array.add(s);
            }
        }
        // Only the fourth and fifth paragraphs can carry a red point. They match the
        // implantation-dip and triphasic-pattern items, when the list holds those paragraphs.
        boolean[] item = new boolean[array.size()];
        if (item.length > 3) item[3] = analyzeRedPoint.isItemLight(AnalyzeRedPointItem.CPEPImplantationDip);
        if (item.length > 4) item[4] = analyzeRedPoint.isItemLight(AnalyzeRedPointItem.CPEPTriphasicPattern);
        // Example: with five paragraphs, implantation lit and triphasic not, item is [f,f,f,t,f]
        // and any is true, so every row gets false as the second argument.
        boolean any = (item.length > 3 && item[3]) | (item.length > 4 && item[4]);
        for (int i = 0; i < array.size(); i++) {
            IntelligentInteractionMessageView textView = getTextView();
            textView.setMessage(array.get(i), false);
            // item was sized from array, so item[i] is in range for every row.
            textView.showRedPoint(item[i], !any);
            groupMessage.addView(textView);
        }
    }

    private IntelligentInteractionMessageView getTextView() {
        return new IntelligentInteractionMessageView(getContext());
    }

    public void initDemoData(LocalPrimeAnalysisDemo demoProvider) {
        hcgChart.refreshDemoChart(demoProvider);
    }

    /**
     * Only the period's ovulation time and cover line value are used.
     */
    public void initData(PeriodInfo info) {
        hcgChart.refreshChart(info);
    }


    /**
     * Line chart of daily temperatures for the days from ovulation on, plotted against the right
     * axis only, with a dashed cover line.
     */
    public static class HCGChart extends Hilt_HCGCurveAnalysisView_HCGChart {
        /**
         * Days on the x axis: data is fetched for SHOW_DAYS_COUNT - 2 = 16 days past ovulation,
         * and the axis runs from the day before ovulation to 17 days after it.
         */
        private static final int SHOW_DAYS_COUNT = 18;
        private Context context;
        private TemperatureEntryConfig entryConfig;
        private YAxisRender yaxisRender;
        /**
         * Right-axis bounds computed once in setAxisProperty; YAxisValueFormatter also prints them
         * as the ≤/≥ labels.
         */
        private float axisMax;
        private float axisMin;
        @Inject
        UserStorage userStorage;

        public HCGChart(Context context) {
            this(context, null);
        }

        public HCGChart(Context context, AttributeSet attrs) {
            this(context, attrs, 0);
        }

        /**
         * setAxisProperty and getChartType read userStorage, so that field must already be set
         * when this body runs; the renderers are replaced only after the axes are configured.
         */
        public HCGChart(Context context, AttributeSet attrs, int defStyle) {
            super(context, attrs, defStyle);
            this.context = context;
            this.entryConfig = new TemperatureEntryConfig(2f, 3f, R.string.home_title_text_conceive_time_fertile);
            setAxisProperty();

            // onDraw casts mRenderer back to HomeCurveLineChartRenderer, so the data renderer must
            // stay of that type.
            this.mRenderer = new HomeCurveLineChartRenderer(this,
                    this.mAnimator,
                    this.mViewPortHandler,
                    SkinManager.getInstance().getAppTheme().getThemeType());
            setEnabled(false);
            //改变右侧轴的绘制，以便更改温度单位
            yaxisRender = new YAxisRender(mViewPortHandler, mAxisRight, mRightAxisTransformer);
            // The unit string is read only here; drawYLabels prints it, so a later unit change
            // shows only on a newly built chart.
            yaxisRender.setTemperatureUnit(Utils.getTempUnit(getContext()));
            setRendererRightYAxis(yaxisRender);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            // After the chart itself is drawn, each text queued by the renderer is painted at its
            // stored point. The paint is static and shared, so its color is set again for every
            // item.
            super.onDraw(canvas);
            HomeCurveLineChartRenderer mRenderer = (HomeCurveLineChartRenderer) this.mRenderer;
            if (!mRenderer.getList().isEmpty()) {
                for (HomeCurveLineChartRenderer.DrawTextObject object : mRenderer.getList()) {
                    HomeCurveLineChartRenderer.DrawTextObject.getPaint().setColor(object.getColor());
                    canvas.drawText(object.getText(), object.getXxPoint(), object.getYyPoint(), HomeCurveLineChartRenderer.DrawTextObject.getPaint());
                }
            }
        }

        /**
         * Fixes the right axis to the user's temperature limits and styles the two visible axes.
         * The left axis is disabled, so data sets must depend on the right axis.
         */
        private void setAxisProperty() {
            // The call with false gives the value used as maximum, and the call with true gives
            // the minimum; both depend on the chart type.
            axisMax = Utils.getTemperatureLimit(context, false, 2, getChartType());

            axisMin = Utils.getTemperatureLimit(context, true, 2, getChartType());


            getDescription().setEnabled(false);


            // 左侧纵轴
            YAxis leftAxis = getAxisLeft();
            leftAxis.setEnabled(false);
            //右侧纵轴显示
            YAxis rightAxis = getAxisRight();
            rightAxis.setAxisMaximum(axisMax);
            rightAxis.setAxisMinimum(axisMin);
            // Four labels; YAxisRender.computeAxisValues splits the range into that many equal
            // steps starting at the minimum.
            rightAxis.setLabelCount(4);
            rightAxis.setValueFormatter(new YAxisValueFormatter(axisMin, axisMax));

            // 底部横轴显示
            XAxis xAxis = getXAxis();
            xAxis.setDrawGridLines(false);
            xAxis.setValueFormatter(new XAxisValueFormatter());

            xAxis.setTextSize(7);


            rightAxis.setTextColor(context.getResources().getColor(R.color.textSub));
            rightAxis.setAxisLineColor(context.getResources().getColor(R.color.background));
            rightAxis.setGridColor(context.getResources().getColor(R.color.background));
            xAxis.setTextColor(context.getResources().getColor(R.color.textSub));
            xAxis.setGridColor(context.getResources().getColor(R.color.background));
            xAxis.setAxisLineColor(context.getResources().getColor(R.color.background));
            // One label slot per day; XAxisValueFormatter leaves every other one blank.
            xAxis.setLabelCount(SHOW_DAYS_COUNT);

            rightAxis.setDrawAxisLine(false);
            getLegend().setEnabled(false);

            setExtraLeftOffset(-15f);

            setScaleEnabled(false);

            setExtraBottomOffset(20);
        }

        /**
         * Same path as refreshChart(PeriodInfo), but with demo periods and demo temperatures. When
         * several periods are CURRENT the loop keeps the last one in list order, and the list is
         * expected to contain at least one.
         */
        public void refreshDemoChart(LocalPrimeAnalysisDemo demoProvider) {
            PeriodInfo currentProcess = null;
            for (PeriodInfo periodInfo : demoProvider.getPeriodInfoListRever()) {
                if (periodInfo.getMetaInfo().getPosition() == PeriodInfo.PositionType.CURRENT) {
                    currentProcess = periodInfo;
                }
            }
            int ovulationTime = currentProcess.getOvulationTime();
            // Window from the ovulation time to 16 days later (SHOW_DAYS_COUNT - 2).
            List<TemperatureModel> tempModelList = demoProvider.getTemperatureList(ovulationTime, TimeUtil.addDaysTimestamp(ovulationTime, SHOW_DAYS_COUNT - 2));
            List<Entry> entries = TemperatureHelper.convertTemperatureModel2EntryWithMissingData(context, tempModelList, entryConfig, getChartType(), demoProvider.getPeriodInfoListRever(), true, userStorage.getRoundType());
            refreshChart(ovulationTime, currentProcess.getMetaInfo().getNfpCoverLine(), entries);
        }

        /**
         * Loads the stored temperatures of the current family member for the post-ovulation window
         * and plots them with the period's cover line.
         */
        private void refreshChart(PeriodInfo currentProcess) {
            int ovulationTime = currentProcess.getOvulationTime();
            int familyId = userStorage.getInformationFamilyId();
            List<TemperatureModel> tempModelList = TemperatureManager.getInstance().getChartShowData(context, ovulationTime, TimeUtil.addDaysTimestamp(ovulationTime, SHOW_DAYS_COUNT - 2), familyId);
            List<Entry> entries = TemperatureHelper.convertTemperatureModel2EntryWithMissingData(context, tempModelList, entryConfig, getChartType(), userStorage.getRoundType());
            refreshChart(ovulationTime, currentProcess.getMetaInfo().getNfpCoverLine(), entries);
        }

        /**
         * 刷新曲线图
         */
        private void refreshChart(int ovulationDayTime, int coverLine, List<Entry> data) {
            // A null or empty list still goes through, so the axis window and the cover line are
            // updated and the previous lines are cleared.
            if (data == null || data.isEmpty()) {
                data = new ArrayList<>();
            }
            // Entries are put in ascending x (day) order, so the line is drawn left to right and
            // signAbnormal sees the points in day order.
            Collections.sort(data, new Comparator<Entry>() {
                @Override
                public int compare(Entry o1, Entry o2) {
                    return (int) (o1.getX() - o2.getX());
                }
            });
            TemperatureHelper.signAbnormal(data);
            XAxis xAxis = getXAxis();
            // Example: if ovulation falls on day 19000 since 1970, the x axis spans 18999 to
            // 19017, and the formatter labels 19000 as O and 19002 as O+2.
            int dayValue = (int) TemperatureHelper.getDaysSince1970(TimeUtil.getTimeInMillis(ovulationDayTime));
            xAxis.setAxisMinimum(dayValue - 1);
            xAxis.setAxisMaximum(dayValue + SHOW_DAYS_COUNT - 1);
            ILineDataSet dataSet = getDataSet(data, null);
            LineData lineData;
            // An empty data set is left out, so the chart gets LineData with no sets rather than
            // one set with zero entries.
            if (dataSet.getEntryCount() == 0) {
                lineData = new LineData(new ArrayList<ILineDataSet>());
            } else {
                lineData = new LineData(dataSet);
            }
            refreshLimitLine(coverLine);
            setData(lineData);
            this.invalidate();
        }

        /**
         * v is read as hundredths of a degree Celsius: 3665 becomes 36.65. That value is converted
         * to the display unit and then shifted by the offset from Utils.
         */
        private void refreshLimitLine(float v) {
            double temperature = v * 0.01;
            float limit = Utils.showTemperatureByUnit(getContext(), Double.valueOf(temperature).floatValue(), TemperatureUnit.CELSIUS.getValue(), 2, true);
            float convertToHorizonShowDataYOffset = limit + Utils.convertToHorizonShowDataYOffset(getContext());
            YAxis axisRight1 = getAxisRight();
            // Clearing first keeps a single cover line on the axis across repeated refreshes.
            axisRight1.removeAllLimitLines();
            LimitLine llY = new LimitLine(convertToHorizonShowDataYOffset, getResources().getString(R.string.landscapecurve_coverline));
            int color = SkinUtil.getPrimaryColor(context);
            llY.setTextSize(10f);
            llY.setTextColor(color);
            llY.setYOffset(3f);
            llY.setLineColor(color);
            llY.setLineWidth(1f);
            llY.enableDashedLine(10f, 5f, 0f);
            llY.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_TOP);
            axisRight1.addLimitLine(llY);
        }

        /**
         * 曲线图set
         */
        private ILineDataSet getDataSet(List<Entry> vals, String label) {
            LineDataSet set;
            set = new LineDataSet(vals, label);
            set.enableDashedLine(10f, 15f, 0f);
            set.setLineWidth(2.5f);
            set.setDrawCircles(true);
            set.setDrawCircleHole(true);
            set.setDrawFilled(true);
            set.setDrawValues(false);
            set.setHighlightEnabled(false);
            set.setAxisDependency(YAxis.AxisDependency.RIGHT);
            return set;
        }

        /**
         * The chart type decides the temperature limits and the entry conversion, so both follow
         * userStorage's current user type.
         */
        private Constants.TEMPERATURE_TYPE getChartType() {
            return userStorage.getInformationType() == UserType.PREGNANCY_DETECTION.getValue() ?
                    Constants.TEMPERATURE_TYPE.HOME_PREGNANT : Constants.TEMPERATURE_TYPE.HOME_NORMAL;
        }

        /**
         * 纵轴数值格式化，最小、最大刻度显示为≤、≥
         */
        private static class YAxisValueFormatter implements IAxisValueFormatter {
            private float axisMin;
            private float axisMax;

            public YAxisValueFormatter(float axisMin, float axisMax) {
                this.axisMin = axisMin;
                this.axisMax = axisMax;
            }

            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                int scale = 2;
                int intValue = CommonUtil.floatToInt(value, scale);
                int axisMinInt = CommonUtil.floatToInt(axis.getAxisMinimum(), scale);
                int axisMaxInt = CommonUtil.floatToInt(axis.getAxisMaximum(), scale);
                if (intValue == axisMinInt) {
                    return "≤" + CommonUtil.formatFloat(axisMin, scale - 1);
                } else if (intValue == axisMaxInt) {
                    return "≥" + CommonUtil.formatFloat(axisMax, scale - 1);
                }
                return CommonUtil.formatFloat(value, scale);
            }
        }

        /**
         * Right-axis renderer that draws its labels at a fixed 9dp size, prints the temperature
         * unit after them, and spaces ticks evenly from the minimum.
         */
        public static class YAxisRender extends YAxisRenderer {
            private String temperatureUnit;

            public YAxisRender(ViewPortHandler viewPortHandler, YAxis yAxis, Transformer trans) {
                super(viewPortHandler, yAxis, trans);
            }

            public void setTemperatureUnit(String temperatureUnit) {
                this.temperatureUnit = temperatureUnit;
            }

            @Override
            protected void drawYLabels(Canvas c, float fixedPosition, float[] positions, float offset) {
                // When the bottom label is disabled, index 0 is skipped. positions holds x,y
                // pairs, so label i uses positions[i * 2 + 1].
                final int from = mYAxis.isDrawBottomYLabelEntryEnabled() ? 0 : 1;
                final int to = mYAxis.mEntryCount;

                // draw
                mAxisLabelPaint.setTextSize(com.github.mikephil.charting.utils.Utils.convertDpToPixel(9));
                for (int i = from; i < to; i++) {
                    String text = mYAxis.getFormattedLabel(i);
                    c.drawText(text, fixedPosition, positions[i * 2 + 1] + offset, mAxisLabelPaint);
                }
                // The unit is drawn once per pass, after all labels.
                c.drawText(temperatureUnit, fixedPosition, to + TemperatureHelper.convertDpToPixel(8), mAxisLabelPaint);
            }

            /**
             * 刻度从最小值开始按区间均分，不对间隔取整
             */
            @Override
            protected void computeAxisValues(float min, float max) {
                int labelCount = mAxis.getLabelCount();
                double range = Math.abs(max - min);
                // No labels, a zero or negative range, or an infinite range clears every entry
                // array, so no labels are drawn.
                if (labelCount == 0 || range <= 0 || Double.isInfinite(range)) {
                    mAxis.mEntries = new float[]{};
                    mAxis.mCenteredEntries = new float[]{};
                    mAxis.mEntryCount = 0;
                    return;
                }

                // Find out how much spacing (in y value space) between axis values
                double interval = range / labelCount;

                // Granularity can only widen the interval, never narrow it.
                if (mAxis.isGranularityEnabled()) {
                    interval = interval < mAxis.getGranularity()
                            ? mAxis.getGranularity()
                            : interval;
                }

                // With centered labels the count starts at one, because first is moved one
                // interval below min.
                int n = mAxis.isCenterAxisLabelsEnabled() ? 1 : 0;

                if (mAxis.isForceLabelsEnabled()) {
                    // Forced labels land exactly on both ends: labelCount - 1 gaps across the
                    // range.
                    interval = (float) range / (float) (labelCount - 1);

                    mAxis.mEntryCount = labelCount;

                    // Entry arrays only grow and are never shrunk; mEntryCount tells how many
                    // slots are valid.
                    if (mAxis.mEntries.length < labelCount) {
                        // Ensure stops contain at least numStops elements
                        mAxis.mEntries = new float[labelCount];
                    }

                    float v = min;

                    for (int i = 0; i < labelCount; i++) {
                        mAxis.mEntries[i] = v;
                        v += interval;
                    }
                } else {
                    double first = min;
                    if (mAxis.isCenterAxisLabelsEnabled()) {
                        first -= interval;
                    }

                    double last = max;

                    if (interval != 0.0) {
                        // Counts the ticks from first up to and including last.
                        for (double f = first; f <= last; f += interval) {
                            ++n;
                        }
                    }

                    mAxis.mEntryCount = n;

                    if (mAxis.mEntries.length < n) {
                        // Ensure stops contain at least numStops elements
                        mAxis.mEntries = new float[n];
                    }

                    double f = first;
                    for (int i = 0; i < n; i++) {
                        if (f == 0.0) { // Fix for negative zero case (Where value == -0.0, and 0.0 == -0.0)
                            f = 0.0;
                        }

                        mAxis.mEntries[i] = (float) f;
                        f += interval;
                    }

                    // From here on labelCount is the real entry count, which sizes the centered
                    // entries below.
                    labelCount = n;
                }

                // set decimals
                if (interval < 1) {
                    // Decimals follow the step: an interval of 0.5 gives ceil(0.301) = 1, and 0.05
                    // gives 2.
                    mAxis.mDecimals = (int) Math.ceil(-Math.log10(interval));
                } else {
                    mAxis.mDecimals = 0;
                }

                if (mAxis.isCenterAxisLabelsEnabled()) {
                    if (mAxis.mCenteredEntries.length < labelCount) {
                        mAxis.mCenteredEntries = new float[labelCount];
                    }

                    // Centered entries sit half an interval above each tick.
                    float offset = (float) interval / 2f;

                    for (int i = 0; i < labelCount; i++) {
                        mAxis.mCenteredEntries[i] = mAxis.mEntries[i] + offset;
                    }
                }
            }
        }


        /**
         * Labels days relative to ovulation. Value minus axis minimum plus one is 2 on the
         * ovulation day, giving "O", and 4 gives "O+2"; odd positions stay blank.
         */
        private class XAxisValueFormatter implements IAxisValueFormatter {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                int i = (int) (value - axis.getAxisMinimum() + 1);
                if (i % 2 == 0) {
                    return "O" + (i == 2 ? "" : "+" + String.valueOf(i - 2));
                }
                return "";
            }
        }
    }
}
