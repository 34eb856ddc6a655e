/*
 * Builds and refreshes the home tab: a paged strip of ad banners at the top, a device banner, a
 * tips card, a quote and special reminders inside a draggable bottom sheet, plus an offline
 * notice. show() drives refresh. On the first show, and on the first show of each new day, it
 * loads cached period detail and tips on a worker thread and then starts pull-to-refresh. That
 * refresh calls initData, which fetches period detail, tips and home ads. Events arriving through
 * onEvent either act at once while the tab is showing or set flags (needRefreshChart,
 * needRefreshUserType, refreshPeriodDetail, needShowBirthdayGift, showLilacGuide) that the next
 * show() consumes. beginRequest/endRequest keep a shared request count, and reportShowHomePage
 * reads it to time the first complete display.
 */
package com.bm.android.thermometer.module.home;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.belvatix.be.model.Ad;
import cn.belvatix.be.model.BelvatixError;
import cn.belvatix.be.model.PeriodDetailInfo;
import cn.belvatix.be.model.PeriodInfo;
import cn.belvatix.be.model.SubscriptionActivityPlan;
import cn.belvatix.be.model.SubscriptionActivityPlanInfo;
import cn.belvatix.be.model.Tip;
import cn.belvatix.be.model.User;

import com.airbnb.lottie.LottieAnimationView;
import com.alibaba.android.arouter.launcher.ARouter;
import com.basic.DarkThemeManager;
import com.basic.controller.LanguageManager;
import com.basic.controller.NetworkManager;
import com.basic.controller.PrimePartnerManager;
import com.basic.event.FemometerEvent;
import com.basic.event.BelvatixEvent;
import com.basic.event.BelvatixEventBus;
import com.basic.event.BelvatixPushMessageEvent;
import com.basic.event.OnEvent;
import com.basic.event.RefreshEvent;
import com.basic.event.RefreshLocation;
import com.basic.thread.BelvatixThreadPool;
import com.basic.util.Callback;
import com.basic.util.CommonUtil;
import com.basic.util.GsonUtil;
import com.basic.util.SharePrefsBindUserUtil;
import com.basic.util.TimeUtil;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.UserPurpose;
import com.bm.android.thermometer.basic.network.ICallback;
import com.bm.android.thermometer.basic.network.Response;
import com.bm.android.thermometer.basic.reminder.ReminderStorage;
import com.bm.android.thermometer.basic.user.UserStorage;
import com.bm.android.thermometer.bmtools.helper.UpgradeHelper;
import com.bm.android.thermometer.control.FeoStatisticManager;
import com.bm.android.thermometer.control.PrimeManager;
import com.bm.android.thermometer.control.PrimePromotionManager;
import com.bm.android.thermometer.event.CheckAnalysisActivityEvent;
import com.bm.android.thermometer.event.PrimeEvent;
import com.bm.android.thermometer.event.TabSelectEvent;
import com.bm.android.thermometer.module.analyze.widgets.SpecialGiftHelper;
import com.bm.android.thermometer.module.bodylog.setting.QuickLogTool;
import com.bm.android.thermometer.module.home.adapter.HomeTopAdapter;
import com.bm.android.thermometer.module.home.banner.HomePageBannerView;
import com.bm.android.thermometer.module.home.banner.HomePageDeviceBanner;
import com.bm.android.thermometer.module.home.utils.FeedsRedPointHelper;
import com.bm.android.thermometer.module.home.widgets.HomeTitleBar;
import com.bm.android.thermometer.module.home.widgets.HomeTopView;
import com.bm.android.thermometer.module.home.widgets.IndicatorGroupView;
import com.bm.android.thermometer.sys.widgets.NoNetworkView;
import com.bm.android.thermometer.module.me.network.DefaultInteractiveRepository;
import com.bm.android.thermometer.module.me.network.InteractiveRepository;
import com.bm.android.thermometer.network.FemometerBusinessManager;
import com.bm.android.thermometer.period.PeriodInfoManager;
import com.bm.android.thermometer.reminder.helper.OvulationTestHelper;
import com.bm.android.thermometer.reminder.helper.SmartReminderHelper;
import com.bm.android.thermometer.statistics.controller.SensorsDataManager;
import com.bm.android.thermometer.storage.mark.MarkEnum;
import com.bm.android.thermometer.storage.mark.MarkManager;
import com.bm.android.thermometer.sys.widgets.dialog.GuideView;
import com.bm.android.thermometer.userclassify.BaseUserClassify;
import com.bm.android.thermometer.userclassify.PregnancyDetectionUser;
import com.bm.android.thermometer.utils.ActivityLauncherUtils;
import com.bm.android.thermometer.utils.GuideViewUtils;
import com.bm.android.thermometer.utils.SkinUtil;
import com.bm.android.thermometer.widgets.dialog.PregnancyModifyGuideDialog;
import com.bm.android.thermometer.widgets.dialog.PregnancyModifyGuideDialogHelper;
import com.bm.android.thermometer.widgets.dialog.WelcomeGuideDialog;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import dagger.hilt.android.AndroidEntryPoint;

import java.io.EOFException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import retrofit2.HttpException;

@AndroidEntryPoint
public class HomeFragment extends Hilt_HomeFragment {
    /**
     * Prefix of the tips cache key; getTipsKey appends user type, language and the day-start
     * timestamp, so a cached tip is reused only within one day for one type and language.
     */
    private static final String CACHE_TIPS = "home_tips_class_";

    @Inject
    UserStorage userStorage;

    /**
     * Holds the PMS toast marks read in onViewCreated and the coupon notification mark read in
     * checkReceiveCoupon.
     */
    @Inject
    MarkManager markManager;

    /**
     * Passed to the ovulation-test and smart-reminder alarm helpers in setSmartAccessData.
     */
    @Inject
    ReminderStorage reminderStorage;

    // Marks that the quick log shortcuts have been migrated for the current user
    private static final String MigrateShortcutKey = "migrate_shortcut";

    @BindView(R.id.rl_container)
    ViewGroup groupContainer;

