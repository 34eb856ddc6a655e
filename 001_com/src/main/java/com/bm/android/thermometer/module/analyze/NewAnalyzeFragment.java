package com.bm.android.thermometer.module.analyze;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.belvatix.be.model.BelvatixError;
import cn.belvatix.be.model.Nps;
import cn.belvatix.be.model.PeriodInfo;
import cn.belvatix.be.model.User;
import cn.belvatix.be.model.UserType;
import cn.belvatix.be.model.bodystatus.BodyStatus;
import cn.belvatix.be.model.sa.ClientSaNames;

import com.alibaba.android.arouter.launcher.ARouter;
import com.basic.ARouterFunction;
import com.basic.controller.PrimePartnerManager;
import com.basic.util.CommonUtil;
import com.basic.util.TimeUtil;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.basic.redpoint.AnalyzeRedPoint;
import com.bm.android.thermometer.basic.redpoint.AnalyzeRedPointRefresh;
import com.bm.android.thermometer.basic.user.UserInstance;
import com.bm.android.thermometer.basic.user.UserStorage;
import com.bm.android.thermometer.control.FeoStatisticManager;
import com.bm.android.thermometer.control.PrimeManager;
import com.bm.android.thermometer.event.CheckAnalysisActivityEvent;
import com.bm.android.thermometer.module.analyze.widgets.SpecialGiftHelper;
import com.bm.android.thermometer.module.charge.sta.SymptomStatisticActivity;
import com.bm.android.thermometer.analysis.score.BehaviorAnalysisActivity;
import com.bm.android.thermometer.module.me.network.DefaultInteractiveRepository;
import com.bm.android.thermometer.module.me.network.InteractiveRepository;
import com.bm.android.thermometer.module.similar.curve.EmptyOverlayCurveActivity;
import com.bm.android.thermometer.module.similar.curve.SimilarCurveActivity;
import com.bm.android.thermometer.period.PeriodInfoManager;
import com.bm.android.thermometer.statistics.controller.SensorsDataManager;
import com.bm.android.thermometer.statistics.nps.NpsCheckServer;
import com.bm.android.thermometer.storage.mark.MarkEnum;
import com.bm.android.thermometer.storage.mark.MarkManager;
import com.bm.android.thermometer.sys.widgets.TitleBar;
import com.bm.android.thermometer.sys.widgets.view.BmLottieAnimView;
import com.bm.android.thermometer.sys.widgets.view.CommonItemView;
import com.bm.android.thermometer.demodata.ActivityEntranceUtils;
import com.bm.android.thermometer.widgets.SimpleScrollView;
import com.bm.android.thermometer.sys.widgets.view.UnReadCountView;
import com.bm.android.thermometer.widgets.dialog.FullScreenAnimationDialog;
import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.sensorsdata.abtest.OnABTestReceivedData;
import com.sensorsdata.abtest.SensorsABTest;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.io.EOFException;
import java.util.List;

import javax.inject.Inject;

import kotlin.Pair;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.HttpException;

public class NewAnalyzeFragment extends Hilt_NewAnalyzeFragment {

