/*
 * A picker with a year wheel and a period wheel for choosing one PeriodInfo. init must run before
 * show: it turns the year-to-periods map into wheel items, fills both adapters and selects the
 * period at the given index. When the year wheel stops, the chosen year is stored and the period
 * adapter is reloaded for it 100 ms later on the main thread. doConfirm maps the period wheel's
 * position back to its PeriodInfo through the item-to-period map and passes it to the callback.
 */
package com.bm.android.thermometer.module.curve.special.temperature.horizontal.widgets;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import cn.belvatix.be.model.PeriodInfo;

import com.basic.util.TimeUtil;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.widgets.AlertV2BaseView;
import com.bm.android.thermometer.sys.widgets.dialog.BaseAlertCallback;
import com.bm.android.thermometer.sys.widgets.wheel.TosGallery;
import com.bm.android.thermometer.sys.widgets.wheel.WheelTextAdapter;
import com.bm.android.thermometer.sys.widgets.wheel.WheelTextInfo;
import com.bm.android.thermometer.sys.widgets.wheel.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PeriodInfoAlert extends AlertV2BaseView implements TosGallery.OnEndFlingListener{

    private WheelView yearWheel;
    private WheelView periodWheel;

    private Map<String, List<PeriodInfo>> periodYearMap;
    private List<PeriodInfo> periodInfoList;

    private WheelTextAdapter yearAdapter;
    private WheelTextAdapter periodAdapter;

    private String year;
    private Handler handler = new Handler(Looper.getMainLooper());

    private ArrayList<WheelTextInfo> wheelYears = new ArrayList<>();
    private Map<String, ArrayList<WheelTextInfo>> wheelPeriodMap = new HashMap<>();
    /**
     * Keyed by each period item's hashCode. Items with equal hash codes would share one entry, and
     * the later put would win.
     */
    private Map<Integer, PeriodInfo> periodWheelMap = new HashMap<>();

    public PeriodInfoAlert(Context context) {
        super(context);
    }

    public void init(Context context, Map<String, List<PeriodInfo>> periodYearMap, List<PeriodInfo> periodInfoList, int currentSelectIndex) {
        this.periodYearMap = periodYearMap;
        this.periodInfoList = periodInfoList;
        initData();
        initView(context);
        initSelection(currentSelectIndex);
    }

    private void initData(){
        // yearId follows the map's key iteration order. The year list and each year's period list
        // are then reversed, so the wheels show them in the opposite order.
        int yearId = 0;
        for (String year : periodYearMap.keySet()){
            WheelTextInfo textInfo = new WheelTextInfo(yearId, year,false);
            wheelYears.add(textInfo);

            ArrayList<WheelTextInfo> list = new ArrayList<>();
            List<PeriodInfo> periodList = periodYearMap.get(year);
            for (int i=0; i<periodList.size(); i++){
                PeriodInfo periodInfo = periodList.get(i);
                WheelTextInfo periodItem = new WheelTextInfo(yearId, TimeUtil.getPeriodStartEndTimeComplex(getContext(), periodInfo, '~'), false);
                list.add(periodItem);
                periodWheelMap.put(periodItem.hashCode(), periodInfo);
            }

            Collections.reverse(list);
            wheelPeriodMap.put(year, list);
            yearId++;
        }
        Collections.reverse(wheelYears);
    }

    private void initView(Context context) {
        initTitleView(R.layout.alert_select_period, R.string.alert_title_select_cycle);

        yearWheel = (WheelView) findViewById(R.id.wheel_year);
        periodWheel = (WheelView) findViewById(R.id.wheel_period);

        yearAdapter = new WheelTextAdapter(context);
        yearWheel.setAdapter(yearAdapter);
        yearAdapter.setData(wheelYears);

        periodAdapter = new WheelTextAdapter(context);
        periodWheel.setAdapter(periodAdapter);
        // The first period list shown belongs to the last year item, which after the reversal is
        // the first key in map order. An empty map makes this get(-1) throw.
        periodAdapter.setData(getPeriodList(wheelYears.get(wheelYears.size() - 1).text));

        yearWheel.setOnEndFlingListener(this);
        periodWheel.setOnEndFlingListener(this);
    }

    private void initSelection(int currentSelectIndex) {
        // An index of -1 falls back to the first period in periodInfoList.
        if (currentSelectIndex == -1){
            currentSelectIndex = 0;
        }

        PeriodInfo periodInfo = periodInfoList.get(currentSelectIndex);
        String start = TimeUtil.showMonthDayComplexFormat(getContext(), periodInfo.getMenstruationStartTime());
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(TimeUtil.getTimeInMillis(periodInfo.getMenstruationStartTime()));
        // year is set to the four-digit year of the period's start even when no wheel item matches
        // it, and later reads of the period list use this value.
        year = String.format("%tY", calendar);

        for (int i=0; i<wheelYears.size(); i++){
            if (wheelYears.get(i).text.equals(year)){
                yearWheel.setSelection(i);
                List<WheelTextInfo> nextList = wheelPeriodMap.get(year);
                for (int j=0; j<nextList.size(); j++){
                    // Selects the first item whose text starts with the formatted start day; if
                    // none does, the period wheel keeps its position.
                    if (nextList.get(j).text.startsWith(start)){
                        periodWheel.setSelection(j);
                        break;
                    }
                }
                break;
            }
        }
    }

    private ArrayList<WheelTextInfo> getPeriodList(String year) {
        return wheelPeriodMap.get(year);
    }

    public void show(BaseAlertCallback callback, int currentSelectIndex) {
        super.show(callback);
        // The reload runs 100 ms later and reads year at that moment, so it uses the year that
        // initSelection sets on the next line.
        updatePeriod();
        initSelection(currentSelectIndex);
    }

    @Override
    protected void doConfirm() {
        dismissByAnimation();
        if (callback != null) {
            // year follows the last year-wheel fling, so the position is read from that year's
            // list. The callback receives null if no period is mapped to the item.
            WheelTextInfo textInfo = wheelPeriodMap.get(year).get(periodWheel.getSelectedItemPosition());
            PeriodInfo periodInfo = periodWheelMap.get(textInfo.hashCode());
            callback.doCallback(periodInfo);
        }
    }

    private void updatePeriod(){
        // Removing the pending run first means a burst of flings ends in a single reload, 100 ms
        // after the last one.
        handler.removeCallbacks(runnable);
        handler.postDelayed(runnable, 100);
    }

    @Override
    public void onEndFling(TosGallery v) {
        if (v == yearWheel){
            year = wheelYears.get(yearWheel.getSelectedItemPosition()).text;
            updatePeriod();
        }
    }

    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            periodAdapter.setData(getPeriodList(year));
        }
    };
}
