/*
 * Shows a base cycle's temperature curve, fetched from a server, overlaid with the current user's
 * own curve for one cycle, and lets the user choose how the two curves are aligned. Callers must
 * set the static baseCurveWrap (through setBaseCurveWrap) and overlayPeriodInfo before the screen
 * starts. initData prepares the align tag adapter and either loads demo temperatures first or goes
 * straight to initOverlayData. The server callback filters and normalises the base readings and
 * draws both curves through OverlayCurveParent. It then builds the align selector, whose chosen
 * tag calls one of the curve's alignment methods. In demo mode the user's curve comes from
 * demoTemperature instead of the local store.
 */
package com.bm.android.thermometer.module.similar.curve;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.belvatix.be.model.PeriodInfo;
import cn.belvatix.be.model.Temperature;
import cn.belvatix.be.model.TemperatureReport;
import cn.belvatix.be.model.UserType;

import com.basic.util.CallBackT;
import com.basic.util.Callback;
import com.basic.util.CommonUtil;
import com.basic.util.TimeUtil;
import com.basic.util.ToastManager;
import com.bm.android.thermometer.BaseActivity;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.LocalPrimeAnalysisDemo;
import com.bm.android.thermometer.module.analyze.PrimeAnalysisDataManager;
import com.bm.android.thermometer.module.analyze.widgets.GuideWidgetInfo;
import com.bm.android.thermometer.module.analyze.widgets.NewPrimeHintCurveView;
import com.bm.android.thermometer.module.analyze.widgets.WatermarkView;
import com.bm.android.thermometer.module.curve.entry.TemperatureEntryConfig;
import com.bm.android.thermometer.module.curve.special.temperature.horizontal.HorizontalShowType;
import com.bm.android.thermometer.module.curve.tools.TemperatureHelper;
import com.bm.android.thermometer.module.similar.curve.helper.OverlayCurveAlignTag;
import com.bm.android.thermometer.temperature.Constants;
import com.bm.android.thermometer.storage.temperature.TemperatureModel;
import com.bm.android.thermometer.storage.temperature.Utils;
import com.bm.android.thermometer.sys.widgets.flowtag.FlowTagLayout;
import com.bm.android.thermometer.sys.widgets.flowtag.OnTagSelectListener;
import com.bm.android.thermometer.temperature.controller.TemperatureManager;
import com.bm.android.thermometer.temperature.storage.TemperatureStorage;
import com.github.mikephil.charting.data.Entry;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedList;
import java.util.List;

public class SimilarLikeMeActivity extends BaseActivity {

    /**
     * Intent extra key. When true, only the demo hint overlay is skipped; isDemo still comes from
     * user storage, so demo data is still loaded.
     */
    public static final String FORCE_DEMO = "force_demo";

    public static String timeZone;

    /**
     * Read from user storage in initData; picks the data source for the user's curve and whether
     * demo data is fetched and the watermark shown.
     */
    private boolean isDemo;

    @BindView(R.id.ll_back)
    ViewGroup groupBack;
    @BindView(R.id.curve)
    OverlayCurveParent curve;
    @BindView(R.id.ll_flow_period)
    LinearLayout llFlowPeriod;
    @BindView(R.id.overlay_tag_period)
    FlowTagLayout overlayPeriodFlowView;
    @BindView(R.id.overlay_tag_align)
    FlowTagLayout overlayAlignFlowView;
    @BindView(R.id.watermark)
    WatermarkView watermarkView;
    @BindView(R.id.overlay_legend)
    OverlayLegendView overlayLegendView;
    @BindView(R.id.iv_note)
    View ivNote;
    @BindView(R.id.scrollview)
    ScrollView scrollView;

    /**
     * Created only when demo display is on and FORCE_DEMO is not set.
     */
    NewPrimeHintCurveView primeHintView;
    
    @Override
    protected int getPageLayoutID() {
        return R.layout.activity_overlay_curve;
    }

    @Override
    protected void process() {
    }

