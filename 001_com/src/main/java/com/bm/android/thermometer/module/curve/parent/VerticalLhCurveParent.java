/*
 * Custom container view that inflates the LH curve layout, binds its views and draws
 * ovulation-test readings on a VerticalLhChart, switching the labels to PDG wording when the
 * configured status type is a PDG test result. Both load methods show a dialog and preload test
 * data into an LhDataWrapper on the INIT_VERTICAL_CURVE pool thread. They then use chart.post to
 * return to the UI thread. There the date map, entries and axis are built for a range that runs
 * from the first day of the earliest month up to now plus the wrapper's extraCount days, and the
 * dialog is dismissed. Every touch on the container is forwarded to the chart.
 */
package com.bm.android.thermometer.module.curve.parent;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.belvatix.be.model.bodystatus.BodyStatus;

import com.basic.application.ActivityStackManager;
import com.basic.controller.LanguageManager;
import com.basic.thread.BelvatixThreadPool;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.basic.user.UserStorage;
import com.bm.android.thermometer.module.curve.chart.VerticalLhChart;
import com.bm.android.thermometer.module.curve.entry.LhEntry;
import com.bm.android.thermometer.module.curve.tools.LhDeviceDataConvertHelper;
import com.bm.android.thermometer.utils.FeoTimeUtil;
import com.github.mikephil.charting.data.Entry;

import java.util.Calendar;
import java.util.List;

import javax.inject.Inject;

public class VerticalLhCurveParent extends Hilt_VerticalLhCurveParent {

    /**
     * These views are assigned by ButterKnife.bind in init, so they stay null until the layout has
     * been inflated and bound.
     */
    @BindView(R.id.vertical_lh_chart)
    VerticalLhChart chart;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    @BindView(R.id.tv_lh_des)
    TextView tvLhDes;
    @BindView(R.id.tv_des_explain)
    TextView tvDesExplain;
    @BindView(R.id.tv_chart_unit)
    TextView tvChartUnit;

    /**
     * Read on the background thread for the member id and on the UI thread for the user model, so
     * it must be set before either load method runs.
     */
    @Inject
    UserStorage userStorage;

    public VerticalLhCurveParent(Context context) {
        super(context);
        init(context);
    }

