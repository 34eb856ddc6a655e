/*
 * Shows one menstrual period at a time on a landscape temperature chart and lets the user switch
 * between the actual, easy-read and unscramble display modes and step through periods. The period
 * list comes from PeriodInfoManager, or from virtual demo data produced by
 * PrimeAnalysisDataManager when the prime function is requested by a user who is not prime or when
 * a demo user opens unscramble mode. Intent extras decide which controls are shown and how the
 * list is filtered. Every mode change, period step, dialog pick or data event ends in
 * refreshChartData, which reads periodInfoList at currentPeriodIndex and hands that period to the
 * chart widget. Two event buses are registered in onCreate and unregistered in onDestroy: one
 * reloads data when period details are refreshed, the other closes the page when a user story
 * upload event is posted.
 */
package com.bm.android.thermometer.module.curve;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.belvatix.be.model.PeriodInfo;
import cn.belvatix.be.model.UserType;
import cn.belvatix.be.model.sa.ClientSaNames;

import com.basic.controller.LanguageManager;
import com.basic.controller.PrimePartnerManager;
import com.basic.event.FemometerEvent;
import com.basic.event.BelvatixEvent;
import com.basic.event.BelvatixEventBus;
import com.basic.event.OnEvent;
import com.basic.event.UserStoryUploadEvent;
import com.basic.util.CallBackT;
import com.basic.util.CommonUtil;
import com.basic.util.TimeUtil;
import com.bm.android.module.userstory.UserStoryUtil;
import com.bm.android.thermometer.BaseActivity;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.bmtools.helper.DataLoadHelper;
import com.bm.android.thermometer.control.PrimeManager;
import com.bm.android.thermometer.module.LocalPrimeAnalysisDemo;
import com.bm.android.thermometer.module.analyze.PrimeAnalysisDataManager;
import com.bm.android.thermometer.module.analyze.widgets.GuideWidgetInfo;
import com.bm.android.thermometer.module.analyze.widgets.NewPrimeHorizontalCurveHintView;
import com.bm.android.thermometer.module.analyze.widgets.WatermarkView;
import com.bm.android.thermometer.module.curve.chart.bodyrender.ManyHorizonTemperatureCurveParent;
import com.bm.android.thermometer.module.curve.special.temperature.horizontal.HorizontalShowType;
import com.bm.android.thermometer.module.curve.special.temperature.horizontal.widgets.CurveModeNoteDialog;
import com.bm.android.thermometer.module.curve.special.temperature.horizontal.widgets.CurveReportView;
import com.bm.android.thermometer.module.curve.special.temperature.horizontal.widgets.PeriodInfoAlert;
import com.bm.android.thermometer.module.curve.special.temperature.horizontal.widgets.ReferCurveGuidePopupWindow;
import com.bm.android.thermometer.widgets.HookHorizontalScrollView;
import com.bm.android.thermometer.module.curve.special.temperature.vertical.widgets.HookScrollView;
import com.bm.android.thermometer.period.PeriodInfoManager;
import com.bm.android.thermometer.statistics.controller.SensorsDataManager;
import com.bm.android.thermometer.sys.widgets.ToastUtil;
import com.bm.android.thermometer.sys.widgets.dialog.BaseAlertCallback;
import com.bm.android.thermometer.userclassify.BaseUserClassify;
import com.bm.android.thermometer.utils.SkinUtil;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HorizontalTemperatureCurveActivity extends BaseActivity {

    /**
     * Request code for NFPSettingActivity; onActivityResult only reacts to results that carry this
     * code.
     */
    public static final int CHANGE_MODE = 44;
    public static final String SHOW_PRIME_FUNCTION = "show_prime_function";
    public static final String TYPE_DEFAULT_UNSCRAMBLE = "default_type_unscramble";
    public static final String DEMO_ONLY_CURRENT = "demo_only_current";
    public static final String ONLY_NFP = "demo_only_nfp";
    /**
     * Despite the key's text, a true value for this extra suppresses the demo hint view in
     * initView.
     */
    public static final String HIDE_HINT = "demo_show_hint";
    private static final String SHOW_SLIDE_CURVE = "show_slide_curve";
    @BindView(R.id.ll_curve_mode)
    View curveMode;
    @BindView(R.id.layout_mode_unscramble)
    LinearLayout layoutModeUnscramble;
    @BindView(R.id.fl_setting)
    View flSetting;
    @BindView(R.id.fl_report)
    View flReport;
    @BindView(R.id.tv_mode_unscramble)
    TextView tvModeUnscramble;
    @BindView(R.id.tv_mode_easy_read)
    TextView tvModeEasyRead;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.scroll_port)
    HookScrollView scrollPort;
    @BindView(R.id.scroll_hor)
    HookHorizontalScrollView scrollHor;
    @BindView(R.id.e_r_chart)
    ManyHorizonTemperatureCurveParent easyActualCurveChart;
    @BindView(R.id.iv_report)
    ImageView ivReport;
    @BindView(R.id.btn_back)
    ImageView ivBack;
    @BindView(R.id.iv_note)
    ImageView ivNote;
    @BindView(R.id.ll_period_select)
    ViewGroup groupPeriodSelect;
    @BindView(R.id.iv_setting)
    ImageView ivSetting;
    @BindView(R.id.tv_period_date)
    TextView tvPeriodDate;
    @BindView(R.id.tv_only_nfp)
    TextView tvOnlyNFP;
    @BindView(R.id.watermark)
    WatermarkView watermarkView;
    @BindView(R.id.img_me_banner_icon_diamond)
    ImageView imgMeBannerIconDiamond;
    @BindView(R.id.iv_curve_select_left)
    ImageView ivSwitchPrePeriod;
    @BindView(R.id.iv_curve_select_right)
    ImageView ivSwitchNextPeriod;
    @BindView(R.id.tv_refer_curve)
    TextView ivReferCurve;

    private boolean isDemo;
    /**
     * Passed into the chart's showData on each refresh and replaced by its return value, so it is
     * true only between a manual step and the next chart draw, unless the chart returns true
     * again.
     */
    private boolean isChangePeriodManually;

    private HorizontalShowType showType;
    /**
     * Index into periodInfoList. The left button increments it and the right button decrements it,
     * and index 0 is flagged to the chart as a special case. refreshChartData clamps it to the
     * last element when the list has shrunk.
     */
    private int currentPeriodIndex;
    private List<PeriodInfo> periodInfoList = new ArrayList<>();
    /**
     * Year string to the periods that start in that year, in first-seen order because it is a
     * LinkedHashMap; rebuilt each time the period dialog opens.
     */
    private Map<String, List<PeriodInfo>> periodYearMap = new LinkedHashMap<>();
    private PeriodInfoAlert alertPeriod;
    private CurveReportView curveReportView;
    private ReferCurveGuidePopupWindow referCurveGuidePopupWindow;
    /**
     * Created on the thread that builds the activity, so the delayed progress-dialog dismissal in
     * refreshChartData runs on that thread.
     */
    private Handler handler = new Handler();
    @SuppressWarnings("FieldCanBeLocal")
    private OnEvent onEvent = new OnEvent() {

        @Override
        public void onReceived(BelvatixEvent event) {
            // Detail refresh: the progress dialog shown by onActivityResult is closed, the list
            // and flags are reloaded through initData, and the chart's mode is refreshed before
            // drawing the current index again.
            if (event.getEvent() == FemometerEvent.REFRESH_PERIOD_DETAIL_INFO_DONE) {
                dismissProgressDialog();
                initData();
                easyActualCurveChart.refreshTrAndClMode();
                refreshChartData();
            } else if (event.getEvent() == FemometerEvent.LOAD_All_DATA_DONE) {
                // A full data load only redraws the current period; the list itself is not
                // reloaded here.
                refreshChartData();
            }
        }
    };

    private boolean isPrimeFunction;

    private boolean onlyCurrent;
    private boolean onlyNFP;

    private boolean isPrime;

    NewPrimeHorizontalCurveHintView primeHintView;
    private boolean hideHint;

    private boolean isPartner;

    @Override
    protected void beforeSetContentView() {
        super.beforeSetContentView();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BelvatixEventBus.register(onEvent);
        EventBus.getDefault().register(this);

        // Both extras are optional; bbtSource falls back to an empty string so share() never hands
        // null to the analytics call.
        bbtSource = getIntent().getStringExtra("bbt_source");
        bbtFrom = getIntent().getStringExtra("bbt_from");
        if (bbtSource == null) {
            bbtSource = "";
        }
        if ("tabTemperature".equals(bbtFrom)) {
            // Posting delays the click until the view's message queue runs it, so
            // clickUnscrambleMode sees the state set up by the rest of initialisation instead of
            // running mid-creation.
            layoutModeUnscramble.post(() -> layoutModeUnscramble.performClick());
        }
    }

    private String bbtSource;
    private String bbtFrom;

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // The guide popup is created lazily on the first refer-curve click, so it may still be
        // null here.
        if (referCurveGuidePopupWindow != null) {
            referCurveGuidePopupWindow.destroy();
        }

        BelvatixEventBus.unregister(onEvent);
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected int getPageLayoutID() {
        return R.layout.activity_horizontal_temperature_curve;
    }

    @Override
    protected String getPageName() {
        return "";
    }

    /**
     * Reads the display flags from the intent and user storage, then chooses the data source.
     * Called again from the detail-refresh event, so every assignment here must be safe to repeat
     * on a live screen.
     */
    @Override
    protected void initData() {
        isDemo = userStorage.isDemoDisplay();

        isPrimeFunction = getIntent().getBooleanExtra(SHOW_PRIME_FUNCTION, false);

        onlyCurrent = getIntent().getBooleanExtra(DEMO_ONLY_CURRENT, false);
        onlyNFP = getIntent().getBooleanExtra(ONLY_NFP, false);

        hideHint = getIntent().getBooleanExtra(HIDE_HINT, false);

        isPrime = userStorage.isPrime();
        isPartner = PrimePartnerManager.getInstance().isPartner();

        // Prime function for a non-prime user: the list is replaced by virtual demo data in the
        // callback, and a failed load closes the page. Sharing is hidden for this demo content.
        if (isPrimeFunction && !isPrime) {
            PrimeAnalysisDataManager.getInstance().operatorVirtualDemoData(context, userStorage.getUserModel(), new CallBackT<LocalPrimeAnalysisDemo>() {
                @Override
                public void doCallBack(Boolean result, LocalPrimeAnalysisDemo demo, String msg) {
                    if (result) {
                        periodInfoList = demo.getPeriodInfoListRever();
                        easyActualCurveChart.initDemoData();
                    } else {
                        finish();
                    }
                }
            });
            ivShare.setVisibility(View.GONE);
        } else {
            periodInfoList = PeriodInfoManager.Companion.getInstance().getPeriodsNoFuture(context);
            // Share is shown only for English or UK English users who are not on the contraception
            // type and are the master account; otherwise its visibility is left as it was.
            if ((LanguageManager.getInstance().isEnglish(context) || LanguageManager.getInstance().isEnglishUK(context))
                    && userStorage.getType() != UserType.CONTRACEPTION.getValue()
                    && PrimePartnerManager.getInstance().isMaster()) {
                ivShare.setVisibility(View.VISIBLE);
            }
        }

        // The diamond badge appears for users who are neither prime nor a partner.
        if (!userStorage.isPrime() && !PrimePartnerManager.getInstance().isPartner()) {
            imgMeBannerIconDiamond.setVisibility(View.VISIBLE);
        } else {
            imgMeBannerIconDiamond.setVisibility(View.GONE);
        }
        needFilterDemoOrCurrentPeriod();
    }

    /**
     * Filters periodInfoList in place. onlyCurrent wins over demo mode: it keeps only the CURRENT
     * period, while demo mode only drops FUTURE periods. Iterator.remove is used so elements can
     * be removed during the loop without a ConcurrentModificationException.
     */
    private void needFilterDemoOrCurrentPeriod() {
        if (onlyCurrent) {
            Iterator<PeriodInfo> iterator = periodInfoList.iterator();
            while (iterator.hasNext()) {
                PeriodInfo next = iterator.next();
                if (next.getMetaInfo().getPosition() != PeriodInfo.PositionType.CURRENT) {
                    iterator.remove();
                }
            }
        } else if (isDemo) {
            Iterator<PeriodInfo> iterator = periodInfoList.iterator();
            while (iterator.hasNext()) {
                PeriodInfo next = iterator.next();
                if (next.getMetaInfo().getPosition() == PeriodInfo.PositionType.FUTURE) {
                    iterator.remove();
                }
            }
        }
    }

    @Override
    protected void initView() {
        // A null list means no data source produced periods, so the page closes instead of
        // drawing.
        if (periodInfoList == null) {
            finish();
            return;
        }
        easyActualCurveChart.hideLimitLineWhenConflict(true);

        // The first mode is chosen here: the default-unscramble extra gives UNSCRAMBLE, otherwise
        // ACTUAL unless onlyNFP, which is handled by the block below. For example, onlyNFP alone
        // skips this and gets UNSCRAMBLE below, so showType is always set after this method.
        if (getIntent().getBooleanExtra(TYPE_DEFAULT_UNSCRAMBLE, false)) {
            refreshReadData(HorizontalShowType.UNSCRAMBLE);
        } else if (!onlyNFP) {
            refreshReadData(HorizontalShowType.ACTUAL);
        }
        ivReport.setImageDrawable(SkinUtil.getTintDrawable(context, R.drawable.icon_read_report, R.color.aux));
        // These visibility changes run after refreshReadData and override the settings button it
        // set; the prime-and-onlyCurrent case then shows it again.
        if (onlyNFP || isDemo) {
            if (onlyNFP) {
                refreshReadData(HorizontalShowType.UNSCRAMBLE);
                curveMode.setVisibility(View.INVISIBLE);
            }
            flSetting.setVisibility(View.GONE);
        }

        if (isPrime && onlyCurrent) {
            flSetting.setVisibility(View.VISIBLE);
        }
        // onlyCurrent leaves a single period, so the period picker and note button are removed and
        // the NFP-only label is shown.
        if (onlyCurrent) {
            tvOnlyNFP.setVisibility(View.VISIBLE);
            groupPeriodSelect.setVisibility(View.GONE);
            ivNote.setVisibility(View.INVISIBLE);
        }

        if (isPrimeFunction && !isPrime) {
            watermarkView.setVisibility(View.VISIBLE);
            curveMode.setVisibility(View.INVISIBLE);
            ivNote.setVisibility(View.INVISIBLE);
        }

        // The hint view is only built here; it is shown from clickUnscrambleMode once demo
        // unscramble data is loaded, and dismissed when the user leaves that mode.
        if (isDemo && !hideHint) {
            primeHintView = new NewPrimeHorizontalCurveHintView(context);
            primeHintView.setEnterSource(ClientSaNames.EnterPrimeCenterSource.HorizontalCurveUnlockPage);
            primeHintView.setEnterChannel(ClientSaNames.EnterPrimeCenterChannel.Unknown);
            primeHintView.setGuideWidgets(Arrays.asList(
                    new GuideWidgetInfo(ivBack, 24),
                    new GuideWidgetInfo(tvModeEasyRead, 50),
                    new GuideWidgetInfo(layoutModeUnscramble, 50)
            ));
        }
    }

    /**
     * Sets showType and the selected state of the two mode buttons, toggles the report, setting
     * and refer-curve controls for the mode, records a page view, and redraws the chart.
     */
    private void refreshReadData(HorizontalShowType type) {
        this.showType = type;
        layoutModeUnscramble.setSelected(type == HorizontalShowType.UNSCRAMBLE);
        tvModeEasyRead.setSelected(type == HorizontalShowType.EASY_READ);

        if (type == HorizontalShowType.UNSCRAMBLE) {
            flReport.setVisibility(View.VISIBLE);
            // Partners see the report in unscramble mode but never the settings button.
            if (isPartner) {
                flSetting.setVisibility(View.GONE);
            } else {
                flSetting.setVisibility(View.VISIBLE);
            }
            ivReferCurve.setVisibility(View.INVISIBLE);
            // The refer-curve guide belongs to the non-unscramble modes, so an open popup is
            // closed when switching into unscramble.
            if (referCurveGuidePopupWindow != null && referCurveGuidePopupWindow.isShowing()) {
                referCurveGuidePopupWindow.dismiss();
            }

            //统计 只有NFP 【横屏NFP曲线页】
            //统计 有Prime 【横屏bbt曲线解读模式页】
            if (onlyNFP) {
                SensorsDataManager.getInstance().trackViewScreen((ViewGroup) findViewById(android.R.id.content), "横屏NFP曲线页", "横屏NFP曲线页");
            } else {
                if (userStorage.isPrime()) {
                    SensorsDataManager.getInstance().trackViewScreen((ViewGroup) findViewById(android.R.id.content), "横屏BBT曲线解读模式页", "横屏BBT曲线解读模式页");
                } else {
                    SensorsDataManager.getInstance().trackViewScreen((ViewGroup) findViewById(android.R.id.content), "上锁横屏BBT曲线解读模式页", "上锁横屏BBT曲线解读模式页");
                }
            }
        } else {
            flReport.setVisibility(View.GONE);
            flSetting.setVisibility(View.GONE);
            ivReferCurve.setVisibility(View.VISIBLE);
            // Every mode other than UNSCRAMBLE (actual and easy read) shares one page-view name.
            SensorsDataManager.getInstance().trackViewScreen((ViewGroup) findViewById(android.R.id.content), "横屏BBT曲线页", "横屏BBT曲线页");
        }
        if (type == HorizontalShowType.UNSCRAMBLE) {
            // Unscramble mode needs the network: without it a toast is shown and the method
            // returns before redrawing, so showType and the button states already show unscramble
            // while the chart keeps its previous content.
            if (!CommonUtil.isNetworkConnect(context)) {
                Toast.makeText(context, R.string.remind_network_not_connected, Toast.LENGTH_SHORT).show();
                return;
            } else {
                easyActualCurveChart.setBlackMargin();
            }
        }
        refreshChartData();
    }

    @OnClick(R.id.btn_back)
    void back() {
        finish();
        // The orientation reset is applied only on API level 27 (Android 8.1), after finish() has
        // been requested.
        if (Build.VERSION.SDK_INT == 27) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    @OnClick(R.id.iv_share)
    void share() {
        UserStoryUtil.INSTANCE.sensorClickBBTShare(bbtSource);
        Intent intent = new Intent(this, ShareableTemperatureCurveActivity.class);
        // The receiving activity gets the same index into the period list that this page is
        // showing.
        intent.putExtra("position", currentPeriodIndex);
        startActivity(intent);
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    @OnClick(R.id.tv_refer_curve)
    void clickReferCurve(View v) {
        // The selected state read before toggling decides the action: a selected button closes the
        // popup, an unselected one opens it.
        boolean selected = v.isSelected();
        v.setSelected(!selected);

        if (referCurveGuidePopupWindow == null) {
            referCurveGuidePopupWindow = new ReferCurveGuidePopupWindow(this, ivReferCurve, ReferCurveGuidePopupWindow.ReferType.TEMPERATURE);
            // Keeps the button state in step when the popup closes by other means, such as
            // onBackPressed or the switch to unscramble mode.
            referCurveGuidePopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    ivReferCurve.setSelected(false);
                }
            });
        }

        if (selected) {
            referCurveGuidePopupWindow.dismiss();
        } else {
            referCurveGuidePopupWindow.show();
        }
    }

    @OnClick(R.id.tv_mode_easy_read)
    void clickEasyReadMode() {
        // Outside the prime function, easy read always leaves demo unscramble content: the
        // watermark and demo chart data are cleared and the real period list is reloaded and
        // filtered again.
        if (!isPrimeFunction) {
            watermarkView.setVisibility(View.GONE);
            easyActualCurveChart.resetDemoData();
            periodInfoList = PeriodInfoManager.Companion.getInstance().getPeriodsNoFuture(context);
            needFilterDemoOrCurrentPeriod();
            if (primeHintView != null) {
                primeHintView.dismiss();
            }
        }
        // Toggles: EASY_READ goes back to ACTUAL, while ACTUAL or UNSCRAMBLE goes to EASY_READ.
        refreshReadData(showType == HorizontalShowType.EASY_READ ?
                HorizontalShowType.ACTUAL : HorizontalShowType.EASY_READ);
    }

    @OnClick(R.id.layout_mode_unscramble)
    void clickUnscrambleMode() {
        // Real users and the prime function toggle plainly between UNSCRAMBLE and ACTUAL; only
        // demo users outside the prime function take the data-swapping branch.
        if (!isDemo || isPrimeFunction) {
            refreshReadData(showType == HorizontalShowType.UNSCRAMBLE ?
                    HorizontalShowType.ACTUAL : HorizontalShowType.UNSCRAMBLE);
        } else {
            // Watermark is shown when entering demo unscramble and hidden when leaving it, based
            // on the mode before the switch.
            watermarkView.setVisibility(showType == HorizontalShowType.UNSCRAMBLE ? View.GONE : View.VISIBLE);
            if (showType == HorizontalShowType.UNSCRAMBLE) {
                // 恢复普通Demo数据
                periodInfoList = PeriodInfoManager.Companion.getInstance().getPeriodsNoFuture(context);
                easyActualCurveChart.resetDemoData();
                needFilterDemoOrCurrentPeriod();
                refreshReadData(HorizontalShowType.ACTUAL);
                if (primeHintView != null) {
                    primeHintView.dismiss();
                }
            } else {
                // Entering demo unscramble swaps in virtual demo periods, filters them like the
                // normal list, switches the mode and then shows the hint with the controls it must
                // leave reachable; a failed load closes the page.
                PrimeAnalysisDataManager.getInstance().operatorVirtualDemoData(context, userStorage.getUserModel(), new CallBackT<LocalPrimeAnalysisDemo>() {
                    @Override
                    public void doCallBack(Boolean result, LocalPrimeAnalysisDemo demo, String msg) {
                        if (!result) {
                            finish();
                            return;
                        }
                        periodInfoList = demo.getPeriodInfoListRever();
                        easyActualCurveChart.initDemoData();
                        needFilterDemoOrCurrentPeriod();
                        refreshReadData(HorizontalShowType.UNSCRAMBLE);
                        if (primeHintView != null) {
                            primeHintView.show(HorizontalTemperatureCurveActivity.this,
                                    Arrays.asList(R.id.tv_mode_easy_read, R.id.layout_mode_unscramble, R.id.btn_back, R.id.tv_subscribe));
                        }
                    }
                });
            }
        }

    }

    @OnClick(R.id.tv_period_date)
    void showPeriodSelectDialog() {
        // Nothing to pick from a null list, so the same no-more-data toast as the arrow buttons is
        // reused.
        if (periodInfoList == null) {
            toastNoMorePeriod();
            return;
        }
        initPeriodYearMapAndDialog();
        // The dialog opens on the current index, and any choice triggers a redraw even when the
        // index did not change.
        alertPeriod.show(new BaseAlertCallback() {
            @Override
            public void doCallback(Object obj) {
                // indexOf returns -1 if the chosen object is not in the current list; the
                // current index is then kept.
                int index = periodInfoList.indexOf(obj);
                if (index != -1) {
                    currentPeriodIndex = index;
                }
                refreshChartData();
            }
        }, currentPeriodIndex);
    }

    private void initPeriodYearMapAndDialog() {
        // The map is rebuilt from the current list on each use. The dialog below is likewise
        // created again with that map.
        periodYearMap.clear();
        Calendar menstrualCalendar = Calendar.getInstance();
        for (PeriodInfo period : periodInfoList) {
            // The key is the four-digit year of the period's menstruation start, from the %tY
            // format of the calendar.
            menstrualCalendar.setTimeInMillis(TimeUtil.getTimeInMillis(period.getMenstruationStartTime()));
            String key = String.format("%tY", menstrualCalendar);
            // This local list shadows the field only inside the loop; the init call below receives
            // the full period list field.
            List<PeriodInfo> periodInfoList = periodYearMap.get(key);
            if (periodInfoList == null) {
                periodInfoList = new ArrayList<>();
            }
            periodInfoList.add(period);
            periodYearMap.put(key, periodInfoList);
        }
        alertPeriod = new PeriodInfoAlert(this);
        alertPeriod.init(context, periodYearMap, periodInfoList, 0);
    }

    @OnClick(R.id.iv_curve_select_left)
    void clickLeftSelectButton() {
        // The left arrow moves to a higher index; at the last index it only shows a toast. For
        // example, with 3 periods and index 2 nothing changes.
        if (currentPeriodIndex >= periodInfoList.size() - 1) {
            toastNoMorePeriod();
            return;
        }
        isChangePeriodManually = true;
        currentPeriodIndex++;
        refreshChartData();
    }

    @OnClick(R.id.iv_curve_select_right)
    void clickRightSelectButton() {
        // The right arrow moves to a lower index and stops at 0.
        if (currentPeriodIndex <= 0) {
            toastNoMorePeriod();
            return;
        }
        isChangePeriodManually = true;
        currentPeriodIndex--;
        refreshChartData();
    }

    @OnClick(R.id.iv_note)
    void showCurveModeNote() {
        CurveModeNoteDialog modeNoteDialog = new CurveModeNoteDialog(this, userStorage.getType());
        // Demo and onlyCurrent each strip parts of the note dialog; a non-prime master account
        // outside both cases also loses the evaluate part.
        if (isDemo) {
            modeNoteDialog.hideOpt();
        }
        if (onlyCurrent) {
            modeNoteDialog.hideEvaluate();
        }
        if (!isDemo && !onlyCurrent) {
            if (!userStorage.isPrime() && PrimePartnerManager.getInstance().isMaster()) {
                modeNoteDialog.hideEvaluate();
            }
        }
        modeNoteDialog.show();
    }

    private void toastNoMorePeriod() {
        ToastUtil.showDefaultToast(R.string.curve_text_nomoredata);
    }

    @Override
    protected void process() {
    }

    @Override
    protected String getActivityLabel() {
        return "";
    }

    @Override
    protected void onResume() {
        super.onResume();
        // there check weixin pay
        PrimeManager.getInstance().checkWeChatPay();
    }

    private void refreshChartData() {
        // Nothing to draw for an empty or null list, or an index of -1.
        if (periodInfoList == null || periodInfoList.isEmpty() || currentPeriodIndex == -1) {
            return;
        }

        // Arrow visibility is computed from the index before the clamp below, so an out-of-range
        // index is treated as being at the last period.
        refreshSelectButton();
        showProgressDialog();
        // Clamps an index left past the end after the list was reloaded shorter; for example an
        // index of 6 with 4 periods becomes 3.
        if (currentPeriodIndex >= periodInfoList.size()) {
            currentPeriodIndex = periodInfoList.size() - 1;
        }
        PeriodInfo period = periodInfoList.get(currentPeriodIndex);
        Calendar menstrualCalendar = Calendar.getInstance();
        menstrualCalendar.setTimeInMillis(TimeUtil.getTimeInMillis(period.getMenstruationStartTime()));
        Calendar lastDayCalendar = Calendar.getInstance();
        // Offset is duration minus one from the start, so a duration of 5 gives an offset of 4, an
        // inclusive end for the drawn range.
        lastDayCalendar.setTimeInMillis(TimeUtil.getTimeMillisAfterStart(period.getMenstruationStartTime(), period.getPeriodDuration() - 1));
        // The chart gets false only for UNSCRAMBLE, and true for both actual and easy read.
        easyActualCurveChart.modifyType(showType != HorizontalShowType.UNSCRAMBLE);
        isChangePeriodManually = easyActualCurveChart.showData(
                periodInfoList.get(currentPeriodIndex),
                currentPeriodIndex == 0,
                menstrualCalendar.getTimeInMillis(),
                lastDayCalendar.getTimeInMillis(),
                showType,
                isChangePeriodManually);
        // The progress dialog is closed after a fixed 600 ms, independent of when the chart
        // finishes drawing.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                dismissProgressDialog();
            }
        }, 600);
        refreshPeriodDate(period);

        // The start time minus one is passed to the data-miss check on every redraw.
        DataLoadHelper.INSTANCE.checkDataMiss(context, period.getMenstruationStartTime() - 1);
    }

    /**
     * Left arrow (previous) hides at the last index and right arrow (next) hides at index 0; a
     * single period hides both. For example, 3 periods at index 0 show only the left arrow.
     */
    private void refreshSelectButton() {
        if (periodInfoList.size() == 1) {
            ivSwitchPrePeriod.setVisibility(View.GONE);
            ivSwitchNextPeriod.setVisibility(View.GONE);
        } else if (currentPeriodIndex >= periodInfoList.size() - 1) {
            ivSwitchPrePeriod.setVisibility(View.GONE);
            ivSwitchNextPeriod.setVisibility(View.VISIBLE);
        } else if (currentPeriodIndex <= 0) {
            ivSwitchPrePeriod.setVisibility(View.VISIBLE);
            ivSwitchNextPeriod.setVisibility(View.GONE);
        } else {
            ivSwitchPrePeriod.setVisibility(View.VISIBLE);
            ivSwitchNextPeriod.setVisibility(View.VISIBLE);
        }
    }

    private void refreshPeriodDate(PeriodInfo period) {
        tvPeriodDate.setText(TimeUtil.getPeriodStartEndTime(context, period, '~'));
        // Font size is computed by BaseUserClassify.scale from the displayed text, a base of 12
        // and a 145 dp width converted to pixels.
        tvPeriodDate.setTextSize(BaseUserClassify.scale(context, tvPeriodDate.getText()
                .toString(), 12, CommonUtil.dpToPx(145.0F)));
    }

    @OnClick({R.id.iv_setting, R.id.iv_report})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_setting:
                // Settings open for a result; a returned update flag triggers a server refresh in
                // onActivityResult.
                startActivityForResult(new Intent(this, NFPSettingActivity.class), CHANGE_MODE);
                break;
            case R.id.iv_report:
                // The report view is created once and reused; its content comes from the current
                // period's NFP report and is only set when the list is not empty.
                if (curveReportView == null) {
                    curveReportView = new CurveReportView(this);
                }
                if (!periodInfoList.isEmpty()) {
                    curveReportView.setContent(periodInfoList.get(currentPeriodIndex).getMetaInfo().getNfpReport());
                }
                ((FrameLayout) getWindow().getDecorView()).addView(curveReportView);
                break;
        }

        // Analytics click tracking runs after either branch, for both buttons.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open refer-curve guide; only a second back press leaves the page.
        if (referCurveGuidePopupWindow != null && referCurveGuidePopupWindow.isShowing()) {
            referCurveGuidePopupWindow.dismiss();
        } else {
            super.onBackPressed();
            if (Build.VERSION.SDK_INT == 27) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a settings result with the update flag set starts a server fetch; the progress
        // dialog shown here is dismissed by the detail-refresh branch of onEvent.
        if (requestCode == CHANGE_MODE && data != null) {
            if (data.getBooleanExtra("update", false)) {
                showProgressDialog();
                PeriodInfoManager.Companion.getInstance().getDetailFromServer(context, userStorage, null);
            }
        }
    }

    /**
     * Delivered on the main thread; any user story upload event closes this page.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserStoryUpload(UserStoryUploadEvent event) {
        finish();
    }

}
