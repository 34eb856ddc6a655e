/*
 * Shows the user's own temperature curve for one cycle as an image and, below it, a paged list of
 * similar curves fetched through FemometerBusinessManager, filtered by user type, curve type and
 * optional curve characters. initData settles demo mode and curve-library authorization. Once
 * loading is allowed, initSimilarCurveData loads cycles, from demo data through a callback or from
 * local cycles. initDataAfterAuthorization then picks a cycle of at most 90 days, draws it with
 * initMyCurveData and requests the first page through getSimilarCurves. Pull-to-refresh, the cycle
 * picker and the condition filter all lead back to getSimilarCurves, which shares pageNo, data and
 * the condition flags with the request builders.
 */
package com.bm.android.thermometer.module.similar.curve;

import com.bm.android.thermometer.analysis.similar.PeriodAlertView;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.belvatix.be.model.Nps;
import cn.belvatix.be.model.PeriodInfo;
import cn.belvatix.be.model.UserAppInfo;
import cn.belvatix.be.model.UserType;
import cn.belvatix.be.model.analysis.SimilarCurve;
import cn.belvatix.be.model.sa.ClientSaNames;

import com.basic.DarkThemeManager;
import com.basic.controller.PrimePartnerManager;
import com.basic.util.CallBackT;
import com.basic.util.Callback;
import com.basic.util.CommonUtil;
import com.basic.util.TimeUtil;
import com.basic.util.ToastManager;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.bmtools.helper.DataLoadHelper;
import com.bm.android.thermometer.bmtools.skin.SkinManager;
import com.bm.android.thermometer.bodystatus.controller.BodyStatusManager;
import com.bm.android.thermometer.control.PrimeManager;
import com.bm.android.thermometer.module.LocalPrimeAnalysisDemo;
import com.bm.android.thermometer.module.analyze.PrimeAnalysisDataManager;
import com.bm.android.thermometer.module.analyze.widgets.NewPrimeHintView;
import com.bm.android.thermometer.module.analyze.widgets.WatermarkView;
import com.bm.android.thermometer.module.curve.entry.TemperatureEntryConfig;
import com.bm.android.thermometer.module.curve.tools.TemperatureHelper;
import com.bm.android.thermometer.network.FemometerBusinessManager;
import com.bm.android.thermometer.period.PeriodInfoManager;
import com.bm.android.thermometer.storage.body.BodyStatusModel;
import com.bm.android.thermometer.storage.mark.MarkEnum;
import com.bm.android.thermometer.storage.mark.MarkManager;
import com.bm.android.thermometer.temperature.Constants;
import com.bm.android.thermometer.storage.temperature.TemperatureModel;
import com.bm.android.thermometer.storage.temperature.Utils;
import com.bm.android.thermometer.sys.widgets.dialog.BaseAlertCallback;
import com.bm.android.thermometer.sys.widgets.dialog.FeoDialogInterface;
import com.bm.android.thermometer.sys.widgets.dialog.FeoMessageDialog;
import com.bm.android.thermometer.sys.widgets.emptyview.NoCycleView;
import com.bm.android.thermometer.sys.widgets.emptyview.NoInternetView;
import com.bm.android.thermometer.sys.widgets.preview.LollyPreviewManager;
import com.bm.android.thermometer.temperature.controller.TemperatureManager;
import com.bm.android.thermometer.widgets.SimpleScrollView;
import com.github.mikephil.charting.data.Entry;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

import dagger.hilt.android.AndroidEntryPoint;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

@AndroidEntryPoint
public class SimilarCurveActivity extends Hilt_SimilarCurveActivity {
    /**
     * Number of similar curves asked for per page in the user request; the demo request sends no
     * page size.
     */
    private static final int PAGE_SIZE = 5;
    /**
     * Intent extra key; when true, demo mode still applies but the prime hint is not shown, and
     * the value is also handed to the adapter.
     */
    public static final String FORCE_DEMO = "force_demo";

    @BindView(R.id.watermark_view)
    WatermarkView watermarkView;
    @BindView(R.id.rl_content)
    RelativeLayout rlContent;
    @BindView(R.id.rl_cycle_select)
    RelativeLayout rlCycleSelect;
    @BindView(R.id.ll_condition_filter)
    LinearLayout llConditionFilter;

    @BindView(R.id.pull_to_refresh)
    SimplePullToRefreshScrollView pullToRefreshScrollView;
    @BindView(R.id.rv_similar)
    RecyclerView rvSimilar;
    @BindView(R.id.empty_current)
    NoCycleView emptyCurrent;
    @BindView(R.id.no_network)
    NoInternetView noInternetView;
    /**
     * Index in periodInfos of the cycle shown first; it only preselects the cycle picker when that
     * picker is created and is not updated by later picks.
     */
    private int selectedIndex;
    private SimilarCurveAdapter similarCurveAdapter;

