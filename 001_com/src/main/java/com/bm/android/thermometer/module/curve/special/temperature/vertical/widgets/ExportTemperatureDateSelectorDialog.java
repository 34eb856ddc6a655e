/*
 * Lets the user pick one menstrual period from a list of period records, using two linked wheels:
 * one for years and one for that year's periods. setData stores the records, and initData groups
 * them by the calendar year of each start date. It builds the raw start/end ranges and the wheel
 * labels, both keyed by the same year and in the same index order. Flinging the year wheel reloads
 * the period wheel for the chosen year. On confirm, the two wheel positions are mapped back to the
 * stored range, which is passed to the callback after the dialog is dismissed.
 */
package com.bm.android.thermometer.module.curve.special.temperature.vertical.widgets;

import android.content.Context;
import android.util.SparseArray;

import cn.belvatix.be.model.PeriodInfo;

import com.basic.util.TimeUtil;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.widgets.AlertV2BaseView;
import com.bm.android.thermometer.sys.widgets.wheel.TosGallery;
import com.bm.android.thermometer.sys.widgets.wheel.WheelTextAdapter;
import com.bm.android.thermometer.sys.widgets.wheel.WheelTextInfo;
import com.bm.android.thermometer.sys.widgets.wheel.WheelView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 经期日期选择
 */

public class ExportTemperatureDateSelectorDialog extends AlertV2BaseView {

    /**
     * Holds each distinct year in the order it first appears in the input, not sorted. Index i
     * here matches position i of yearList and of the year wheel.
     */
    private ArrayList<Integer> periodYearList = new ArrayList<Integer>();
    /**
     * Maps each year to the start and end millis of its periods, in input order. doConfirm indexes
     * this list with the period wheel position, so it must stay parallel to periodArray.
     */
    private SparseArray<ArrayList<SmallPeriodInfo>> periodMonthArray = new SparseArray<ArrayList<SmallPeriodInfo>>();


    private ArrayList<WheelTextInfo> yearList = new ArrayList<WheelTextInfo>();  //年份对应的list
    private SparseArray<ArrayList<WheelTextInfo>> periodArray =new SparseArray<ArrayList<WheelTextInfo>>();   //月份对应的list


    private List<PeriodInfo> periodInfoModelList;

    private WheelView wvYear;
    private WheelView wvPeriod;
    private WheelTextAdapter wvYearAdapter;
    private WheelTextAdapter wvPeriodAdapter;


    public ExportTemperatureDateSelectorDialog(Context context){
        super(context);
        initTitleView(R.layout.ui_temperature_curve_chart_export_wheel, context.getString(R.string.curveexport_text_choosetime));
        initView();
    }
    public ExportTemperatureDateSelectorDialog(Context context, String title){
        super(context);
        initTitleView(R.layout.ui_temperature_curve_chart_export_wheel, title);
        initView();
    }

    /**
     * Must be called before the dialog is used. Returns false when the list is empty, which leaves
     * the year wheel empty and sets no fling listener.
     */
    public boolean setData(List<PeriodInfo> periodInfoModelList){
        this.periodInfoModelList = periodInfoModelList;
        return initData();
    }