    @Override
    protected void initData() {
        curve.setOverlay(false);
        boolean forceDemo = getIntent().getBooleanExtra(FORCE_DEMO, false);
        isDemo = userStorage.isDemoDisplay();
        // The back group is made INVISIBLE rather than GONE, so it keeps its place in the layout;
        // it is also passed as the guide anchor for the hint.
        if (isDemo && !forceDemo) {
            groupBack.setVisibility(View.INVISIBLE);
            primeHintView = new NewPrimeHintCurveView(context);
            int recommendTextRes = R.string.curves_overlay;
            // Hint text depends on user type: conception and menstruation users get their own
            // text, and every other type keeps the generic overlay text.
            if (userStorage.getType() == UserType.CONCEPTION.getValue()) {
                recommendTextRes = R.string.analysis_ttc_similarcurves;
            } else if (userStorage.getType() == UserType.MENSTRUATION.getValue()) {
                recommendTextRes = R.string.analysis_ttt_similarcurves;
            }
            primeHintView.setInsightText(recommendTextRes);
            primeHintView.setGuideWidgets(Collections.singletonList(new GuideWidgetInfo(groupBack, 24)));
            primeHintView.show(this);
        }
        // preInitData must run first, because the align adapter it creates is filled later by
        // initAlignTagSelector from the server callback.
        preInitData();
        initCurveSimilarMe();
    }

