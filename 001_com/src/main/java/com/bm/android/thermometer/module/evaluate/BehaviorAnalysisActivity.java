/*
 * Shows a scoring page for one kind of record, chosen by an int tag from the launching intent. The
 * page has a square pie chart of three counts, an evaluation view and optional description panels.
 * initData builds an EvaluateHelperBase for the tag once; on every call it then reloads the
 * evaluation view and feeds its statistics to the chart, switching to an empty-cycle view when
 * loading reports no data. initView relies on fields that initData fills, and it handles the hint
 * view and the red dot for the same tag. Load-done events from the event bus, and request code 68
 * in onActivityResult, rerun the refresh.
 */
package com.bm.android.thermometer.module.evaluate;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.belvatix.be.model.Nps;
import cn.belvatix.be.model.UserType;
import cn.belvatix.be.model.bodystatus.BodyStatus;
import cn.belvatix.be.model.sa.ClientSaNames;

import com.alibaba.android.arouter.launcher.ARouter;
import com.basic.event.FemometerEvent;
import com.basic.event.BelvatixEvent;
import com.basic.event.BelvatixEventBus;
import com.basic.event.OnEvent;
import com.basic.util.Callback;
import com.basic.util.CommonUtil;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.basic.redpoint.AnalyzeRedPoint;
import com.bm.android.thermometer.basic.redpoint.AnalyzeRedPointItem;
import com.bm.android.thermometer.bmtools.helper.DataLoadHelper;
import com.bm.android.thermometer.module.analyze.widgets.NewPrimeHintView;
import com.bm.android.thermometer.module.analyze.widgets.WatermarkView;
import com.bm.android.thermometer.module.evaluate.evaluate.BehaviorEvaluateView;
import com.bm.android.thermometer.module.evaluate.evaluate.helper.EvaluateHelperBase;
import com.bm.android.thermometer.module.evaluate.evaluate.helper.EvaluateHelperManager;
import com.bm.android.thermometer.module.evaluate.piechart.BehaviorAnalysisPieChart;
import com.bm.android.thermometer.period.PeriodInfoManager;
import com.bm.android.thermometer.statistics.controller.SensorsDataManager;
import com.bm.android.thermometer.storage.mark.MarkEnum;
import com.bm.android.thermometer.storage.mark.MarkManager;
import com.bm.android.thermometer.sys.widgets.RichTextManager;
import com.bm.android.thermometer.sys.widgets.TitleBar;
import com.bm.android.thermometer.sys.widgets.emptyview.NoCycleView;
import com.bm.android.thermometer.widgets.SimpleScrollView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import javax.inject.Inject;

public class BehaviorAnalysisActivity extends Hilt_BehaviorAnalysisActivity {

