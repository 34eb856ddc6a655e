/*
 * Hosts a horizontal temperature chart together with its left, right and centre companion views
 * and an empty-data hint, loads the records for one period and hands them to the chart. showData
 * chooses the source by display type: EASY_READ fetches from the server and reuses the cached
 * serverDataList unless scrollToStart is set, while ACTUAL and UNSCRAMBLE read local records or
 * the demo lists set by initDemoData. Each path ends in refreshChart, which toggles the hint, sets
 * the limit line and axis labels, converts records to entries and calls chart.showChart. dataList
 * is the state these methods share. init reads the injected userStorage right after super(), so
 * injection must already have run by then.
 */
package com.bm.android.thermometer.analyzechart.parent;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.belvatix.be.model.PeriodInfo;

import com.basic.util.Callback;
import com.basic.util.TimeUtil;
import com.bm.android.thermometer.ChartType;
import com.bm.android.thermometer.analyzechart.R;
import com.bm.android.thermometer.analyzechart.base.HorizontalShowType;
import com.bm.android.thermometer.analyzechart.chart.HorizonTemperatureChart;
import com.bm.android.thermometer.analyzechart.entry.TemperatureEntryConfig;
import com.bm.android.thermometer.analyzechart.util.TemperatureHelper;
import com.bm.android.thermometer.analyzechart.widgets.HorizonCenterView;
import com.bm.android.thermometer.analyzechart.widgets.HorizonChartLeftView;
import com.bm.android.thermometer.analyzechart.widgets.HorizonChartRightView;
import com.bm.android.thermometer.basic.user.UserStorage;
import com.bm.android.thermometer.storage.body.BodyStatusModel;
import com.bm.android.thermometer.temperature.Constants;
import com.bm.android.thermometer.storage.temperature.TemperatureModel;
import com.bm.android.thermometer.storage.temperature.Utils;
import com.bm.android.thermometer.temperature.controller.TemperatureManager;
import com.bm.android.thermometer.vicochart.temperature.ToolTemperatureEntryKt;
import com.bm.android.thermometer.widgets.SimpleScrollView;
import com.github.mikephil.charting.data.Entry;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.inject.Inject;

public class HorizonTemperatureCurveParent extends Hilt_HorizonTemperatureCurveParent {

    /**
     * Filled in init from the layout returned by getLayout; only scrollView is null-checked there,
     * so the other ids must exist in that layout.
     */
    public SimpleScrollView scrollView;
    public HorizonTemperatureChart chart;
    public HorizonCenterView horizonCenterView;
    public HorizonChartLeftView hclv;
    public HorizonChartRightView hclr;
    public TextView tvEmpty;

    protected List<BodyStatusModel> allBodyStatusModel;
    /**
     * demoPeriodInfos and demoTemperature are non-null only between initDemoData and
     * resetDemoData, and that is what switches this view into demo mode.
     */
    protected List<PeriodInfo> demoPeriodInfos;//如果不为空,表示是展示demo
    /**
     * Holds the last successful server fetch, which later EASY_READ calls reuse when it is
     * non-empty and scrollToStart is false.
     */
    protected List<TemperatureModel> serverDataList = null;

    /**
     * The records currently shown; both refreshChart overloads turn null into an empty list before
     * using it.
     */
    protected List<TemperatureModel> dataList; // 显示的数据集
    protected List<TemperatureModel> demoTemperature = null;//如果不为空,表示是展示demo
    protected PeriodInfo periodInfo;// 当前的经期对象

    /**
     * Starts at 0 and is overwritten in init from userStorage.
     */
    protected int familyMemberId = 0; // 成员ID 默认本人