    private void initView() {
        wvYear = (WheelView)findViewById(R.id.wv_year);
        wvPeriod = (WheelView)findViewById(R.id.wv_period);
        wvYearAdapter = new WheelTextAdapter(getContext());
        wvPeriodAdapter = new WheelTextAdapter(getContext());
        wvYear.setAdapter(wvYearAdapter);
        wvPeriod.setAdapter(wvPeriodAdapter);
        wvYear.setUnselectedAlpha(0.5f);
    }
    private boolean initData(){
        // All four collections are cleared, so calling setData again rebuilds everything instead
        // of appending.
        periodYearList.clear();
        periodMonthArray.clear();
        yearList.clear();
        periodArray.clear();
        Calendar calendar = Calendar.getInstance();
        for (PeriodInfo menstruation: periodInfoModelList) {
            int startTime = menstruation.getMenstruationStartTime() ;
            calendar.setTimeInMillis(TimeUtil.getTimeInMillis(startTime));
            int year = calendar.get(Calendar.YEAR);
            if(!periodYearList.contains(year)) {
                periodYearList.add(year);
            }

            ArrayList<SmallPeriodInfo> periodList = periodMonthArray.get(year);
            if(periodList == null) {
                periodList = new ArrayList<>();
                periodMonthArray.append(year,periodList);
            }
            // The end is the start plus duration minus one days, so the range is inclusive: a
            // 5-day period starting on the 3rd ends on the 7th.
            periodList.add(new SmallPeriodInfo(TimeUtil.getTimeInMillis(startTime), TimeUtil.addDays(TimeUtil.getTimeInMillis(startTime), menstruation.getPeriodDuration()-1).getTimeInMillis()));
        }

        Date startDate = new Date();
        Date endDate = new Date();
        // startDate and endDate are reused for every entry, which works because each one is
        // formatted into a string right away.
        for (int i = 0; i < periodYearList.size(); i++) {
            int year = periodYearList.get(i);
            // Only the first year, and below it the first period of each year, gets true as the
            // third argument.
            if(i==0){
                yearList.add(new WheelTextInfo(i,String.valueOf(year),true));
            }else{
                yearList.add(new WheelTextInfo(i,String.valueOf(year),false));
            }

            ArrayList<SmallPeriodInfo> periodList = periodMonthArray.get(year);
            ArrayList<WheelTextInfo> periodTextList = new ArrayList<>();
            for (int j = 0; j < periodList.size(); j++) {
                SmallPeriodInfo smallPeriodInfo = periodList.get(j);
                startDate.setTime(smallPeriodInfo.getStartTime());
                endDate.setTime(smallPeriodInfo.getEndTime());
                String periodTime = String.format(getContext().getString(R.string.export_time),TimeUtil.showMonthDayFormat(getContext(), startDate),TimeUtil.showMonthDayFormat(getContext(), endDate));
                if(j==0)
                    periodTextList.add(new WheelTextInfo(j, periodTime,true));
                else
                    periodTextList.add(new WheelTextInfo(j, periodTime,false));
            }
            // This label list is built in the same order as this year's list in periodMonthArray,
            // so one wheel index selects the matching range in both.
            periodArray.put(year,periodTextList);
        }

        wvYearAdapter.setData(yearList);

        // An empty input leaves periodArray empty. Returning here skips the listener setup and the
        // call to periodYearList.get(0) below.
        if(periodArray.size() == 0)
            return false;

        // Keeps the period wheel in step with the year wheel. The period list is swapped only when
        // a fling ends.
        wvYear.setOnEndFlingListener(new TosGallery.OnEndFlingListener() {
            @Override
            public void onEndFling(TosGallery v) {
                int yearPosition = v.getSelectedItemPosition();
                wvPeriodAdapter.setData(periodArray.get(periodYearList.get(yearPosition)));
                wvPeriodAdapter.notifyDataSetChanged();
            }
        });

        // A position of -1 means no year is selected yet, so the first year's periods are shown.
        if(wvYear.getSelectedItemPosition() == -1){
            wvPeriodAdapter.setData(periodArray.get(periodYearList.get(0)));
        }else{
            wvPeriodAdapter.setData(periodArray.get(periodYearList.get(wvYear.getSelectedItemPosition())));
        }
        return true;
    }


    @Override
    protected void doConfirm() {
        // The year position picks the year from periodYearList, and the period position then picks
        // within that year's list. Both are used directly as indexes.
        int yearPosition = wvYear.getSelectedItemPosition();
        int periodPosition = wvPeriod.getSelectedItemPosition();
        int year = periodYearList.get(yearPosition);
        SmallPeriodInfo period = periodMonthArray.get(year).get(periodPosition);
        // dismiss runs before the callback, so the callback receives the range after the dialog
        // has closed.
        dismiss();
        if (callback != null)
        {
            callback.doCallback(period);
        }
    }


    /**
     * Holds a start/end pair of millis that is handed to the callback. It is Serializable, so it
     * can be passed on wherever that is required.
     */
    public static class SmallPeriodInfo implements Serializable {
        private long endTime;
        private long startTime;


        /**
         * Stores both arguments as given, without checking that the start comes before the end.
         */
        public SmallPeriodInfo(long startTime,long endTime) {
            this.endTime = endTime;
            this.startTime = startTime;
        }

        public long getEndTime() {
            return endTime;
        }

        public long getStartTime() {
            return startTime;
        }
        @Override
        public String toString() {
            return "SmallPeriodInfo{" +
                    "startTime=" + startTime +
                    ", endTime=" + endTime +
                    '}';
        }

    }
}