    /**
     * Tag for the BBT page. It differs from the default tag of 0 used when the intent carries no
     * tag extra.
     */
    public static final int TAG_BBT = -1;
    /**
     * Int extra holding the tag. TAG_BODYSTATUS2 is a string extra that overrides it when present;
     * that string must parse as an int, or Integer.parseInt throws.
     */
    public static final String TAG_BODYSTATUS = "tag_bodystatus";
    public static final String TAG_BODYSTATUS2 = "bodystatus";

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.scrollView)
    SimpleScrollView scrollView;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    @BindView(R.id.pie_chart)
    BehaviorAnalysisPieChart pieChart;
    @BindView(R.id.evaluate_view)
    BehaviorEvaluateView evaluateView;

    @BindView(R.id.ll_desc)
    LinearLayout llDesc;
    @BindView(R.id.ll_desc2)
    LinearLayout llDesc2;
    @BindView(R.id.tv_desc1)
    TextView tvDesc1;
    @BindView(R.id.tv_desc2)
    TextView tvDesc2;

    @BindView(R.id.empty_current)
    NoCycleView noCycleView;

    @BindView(R.id.mater_mark)
    WatermarkView watermarkView;
    @BindView(R.id.red_point)
    View redPointView;

    @Inject
    AnalyzeRedPoint analyzeRedPoint;
    @Inject
    MarkManager markManager;

    /**
     * Null until initData finds a helper for the tag. It also acts as the flag that initData's
     * one-time setup has been done.
     */
    private EvaluateHelperBase helperBase;

    private boolean isDemo;
    /**
     * Set from the DEMO_FORCE extra; when true, initView skips the hint view even in demo display.
     */
    private boolean forceDemo;
    /**
     * String resource id chosen by initPrimeDesc and passed to NewPrimeHintView in initView.
     */
    private int primeDescId;

    NewPrimeHintView primeHintView;
    public static final String DEMO_FORCE = "demo_force";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BelvatixEventBus.register(onEvent);
    }

    @Override
    protected void onDestroy() {
        // Unregistering here stops load events from calling initData while the page closes. The
        // NPS_MODULE_CACHED_DATA mark is also cleared each time this page is destroyed.
        BelvatixEventBus.unregister(onEvent);
        markManager.setBooleanAndTimestamp(MarkEnum.NPS_MODULE_CACHED_DATA, false, Nps.Type.ANALYSIS.getValue());
        super.onDestroy();
    }

    @Override
    protected int getPageLayoutID() {
        return R.layout.activity_behavior_analysis;
    }

    /**
     * Either load-done event reruns initData. After the first successful setup, that call only
     * refreshes the chart, the evaluation view and the descriptions.
     */
    private OnEvent onEvent = new OnEvent() {
        @Override
        public void onReceived(BelvatixEvent event) {
            if (event.getEvent() == FemometerEvent.LOAD_TYPE_DATA_DONE || event.getEvent() == FemometerEvent.LOAD_TEMPERATURE_DONE) {
                initData();
            }
        }
    };

    @Override
    protected void initData() {
        // One-time setup: read the tag, pick the helper, wire the title bar, and send the
        // page-view event. Later calls skip this block.
        if (helperBase == null) {
            int bodystatusTag = getIntent().getIntExtra(TAG_BODYSTATUS, 0);
            if (getIntent().hasExtra(TAG_BODYSTATUS2)) {
                bodystatusTag = Integer.parseInt(getIntent().getStringExtra(TAG_BODYSTATUS2));
            }
            helperBase = EvaluateHelperManager.getEvaluateHelper(bodystatusTag,this);
            // With no helper for the tag, the method returns early and leaves helperBase null. The
            // next call then tries setup again, so the refresh below never runs with a null
            // helper.
            if(helperBase == null){
                return;
            }
            titleBar.setTitle(helperBase.evaluateTitle());
            // The right icon opens the web-view route, passing the helper's description URL
            // resource as WEBVIEW_URL.
            titleBar.setOnRightIconClickListener(v -> {
                ARouter.getInstance()
                        .build("/base/feoWebView")
                        .withString("WEBVIEW_URL", getString(helperBase.getDescUrlSource()))
                        .navigation(context);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });

            evaluateView.setEvaluateHelperBase(helperBase);
            forceDemo = getIntent().getBooleanExtra(DEMO_FORCE, false);
            isDemo = userStorage.isDemoDisplay();

            initPrimeDesc(bodystatusTag);
            DataLoadHelper.INSTANCE.checkTypeMiss(this,bodystatusTag);
            sendBuryingPoint(bodystatusTag);
        }

        // The chart is first drawn with zero counts as a preload, which leaves the empty hint
        // alone. It is redrawn with the real statistics when evaluateView calls back.
        loadPieChartData(new int[]{0, 0, 0},helperBase.getEvaluateCenterBitmap(), true);
        // A false result from loadData swaps the scroll view for the no-cycle view, whose button
        // text comes from the period manager at the current time. A true result restores the
        // scroll view.
        if (!evaluateView.loadData(isDemo, (flag, data) -> {
            loadPieChartData(evaluateView.getEvaluateStatistics(),helperBase.getEvaluateCenterBitmap(),false);
        })) {
            scrollView.setVisibility(View.GONE);
            noCycleView.setVisibility(View.VISIBLE);
            noCycleView.setEditText(PeriodInfoManager.Companion.getInstance().getHomeLogButtonText(context, System.currentTimeMillis()));
        } else {
            scrollView.setVisibility(View.VISIBLE);
            noCycleView.setVisibility(View.GONE);
        }

        // A description id of 0 or less hides its panel; nothing in this class makes either panel
        // visible again.
        if (helperBase.getDesc() > 0) {
            tvDesc1.setText(helperBase.getDesc());
        } else {
            llDesc.setVisibility(View.GONE);
        }

        if (helperBase.getEvaluateDesc() > 0) {
            RichTextManager.getInstance().setSpanText(tvDesc2, getResources().getString(helperBase.getEvaluateDesc()));
        } else {
            llDesc2.setVisibility(View.GONE);
        }

        // The watermark is only ever made visible here; this class never hides it.
        if (isDemo) {
            watermarkView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Chooses one of eight fixed screen names from the prime status and the tag, and reports it as
     * both the title and the name of a view-screen event on the content root. Any tag other than
     * SEX, TAG_BBT or MUCUS gets the LH name.
     */
    private void sendBuryingPoint(int bodystatusTag){
        String titleEvent;
        if (userStorage.isPrime()) {
            if (bodystatusTag == BodyStatus.StatusType.SEX.getValue()) {
                titleEvent = "爱爱记录评分页";
            } else if (bodystatusTag == TAG_BBT) {
                titleEvent = "测温评分页";
            } else if (bodystatusTag == BodyStatus.StatusType.MUCUS.getValue()) {
                titleEvent = "白带记录评分页";
            } else {
                titleEvent = "LHTest评分页";
            }
        } else {
            if (bodystatusTag == BodyStatus.StatusType.SEX.getValue()) {
                titleEvent = "上锁爱爱记录评分页";
            } else if (bodystatusTag == TAG_BBT) {
                titleEvent = "上锁测温评分页";
            } else if (bodystatusTag == BodyStatus.StatusType.MUCUS.getValue()) {
                titleEvent = "上锁白带记录评分页";
            } else {
                titleEvent = "上锁LHTest评分页";
            }
        }
        SensorsDataManager.getInstance().trackViewScreen((ViewGroup) findViewById(android.R.id.content), titleEvent, titleEvent);
    }

    /**
     * Picks a base string by tag, then overrides it by user type: CONCEPTION replaces all four
     * cases, MENSTRUATION only the BBT and MUCUS ones. Example: a MENSTRUATION user on the SEX
     * page keeps R.string.sex_scoring. An unknown tag is treated like LH.
     */
    private void initPrimeDesc(int bodystatusTag){
        if(bodystatusTag == BodyStatus.StatusType.SEX.getValue()){
            primeDescId = R.string.sex_scoring;
        }else if(bodystatusTag == TAG_BBT){
            primeDescId = R.string.bbt_measurement_scoring;
        }else if(bodystatusTag == BodyStatus.StatusType.MUCUS.getValue()){
            primeDescId = R.string.cm_recording_scoring;
        }else{
            primeDescId = R.string.lh_test_results_scoring;
        }

        if (userStorage.getType() == UserType.CONCEPTION.getValue()) {
            if(bodystatusTag == BodyStatus.StatusType.SEX.getValue()){
                primeDescId = R.string.analysis_ttc_sexscoring;
            }else if(bodystatusTag == TAG_BBT){
                primeDescId = R.string.analysis_ttc_bbtscoring;
            }else if(bodystatusTag == BodyStatus.StatusType.MUCUS.getValue()){
                primeDescId = R.string.analysis_ttc_cmscoring;
            }else{
                primeDescId = R.string.analysis_ttc_lhscoring;
            }
        } else if (userStorage.getType() == UserType.MENSTRUATION.getValue()) {
            if(bodystatusTag == TAG_BBT){
                primeDescId = R.string.analysis_ttt_bbtscoring;
            }else if(bodystatusTag == BodyStatus.StatusType.MUCUS.getValue()){
                primeDescId = R.string.analysis_ttt_cmscoring;
            }
        }
    }

    @Override
    protected void initView() {
        // Uses isDemo, forceDemo, primeDescId and helperBase, which only initData sets, so
        // initData must have run first. The enter channel falls back to the helper's channel when
        // the intent has no enter_center_channel extra.
        if (isDemo && !forceDemo) {
            primeHintView = new NewPrimeHintView(context, primeDescId, getIntent().getBooleanExtra("have_unread_messages", false));
            primeHintView.setEnterSource(helperBase.getSource());
            primeHintView.setEnterChannel(ClientSaNames.EnterPrimeCenterChannel.fromValue(getIntent().getIntExtra("enter_center_channel", helperBase.getChannel().getValue())));
            primeHintView.show(this);
        }

        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) pieChart.getLayoutParams();
        // Makes the chart square: the screen width minus 40 dp on each side. If dpToPx turns 40 dp
        // into 120 px, a 1080 px screen gives 1080 - 240 = 840 px.
        params.height = params.width = CommonUtil.getDisplayScreenWidth(this) - 2 * CommonUtil.dpToPx(40.0F);
        pieChart.setLayoutParams(params);

        // The tag is not kept in a field, so it is read again here the same way initData reads it.
        int bodystatusTag = getIntent().getIntExtra(TAG_BODYSTATUS, 0);
        if (getIntent().hasExtra(TAG_BODYSTATUS2)) {
            bodystatusTag = Integer.parseInt(getIntent().getStringExtra(TAG_BODYSTATUS2));
        }
        // Each tag maps to one red-point item. When that item is lit, the dot shows on this visit
        // and the matching click call is made at once; otherwise the dot is hidden. Unknown tags
        // use the LH item.
        if (bodystatusTag == BodyStatus.StatusType.SEX.getValue()) {
            if (analyzeRedPoint.isItemLight(AnalyzeRedPointItem.SexScoring)) {
                redPointView.setVisibility(View.VISIBLE);
                analyzeRedPoint.clickSexScoring();
            } else {
                redPointView.setVisibility(View.GONE);
            }
        } else if (bodystatusTag == TAG_BBT) {
            if (analyzeRedPoint.isItemLight(AnalyzeRedPointItem.BBTMeasurementScoring)) {
                redPointView.setVisibility(View.VISIBLE);
                analyzeRedPoint.clickBBTScoring();
            } else {
                redPointView.setVisibility(View.GONE);
            }
        } else if (bodystatusTag == BodyStatus.StatusType.MUCUS.getValue()) {
            if (analyzeRedPoint.isItemLight(AnalyzeRedPointItem.CMRecordingScoring)) {
                redPointView.setVisibility(View.VISIBLE);
                analyzeRedPoint.clickCMScoring();
            } else {
                redPointView.setVisibility(View.GONE);
            }
        } else {
            if (analyzeRedPoint.isItemLight(AnalyzeRedPointItem.LHTestResultScoring)) {
                redPointView.setVisibility(View.VISIBLE);
                analyzeRedPoint.clickLHScoring();
            } else {
                redPointView.setVisibility(View.GONE);
            }
        }
    }
    /**
     * statistics must hold at least three counts. The empty hint appears only for real data
     * summing to 0, and real data with counts hides it again.
     */
    private void loadPieChartData(int[] statistics,int centerBitmapSourceId , boolean preload){
        if(!preload){
            if (statistics[0] + statistics[1] + statistics[2] == 0) {
                //数据都为0
                tvEmpty.setVisibility(View.VISIBLE);
            } else {
                tvEmpty.setVisibility(View.GONE);
            }
        }
        // Only the first three entries are drawn; the helper's center image id is passed along
        // with them.
        pieChart.setData(statistics[0], statistics[1], statistics[2],centerBitmapSourceId);
    }

    @Override
    protected void process() {
    }

    @Override
    protected String getActivityLabel() {
        return null;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For request code 68 the page is shown again and both initData and initView rerun.
        // initData skips its setup once helperBase is set, but initView repeats its hint and
        // red-point logic.
        if(requestCode == 68){
            scrollView.setVisibility(View.VISIBLE);
            noCycleView.setVisibility(View.GONE);
            initData();
            initView();
        }
    }
}
