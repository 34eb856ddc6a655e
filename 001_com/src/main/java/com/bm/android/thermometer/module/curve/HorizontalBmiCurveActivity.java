/*
 * Shows a horizontal BMI chart for one pregnancy at a time and lets the user step between
 * pregnancies or pick one from a wheel dialog. initData copies the pregnancy list, drops
 * pregnancies whose pre-pregnancy weight is 0, sorts the rest by start time and draws the latest
 * one, leaving index on that last entry. The arrows and the dialog callback both change index and
 * then redraw through showData. showData reloads the chart for datas[index] and calls
 * refreshSelection to update the arrows and the date label. The dialog builds its own filtered
 * list, newest first, and reports the choice back as start and end times.
 */
package com.bm.android.thermometer.module.curve;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.belvatix.be.model.PeriodInfo;

import com.basic.util.TimeUtil;
import com.bm.android.thermometer.BaseActivity;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.control.PregnantManager;
import com.bm.android.thermometer.module.calendar.monthview.PregnantDate;
import com.bm.android.thermometer.module.curve.chart.HorizontalBMIChart;
import com.bm.android.thermometer.module.curve.special.temperature.SimplePeriodInfo;
import com.bm.android.thermometer.module.curve.tools.BmiEntryCalculateFactory;
import com.bm.android.thermometer.period.PeriodInfoManager;
import com.bm.android.thermometer.widgets.AlertV2BaseView;
import com.bm.android.thermometer.sys.widgets.dialog.BaseAlertCallback;
import com.bm.android.thermometer.sys.widgets.wheel.TosGallery;
import com.bm.android.thermometer.sys.widgets.wheel.WheelTextAdapter;
import com.bm.android.thermometer.sys.widgets.wheel.WheelTextInfo;
import com.bm.android.thermometer.sys.widgets.wheel.WheelView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

public class HorizontalBmiCurveActivity extends BaseActivity {

    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    @BindView(R.id.bm_curve)
    HorizontalBMIChart bmCurve;
    @BindView(R.id.iv_curve_select_left)
    ImageView ivCurveSelectLeft;
    @BindView(R.id.iv_curve_select_right)
    ImageView ivCurveSelectRight;
    @BindView(R.id.tv_period_date)
    TextView tvPeriodDate;
    @BindView(R.id.ll_period_select)
    RelativeLayout llPeriodSelect;

    /**
     * Pregnancies with a nonzero pre-pregnancy weight, in ascending start order once initData has
     * sorted them; index selects the one on screen.
     */
    private List<PregnantDate> datas;
    /**
     * Position in datas of the pregnancy on screen; onClick calls showData only while this is
     * inside 0..size-1.
     */
    private int index=0;

    @Override
    protected int getPageLayoutID() {
        return R.layout.activity_horizontal_bmi;
    }

    @Override
    protected void process() {

    }

    @Override
    protected void initData() {
        // Copying into a new ArrayList means the filtering and sorting below do not change the
        // list the manager returned.
        datas=new ArrayList<>(PregnantManager.getInstance().getPregnantDates());
        filterPregnant();
        // With nothing left after filtering, the chart is not initialised and index stays 0.
        if(datas.isEmpty()){
            return;
        }
        Collections.sort(datas, new Comparator<PregnantDate>() {
            @Override
            public int compare(PregnantDate o1, PregnantDate o2) {
                //升序
                return TimeUtil.getTimestamp(o1.getStart().getTime()-o2.getStart().getTime());
            }
        });
        // After the ascending sort the last entry has the latest start, so the first chart shows
        // the most recent pregnancy; the two values fill the same start and end slots that
        // showData later fills from datas[index].
        long[] dataTime=BmiEntryCalculateFactory.getDataTime(getContext(), datas.get(datas.size()-1));
        // initOnViewCreated reports whether the range had anything to plot; the empty hint is
        // shown only when it did not.
        boolean haveData=bmCurve.initOnViewCreated(dataTime[0],dataTime[1]);
        if(haveData){
            tvEmpty.setVisibility(View.GONE);
        }else{
            tvEmpty.setVisibility(View.VISIBLE);
        }
        bmCurve.setVisibility(View.VISIBLE);
        index=datas.size()-1;
    }

