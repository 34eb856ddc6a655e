/*
 * Shows the user's weight, muscle-rate and body-fat history as one of three stacked vertical
 * charts, switched by three tab labels. reloadData reads every stored weight status for the self
 * member, keeps one reading per stored model, and fills a time-sorted cache plus a day-index map.
 * Each chart setter turns that cache into chart entries once, guarded by its init flag, then shows
 * its chart and hides the other two. initOnViewCreated does the first load; refreshWeightCurve
 * clears all flags, reloads and redraws only the selected chart, so the others rebuild when their
 * tab is next clicked.
 */
package com.bm.android.thermometer.module.curve.parent;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.LongSparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.belvatix.be.model.bodystatus.BodyStatus;
import cn.belvatix.be.model.bodystatus.WeightInfo;

import com.basic.util.TimeUtil;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.basic.user.UserStorage;
import com.bm.android.thermometer.bodystatus.controller.BodyStatusManager;
import com.bm.android.thermometer.module.calendar.record.helper.RecordHelper;
import com.bm.android.thermometer.module.curve.chart.VerticalFatChart;
import com.bm.android.thermometer.module.curve.chart.VerticalMuscleChart;
import com.bm.android.thermometer.module.curve.chart.VerticalWeightChart;
import com.bm.android.thermometer.module.curve.special.weight.WeightInfoWrapper;
import com.bm.android.thermometer.module.curve.tools.TemperatureHelper;
import com.bm.android.thermometer.module.curve.widgets.WeightChartBackgroundView;
import com.bm.android.thermometer.storage.body.BodyStatusModel;
import com.bm.android.thermometer.utils.FeoTimeUtil;
import com.bm.android.thermometer.utils.UnitUtil;
import com.github.mikephil.charting.data.Entry;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * Hilt fills userStorage through the Hilt_ superclass; reloadData and getStartAndEnd both read it,
 * so neither may run before injection.
 */
@AndroidEntryPoint
public class VerticalWeightChartParent extends Hilt_VerticalWeightChartParent {

    /**
     * Marks the selected tab; onClick passes index 0, 1 or 2 for weight, muscle or fat.
     */
    @BindView(R.id.select_bg)
    WeightChartBackgroundView selectBg;
    @BindView(R.id.tv_weight)
    TextView tvWeight;
    @BindView(R.id.tv_muscle)
    TextView tvMuscle;
    @BindView(R.id.tv_fat)
    TextView tvFat;
    @BindView(R.id.chart_weight)
    VerticalWeightChart chartWeight;
    @BindView(R.id.chart_muscle)
    VerticalMuscleChart chartMuscle;
    @BindView(R.id.chart_fat)
    VerticalFatChart chartFat;
    /**
     * Shared by all three charts as their empty-state view (see init).
     */
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    @Inject
    UserStorage userStorage;

    /**
     * One WeightInfo per stored model with a usable detail, sorted ascending by timestamp after
     * reloadData; the only data source for all three charts.
     */
    private List<WeightInfo> weightCache = new ArrayList<>();
    /**
     * Each flag is true once its chart was built from the current cache; refreshWeightCurve resets
     * all three so a stale chart is rebuilt the next time it is shown.
     */
    private boolean weightInit;
    private boolean fatInit;
    private boolean muscleInit;

    /**
     * Holds the R.id of the selected tab; it is 0 until initOnViewCreated runs, so an earlier
     * refreshWeightCurve reloads data but matches no branch and builds no chart.
     */
    private int selectedId;
    /**
     * Key is the day index from TemperatureHelper.getDaysSince1970, the same value used as each
     * entry's X, so a chart can find the record behind a point. If two models' kept readings fall
     * on one day, the later put replaces the earlier.
     */
    private LongSparseArray<WeightInfoWrapper> realXToLhModelWrapper = new LongSparseArray<>();
    /**
     * True if any reading of any model came from a device, not only the kept ones; passed to every
     * showChart.
     */
    private boolean hasDeviceData = false;

    public VerticalWeightChartParent(Context context) {
        super(context);
        init(context);
    }