    /**
     * Stretches the watermark to the full display size and shows it; it is called only in demo
     * mode.
     */
    private void resetWaterMarkViewHeight() {
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) watermarkView.getLayoutParams();
        params.width = CommonUtil.getDisplayScreenWidth(context);
        params.height = CommonUtil.getDisplayScreenHeight(context);
        watermarkView.setLayoutParams(params);
        watermarkView.setVisibility(View.VISIBLE);
    }

    @Override
    protected void initView() {
        ivNote.setVisibility(View.GONE);
    }

    private OverlayCurveAlignTagAdapter alignFlowTagAdapter;

    /**
     * Shows the progress dialog that the server callback in initOverlayData later dismisses. It
     * also attaches an empty align adapter that receives its tags once both curves are drawn.
     */
    private void preInitData() {
        showProgressDialog();
        alignFlowTagAdapter = new OverlayCurveAlignTagAdapter(context);
        overlayAlignFlowView.setTagCheckedMode(2);
        overlayAlignFlowView.setNotNull();
        overlayAlignFlowView.setAdapter(alignFlowTagAdapter);
        curve.init();
    }

    /**
     * Static, so the caller can hand over the base curve before the activity exists; it stays set
     * across activity instances until replaced.
     */
    public static SimilarCurveWrap baseCurveWrap;

    // 设置底图曲线及其周期信息
    public static void setBaseCurveWrap(SimilarCurveWrap baseCurveWrap) {
        SimilarLikeMeActivity.baseCurveWrap = baseCurveWrap;
        SimilarLikeMeActivity.basePeriodInfo = baseCurveWrap.similaryCurve.getPeriodInfo();
    }

    /**
     * Shared with later steps; showBaseAndUserTemperatureData rewrites its ovulation time to a
     * day-begin timestamp, which changes this object in place.
     */
    private static PeriodInfo basePeriodInfo;

    /**
     * Must be set by the caller before the server callback runs, since
     * getMasterUserTemperatureEntry reads its start and end times.
     */
    public static PeriodInfo overlayPeriodInfo; // 自己的曲线

    /**
     * The X axis and the chart refresh both span from the base cycle's menstruation start to its
     * period end, so the base curve fills the visible range.
     */
    private void setupBaseCurve(List<TemperatureModel> modelList, List<Entry> entryList) {
        curve.setDataList(modelList);
        curve.chart.setUpperLimitLine(basePeriodInfo);
        // 设置X坐标轴起始与截止的时间戳
        curve.chart.setXAxisLabel(
                TimeUtil.getTimeInMillis(basePeriodInfo.getMenstruationStartTime()),
                TimeUtil.getTimeInMillis(TimeUtil.getPeriodEndTime(basePeriodInfo)));
        curve.refreshChart(HorizontalShowType.ACTUAL,
                basePeriodInfo,
                false,
                TimeUtil.getTimeInMillis(basePeriodInfo.getMenstruationStartTime()),
                TimeUtil.getTimeInMillis(TimeUtil.getPeriodEndTime(basePeriodInfo)),
                Constants.TEMPERATURE_TYPE.CURVE,
                entryList);
    }

    /**
     * Sets the legend, hides the period selector and prepares the chart for two curves. In demo
     * mode, drawing waits for the asynchronous demo data; on failure a toast is shown and the
     * screen closes. The watermark is resized right away, without waiting for the callback.
     */
    private void initCurveSimilarMe() {
        overlayLegendView.setMode(1, null, null);
        llFlowPeriod.setVisibility(View.GONE);
        curve.setCurveAmount(2);
        if (isDemo) {
            PrimeAnalysisDataManager.getInstance().operatorVirtualDemoData(context, userStorage.getUserModel(),
                    new CallBackT<LocalPrimeAnalysisDemo>() {
                        @Override
                        public void doCallBack(Boolean type, LocalPrimeAnalysisDemo localPrimeAnalysisDemo, String msg) {
                            if (type) {
                                // Must be stored before initOverlayData, because the user's curve
                                // is later read from this list through getTemperatureListInPeriod.
                                demoTemperature = localPrimeAnalysisDemo.getTemperatureList();
                                initOverlayData();
                            } else {
                                ToastManager.showToastLong(context, msg);
                                finish();
                            }
                        }
                    });
            resetWaterMarkViewHeight();
        } else {
            initOverlayData();
        }
    }

    // 初始化叠加的数据
    private void initOverlayData() {
        // Without a base curve, nothing is fetched or drawn.
        if (baseCurveWrap == null) {
            return;
        }

        //从服务器查询底图曲线的温度信息
        TemperatureManager.getInstance().getOtherTemperatureFromServer(context,
                baseCurveWrap.originStartTimestamp, baseCurveWrap.originEndTimestamp, basePeriodInfo, new Callback() {
                    @Override
                    public void doCallback(Boolean type, Object o) {
                        if (type) {
                            // Readings are kept in the half-open window [start, end), where end is
                            // the day after the period end. So a period ending on day 28 keeps
                            // readings through day 28 and drops any on day 29.
                            int start = basePeriodInfo.getMenstruationStartTime();
                            int end = TimeUtil.addDaysTimestamp(TimeUtil.getPeriodEndTime(basePeriodInfo), 1);

                            TemperatureReport temperatureReport = (TemperatureReport) o;
                            TemperatureStorage temperatureStorage = new TemperatureStorage();
                            List<TemperatureModel> models = new ArrayList<>();

                            for (Temperature temperature : temperatureReport.getReportData()) {
                                TemperatureModel model = temperatureStorage.createTemperatureModel(temperature);

                                // Time is calibrated first and then cut to day start, so the
                                // window check below compares whole days.
                                LocalPrimeAnalysisDemo.calibrateTime(model);
                                model.setTimestamp(TimeUtil.getDateBeginTimestamp(model.getTimestamp()));
                                model.setDisplayTime(TimeUtil.getDateBeginTimestamp(model.getDisplayTime()));

                                if (model.getTimestamp() < start || model.getTimestamp() >= end) {
                                    continue;
                                }
                                models.add(model);
                            }
                            // Order matters: the curves must be drawn before the align selector
                            // asks the chart which alignments are possible. The dialog then closes
                            // after a 1000 ms delay.
                            showBaseAndUserTemperatureData(models);
                            initAlignTagSelector();
                            dismissProgressDialogDelay(1000);
                        } else {
                            // On a failed fetch the dialog is closed, a network toast is shown and
                            // the screen finishes.
                            dismissProgressDialog();
                            ToastManager.showToastLong(context, R.string.remind_network_not_connected);
                            finish();
                        }
                    }
                });
    }

    /**
     * 展示数据底图数据
     * @param model
     */
    private void showBaseAndUserTemperatureData(List<TemperatureModel> model) {
        // Cuts the ovulation time to day start so it lines up with the day-begin timestamps of the
        // readings.
        basePeriodInfo.setOvulationTime(TimeUtil.getDateBeginTimestamp(basePeriodInfo.getOvulationTime()));
        TemperatureEntryConfig config = new TemperatureEntryConfig();
        config.setCircleHoleRadius(2);
        config.setCircleRadius(4);
        for (TemperatureModel temperatureModel : model) {
            temperatureModel.setTimestamp(TimeUtil.getDateBeginTimestamp(temperatureModel.getTimestamp()));
            temperatureModel.setDisplayTime(TimeUtil.getDateBeginTimestamp(temperatureModel.getDisplayTime()));
        }
        // Utils.getChartShow turns the raw models into the chart's display list; the same call is
        // used again for the data handed to setupBaseCurve.
        model = Utils.getChartShow(context, model);
        List<PeriodInfo> periodInfoMap = new ArrayList<>();
        periodInfoMap.add(basePeriodInfo);

        List<Entry> baseEntryList = TemperatureHelper.convertTemperatureModel2EntryWithMissingData(
                context, model, config, Constants.TEMPERATURE_TYPE.CURVE, periodInfoMap, userStorage.getRoundType());
        // Sorts entries by ascending X before they reach the chart.
        Collections.sort(baseEntryList, new Comparator<Entry>() {
            @Override
            public int compare(Entry o1, Entry o2) {
                return (int) (o1.getX() - o2.getX());
            }
        });
        setupBaseCurve(Utils.getChartShow(context, model), baseEntryList);

        // Gives the curve the base ovulation day that the ovulation alignments use.
        curve.setBaseCurveOvulation(basePeriodInfo.getOvulationTime());

        // 展示自己的温度数据
        List<Entry> userEntryList = getMasterUserTemperatureEntry(overlayPeriodInfo);
        curve.addMeCurve(userEntryList, overlayPeriodInfo, 0, 0);

        // 根据两条曲线的全部数据点设置显示范围
        List<Entry> convertList = new LinkedList<>();
        convertList.addAll(baseEntryList);
        convertList.addAll(userEntryList);
        curve.convertEntryLimited(convertList);
    }

    /**
     * Builds the user's sorted chart entries for one cycle. Demo users read from demoTemperature,
     * while others query local chart data from menstruation start up to the day after the period
     * end, for the current family id.
     */
    private List<Entry> getMasterUserTemperatureEntry(PeriodInfo info) {
        TemperatureEntryConfig config = new TemperatureEntryConfig();
        config.setCircleHoleRadius(2);
        config.setCircleRadius(4);

        Calendar start = Calendar.getInstance();
        start.setTimeInMillis(TimeUtil.getTimeInMillis(info.getMenstruationStartTime()));
        Calendar end = Calendar.getInstance();
        end.setTimeInMillis(TimeUtil.getTimeInMillis(TimeUtil.getPeriodEndTime(info)));

        List<TemperatureModel> temperatureModels;
        if (isDemo) {
            temperatureModels = getTemperatureListInPeriod(info);
        } else {
            //查询自己的数据库温度信息
            temperatureModels = TemperatureManager.getInstance().
                    getChartShowData(context, info.getMenstruationStartTime(), TimeUtil.getTimestamp(TimeUtil.addDays(end.getTimeInMillis(), 1).getTimeInMillis())
                    , userStorage.getInformationFamilyId());
        }

        List<PeriodInfo> periodInfoMap = new ArrayList<>();
        periodInfoMap.add(info);
        List<Entry> entryList = TemperatureHelper.convertTemperatureModel2EntryWithMissingData(
                context, temperatureModels, config,
                Constants.TEMPERATURE_TYPE.CURVE, periodInfoMap, userStorage.getRoundType());

        Collections.sort(entryList, new Comparator<Entry>() {
            @Override
            public int compare(Entry o1, Entry o2) {
                return (int) (o1.getX() - o2.getX());
            }
        });

        return entryList;
    }

    /**
     * Tag positions follow the order of OverlayCurveAlignTag.values(), and the curve's enable
     * flags are copied onto those enum constants by index. Enum constants are shared, so these
     * flags persist across screens. The default selection is ovulation alignment (position 0) when
     * allowed, otherwise start alignment (position 2). Without base period info, every tag is
     * disabled.
     */
    private void initAlignTagSelector() {
        List overlayCurveAlignTagInfos = Arrays.asList(OverlayCurveAlignTag.values());
        if (basePeriodInfo != null) {
            boolean[] tags = curve.getAlignmentEnable();
            for (int i = 0; i < tags.length; i++) {
                OverlayCurveAlignTag tag = (OverlayCurveAlignTag) overlayCurveAlignTagInfos.get(i);
                tag.enable = tags[i];
            }
            if (tags[0]) {
                alignFlowTagAdapter.setSelectPositions(0);
                alignOvulation();
            } else {
                alignFlowTagAdapter.setSelectPositions(2);
                alignStart();
            }
        } else {
            for (int i = 0; i < overlayCurveAlignTagInfos.size(); i++) {
                OverlayCurveAlignTag tag = (OverlayCurveAlignTag) overlayCurveAlignTagInfos.get(i);
                tag.enable = false;
            }
        }
        alignFlowTagAdapter.setData(overlayCurveAlignTagInfos);

        overlayAlignFlowView.setOnTagSelectListener(new OnTagSelectListener() {
            @Override
            public void onItemSelect(FlowTagLayout parent, List<Integer> selectedList) {
                // An empty selection does nothing and leaves the current alignment in place.
                if (selectedList.isEmpty()) {
                    return;
                }
                // The first selected position picks the alignment; the dialog is closed 1000 ms
                // later in every case, including the default branch.
                showProgressDialog();
                // 位置与 OverlayCurveAlignTag 的顺序对应
                switch (selectedList.get(0)) {
                    case 0:
                        alignOvulation();
                        break;
                    case 1:
                        alignOvulationAndCoverLine();
                        break;
                    case 2:
                        alignStart();
                        break;
                    case 3:
                        alignEnd();
                        break;
                    default:
                        break;
                }
                dismissProgressDialogDelay(1000);
            }
        });
    }

    /**
     * Each align method only delegates to the curve view, which does the actual repositioning.
     */
    public void alignOvulation() {
        curve.alignOvulation();
    }

    public void alignOvulationAndCoverLine() {
        curve.alignOvulationAndCoverLine();
    }

    public void alignStart() {
        curve.alignStart();
    }

    public void alignEnd() {
        curve.alignEnd();
    }

    /**
     * Bound to the back icon; it behaves like the system back key.
     */
    @OnClick(R.id.iv_back_)
    void clickBack() {
        onBackPressed();
    }

    /**
     * Unlike the server filter, both bounds are inclusive here, so a reading exactly at the day
     * after the period end is kept. demoTemperature must already be set by the demo callback.
     */
    private List<TemperatureModel> getTemperatureListInPeriod(PeriodInfo periodInfo) {
        int start = periodInfo.getMenstruationStartTime();
        int end = TimeUtil.addDaysTimestamp(TimeUtil.getPeriodEndTime(periodInfo), 1);
        List<TemperatureModel> model = new ArrayList<>();
        for (TemperatureModel temperatureModel : demoTemperature) {
            if (temperatureModel.getTimestamp() < start
                    || temperatureModel.getTimestamp() > end) {
                continue;
            }
            model.add(temperatureModel);
        }
        return Utils.getChartShow(context, model);
    }

    /**
     * Filled only by the demo data callback; it stays null outside demo mode.
     */
    protected List<TemperatureModel> demoTemperature;
}