    @Override
    protected void initView() {
        refreshSelection();
    }

    /**
     * Hides the whole selector when there are fewer than two pregnancies. Otherwise the left arrow
     * is hidden at index 0 and the right arrow at the last index, matching onClick, where left
     * decrements and right increments; with exactly two entries only one arrow shows at a time.
     */
    private void refreshSelection(){
        if(datas==null||datas.isEmpty()||datas.size()==1){
            llPeriodSelect.setVisibility(View.GONE);
            return;
        }
        llPeriodSelect.setVisibility(View.VISIBLE);
        if(index==0){
            ivCurveSelectLeft.setVisibility(View.GONE);
            ivCurveSelectRight.setVisibility(View.VISIBLE);
        }else if(index==datas.size()-1){
            ivCurveSelectLeft.setVisibility(View.VISIBLE);
            ivCurveSelectRight.setVisibility(View.GONE);
        }else{
            ivCurveSelectLeft.setVisibility(View.VISIBLE);
            ivCurveSelectRight.setVisibility(View.VISIBLE);
        }
        // The label prefers the range of the menstrual period found for the pregnancy start; when
        // none is found, the pregnancy's own start and end dates are joined with '~'.
        PeriodInfo info = PeriodInfoManager.Companion.getInstance().getPeriodByDate(context,datas.get(index).getStart());
        if (info != null) {
            tvPeriodDate.setText(TimeUtil.getPeriodStartEndTime(context,info,'~'));
        } else {
            tvPeriodDate.setText(TimeUtil.showYearMonthDayComplexFormat(context,datas.get(index).getStart()) +
                    "~" +
                    TimeUtil.showYearMonthDayComplexFormat(context,datas.get(index).getEnd()));
        }
    }

    /**
     * Removes each pregnancy whose pregnancy info has a pre-pregnancy weight of 0, going through
     * the iterator so the in-place removal does not throw ConcurrentModificationException.
     */
    private void filterPregnant() {
        Iterator<PregnantDate> iterator = datas.iterator();
        while (iterator.hasNext()) {
            PregnantDate date = iterator.next();
            if (PregnantManager.getInstance().getPregnancyInfo(context, userStorage.getInformationFamilyId(), date)
                    .getPrePregnancyWeight() == 0) {
                iterator.remove();
            }
        }
    }

    @OnClick(R.id.tv_period_date)
    void selectPeriod() {
        // The dialog returns a SimplePeriodInfo, and the loop looks for the entry whose start and
        // end millis both match it. If none matches, index keeps its old value and showData
        // redraws the same pregnancy; if several match, the last one wins.
        new BMIPregnantChooseDialog(this).show(new BaseAlertCallback() {
            @Override
            public void doCallback(Object o) {
                SimplePeriodInfo simplePeriodInfo = (SimplePeriodInfo) o;
                int size = datas.size();
                for (int i = 0; i < size; i++) {
                    PregnantDate period = datas.get(i);
                    if (period.getStart().getTime() == simplePeriodInfo.getStartTime() && period.getEnd().getTime() == simplePeriodInfo.getEndTime()) {
                        index = i;
                    }
                }
                showData();
            }
        });
    }