    /**
     * Hidden by resetHomePageBannerTopMargin whenever the top adapter has no pages.
     */
    @BindView(R.id.fl_home_top)
    ViewGroup groupHomeTop;

    /**
     * Pages are HomeTopView instances supplied through topAdapter; groupIndicator is bound to this
     * pager and sized to the page count.
     */
    @BindView(R.id.vp_home_top)
    ViewPager vpHomeTop;

    @BindView(R.id.group_indicator)
    IndicatorGroupView groupIndicator;

    @BindView(R.id.home_banner)
    HomePageBannerView homePageBannerView;

    @BindView(R.id.home_tips)
    HomePageTipsView homePageTipsView;

    @BindView(R.id.home_quote)
    HomeQuoteView homeQuoteView;

    @BindView(R.id.home_special_reminder)
    HomeSpecialReminderView homeSpecialReminderView;

    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;

    @BindView(R.id.iv_circle)
    LottieAnimationView ivCircle;

    @BindView(R.id.iv_pull_up)
    ImageView ivPullUp;

    @BindView(R.id.status_bar_bg)
    View statusBarBg;

    /**
     * Driven by sheetBehavior; its height is recomputed by the global layout listener, and it is
     * hidden when neither tips nor special reminders are visible.
     */
    @BindView(R.id.nsv_bottom_sheet)
    ViewGroup groupBottomSheet;

    @BindView(R.id.tv_sheet_tip)
    TextView tvFeeds;

    /**
     * Dimming layer behind the sheet whose alpha follows the sheet's slide offset in onSlide.
     */
    @BindView(R.id.fl_shadow)
    ViewGroup groupShadow;

    @BindView(R.id.home_title_bar)
    HomeTitleBar homeTitleBar;

    /**
     * Offline notice; setNetworkStatus shows it without network and uses its visibility to decide
     * whether to reload once network returns.
     */
    @BindView(R.id.nnv)
    NoNetworkView nnv;

    /**
     * Prefix joined with a subscription activity id to form a per-user flag; in this class it is
     * only read, in checkShowOpenGift.
     */
    private static final String KEY_CHECK_SUBSCRIBE_ACTIVITY = "key_check_subscribe_activity";

    /**
     * Used both as the SharedPreferences file name and as the key prefix for the per-day refresh
     * flag written in show().
     */
    private static final String REFRESH_HOME = "HomeFragmentRefresh";
    /**
     * Recomputed in initVar and after a user-type switch; REFRESH_PERIOD_DETAIL_INFO_DONE tests it
     * against PregnancyDetectionUser.
     */
    private BaseUserClassify userType;

    /**
     * 当前Fragment被创建时记录时间，第一次显示完成时使用当前时间与创建时间之差统计用户打开Feo所耗时间
     */
    private long fragmentInitTime;
    private int networkRequest; // 记录网络请求数量，请求为0才统计打开Feo耗时
    private boolean hasShowHomePage; //标记数据的显示只展示一次

    /**
     * Default banner page built by initDefaultBanner; initHomeTop declares a local with the same
     * name, so this field holds only that default page.
     */
    HomeTopView topView;

    /**
     * Set while building top pages when any ad source is not NORMAL or a subscription plan is
     * shown; initHomeTop resets it to false after use, so each rebuild starts clean.
     */
    boolean hasActivity = false;

    /**
     * Set when an ad carries coupon ids and cleared by the coupon-received event.
     */
    boolean hasNewCoupon = false;

    /**
     * Id of the last ad seen with coupon ids; 0 means none, and checkReceiveCoupon then does
     * nothing.
     */
    private int couponAdId = 0;

    /**
     * These three flags record work that arrived while hidden; show() or
     * refreshAfterGetPeriodDetailInfo perform it and clear them.
     */
    private boolean needRefreshChart = false;
    private boolean needRefreshUserType = false;
    private boolean refreshPeriodDetail = false;

    /**
     * Set by the birthday-change event and consumed in show() on the user's birthday.
     */
    private boolean needShowBirthdayGift = false;

    private BottomSheetBehavior sheetBehavior;

    /**
     * Its page list is replaced as a whole through setData on every rebuild of the top strip.
     */
    private HomeTopAdapter topAdapter = new HomeTopAdapter();

    /**
     * Registered in onViewCreated and unregistered in onDestroyView.
     */
    private NetworkManager networkManager = new NetworkManager();

    /**
     * Becomes true on the cache-refresh-done event; reportShowHomePage reports nothing before
     * then.
     */
    private boolean firstCacheCandler;

