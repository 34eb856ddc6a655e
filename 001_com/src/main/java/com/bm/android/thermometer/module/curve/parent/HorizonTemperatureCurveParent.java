/*
 * Draws a horizontal temperature curve for one period, with an empty-data hint, from cached server
 * data, local data or demo data. showData picks the source by display type and fills dataList,
 * then refreshChart turns dataList into chart entries and hands them, the period and the time
 * range to the chart. The EASY_READ path may fetch from the server and then draws only inside the
 * callback, while the other paths draw at once. Demo lists, once set by initDemoData, replace
 * local data for ACTUAL and UNSCRAMBLE and change how entries are built, until resetDemoData
 * clears them.
 */
package com.bm.android.thermometer.module.curve.parent;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.belvatix.be.model.PeriodInfo;

import com.basic.util.CallBackT;
import com.basic.util.Callback;
import com.basic.util.TimeUtil;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.basic.user.UserStorage;
import com.bm.android.thermometer.module.LocalPrimeAnalysisDemo;
import com.bm.android.thermometer.module.analyze.PrimeAnalysisDataManager;
import com.bm.android.thermometer.module.curve.chart.HorizonTemperatureChart;
import com.bm.android.thermometer.module.curve.entry.TemperatureEntryConfig;
import com.bm.android.thermometer.module.curve.special.temperature.horizontal.HorizontalShowType;
import com.bm.android.thermometer.module.curve.special.temperature.horizontal.widgets.HorizonCenterView;
import com.bm.android.thermometer.module.curve.special.temperature.horizontal.widgets.HorizonChartLeftView;
import com.bm.android.thermometer.module.curve.special.temperature.horizontal.widgets.HorizonChartRightView;
import com.bm.android.thermometer.module.curve.tools.TemperatureHelper;
import com.bm.android.thermometer.storage.body.BodyStatusModel;
import com.bm.android.thermometer.temperature.Constants;
import com.bm.android.thermometer.storage.temperature.TemperatureModel;
import com.bm.android.thermometer.storage.temperature.Utils;
import com.bm.android.thermometer.temperature.controller.TemperatureManager;
import com.github.mikephil.charting.data.Entry;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.inject.Inject;

public class HorizonTemperatureCurveParent extends Hilt_HorizonTemperatureCurveParent{

    @BindView(R.id.chart_vertical_temperature_curve)
    public HorizonTemperatureChart chart;

    @BindView(R.id.tv_empty)
    public TextView tvEmpty;
    @BindView(R.id.hc_left )
    public HorizonChartLeftView hclv;
    @BindView(R.id.hc_right)
    public HorizonChartRightView hclr;
    @BindView(R.id.hcv)
    public HorizonCenterView horizonCenterView;

    @Inject
    protected UserStorage userStorage;
    /**
     * These stay null until initDemoData succeeds. A non-null demoTemperature is what switches
     * showData and refreshChart into demo mode.
     */
    protected List<PeriodInfo> demoPeriodInfos;
    protected List<TemperatureModel> demoTemperature;
    protected List<BodyStatusModel> allBodyStatusModel;
    /**
     * Last successful server result. EASY_READ requests that are not a manual period change reuse
     * it and do not ask the server again.
     */
    protected List<TemperatureModel> serverDataList;
    protected PeriodInfo periodInfo;
    /**
     * Rows the chart is built from. It is null until a showData branch, setDataList or
     * refreshChart sets it.
     */
    protected List<TemperatureModel> dataList;
    /**
     * Family member whose data is requested. It is read once in init(Context) and not updated
     * afterwards.
     */
    protected int familyMemberId;

    /**
     * Loads demo data asynchronously. The three demo fields change only inside the callback and
     * only on success, so a failed load leaves any earlier demo values in place.
     */
    public void initDemoData() {
        PrimeAnalysisDataManager.getInstance().operatorVirtualDemoData(getContext(), userStorage.getUserModel(), new CallBackT<LocalPrimeAnalysisDemo>() {
            @Override
            public void doCallBack(Boolean success, LocalPrimeAnalysisDemo demo, String msg) {
                if (success) {
                    demoPeriodInfos = demo.getPeriodInfoListRever();
                    demoTemperature = demo.getTemperatureList();
                    allBodyStatusModel = demo.getBodyStatusList();
                }
            }
        });
    }

    /**
     * Clears the demo lists so later showData and refreshChart calls go back to local and server
     * data.
     */
    public void resetDemoData() {
        demoPeriodInfos = null;
        demoTemperature = null;
        allBodyStatusModel = null;
    }