    /**
     * Back finishes the page, and the arrows step index down or up; the range check means showData
     * only runs for an index inside datas.
     */
    @OnClick({R.id.iv_back,R.id.iv_curve_select_right,R.id.iv_curve_select_left})
    void onClick(View view){
        switch (view.getId()){
            case R.id.iv_back:
                finish();
                if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O_MR1) {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                }
                break;
            case R.id.iv_curve_select_left:
                index--;
                break;
            case R.id.iv_curve_select_right:
                index++;
                break;
        }
        if(0<=index&&index<datas.size()){
            showData();
        }
    }

    /**
     * Reloads the chart with the start and end millis of datas[index], shows or hides the empty
     * hint from the result, then refreshes the arrows and the label.
     */
    private void showData() {
        boolean haveData=bmCurve.initOnViewCreated(datas.get(index).getStart().getTime(),datas.get(index).getEnd().getTime());
        if(haveData){
            tvEmpty.setVisibility(View.GONE);
        }else{
            tvEmpty.setVisibility(View.VISIBLE);
        }
        refreshSelection();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O_MR1) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    /**
     * Wheel dialog that lists the same filtered pregnancies, newest first. It keeps the current
     * choice in startTime and endTime and hands them to the callback on confirm. As an inner class
     * it reads the activity's userStorage.
     */
    class BMIPregnantChooseDialog extends AlertV2BaseView {

        private WheelTextAdapter timeAdapter;
        private ArrayList<WheelTextInfo> timeList = new ArrayList<>();
        private WheelView wvTime;
        /**
         * This list is separate from the activity's datas and sorted the opposite way, so the
         * choice is reported by its times rather than by its position.
         */
        private List<PregnantDate> datas;
        private long startTime;
        private long endTime;
        /**
         * Orders by start time, descending. Example: if o1 starts at 100 and o2 at 200, then sudu
         * = 100 > 0, so o1 sorts after o2. Returning only the sign avoids casting a long
         * difference to int, which could overflow on large gaps.
         */
        private Comparator<PregnantDate> cpt = new Comparator<PregnantDate>() {
            public int compare(PregnantDate o1, PregnantDate o2) {
                long startX = o2.getStart().getTime();
                long startY = o1.getStart().getTime();
                long sudu = startX - startY;
                if (sudu > 0) {
                    return 1;
                } else if (sudu < 0) {
                    return -1;
                } else {
                    return 0;
                }
            }
        };

        public BMIPregnantChooseDialog(Context context) {
            super(context);
            initTitleView(R.layout.ui_bmi_curve_chart_export_wheel, context.getString(R.string.curveexport_text_choosetime));
            initView();
        }

        private void initView() {
            wvTime = (WheelView) findViewById(R.id.wv_time);
            timeAdapter = new WheelTextAdapter(getContext());
            wvTime.setAdapter(timeAdapter);
            initData();
        }

        private void initData() {
            datas=new ArrayList<>(PregnantManager.getInstance().getPregnantDates());
            filterPregnant();
            if(datas.isEmpty()){
                return;
            }
            Collections.sort(datas, cpt);
            for (int i = 0; i < datas.size(); i++) {
                PregnantDate periodInfo = datas.get(i);
                // Each wheel row shows start~end; the last argument is true only for the first,
                // newest row.
                WheelTextInfo timeInfo = new WheelTextInfo(i, TimeUtil.showYearMonthDayComplexFormat(getContext(), periodInfo.getStart()) +"~"+
                        TimeUtil.showYearMonthDayComplexFormat(getContext(), periodInfo.getEnd()), i == 0);
                timeList.add(timeInfo);
            }
            timeAdapter.setData(timeList);
            // The defaults match the first row, so confirming without scrolling returns the newest
            // pregnancy.
            startTime = datas.get(0).getStart().getTime();
            endTime = datas.get(0).getEnd().getTime();
            // The choice is read only when a fling ends. The wheel position works as a datas index
            // because the rows were added in list order.
            wvTime.setOnEndFlingListener(new TosGallery.OnEndFlingListener() {
                @Override
                public void onEndFling(TosGallery view) {
                    int idx = view.getSelectedItemPosition();
                    startTime = datas.get(idx).getStart().getTime();
                    endTime = datas.get(idx).getEnd().getTime();
                }
            });
        }

        private void filterPregnant() {
            Iterator<PregnantDate> iterator = datas.iterator();
            while (iterator.hasNext()) {
                PregnantDate date = iterator.next();
                if (PregnantManager.getInstance().getPregnancyInfo(getContext(), userStorage.getInformationFamilyId(), date)
                        .getPrePregnancyWeight() == 0) {
                    iterator.remove();
                }
            }
        }

        /**
         * The dialog is dismissed before the callback runs, so the activity redraws with the
         * dialog already closed; with a null callback it just closes.
         */
        @Override
        protected void doConfirm() {
            SimplePeriodInfo info = new SimplePeriodInfo(startTime, endTime);
            dismiss();
            if (callback != null) {
                callback.doCallback(info);
            }
        }
    }

}