    public VerticalLhCurveParent(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public VerticalLhCurveParent(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Inflation has to come before ButterKnife.bind, which looks the views up inside this
     * container, and bind has to come before initDes, which writes to them.
     */
    private void init(final Context context) {
        LayoutInflater.from(context).inflate(R.layout.ui_vertical_curve_lh, this);
        ButterKnife.bind(this);
        initDes();
        // Hands every touch on the container to the chart and returns the chart's result, so
        // gestures that start outside the chart's bounds still reach it.
        setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return chart.onTouchEvent(event);
            }
        });
    }

    private void initDes() {
        // The LH description shows only for non-Chinese languages; the PDG branch below can hide
        // it again whatever the language.
        if (!LanguageManager.getInstance().isChinese(getContext())) {
            tvLhDes.setVisibility(View.VISIBLE);
        } else {
            tvLhDes.setVisibility(View.GONE);
        }

        // Only for PDG test results are the unit label (built as name followed by the unit in
        // parentheses) and the explanation replaced; other status types keep the layout's texts.
        BodyStatus.StatusType type = LhDeviceDataConvertHelper.getConfig().getStatusType();
        if (type == BodyStatus.StatusType.PDG_TEST_RESULT) {
            tvLhDes.setVisibility(View.GONE);
            tvChartUnit.setText(getResources().getString(R.string.ivy_301_pdg) + "(" + getResources().getString(R.string.lh_unit_pdg) + ")");
            tvDesExplain.setText(R.string.pdg_curve_instruction_301);
        }
    }

    public void initOnViewCreated() {
        ActivityStackManager.showCurrentActivityDialog();
        // initDes runs again so the description and unit reflect the language and status type
        // current at load time.
        initDes();
        // Preloading runs on the named pool thread to keep it off the UI thread; chart.post hands
        // control back, because views may only be touched on the UI thread.
        BelvatixThreadPool.getInstance().get("INIT_VERTICAL_CURVE").post(new Runnable() {
            @Override
            public void run() {
                // Writes into the existing lhDataWrapper, whereas refreshLhCurve fills a separate
                // one.
                LhDeviceDataConvertHelper.preloadOvulationTestDate(getContext(), true, 0, 0, lhDataWrapper, userStorage.getSelfMemberId());
                chart.post(new Runnable() {
                    @Override
                    public void run() {
                        // getStartAndEnd reads lhDataWrapper.extraCount, so it is called only
                        // after the preload step.
                        long[] startAndEnd = getStartAndEnd();
                        LhDeviceDataConvertHelper.produceMap(startAndEnd[0], startAndEnd[1], lhDataWrapper);
                        chart.setScaleEnabled(false);
                        chart.setXAxisLabel(startAndEnd[0], startAndEnd[1]);
                        List<Entry> data = LhDeviceDataConvertHelper.getChartEntry(lhDataWrapper, false);
                        // emptyData also toggles tvEmpty, which is why it runs here on the UI
                        // thread.
                        boolean isEmpty = emptyData(data);
                        // Both mappings come from the wrapper filled by produceMap and are handed
                        // to the chart before showChart draws.
                        chart.setRealXToShowXMapping(lhDataWrapper.realXToShowXMapping);
                        chart.setDateMapping(lhDataWrapper.realXToLhModelWrapper);
                        chart.setActualWidth();
                        chart.showChart(data, isEmpty);
                        ActivityStackManager.dismissCurrentActivityDialog();
                    }
                });

            }
        });
    }

    /**
     * Same as initOnViewCreated, except the data is loaded into a new wrapper that replaces
     * lhDataWrapper on the UI thread, so the reload starts from an empty grouping.
     */
    public void refreshLhCurve() {
        ActivityStackManager.showCurrentActivityDialog();
        initDes();
        BelvatixThreadPool.getInstance().get("INIT_VERTICAL_CURVE").post(new Runnable() {

            @Override
            public void run() {
                // A local wrapper keeps the background thread from writing into the lhDataWrapper
                // that the UI thread may be reading; the field is swapped only inside the posted
                // runnable.
                final LhDeviceDataConvertHelper.LhDataWrapper wrapper = new LhDeviceDataConvertHelper.LhDataWrapper();
                LhDeviceDataConvertHelper.preloadOvulationTestDate(getContext(), true, 0, 0, wrapper, userStorage.getSelfMemberId());
                chart.post(new Runnable() {
                    @Override
                    public void run() {
                        // Swapping first ensures that getStartAndEnd and the mapping calls below
                        // all see the newly loaded wrapper.
                        lhDataWrapper = wrapper;
                        long[] startAndEnd = getStartAndEnd();
                        LhDeviceDataConvertHelper.produceMap(startAndEnd[0], startAndEnd[1], lhDataWrapper);
                        chart.setXAxisLabel(startAndEnd[0], startAndEnd[1]);
                        List<Entry> data = LhDeviceDataConvertHelper.getChartEntry(lhDataWrapper, false);
                        boolean isEmpty = emptyData(data);
                        chart.setRealXToShowXMapping(lhDataWrapper.realXToShowXMapping);
                        chart.setDateMapping(lhDataWrapper.realXToLhModelWrapper);
                        chart.showChart(data, isEmpty);
                        ActivityStackManager.dismissCurrentActivityDialog();
                    }
                });

            }
        });
    }

    /**
     * Reports empty only when the list holds exactly one entry and that entry is a virtual
     * LhEntry; for example, one real LhEntry, no entries or two entries all count as non-empty.
     * Shows tvEmpty in the empty case and hides it otherwise.
     */
    private boolean emptyData(List<Entry> ld) {
        boolean isEmpty = (ld.size() == 1);
        if (isEmpty) {
            Entry enty = ld.get(0);
            if (enty instanceof LhEntry) {
                LhEntry lhEntry = (LhEntry) enty;
                if (lhEntry.isVirtual()) {
                    tvEmpty.setVisibility(VISIBLE);
                    return true;
                }
            }
        }
        tvEmpty.setVisibility(GONE);
        return false;
    }

    /**
     * Holds the grouping from the last load; initOnViewCreated fills it in place, refreshLhCurve
     * replaces it, and getStartAndEnd reads its extraCount.
     */
    private LhDeviceDataConvertHelper.LhDataWrapper lhDataWrapper = new LhDeviceDataConvertHelper.LhDataWrapper();

    /**
     * Start is the month's first day at 00:00 for the earliest time FeoTimeUtil reports; for
     * example, an earliest time on day 17 at 10:42 becomes day 1 at 00:00 of that month. End is
     * the current moment plus extraCount days at the same clock time, so extraCount 5 gives five
     * days ahead.
     */
    private long[] getStartAndEnd() {
        Calendar earliestCalendar = FeoTimeUtil.getEarliestTime(userStorage.getUserModel());
        earliestCalendar.set(Calendar.DAY_OF_MONTH, 1);
        earliestCalendar.set(Calendar.HOUR_OF_DAY, 0);
        earliestCalendar.set(Calendar.MINUTE, 0);
        long startTime = earliestCalendar.getTimeInMillis();

        // The same Calendar is reused for the end value, so the start must already be saved in
        // startTime.
        earliestCalendar.setTimeInMillis(System.currentTimeMillis());
        int endDay = lhDataWrapper.extraCount;
        earliestCalendar.add(Calendar.DAY_OF_MONTH, endDay);
        long endTime = earliestCalendar.getTimeInMillis();

        return new long[]{startTime, endTime};
    }

}
