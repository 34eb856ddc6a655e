package com.bm.android.thermometer.module.similar.curve;

import com.bm.android.thermometer.analysis.similar.PeriodAlertView;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import cn.belvatix.be.model.Nps;
import cn.belvatix.be.model.PeriodInfo;
import cn.belvatix.be.model.UserType;
import cn.belvatix.be.model.sa.ClientSaNames;

import com.basic.util.CallBackT;
import com.basic.util.CommonUtil;
import com.basic.util.TimeUtil;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.bmtools.helper.DataLoadHelper;
import com.bm.android.thermometer.module.FeoWebViewActivity;
import com.bm.android.thermometer.module.LocalPrimeAnalysisDemo;
import com.bm.android.thermometer.module.analyze.PrimeAnalysisDataManager;
import com.bm.android.thermometer.module.analyze.widgets.NewPrimeHintCurveView;
import com.bm.android.thermometer.module.analyze.widgets.WatermarkView;
import com.bm.android.thermometer.module.curve.entry.TemperatureEntry;
import com.bm.android.thermometer.module.curve.entry.TemperatureEntryConfig;
import com.bm.android.thermometer.module.curve.special.temperature.horizontal.HorizontalShowType;
import com.bm.android.thermometer.module.curve.tools.TemperatureHelper;
import com.bm.android.thermometer.module.similar.curve.helper.OverlayCurveAlignTag;
import com.bm.android.thermometer.module.similar.curve.helper.OverlayPeriodTag;
import com.bm.android.thermometer.period.PeriodInfoManager;
import com.bm.android.thermometer.storage.mark.MarkEnum;
import com.bm.android.thermometer.storage.mark.MarkManager;
import com.bm.android.thermometer.temperature.Constants;
import com.bm.android.thermometer.storage.temperature.TemperatureModel;
import com.bm.android.thermometer.storage.temperature.Utils;
import com.bm.android.thermometer.sys.widgets.dialog.BaseAlertCallback;
import com.bm.android.thermometer.sys.widgets.flowtag.FlowTagLayout;
import com.bm.android.thermometer.sys.widgets.flowtag.OnTagClickListener;
import com.bm.android.thermometer.sys.widgets.flowtag.OnTagSelectListener;
import com.bm.android.thermometer.temperature.controller.TemperatureManager;
import com.bm.android.thermometer.utils.PeriodInfoUtil;
import com.github.mikephil.charting.data.Entry;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class OverlayCurveActivity extends Hilt_OverlayCurveActivity {

    /**
     * Intent extra key; when true, demo data is shown whatever the user setting says, and the
     * prime hint overlay is not shown.
     */
    public static final String FORCE_DEMO = "force_demo";

    /**
     * Selector for how many periods to overlay; its tag positions are 0 for two curves, 1 for four
     * and 2 for a custom pick, as the click listener in initSelectTag dispatches them.
     */
    @BindView(R.id.overlay_tag_period)
    FlowTagLayout overlayPeriodFlowView;
    private OverlayCurvePeriodSelectTagAdapter periodSelectFlowTagAdapter;

    /**
     * Selector for the alignment; positions 0 to 3 map to ovulation, ovulation plus cover line,
     * period start and period end in the listener of initAlignTagSelector.
     */
    @BindView(R.id.overlay_tag_align)
    FlowTagLayout overlayAlignFlowView;

    /**
     * Chart container through which every drawing, alignment and Y-range call in this activity
     * goes.
     */
    @BindView(R.id.curve)
    OverlayCurveParent curve;

    @BindView(R.id.iv_note)
    ImageView ivNote;

    @BindView(R.id.ll_back)
    ViewGroup groupBack;

    @BindView(R.id.overlay_legend)
    OverlayLegendView overlayLegendView;
    /**
     * Made full-screen and visible only by setPrimeHint, so it appears only in non-forced demo
     * mode.
     */
    @BindView(R.id.watermark) WatermarkView watermarkView;

    private OverlayCurveAlignTagAdapter alignFlowTagAdapter;
    /**
     * Current alignment; null until refreshAlignSelector or an align method sets it, and while
     * null, addBaseCurveEntry and addOverlayCurveEntry fall back to basePeriodInfo and
     * idealOverlayPeriodInfos.
     */
    private OverlayCurveAlignTag selectedAlign;
    /**
     * In the preset modes this is the first valid period in list order; in custom mode it is the
     * chosen period with the latest menstruation start.
     */
    private PeriodInfo basePeriodInfo; // 基准曲线
    /**
     * Requested number of curves (2, 4 or the custom selection size); refreshAlignSelector uses it
     * to decide whether period-end alignment is allowed when a blank period is present.
     */
    private int curveCount;

    /**
     * Written as a side effect of loadBaseEntry and read by calculateYLimited and
     * addOverlayCurveEntry, so loadBaseEntry must run before either reads it.
     */
    private List<Entry> entries;
    /**
     * Chart data of whatever period loadBaseEntry loaded last; addOverlayCurveEntry passes it to
     * setupBaseCurve as the base curve's data list.
     */
    private List<TemperatureModel> userTemperatures;
    /**
     * Recomputed by refreshAlignEndButton at the end of each addOverlayCurveEntry; alignEnd and
     * refreshAlignSelector read it to decide whether a period must be hidden.
     */
    private boolean hasBlankPeriod;

    /**
     * Filled only when demo data loads successfully; getTemperatureListInPeriod filters it per
     * period in demo mode.
     */
    protected List<TemperatureModel> demoTemperature;

    @Inject
    public MarkManager markManager;

    /**
     * NORMAL means no period is hidden; HIDDENBASE means the base period was moved into
     * blankPeriod and the first overlay was promoted to base; HIDDENLIST means one overlay period
     * was moved into blankPeriod.
     */
    enum BlankState {
        NORMAL, HIDDENBASE, HIDDENLIST
    }

    /**
     * True when user storage asks for demo display or FORCE_DEMO is set; it switches temperature
     * loading from TemperatureManager to the in-memory demoTemperature list.
     */
    private boolean isDemo;
    /**
     * 按月经结束对齐时，暂时剔除漏填排卵日的曲线
     */
    private BlankState blankState = BlankState.NORMAL; // 默认没有漏填排卵日
    /**
     * Holds the period removed by alignEnd until fixBlankPeriod or a period-count change puts the
     * lists back to NORMAL.
     */
    private PeriodInfo blankPeriod = null; // 漏记排卵日的曲线
    /**
     * Period drawn as the base for the current alignment; under the ovulation alignments it can
     * differ from basePeriodInfo.
     */
    private PeriodInfo overlayBasePeriodInfo;
    /**
     * Candidate periods excluding future ones; initBaseCurvePeriodInfo takes the first valid
     * entries in list order, and the custom dialog's selection is expressed as indices into this
     * list.
     */
    private List<PeriodInfo> myAllPeriodInfoNoFuture = new ArrayList<>();
    // 缓存已经取过的曲线数据，用于统一Y轴范围
    private Map<PeriodInfo, List<Entry>> limitedEntryCache = new HashMap<>();
    /**
     * Overlay periods other than the base; an overlay's index here is the colour index passed to
     * the chart, so order matters for the legend and curve colours.
     */
    private List<PeriodInfo> idealOverlayPeriodInfos = new ArrayList<>();
    /**
     * Subset of base plus overlays that have an ovulation day, minus whichever of them became
     * ovulationAlignBasePeriodInfo.
     */
    private List<PeriodInfo> ovulationAlignOverlayPeriodInfos = new ArrayList<>();
    /**
     * Subset of the ovulation candidates that also have a cover line, minus
     * ovulationCoverLineAlignBasePeriodInfo.
     */
    private List<PeriodInfo> ovulationCoverLineAlignOverlayPeriodInfos = new ArrayList<>();
    private PeriodInfo ovulationAlignBasePeriodInfo; // 以排卵日对齐时的基准曲线,排卵日对齐和排卵日加排卵线对齐分别有不同的基准曲线
    /**
     * Stays null when fewer than two of the compared periods have both an ovulation day and a
     * cover line, which disables that alignment tag.
     */
    private PeriodInfo ovulationCoverLineAlignBasePeriodInfo;

    /**
     * Non-prime users get the locked variant of the page name; getActivityLabel below applies the
     * same rule.
     */
    @Override
    protected String getPageName() {
        if (userStorage.isPrime()) return "曲线叠加页";
        return "上锁曲线叠加页";
    }

    @Override
    protected String getActivityLabel() {
        if (userStorage.isPrime()) return "曲线叠加页";
        return "上锁曲线叠加页";
    }

    @Override
    protected void initView() {

    }

    @Override
    protected int getPageLayoutID() {
        return R.layout.activity_overlay_curve;
    }

    /**
     * The demo flag must be set before initOverlayCurve, which branches on it; setOverlay(true) is
     * applied before preInitData initialises the chart.
     */
    @Override
    protected void initData() {
        curve.setOverlay(true);
        boolean force = getIntent().getBooleanExtra(FORCE_DEMO, false);
        // Non-short-circuit OR on booleans; both operands are evaluated and the result equals that
        // of ||.
        isDemo = userStorage.isDemoDisplay() | force;
        // The hint appears only when demo mode comes from the user setting, not when FORCE_DEMO
        // forced it.
        if (isDemo && !force) {
            setPrimeHint();
        }
        preInitData();
        initOverlayCurve();
    }

    @Override
    protected void process() {
    }

    /**
     * Created only inside setPrimeHint, so it stays null outside non-forced demo mode.
     */
    NewPrimeHintCurveView primeHintView;

    /**
     * Picks hint text by user type, with conception and menstruation types getting their own
     * strings and every other type the generic overlay string; the entry channel comes from the
     * "enter_center_channel" extra and defaults to Analysis.
     */
    private void setPrimeHint(){
        resetWaterMarkViewHeight();
        primeHintView = new NewPrimeHintCurveView(context);
        int hintRes = R.string.curves_overlay;
        if (userStorage.getType() == UserType.CONCEPTION.getValue()) {
            hintRes = R.string.analysis_ttc_curvesoverlay;
        } else if (userStorage.getType() == UserType.MENSTRUATION.getValue()) {
            hintRes = R.string.analysis_ttt_curvesoverlay;
        }
        primeHintView.setInsightText(hintRes);
        primeHintView.setEnterSource(ClientSaNames.EnterPrimeCenterSource.HistoryPeriodOverlayPage);
        ClientSaNames.EnterPrimeCenterChannel enterChannel = ClientSaNames.EnterPrimeCenterChannel.fromValue(
                getIntent().getIntExtra("enter_center_channel",
                        ClientSaNames.EnterPrimeCenterChannel.Analysis.getValue())
        );
        primeHintView.setEnterChannel(enterChannel);
        primeHintView.show(this);
    }

    /**
     * Sizes the watermark to the full display width and height before making it visible behind the
     * hint.
     */
    private void resetWaterMarkViewHeight() {
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) watermarkView.getLayoutParams();
        params.width = CommonUtil.getDisplayScreenWidth(context);
        params.height = CommonUtil.getDisplayScreenHeight(context);
        watermarkView.setLayoutParams(params);
        watermarkView.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onDestroy() {
        // Clears the NPS cached-data mark for the analysis type before the activity is torn down.
        markManager.setBooleanAndTimestamp(MarkEnum.NPS_MODULE_CACHED_DATA, false, Nps.Type.ANALYSIS.getValue());
        super.onDestroy();
    }

    /**
     * 显示加载框，并预先初始化对齐方式选择器和周期选择器
     */
    private void preInitData() {
        // The dialog shown here is dismissed at the end of initSelectTag, which may run later from
        // the demo-data callback.
        showProgressDialog();
        alignFlowTagAdapter = new OverlayCurveAlignTagAdapter(context);
        overlayAlignFlowView.setTagCheckedMode(2);
        overlayAlignFlowView.setNotNull();
        overlayAlignFlowView.setAdapter(alignFlowTagAdapter);
        // curve.init is called here and again in preloadPeropdSelectTag, so the chart is
        // initialised twice before any data is drawn.
        curve.init();
        preloadPeropdSelectTag();
    }

    /**
     * The non-demo branch runs synchronously; the demo branch defers both selector setups to the
     * callback. In both, initSelectTag must come first because refreshAlignSelector reads the
     * basePeriodInfo that it sets.
     */
    private void initOverlayCurve() {
        if (!isDemo) {
            myAllPeriodInfoNoFuture = PeriodInfoManager.Companion.getInstance().getPeriodsNoFuture(this);
            initSelectTag();
            initAlignTagSelector();
        } else {
            // When the demo data fails to load, the selectors are built with no periods.
            PrimeAnalysisDataManager.getInstance().operatorVirtualDemoData(context, userStorage.getUserModel(), new CallBackT<LocalPrimeAnalysisDemo>() {
                @Override
                public void doCallBack(Boolean success, LocalPrimeAnalysisDemo object, String msg) {
                    if (success) {
                        myAllPeriodInfoNoFuture = object.getPeriodInfoListNoFuture(object.getPeriodInfoListRever());
                        demoTemperature = object.getTemperatureList();
                    }
                    initSelectTag();
                    initAlignTagSelector();
                }
            });
        }
    }

    /**
     * Builds the period-count selector with an empty adapter; its tags are filled later by
     * initSelectTag once periods are known.
     */
    private void preloadPeropdSelectTag() {
        periodSelectFlowTagAdapter = new OverlayCurvePeriodSelectTagAdapter(context);
        overlayPeriodFlowView.setTagCheckedMode(1);
        overlayPeriodFlowView.setSelectedMode(2);
        overlayPeriodFlowView.setAdapter(periodSelectFlowTagAdapter);
        curve.init();
    }

    /**
     * Counts valid periods to decide which count tags work. Example: 3 valid periods leave the
     * two-curve and custom tags enabled and the four-curve tag disabled, and the two-curve overlay
     * is drawn as the default.
     */
    private void initSelectTag() {
        int periodCount = 0;
        for (PeriodInfo pi : myAllPeriodInfoNoFuture) {
            if (isPeriodValid(pi)) {
                periodCount++;
            }
        }
        // The enable flags live on the OverlayPeriodTag constants themselves, so all three are
        // reset to true before the rules below switch some off.
        List<OverlayPeriodTag> periodTags = Arrays.asList(OverlayPeriodTag.values());
        periodTags.get(0).enable = true;
        periodTags.get(1).enable = true;
        periodTags.get(2).enable = true;

        // With fewer than two valid periods there is nothing to compare, so every tag is disabled,
        // a placeholder chart is drawn and the legend is hidden.
        if (periodCount < 2) {
            periodTags.get(0).enable = false;
            periodTags.get(1).enable = false;
            periodTags.get(2).enable = false;
            setEmptyOverlayChart();
            overlayLegendView.setVisibility(View.INVISIBLE);
        } else {
            overlayPeriodFlowView.setNotNull();
            if (periodCount < 4) {
                periodTags.get(1).enable = false;
            }
            periodSelectFlowTagAdapter.setSelectPositions(0);
        }
        if (periodCount >= 2) {
            selectorTwoOverlay();
        }
        periodSelectFlowTagAdapter.setData(periodTags);
        // Positions 0 and 1 clear the base periods because the selector methods choose them again;
        // a hidden blank period is reset for those positions only, since the custom dialog may be
        // cancelled and then the current state stays.
        overlayPeriodFlowView.setOnTagClickListener(new OnTagClickListener() {
            @Override
            public void onItemClick(FlowTagLayout parent, View view, int position) {
                if (position == 0 || position == 1) {
                    basePeriodInfo = null;
                    ovulationAlignBasePeriodInfo = null;
                    ovulationCoverLineAlignBasePeriodInfo = null;
                }
                // 重置漏填排卵日的状态
                if (blankState != BlankState.NORMAL && position != 2) {
                    blankPeriod = null;
                    blankState = BlankState.NORMAL;
                }

                switch (position) {
                    case 0:
                        selectorTwoOverlay();
                        periodSelectFlowTagAdapter.setSelectPositions(0);
                        // Re-checks the alignment against the newly drawn curves, keeping the
                        // current one if it is still enabled.
                        refreshAlignLocal();
                        break;
                    case 1:
                        selectorFourOverlay();
                        periodSelectFlowTagAdapter.setSelectPositions(1);
                        refreshAlignLocal();
                        break;
                    case 2:
                        selectorCustomOverlay();
                        break;
                    default:
                        break;
                }
            }
        });
        // Closes the dialog opened in preInitData, on both the empty and the drawn paths.
        dismissProgressDialog();
    }

    /**
     * calculateYLimited runs before the curves are added so that the shared Y range is in place
     * when the base and overlays are drawn.
     */
    private void selectorTwoOverlay() {
        curve.clearOverlayData();
        curveCount = 2;
        initBaseCurvePeriodInfo(2);
        calculateYLimited();
        addBaseCurveEntry();
        addOverlayCurveEntry();
    }

    /**
     * Same sequence as selectorTwoOverlay; when fewer than four valid periods exist,
     * initBaseCurvePeriodInfo simply yields fewer overlays.
     */
    private void selectorFourOverlay() {
        curve.clearOverlayData();
        curveCount = 4;
        initBaseCurvePeriodInfo(4);
        calculateYLimited();
        addBaseCurveEntry();
        addOverlayCurveEntry();
    }

    /**
     * 对曲线的Y轴坐标系进行统一
     */
    private void calculateYLimited() {

        // Collects the entries of the base and every overlay, from the cache or freshly loaded, so
        // convertEntryLimited can set one Y range for all curves. Loading the base through
        // loadBaseEntry also overwrites the entries and userTemperatures fields, and the cache
        // keeps that same list reference.
        List<Entry> entries = new LinkedList<>();
        if (limitedEntryCache.get(basePeriodInfo) != null) {
            entries.addAll(limitedEntryCache.get(basePeriodInfo));
        } else {
            loadBaseEntry(basePeriodInfo);
            entries.addAll(this.entries);
            limitedEntryCache.put(basePeriodInfo, this.entries);
        }
        for (PeriodInfo info : idealOverlayPeriodInfos) {
            if (limitedEntryCache.get(info) != null) {
                entries.addAll(limitedEntryCache.get(info));
            } else {
                List<Entry> list = getMasterUserTemperatureEntry(info); // 避免频繁大量数据读库
                entries.addAll(list);
                limitedEntryCache.put(info, list);
            }
        }
        curve.convertEntryLimited(entries);
    }

    /**
     * Opens the period picker preloaded with the current selection and redraws with whatever set
     * the user confirms.
     */
    private void selectorCustomOverlay() {
        // 弹出周期选择框，传入所有周期及已选周期，返回所选周期
        PeriodAlertView periodAlertView = new PeriodAlertView(this, isDemo, false, 4, 2, true);
        // Selection as indices into myAllPeriodInfoNoFuture, base first; when no base period
        // exists, indexOf puts -1 in slot 0.
        int[] selectedPeriods = new int[idealOverlayPeriodInfos.size() + 1];
        selectedPeriods[0] = myAllPeriodInfoNoFuture.indexOf(basePeriodInfo);
        for (int i = 0; i < idealOverlayPeriodInfos.size(); i++) {
            selectedPeriods[i + 1] = myAllPeriodInfoNoFuture.indexOf(idealOverlayPeriodInfos.get(i));
        }
        periodAlertView.setPeriodinfos(selectedPeriods, myAllPeriodInfoNoFuture);
        periodAlertView.setAlignType(selectedAlign);
        periodAlertView.show(new BaseAlertCallback() {
            @Override
            public void doCallback(Object returnObj) {
                // The custom tag is marked selected even on cancel; a null result means nothing
                // was chosen, so the current curves stay as they are.
                periodSelectFlowTagAdapter.setSelectPositions(2);
                if (returnObj == null) return;
                showProgressDialog();
                final List<PeriodInfo> periodInfos = (List<PeriodInfo>) returnObj;
                // 按月经开始时间倒序排列
                Collections.sort(periodInfos, new Comparator<PeriodInfo>() {
                    @Override
                    public int compare(PeriodInfo o1, PeriodInfo o2) {
                        return o2.getMenstruationStartTime() - o1.getMenstruationStartTime();
                    }
                });
                // After the descending sort the last item is the oldest chosen period; the redraw
                // waits for loadPeriodData on it to emit.
                PeriodInfo maxPeriodInfo = periodInfos.get(periodInfos.size() - 1);
                DataLoadHelper.INSTANCE.loadPeriodData(context, maxPeriodInfo)
                        .subscribe(new Consumer<Object>() {
                            @Override
                            public void accept(Object o) throws Exception {
                                // The custom pick replaces both lists and clears any hidden blank
                                // period before the usual redraw sequence; the dialog closes one
                                // second later.
                                curve.clearOverlayData();
                                blankPeriod = null;
                                blankState = BlankState.NORMAL;
                                curveCount = periodInfos.size();
                                basePeriodInfo = periodInfos.get(0);
                                idealOverlayPeriodInfos.clear();
                                for (int i = 1; i < periodInfos.size(); i++) {
                                    idealOverlayPeriodInfos.add(periodInfos.get(i));
                                }
                                calculateYLimited();
                                dealWithCurveMoreThan2(curveCount);
                                addBaseCurveEntry();
                                addOverlayCurveEntry();
                                refreshAlignLocal();
                                dismissProgressDialogDelay(1000L);
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                // On a loading error only the dialog is closed, leaving the
                                // previous curves on screen.
                                throwable.printStackTrace();
                                dismissProgressDialog();
                            }
                        });
            }
        });
    }

    /**
     * 按曲线数量选出基准周期和叠加周期
     */
    private void initBaseCurvePeriodInfo(final int curveCount) {
        int remainCurveCount = curveCount - 1;
        idealOverlayPeriodInfos.clear();
        basePeriodInfo = null;
        int idealCurveIndex = 0;
        for (int i = 0; i < myAllPeriodInfoNoFuture.size(); i++) {
            PeriodInfo pi = myAllPeriodInfoNoFuture.get(i);
            if (!isPeriodValid(pi)) {
                continue;
            }
            if (basePeriodInfo == null) {
                basePeriodInfo = pi;
            } else if (idealCurveIndex < remainCurveCount) {
                idealCurveIndex++;
                idealOverlayPeriodInfos.add(pi);
            } else {
                break;
            }
        }
        dealWithCurveMoreThan2(curveCount);
    }

    /**
     * 超过2条曲线的情况,把所有周期按照最新的周期的排卵日或者排卵线对齐
     *
     * @param curveCount 曲线数量
     */
    private void dealWithCurveMoreThan2(int curveCount) {
        if (curveCount >= 2) {
            ovulationAlignOverlayPeriodInfos.clear();
            ovulationCoverLineAlignOverlayPeriodInfos.clear();
            ovulationAlignBasePeriodInfo = null;
            ovulationCoverLineAlignBasePeriodInfo = null;
            List<PeriodInfo> ovulationAlignAllPeriodInfos = new ArrayList<>();
            List<PeriodInfo> ovulationCoverLineAlignAllPeriodInfos = new ArrayList<>();
            if (basePeriodInfo.getOvulationTime() > 0) {
                ovulationAlignAllPeriodInfos.add(basePeriodInfo);
                if (basePeriodInfo.getMetaInfo().getNfpCoverLine() > 0) {
                    ovulationCoverLineAlignAllPeriodInfos.add(basePeriodInfo);
                }
            }
            for (PeriodInfo pi : idealOverlayPeriodInfos) {
                if (pi.getOvulationTime() > 0) {
                    ovulationAlignAllPeriodInfos.add(pi);
                    if (pi.getMetaInfo().getNfpCoverLine() > 0) {
                        ovulationCoverLineAlignAllPeriodInfos.add(pi);
                    }
                }
            }
            // Ovulation alignment needs at least two periods with an ovulation day; otherwise both
            // ovulation variants stay null.
            if (ovulationAlignAllPeriodInfos.size() >= 2) {
                // 排卵日对齐
                if (ovulationAlignAllPeriodInfos.contains(basePeriodInfo)) {
                    ovulationAlignBasePeriodInfo = basePeriodInfo;
                } else {
                    ovulationAlignBasePeriodInfo = ovulationAlignAllPeriodInfos.get(0);
                }
                ovulationAlignAllPeriodInfos.remove(ovulationAlignBasePeriodInfo);
                ovulationAlignOverlayPeriodInfos.addAll(ovulationAlignAllPeriodInfos);

                // 排卵日和覆盖线对齐
                if (ovulationCoverLineAlignAllPeriodInfos.size() >= 2) {
                    if (ovulationCoverLineAlignAllPeriodInfos.contains(basePeriodInfo)) {
                        ovulationCoverLineAlignBasePeriodInfo = basePeriodInfo;
                    } else {
                        ovulationCoverLineAlignBasePeriodInfo = ovulationCoverLineAlignAllPeriodInfos.get(0);
                    }
                    ovulationCoverLineAlignAllPeriodInfos.remove(ovulationCoverLineAlignBasePeriodInfo);
                    ovulationCoverLineAlignOverlayPeriodInfos.addAll(ovulationCoverLineAlignAllPeriodInfos);
                }
            } else {
                curve.setCurveAmount(curveCount);
            }

        } else {
            curve.setCurveAmount(curveCount);
        }
    }

    /**
     * 添加基准曲线
     */
    private void addBaseCurveEntry() {
        if (selectedAlign == OverlayCurveAlignTag.OVULATION && ovulationAlignBasePeriodInfo != null) {
            overlayBasePeriodInfo = ovulationAlignBasePeriodInfo;
        } else if (selectedAlign == OverlayCurveAlignTag.OVULATION_AND_COVER_LINE && ovulationCoverLineAlignBasePeriodInfo != null) {
            overlayBasePeriodInfo = ovulationCoverLineAlignBasePeriodInfo;
        } else {
            overlayBasePeriodInfo = basePeriodInfo;
        }
        loadBaseEntry(overlayBasePeriodInfo);
    }

    /**
     * 加载基准周期Entry
     */
    private void loadBaseEntry(PeriodInfo basePeriodInfo) {
        List<PeriodInfo> infos = new ArrayList<>();
        Calendar endCalendar = Calendar.getInstance();
        TemperatureEntryConfig config = new TemperatureEntryConfig();
        config.setCircleHoleRadius(2);
        config.setCircleRadius(4);
        endCalendar.setTimeInMillis(TimeUtil.getTimeInMillis(TimeUtil.getPeriodEndTime(basePeriodInfo)));

        if (isDemo) {
            userTemperatures = getTemperatureListInPeriod(basePeriodInfo);
        } else {
            userTemperatures = TemperatureManager
                    .getInstance().getChartShowData(context, basePeriodInfo.getMenstruationStartTime(),
                            TimeUtil.getTimestamp(TimeUtil.addDays(endCalendar.getTimeInMillis(), 1).getTimeInMillis()), userStorage.getInformationFamilyId());
        }
        // Both the demo and the database paths pass through getChartShow before conversion to
        // chart entries.
        userTemperatures = Utils.getChartShow(context, userTemperatures);
        infos.add(basePeriodInfo);
        // Only the loaded period is passed as period context, so missing-data handling is judged
        // against that single period.
        entries = TemperatureHelper.convertTemperatureModel2EntryWithMissingData(context, userTemperatures, config,
                Constants.TEMPERATURE_TYPE.CURVE, infos, userStorage.getRoundType());
    }

    /**
     * 添加叠加周期
     */
    private void addOverlayCurveEntry() {
        PeriodInfo overlayPeriodInfo;
        List<PeriodInfo> overlayCurvePeriodInfos;
        if (selectedAlign == OverlayCurveAlignTag.OVULATION && ovulationAlignBasePeriodInfo != null) {
            overlayPeriodInfo = ovulationAlignBasePeriodInfo;
            overlayCurvePeriodInfos = ovulationAlignOverlayPeriodInfos;
        } else if (selectedAlign == OverlayCurveAlignTag.OVULATION_AND_COVER_LINE && ovulationCoverLineAlignBasePeriodInfo != null) {
            overlayPeriodInfo = ovulationCoverLineAlignBasePeriodInfo;
            overlayCurvePeriodInfos = ovulationCoverLineAlignOverlayPeriodInfos;
        } else {
            overlayPeriodInfo = basePeriodInfo;
            overlayCurvePeriodInfos = idealOverlayPeriodInfos;
        }
        curve.setCurveAmount(overlayCurvePeriodInfos.size() + 1);
        // 缺失排卵日的处理
        int baseColorIndex = -1;
        if (blankState == BlankState.HIDDENBASE) {
            baseColorIndex = 0;
        }
        if (overlayPeriodInfo != basePeriodInfo) {
            baseColorIndex = idealOverlayPeriodInfos.indexOf(overlayPeriodInfo);
        }
        setupBaseCurve(userTemperatures, entries, overlayPeriodInfo, baseColorIndex);
        curve.setCurveAmount(overlayCurvePeriodInfos.size() + 1);
        for (int i = 0; i < overlayCurvePeriodInfos.size(); i++) {
            PeriodInfo pi = overlayCurvePeriodInfos.get(i);
            List<Entry> yourUserTemperatureEntry = getMasterUserTemperatureEntry(pi);

            // Under HIDDENBASE each overlay's colour is shifted by one. Example: overlays B, C, D
            // with blank base A become base B and overlays C, D at i = 0 and 1, so they keep
            // colours 1 and 2.
            if (blankState == BlankState.HIDDENBASE) {
                curve.addMeCurve(yourUserTemperatureEntry, pi, i, i + 1);
            } else if (blankState == BlankState.HIDDENLIST && pi.getMenstruationStartTime() > blankPeriod.getMenstruationStartTime()) {
                curve.addMeCurve(yourUserTemperatureEntry, pi, i, i + 1);
            } else {
                curve.addMeCurve(yourUserTemperatureEntry, pi, i, idealOverlayPeriodInfos.indexOf(overlayCurvePeriodInfos.get(i)));
            }
        }
        // 如有漏记排卵日则处理图例颜色
        if (blankState == BlankState.NORMAL) {
            overlayLegendView.setMode(2, basePeriodInfo, idealOverlayPeriodInfos);
        } else if (blankState != BlankState.HIDDENBASE) {
            List<PeriodInfo> legendRecord = new ArrayList<>(idealOverlayPeriodInfos);
            for (int i = 0; i < legendRecord.size(); i++) {
                if (legendRecord.get(i).getMenstruationStartTime() < blankPeriod.getMenstruationStartTime()) {
                    legendRecord.add(i, blankPeriod);
                    break;
                }
            }
            overlayLegendView.setMode(2, basePeriodInfo, legendRecord);
        } else {
            List<PeriodInfo> legendRecord = new ArrayList<>();
            legendRecord.add(basePeriodInfo);
            legendRecord.addAll(idealOverlayPeriodInfos);
            overlayLegendView.setMode(2, blankPeriod, legendRecord);
        }
        // Runs after drawing so hasBlankPeriod matches the curves now on screen.
        refreshAlignEndButton(overlayPeriodInfo, overlayCurvePeriodInfos);
    }

    /**
     * 检查参与叠加的周期中是否有漏填排卵日的当前周期
     *
     * @param overlayPeriodInfo 需要对齐的那条周期
     */
    private void refreshAlignEndButton(PeriodInfo overlayPeriodInfo, List<PeriodInfo> overlayPeriodinfos) {
        // The aligned base is checked first; with an empty overlay list only the base decides the
        // result.
        if (PeriodInfoUtil.INSTANCE.isCurrentAndBlank(overlayPeriodInfo)) {
            hasBlankPeriod = true;
            return;
        }
        for (PeriodInfo periodInfo : overlayPeriodinfos) {
            if (PeriodInfoUtil.INSTANCE.isCurrentAndBlank(periodInfo)) {
                hasBlankPeriod = true;
                return;
            }
        }
        hasBlankPeriod = false;
    }

    /**
     * A period counts only if it lasts at most 90 days and has at least one temperature-measured
     * day; for example, a 95-day period is skipped.
     */
    private boolean isPeriodValid(PeriodInfo pi) {
        return pi.getPeriodDuration() <= 90 && pi.getMetaInfo().getTemperatureMeasureDays() > 0;
    }

    /**
     * 以基本周期为基准,添加基线及排卵线
     */
    private void setupBaseCurve(List<TemperatureModel> userTemperatures, List<Entry> entries, PeriodInfo currentPeriodInfo, int baseColorIndex) {
        curve.setDataList(userTemperatures);
        curve.setBaseColorIndex(baseColorIndex);
        curve.setBaseCurveOvulation(currentPeriodInfo.getOvulationTime()); // 设置排卵日
        curve.chart.setUpperLimitLine(currentPeriodInfo);
        curve.chart.setXAxisLabel(TimeUtil.getTimeInMillis(currentPeriodInfo.getMenstruationStartTime()),
                TimeUtil.getTimeInMillis(TimeUtil.getPeriodEndTime(currentPeriodInfo)));
        curve.refreshChart(HorizontalShowType.UNSCRAMBLE, currentPeriodInfo, false,
                TimeUtil.getTimeInMillis(currentPeriodInfo.getMenstruationStartTime()),
                TimeUtil.getTimeInMillis(TimeUtil.getPeriodEndTime(currentPeriodInfo)),
                Constants.TEMPERATURE_TYPE.CURVE,
                entries);
    }

    /**
     * Draws a placeholder using a synthetic 29-day period starting at 0, one empty
     * TemperatureModel and one empty TemperatureEntry, so the chart still shows axes; the x-axis
     * is then pinned to 0 to 29 and the view redrawn with postInvalidate.
     */
    private void setEmptyOverlayChart() {
        PeriodInfo emptyPeriodinfo = new PeriodInfo();
        emptyPeriodinfo.setMenstruationStartTime(0);
        emptyPeriodinfo.setPeriodDuration(29);
        emptyPeriodinfo.setMetaInfo(new PeriodInfo.MetaInfo());
        List<TemperatureModel> temperatureList = new ArrayList<>();
        temperatureList.add(new TemperatureModel());
        // setEmptyStatus1 is called before the refresh and setEmptyStatus2 after the axis limits,
        // so the two calls bracket the placeholder drawing.
        curve.setEmptyStatus1();
        curve.setDataList(temperatureList);
        curve.chart.setUpperLimitLine(emptyPeriodinfo);
        curve.chart.setXAxisLabel(TimeUtil.getTimeInMillis(emptyPeriodinfo.getMenstruationStartTime()),
                TimeUtil.getTimeInMillis(TimeUtil.getPeriodEndTime(emptyPeriodinfo)));
        List<Entry> entries = new ArrayList<>();
        entries.add(new TemperatureEntry());
        curve.refreshChart(HorizontalShowType.ACTUAL, emptyPeriodinfo, false,
                TimeUtil.getTimeInMillis(emptyPeriodinfo.getMenstruationStartTime()),
                TimeUtil.getTimeInMillis(TimeUtil.getPeriodEndTime(emptyPeriodinfo)),
                Constants.TEMPERATURE_TYPE.CURVE,
                entries);
        curve.chart.getXAxis().setAxisMinimum(0);
        curve.chart.getXAxis().setAxisMaximum(29);
        curve.setEmptyStatus2();
        curve.chart.postInvalidate();
    }

    /**
     * 获取叠加周期体温点
     */
    private List<Entry> getMasterUserTemperatureEntry(final PeriodInfo theEndPeriodInfo) {
        TemperatureEntryConfig config = new TemperatureEntryConfig();
        config.setCircleHoleRadius(2);
        config.setCircleRadius(4);
        Calendar startCalenar = Calendar.getInstance();
        startCalenar.setTimeInMillis(TimeUtil.getTimeInMillis(theEndPeriodInfo.getMenstruationStartTime()));
        Calendar endCalenar = Calendar.getInstance();
        endCalenar.setTimeInMillis(TimeUtil.getTimeInMillis(TimeUtil.getPeriodEndTime(theEndPeriodInfo)));
        List<TemperatureModel> userTemperatures;
        if (isDemo) {
            userTemperatures = getTemperatureListInPeriod(theEndPeriodInfo);
        } else {
            userTemperatures = TemperatureManager
                    .getInstance().getChartShowData(context, theEndPeriodInfo.getMenstruationStartTime(),
                            TimeUtil.getTimestamp(TimeUtil.addDays(endCalenar.getTimeInMillis(), 1).getTimeInMillis()), userStorage.getInformationFamilyId());
        }
        List<PeriodInfo> infos = new ArrayList<>();
        infos.add(theEndPeriodInfo);
        List<Entry> yourUserTemperatures = TemperatureHelper.convertTemperatureModel2EntryWithMissingData(context, userTemperatures, config,
                Constants.TEMPERATURE_TYPE.CURVE, infos, userStorage.getRoundType());
        // The float difference is cast to int, so x values less than 1 apart compare equal and
        // keep their order under the stable sort. Example: 3.0 against 3.5 gives 0.
        Collections.sort(yourUserTemperatures, new Comparator<Entry>() {
            @Override
            public int compare(Entry o1, Entry o2) {
                return (int) (o1.getX() - o2.getX());
            }
        });

        return yourUserTemperatures;
    }

    /**
     * 非初始化的对齐方式刷新，保持已选的对齐方式（若仍可用）
     */
    private void refreshAlignLocal() {
        refreshAlignSelector(false, true);
    }

    /**
     * 重新设置对齐方式选择器状态，避免无选择或者无效选择的情况
     *
     * @param init    是否为初始化
     * @param overall 为 true 时以 getAlignmentEnable(1) 计算可用状态
     */
    private void refreshAlignSelector(boolean init, boolean overall) {
        List<OverlayCurveAlignTag> alignTagList = Arrays.asList(OverlayCurveAlignTag.values());
        if (basePeriodInfo != null) {
            boolean[] enables;
            if (overall) {
                // 可用状态：[排卵日对齐,排卵日覆盖线对齐,月经开始,月经结束]
                enables = curve.getAlignmentEnable(1);
            } else {
                enables = curve.getAlignmentEnable();
            }

            for (int i = 0; i < enables.length; i++) {
                alignTagList.get(i).enable = enables[i];
            }

            // 排卵日对齐，需有对齐基准及至少一条叠加曲线
            if (ovulationAlignBasePeriodInfo != null && ovulationAlignOverlayPeriodInfos.size() > 0) {
                alignTagList.get(0).enable = true;
            } else {
                alignTagList.get(0).enable = false;
            }

            // 排卵日和覆盖线对齐，需有对齐基准及至少一条叠加曲线
            if (ovulationCoverLineAlignBasePeriodInfo != null && ovulationCoverLineAlignOverlayPeriodInfos.size() > 0) {
                alignTagList.get(1).enable = true;
            } else {
                alignTagList.get(1).enable = false;
            }

            // 漏填排卵日，两条曲线中漏填至少一条不可用
            if (hasBlankPeriod && curveCount == 2) {
                alignTagList.get(3).enable = false;
            } else {
                alignTagList.get(3).enable = true;
            }


            // 设置选中项
            if (!init) { // 非初始化选择，则保持原有选择状态
                boolean hasSelected = false;
                for (int i = 0; i < enables.length; i++) {
                    // Only the first enables.length tags are scanned for the kept selection; if no
                    // tag is enabled, selectedAlign stays as it was.
                    if (selectedAlign == alignTagList.get(i) && alignTagList.get(i).enable) { // 已选且可用，则保持；
                        hasSelected = true;
                        alignFlowTagAdapter.setSelectPositions(i);
                        break;
                    }
                }
                if (!hasSelected) {// 已选不可用，改选第一个可用方式
                    for (int i = 0; i < alignTagList.size(); i++) {
                        if (alignTagList.get(i).enable) {
                            selectedAlign = alignTagList.get(i);
                            alignFlowTagAdapter.setSelectPositions(i);
                            break;
                        }
                    }
                }
                // 执行对齐
                curve.alignCucve(selectedAlign);
            } else {
                // The initial choice goes through alignOvulation or alignStart so that
                // selectedAlign and the drawn curves are updated together.
                if (alignTagList.get(0).enable) {
                    // 初始化,排卵日优先
                    alignFlowTagAdapter.setSelectPositions(0);
                    alignOvulation();
                } else { // 排卵日对齐不可用，默认月经开始对齐
                    alignFlowTagAdapter.setSelectPositions(2);
                    alignStart();
                }
            }
        } else {// 无基准曲线，不可选择对齐方式
            // With no base period every alignment tag is disabled; setData below pushes the flags
            // to the view on every path.
            for (int i = 0; i < alignTagList.size(); i++) {
                alignTagList.get(i).enable = false;
            }
        }

        alignFlowTagAdapter.setData(alignTagList);
    }

    /*
     * 初始化曲线对齐方式选择器
     */
    private void initAlignTagSelector() {
        refreshAlignSelector(true, false);
        overlayAlignFlowView.setOnTagSelectListener(new OnTagSelectListener() {
            @Override
            public void onItemSelect(FlowTagLayout parent, List<Integer> selectedList) {
                if (selectedList.isEmpty()) return;
                showProgressDialog();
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
                dismissProgressDialogDelay(1000L);
            }
        });

    }

    /**
     * 根据对齐的item更新
     *
     * @param targetSelected 新的对齐方式
     */
    private void changeAlign(OverlayCurveAlignTag targetSelected) {
        selectedAlign = targetSelected;
    }

    /**
     * 以排卵日对齐
     */
    public void alignOvulation() {
        OverlayCurveAlignTag beforeAlignTag = selectedAlign;
        changeAlign(OverlayCurveAlignTag.OVULATION);
        if (fixBlankPeriod(beforeAlignTag)) return;
        if (beforeAlignTag == OverlayCurveAlignTag.PERIOD_START || beforeAlignTag == OverlayCurveAlignTag.PERIOD_END) {
            addBaseCurveEntry();
            addOverlayCurveEntry();
        }
        curve.alignOvulation();
    }

    /**
     * 按排卵日和覆盖线对齐
     */
    public void alignOvulationAndCoverLine() {
        // Same flow as alignOvulation, using the cover-line base and overlay set.
        OverlayCurveAlignTag beforeAlignTag = selectedAlign;
        changeAlign(OverlayCurveAlignTag.OVULATION_AND_COVER_LINE);
        if (fixBlankPeriod(beforeAlignTag)) return;
        if (beforeAlignTag == OverlayCurveAlignTag.PERIOD_START || beforeAlignTag == OverlayCurveAlignTag.PERIOD_END) {
            addBaseCurveEntry();
            addOverlayCurveEntry();
        }
        curve.alignOvulationAndCoverLine();
    }

    /**
     * 按月经开始对齐
     */
    public void alignStart() {
        OverlayCurveAlignTag beforeAlignTag = selectedAlign;
        changeAlign(OverlayCurveAlignTag.PERIOD_START);
        if (fixBlankPeriod(beforeAlignTag)) return;
        if (beforeAlignTag == OverlayCurveAlignTag.OVULATION || beforeAlignTag == OverlayCurveAlignTag.OVULATION_AND_COVER_LINE) {
            addBaseCurveEntry();
            addOverlayCurveEntry();
        }
        curve.alignStart();
    }

    /**
     * 漏填排卵日处理
     */
    private boolean fixBlankPeriod(OverlayCurveAlignTag beforeAlignTag) {
        if (beforeAlignTag == OverlayCurveAlignTag.PERIOD_END && blankState != BlankState.NORMAL) {
            if (blankState != BlankState.HIDDENBASE) {
                for (int i = 0; i < idealOverlayPeriodInfos.size(); i++) {
                    if (idealOverlayPeriodInfos.get(i).getMenstruationStartTime() < blankPeriod.getMenstruationStartTime()) {
                        idealOverlayPeriodInfos.add(i, blankPeriod);
                        blankPeriod = null;
                        break;
                    }
                }
            } else {
                idealOverlayPeriodInfos.add(0, basePeriodInfo);
                basePeriodInfo = blankPeriod;
                blankPeriod = null;
            }
            blankState = BlankState.NORMAL;
            curve.clearOverlayData();
            calculateYLimited();
            dealWithCurveMoreThan2(curveCount);
            addBaseCurveEntry();
            addOverlayCurveEntry();
            // refreshAlignLocal applies the newly chosen alignment, which changeAlign already
            // stored before this ran.
            refreshAlignLocal();
            return true;
        }
        return false;
    }

    /**
     * 按月经结束对齐
     */
    public void alignEnd() {
        OverlayCurveAlignTag beforeAlignTag = selectedAlign;
        changeAlign(OverlayCurveAlignTag.PERIOD_END);
        if (hasBlankPeriod) {
            if (PeriodInfoUtil.INSTANCE.isCurrentAndBlank(basePeriodInfo)) {
                blankPeriod = basePeriodInfo;
                basePeriodInfo = idealOverlayPeriodInfos.get(0);
                idealOverlayPeriodInfos.remove(0);
                blankState = BlankState.HIDDENBASE;
            } else {
                for (PeriodInfo info : idealOverlayPeriodInfos) {
                    if (PeriodInfoUtil.INSTANCE.isCurrentAndBlank(info)) {
                        blankPeriod = info;
                        idealOverlayPeriodInfos.remove(info);
                        blankState = BlankState.HIDDENLIST;
                        // Breaking right after the remove keeps the for-each from continuing over
                        // the list it just changed.
                        break;
                    }
                }
            }
            curve.clearOverlayData();
            calculateYLimited();
            dealWithCurveMoreThan2(curveCount);
            addBaseCurveEntry();
            addOverlayCurveEntry();
            refreshAlignLocal();
            return;
        }
        // Without a blank period, the base and overlays are reloaded only when coming from an
        // ovulation alignment, as in alignStart.
        if (beforeAlignTag == OverlayCurveAlignTag.OVULATION || beforeAlignTag == OverlayCurveAlignTag.OVULATION_AND_COVER_LINE) {
            addBaseCurveEntry();
            addOverlayCurveEntry();
        }
        curve.alignEnd();
    }

    /**
     * Keeps demo readings from the period start through one day past the period end, both bounds
     * inclusive, then converts them with getChartShow.
     */
    private List<TemperatureModel> getTemperatureListInPeriod(PeriodInfo demoEndPI) {
        List<TemperatureModel> userTemperatures = new ArrayList<>();
        int periodStartTime = demoEndPI.getMenstruationStartTime();
        int periodEndTime = TimeUtil.addDaysTimestamp(TimeUtil.getPeriodEndTime(demoEndPI), 1);
        for (TemperatureModel model : demoTemperature) {
            if (model.getTimestamp() >= periodStartTime && model.getTimestamp() <= periodEndTime) {
                userTemperatures.add(model);
            }
        }
        return Utils.getChartShow(context, userTemperatures);
    }

    @OnClick({R.id.ll_back, R.id.iv_back})
    void clickBack() {
        onBackPressed();
    }

    @OnClick(R.id.iv_note)
    void clickInfo() {
        Intent intent = new Intent(context, FeoWebViewActivity.class);
        intent.putExtra("WEBVIEW_URL", getResources().getString(R.string.analysislist_curvesoverlay_url));
        intent.putExtra("FORCE_PORTRAIT", true);
        context.startActivity(intent);
    }

}