    /**
     * Dispatches bus events by their event value; registered in onViewCreated and unregistered in
     * onDestroyView.
     */
    private OnEvent onEvent = new OnEvent() {
        @Override
        public void onReceived(BelvatixEvent event) {
            // After a user-type switch the quick log purpose and the user class are rebuilt;
            // needRefreshUserType makes the next refreshAfterGetPeriodDetailInfo fetch tips again
            // for the new type.
            if (event.getEvent() == FemometerEvent.SWITCH_USER_TYPE_SUCCESS) {
                QuickLogTool.INSTANCE.updatePurpose(userStorage.getType());
                userType = BaseUserClassify.getUserType(context, userStorage.getInformationUserModel());
                if (userType.getUserPurpose() == UserPurpose.EARLY_PREGNANCY) {
                    // Early pregnancy users get the pregnancy modify guide history cleared, so the
                    // dialog shown from refreshAfterGetPeriodDetailInfo starts with an empty
                    // history.
                    PregnancyModifyGuideDialogHelper.INSTANCE.clearShowHistory();
                }
                needRefreshUserType = true;
            } else if (event.getEvent() == FemometerEvent.NEED_REFRESH_TEMPERATURE_CHART) {
                // refreshChart posts the chart refresh now when showing; otherwise the flag stays
                // true and show() posts it.
                needRefreshChart = true;
                refreshChart();
            } else if (event.getEvent() == FemometerEvent.REFRESH_PERIOD_DETAIL_INFO_DONE) {
                needRefreshChart = true;
                refreshChart();
                // New period detail ends any running pull-to-refresh spinner before the dependent
                // views are updated.
                if (smartRefreshLayout.isRefreshing()) {
                    smartRefreshLayout.finishRefresh(true);
                }
                refreshPeriodDetail = true;
                // While hidden, refreshPeriodDetail stays true so show() runs the update;
                // pregnancy detection users also get needRefreshUserType so their tips are fetched
                // again then.
                if (isShowing()) {
                    refreshAfterGetPeriodDetailInfo(hasPeriodInfoCache());
                } else {
                    if (userType instanceof PregnancyDetectionUser) {
                        needRefreshUserType = true;
                    }
                }
                homePageBannerView.initData(true);
            } else if (event.getEvent() == FemometerEvent.LILAC_FIRST_BIND) {
                // Consumed by showLilacGuide() on the next show.
                showLilacGuide = true;
            } else if (event.getEvent() == FemometerEvent.REFRESH_CACHE_DONE) {
                // Ends the spinner, marks that cached data has been refreshed, and tries to report
                // the first-display time.
                smartRefreshLayout.finishRefresh();
                firstCacheCandler = true;
                reportShowHomePage();
            } else if (event.getEvent() == FemometerEvent.CHANGE_USER_HEIGHT) {
                // A height change refetches period detail from the server without a callback.
                PeriodInfoManager.Companion.getInstance().getDetailFromServer(getContext(), userStorage, null);
            } else if (event.getEvent() == "FeoDialogDimissEvent") {
                // Returns the sheet's scrolled content to the top when that dialog closes.
                groupBottomSheet.scrollTo(0, 0);
            } else if (event.getEvent() == FemometerEvent.REFRESH_DEVICE_USER_DONE
                    || event.getEvent() == PrimeEvent.STATUS_REFRESH) {
                // Device-user refresh, prime status refresh and subscription plan refresh all
                // rebuild the top banner strip.
                initHomeTop();
            } else if (FemometerEvent.REFRESH_SUBSCRIBE_PLAN_DONE == event.getEvent()){
                initHomeTop();
            } else if (FemometerEvent.CHANGE_BIRTHDAY == event.getEvent()){
                needShowBirthdayGift = true;
            } else if (FemometerEvent.NEW_USER_COUPON_HAS_RECEIVE == event.getEvent()){
                hasNewCoupon =false;
            }
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Taken before inflation, so the reported open time also covers view creation.
        fragmentInitTime = System.currentTimeMillis();
        View root = inflater.inflate(R.layout.fragment_home, container, false);
        // Must run before any bound view is used below.
        ButterKnife.bind(this, root);
        setStatusBarBgHeight(statusBarBg);
        setRefreshListener();
        vpHomeTop.setAdapter(topAdapter);
        groupIndicator.bindViewPager(vpHomeTop);

        // Night mode uses a fixed dark background; otherwise the background comes through
        // SkinUtil.
        if (DarkThemeManager.INSTANCE.isNightMode(context)) {
            groupContainer.setBackgroundResource(R.drawable.home_pic_bg_dark);
        } else {
            groupContainer.setBackground(SkinUtil.getDrawable(context, R.drawable.home_pic_bg));
        }
        // checkAnalysisActivity depends on this repository; show() returns early until the view
        // exists.
        interactiveRepository = new DefaultInteractiveRepository(context);
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        BelvatixEventBus.register(onEvent);
        // Network callbacks switch to the UI thread through the activity and are dropped while the
        // fragment is detached.
        networkManager.registerNetworkStatusListener(context, new NetworkManager.OnNetworkListener() {
            @Override
            public void doNoNetwork() {
                if (getActivity() == null) {
                    return;
                }
                getActivity().runOnUiThread(() -> setNetworkStatus(false));
            }

            @Override
            public void doNetwork() {
                if (getActivity() == null) {
                    return;
                }
                getActivity().runOnUiThread(() -> {
                    setNetworkStatus(true);
                    // On reconnect, prime status is checked again in addition to updating the
                    // offline notice.
                    PrimeManager.getInstance().checkPrime(context, userStorage);
                });
            }
        });

        // Must come before show(), hide() or the sheet helpers run, since they all read
        // sheetBehavior.
        initSheetBehavior();

        initVar();
        // PMS hint for users in their current period who are not partners.
        PeriodInfo current = PeriodInfoManager.Companion.getInstance().getCurrentPeriod(requireContext());
        if (current != null && current.getMetaInfo().getPosition() == PeriodInfo.PositionType.CURRENT) {
            // 当前月经期
            long now = System.currentTimeMillis();
            // This expected start time is in seconds: it is scaled to milliseconds for daysBetween
            // but stored and compared raw.
            long futureStart = current.getMetaInfo().getExpectedMenstruationStartTime();
            int daysBetween = TimeUtil.daysBetween(now, futureStart * 1000);
            long lastestTime = markManager.getTimestamp(MarkEnum.PMS_TOAST_EXCEPTED_TIME);
            if (!PrimePartnerManager.getInstance().isPartner()) {
                // Once the state mark is 1, the hint is shown on every view creation without
                // checking the date.
                if (markManager.getTimestamp(MarkEnum.PMS_TOAST_STATE) == 1) {
                    homePageBannerView.setHolderDestination("pms_guide");
                    homePageBannerView.setSimulationToast(getString(R.string.homepage_PMS_signs_alert));
                    homePageBannerView.showIconAnim(3);
                } else {
                    // 到了预期时间
                    if (lastestTime != futureStart && daysBetween <= 7) {
                        // Otherwise it is shown once per expected start when that start is at most
                        // 7 days away; e.g. a start 5 days ahead with a different stored time
                        // shows it, stores this start and sets the state to 1, and a later start
                        // 10 days ahead does not show it.
                        homePageBannerView.setHolderDestination("pms_guide");
                        homePageBannerView.setSimulationToast(getString(R.string.homepage_PMS_signs_alert));
                        // 播三遍动画
                        homePageBannerView.showIconAnim(3);
                        markManager.setTimestamp(MarkEnum.PMS_TOAST_EXCEPTED_TIME, futureStart);
                        markManager.setTimestamp(MarkEnum.PMS_TOAST_STATE, 1);
                    }
                }
            }
        }


    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Undoes the callback added in initSheetBehavior, paired with the bus and network
        // unregistrations below.
        sheetBehavior.removeBottomSheetCallback(bottomSheetCallback);
        BelvatixEventBus.unregister(onEvent);
        networkManager.unregisterNetworkStatusListener(context);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Coupon redemption is attempted each time the fragment stops; checkReceiveCoupon limits
        // it to once while its mark is set.
        checkReceiveCoupon();
    }

    /**
     * Classifies the user on every call, but the quick log migration runs only until its flag is
     * written.
     */
    private void initVar() {
        userType = BaseUserClassify.getUserType(context, userStorage.getInformationUserModel());
        // 兼容老用户快速入口数据
        if (SharePrefsBindUserUtil.getInstance().getBoolean(MigrateShortcutKey, false))
            return;
        QuickLogTool.INSTANCE.updatePurpose(userStorage.getType());
        SharePrefsBindUserUtil.getInstance().setBoolean(MigrateShortcutKey, true);
    }


    /**
     * Also fired programmatically by autoRefresh in show(); each refresh refetches server data,
     * posts a home refresh event and refreshes the quote.
     */
    private void setRefreshListener() {
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                initData();// 从后台获取
                BelvatixEventBus.post(new BelvatixEvent<>(new RefreshEvent(RefreshLocation.HOME)));
                homeQuoteView.refresh();
            }
        });
    }

    @Override
    public void onActivityResume() {

    }

    private Drawable bottomSheetDrawable;
    private Drawable shadowDrawable;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only when the result code is 445 as well.
        if (requestCode == HomePageDeviceBanner.START_TEMPERATURE_HISTORY &&
                resultCode == 445) {
            if (homePageBannerView == null) {
                return;
            }
            homePageBannerView.setDeviceTitle();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // 设置发送邮件开关状态自动更新
        if (homeSpecialReminderView != null) {
            homeSpecialReminderView.refreshIfEmailStatusChanged();
        }
    }

    /**
     * Runs when the tab becomes visible; it does nothing until the fragment has a context and its
     * view exists.
     */
    @Override
    public void show() {
        if (context == null) {
            return;
        }
        if (!isViewCreated) {
            return;
        }

        // Deferred guide, red point and sheet scroll come first, then messages are refreshed and
        // the title bar is shown.
        showLilacGuide();
        FeedsRedPointHelper.INSTANCE.tintCircle();
        FeedsRedPointHelper.INSTANCE.refreshBottomSheet(sheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED);
        scrollBottomSheetToTop();

        BelvatixEventBus.post(new BelvatixEvent<>(BelvatixPushMessageEvent.REFRESH_MESSAGES));
        homeTitleBar.checkRedPoint();
        homeTitleBar.show();

        // Day-start timestamp, so every show on the same day builds the same preference key.
        int timestamp = TimeUtil.getTimestamp(TimeUtil.getDateBeginTimeInMillis(System.currentTimeMillis()));
        SharedPreferences preferences = getContext().getSharedPreferences(REFRESH_HOME, Context.MODE_PRIVATE);
        // Full reload runs on the first show and on the first show of each new day, e.g. the first
        // show sets the flag and reloads, later shows that day skip, and the first show next day
        // finds no key and reloads; clear() drops the previous day's key.
        if (!initFlag || (!preferences.getBoolean(REFRESH_HOME + timestamp, false))) {
            // 标记今天已刷新
            preferences.edit().clear().putBoolean(REFRESH_HOME + timestamp, true).apply();
            initFlag = true;
            loadCache();
            smartRefreshLayout.autoRefresh();
        }
        // Performs work deferred by events that arrived while the tab was hidden.
        if (refreshPeriodDetail) {
            refreshAfterGetPeriodDetailInfo(hasPeriodInfoCache());
        }
        if (needRefreshChart) {
            BelvatixEventBus.post(new BelvatixEvent<>(FemometerEvent.REFRESH_HOME_CHART));
        }
        if (!CommonUtil.isNetworkConnect(context)) {
            setNetworkStatus(false);
        }

        // needShowBirthdayGift is cleared on any birthday show, so each birthday-change event
        // leads to at most one gift check.
        if(PrimePromotionManager.INSTANCE.isBirthday(context,userStorage.getBirthday())){
            //生日且不是prime的情况下，要弹框提示弹框去首冲礼包页面
            if(!userStorage.isPrime() && needShowBirthdayGift ){
                checkShowOpenGift();
            }
            needShowBirthdayGift = false;
        }
        SpecialGiftHelper.INSTANCE.checkOpenPrimePage(userStorage);

        // Runs on every show; the helper decides whether the analysis activity is checked.
        checkAnalysisActivity();
        SensorsDataManager.getInstance().trackViewScreen(homeTitleBar,"首页",  "首页");
    }

    /**
     * Collapses the sheet only when isShowing() is false, then stops the spinner and hides the
     * title bar.
     */
    @Override
    public void hide() {
        if (!isShowing()) {
            closeBottomSheet();
        }

        if (smartRefreshLayout != null) {
            smartRefreshLayout.finishRefresh();
        }

        homeTitleBar.hide();
    }

    /**
     * Partners return without touching needRefreshChart; when showing, the chart refresh is
     * posted, the device title updated and the flag cleared, and when hidden the flag is kept for
     * show().
     */
    private void refreshChart() {
        if (PrimePartnerManager.getInstance().isPartner()) {
            return;
        }
        if (isShowing()) {
            if (needRefreshChart) {
                BelvatixEventBus.post(new BelvatixEvent<>(FemometerEvent.REFRESH_HOME_CHART));
                homePageBannerView.setDeviceTitle();
                needRefreshChart = false;
            }
        } else {
            needRefreshChart = true;
        }
    }


    /**
     * Each server call here counts itself with beginRequest and endRequest; tips are fetched only
     * when none are cached for today, since the cache key includes the date.
     */
    private void initData() {
        beginRequest();
        PeriodInfoManager.Companion.getInstance().getDetailFromServer(getContext(), userStorage, new Callback() {
            @Override
            public void doCallback(Boolean success, Object object) {
                endRequest();
                BelvatixEventBus.post(new BelvatixEvent<>(FemometerEvent.REFRESH_ANALYSIS_RED_POINT_AFTER_GET_PERIOD));
            }
        });

        if (getTipsInCache() == null) {
            getTipsFromServer();
        }
        initHomeTop();
    }

    /**
     * Master users without prime who are not device users get one default page tagged 1001
     * appended to views; if a page with that tag is already present the method returns without
     * touching the adapter. Everyone else gets views unchanged, and an empty list hides the top
     * group.
     */
    private void initDefaultBanner(List<View> views) {
        if (PrimePartnerManager.getInstance().isMaster() && !userStorage.isPrime()) {
            topView = new HomeTopView(context);
            //init homeTopView  device data
            if (!userStorage.isDeviceUser()) {
                topView.setTag(1001);
                for(View view: views){
                    if(view.getTag() != null &&((int)view.getTag() == 1001)){
                        return;
                    }
                }
                views.add(topView);
                topAdapter.setData(views);
                groupIndicator.setIndicator(views.size());
                resetHomePageBannerTopMargin();
                return;
            }
        }
        topAdapter.setData(views);
        groupIndicator.setIndicator(views.size());
        resetHomePageBannerTopMargin();

    }
    /**
     * Partners get no top strip, not even the default page.
     */
    private void initHomeTop() {
        List<View> views = new ArrayList<>();
        if (PrimePartnerManager.getInstance().isPartner()) {
            return;
        }
        beginRequest();
        // The request count ends as soon as the ad response arrives, whether or not it succeeded.
        FemometerBusinessManager.getInstance().getHomeAd(context, userStorage.getUserId(), (success, object) -> {
            endRequest();
            if (!success) {
                initDefaultBanner(views);
                return;
            }
            // Falls back to the default page only when there are no ads and no subscription plan
            // ad.
            List<Ad> ads = (List<Ad>) object;
            boolean isShowSubScribePlan=false;
            SubscriptionActivityPlan subscribePlan = PrimeManager.getInstance().getActivityPlan();
            if(subscribePlan != null && subscribePlan.getAd()!=null){
                isShowSubScribePlan = true;
            }
            if ((ads == null || ads.isEmpty() )&& !isShowSubScribePlan) {
                // init default view
                initDefaultBanner(views);
                return;
            }


            for (Ad ad : ads != null ? ads : new ArrayList<Ad>()) {
                //init amazonCouponIds data
                if(ad.getAmazonCouponIds()!=null && !ad.getAmazonCouponIds().isEmpty()){
                    hasNewCoupon = true;
                    couponAdId = ad.getId();
                }

                if (ad.getSource() != Ad.Source.NORMAL.getValue()) {
                    hasActivity = true;
                }

                HomeTopView topView = new HomeTopView(context);
                topView.setAd(ad);
                // Each ad is inserted at index 0, so the order is reversed: ads [A, B, C] become
                // pages [C, B, A].
                views.add(0, topView);
            }

            // The subscription plan page goes in front of all ad pages, e.g. [Plan, C, B, A].
            if (isShowSubScribePlan) {
                HomeTopView topView  = new HomeTopView(context);
                topView.setAd(subscribePlan.getAd(), SubscriptionActivityPlan.Source.fromValue(subscribePlan.getSource()));
                views.add(0, topView);
                hasActivity = true;
            }

            // With no activity page the default page may be appended; hasActivity is then reset so
            // the next rebuild starts clean.
            if (!hasActivity) {
                // 数据里没有AD属于活动,给个默认banner
                initDefaultBanner(views);
            } else {
                hasActivity = false;
            }

            topAdapter.setData(views);
            groupIndicator.setIndicator(views.size());
            resetHomePageBannerTopMargin();
        });
    }

    /**
     * 网络请求加一
     */
    public synchronized void beginRequest() {
        networkRequest++;
    }

    /**
     * 网络请求减一
     */
    public synchronized void endRequest() {
        networkRequest--;
    }

    /**
     * 发送打开Home路径通知
     */
    private synchronized void reportShowHomePage() {
        if (networkRequest == 0 && !hasShowHomePage && fragmentInitTime > 0 && firstCacheCandler) {
            FeoStatisticManager.getInstance().showHomePage(System.currentTimeMillis() - fragmentInitTime);
            hasShowHomePage = true;
            fragmentInitTime = 0;
        }
    }

    /**
     * Does nothing without period detail; refreshPeriodDetail is cleared only after the views have
     * been updated.
     */
    private void refreshAfterGetPeriodDetailInfo(boolean hasPeriodCacheBefore) {
        PeriodDetailInfo detailInfo = PeriodInfoManager.Companion.getInstance().getPeriodDetailInfo(context);
        if (detailInfo == null) {
            return;
        }
        // Tips are refetched after a user-type change or when there was no period cache before
        // this detail arrived.
        if (needRefreshUserType || !hasPeriodCacheBefore) {
            getTipsFromServer();
            needRefreshUserType = false;
        }
        setSmartAccessData(detailInfo, context);
        // 缓存中没有tips时再拉取一次
        if (getTipsInCache() == null) {
            getTipsFromServer();
        }
        showPregnancyModifyGuide();
        homePageBannerView.refreshLilac();
        refreshPeriodDetail = false;

        // When the upgrade welcome guide applies it is shown only if this tab is selected, and the
        // gift check is skipped in that case.
        boolean upgradeWelcomeGuide = UpgradeHelper.INSTANCE.showUpgradeWelcomeGuide();
        if (upgradeWelcomeGuide) {
            if (!tabView.isSelected()) {
                return;
            }
            WelcomeGuideDialog welcomeGuideDialog = new WelcomeGuideDialog(context);
            welcomeGuideDialog.show(homePageBannerView);
        } else {
            // 重新拉取数据后再检查一次新用户礼包
            checkShowOpenGift();
        }
    }

    /**
     *
     * @return 检查是否需要打开prime弹出框
     */
    private boolean needCheckShowOpenGift(){
        return !userStorage.isPrime() && !PrimePartnerManager.getInstance().isPartner();
    }

    /**
     * Redeems once per coupon ad while the notification mark is unset; the mark is written right
     * after the request, which passes no callback.
     */
    private void checkReceiveCoupon() {
        if (couponAdId == 0) {
            return;
        }
        if (markManager.getBoolean(MarkEnum.SHOW_COUPON_NOTIFICATION)) {
            // 本期已弹过用户将收到优惠券的通知
            return;
        }
        FemometerBusinessManager.getInstance().redeemCoupon(context, userStorage.getUserId(), couponAdId, null);
        markManager.setBoolean(MarkEnum.SHOW_COUPON_NOTIFICATION, true);
    }

    /**
     * On a successful response with the activity flag set, the plan is stored in PrimeManager and
     * the top strip rebuilt, and initHomeTop then puts the plan's ad first.
     */
    private void checkShowOpenGift(){
        if(!needCheckShowOpenGift()){
            return;
        }
        FemometerBusinessManager.getInstance().getSubscriptionActivityPlanInfo(context, userStorage.getUserId(), userStorage, new ICallback<SubscriptionActivityPlanInfo>() {
            @Override
            public void onResponse(SubscriptionActivityPlanInfo result, Response response) {
                Logger.i("get subscribe activity plan info result:" + response.isSuccessful());
                if(!response.isSuccessful()){
                    return;
                }
                if(!result.isActivityFlag()){
                    return;
                }
                int activityId = result.getSubscriptionActivityPlan().getId();
                PrimeManager.getInstance().setActivityPlans(context, result);
                initHomeTop();

                //已经弹过
                if(SharePrefsBindUserUtil.getInstance().getBoolean(KEY_CHECK_SUBSCRIBE_ACTIVITY + activityId,false)){
                    return;
                }

                SpecialGiftHelper.INSTANCE.checkOpenPrimePage(userStorage);
            }

            @Override
            public void onFailure(Throwable t) {
                Logger.e("get subscribe activity plan info failed,msg: " + t.getMessage());
            }
        });
    }

    /**
     * Without a current period the tips card is hidden and no request is made; the period stage
     * selects the tip.
     */
    private void getTipsFromServer() {
        PeriodInfo curr = PeriodInfoManager.Companion.getInstance().getCurrentPeriod(context);
        if (curr == null) {
            homePageTipsView.setVisibility(View.GONE);
            return;
        }
        beginRequest();
        FemometerBusinessManager.getInstance().getTipRandom(context, userStorage.getType(), curr.getMetaInfo().getStage(),
                new Callback() {
                    @Override
                    public void doCallback(Boolean success, Object object) {
                        endRequest();
                        // Success shows and caches the tip; failure hides the card. Both cases
                        // then recheck whether the sheet has anything to show.
                        if (success) {
                            homePageTipsView.setVisibility(View.VISIBLE);
                            Tip tip = (Tip) object;
                            saveTips(tip);
                            homePageTipsView.setTips(tip);
                        } else {
                            homePageTipsView.setVisibility(View.GONE);
                        }
                        checkBottomSheetShow();
                    }
                });
    }

    /**
     * Reschedules the ovulation-test and smart-reminder alarms, fills the special reminders, and
     * refreshes the red point and the sheet visibility.
     */
    private void setSmartAccessData(PeriodDetailInfo detailInfo, Context context) {
        OvulationTestHelper.INSTANCE.setOvulationTestAlarm(context, userStorage, reminderStorage);
        homeSpecialReminderView.setData(detailInfo.getSpecialReminderList());
        FeedsRedPointHelper.INSTANCE.refreshBottomSheet(sheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED);
        SmartReminderHelper.INSTANCE.setSmartReminderAlarm(context, userStorage, reminderStorage);
        checkBottomSheetShow();
    }

    /**
     * Set by the first-bind event and cleared when the guide is scheduled.
     */
    private boolean showLilacGuide = false;

    /**
     * Anchored on the banner view; the dialog itself decides whether it appears.
     */
    private void showPregnancyModifyGuide() {
        PregnancyModifyGuideDialog dialog = new PregnancyModifyGuideDialog(context);
        dialog.show(homePageBannerView);
    }

    /**
     * Lilac训练功能引导
     */
    public void showLilacGuide() {
        // 首次绑定Lilac后显示训练引导
        if (showLilacGuide && isShowing()) {
            showLilacGuide = false;
            homePageBannerView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    homePageBannerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    View guideView = homePageBannerView.getViewPager();
                    View customView = GuideViewUtils.getCenterGuideView(context, R.string.home_lilac_start_training_welcome);
                    // 确定中心点坐标
                    int centerX = homePageBannerView.getWidth() / 2;
                    int radius = guideView.getHeight() / 2;
                    Rect coordinate = new Rect();
                    guideView.getGlobalVisibleRect(coordinate);

                    GuideView.newInstance(context).setTargetView(guideView)
                            .setCustomGuideView(customView)
                            .setDirection(GuideView.Direction.BOTTOM)
                            .setShape(GuideView.MyShape.CIRCULAR)
                            .setOffset(0, CommonUtil.dpToPx(15f))
                            .setRadius(radius)
                            .setCenter(centerX, coordinate.top + radius)
                            .setOnClickListener(view -> {
                                view.hide();
                                ARouter.getInstance().build("/lilac/course/list").navigation();
                            })
                            .setOutGuideViewClickListener(GuideView::hide)
                            .build()
                            .show();
                }
            });
        }
    }

    /**
     * Caches the tip as JSON in per-user preferences under today's tips key.
     */
    private void saveTips(Tip tip) {
        String tipsInfo = GsonUtil.getGson().toJson(tip);
        SharePrefsBindUserUtil.getInstance().setString(getTipsKey(),tipsInfo);
    }

    /**
     * Returns null when no tip is cached under today's key.
     */
    private Tip getTipsInCache() {
        String tipsInfo = SharePrefsBindUserUtil.getInstance().getString(getTipsKey(),null);
        if(tipsInfo == null){
            return null;
        }
        return GsonUtil.getGson().fromJson(tipsInfo, Tip.class);
    }

    /**
     * Key shape: user type 2 and language 1 give home_tips_class_2_1_T, where T is today's
     * day-start timestamp.
     */
    private String getTipsKey() {
        StringBuilder key = new StringBuilder().append(CACHE_TIPS);
        User user = userStorage.getUserModel();
        // Without a user model the app goes back to the index screen, finishes the activity and
        // returns null.
        if (user == null) {
            ActivityLauncherUtils.gotoFemometerIndex(context);
            if (getActivity() != null) {
                getActivity().finish();
            }
            return null;
        }
        key.append(user.getType()).append("_");

        int timestamp = TimeUtil.getTimestamp(TimeUtil.getDateBeginTimeInMillis(System.currentTimeMillis()));
        int lang = LanguageManager.getInstance().getLanguage(context);
        key.append(lang).append("_").append(timestamp);
        return key.toString();
    }

    private boolean hasPeriodInfoCache() {
        return PeriodInfoManager.Companion.getInstance().getPeriodDetailInfo(context) != null;
    }

    /**
     * Reads cached period detail and tips on the INIT_HOME pool thread and posts the view updates
     * to the UI thread; nothing runs if the fragment is detached.
     */
    private void loadCache() {
        BelvatixThreadPool.getInstance().get("INIT_HOME").post(new Runnable() {
            @Override
            public void run() {
                Activity activity = getActivity();
                if (activity == null) {
                    return;
                }
                PeriodDetailInfo detailInfo = PeriodInfoManager.Companion.getInstance().getPeriodDetailInfo(context);
                if (detailInfo != null) {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            setSmartAccessData(detailInfo, context);
                        }
                    });
                }

                Tip tipModel = getTipsInCache();
                // Posted even when no tip is cached, so the sheet visibility is still rechecked.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (tipModel != null) {
                            homePageTipsView.setTips(tipModel);
                        }
                        checkBottomSheetShow();
                    }
                });
            }
        });
    }


    /**
     * Does nothing before views are bound or without a context.
     */
    public void setNetworkStatus(boolean hasNetwork) {
        if (nnv == null || context == null) {
            return;
        }
        if (hasNetwork) {
            // Reloads only when the offline notice was showing, so a network callback while
            // already online does not refetch.
            if (nnv.getVisibility() == View.VISIBLE) {
                // refresh
                initData();
            }
            nnv.setVisibility(View.GONE);
        } else {
            nnv.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 初始化Sheet控制器
     */
    private void initSheetBehavior() {
        groupBottomSheet.setVisibility(PrimePartnerManager.getInstance().isPartner() ? View.GONE : View.VISIBLE);
        FeedsRedPointHelper.INSTANCE.init(tvFeeds, ivCircle);
        sheetBehavior = BottomSheetBehavior.from(groupBottomSheet);
        sheetBehavior.addBottomSheetCallback(bottomSheetCallback);

        bottomSheetDrawable = ContextCompat.getDrawable(context, R.drawable.bg_bottom_sheet_dialog);
        int shadowColor = getResources().getColor(R.color.black_transparent_66);
        shadowDrawable = new ColorDrawable(shadowColor);
    }

    /**
     * Tracks the sheet's expand and collapse for reporting, red points and the pull arrow.
     */
    private final BottomSheetBehavior.BottomSheetCallback bottomSheetCallback = new BottomSheetBehavior.BottomSheetCallback() {

        // Set only when the sheet expands; the collapse branch reads it to tell a close after an
        // expand.
        private int preState = BottomSheetBehavior.STATE_COLLAPSED;

        @Override
        public void onStateChanged(View bottomSheet, int newState) {
            // On expand, the drawer view start time is recorded for the stay duration counted on
            // collapse, the first reminder is marked, exposure is reported and the arrow is
            // rotated.
            if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                SensorsDataManager.getInstance().drawerViewStartTime = System.currentTimeMillis();
                FeedsRedPointHelper.INSTANCE.reportOpenHomePageDrawer();
                preState = newState;
                // mark first reminder
                homeSpecialReminderView.markFirstReminder();
                homeSpecialReminderView.reportHomePageReminderExplo(userStorage.getUserId());
                FeedsRedPointHelper.INSTANCE.refreshBottomSheet(true);
                ivPullUp.setRotation(180f);

            } else if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                // 抽屉从打开状态到完全关闭
                if (preState == BottomSheetBehavior.STATE_EXPANDED) {
                    FeedsRedPointHelper.INSTANCE.setFirstShowInToday();
                    // 更新首页提醒标签的红点
                    homeSpecialReminderView.refreshRedPoint();
                }
                FeedsRedPointHelper.INSTANCE.refreshBottomSheet(false);
                ivPullUp.setRotation(0f);
                SensorsDataManager.getInstance().countStayDuration("HomePageDrawer");
            }
        }

        // Example: slideOffset 0.25 gives alpha 127; 0.8 gives 408, clamped to 255. At offset 0
        // the shadow layer is hidden.
        @Override
        public void onSlide(View bottomSheet, float slideOffset) {
            // slideOffset 0f~0.5f -> alpha 0~255
            int alpha = (int) (2 * slideOffset * 255);
            alpha = Math.min(alpha, 255);
            groupShadow.setVisibility(slideOffset == 0 ? View.GONE : View.VISIBLE);
            // mutate gives these drawables their own state, so the alpha change does not reach
            // other uses of the same resource.
            Drawable drawableShadow = shadowDrawable.mutate();
            drawableShadow.setAlpha(alpha);
            groupShadow.setBackground(drawableShadow);

            Drawable drawableBottomSheet = bottomSheetDrawable.mutate();
            drawableBottomSheet.setAlpha(alpha);
            groupBottomSheet.setBackground(drawableBottomSheet);
        }
    };

    /**
     * Toggles between collapsed and expanded; taps during dragging or settling are ignored.
     */
    @OnClick(R.id.iv_pull_up)
    void openBottomSheet() {
        if (sheetBehavior.getState() == BottomSheetBehavior.STATE_COLLAPSED) {
            sheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        } else if (sheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
            sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        }
    }

    /**
     * Scrolls content to the top now and posts the collapse so it runs after pending view work.
     */
    public void closeBottomSheet() {
        groupBottomSheet.scrollTo(0, 0);
        groupBottomSheet.post(() -> {
            sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        });
    }

    /**
     * 刷新完数据后，应该在抽屉没展开的状态下
     * 滚动弹窗内容到顶部
     */
    private void scrollBottomSheetToTop() {
        if (sheetBehavior.getState() == BottomSheetBehavior.STATE_COLLAPSED) {
            groupBottomSheet.scrollTo(0, 0);
        }
    }

    /**
     * The sheet is visible when either the reminders or the tips are visible; the listener is
     * removed before adding so it is never registered twice.
     */
    private void checkBottomSheetShow() {
        boolean isSpecialReminderShow = homeSpecialReminderView.getVisibility() == View.VISIBLE;
        boolean isFeedShow = homePageTipsView.getVisibility() == View.VISIBLE;

        groupBottomSheet.setVisibility((isSpecialReminderShow || isFeedShow) ? View.VISIBLE : View.GONE);
        groupBottomSheet.getViewTreeObserver().removeOnGlobalLayoutListener(listener);
        groupBottomSheet.getViewTreeObserver().addOnGlobalLayoutListener(listener);
    }

    /**
     * Height is the visible children plus 110 dp, capped at screen height minus 50 dp; e.g. at
     * density 3, 200 + 300 + 0 + 330 = 830 px against a cap of 2000 - 150 = 1850 px gives 830.
     */
    private final ViewTreeObserver.OnGlobalLayoutListener listener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            int tipContainerHeight = homeQuoteView.getVisibility() == View.VISIBLE ? homeQuoteView.getHeight() : 0;
            int specialReminderHeight = homeSpecialReminderView.getVisibility() == View.VISIBLE ? homeSpecialReminderView.getHeight() : 0;
            int homePageTipsHeight = homePageTipsView.getVisibility() == View.VISIBLE ? homePageTipsView.getHeight() : 0;

            ViewGroup.LayoutParams params = groupBottomSheet.getLayoutParams();
            int height = Math.min(tipContainerHeight + specialReminderHeight + homePageTipsHeight + CommonUtil.dpToPx(110f), CommonUtil.getDisplayScreenHeight(context) - CommonUtil.dpToPx(50f));
            // Set only on a change: setLayoutParams requests another layout pass, which calls this
            // listener again.
            if (params.height != height) {
                params.height = height;
                groupBottomSheet.setLayoutParams(params);
            }
        }
    };

    /**
     * Only toggles the top group's visibility from the adapter page count.
     */
    private void resetHomePageBannerTopMargin() {

        groupHomeTop.setVisibility(topAdapter.getCount() == 0 ? View.GONE : View.VISIBLE);
    }

    private InteractiveRepository interactiveRepository;

    /**
     * Fetches the analysis activity and, inside its start and end window with both ends excluded,
     * the user's record; errors on the activity fetch are only printed.
     */
    private void checkAnalysisActivity() {
        if (SpecialGiftHelper.INSTANCE.checkShowAnalysisActivity(context, userStorage)) {
            interactiveRepository.getAnalysisActivity(userStorage.getUserId()).subscribe(analysisActivity -> {
                // Compared in the same seconds unit as TimeUtil.getTimestamp, while unlock time is
                // scaled to milliseconds below.
                int now = TimeUtil.getTimestamp(System.currentTimeMillis());
                if (now > analysisActivity.getStartTime() && now < analysisActivity.getEndTime()) {
                    interactiveRepository.getAnalysisActivitySituation(userStorage.getUserId()).subscribe(analysisActivityRecord -> {
                        long currentTime = System.currentTimeMillis();
                        // Unlock grants analysis prime for 7 days: with unlock at t seconds it
                        // holds while now is before t * 1000 + 604800000 ms.
                        if (analysisActivityRecord.getUnlockTime() != 0 && currentTime < analysisActivityRecord.getUnlockTime() * 1000L + 7 * 24 * 60 * 60 * 1000L) {
                            PrimeManager.getInstance().setAnalysisActivityPrime(true);
                        } else if (analysisActivityRecord.getUnlockTime() != 0 || analysisActivityRecord.getCountdownBeginTime() == 0) {
                        } else if (analysisActivityRecord.getUnlockTime() == 0) {
                            if (analysisActivityRecord.getCountdownBeginTime() != 0) {

                            }

                        }
                    }, err -> {
                        err.printStackTrace();
                        // An EOFException from the record request shows the activity dialog.
                        if (err instanceof EOFException) {
                            SpecialGiftHelper.INSTANCE.showAnalysisActivityDialog(getActivity(), () -> {
                                // First dialog action switches tabs and posts a sticky event
                                // carrying the user id.
                                TabSelectEvent tabEvent = new TabSelectEvent(0, 1, null);
                                EventBus.getDefault().post(tabEvent);
                                EventBus.getDefault().postSticky(new CheckAnalysisActivityEvent(1,userStorage.getUserId()));
                                return null;
                            }, () -> {
                                // Second action starts the countdown; success needs no handling.
                                interactiveRepository.beginCountDownAnalysisActivity(userStorage.getUserId()).subscribe(ret -> {
                                }, error -> {
                                    boolean isEof = error instanceof EOFException;
                                    if (error instanceof HttpException) {
                                        HttpException httpException = (HttpException) error;
                                        String string = httpException.response().errorBody().string();
                                        Gson gson = new Gson();
                                        BelvatixError error1 = gson.fromJson(string, BelvatixError.class);
                                        // An HTTP error body parsed with error code 10006 also
                                        // sets analysis prime.
                                        if (error1.getErrorCode() == 10006) {
                                            PrimeManager.getInstance().setAnalysisActivityPrime(true);
                                        }

                                    }


                                });
                                return null;
                            });
                        }

                    });
                }


            }, Throwable::printStackTrace);
        }
    }
}
