/*
 * Hosts a horizontal LH test chart for a date range, together with an empty-data label and a unit
 * or description line. init inflates the layout and picks the header text. initOnViewCreated does
 * the first load and setChartData later reloads. Each load clears and refills the shared
 * lhDataWrapper for userStorage's self member id. Then a runnable posted to the chart builds the
 * day range, turns the wrapper into entries and mappings, draws them and updates the empty label.
 * userStorage must be injected before either load method runs.
 */
package com.bm.android.thermometer.module.curve.parent;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.belvatix.be.model.bodystatus.BodyStatus;

import com.basic.controller.LanguageManager;
import com.basic.util.TimeUtil;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.basic.user.UserStorage;
import com.bm.android.thermometer.module.curve.chart.HorizonlLhChart;
import com.bm.android.thermometer.module.curve.entry.LhEntry;
import com.bm.android.thermometer.module.curve.tools.LhDeviceDataConvertHelper;
import com.github.mikephil.charting.data.Entry;

import java.util.Calendar;
import java.util.List;

import javax.inject.Inject;

public class HorizonLhCurveParent extends Hilt_HorizonLhCurveParent {
    @Inject
    UserStorage userStorage;

    @BindView(R.id.horizon_lh_chart)
    HorizonlLhChart chart;

    @BindView(R.id.tv_empty)
    TextView tvEmpty;

    @BindView(R.id.tv_lh_des)
    TextView tvLhDes;

    @BindView(R.id.tv_unit)
    TextView tvUnit;

    /**
     * Reused across loads. Each load only clears dataGroupByTime before preloading, and the posted
     * runnable then reads what the preload and produceMap left in it.
     */
    private LhDeviceDataConvertHelper.LhDataWrapper lhDataWrapper = new LhDeviceDataConvertHelper.LhDataWrapper();

    public HorizonLhCurveParent(Context context) {
        super(context);
        init(context);
    }

    public HorizonLhCurveParent(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        init(context);
    }

    public HorizonLhCurveParent(Context context, AttributeSet attributeSet, int defStyleRes) {
        super(context, attributeSet, defStyleRes);
        init(context);
    }

    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.ui_horizon_curve_lh, this);
        ButterKnife.bind(this);

        if (!LanguageManager.getInstance().isChinese(context)) {
            tvLhDes.setVisibility(View.VISIBLE);
        } else {
            tvLhDes.setVisibility(View.GONE);
        }

        // The statusType is PDG result, should change the unit name.
        if (LhDeviceDataConvertHelper.getConfig().getStatusType() == BodyStatus.StatusType.PDG_TEST_RESULT) {
            // Checked after the language branch, so for PDG results the description is hidden even
            // for non-Chinese locales. The unit then reads the PDG name with its unit in brackets.
            tvUnit.setVisibility(VISIBLE);
            tvLhDes.setVisibility(GONE);
            tvUnit.setText(context.getResources().getString(R.string.ivy_301_pdg) + "(" + context.getResources().getString(R.string.lh_unit_pdg) + ")");
        }
    }

    public void initOnViewCreated(final int startTimestamp, final int endTimestamp) {
        lhDataWrapper.dataGroupByTime.clear();
        LhDeviceDataConvertHelper.preloadOvulationTestDate(getContext(), false, startTimestamp, endTimestamp, lhDataWrapper, userStorage.getSelfMemberId());

        // The chart work is posted, so it runs later on the chart's message queue, after the
        // preload call on the current thread has returned.
        chart.post(new Runnable() {
            @Override
            public void run() {
                long[] timeInMillis = getStartAndEnd(startTimestamp, endTimestamp);
                LhDeviceDataConvertHelper.produceMap(timeInMillis[0], timeInMillis[1], lhDataWrapper);
                // Only the first load turns off scaling and calls setActualWidth; setChartData
                // leaves both as they were set here.
                chart.setScaleEnabled(false);
                chart.setXAxisLabel(timeInMillis[0], timeInMillis[1], lhDataWrapper.firstDataDayAfter);
                List<Entry> data = LhDeviceDataConvertHelper.getChartEntry(lhDataWrapper, true);
                chart.setRealXToShowXMapping(lhDataWrapper.realXToShowXMapping);
                chart.setDateMapping(lhDataWrapper.realXToLhModelWrapper);
                chart.setActualWidth();

                chart.showChart(data, true, false);
                setEmpty(data);
            }
        });
    }

    /**
     * Reloads for a new range with the same steps as initOnViewCreated, but without the one-time
     * chart setup.
     */
    public void setChartData(final int startTimestamp, final int endTimestamp) {
        lhDataWrapper.dataGroupByTime.clear();
        LhDeviceDataConvertHelper.preloadOvulationTestDate(getContext(), false, startTimestamp, endTimestamp, lhDataWrapper, userStorage.getSelfMemberId());
        chart.post(new Runnable() {
            @Override
            public void run() {
                long[] timeInMillis = getStartAndEnd(startTimestamp, endTimestamp);
                LhDeviceDataConvertHelper.produceMap(timeInMillis[0], timeInMillis[1], lhDataWrapper);
                chart.setXAxisLabel(timeInMillis[0], timeInMillis[1], lhDataWrapper.firstDataDayAfter);
                List<Entry> data = LhDeviceDataConvertHelper.getChartEntry(lhDataWrapper, true);

                chart.setRealXToShowXMapping(lhDataWrapper.realXToShowXMapping);
                chart.setDateMapping(lhDataWrapper.realXToLhModelWrapper);
                chart.showChart(data, true, false);
                setEmpty(data);
            }
        });
    }

    private long[] getStartAndEnd(final int startTimestamp, final int endTimestamp) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(TimeUtil.getTimeInMillis(startTimestamp));
        long start = calendar.getTimeInMillis();

        calendar.setTimeInMillis(TimeUtil.getTimeInMillis(endTimestamp));
        // The end is moved forward by the wrapper's current extraCount days.
        calendar.add(Calendar.DAY_OF_MONTH, lhDataWrapper.extraCount);

        long end = calendar.getTimeInMillis();

        // Show at least 25 days on the axis.
        int daysBetween = TimeUtil.daysBetween(startTimestamp, endTimestamp) + 1;
        // The count is inclusive and uses the unpadded range. A start and end 10 days apart give
        // 11, so end moves 14 more days past the extraCount shift.
        if (daysBetween < 25) {
            end = TimeUtil.addDays(end, 25 - daysBetween).getTimeInMillis();
        }

        return new long[]{start, end};
    }

    private void setEmpty(List<Entry> data) {
        // The data counts as empty only when the list holds a single LhEntry marked virtual. An
        // empty list, or any other entry, hides the label.
        boolean realDataEmpty = data.size() == 1 && (data.get(0) instanceof LhEntry);
        if (realDataEmpty) {
            LhEntry item = (LhEntry) data.get(0);
            realDataEmpty = item.isVirtual();
        }

        if (realDataEmpty){
            tvEmpty.setVisibility(View.VISIBLE);
        }else{
            tvEmpty.setVisibility(View.GONE);
        }
    }
}