    /**
     * Cycles the picker offers, in the order supplied by the source. Null until loaded, and
     * selectCycle returns early while it is null.
     */
    private List<PeriodInfo> periodInfos;
    /**
     * Zero-based page index of the next user request; reset to 0 when the list is cleared and
     * incremented only when a page returns at least one curve.
     */
    private int pageNo = 0;
    /**
     * Computed once per activity instance from its creation time and sent unchanged with every
     * user page request.
     */
    private int randomSeed = TimeUtil.getTimestamp(System.currentTimeMillis());

    @BindView(R.id.iv_curve_mine)
    ImageView ivCurveMine;
    @BindView(R.id.curve)
    SummarySimilaryCurve userCurve;
    @BindView(R.id.tv_cycle)
    TextView tvCycle;
    @BindView(R.id.tv_conditions)
    TextView tvCondition;

    @Inject
    MarkManager markManager;

    private ConditionFilterAlertView conditionFilterAlertView;
    private PeriodAlertView periodAlertView;

    /**
     * Curve type sent with user requests; replaced by the curve type chosen in the condition
     * filter.
     */
    private int curveType = ConditionFilterAlertView.CurveType.NORMAL_OVULATORY.curveType;
    /**
     * User type sent with every request; set from the shown cycle's end user type, the information
     * type, or the filter's choice.
     */
    private int curveUserType;
    /**
     * Curve-character flags read by getOvulationParams; each set flag makes its matching value
     * from the shown cycle be sent, otherwise 0. Ovulation day starts true, but resetCondition
     * clears all four before a filter result is applied.
     */
    private boolean conditionOvulationDay = true;
    private boolean conditionCoverLine = false;
    private boolean conditionBeforeOvulation = false;
    private boolean conditionAfterOvulation = false;

    /**
     * All similar-curve wrappers loaded so far across pages; cleared when a request starts with
     * needClear and handed whole to the adapter after each response.
     */
    private ArrayList<SimilarCurveWrap> data = new ArrayList<>();
    /**
     * Cycle that is drawn and used for user requests; null when no cycle of 90 days or less was
     * found.
     */
    private PeriodInfo showPeriodInfo;
    private boolean forceDemo;
    /**
     * Demo mode switch read by loading, requests, the adapter and the watermark; see initData for
     * how it is set.
     */
    private boolean showDemo;
    /**
     * Demo temperatures for all demo cycles, set only by the demo load and filtered per cycle in
     * getTemperatureListInPeriod.
     */
    protected List<TemperatureModel> demoTemperature;
    /**
     * Demo body statuses; when non-null, initBodystatus filters this list instead of querying
     * BodyStatusManager.
     */
    protected List<BodyStatusModel> allBodyStatusModel;
    NewPrimeHintView primeHintView;

    @Override
    protected String getPageName() {
        // Returns one of two fixed page names depending on whether the user is prime;
        // getActivityLabel returns the same pair.
        return userStorage.isPrime() ? "类我曲线页" : "上锁类我曲线页";
    }

    @Override
    protected int getPageLayoutID() {
        return R.layout.activity_similar_curve;
    }

    @Override
    protected void initData() {
        // Demo mode must be settled before any loading, because initSimilarCurveData, the adapter
        // and the request choice all read showDemo. onActivityResult can run this method again.
        forceDemo = getIntent().getBooleanExtra(FORCE_DEMO, false);
        showDemo = userStorage.isDemoDisplay();

        // Demo mode is switched on when analysis activity prime is active, even if user storage
        // does not ask for demo display.
        if (!showDemo && PrimeManager.getInstance().isAnalysisActivityPrime()) {
            showDemo = true;
        }

        if (showDemo) {
            resetWaterMarkViewHeight();
            // The shared analysis data manager is told the mode on both branches so it matches
            // showDemo.
            PrimeAnalysisDataManager.getInstance().setDemo(true);

            if (!forceDemo) {
                setPrimeHintData();
            }

        } else {
            PrimeAnalysisDataManager.getInstance().setDemo(false);
        }

        // Loading starts at once for users who have accepted the curve library, in demo mode, or
        // for partners. Otherwise a dialog asks for consent: accepting uploads the flag, declining
        // leaves the page.
        if (hasCurveAuthorization() || showDemo || PrimePartnerManager.getInstance().isPartner()) {
            initSimilarCurveData();
        } else {
            new FeoMessageDialog(context)
                    .setTitle(R.string.analysis_chartslikeme_title1)
                    .setMessage(R.string.analysis_chartslikeme_content1)
                    .setPositiveButton(R.string.analysis_chartslikeme_content2, new FeoDialogInterface.OnClickListener() {
                        @Override
                        public void onClick(FeoDialogInterface dialog, int which) {
                            uploadAuthorization();
                        }
                    })
                    .setNegativeButton(R.string.analysis_chartslikeme_content3, new FeoDialogInterface.OnClickListener() {
                        @Override
                        public void onClick(FeoDialogInterface dialog, int which) {
                            onBackPressed();
                        }
                    })
                    .showCancelIcon(false)
                    .show();
        }
    }