    @BindView(R.id.status_bar_bg)
    View statusBarBg;
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.tv_other_title)
    TextView tvOtherTitle;
    @BindView(R.id.sv)
    SimpleScrollView sv;
    @BindView(R.id.ll_root)
    LinearLayout groupRoot;
    @BindView(R.id.iv_current_error)
    ImageView ivCurrentError;
    @BindView(R.id.civ_analyze_history_period)
    CommonItemView civAnalyzeHistoryPeriod;
    @BindView(R.id.ll_conception)
    ViewGroup groupConception;
    @BindView(R.id.unread_current_period)
    UnReadCountView unreadCurrentPeriodView;
    @BindView(R.id.unread_history)
    UnReadCountView unreadHistory;
    @BindView(R.id.unread_conception_guide)
    UnReadCountView unreadConceptionGuideView;
    @BindView(R.id.unread_conception_predict)
    UnReadCountView unreadConceptionPredictView;
    @BindView(R.id.unread_sex)
    UnReadCountView unreadSexView;
    @BindView(R.id.unread_bbt)
    UnReadCountView unreadBbtView;
    @BindView(R.id.unread_cm)
    UnReadCountView unreadCMView;
    @BindView(R.id.unread_lhtest)
    UnReadCountView unreadLhtestView;
    UnReadCountView unreadPMS;
    UnReadCountView unreadForecast;
    @BindView(R.id.unread_period_statistic)
    UnReadCountView unreadPeriodStatisticView;

    @BindView(R.id.civ_sex)
    CommonItemView civSex;
    @BindView(R.id.civ_measure_temp)
    CommonItemView civMeasureTemp;
    @BindView(R.id.civ_test_paper)
    CommonItemView civTestPaper;
    @BindView(R.id.civ_cm)
    CommonItemView civCM;
    @BindView(R.id.civ_period_statistics)
    CommonItemView civPeriodStatistics;
    @BindView(R.id.stub_forcast_and_pms)
    ViewStub stubForcastPms;
    @BindView(R.id.partner_gap)
    View partnerGap;
    @BindView(R.id.ll_overlay_curve)
    ViewGroup groupOverlayCurve;
    @BindView(R.id.ll_tools)
    ViewGroup groupTools;
    @BindView(R.id.img_me_banner_icon_diamond)
    ImageView imgMeBannerIconDiamond;
    @BindView(R.id.ll_statistics)
    ViewGroup groupStatistics;
    @Inject
    UserStorage userStorage;
    @Inject
    MarkManager markManager;
    @Inject
    AnalyzeRedPoint analyzeRedPoint;
    @BindView(R.id.blv_analysis_lock)
    BmLottieAnimView blvAnalysisLock;
    @BindView(R.id.iv_analysis_time_icon)
    ImageView ivAnalysisLock;
    @BindView(R.id.ll_analysis_lock)
    ConstraintLayout llAnalysisLock;
    @BindView(R.id.tv_analysis_lock_time)
    TextView tvAnalysisLock;
    private boolean isShowQuestion = false;
    private CountDownTimer timer;
    private InteractiveRepository interactiveRepository;
    private int[] locOtherTitle = new int[2];
    private int[] locStatusBar = new int[2];

    public ClientSaNames.EnterPrimeCenterChannel channel = ClientSaNames.EnterPrimeCenterChannel.Analysis;

    public static String CCI_ABTest_Result = "Normal";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_new_analyze, container, false);
        ButterKnife.bind(this, view);

        setStatusBarBgHeight(statusBarBg);

        inflateForecastAndPMS();
        sv.setOnScrollChangedListener((l, t, oldl, oldt) -> {
            tvOtherTitle.getLocationInWindow(locOtherTitle);
            statusBarBg.getLocationInWindow(locStatusBar);
            int statusBarBottomInOtherTitle = Math.max(locStatusBar[1] - locOtherTitle[1], 0);
            float newAlpha = statusBarBottomInOtherTitle * 2.5f / tvOtherTitle.getHeight();
            Logger.d("Analyze, alpha: " + newAlpha + "; height: " + tvOtherTitle.getHeight() + "; loc: " + locOtherTitle[1]);
            titleBar.setAlpha(newAlpha);
            statusBarBg.setAlpha(newAlpha);
        });

        interactiveRepository = new DefaultInteractiveRepository(context);
        EventBus.getDefault().register(this);

        SensorsABTest.shareInstance().fastFetchABTest("ccipageui", "Normal", new OnABTestReceivedData<String>() {
            @Override
            public void onResult(String s) {
                CCI_ABTest_Result = s;
            }
        });
        return view;

    }

    @Override
    public void onDestroyView() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    private void inflateForecastAndPMS() {
        if (userStorage.getInformationType() == UserType.PREGNANCY_DETECTION.getValue()) {
            return;
        }
        if (stubForcastPms.getParent() == null) {
            return;
        }
        stubForcastPms.setOnInflateListener((viewStub, view) -> {
            unreadForecast = view.findViewById(R.id.unread_forecast);
            unreadPMS = view.findViewById(R.id.unread_pms);
            view.findViewById(R.id.civ_forecast).setOnClickListener(v -> {
                SpecialGiftHelper.INSTANCE.markAnalyzeItem(context, userStorage, v.getId());
                markManager.setBooleanAndTimestamp(MarkEnum.NPS_MODULE_CACHED_DATA, true, Nps.Type.ANALYSIS.getValue());
                clickAnalysisFeature(ClientSaNames.ClickAnalysisFeatureFeature.SymptomPrediction, analyzeRedPoint.getSymptomForecastCount() != 0);
                ARouter.getInstance().build("/statistic/symptom_forecast").withBoolean("have_unread_messages", analyzeRedPoint.getSymptomForecastCount() != 0).withInt("enter_center_channel", channel.getValue()).navigation();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
            view.findViewById(R.id.civ_pms).setOnClickListener(v -> {
                SpecialGiftHelper.INSTANCE.markAnalyzeItem(context, userStorage, v.getId());
                markManager.setBooleanAndTimestamp(MarkEnum.NPS_MODULE_CACHED_DATA, true, Nps.Type.ANALYSIS.getValue());
                clickAnalysisFeature(ClientSaNames.ClickAnalysisFeatureFeature.PMS, analyzeRedPoint.getPMSCount() != 0);
                ARouter.getInstance().build("/statistic/pms").withBoolean("have_unread_messages", analyzeRedPoint.getPMSCount() != 0).withInt("enter_center_channel", channel.getValue()).navigation();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        });
        stubForcastPms.inflate();
    }

    @Override
    public void show() {
        User user = userStorage.getInformationUserModel();
        if (user == null) {
            return;
        }
        SensorsDataManager.getInstance().trackViewScreen((ViewGroup) getActivity().findViewById(android.R.id.content), "分析页", "分析页");
        SpecialGiftHelper.INSTANCE.checkOpenPrimePage(userStorage);
        if (user.getType() == UserType.CONCEPTION.getValue()) {
            groupConception.setVisibility(View.VISIBLE);
            civSex.setVisibility(View.VISIBLE);
            civTestPaper.setVisibility(View.VISIBLE);

            civCM.showBottomLine(true);
            civMeasureTemp.setBackgroundResource(R.drawable.bg_item_center_with_corner);//上下都有圆角
            civCM.setBackgroundResource(R.drawable.bg_item_center_with_corner);

        } else {
            groupConception.setVisibility(View.GONE);
            civSex.setVisibility(View.GONE);
            civTestPaper.setVisibility(View.GONE);

            civCM.showBottomLine(false);
            civMeasureTemp.setBackgroundResource(R.drawable.bg_item_top_with_corner);//上方有圆角
            civCM.setBackgroundResource(R.drawable.bg_item_bottom_with_corner);//下方有圆角
        }

        if (user.getType() == UserType.MENSTRUATION.getValue() || user.getType() == UserType.CONTRACEPTION.getValue()) {
            LinearLayout.LayoutParams childLayoutParams = (LinearLayout.LayoutParams) groupStatistics.getLayoutParams();
            groupRoot.removeView(groupStatistics);
            groupRoot.addView(groupStatistics, 4, childLayoutParams);
        }

        //孕期检测把周期统计隐藏
        if (user.getType() == UserType.PREGNANCY_DETECTION.getValue()) {
            civPeriodStatistics.setVisibility(View.GONE);
        } else {
            civPeriodStatistics.setVisibility(View.VISIBLE);
        }

        if (PrimePartnerManager.getInstance().isPartner()) {
            partnerGap.setVisibility(View.VISIBLE);
            groupOverlayCurve.setVisibility(View.GONE);
            groupTools.setVisibility(View.GONE);
        }

        if (userStorage.isPrime() || PrimePartnerManager.getInstance().isPartner() || PrimeManager.getInstance().isAnalysisActivityPrime()) {
            imgMeBannerIconDiamond.setVisibility(View.GONE);
            titleBar.showInfo(false);
        } else {
            imgMeBannerIconDiamond.setVisibility(View.VISIBLE);
            Drawable drawable = getResources().getDrawable(R.drawable.icon_me_banner_new_icon_diamond);
            titleBar.setInfoDrawable(drawable);
        }

        refreshRedPoint();
        getAnalysisActivitySituation();
        getAnalysisQuestionSituation();
        if (isShowQuestion) {
            showLockDialog();
            isShowQuestion = false;
        }

        checkNps();
    }

    @Override
    public void hide() {

    }

    @OnClick({R.id.civ_analyze_history_period, R.id.civ_analyze_current_period})
    void gotoPeriodExplain(View v) {
        SpecialGiftHelper.INSTANCE.markAnalyzeItem(context, userStorage, v.getId());
        Intent intent = new Intent();
        switch (v.getId()) {
            case R.id.civ_analyze_current_period:
                markManager.setBooleanAndTimestamp(MarkEnum.NPS_MODULE_CACHED_DATA, true, Nps.Type.ANALYSIS.getValue());
                clickAnalysisFeature(ClientSaNames.ClickAnalysisFeatureFeature.TodayAnalysisPage, ivCurrentError.getVisibility() == View.VISIBLE || analyzeRedPoint.getCurrentCycleCount() != 0);
                intent.setClass(context, AnalyzeCurrentActivity.class);
                intent.putExtra("have_unread_messages", analyzeRedPoint.getCurrentCycleCount() != 0);
                intent.putExtra("enter_center_channel", channel.getValue());
                ivCurrentError.setVisibility(View.GONE);
                break;
            case R.id.civ_analyze_history_period:
                clickAnalysisFeature(ClientSaNames.ClickAnalysisFeatureFeature.HistoryAnalysisPage, false);
                intent.setClass(context, AnalyzeHistoryActivity.class);
                intent.putExtra("enter_center_channel", channel.getValue());
                break;
        }

        startActivity(intent);

        EventBus.getDefault().post(new AnalyzeRedPointRefresh());
    }

    @OnClick({R.id.civ_conception_guide, R.id.civ_conception_predict})
    void gotoConceptionGuide(View v) {
        SpecialGiftHelper.INSTANCE.markAnalyzeItem(context, userStorage, v.getId());
        markManager.setBooleanAndTimestamp(MarkEnum.NPS_MODULE_CACHED_DATA, true, Nps.Type.ANALYSIS.getValue());
        Intent intent = new Intent();
        switch (v.getId()) {
            case R.id.civ_conception_guide:
                clickAnalysisFeature(ClientSaNames.ClickAnalysisFeatureFeature.ConceiveGuide, analyzeRedPoint.getConceptionGuidanceCount() != 0);
                intent.setClass(context, PregnancyGuidanceActivity.class);
                intent.putExtra("have_unread_messages", analyzeRedPoint.getConceptionGuidanceCount() != 0);
                intent.putExtra("enter_center_channel", channel.getValue());
                startActivity(intent);
                break;
            case R.id.civ_conception_predict:
                clickAnalysisFeature(ClientSaNames.ClickAnalysisFeatureFeature.PregnancyPrediction, analyzeRedPoint.getConceptionPredictionCount() != 0);
                intent.setClass(context, PregnancyPredictionActivity.class);
                intent.putExtra("have_unread_messages", analyzeRedPoint.getConceptionPredictionCount() != 0);
                intent.putExtra("enter_center_channel", channel.getValue());
                startActivity(intent);
                break;
        }

    }

    @OnClick({R.id.civ_sex, R.id.civ_measure_temp, R.id.civ_cm, R.id.civ_test_paper})
    void gotoActionScore(View v) {
        SpecialGiftHelper.INSTANCE.markAnalyzeItem(context, userStorage, v.getId());
        markManager.setBooleanAndTimestamp(MarkEnum.NPS_MODULE_CACHED_DATA, true, Nps.Type.ANALYSIS.getValue());
        int type = 0;
        boolean haveUnReadItem = false;
        switch (v.getId()) {
            case R.id.civ_sex:
                haveUnReadItem = analyzeRedPoint.getSexScoringCount() != 0;
                clickAnalysisFeature(ClientSaNames.ClickAnalysisFeatureFeature.SexBehavior, haveUnReadItem);
                type = BodyStatus.StatusType.SEX.getValue();
                break;
            case R.id.civ_measure_temp:
                haveUnReadItem = analyzeRedPoint.getBBTScoringCount() != 0;
                clickAnalysisFeature(ClientSaNames.ClickAnalysisFeatureFeature.BBTBehavior, haveUnReadItem);
                type = -1;
                break;
            case R.id.civ_cm:
                haveUnReadItem = analyzeRedPoint.getCMScoringCount() != 0;
                clickAnalysisFeature(ClientSaNames.ClickAnalysisFeatureFeature.CMBehavior, haveUnReadItem);
                type = BodyStatus.StatusType.MUCUS.getValue();
                break;
            case R.id.civ_test_paper:
                haveUnReadItem = analyzeRedPoint.getLHScoringCount() != 0;
                clickAnalysisFeature(ClientSaNames.ClickAnalysisFeatureFeature.LHTestBehavior, haveUnReadItem);
                type = BodyStatus.StatusType.OVULATION_TEST.getValue();
                break;
        }

        if (type != 0) {
            Intent intent = new Intent(getContext(), BehaviorAnalysisActivity.class);
            intent.putExtra("tag_bodystatus", type);
            intent.putExtra("have_unread_messages", haveUnReadItem);
            intent.putExtra("enter_center_channel", channel.getValue());
            startActivity(intent);
        }
    }

    @OnClick({R.id.civ_like_me_curve, R.id.civ_overlay, R.id.ll_analysis_lock})
    void gotoLikeMeCurve(View v) {
        SpecialGiftHelper.INSTANCE.markAnalyzeItem(context, userStorage, v.getId());
        markManager.setBooleanAndTimestamp(MarkEnum.NPS_MODULE_CACHED_DATA, true, Nps.Type.ANALYSIS.getValue());
        switch (v.getId()) {
            case R.id.civ_like_me_curve:
                clickAnalysisFeature(ClientSaNames.ClickAnalysisFeatureFeature.ChartLikeMe, false);
                Intent intent = new Intent(getContext(), SimilarCurveActivity.class);
                intent.putExtra("enter_center_channel", channel.getValue());
                startActivity(intent);
                break;
            case R.id.civ_overlay:
                clickAnalysisFeature(ClientSaNames.ClickAnalysisFeatureFeature.HistoryPeriodOverlay, false);
                intent = new Intent(getContext(), EmptyOverlayCurveActivity.class);
                intent.putExtra("enter_center_channel", channel.getValue());
                startActivity(intent);
                break;
            case R.id.ll_analysis_lock:
                if (llAnalysisLock.getVisibility() == View.VISIBLE && !llAnalysisLock.isSelected()) {
                    showUnlockDialog();
                }
                break;
        }

    }

    @OnClick({R.id.civ_statistics, R.id.civ_symptom_statistics, R.id.civ_period_statistics})
    void gotoStatistics(View v) {
        SpecialGiftHelper.INSTANCE.markAnalyzeItem(context, userStorage, v.getId());
        markManager.setBooleanAndTimestamp(MarkEnum.NPS_MODULE_CACHED_DATA, true, Nps.Type.ANALYSIS.getValue());
        switch (v.getId()) {
            case R.id.civ_statistics:
                clickAnalysisFeature(ClientSaNames.ClickAnalysisFeatureFeature.CycleStatistic, false);
                ARouter.getInstance().build("/statistic/cycle").withInt("enter_center_channel", channel.getValue()).navigation();
                break;
            case R.id.civ_symptom_statistics:
                clickAnalysisFeature(ClientSaNames.ClickAnalysisFeatureFeature.SymptomsStatistic, false);
                Intent intent = new Intent(context, SymptomStatisticActivity.class);
                intent.putExtra("enter_center_channel", channel.getValue());
                startActivity(intent);
                break;
            case R.id.civ_period_statistics:
                clickAnalysisFeature(ClientSaNames.ClickAnalysisFeatureFeature.PeriodCount, analyzeRedPoint.getPeriodStatisticsCount() != 0);
                ARouter.getInstance().build("/statistic/period").withBoolean("have_unread_messages", analyzeRedPoint.getPeriodStatisticsCount() != 0).withInt("enter_center_channel", channel.getValue()).navigation();
                break;
        }
    }

    @OnClick(R.id.civ_export)
    void gotoTools() {
        SpecialGiftHelper.INSTANCE.markAnalyzeItem(context, userStorage, R.id.civ_export);
        markManager.setBooleanAndTimestamp(MarkEnum.NPS_MODULE_CACHED_DATA, true, Nps.Type.ANALYSIS.getValue());
        clickAnalysisFeature(ClientSaNames.ClickAnalysisFeatureFeature.AnalysisDataExport, false);
        ActivityEntranceUtils.gotoExport(context, ClientSaNames.EnterPrimeCenterSource.AnalysisDataExportPage, channel);
    }


    void checkNps() {
        if (!userStorage.isPrime()) {
            return;
        }

        Pair<Boolean, Long> pair = markManager.getBooleanAndTimestamp(MarkEnum.NPS_MODULE_CACHED_DATA);
        if (pair.getFirst() && pair.getSecond() == Nps.Type.ANALYSIS.getValue()) {
            markManager.setBooleanAndTimestamp(MarkEnum.NPS_MODULE_CACHED_DATA, false, Nps.Type.ANALYSIS.getValue());
            NpsCheckServer.Companion.getInstance(context).checkNps(UserInstance.INSTANCE.getUserStorage().getUserId(), Nps.Type.ANALYSIS.getValue(), -1, 0);
        }
    }

    void clickAnalysisFeature(ClientSaNames.ClickAnalysisFeatureFeature feature, boolean hasUnreadPoint) {
        FeoStatisticManager.getInstance().clickAnalysisFeature(context, userStorage, feature, hasUnreadPoint);
    }

    public void refreshRedPoint() {
        boolean showError = SmartAnalysisRedPointManager.INSTANCE.isRecentPeriodIsError(context);
        if (showError) {
            setUnReadCount(unreadCurrentPeriodView, 0);
            ivCurrentError.setVisibility(View.VISIBLE);
        } else {
            ivCurrentError.setVisibility(View.GONE);
            setUnReadCount(unreadCurrentPeriodView, analyzeRedPoint.getCurrentCycleCount());
        }

        List<PeriodInfo> list = PeriodInfoManager.Companion.getInstance().getHistoryPeriods(context);
        int count = 0;
        if (list.size() > 0 && markManager.getTimestamp(MarkEnum.HISTORY_RED_DOT) != 0 && markManager.getTimestamp(MarkEnum.HISTORY_RED_DOT) < list.get(0).getMenstruationStartTime()) {
            count = 1;
        }
        setUnReadCount(unreadHistory, count);
        setUnReadCount(unreadConceptionGuideView, groupConception.getVisibility() == View.VISIBLE ? analyzeRedPoint.getConceptionGuidanceCount() : 0);
        setUnReadCount(unreadConceptionPredictView, groupConception.getVisibility() == View.VISIBLE ? analyzeRedPoint.getConceptionPredictionCount() : 0);
        setUnReadCount(unreadSexView, civSex.getVisibility() == View.VISIBLE ? analyzeRedPoint.getSexScoringCount() : 0);
        setUnReadCount(unreadBbtView, analyzeRedPoint.getBBTScoringCount());
        setUnReadCount(unreadCMView, analyzeRedPoint.getCMScoringCount());
        setUnReadCount(unreadLhtestView, civTestPaper.getVisibility() == View.VISIBLE ? analyzeRedPoint.getLHScoringCount() : 0);
        setUnReadCount(unreadPMS, analyzeRedPoint.getPMSCount());
        setUnReadCount(unreadForecast, analyzeRedPoint.getSymptomForecastCount());
        setUnReadCount(unreadPeriodStatisticView, civPeriodStatistics.getVisibility() == View.VISIBLE ? analyzeRedPoint.getPeriodStatisticsCount() : 0);
    }

    public void refreshTop() {
        titleBar.showLeftIcon(true);
        statusBarBg.setVisibility(View.GONE);
    }

    /**
     * 设置小红点显示未读数
     */
    private void setUnReadCount(UnReadCountView tv, int count) {
        if (tv == null) {
            return;
        }
        tv.setUnreadCount(count);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        SpecialGiftHelper.INSTANCE.clearMarkedItem();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAnalyzeRedPointRefresh(AnalyzeRedPointRefresh event) {
        refreshRedPoint();
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onAnalyzeActivityEvent(CheckAnalysisActivityEvent event) {
        if (event.getCode() == 1 && event.getUserId() == userStorage.getUserId()) {
            showUnlockDialog();
        }
    }

    @Override
    protected void setStatusBarBgHeight(View statusBarBgView) {
        ViewGroup.LayoutParams layoutParams = statusBarBgView.getLayoutParams();
        layoutParams.height = CommonUtil.getStatusBarHeight(context);
        statusBarBgView.setLayoutParams(layoutParams);
        ((FrameLayout.LayoutParams) sv.getLayoutParams()).topMargin = CommonUtil.getStatusBarHeight(context);
        ((FrameLayout.LayoutParams) titleBar.getLayoutParams()).topMargin = CommonUtil.getStatusBarHeight(context);
    }

    public void hideStatusBar() {
        sv.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        titleBar.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        statusBarBg.setVisibility(View.GONE);
    }

    private void showAnalysisUI(int type) {
        FragmentActivity activity = getActivity();
        if (activity instanceof NewAnalyzeActivity) {
            ((NewAnalyzeActivity) activity).showAnalysisUI(type);
            return;
        }
        switch (type) {
            case 1:
                llAnalysisLock.setVisibility(View.VISIBLE);
                llAnalysisLock.setSelected(false);
                tvAnalysisLock.setSelected(false);
                tvAnalysisLock.setCompoundDrawablesWithIntrinsicBounds(null, null, context.getDrawable(R.drawable.icon_right_white), null);
                ivAnalysisLock.setVisibility(View.INVISIBLE);

                blvAnalysisLock.setVisibility(View.VISIBLE);
                blvAnalysisLock.setAnimation("analyzer_head_lock_prime.json");
                blvAnalysisLock.setRepeatMode(ValueAnimator.RESTART);
                blvAnalysisLock.setRepeatCount(ValueAnimator.INFINITE);
                blvAnalysisLock.playAnimation();
                break;
            case 2:
                llAnalysisLock.setVisibility(View.VISIBLE);
                llAnalysisLock.setSelected(true);
                tvAnalysisLock.setSelected(true);
                tvAnalysisLock.setCompoundDrawables(null, null, null, null);
                blvAnalysisLock.cancelAnimation();
                blvAnalysisLock.setVisibility(View.INVISIBLE);

                ivAnalysisLock.setVisibility(View.VISIBLE);
                ivAnalysisLock.setImageResource(R.drawable.icon_time_purple);
                break;
            case 0:
                llAnalysisLock.setVisibility(View.GONE);
                blvAnalysisLock.cancelAnimation();
        }
    }

    private void startCountDown(long time, int type) {
        // A reply after onDestroyView starts no timer on the dead views.
        if (getView() == null) {
            return;
        }
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        timer = new CountDownTimer(time, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                String time = TimeUtil.getHourMinSecFormat(millisUntilFinished);
                FragmentActivity activity = getActivity();
                if (activity instanceof NewAnalyzeActivity) {
                    ((NewAnalyzeActivity) activity).setTime(time);
                } else {
                    tvAnalysisLock.setText(time);
                }
            }

            @Override
            public void onFinish() {
                if (type == 1) {
                    showAnalysisUI(0);
                } else if (type == 2) {
                    showAnalysisUI(0);
                    PrimeManager.getInstance().setAnalysisActivityPrime(false);
                    refreshPrimeUI();
                    showLockDialog();
                }
            }
        };
        timer.start();
    }

    private void refreshPrimeUI() {
        FragmentActivity activity = getActivity();
        if (activity instanceof NewAnalyzeActivity) {
            if (userStorage.isPrime() || PrimeManager.getInstance().isAnalysisActivityPrime()) {
                ((NewAnalyzeActivity) activity).showIcon(false);
            } else {
                ((NewAnalyzeActivity) activity).showIcon(true);
            }
        } else {
            if (userStorage.isPrime() || PrimeManager.getInstance().isAnalysisActivityPrime()) {
                imgMeBannerIconDiamond.setVisibility(View.INVISIBLE);
                titleBar.showLeftIcon(false);
            } else {
                imgMeBannerIconDiamond.setVisibility(View.VISIBLE);
                titleBar.showLeftIcon(true);
            }
        }
    }

    private void showLockDialog() {
        if (isShowing() && !userStorage.isPrime()) {
            FullScreenAnimationDialog lockDialog = new FullScreenAnimationDialog(getActivity());
            lockDialog.setAnimation("analyzer_lock.json");
            lockDialog.setSize(CommonUtil.dp2px(getActivity(), 86), CommonUtil.dp2px(getContext(), 86));
            lockDialog.setOnAnimationEndListener(() -> {
                lockDialog.cancel();
                if (isShowing()) {
                    ARouterFunction.INSTANCE.goToQuestionnaire(1, false);
                    PrimeManager.getInstance().setAnalysisQuestionShowed(true);
                }
                return null;
            });
            lockDialog.start();
        } else {
            isShowQuestion = true;
        }
    }

    private void showUnlockDialog() {
        //上报被点击
        FullScreenAnimationDialog unlockDialog = new FullScreenAnimationDialog(getActivity());
        unlockDialog.setAnimation("analyzer_unlock.json");
        unlockDialog.setSize(CommonUtil.dp2px(getActivity(), 86), CommonUtil.dp2px(getContext(), 86));
        unlockDialog.setOnAnimationEndListener(() -> {
            unlockDialog.cancel();
            return null;
        });
        SensorsDataManager.getInstance().track("ClickAnalysisUnlockNow", null);
        Log.d("测试", "showUnlockDialog");
        interactiveRepository.unlockAnalysisActivity(userStorage.getUserId()).subscribe(aVoid -> {
            //解锁成功
            PrimeManager.getInstance().setAnalysisActivityPrime(true);
            refreshPrimeUI();
            showAnalysisUI(0);
            Log.d("测试", "解锁成功");
            PrimeManager.getInstance().setAnalysisQuestionShowed(false);
            unlockDialog.start();
        }, throwable -> {
            Log.d("测试", "解锁失败,throwable" + throwable.getMessage());
            throwable.printStackTrace();
            if (throwable instanceof EOFException) {

                PrimeManager.getInstance().setAnalysisActivityPrime(true);
                refreshPrimeUI();

                showAnalysisUI(0);

                Log.d("测试", "解锁成功");
                PrimeManager.getInstance().setAnalysisQuestionShowed(false);
                unlockDialog.start();
            }
            String string = "";
            if (throwable instanceof HttpException) {
                try {
                    string = ((HttpException) throwable).response().errorBody().string();
                    BelvatixError belvatixError = new Gson().fromJson(string, BelvatixError.class);
                    if (belvatixError != null && belvatixError.getErrorCode() == 10006) {
                        Log.d("测试", "解锁失败,string=" + string);
                        PrimeManager.getInstance().setAnalysisActivityPrime(true);
                        PrimeManager.getInstance().setAnalysisQuestionShowed(false);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void getAnalysisActivitySituation() {
        if (userStorage.isPrime())
            return;
        interactiveRepository.getAnalysisActivitySituation(userStorage.getUserId()).subscribe(analysisActivityRecord -> {//获取解锁情况
            long current = System.currentTimeMillis();
            if (analysisActivityRecord.getUnlockTime() != 0 && current > analysisActivityRecord.getUnlockTime() * 1000L + (7 * 24 * 60 * 60 * 1000L)) {//分析活动被激活，且超过了7天，恢复锁定
                showAnalysisUI(0);
                PrimeManager.getInstance().setAnalysisActivityPrime(false);
                if (!PrimeManager.getInstance().isAnalysisQuestionShowed()) {
                    showLockDialog();
                }
                PrimeManager.getInstance().setAnalysisActivityPrime(false);
                refreshPrimeUI();
            } else if (analysisActivityRecord.getUnlockTime() == 0 && analysisActivityRecord.getCountdownBeginTime() == 0 && current > analysisActivityRecord.getUnlockTime() * 1000L + (7 * 24 * 60 * 60 * 1000L)) {//没激活过，也没有开始倒计时
                showAnalysisUI(0);
                PrimeManager.getInstance().setAnalysisActivityPrime(false);
                refreshPrimeUI();
            } else if (analysisActivityRecord.getUnlockTime() == 0 && analysisActivityRecord.getCountdownBeginTime() != 0) {//没激活过，倒计时中
                long leftTime = 12 * 60 * 60 * 1000L - (current - analysisActivityRecord.getCountdownBeginTime() * 1000L);
                if (leftTime <= 0) {
                    showAnalysisUI(0);
                } else {
                    showAnalysisUI(1);
                    startCountDown(leftTime, 1);
                }
            } else if (analysisActivityRecord.getUnlockTime() != 0 && current > analysisActivityRecord.getUnlockTime() * 1000L + (6 * 24 * 60 * 60 * 1000L) && current < analysisActivityRecord.getUnlockTime() * 1000L + (7 * 24 * 60 * 60 * 1000L)) {//活动即将过期
                showAnalysisUI(2);
                long leftTime = analysisActivityRecord.getUnlockTime() * 1000L + (7 * 24 * 60 * 60 * 1000L) - current;
                startCountDown(leftTime, 2);
            } else {
                showAnalysisUI(0);
            }
        }, throwable -> {
            throwable.printStackTrace();
            if (throwable instanceof EOFException) {
            }
        });
    }

    private void getAnalysisQuestionSituation() {
        if (userStorage.isPrime())
            return;
        interactiveRepository.getAnalysisQuestionSituation(userStorage.getUserId()).subscribe(list -> {
        }, throwable -> {
            if (throwable instanceof EOFException) {

            }
        });
    }

}