    @Inject
    protected UserStorage userStorage;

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
     * Call before showData. In ACTUAL and UNSCRAMBLE the demo temperatures replace the local
     * queries and change how refreshChart converts entries; EASY_READ still goes to the server.
     */
    public void initDemoData(List<PeriodInfo> periodInfos, List<TemperatureModel> temperatureModels, List<BodyStatusModel> bodyStatusModels) {
        this.demoPeriodInfos = periodInfos;
        this.demoTemperature = temperatureModels;
        this.allBodyStatusModel = bodyStatusModels;
    }

    /**
     * Clears all three demo lists together, so later calls read real data again.
     */
    public void resetDemoData() {
        this.demoPeriodInfos = null;
        this.demoTemperature = null;
        this.allBodyStatusModel = null;
    }

    /**
     * Runs from every constructor. tvEmpty, chart, hclv, hclr and horizonCenterView are used
     * without null checks, so any layout from getLayout must contain them.
     */
    protected void init(Context context) {
        LayoutInflater.from(context).inflate(getLayout(), this);
        scrollView = findViewById(R.id.scroll_port_simple);
        chart = findViewById(R.id.chart_vertical_temperature_curve);
        tvEmpty = findViewById(R.id.tv_empty);
        hclv = findViewById(R.id.hc_left);
        hclr = findViewById(R.id.hc_right);
        horizonCenterView = findViewById(R.id.hcv);
        if (null != scrollView) {
            scrollView.setVerticalScrollBarEnabled(false);
        }
        familyMemberId = userStorage.getInformationFamilyId(); // 成员ID 默认本人
        chart.setHorizonChartLeftView(hclv);
        chart.setHorizonChartRightView(hclr);
        chart.setHorizonCenterView(horizonCenterView);

        // Posted so that chart.getChartHandlerCenter is read after layout. The cast requires
        // tvEmpty's parent to be a RelativeLayout, and the float result is truncated to an int top
        // margin.
        tvEmpty.post(new Runnable() {
            @Override
            public void run() {
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) tvEmpty.getLayoutParams();
                layoutParams.topMargin = (int) chart.getChartHandlerCenter();
                tvEmpty.setLayoutParams(layoutParams);
            }
        });
    }

    /**
     * 初始化设置
     */
    public void init() {
        // 设置是否可以缩放。
        chart.setScaleEnabled(false);

    }

    /**
     * Subclasses can override this to supply another layout with the same view ids.
     */
    protected int getLayout() {
        return R.layout.ui_temperature_easy_actual_curve;
    }


    /**
     * 展示数据，也要处理扭曲的过程， 所以对于虚拟经期的展示，需要将周期id单独处理
     *
     * @param period    虚拟的经期
     * @param isCurrent 是否是本经期
     * @param start     展示的经期的开始时间， 主要是给tab的点击式，给上一个的时候，能判断这个人经期的开始时间，
     *                  因为通过云端返回的时间并不一定可以吧列表上显示的x轴展示出来所以要现算。
     * @param end       展示的经期的结束时间； 并不是经期字段中判断结束的那个数，
     * @return 需要滚动到最前面的时候，返回true， 不需要的返回false
     */
    public boolean showData(final PeriodInfo period, final boolean isCurrent, final long start,
                            final long end, final HorizontalShowType showType, boolean scrollToStart, final ChartType finalChartType) {
        // May be re-resolved from the period below when it is UNKNOWN, while the EASY_READ path
        // keeps using finalChartType as passed.
        ChartType chartType = finalChartType;

        // Set before branching because the ACTUAL and UNSCRAMBLE path reads it to resolve UNKNOWN,
        // so period must not be null there.
        this.periodInfo = period;
        /* 展示处理 BBT和体温是显示所有的，
          而扭曲是显示正电子数据的
         */

        int modelDay = TimeUtil.getTimestamp(start);

        // 只有显示曲线的时候有网络请求，所以展示扭曲的时候
        if (showType == HorizontalShowType.EASY_READ) {
            // Cache hit: the chart refreshes synchronously and the method returns false, because
            // scrollToStart is false in this branch.
            if (null != serverDataList && serverDataList.size() != 0 && !scrollToStart) {
                dataList = serverDataList;
                refreshChart(showType, period, isCurrent, start, end, Constants.TEMPERATURE_TYPE.CURVE, finalChartType);
                return scrollToStart;
            } else {
                // Forced to false, so an EASY_READ call always returns false; the chart refreshes
                // later, from the callback.
                scrollToStart = false;
                // Stays 0 for any chart type other than the three mapped here.
                int temperatureType = 0;
                if (finalChartType == ChartType.TEMPERATURE) {
                    temperatureType = PeriodInfo.TemperatureAlgorithm.BBT.getValue();
                } else if (finalChartType == ChartType.WRIST_TEMP) {
                    temperatureType = PeriodInfo.TemperatureAlgorithm.WRIST.getValue();
                } else if (finalChartType == ChartType.FINGER_TEMP) {
                    temperatureType = PeriodInfo.TemperatureAlgorithm.RING.getValue();
                }
                // The range is passed as an anchor, TimeUtil.getTimestamp of the day after end,
                // plus a length equal to that anchor minus modelDay, which is the same conversion
                // applied to start.
                TemperatureManager.INSTANCE.getTemperatureModelFromServer(getContext(), familyMemberId,
                        TimeUtil.getTimestamp(TimeUtil.addDays(end, 1).getTimeInMillis()),
                        TimeUtil.getTimestamp(TimeUtil.addDays(end, 1).getTimeInMillis()) - modelDay, 0,
                        true, temperatureType, new Callback() {
                            @Override
                            public void doCallback(Boolean t, Object o) {
                                // On failure dataList is cleared, and the chart is still
                                // refreshed, showing the empty hint.
                                if (t) {
                                    // On success the callback's object is cast to a list of
                                    // records without checking its type, and is both cached and
                                    // shown.
                                    serverDataList = (List<TemperatureModel>) o;
                                    dataList = serverDataList;
                                } else {
                                    dataList = null;
                                }
                                //拿到数据过后更新图表
                                HorizonTemperatureCurveParent.this.refreshChart(showType, period, isCurrent,
                                        start, end, Constants.TEMPERATURE_TYPE.CURVE, finalChartType);
                            }
                        });
            }

        } else if (showType == HorizontalShowType.ACTUAL || showType == HorizontalShowType.UNSCRAMBLE) {
            // ACTUAL draws CURVE entries and UNSCRAMBLE draws UNSCRAMBLE entries; the same choice
            // is passed on to refreshChart.
            Constants.TEMPERATURE_TYPE temperatureType;
            if (showType == HorizontalShowType.ACTUAL) {
                temperatureType = Constants.TEMPERATURE_TYPE.CURVE;
            } else {
                temperatureType = Constants.TEMPERATURE_TYPE.UNSCRAMBLE;
            }
            if (demoTemperature == null) {
                // UNKNOWN is resolved from the period: a WRIST type gives WRIST_TEMP, RING gives
                // FINGER_TEMP, and any other value gives TEMPERATURE.
                if (chartType == ChartType.UNKNOWN) {
                    if (periodInfo.getTemperatureType() == PeriodInfo.TemperatureType.WRIST.getValue()) {
                        chartType = ChartType.WRIST_TEMP;
                    } else if (periodInfo.getTemperatureType() == PeriodInfo.TemperatureType.RING.getValue()) {
                        chartType = ChartType.FINGER_TEMP;
                    } else {
                        chartType = ChartType.TEMPERATURE;
                    }
                }
                if (chartType == ChartType.WRIST_TEMP) {
                    // The wrist and ring queries are keyed by the user id from userStorage, while
                    // the basal query below uses familyMemberId.
                    dataList = ToolTemperatureEntryKt.queryWristTempModels(modelDay, TimeUtil.getTimestamp(end), userStorage.getInformationUserId());
                } else if (chartType == ChartType.FINGER_TEMP) {
                    dataList = ToolTemperatureEntryKt.queryRingTempModels(modelDay, TimeUtil.getTimestamp(end), userStorage.getInformationUserId());
                } else {
                    dataList = TemperatureManager.INSTANCE.getChartShowData(TimeUtil.getDateTime(modelDay), TimeUtil.getDateTime(TimeUtil.getTimestamp(end)), familyMemberId);
                }
            } else {
                // In demo mode the chart type and the start and end dates play no part; the whole
                // demo list goes through Utils.getChartShow.
                dataList = Utils.INSTANCE.getChartShow(demoTemperature);
            }
            // Receives the resolved chart type, so here refreshChart never sees UNKNOWN; the
            // EASY_READ path can pass UNKNOWN through.
            refreshChart(showType, period, isCurrent, start, end, temperatureType, chartType);
        }

        // For ACTUAL and UNSCRAMBLE the caller's value comes back unchanged; any other show type
        // returns it without refreshing the chart.
        return scrollToStart;
    }

    /**
     * 展示真实的体温、经期
     */
    public void refreshChart(HorizontalShowType showType, final PeriodInfo
            period, final boolean isCurrent, final long start, final long end, Constants.TEMPERATURE_TYPE temperatureType, ChartType chartType) {
        // Uses period without a null check, so callers must always supply one.
        this.periodInfo = period;
        PeriodInfo mPeriodLocal = period;

        // A failed fetch or setDataList(null) ends up here as an empty list, which shows the empty
        // hint and skips the y offset below.
        if (dataList == null) {
            dataList = new ArrayList<>();
        }

        // 是否需要显示暂无数据
        if (dataList.size() == 0) {
            tvEmpty.setVisibility(VISIBLE);
            if (showType == HorizontalShowType.UNSCRAMBLE) {
                tvEmpty.setText(com.base.strings.femometer.R.string.evaluate_temp_null);
            } else {
                tvEmpty.setText(com.base.strings.femometer.R.string.curve_text_haveondata);
            }
        } else {
            tvEmpty.setVisibility(GONE);
        }
        // 必须在数据之前，去判断是否有需要扭曲理想体温图的数据
        this.chart.setDataExist(dataList.size() != 0);
        // 是否是当前时间段
        this.chart.setCurrentPeriod(isCurrent);

        // The limit line is shown only when the chart type matches the period's temperature kind,
        // or is UNKNOWN. Example: a WRIST period with TEMPERATURE gives false, a RING period with
        // FINGER_TEMP gives true, and any other period with TEMPERATURE gives true.
        boolean showUpperLimit = (mPeriodLocal.getTemperatureType() == PeriodInfo.TemperatureType.WRIST.getValue()) ? (chartType == ChartType.WRIST_TEMP || chartType == ChartType.UNKNOWN) : (mPeriodLocal.getTemperatureType() == PeriodInfo.TemperatureType.RING.getValue()) ? (chartType == ChartType.FINGER_TEMP || chartType == ChartType.UNKNOWN) : (chartType == ChartType.TEMPERATURE || chartType == ChartType.UNKNOWN);
        // 设置经期最高值之类的东西
        this.chart.setUpperLimitLine(mPeriodLocal, showUpperLimit);
        this.chart.setXAxisLabel(start, end);
        // The circle radii, 2 for the hole and 4 for the circle, go into the conversion below.
        TemperatureEntryConfig config = new TemperatureEntryConfig();
        config.setCircleHoleRadius(2);
        config.setCircleRadius(4);
        Constants.TEMPERATURE_TYPE eType;
        // Any type other than UNSCRAMBLE is converted as CURVE.
        if (temperatureType == Constants.TEMPERATURE_TYPE.UNSCRAMBLE) {
            eType = Constants.TEMPERATURE_TYPE.UNSCRAMBLE;
        } else {
            eType = Constants.TEMPERATURE_TYPE.CURVE;
        }
        // 转换所有数据
        List<Entry> data;
        // The demo conversion also takes demoPeriodInfos, and only its result is sorted by x.
        if (demoTemperature == null) {
            data = TemperatureHelper.convertTemperatureModel2EntryWithMissingData(getContext(),
                    dataList, config, eType, userStorage.getRoundType());
        } else {
            data = TemperatureHelper.convertTemperatureModel2EntryWithMissingData(getContext(),
                    dataList, config, eType, demoPeriodInfos, userStorage.getRoundType());
            Collections.sort(data, new Comparator<Entry>() {
                @Override
                public int compare(Entry o1, Entry o2) {
                    // The difference is cast to int, so entries less than 1 apart compare equal.
                    // For x values 3.2 and 3.7, (int)(-0.5) is 0, and because Collections.sort is
                    // stable they keep their converted order.
                    return (int) (o1.getX() - o2.getX());
                }
            });
        }
        // Every entry is raised by 0.1, or by 0.05 when the unit is Celsius. For example, 36.50
        // becomes 36.55 in Celsius. Nothing changes when dataList is empty.
        if (dataList.size() > 0) {
            float changeDis = 0.1f;
            if (Utils.isUnitCentigrade(getContext())) {
                changeDis = 0.05f;
            }
            for (Entry entry : data) {
                entry.setY(entry.getY() + changeDis);
            }
        }

        // 给chart页面传递需要的数据
        this.chart.showChart(start, end, data);
    }

    /**
     * Takes ready-made entries, which reach the chart with no conversion, sorting or y offset, and
     * always asks for the limit line. The empty hint still follows dataList, so that list has to
     * match data, for example through setDataList.
     */
    public void refreshChart(HorizontalShowType showType, final PeriodInfo
            period, final boolean isCurrent, final long start, final long end, Constants.TEMPERATURE_TYPE temperatureType, List<Entry> data) {
        this.periodInfo = period;
        // 初始值
        if (dataList == null) {
            dataList = new ArrayList<>();
        }

        // 是否需要显示暂无数据
        if (dataList.isEmpty()) {
            tvEmpty.setVisibility(VISIBLE);
            if (showType == HorizontalShowType.UNSCRAMBLE) {
                tvEmpty.setText(com.base.strings.femometer.R.string.evaluate_temp_null);
            } else {
                tvEmpty.setText(com.base.strings.femometer.R.string.curve_text_haveondata);
            }
        } else {
            tvEmpty.setVisibility(GONE);
        }
        // 必须在数据之前，去判断是否有需要扭曲理想体温图的数据
        this.chart.setDataExist(dataList.size() != 0);
        // 是否是当前时间段
        this.chart.setCurrentPeriod(isCurrent);

        // 设置经期最高值之类的东西
        this.chart.setUpperLimitLine(period, true);
        this.chart.setXAxisLabel(start, end);
        TemperatureEntryConfig config = new TemperatureEntryConfig();
        config.setCircleHoleRadius(2);
        config.setCircleRadius(4);
        // 给chart页面传递需要的数据
        this.chart.showChart(start, end, data);
    }

    /**
     * The list set here drives the next refreshChart's empty hint and the result of dataSize.
     */
    public void setDataList(List<TemperatureModel> temperatureModels) {
        this.dataList = temperatureModels;
    }

    /**
     * Needs dataList to be set first; while it is null this throws a NullPointerException.
     */
    public int dataSize() {
        return this.dataList.size();
    }

    /**
     * This method and the ones below pass straight through to the chart and touch no state held
     * here.
     */
    public void modifyType(boolean showRecord) {
        chart.modifyType(showRecord);
    }

    // 给外部调用的方法实现
    public void refreshTrAndClMode() {
        chart.refreshTrAndClMode();
    }

    public void setBlackMargin() {
        chart.setBlackMargin();
    }

    public void resetBlackMargin() {
        chart.resetBlackMargin();
    }
}
