/*
 * Draws one of three body-composition curves (weight, muscle rate, body-fat rate) for a single
 * menstrual period, with arrows to step between past periods. Periods are loaded and sorted oldest
 * first in initData, and the latest one is selected. refreshSelectedUi turns the selected period
 * into a day window, then initOnViewCreated reloads the weight records in that window into
 * weightCache and redraws whichever curve showCurveType names. Tab clicks only redraw from
 * weightCache, while period arrows and the load-finished event go back through refreshSelectedUi.
 * startMillis, endMillis, periodIndex, selectedId and showCurveType are shared state that these
 * paths read and overwrite.
 */
package com.bm.android.thermometer.module.curve;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.LongSparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.belvatix.be.model.PeriodInfo;
import cn.belvatix.be.model.bodystatus.BodyStatus;
import cn.belvatix.be.model.bodystatus.WeightInfo;

import com.basic.event.FemometerEvent;
import com.basic.event.BelvatixEvent;
import com.basic.event.BelvatixEventBus;
import com.basic.event.OnEvent;
import com.basic.util.CommonUtil;
import com.basic.util.TimeUtil;
import com.bm.android.thermometer.BaseActivity;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.bmtools.helper.DataLoadHelper;
import com.bm.android.thermometer.bodystatus.controller.BodyStatusManager;
import com.bm.android.thermometer.module.calendar.record.helper.RecordHelper;
import com.bm.android.thermometer.module.curve.chart.HorizontalFatChart;
import com.bm.android.thermometer.module.curve.chart.HorizontalMuscleChart;
import com.bm.android.thermometer.module.curve.chart.HorizontalWeightChart;
import com.bm.android.thermometer.module.curve.special.weight.WeightInfoWrapper;
import com.bm.android.thermometer.module.curve.tools.TemperatureHelper;
import com.bm.android.thermometer.module.curve.widgets.WeightChartBackgroundView;
import com.bm.android.thermometer.period.PeriodInfoManager;
import com.bm.android.thermometer.storage.body.BodyStatusModel;
import com.bm.android.thermometer.userclassify.BaseUserClassify;
import com.bm.android.thermometer.utils.UnitUtil;
import com.github.mikephil.charting.data.Entry;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class HorizontalWeightCurveActivity extends BaseActivity {

    /**
     * Curve-type codes held in showCurveType; their order matches the tab index 0, 1, 2 passed to
     * selectBg.
     */
    private static final int showCurveTypeWeight = 0;
    private static final int showCurveTypeMuscle = 1;
    private static final int showCurveTypeFat = 2;
    @BindView(R.id.select_bg)
    WeightChartBackgroundView selectBg;
    @BindView(R.id.tv_weight)
    TextView tvWeight;
    @BindView(R.id.tv_muscle)
    TextView tvMuscle;
    @BindView(R.id.tv_fat)
    TextView tvFat;
    @BindView(R.id.chart_weight)
    HorizontalWeightChart chartWeight;
    @BindView(R.id.chart_muscle)
    HorizontalMuscleChart chartMuscle;
    @BindView(R.id.chart_fat)
    HorizontalFatChart chartFat;
    @BindView(R.id.tv_period_date)
    TextView tvPeriodData;
    @BindView(R.id.iv_curve_select_left)
    ImageView ivCurveSelectLeft;
    @BindView(R.id.iv_curve_select_right)
    ImageView ivCurveSelectRight;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    /**
     * Bounds of the displayed window, set by refreshPeriodStartEndMillis and reused by tab clicks
     * so that switching curves keeps the same period.
     */
    private long startMillis;
    private long endMillis;
    private List<PeriodInfo> periodInfos = new ArrayList<>();
    /**
     * Index into periodInfos, which is sorted oldest first, so 0 is the oldest period and size - 1
     * the latest.
     */
    private int periodIndex;
    /**
     * View ID of the selected tab; onClick compares against it to ignore taps on the tab already
     * shown.
     */
    private int selectedId;

    private int showCurveType = showCurveTypeWeight;
    /**
     * True when any record in the current window came from a device; it is passed to every chart's
     * showChart.
     */
    private boolean hasDeviceData;
    /**
     * At most one WeightInfo per stored status row (its latest record), sorted by timestamp after
     * loading.
     */
    private List<WeightInfo> weightCache = new ArrayList<>();
    /**
     * Keyed by days since 1970, so a later row on the same day replaces the earlier wrapper.
     */
    private LongSparseArray<WeightInfoWrapper> realXToWeightModelWrapper =
            new LongSparseArray<>();

    @Override
    protected int getPageLayoutID() {
        return R.layout.activity_horizontal_weight;
    }

    @Override
    protected void initData() {
        periodInfos = PeriodInfoManager.Companion.getInstance().getPeriodsNoFuture(context);

        // With no periods there is no window to show, so the screen closes instead of indexing an
        // empty list.
        if (!periodInfos.isEmpty()) {
            // 1、由远至近
            Collections.sort(periodInfos, new Comparator<PeriodInfo>() {
                @Override
                public int compare(PeriodInfo o1, PeriodInfo o2) {
                    // Ascending start time puts the oldest period first.
                    return o1.getMenstruationStartTime() - o2.getMenstruationStartTime();
                }
            });

            // Starts on the most recent period.
            periodIndex = periodInfos.size() - 1;
            refreshSelectedUi();
        } else {
            finish();
        }
    }

    @Override
    protected void initView() {
        // The weight tab is the initial selection, matching the default showCurveType.
        selectedId = tvWeight.getId();
        tvWeight.setSelected(true);

        chartWeight.setEmptyTextView(tvEmpty);
        chartMuscle.setEmptyTextView(tvEmpty);
        chartFat.setEmptyTextView(tvEmpty);
    }

    @Override
    protected void process() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and removed in onDestroy so the bus stops calling back into a destroyed
        // screen.
        BelvatixEventBus.register(onEvent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        BelvatixEventBus.unregister(onEvent);
    }

    private OnEvent onEvent = new OnEvent() {
        @Override
        public void onReceived(BelvatixEvent event) {
            // When a data load finishes, the current period is rebuilt so newly loaded records
            // appear.
            if (event.getEvent() == FemometerEvent.LOAD_All_DATA_DONE) {
                refreshSelectedUi();
            }
        }
    };

    /**
     * Rebuilds the cache for [startMillis, endMillis] and redraws the active curve; the three
     * reset lines are needed because every call appends afresh.
     */
    public void initOnViewCreated(long startMillis, long endMillis) {
        hasDeviceData = false;
        weightCache.clear();
        realXToWeightModelWrapper.clear();

        // Fetches weight status rows for the user's own member ID, converting the millisecond
        // bounds through TimeUtil.getTimestamp.
        List<BodyStatusModel> statusModels = BodyStatusManager.getInstance().getAll(BodyStatus.StatusType.WEIGHT.getValue(), TimeUtil.getTimestamp(startMillis), TimeUtil.getTimestamp(endMillis), userStorage.getSelfMemberId());

        for (BodyStatusModel statusModel : statusModels) {
            // Rows with no detail carry no records and are skipped.
            if (TextUtils.isEmpty(statusModel.getDetail())) {
                continue;
            }

            List<WeightInfo> weightInfos = RecordHelper.getInstance().getRecords(statusModel.getDetail(), BodyStatus.StatusType.WEIGHT);

            if (!weightInfos.isEmpty()) {
                // Keeps only the record with the greatest timestamp from each row; on equal
                // timestamps the earlier one in the list wins.
                WeightInfo recentWeightInfo = weightInfos.get(0);
                for (WeightInfo weightInfo : weightInfos) {
                    // A record without its own timestamp inherits the row's, so it can still be
                    // ordered and placed on the x axis.
                    if (weightInfo.getTimestamp() == 0) {
                        weightInfo.setTimestamp(statusModel.getTimestamp());
                    }

                    if (weightInfo.getTimestamp() > recentWeightInfo.getTimestamp()) {
                        recentWeightInfo = weightInfo;
                    }

                    if (weightInfo.getFlag() == WeightInfo.Flag.FROM_DEVICE.getValue()) {
                        hasDeviceData = true;
                    }
                }

                weightCache.add(recentWeightInfo);

                WeightInfoWrapper weightInfoWrapper = new WeightInfoWrapper();
                weightInfoWrapper.weightInfo = recentWeightInfo;
                weightInfoWrapper.timestamp = recentWeightInfo.getTimestamp();
                // The wrapper also records whether the kept reading was entered by hand.
                weightInfoWrapper.isManualRecord = recentWeightInfo.getFlag() == WeightInfo.Flag
                        .MANUAL_INPUT.getValue();

                realXToWeightModelWrapper.put(TemperatureHelper.getDaysSince1970(TimeUtil.getTimeInMillis(weightInfoWrapper.timestamp)), weightInfoWrapper);
            }
        }

        // Rows are not assumed to arrive in time order, so the cache is sorted before it becomes
        // chart entries.
        Collections.sort(weightCache, new Comparator<WeightInfo>() {
            @Override
            public int compare(WeightInfo o1, WeightInfo o2) {
                return o1.getTimestamp()-o2.getTimestamp();
            }
        });

        // Redraws the curve the user last chose rather than resetting to weight, and keeps
        // selectedId in step with it.
        switch (showCurveType) {
            case showCurveTypeWeight:
                setWeightChart(startMillis, endMillis);
                selectedId = R.id.tv_weight;
                break;
            case showCurveTypeMuscle:
                setMuscleChart(startMillis, endMillis);
                selectedId = R.id.tv_muscle;
                break;
            case showCurveTypeFat:
                setFatChart(startMillis, endMillis);
                selectedId = R.id.tv_fat;
                break;
            default:
                break;
        }
    }

    /**
     * One entry per cached reading: y is the weight converted by UnitUtil for the user's settings,
     * x is its day number since 1970.
     */
    private void setWeightChart(long startMillis, long endMillis) {
        List<Entry> entrys = new ArrayList<>();

        Entry entry;
        for (WeightInfo info : weightCache) {
            entry = new Entry();
            entry.setY(UnitUtil.getWeight(this, userStorage, info));
            entry.setX(TemperatureHelper.getDaysSince1970(TimeUtil.getTimeInMillis(info.getTimestamp())));
            entrys.add(entry);
        }

        chartWeight.showChart(entrys, hasDeviceData);
        // The x-axis labels cover the whole window, not only the days that have readings.
        chartWeight.setXAxisLabel(startMillis, endMillis);

        // Only one chart is visible at a time; all three share tvEmpty.
        chartWeight.setVisibility(View.VISIBLE);
        chartMuscle.setVisibility(View.GONE);
        chartFat.setVisibility(View.GONE);

        showCurveType = showCurveTypeWeight;
    }

    private void setMuscleChart(long startMillis, long endMillis) {
        List<Entry> entrys = new ArrayList<>();

        Entry entry;
        for (WeightInfo info : weightCache) {
            // A zero muscle rate is treated as "not measured", so a reading without it leaves a
            // gap instead of a drop to zero.
            if (info.getMuscleRate() == 0) {
                // 若muscle为0，那么就忽略该点显示
                continue;
            }

            entry = new Entry();
            // Rates are rounded, e.g. 32.6 is plotted as 33.
            entry.setY(Math.round(info.getMuscleRate()));
            entry.setX(TemperatureHelper.getDaysSince1970(TimeUtil.getTimeInMillis(info.getTimestamp())));
            entrys.add(entry);
        }

        chartMuscle.showChart(entrys, hasDeviceData);
        chartMuscle.setXAxisLabel(startMillis, endMillis);

        chartWeight.setVisibility(View.GONE);
        chartMuscle.setVisibility(View.VISIBLE);
        chartFat.setVisibility(View.GONE);

        showCurveType = showCurveTypeMuscle;
    }

    private void setFatChart(long startMillis, long endMillis) {
        List<Entry> entrys = new ArrayList<>();

        Entry entry;
        for (WeightInfo info : weightCache) {
            // Same rule as for muscle: readings without a body-fat rate are left out.
            if (info.getBodyFatRate() == 0) {
                // 若fat为0，那么就忽略该点显示
                continue;
            }

            entry = new Entry();
            entry.setY(Math.round(info.getBodyFatRate()));
            entry.setX(TemperatureHelper.getDaysSince1970(TimeUtil.getTimeInMillis(info.getTimestamp())));
            entrys.add(entry);
        }

        chartFat.showChart(entrys, hasDeviceData);
        chartFat.setXAxisLabel(startMillis, endMillis);

        chartWeight.setVisibility(View.GONE);
        chartMuscle.setVisibility(View.GONE);
        chartFat.setVisibility(View.VISIBLE);

        showCurveType = showCurveTypeFat;
    }

    /**
     * Tab handler: it updates the highlight and selection background, then redraws from
     * weightCache without reloading records.
     */
    @OnClick({R.id.tv_weight, R.id.tv_muscle, R.id.tv_fat})
    public void onClick(View view) {
        // Re-tapping the current tab still reports the click to the analytics helper, but redraws
        // nothing.
        if (selectedId == view.getId()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }

        switch (view.getId()) {
            case R.id.tv_weight:
                selectBg.setSelectedIndex(0);
                tvWeight.setSelected(true);
                tvMuscle.setSelected(false);
                tvFat.setSelected(false);
                setWeightChart(startMillis, endMillis);
                showCurveType = showCurveTypeWeight;
                break;
            case R.id.tv_muscle:
                selectBg.setSelectedIndex(1);
                tvWeight.setSelected(false);
                tvMuscle.setSelected(true);
                tvFat.setSelected(false);
                setMuscleChart(startMillis, endMillis);
                showCurveType = showCurveTypeMuscle;
                break;
            case R.id.tv_fat:
                selectBg.setSelectedIndex(2);
                tvWeight.setSelected(false);
                tvMuscle.setSelected(false);
                tvFat.setSelected(true);
                setFatChart(startMillis, endMillis);
                showCurveType = showCurveTypeFat;
                break;
            default:
                break;
        }

        // Recorded after the switch so the next tap on the same tab takes the early return.
        selectedId = view.getId();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    // 选择生理周期
    @OnClick({R.id.iv_curve_select_left, R.id.iv_curve_select_right})
    void selectPeriod(View view) {
        // No bounds check here: refreshSelectedUi hides the left arrow at index 0 and the right
        // arrow at the last index, which keeps periodIndex inside the list.
        switch (view.getId()) {
            case R.id.iv_curve_select_left:
                periodIndex--;
                break;
            case R.id.iv_curve_select_right:
                periodIndex++;
                break;
        }

        refreshSelectedUi();
    }

    // 刷新用户UI，比如展示的数据及视图
    private void refreshSelectedUi() {
        // With zero or one period there is nowhere to move, so both arrows are hidden.
        if (periodInfos.isEmpty() || periodInfos.size() == 1) {
            ivCurveSelectLeft.setVisibility(View.GONE);
            ivCurveSelectRight.setVisibility(View.GONE);
        } else {
            if (periodIndex == 0) {
                ivCurveSelectLeft.setVisibility(View.GONE);
                ivCurveSelectRight.setVisibility(View.VISIBLE);
            } else if (periodIndex == periodInfos.size() - 1) {
                ivCurveSelectLeft.setVisibility(View.VISIBLE);
                ivCurveSelectRight.setVisibility(View.GONE);
            } else {
                ivCurveSelectLeft.setVisibility(View.VISIBLE);
                ivCurveSelectRight.setVisibility(View.VISIBLE);
            }
        }

        // The window has to be computed before initOnViewCreated, which reads startMillis and
        // endMillis.
        PeriodInfo periodInfo = periodInfos.get(periodIndex);

        refreshPeriodStartEndMillis(periodInfo);
        setPeriodInfoDataTitle(periodInfo);

        initOnViewCreated(startMillis, endMillis);
        // Asks DataLoadHelper to check for missing data, passing a time one unit before the
        // selected period's start.
        DataLoadHelper.INSTANCE.checkDataMiss(context, periodInfos.get(periodIndex).getMenstruationStartTime()-1);
    }

    /**
     * Window runs from the period's start to TimeUtil.getPeriodEndTime and is stretched to at
     * least 26 days inclusive. For example, if daysBetween gives 19, interval is 20 and six days
     * are added, making 26.
     */
    private void refreshPeriodStartEndMillis(PeriodInfo periodInfo) {
        startMillis = TimeUtil.getTimeInMillis(periodInfo.getMenstruationStartTime());
        endMillis = TimeUtil.getTimeInMillis(TimeUtil.getPeriodEndTime(periodInfo));

        int interval = TimeUtil.daysBetween(startMillis, endMillis) + 1;
        if (interval < 26) {
            Calendar endCalendar = TimeUtil.addDays(endMillis, 26 - interval);
            endMillis = endCalendar.getTimeInMillis();
        }
    }

    // 设置生理周期数据title
    private void setPeriodInfoDataTitle(PeriodInfo periodInfo) {
        // Title shows the period's start and end joined by '~'.
        tvPeriodData.setText(TimeUtil.getPeriodStartEndTime(context, periodInfo, '~'));
        // Font size comes from BaseUserClassify.scale given the text, a base of 12 and a 145 dp
        // width.
        tvPeriodData.setTextSize(BaseUserClassify.scale(context,
                tvPeriodData.getText().toString(), 12, CommonUtil.dpToPx(145)));
    }


    @OnClick(R.id.btn_back)
    void clickBack() {onBackPressed();}
}