    public VerticalWeightChartParent(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public VerticalWeightChartParent(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Binding must follow inflation because views are found by id in the inflated layout; tvWeight
     * starts selected to match the weight chart shown first.
     */
    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.ui_vertical_curve_weight, this);
        ButterKnife.bind(this);
        tvWeight.setSelected(true);
        chartWeight.setEmptyTextView(tvEmpty);
        chartMuscle.setEmptyTextView(tvEmpty);
        chartFat.setEmptyTextView(tvEmpty);
    }

    /**
     * Data must be loaded before setWeightChart, which builds its entries from weightCache.
     */
    public void initOnViewCreated() {
        reloadData();
        setWeightChart();
        selectedId = R.id.tv_weight;
    }

    /**
     * Clears all three caches first so a reload never mixes old and new records.
     */
    private void reloadData() {
        hasDeviceData = false;
        weightCache.clear();
        realXToLhModelWrapper.clear();
        List<BodyStatusModel> weightModels = BodyStatusManager.getInstance().getAllByType(BodyStatus.StatusType.WEIGHT.getValue(), userStorage.getSelfMemberId());
        for (BodyStatusModel model : weightModels) {
            // Models with an empty detail, or whose detail parses to no readings, add nothing to
            // the cache or map.
            if (TextUtils.isEmpty(model.getDetail())) {
                continue;
            }
            List<WeightInfo> singleRecord = RecordHelper.getInstance().getRecords(model.getDetail(), BodyStatus.StatusType.WEIGHT);
            if (singleRecord.isEmpty()) {
                continue;
            }
            // Keep only the latest record of the day
            WeightInfo max = singleRecord.get(0);
            for (WeightInfo recordInfo : singleRecord) {
                // A reading with no time takes its model's timestamp before the comparison.
                // Example: readings timed 0 and 1000 in a model timed 2000 become 2000 and 1000,
                // so the first is kept. Ties keep the earlier reading in list order, because the
                // test is strictly greater.
                if (recordInfo.getTimestamp() == 0) {
                    recordInfo.setTimestamp(model.getTimestamp());
                }
                if (recordInfo.getTimestamp() > max.getTimestamp()) {
                    max = recordInfo;
                }
                if (recordInfo.getFlag() == WeightInfo.Flag.FROM_DEVICE.getValue()) {
                    hasDeviceData = true;
                }
            }
            weightCache.add(max);
            WeightInfoWrapper weightInfoWrapper = new WeightInfoWrapper();
            weightInfoWrapper.weightInfo = max;
            weightInfoWrapper.timestamp = max.getTimestamp();
            // The wrapper records whether the kept reading was entered by hand, as judged by its
            // flag.
            weightInfoWrapper.isManualRecord = max.getFlag() == WeightInfo.Flag.MANUAL_INPUT.getValue();
            realXToLhModelWrapper.put(TemperatureHelper.getDaysSince1970(TimeUtil.getTimeInMillis(weightInfoWrapper.timestamp)), weightInfoWrapper);
        }
        // Sorting puts entries in ascending X order for the charts; the day map is keyed, so order
        // does not affect it.
        Collections.sort(weightCache, new Comparator<WeightInfo>() {
            @Override
            public int compare(WeightInfo o1, WeightInfo o2) {
                return o1.getTimestamp() - o2.getTimestamp();
            }
        });
    }

    /**
     * Marking all charts unbuilt first makes the set call below rebuild from the fresh cache.
     */
    public void refreshWeightCurve() {
        weightInit = false;
        muscleInit = false;
        fatInit = false;
        reloadData();
        if (selectedId == R.id.tv_weight) {
            setWeightChart();
            // Only the weight chart is told to refresh its unit here.
            chartWeight.refreshUnit();
        } else if (selectedId == R.id.tv_muscle) {
            setMuscleChart();
        } else if (selectedId == R.id.tv_fat) {
            setFatChart();
        }
    }

    private void setWeightChart() {
        if (!weightInit) {
            List<Entry> list = new ArrayList();
            for (WeightInfo cache : weightCache) {
                Entry entry = new Entry();
                // Y is the weight UnitUtil derives from the reading for this context and user
                // storage.
                entry.setY(UnitUtil.getWeight(getContext(), userStorage, cache));
                // X is the day index, matching the keys of realXToLhModelWrapper.
                entry.setX(TemperatureHelper.getDaysSince1970(TimeUtil.getTimeInMillis(cache.getTimestamp())));
                list.add(entry);
            }
            chartWeight.showChart(list, hasDeviceData);
            // Every chart gets the same x-axis range from getStartAndEnd.
            long[] startAndEnd = getStartAndEnd();
            chartWeight.setXAxisLabel(startAndEnd[0], startAndEnd[1]);
            chartWeight.setRealXBeanShowXMapping(realXToLhModelWrapper);
            weightInit = true;
        }
        // Visibility is set on every call, including when the chart is already built and only the
        // tab changed.
        chartWeight.setVisibility(VISIBLE);
        chartMuscle.setVisibility(GONE);
        chartFat.setVisibility(GONE);
    }