    /**
     * Reads the app info for the current skin theme and tests the Curve_Library_Accepted bits by
     * masking. With a flag value of 4, a stored flag of 6 passes (6 & 4 = 4) and a stored flag of
     * 2 fails (2 & 4 = 0).
     */
    private boolean hasCurveAuthorization() {
        UserAppInfo userAppInfo = userStorage.getUserAppInfo(SkinManager.getInstance().getAppTheme().getThemeType());
        return (userAppInfo.getFlag() & UserAppInfo.Flag.Curve_Library_Accepted.getValue())
                == UserAppInfo.Flag.Curve_Library_Accepted.getValue();
    }

    /**
     * Chooses the hint text by user type: conception and menstruation each have their own string,
     * and any other type gets the generic one. The enter channel comes from an intent extra and
     * falls back to Analysis.
     */
    private void setPrimeHintData() {
        int tip;
        if (userStorage.getType() == UserType.CONCEPTION.getValue()) {
            tip = R.string.analysis_ttc_similarcurves;
        } else if (userStorage.getType() == UserType.MENSTRUATION.getValue()) {
            tip = R.string.analysis_ttt_similarcurves;
        } else {
            tip = R.string.similar_curves;
        }

        primeHintView = new NewPrimeHintView(context, tip);
        primeHintView.setEnterSource(ClientSaNames.EnterPrimeCenterSource.ChartLikeMePage);
        primeHintView.setEnterChannel(ClientSaNames.EnterPrimeCenterChannel.fromValue(
                getIntent().getIntExtra("enter_center_channel", ClientSaNames.EnterPrimeCenterChannel.Analysis.getValue())));
        primeHintView.show(this);
    }