    public HorizonTemperatureCurveParent(Context context) {
        super(context);
        init(context);
    }

    public HorizonTemperatureCurveParent(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public HorizonTemperatureCurveParent(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Inflates getLayout() into this view and binds the five required views before wiring the side
     * and center views into the chart. It reads userStorage, so that field must already be
     * injected when a constructor calls this.
     */
    protected void init(Context context) {
        LayoutInflater.from(context).inflate(getLayout(), this);
        ButterKnife.bind(this);
        familyMemberId = userStorage.getInformationFamilyId();
        chart.setHorizonChartLeftView(hclv);
        chart.setHorizonChartRightView(hclr);
        chart.setHorizonCenterView(horizonCenterView);
        // Align the empty hint with the chart's handler center once laid out
        tvEmpty.post(new Runnable() {
            @Override
            public void run() {
                RelativeLayout.LayoutParams layoutParams=(RelativeLayout.LayoutParams)tvEmpty.getLayoutParams();
                layoutParams.topMargin= (int) chart.getChartHandlerCenter();
                tvEmpty.setLayoutParams(layoutParams);
            }
        });
    }

    /**
     * Separate from init(Context): this only turns chart scaling off.
     */
    public void init() {
        chart.setScaleEnabled(false);
    }

    /**
     * Returns the passed isChangePeriodManually unchanged except for EASY_READ, where both
     * branches end up returning false. For a type other than EASY_READ, ACTUAL or UNSCRAMBLE,
     * nothing is loaded or drawn.
     */
    public boolean showData(PeriodInfo periodInfo, boolean currentPeriod, long startTime, long endTime, HorizontalShowType showType,boolean isChangePeriodManually) {
        this.periodInfo = periodInfo;
        int timestamp = TimeUtil.getTimestamp(startTime);
        if (showType == HorizontalShowType.EASY_READ) {
            // Cached server data is reused only when it is non-empty and the period was not
            // changed by hand; otherwise the server is queried.
            if (serverDataList != null && serverDataList.size() != 0 && !isChangePeriodManually) {
                dataList = serverDataList;
                refreshChart(showType,periodInfo, currentPeriod, startTime, endTime, Constants.TEMPERATURE_TYPE.CURVE);
                return isChangePeriodManually;
            } else {
                isChangePeriodManually=false;
                // The request ends at the timestamp of the day after endTime, and the next
                // argument is that end minus the start timestamp, the window's length. The chart
                // is drawn only when the callback runs, after this method has already returned.
                TemperatureManager.getInstance().getTemperatureModelFromServer(getContext(), this.familyMemberId, TimeUtil.getTimestamp(TimeUtil.addDays(endTime, 1).getTimeInMillis()), TimeUtil.getTimestamp(TimeUtil.addDays(endTime, 1).getTimeInMillis()) - timestamp, 0, true, new Callback() {
                    @Override
                    public void doCallback(Boolean success, Object obj) {
                        // On failure dataList is cleared, and the chart is still refreshed below,
                        // showing the empty hint.
                        if (success) {
                            serverDataList = (List<TemperatureModel>) obj;
                            dataList = serverDataList;
                        } else {
                            dataList = null;
                        }
                        refreshChart(showType,periodInfo, currentPeriod, startTime, endTime, Constants.TEMPERATURE_TYPE.CURVE);
                    }
                });
            }
        } else if (showType == HorizontalShowType.ACTUAL || showType == HorizontalShowType.UNSCRAMBLE) {
            Constants.TEMPERATURE_TYPE type;
            if (showType == HorizontalShowType.ACTUAL) {
                type = Constants.TEMPERATURE_TYPE.CURVE;
            } else {
                type = Constants.TEMPERATURE_TYPE.UNSCRAMBLE;
            }
            // Without demo data the rows come from local storage for startTime up to the day after
            // endTime. With demo data the demo rows are converted instead, and no range is passed.
            if (demoTemperature == null) {
                dataList = TemperatureManager.getInstance().getChartShowData(getContext(), timestamp, TimeUtil.getTimestamp(TimeUtil.addDays(endTime, 1).getTimeInMillis()), this.familyMemberId);
            }else{
                dataList= Utils.getChartShow(getContext(), demoTemperature);
            }
            refreshChart(showType,periodInfo, currentPeriod, startTime, endTime, type);
        }
        return isChangePeriodManually;
    }

    /**
     * Shows the empty hint when dataList is null or empty, pushes the period, range and
     * data-exists flag to the chart, then converts dataList into entries and draws them. A null
     * dataList is replaced with an empty list here, so dataSize works after this call.
     */
    public void refreshChart(HorizontalShowType showType, PeriodInfo periodInfo, boolean currentPeriod, long startTime, long endTime, Constants.TEMPERATURE_TYPE type) {
        this.periodInfo=periodInfo;
        if (dataList == null) {
            dataList = new ArrayList<>();
        }
        if(dataList.isEmpty()){
            tvEmpty.setVisibility(VISIBLE);
            // UNSCRAMBLE has its own empty message; every other type shows the general one.
            if(showType==HorizontalShowType.UNSCRAMBLE) {
                tvEmpty.setText(R.string.evaluate_temp_null);
            }else{
                tvEmpty.setText(R.string.curve_text_haveondata);
            }
        }else{
            tvEmpty.setVisibility(GONE);
        }
        chart.setDataExist(!dataList.isEmpty());
        chart.setCurrentPeriod(currentPeriod);
        chart.setUpperLimitLine(periodInfo);
        chart.setXAxisLabel(startTime,endTime);
        TemperatureEntryConfig tempConfig = new TemperatureEntryConfig();
        tempConfig.setCircleHoleRadius(2);
        tempConfig.setCircleRadius(4);
        // Any type other than UNSCRAMBLE is converted as CURVE.
        Constants.TEMPERATURE_TYPE typeC = Constants.TEMPERATURE_TYPE.CURVE;
        if(type==Constants.TEMPERATURE_TYPE.UNSCRAMBLE){
            typeC=Constants.TEMPERATURE_TYPE.UNSCRAMBLE;
        }
        List<Entry> entries;
        // In demo mode the conversion also takes the demo periods, and the result is sorted by x
        // before drawing.
        if(demoTemperature==null) {
            entries = TemperatureHelper.convertTemperatureModel2EntryWithMissingData(getContext(), dataList, tempConfig, typeC, userStorage.getRoundType());
        }else{
            entries = TemperatureHelper.convertTemperatureModel2EntryWithMissingData(getContext(), dataList, tempConfig, typeC, demoPeriodInfos, userStorage.getRoundType());
            Collections.sort(entries, new Comparator<Entry>() {
                @Override
                public int compare(Entry o1, Entry o2) {
                    return (int) (o1.getX() - o2.getX());
                }
            });
        }
        chart.showChart(startTime,endTime,entries);
    }

    /**
     * Same hint and chart setup as the other overload, but draws the given entries as they are.
     * Here dataList only chooses the empty hint and the data-exists flag.
     */
    public void refreshChart(HorizontalShowType showType, PeriodInfo periodInfo, boolean currentPeriod, long startTime, long endTime, Constants.TEMPERATURE_TYPE type,List<Entry> entries) {
        this.periodInfo=periodInfo;
        if (dataList == null) {
            dataList = new ArrayList<>();
        }
        if(dataList.isEmpty()){
            tvEmpty.setVisibility(VISIBLE);
            if(showType==HorizontalShowType.UNSCRAMBLE) {
                tvEmpty.setText(R.string.evaluate_temp_null);
            }else{
                tvEmpty.setText(R.string.curve_text_haveondata);
            }
        }else{
            tvEmpty.setVisibility(GONE);
        }
        chart.setDataExist(!dataList.isEmpty());
        chart.setCurrentPeriod(currentPeriod);
        chart.setUpperLimitLine(periodInfo);
        chart.setXAxisLabel(startTime,endTime);
        TemperatureEntryConfig tempConfig = new TemperatureEntryConfig();
        tempConfig.setCircleHoleRadius(2);
        tempConfig.setCircleRadius(4);
        chart.showChart(startTime,endTime,entries);
    }


    /**
     * Only stores the rows for a later refreshChart; nothing is redrawn here.
     */
    public void setDataList(List<TemperatureModel> dataList) {
        this.dataList = dataList;
    }

    /**
     * Throws NullPointerException while dataList is still null, that is, before showData,
     * setDataList or refreshChart has set it.
     */
    public int dataSize() {
        return dataList.size();
    }

    public void modifyType(boolean isEA){
        chart.modifyType(isEA);
    }

    public void refreshTrAndClMode(){
        chart.refreshTrAndClMode();
    }

    public void setBlackMargin(){
        chart.setBlackMargin();
    }

    public void resetBlackMargin(){
        chart.resetBlackMargin();
    }

    /**
     * Subclasses may override this to inflate another layout. That layout must still contain the
     * five views bound above, because binding requires each one.
     */
    protected int getLayout() {
        return R.layout.ui_temperature_easy_actual_curve;
    }
}