    private void setMuscleChart() {
        if (!muscleInit) {
            List<Entry> list = new ArrayList();
            for (WeightInfo cache : weightCache) {
                // Readings with no muscle rate are skipped rather than drawn as 0; the rate is
                // rounded to a whole number, so 23.6 plots as 24.
                if (cache.getMuscleRate() == 0) {
                    continue;
                }
                Entry entry = new Entry();
                entry.setY(Math.round(cache.getMuscleRate()));
                entry.setX(TemperatureHelper.getDaysSince1970(TimeUtil.getTimeInMillis(cache.getTimestamp())));
                list.add(entry);
            }
            chartMuscle.showChart(list, hasDeviceData);
            long[] startAndEnd = getStartAndEnd();
            chartMuscle.setXAxisLabel(startAndEnd[0], startAndEnd[1]);
            chartMuscle.setRealXBeanShowXMapping(realXToLhModelWrapper);
            muscleInit = true;
        }
        chartWeight.setVisibility(GONE);
        chartMuscle.setVisibility(VISIBLE);
        chartFat.setVisibility(GONE);
    }

    private void setFatChart() {
        if (!fatInit) {
            List<Entry> list = new ArrayList();
            for (WeightInfo cache : weightCache) {
                // Same rule as the muscle chart: a zero body-fat rate is left out, and 18.4 plots
                // as 18.
                if (cache.getBodyFatRate() == 0) {
                    continue;
                }
                Entry entry = new Entry();
                entry.setY(Math.round(cache.getBodyFatRate()));
                entry.setX(TemperatureHelper.getDaysSince1970(TimeUtil.getTimeInMillis(cache.getTimestamp())));
                list.add(entry);
            }
            chartFat.showChart(list, hasDeviceData);
            long[] startAndEnd = getStartAndEnd();
            chartFat.setXAxisLabel(startAndEnd[0], startAndEnd[1]);
            chartFat.setRealXBeanShowXMapping(realXToLhModelWrapper);
            fatInit = true;
        }
        chartWeight.setVisibility(GONE);
        chartMuscle.setVisibility(GONE);
        chartFat.setVisibility(VISIBLE);
    }

    /**
     * Re-clicking the selected tab only records the click for analytics; any other tab updates the
     * highlight, swaps the chart, then stores the new selection.
     */
    @OnClick({R.id.tv_weight, R.id.tv_muscle, R.id.tv_fat})
    public void onClick(View view) {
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
                setWeightChart();
                break;
            case R.id.tv_muscle:
                selectBg.setSelectedIndex(1);
                tvWeight.setSelected(false);
                tvMuscle.setSelected(true);
                tvFat.setSelected(false);
                setMuscleChart();
                break;
            case R.id.tv_fat:
                selectBg.setSelectedIndex(2);
                tvWeight.setSelected(false);
                tvMuscle.setSelected(false);
                tvFat.setSelected(true);
                setFatChart();
                break;
        }

        // Stored after the switch so a later refreshWeightCurve redraws the tab now shown.
        selectedId = view.getId();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Start is midnight on the first day of the month of the user's earliest time; for example,
     * 14:05 on the 17th becomes 00:00:00.000 on the 1st. End is the current moment plus one day,
     * keeping the current clock time.
     */
    private long[] getStartAndEnd() {
        Calendar calendar = FeoTimeUtil.getEarliestTime(userStorage.getUserModel());
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        long startTime = calendar.getTimeInMillis();
        // Reuses the same Calendar, so both values share its time zone.
        calendar.setTimeInMillis(System.currentTimeMillis());
        calendar.add(Calendar.DAY_OF_MONTH, 1);
        long endTime = calendar.getTimeInMillis();
        return new long[]{startTime, endTime};
    }
}