    /**
     * Sizes the watermark to the screen width and the content height. Before layout rlContent
     * reports height 0, so the screen height is used instead. In demo mode getSimilarCurves calls
     * this again 1 s after each response so the watermark matches the grown content.
     */
    private void resetWaterMarkViewHeight() {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) watermarkView.getLayoutParams();
        layoutParams.width = CommonUtil.getDisplayScreenWidth(context);
        if (rlContent.getHeight() == 0) {
            layoutParams.height = CommonUtil.getDisplayScreenHeight(this);
        } else {
            layoutParams.height = rlContent.getHeight();
        }
        watermarkView.setLayoutParams(layoutParams);
        watermarkView.setVisibility(View.VISIBLE);
    }

    /**
     * Sets the curve-library flag on the server. On success loading starts as if the flag had
     * already been set; on failure the returned object's text is toasted and the activity closes.
     */
    private void uploadAuthorization() {
        userServer.putUserAppInfoFlag(context, userStorage.getUserId(), UserAppInfo.Flag.Curve_Library_Accepted.getValue(), false,
                new Callback() {
                    @Override
                    public void doCallback(Boolean tag, Object object) {
                        if (tag) {
                            initSimilarCurveData();
                        } else {
                            ToastManager.showToastLong(context, object.toString());
                            finish();
                        }
                    }
                });
    }

    @Override
    protected void initView() {
    }

    /**
     * Demo mode loads the virtual demo data asynchronously and, on failure, shows the no-network
     * view without a refresh button. Otherwise cycles without future ones are read locally and
     * processing continues in the same call.
     */
    private void initSimilarCurveData() {
        if (showDemo) {
            PrimeAnalysisDataManager.getInstance().operatorVirtualDemoData(context, userStorage.getUserModel(),
                    new CallBackT<LocalPrimeAnalysisDemo>() {
                        @Override
                        public void doCallBack(Boolean tag, LocalPrimeAnalysisDemo object, String errorMsg) {
                            if (tag) {
                                pullToRefreshScrollView.setVisibility(View.VISIBLE);
                                noInternetView.setVisibility(View.GONE);

                                periodInfos = object.getPeriodInfoListRever();
                                demoTemperature = object.getTemperatureList();
                                // Drops demo cycles that start after the demo's today timestamp,
                                // so the picker and the 90-day search see only cycles that have
                                // begun.
                                Iterator<PeriodInfo> iterator = periodInfos.iterator();
                                while (iterator.hasNext()) {
                                    if (iterator.next().getMenstruationStartTime() > object.getTodayTimestamp()) {
                                        iterator.remove();
                                    }
                                }
                                //获得基础体征
                                allBodyStatusModel = object.getBodyStatusList();

                                initDataAfterAuthorization();
                            } else {
                                ToastManager.showToastLong(context, errorMsg);
                                pullToRefreshScrollView.setVisibility(View.GONE);
                                noInternetView.setVisibility(View.VISIBLE);
                                noInternetView.showRefresh(false);
                            }
                        }
                    });
        } else {
            periodInfos = PeriodInfoManager.Companion.getInstance().getPeriodsNoFuture(this);
            initDataAfterAuthorization();
        }
    }

    /**
     * Takes the first cycle in list order whose duration is at most 90 days. For durations 120,
     * 28, 30 this selects index 1. If none qualifies, showPeriodInfo keeps its current value,
     * which is null on a first run, and the empty view is shown.
     */
    private void initDataAfterAuthorization() {
        // 获取最新的小于90天的周期
        for (int i = 0; i < periodInfos.size(); i++) {
            PeriodInfo pi = periodInfos.get(i);
            if (pi.getPeriodDuration() <= 90) {
                selectedIndex = i;
                showPeriodInfo = pi;
                break;
            }
        }

        // 展示本人周期
        if (null != showPeriodInfo) {
            // initSimilarCurve fires the first page request before the adapter is created. The
            // response callback writes into similarCurveAdapter, so the adapter must exist by the
            // time that callback runs.
            pullToRefreshScrollView.setVisibility(View.VISIBLE);
            emptyCurrent.setVisibility(View.GONE);
            initMyCurveData(showPeriodInfo);
            initSimilarCurve();

            similarCurveAdapter = new SimilarCurveAdapter(context, forceDemo, showDemo, userStorage);
            CannotScrollLinearLayoutManager layoutManager = new CannotScrollLinearLayoutManager(context);
            rvSimilar.setLayoutManager(layoutManager);
            rvSimilar.setAdapter(similarCurveAdapter);

            // Shows the default condition text for the user type; curveType and the character
            // flags keep their initial values until the filter is used.
            setConditionText(ConditionFilterAlertView.getDefaultFilterCondition(userStorage.getType()));

            // Pulling from the bottom acts as load-more for the next page.
            pullToRefreshScrollView.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
            pullToRefreshScrollView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<SimpleScrollView>() {
                @Override
                public void onRefresh(PullToRefreshBase<SimpleScrollView> refreshView) {
                    // In demo mode, once pageNo is 1 a pull only shows a toast and closes the
                    // refresh indicator after 500 ms instead of requesting another page.
                    if (showDemo && pageNo == 1) {
                        ToastManager.showToastShort(context, R.string.analsis_chartslikeme_enough);
                        pullToRefreshScrollView.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                pullToRefreshScrollView.onRefreshComplete();
                            }
                        }, 500);
                    } else {
                        getSimilarCurves(false);
                    }
                }
            });
        } else {
            // Without a qualifying cycle the list is hidden and the empty view shows the home log
            // button text. The special similar-curve empty status is set only when cycles exist,
            // so an empty cycle list keeps the default empty view.
            pullToRefreshScrollView.setVisibility(View.GONE);
            emptyCurrent.setVisibility(View.VISIBLE);
            emptyCurrent.setEditText(PeriodInfoManager.Companion.getInstance().getHomeLogButtonText(context, System.currentTimeMillis()));
            if (!periodInfos.isEmpty()) {
                // 所有周期都超过90天
                emptyCurrent.setSimilartCurveEmptyStatus();
            }
        }
    }

    /**
     * Uses the shown cycle's end user type unless it is -1 or no cycle is shown, in which case the
     * information type is used. It then requests page 0 with a cleared list.
     */
    private void initSimilarCurve() {
        if (showPeriodInfo != null && showPeriodInfo.getEndUserType() != -1) {
            curveUserType = showPeriodInfo.getEndUserType();
        } else {
            curveUserType = userStorage.getInformationType();
        }
        getSimilarCurves(true);
    }

    @Override
    protected void onDestroy() {
        // Clears the cached NPS data mark for the analysis type when the page is destroyed.
        markManager.setBooleanAndTimestamp(MarkEnum.NPS_MODULE_CACHED_DATA, false, Nps.Type.ANALYSIS.getValue());
        super.onDestroy();
    }

    @Override
    protected void process() {
    }

    /**
     * Builds "curve type/user type/char1/char2" from the display strings and removes the final
     * slash. With no characters the text is "curve type/user type".
     */
    private void setConditionText(ConditionFilterAlertView.SelectedCondition condition) {
        StringBuilder builder = new StringBuilder();

        builder.append(getResources().getString(condition.curveType.displayValue));
        builder.append("/");

        builder.append(getResources().getString(condition.curveUserType.displayValue));
        builder.append("/");

        for (ConditionFilterAlertView.CurveCharacter curveCharacter : condition.curveCharacters) {
            builder.append(getResources().getString(curveCharacter.displayValue));
            builder.append("/");
        }
        builder.deleteCharAt(builder.length() - 1);

        tvCondition.setText(builder.toString());
    }

    /**
     * Clears all four flags, including ovulation day, which starts true, so a filter result sets
     * exactly the characters it contains.
     */
    private void resetCondition() {
        conditionOvulationDay = false;
        conditionCoverLine = false;
        conditionBeforeOvulation = false;
        conditionAfterOvulation = false;
    }

    /**
     * With needClear the load restarts at page 0 with an empty list; without it the next page is
     * appended. The callback closes the refresh indicator on success and on failure.
     */
    private void getSimilarCurves(boolean needClear) {
        if (needClear) {
            pageNo = 0;
            data.clear();
        }

        CallBackT<List<SimilarCurve>> callback = new CallBackT<List<SimilarCurve>>() {
            @Override
            public void doCallBack(Boolean tag, List<SimilarCurve> object, String errorMsg) {
                pullToRefreshScrollView.onRefreshComplete();
                if (tag) {
                    pullToRefreshScrollView.setVisibility(View.VISIBLE);
                    noInternetView.setVisibility(View.GONE);
                    List<SimilarCurveWrap> wraps = new ArrayList<>();
                    for (SimilarCurve similarCurve : object) {
                        SimilarCurveWrap w = new SimilarCurveWrap();
                        // The original start and end are stored before calibrateTime is applied to
                        // the cycle with the curve's timezone, so the wrapper keeps the values
                        // from before that call.
                        w.originStartTimestamp = similarCurve.getPeriodInfo().getMenstruationStartTime();
                        w.originEndTimestamp = TimeUtil.getPeriodEndTime(similarCurve.getPeriodInfo());
                        w.similaryCurve = similarCurve;
                        LocalPrimeAnalysisDemo.calibrateTime(similarCurve.getPeriodInfo(), similarCurve.getTimezone());

                        // Copies the curve's cover line into the cycle's meta info.
                        similarCurve.getPeriodInfo().getMetaInfo().setNfpCoverLine(similarCurve.getNfpCoverLine());
                        wraps.add(w);
                    }
                    // pageNo advances only on a non-empty page. An empty first page disables
                    // pulling, and an empty later page shows a no-more-data toast.
                    if (object.size() > 0) {
                        data.addAll(wraps);
                        pageNo++;
                    } else {
                        if (pageNo == 0) {
                            pullToRefreshScrollView.setMode(PullToRefreshBase.Mode.DISABLED);
                        } else {
                            ToastManager.showToastLong(context, R.string.curve_text_nomoredata);
                        }
                    }
                } else {
                    // On failure the list is hidden, and the no-network view's refresh action
                    // reloads from page 0.
                    pullToRefreshScrollView.setVisibility(View.GONE);
                    noInternetView.setVisibility(View.VISIBLE);
                    noInternetView.showRefresh(true);
                    noInternetView.setOnRefreshClickListener(() -> {
                        getSimilarCurves(true);
                        return null;
                    });
                }

                // The whole accumulated list is handed to the adapter even after a failure, so
                // pages already loaded stay in it.
                similarCurveAdapter.setSimilarCurves(data);

                if (showDemo) {
                    watermarkView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            resetWaterMarkViewHeight();
                        }
                    }, 1000);
                }
            }
        };

        // The demo request sends no paging or condition values: only the user id, user type and
        // night mode.
        if (showDemo) {
            getDemoSimilarCurves(callback);
        } else {
            getUserSimilarCurves(callback);
        }
    }

    /**
     * Sends the day count from menstruation start to ovulation of the shown cycle, the cover line
     * and the low and high reference values from getOvulationParams, the page size, current page,
     * seed and night mode. showPeriodInfo must be non-null here.
     */
    private void getUserSimilarCurves(CallBackT<List<SimilarCurve>> callback) {
        int[] ovulationParams = getOvulationParams();
        int ovulateDay = TimeUtil.daysBetween(showPeriodInfo.getMenstruationStartTime(), showPeriodInfo.getOvulationTime());
        FemometerBusinessManager.getInstance().getSimilarCurves(context,
                userStorage.getInformationUserId(),
                curveUserType,
                curveType,
                ovulateDay,
                ovulationParams[1],
                ovulationParams[2],
                ovulationParams[3],
                PAGE_SIZE,
                pageNo,
                randomSeed,
                DarkThemeManager.INSTANCE.isNightMode(context),
                callback);
    }

    private void getDemoSimilarCurves(
            CallBackT<List<SimilarCurve>> callback) {
        FemometerBusinessManager.getInstance().getDemoSimilarCurves(context, userStorage.getInformationUserId(), curveUserType,
                DarkThemeManager.INSTANCE.isNightMode(context), callback);
    }

    /**
     * Returns four ints: ovulation day, cover line, low reference temperature and high reference
     * temperature. Each is read from the shown cycle only when its flag is set and is 0 otherwise.
     * With only the cover-line flag set, the result is {0, coverLine, 0, 0}.
     */
    private int[] getOvulationParams() {
        int[] ovulationParams = new int[4];
        int ovulationDay;
        if (conditionOvulationDay) {
            ovulationDay = TimeUtil.daysBetween(showPeriodInfo.getMenstruationStartTime(), showPeriodInfo.getOvulationTime());
        } else {
            ovulationDay = 0;
        }

        ovulationParams[0] = ovulationDay;
        ovulationParams[1] = conditionCoverLine ? showPeriodInfo.getMetaInfo().getNfpCoverLine() : 0;
        ovulationParams[2] = conditionBeforeOvulation ? showPeriodInfo.getMetaInfo().getLowRefTemp() : 0;
        ovulationParams[3] = conditionAfterOvulation ? showPeriodInfo.getMetaInfo().getHighRefTemp() : 0;

        return ovulationParams;
    }

    /**
     * Posted to the image view so it runs after layout, when the chart has a measured size. The
     * snapshot is scaled to the screen width minus 20 dp on each side, keeping its aspect ratio. A
     * 1000 x 500 bitmap on a 1080 px screen where 20 dp is 60 px gives width 960 and height 480.
     */
    private void setMyCurve() {
        ivCurveMine.post(new Runnable() {
            @Override
            public void run() {
                Bitmap bitmap = convertViewToBitmap(userCurve);
                // A null bitmap, from an unmeasured view or an out-of-memory error, leaves the
                // image unchanged.
                if (bitmap == null) {
                    return;
                }
                float widthAndHeightRatio = (float) (bitmap.getWidth() * 1.0 / bitmap.getHeight());

                ViewGroup.LayoutParams layoutParams = ivCurveMine.getLayoutParams();
                layoutParams.width = CommonUtil.getDisplayScreenWidth(context) - CommonUtil.dpToPx(20.0F) * 2;
                layoutParams.height = (int) (layoutParams.width / widthAndHeightRatio);
                ivCurveMine.setLayoutParams(layoutParams);
                BitmapDrawable drawable = new BitmapDrawable(bitmap);
                ivCurveMine.setImageDrawable(drawable);
            }
        });
    }

    /**
     * Stores the cycle in a static field of SimilarLikeMeActivity, sets the date label, and
     * computes the x-axis range as menstruation start plus the period duration in days.
     */
    private void initMyCurveData(final PeriodInfo periodInfo) {
        SimilarLikeMeActivity.overlayPeriodInfo = periodInfo;

        tvCycle.setText(TimeUtil.getPeriodStartEndTime(context, periodInfo, '-'));

        long startTime = TimeUtil.getTimeInMillis(periodInfo.getMenstruationStartTime());
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(startTime);
        calendar.add(Calendar.DATE, periodInfo.getPeriodDuration());

        long endTime = calendar.getTimeInMillis();

        List<TemperatureModel> temperatureModels;
        // Demo temperatures are filtered from the in-memory list. Real ones are read for the
        // information family from cycle start to one day after the cycle end.
        if (showDemo) {
            temperatureModels = getTemperatureListInPeriod(periodInfo);
        } else {
            temperatureModels = TemperatureManager.getInstance().getChartShowData(this, periodInfo.getMenstruationStartTime(),
                    TimeUtil.addDaysTimestamp(TimeUtil.getPeriodEndTime(periodInfo), 1), userStorage.getInformationFamilyId());
        }

        // The empty and data-exist flags are set as opposites from the same list.
        userCurve.setDataExist(!temperatureModels.isEmpty());
        userCurve.setEmpty(temperatureModels.isEmpty());
        userCurve.setCurrentPeriod(true);
        initBodystatus(periodInfo);
        userCurve.setUpperLimitLine(periodInfo);
        userCurve.setXAxisLabel(startTime, endTime);

        TemperatureEntryConfig entryConfig = new TemperatureEntryConfig();
        entryConfig.setCircleHoleRadius(2);
        entryConfig.setCircleRadius(4);

        // Entries are built with missing-data handling against the whole cycle list, then sorted
        // by x in ascending order before being drawn.
        List<Entry> entries = TemperatureHelper.convertTemperatureModel2EntryWithMissingData(this, temperatureModels,
                entryConfig, Constants.TEMPERATURE_TYPE.CURVE, periodInfos, false, userStorage.getRoundType());

        Collections.sort(entries, new Comparator<Entry>() {
            @Override
            public int compare(Entry o1, Entry o2) {
                return (int) (o1.getX() - o2.getX());
            }
        });
        userCurve.showChart(startTime, endTime, entries);
        // The snapshot is scheduled last, after showChart has filled the chart.
        setMyCurve();
    }

    /**
     * Without demo lists, body statuses come from BodyStatusManager for the cycle range. With
     * them, statuses whose timestamps fall in [start, end], both ends inclusive, are kept.
     */
    private void initBodystatus(PeriodInfo periodInfo) {
        List<BodyStatusModel> bodyStatusModels;
        if (allBodyStatusModel == null) {
            bodyStatusModels = BodyStatusManager.getInstance().getAll(periodInfo.getMenstruationStartTime(), TimeUtil.getPeriodEndTime(periodInfo),
                    userStorage.getInformationFamilyId());
        } else {
            bodyStatusModels = new ArrayList<>();

            int startTime = periodInfo.getMenstruationStartTime();
            int endTime = TimeUtil.getPeriodEndTime(periodInfo);
            for (BodyStatusModel bodyStatusModel : allBodyStatusModel) {
                if (bodyStatusModel.getTimestamp() >= startTime && bodyStatusModel.getTimestamp() <= endTime) {
                    bodyStatusModels.add(bodyStatusModel);
                }
            }
        }

        userCurve.calculateManyBody(bodyStatusModels);
    }

    /**
     * Keeps demo temperatures from cycle start to one day past the cycle end, both ends inclusive,
     * and passes them through Utils.getChartShow to produce the chart's data.
     */
    private List<TemperatureModel> getTemperatureListInPeriod(PeriodInfo periodInfo) {
        int startTime = periodInfo.getMenstruationStartTime();
        int endTime = TimeUtil.addDaysTimestamp(TimeUtil.getPeriodEndTime(periodInfo), 1);

        List<TemperatureModel> temperatureModels = new ArrayList<>();
        for (TemperatureModel temperatureModel : demoTemperature) {
            if (temperatureModel.getTimestamp() >= startTime && temperatureModel.getTimestamp() <= endTime) {
                temperatureModels.add(temperatureModel);
            }
        }

        return Utils.getChartShow(context, temperatureModels);
    }

    /**
     * Returns null for an unmeasured view. Otherwise it draws the view onto a white-filled
     * ARGB_8888 canvas of its measured size; an OutOfMemoryError shows a toast and returns null.
     */
    private Bitmap convertViewToBitmap(View view) {
        if (0 == view.getMeasuredWidth() || 0 == view.getMeasuredHeight()) {
            return null;
        }

        try {
            Bitmap bitmap = Bitmap.createBitmap(view.getMeasuredWidth(),
                    view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);

            Canvas canvas = new Canvas(bitmap);
            canvas.drawColor(context.getResources().getColor(R.color.white));
            view.draw(canvas);
            return bitmap;
        } catch (OutOfMemoryError e) {
            ToastManager.showToastShort(context, R.string.common_can_not_export);
            return null;
        }
    }

    @OnClick(R.id.iv_curve_mine)
    public void zoomMyCurve() {
        // Opens a preview of the current snapshot drawable, anchored to the image view.
        LollyPreviewManager.preview(this, null, ivCurveMine.getDrawable(), ivCurveMine, true, getApplicationContext(), true);
    }

    @OnClick(R.id.rl_cycle_select)
    public void selectCycle() {
        // Creates the picker once with the current selectedIndex preselected; later opens reuse it
        // and only refresh it.
        if (periodInfos == null) {
            return;
        }

        if (periodAlertView == null) {
            periodAlertView = new PeriodAlertView(this, showDemo, true, 1, 1, false, true);
            periodAlertView.setPeriodinfos(new int[]{selectedIndex}, periodInfos);
        }

        periodAlertView.refresh();
        periodAlertView.show(new BaseAlertCallback() {
            @Override
            public void doCallback(Object object) {
                // The picker result is a list of cycles. An empty selection does nothing;
                // otherwise the first entry is used.
                List<PeriodInfo> list = (List<PeriodInfo>) object;
                if (list.isEmpty()) {
                    return;
                }

                showProgressDialog();
                DataLoadHelper dataLoadHelper = DataLoadHelper.INSTANCE;
                final PeriodInfo periodInfo = list.get(0);
                tvCycle.setText(TimeUtil.getPeriodStartEndTime(context, periodInfo, '-'));

                // The cycle's end user type replaces curveUserType directly, without the -1
                // fallback used in initSimilarCurve, and becomes the filter's default user type.
                curveUserType = periodInfo.getEndUserType();

                // The filter view may be created here so its default user type can be set. This
                // instance gets its callback through setCallback, while filterCondition passes one
                // to show.
                if (conditionFilterAlertView == null) {
                    conditionFilterAlertView = new ConditionFilterAlertView(context, showDemo);
                    conditionFilterAlertView.setCallback(new BaseAlertCallback() {
                        @Override
                        public void doCallback(Object object) {
                            refreshConditionText((ConditionFilterAlertView.SelectedCondition) object);
                        }
                    });
                }
                conditionFilterAlertView.setCurveUserTypeDefaultIndex(curveUserType);

                // The previous cycle is kept so a failed load can restore showPeriodInfo and the
                // date label. On success the chart is redrawn, similar curves reload from page 0,
                // and the progress dialog closes 1 s later.
                final PeriodInfo previousPeriodInfo = showPeriodInfo;
                showPeriodInfo = periodInfo;
                dataLoadHelper.loadPeriodData(context, showPeriodInfo)
                        .subscribe(new Consumer<Object>() {
                            @Override
                            public void accept(Object o) throws Exception {
                                initMyCurveData(periodInfo);
                                getSimilarCurves(true);

                                dismissProgressDialogDelay(1000);
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                throwable.printStackTrace();
                                showPeriodInfo = previousPeriodInfo;
                                if (previousPeriodInfo != null) {
                                    tvCycle.setText(TimeUtil.getPeriodStartEndTime(context, previousPeriodInfo, '-'));
                                }
                                dismissProgressDialog();
                            }
                        });
            }
        });
    }

    /**
     * Copies the filter result into the request fields: user type tag, curve type, and the four
     * flags after clearing them. It then updates the condition text and reloads from page 0.
     */
    private void refreshConditionText(ConditionFilterAlertView.SelectedCondition object) {
        curveUserType = object.curveUserType.curveUserTypeTag;
        curveType = object.curveType.curveType;
        resetCondition();
        if (object.curveCharacters.contains(ConditionFilterAlertView.CurveCharacter.OVULATION_DAY)) {
            conditionOvulationDay = true;
        }
        if (object.curveCharacters.contains(ConditionFilterAlertView.CurveCharacter.CURVE_LINE)) {
            conditionCoverLine = true;
        }
        if (object.curveCharacters.contains(ConditionFilterAlertView.CurveCharacter.BEFORE_OVULATION)) {
            conditionBeforeOvulation = true;
        }
        if (object.curveCharacters.contains(ConditionFilterAlertView.CurveCharacter.AFTER_OVULATION)) {
            conditionAfterOvulation = true;
        }

        setConditionText(object);
        getSimilarCurves(true);
    }

    @OnClick(R.id.ll_condition_filter)
    public void filterCondition() {
        if (conditionFilterAlertView == null) {
            conditionFilterAlertView = new ConditionFilterAlertView(context, showDemo);
        }

        conditionFilterAlertView.setCurveUserTypeDefaultIndex(curveUserType);
        conditionFilterAlertView.show(new BaseAlertCallback() {
            @Override
            public void doCallback(Object object) {
                refreshConditionText((ConditionFilterAlertView.SelectedCondition) object);
            }
        });
    }

    @Override
    protected String getActivityLabel() {
        // Returns the same two labels as getPageName.
        return userStorage.isPrime() ? "类我曲线页" : "上锁类我曲线页";
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returning with request code 68 runs initData and initView again, which re-evaluates demo
        // mode and authorization and reloads.
        if (requestCode == 68) {
            initData();
            initView();
        }
    }

    /**
     * Vertical scrolling is disabled so the list lays out in full inside the pull-to-refresh
     * scroll view, which does the scrolling.
     */
    static class CannotScrollLinearLayoutManager extends LinearLayoutManager {

        public CannotScrollLinearLayoutManager(Context context) {
            super(context);
        }

        @Override
        public boolean canScrollVertically() {
            return false;
        }
    }

}
