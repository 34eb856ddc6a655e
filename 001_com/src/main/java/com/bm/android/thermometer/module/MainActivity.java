/*
 * Hosts the app's bottom-tab shell: five tab views map to lazily created fragments kept in tabMap,
 * and a tab is shown by hiding the previous fragment in a FragmentTransaction. onCreate inflates
 * the layout and registers on both event buses. Setup stops when no user model is loaded;
 * otherwise it runs a long chain of startup checks covering login-screen cleanup, reminders, prime
 * status, data-region migration, A/B tests and red points. onResume re-injects routing extras
 * through ARouter, switches to the requested tab, then removes those extras so each jump happens
 * once. Bus events drive badges, dialogs and tab switches, and onDestroy unregisters both buses.
 */
package com.bm.android.thermometer.module;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import cn.belvatix.be.model.AppFlag;
import cn.belvatix.be.model.AppTheme;
import cn.belvatix.be.model.Country;
import cn.belvatix.be.model.CustomReminder;
import cn.belvatix.be.model.DeviceErrorInfo;
import cn.belvatix.be.model.DeviceType;
import cn.belvatix.be.model.GetUserLocationResult;
import cn.belvatix.be.model.InteractiveMessage;
import cn.belvatix.be.model.Journal;
import cn.belvatix.be.model.LastVersion;
import cn.belvatix.be.model.MessageCenterMessage;
import cn.belvatix.be.model.Nps;
import cn.belvatix.be.model.PeriodInfo;
import cn.belvatix.be.model.PlatformType;
import cn.belvatix.be.model.RegistrationLog;
import cn.belvatix.be.model.ServerResponse;
import cn.belvatix.be.model.SubscriptionActivityPlan;
import cn.belvatix.be.model.User;
import cn.belvatix.be.model.UserAppInfo;
import cn.belvatix.be.model.UserType;
import cn.belvatix.be.model.point.PointTransactionInfo;
import cn.belvatix.be.model.sa.ClientSaNames;
import cn.belvatix.be.model.subscription.SubscriptionStatus;

import com.alibaba.android.arouter.launcher.ARouter;
import com.basic.DarkThemeManager;
import com.basic.VersionManager;
import com.basic.application.ActivityStackManager;
import com.basic.controller.LanguageManager;
import com.basic.controller.PrimePartnerManager;
import com.basic.event.AppStartEvent;
import com.basic.event.ContentPopEvent;
import com.basic.event.FemometerEvent;
import com.basic.event.BelvatixEvent;
import com.basic.event.BelvatixEventBus;
import com.basic.event.BelvatixPushMessageEvent;
import com.basic.event.OnEvent;
import com.basic.event.RefreshEvent;
import com.basic.event.RefreshLocation;
import com.basic.event.UserStoryUploadEvent;
import com.basic.storage.UnreadCountObject;
import com.basic.thread.BelvatixHandler;
import com.basic.thread.BelvatixHandlerInterface;
import com.basic.thread.BelvatixThreadPool;
import com.basic.ui.ActivityTool;
import com.basic.util.CallBackT;
import com.basic.util.Callback;
import com.basic.util.CommonUtil;
import com.basic.util.GsonUtil;
import com.basic.util.SharePrefsBindUserUtil;
import com.basic.util.SharePrefsNoCacheUtil;
import com.basic.util.SharePrefsWithCacheUtil;
import com.basic.util.TimeUtil;
import com.basic.util.ToastManager;
import com.bm.android.detector.HCGLogEvent;
import com.bm.android.signup.SignupBaseActivity;
import com.bm.android.thermometer.CrashReportManager;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.basic.network.ICallback;
import com.bm.android.thermometer.basic.network.Response;
import com.bm.android.thermometer.basic.redpoint.AnalyzeRedPoint;
import com.bm.android.thermometer.basic.redpoint.AnalyzeRedPointRefresh;
import com.bm.android.thermometer.basic.reminder.EnumExtKt;
import com.bm.android.thermometer.basic.reminder.ReminderData;
import com.bm.android.thermometer.basic.reminder.ReminderDataExtKt;
import com.bm.android.thermometer.basic.reminder.ReminderRepeatRule;
import com.bm.android.thermometer.basic.reminder.ReminderServer;
import com.bm.android.thermometer.basic.reminder.ReminderStorage;
import com.bm.android.thermometer.basic.reminder.old.ReminderType;
import com.bm.android.thermometer.basic.user.UserInstance;
import com.bm.android.thermometer.basic.user.UserStorage;
import com.bm.android.thermometer.ble.BelvatixBleDevice;
import com.bm.android.thermometer.bmtools.helper.UpgradeHelper;
import com.bm.android.thermometer.bmtools.mall.MallUrlManager;
import com.bm.android.thermometer.bmtools.skin.SkinManager;
import com.bm.android.thermometer.bodystatus.RefreshCode;
import com.bm.android.thermometer.business.BelvatixBusiness;
import com.bm.android.thermometer.command.AppCommand;
import com.bm.android.thermometer.control.FeoDeviceManager;
import com.bm.android.thermometer.control.FeoStatisticManager;
import com.bm.android.thermometer.control.PrimeManager;
import com.bm.android.thermometer.databinding.ActivityMainBinding;
import com.bm.android.thermometer.device.controller.DeviceManager;
import com.bm.android.thermometer.device.event.DeviceErrorEvent;
import com.bm.android.thermometer.event.PrimeEvent;
import com.bm.android.thermometer.event.TabSelectEvent;
import com.bm.android.thermometer.model.analyze.DayModel;
import com.bm.android.thermometer.model.home.MainViewModel;
import com.bm.android.thermometer.module.analyze.NewAnalyzeFragment;
import com.bm.android.thermometer.module.analyze.PrimeAnalysisDataManager;
import com.bm.android.thermometer.module.analyze.SmartAnalysisRedPointManager;
import com.bm.android.thermometer.module.analyze.widgets.SpecialGiftHelper;
import com.bm.android.thermometer.module.calendar.CalendarFragment;
import com.bm.android.thermometer.module.calendar.monthview.CalendarManager;
import com.bm.android.thermometer.module.calendar.year.YearViewCache;
import com.bm.android.thermometer.module.content.ContentFragment;
import com.bm.android.thermometer.module.curve.VerticalCurveFragment;
import com.bm.android.thermometer.module.home.HomeFragment;
import com.bm.android.thermometer.module.home.dialog.AppUpgradeManager;
import com.bm.android.thermometer.module.index.FemometerIndexActivity;
import com.bm.android.thermometer.module.me.RedPointMe;
import com.bm.android.thermometer.module.me.network.DefaultInteractiveRepository;
import com.bm.android.thermometer.module.me.network.InteractiveRepository;
import com.bm.android.thermometer.module.me.qa.SupportAndQaActivity;
import com.bm.android.thermometer.module.prime.PrimeSubActivity;
import com.bm.android.thermometer.module.prime.unsub.PrimeSignUpCompleteActivity;
import com.bm.android.thermometer.module.prime.util.KPrimeManager;
import com.bm.android.thermometer.module.screen.ScreenshotManager;
import com.bm.android.thermometer.network.FemometerBusinessManager;
import com.bm.android.thermometer.network.redpoint.RedPointManager;
import com.bm.android.thermometer.period.PeriodInfoManager;
import com.bm.android.thermometer.push.BelvatixPushMessage;
import com.bm.android.thermometer.reminder.ReminderCompatibleHelper;
import com.bm.android.thermometer.reminder.helper.SmartReminderHelper;
import com.bm.android.thermometer.singup3.complete.CompleteInfoActivitySingup3;
import com.bm.android.thermometer.statistics.SensorsABTestResultUtils;
import com.bm.android.thermometer.statistics.controller.SensorsDataManager;
import com.bm.android.thermometer.statistics.nps.NpsCheckEvent;
import com.bm.android.thermometer.statistics.nps.NpsCheckServer;
import com.bm.android.thermometer.storage.mark.MarkEnum;
import com.bm.android.thermometer.storage.mark.MarkManager;
import com.bm.android.thermometer.sys.widgets.dialog.FeoDialogInterface;
import com.bm.android.thermometer.sys.widgets.dialog.FeoMessageDialog;
import com.bm.android.thermometer.sys.widgets.dialog.FeoStandardDialog;
import com.bm.android.thermometer.user2.UserAppInfoStorage;
import com.bm.android.thermometer.utils.DialogUtils;
import com.bm.android.thermometer.utils.HomeAnalysizingProgressManager;
import com.bm.android.thermometer.utils.PointsShowManager;
import com.bm.android.thermometer.utils.SplashAdCacheHelper;
import com.bm.android.thermometer.utils.StatisticManager;
import com.bm.android.thermometer.utils.TokenUtils;
import com.bm.android.thermometer.view.settings.UploadLogManager;
import com.bm.android.thermometer.wallet.points.control.PointEarnManager;
import com.bm.android.thermometer.widgets.MainActivityTabView;
import com.bm.android.thermometer.widgets.RateDialog;
import com.orhanobut.logger.Logger;
import com.sensorsdata.abtest.OnABTestReceivedData;
import com.sensorsdata.abtest.SensorsABTest;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataIgnoreTrackAppViewScreen;

import dagger.hilt.android.AndroidEntryPoint;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 主页
 */
@SensorsDataIgnoreTrackAppViewScreen
@AndroidEntryPoint
public class MainActivity extends Hilt_MainActivity {
    /**
     * Written as true to the user-bound preferences once onCreate has passed the user-model check
     * and run initData.
     */
    public static final String OPEN_MAIN = "open_main_complete";// 主页是否已经创建的key

    /**
     * Filled by Hilt, because the class is an AndroidEntryPoint extending the generated Hilt base.
     * It is usable once super.onCreate has returned, which happens before any of these fields is
     * read.
     */
    @Inject
    ReminderStorage reminderStorage;

    /**
     * Handed together with reminderStorage to ReminderCompatibleHelper during onCreate.
     */
    @Inject
    ReminderServer reminderServer;

    /**
     * Registered in onCreate after the user model is confirmed.
     */
    @Inject
    ScreenshotManager screenshotManager;

    /**
     * Persistent flags and timestamps for notification state, history red dot, invitation gift and
     * the region-migration steps.
     */
    @Inject
    MarkManager markManager;

    /**
     * Owns the prime-expiry and new-comer promotion checks, plus the two disposables that
     * onDestroy disposes.
     */
    @Inject
    MainViewModel viewModel;

    /**
     * Supplies the analysis unread count per information type, which refreshAnalysisRedPoint adds
     * to the history badge.
     */
    @Inject
    AnalyzeRedPoint analyzeRedPoint;

    // 以下字段由 MainActivity$$ARouter$$Autowired 从intent中注入
    boolean IS_FROM_BONUS_TO_CONTENT = false;
    /**
     * Reaches onTabClick both from injection and from onUserStoryUpload. While set, the content
     * fragment receives is_from_bonus_center_to_userstory.
     */
    boolean IS_GO_TO_USERSTORY = false;
    /**
     * Consumed in onResume, which switches to the CURVE tab and removes the extra.
     */
    boolean IS_GO_TO_BBT_CURVE = false;
    /**
     * Also forced to true in onResume when the raw is_go_to_shop extra is present. It is cleared
     * there together with couponMessageTag.
     */
    boolean IS_GO_TO_SHOP = false;
    /**
     * Handled last in onResume's chain, so it applies only when no higher-priority routing flag is
     * set.
     */
    boolean IS_GO_TO_ANALYSIS = false;
    /**
     * Besides injection, onTabClick re-reads this flag from the current intent on each switch to a
     * different tab, defaulting to false.
     */
    boolean IS_GO_TO_COURSE = false;
    /**
     * Passed to the shown fragment's arguments when IS_GO_TO_SHOP is set. It is also handed to a
     * ContentFragment when a tab switch hides it.
     */
    String shopSource;

    /**
     * Set in onResume only when the extra is_from_bonus_center_to_userstory is the String "true".
     * A boolean extra of that key instead reaches IS_GO_TO_USERSTORY through injection, because
     * Intent's typed getters return the default on a type mismatch.
     */
    private boolean tribeMessageTag = false; // 是否跳转到用户故事
    /**
     * While true, onTabClick does not return early on the already-selected tab. Shop arguments are
     * therefore still applied to the shown content fragment.
     */
    private boolean couponMessageTag = false; // 是否跳转到商城

    /**
     * Indices follow the order of the tabViews array built in onCreate. Tab.index is at once the
     * position in tabViews and the value passed to clickMainTab.
     */
    private enum Tab {
        HOME(0), CALENDAR(1), ANALYSIS(2), CURVE(3), CONTENT(4);
        private int index;

        Tab(int index) {
            this.index = index;
        }

        public int getIndex() {
            return index;
        }

        /**
         * Linear search over the constants. An index outside 0..4 falls back to HOME instead of
         * failing; for example, fromValue(7) returns HOME.
         */
        public static Tab fromValue(int index) {
            for (Tab tab : Tab.values()) {
                if (tab.getIndex() == index)
                    return tab;
            }
            return HOME;
        }
    }

    /**
     * Created in onCreate. It stays null when inflation throws and the activity finishes early.
     */
    private ActivityMainBinding binding;
    /**
     * Indexed by Tab.index. refreshContentRedPoint uses position 4 and
     * setAnalysisUnreadErrorStatus uses position 2 directly, so a reorder must update those too.
     */
    private MainActivityTabView[] tabViews;

    /**
     * Holds at most one fragment per tab once it has been shown. onDestroy, bindTabView, onResume
     * and onActivityResult cast the values to BaseMainFragment, so only fragments from
     * getTabFragment belong here.
     */
    private final Map<Tab, Fragment> tabMap = new HashMap<>();
    /**
     * Null until initData's first onTabClick; after that it is compared by view id to detect a
     * re-click.
     */
    private MainActivityTabView currentTabView;
    /**
     * Starts at HOME while tabMap is still empty, so the first onTabClick finds no old fragment to
     * hide.
     */
    private Tab currentTab = Tab.HOME;
    private InteractiveRepository interactiveRepository;
    private RateDialog rateDialog;

    /**
     * Kept in a field so the positive-button lambda can dismiss the dialog it belongs to.
     */
    private FeoStandardDialog moveRegionDialog;

    /**
     * Identity token for the running tips animation. End listeners compare against it, and a null
     * or replaced value stops the bobbing loop.
     */
    private AnimatorSet tipsAnimSet;

    /**
     * Lets checkPrimeRenew run on the first PrimeEvent.STATUS_REFRESH received by this instance
     * and not on later refreshes.
     */
    private boolean isFirstGetPrimeInfo = true;

    /**
     * Dispatches BelvatixEventBus events, mostly by identity comparison of event.getEvent()
     * against constants; DeviceErrorEvent is matched by type. Registered in onCreate and
     * unregistered in onDestroy.
     */
    private final OnEvent onEvent = new OnEvent() {

        @Override
        public void onReceived(BelvatixEvent event) {
            Object eventName = event.getEvent();
            if ((eventName == RefreshCode.UPLOAD_BODY_STATUS_FINISH
                    || eventName == FemometerEvent.MANUAL_ADD_TEMP_IN_SHORTCUT
                    || eventName == FemometerEvent.UPDATA_PRENATALITEM)) {
                // Body-status upload finishes, shortcut temperature entries and prenatal-item
                // updates all make the same bind-account dialog call, with the guest state as its
                // argument.
                DialogUtils.showBindAccountDialog(userStorage.isGuest());
            } else if (eventName instanceof DeviceErrorEvent) {
                DeviceErrorEvent error = (DeviceErrorEvent) eventName;
                // showDeviceErrorDialog ignores the event while another hardware error dialog is
                // open.
                showDeviceErrorDialog(error.deviceType, error.errorCode);
            } else if (event.getEvent() == FemometerEvent.CHANGE_USER_HEIGHT
                    || event.getEvent() == FemometerEvent.CHANGE_APP_WEIGHT_UNIT
                    || event.getEvent() == FemometerEvent.CHANGE_BIRTHDAY) {
                // Height, weight-unit and birthday changes re-send the current user model to
                // FeoDeviceManager, which also happens once in onCreate.
                FeoDeviceManager.getInstance().updateButterFlyUserInfo(userStorage.getUserModel());
            } else if (event.getEvent() == BelvatixPushMessageEvent.UPDATE_UNREAD_MESSAGES) {
                // getUnReadCount skips the fetch if another one started less than ten seconds ago.
                getUnReadCount();
            } else if (event.getEvent() == FemometerEvent.REFRESH_PERIOD_DETAIL_INFO_DONE) {
                // After period details reload, the gift check runs, the month-cell cache is
                // rebuilt on the CALDROID worker and the year view cache is refreshed.
                SpecialGiftHelper.INSTANCE.checkPeriodGift(context, userStorage);
                refreshCellCache(context, userStorage);
                YearViewCache.INSTANCE.refresh(context, userStorage);

            } else if (event.getEvent() == FemometerEvent.REFRESH_CONTENT_RED_POINT_AFTER_CLICK
                    || event.getEvent() == FemometerEvent.REFRESH_CONTENT_RED_POINT) {
                // Both the after-click and plain refresh variants lead to the same content-tab
                // badge update.
                refreshContentRedPoint();

            } else if (event.getEvent() == FemometerEvent.BIND_DEVICE_FINISH) {
                // 绑定设备完成，关闭其它页面
                ActivityStackManager.finishAllExceptActivity(MainActivity.class);

            } else if (event.getEvent() == FemometerEvent.LOAD_All_DATA_DONE) {
                // Rebuilds the month-cell cache on the worker thread once all data has loaded.
                refreshCellCache(context, userStorage);
            } else if (event.getEvent() == FemometerEvent.REFRESH_SUBSCRIBE_PLAN_DONE) {
                String pageUrl = PrimeManager.getInstance().getPageUrl();
                if (!TextUtils.isEmpty(pageUrl)) {
                    // Loads the prime page into the hidden WebView prepared by initHiddenWebView
                    // and reports the load to the Sensors tracker.
                    binding.webviewHidden.loadUrl(pageUrl);
                    SensorsDataAutoTrackHelper.loadUrl2(binding.webviewHidden, pageUrl);
                } else {
                    if (event.getEvent() instanceof HCGLogEvent) {
                        ARouter.getInstance().build("/app/hcgDialog")
                                .withInt("data", ((HCGLogEvent) event.getEvent()).getValue())
                                .withString("content", ((HCGLogEvent) event.getEvent()).getImgUrl())
                                .navigation();
                    }
                }
            } else if (event.getEvent() == PrimeEvent.STATUS_REFRESH) {
                // The flag is cleared after the call, so later status refreshes in this instance
                // skip the renew check.
                if (isFirstGetPrimeInfo) {
                    checkPrimeRenew();
                    isFirstGetPrimeInfo = false;
                }

            }
        }

    };

    @Override
    protected String getActivityLabel() {
        return "";
    }

    /**
     * The screen name comes from the selected tab, so it follows each successful onTabClick.
     */
    @Override
    protected String getPageName() {
        switch (currentTab) {
            case HOME:
                return "首页";
            case ANALYSIS:
                return "分析页";
            case CALENDAR:
                return "日历页";

            case CONTENT:
                return "内容页";
            case CURVE:
                return "竖屏曲线页";
            default:
                return "";
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflation failure is tracked as NoWebViewSupport, a long toast is shown and the activity
        // finishes. This happens before either bus is registered and before tabViews exists.
        try {
            binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        } catch (Exception e) {
            SensorsDataManager.getInstance().track("NoWebViewSupport", null);
            ToastManager.showToastLong(this, R.string.webview_note);
            finish();
            return;
        }

        // This order defines the Tab indices: HOME, CALENDAR, ANALYSIS, CURVE (tabChart), CONTENT.
        tabViews = new MainActivityTabView[]{binding.tabHome, binding.tabCalendar,
                binding.tabAnalysis, binding.tabChart, binding.tabContent};

        // Runs before the user check, so mall URLs are initialised even when setup stops early.
        MallUrlManager.INSTANCE.init(context, false);

        initHiddenWebView();
        ActivityTool.INSTANCE.setStatusBarColor(getWindow(), DarkThemeManager.INSTANCE.isNightMode(context), true);

        // Both buses are registered before checkInitError, so an early return still leaves the
        // subscribers registered until onDestroy.
        BelvatixEventBus.register(onEvent);
        EventBus.getDefault().register(this);

        // 检查userModel是否已经加载，未加载则不继续初始化
        if (checkInitError()) {
            // The rest of setup is skipped; onResume then sees the same null model and restarts
            // the application.
            return;
        }
        // initData shows the HOME tab first and then applies any tab index carried by the launch
        // intent.
        initData();

        SharePrefsBindUserUtil.getInstance().setBoolean(OPEN_MAIN, true);

        CrashReportManager.getInstance().setUserId(userStorage.getUserId());
        // Billing and the prime upgrade check both need the loaded user, which is why they come
        // after the user-model check.
        PrimeManager.getInstance().initBilling(MainActivity.this, userStorage, null);
        PrimeManager.getInstance().checkAppUpgrade(MainActivity.this, userStorage);
        // Finishes sign-up, index, prime sign-up, info-completion and notification screens still
        // on the stack.
        finishLogin();
        // Unless a dark-mode switch is in progress, every activity below this instance on the
        // stack is finished.
        if (!DarkThemeManager.INSTANCE.getIsSwitchDarkMode()) {
            ActivityStackManager.finishAllBeforeActivityInstance(MainActivity.this);
        }
        TokenUtils.initToken(MainActivity.this, userStorage.getUserId());
        PrimeAnalysisDataManager.getInstance().clearCache();
        DeviceManager.getInstance().checkDeviceDebugInfoCache(this, userStorage.getUserId());

        FeoDeviceManager.getInstance().updateButterFlyUserInfo(userStorage.getUserModel());
        // 截图
        screenshotManager.register();

        // 连续登录积分检查
        updateContinueLoginPoints();
        // Redeems a pending prime code for master accounts and reports the result asynchronously.
        handlePrimeCodeIfExist();

        checkGoodEvaluate();
        //获取红点更新时间
        getDiscoverRedPoint();
        // Startup rebuild of the month-cell cache on the CALDROID worker thread.
        refreshCellCache(this, userStorage);
        checkMoveDataRegion();
        ReminderCompatibleHelper.INSTANCE.update(context, userStorage, markManager, reminderStorage, reminderServer);
        // The flag is reset right after the dialog is shown, so the change-device notice appears
        // once per time it is set.
        if (ChangeServiceActivity.Companion.isExist()) {
            dialogIfChangeDevice();
            ChangeServiceActivity.Companion.setExist(false);
        }
        checkSensorDebug();
        NewTipsCheck();

        // Builds a daily PMS reminder with id 0, every-day repeat, active state, the current time
        // zone and this user id. addTime(8, 0) and the ADVANCE_1 repeat rule are applied next. It
        // is saved when no PMS reminder is stored; otherwise this freshly built object is passed
        // to update.
        List<ReminderData> list = reminderStorage.queryByType(ReminderType.PMS.getValue());
        ReminderData reminderData = new ReminderData(0,
                context.getString(R.string.homepage_PMS_signs_reminder),
                0, "", CustomReminder.Repeat.EveryDay.getValue(), "",
                TimeUtil.getDefaultTimeZoneValue(),
                userStorage.getUserId(), "", AppFlag.FEMOMETER.getValue(),
                CustomReminder.Active.ON.getValue(), false, ReminderType.PMS.getValue(),
                0
        );
        ReminderDataExtKt.addTime(reminderData, 8, 0);
        reminderData.setRepeatRuleType(ReminderRepeatRule.ADVANCE_1.getValue());
        if (list.isEmpty()) {
            reminderStorage.save(reminderData);
        } else {
            reminderStorage.update(reminderData);
        }
        // Compares the notification permission state with the stored one and reports changes.
        checkNotifications();
        checkReminderList();
        loadABTestInfo();
        // The view model keeps the promotion disposable that onDestroy disposes.
        viewModel.checkNewComerPromotion(this);

        // Opens the invitation gift screen when a stored invitation code exists, or when
        // INVITATION_GIFT_OPENED is not yet marked. The code is cleared right away; this method
        // does not set the mark.
        if (!TextUtils.isEmpty(userStorage.getInvitationCode())
                ||
                !markManager.getBoolean(MarkEnum.INVITATION_GIFT_OPENED)) {
            startActivity(new Intent(this, InvitationGiftActivity.class));
            userStorage.setInvitationCode("");
        }

        // AppStartKey carries the launch source as an AppStartFrom value. Any value matching
        // neither PUSH nor REMINDER is reported as NORMAL.
        int mainState = getIntent().getIntExtra("AppStartKey", 0);
        if (mainState == AppStartEvent.AppStartFrom.PUSH.getValue()) {
            StatisticManager.INSTANCE.appStart(AppStartEvent.AppStartFrom.PUSH);
        } else if (mainState == AppStartEvent.AppStartFrom.REMINDER.getValue()) {
            StatisticManager.INSTANCE.appStart(AppStartEvent.AppStartFrom.REMINDER);
        } else {
            StatisticManager.INSTANCE.appStart(AppStartEvent.AppStartFrom.NORMAL);
        }
    }

    /**
     * Shows the animated new-content tip to menstruation or conception users who are not partners
     * and have not had the tip marked shown. Tapping it selects the content tab, and clearNewTips
     * then hides it. showDiscoverRedPoint resets the mark and calls this again when course content
     * updates.
     */
    private void NewTipsCheck() {
        if (((userStorage.getInformationType() == UserType.MENSTRUATION.getValue())
                || (userStorage.getInformationType() == UserType.CONCEPTION.getValue()))
                && !SharePrefsBindUserUtil.getInstance().getBoolean("has_show_tips_new", false)
                && !PrimePartnerManager.getInstance().isPartner()) {
            binding.ivNewTips.setVisibility(View.VISIBLE);
            final ImageView view = binding.ivNewTips;
            tipsAnim(view);

            view.setOnClickListener(v -> {
                onTabClick(tabViews[Tab.CONTENT.index]);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }
    }

    private void loadABTestInfo() {
        // Only US accounts run the pricing experiment. Others get "Normal" stored at once; for US
        // accounts the SDK callback writes the result later, with "Normal" as the fallback.
        if (userStorage.getCountry().equals(Country.US.getTwoDigitIso())) {
            SensorsABTest.shareInstance().fastFetchABTest("andprice", "Normal", new OnABTestReceivedData<String>() {
                @Override
                public void onResult(String s) {
                    SharePrefsBindUserUtil.getInstance().setString("abTestMonthlyprice", s);
                }
            });
        } else
            SharePrefsBindUserUtil.getInstance().setString("abTestMonthlyprice", "Normal");

        // The analysis demo and analysis style experiments run only for non-prime conception
        // users. Their results go to SensorsABTestResultUtils rather than preferences.
        if (!userStorage.isPrime() && userStorage.getType() == UserType.CONCEPTION.getValue()) {
            SensorsABTest.shareInstance().fastFetchABTest("analysisdemo", "Normal", new OnABTestReceivedData<String>() {
                @Override
                public void onResult(String s) {
                    SensorsABTestResultUtils.Companion.setABTest_Analysis_Demo_Result(s);
                }

            });

            SensorsABTest.shareInstance().fastFetchABTest("newanalysisstyle", "Normal", new OnABTestReceivedData<String>() {
                @Override
                public void onResult(String s) {
                    SensorsABTestResultUtils.Companion.setABTest_New_Analysis_Style_Result(s);

                }

            });

            SensorsABTest.shareInstance().fastFetchABTest("oldanalysisstyle", "Normal", new OnABTestReceivedData<String>() {
                @Override
                public void onResult(String s) {
                    SensorsABTestResultUtils.Companion.setABTest_Old_Analysis_Style_Result(s);
                }

            });
        }
    }


    /**
     * The redeem-expiry check runs first for everyone. The renew page is considered only for
     * prime, non-lifetime users whose prime flag is a non-empty group other than
     * NEW_SUBSCRIPTION_FREE_TRIAL.
     */
    private void checkPrimeRenew() {
        viewModel.checkRedeemPrimeExpire(this);
        String group = userStorage.getPrimeStatus().getFlag();
        boolean isExperiment = false;
        if (group != null && !group.isEmpty() && !group.equals("NEW_SUBSCRIPTION_FREE_TRIAL")) {
            isExperiment = true;
        }
        if (!userStorage.isPrime() || userStorage.isLifetimeGoldPrime() || !isExperiment) {
            return;
        }
        // Requires EXPIRED status on a Google Play build. The stored expiry is in seconds and is
        // converted to milliseconds.
        if (userStorage.getPrimeStatus().getStatus() == SubscriptionStatus.Status.EXPIRED.getValue()
                && CommonUtil.isGooglePlayChannel(context)) {
            long expiredTime = userStorage.getPrimeStatus().getMemberExpiredTimestamp() * 1000L;
            long currentTime = System.currentTimeMillis();
            long less = expiredTime - currentTime;
            // 72 hours is 259,200,000 ms. less is negative for past expiry, so any past expiry
            // passes; an expiry one day ago gives about -86,400,000. A zero or negative timestamp
            // is skipped.
            if (expiredTime > 0 && less < 72 * 60 * 60 * 1000) {
                boolean isShowed = false;
                DayModel today = DayModel.Companion.getToday();
                // Shows the renew page at most once per day by checking today against the days
                // PrimeManager has recorded, then recording today.
                for (DayModel day : PrimeManager.getInstance().getPrimeRenewShowDays()) {
                    if (day.equals(today)) {
                        isShowed = true;
                        break;
                    }
                }
                if (!isShowed) {
                    ARouter.getInstance().build("/main/PrimeRenewActivity").navigation();
                    PrimeManager.getInstance().setPrimeRenewShowDays(today);
                }
            }
        }
    }

    /**
     * Writes femometerNotificationOpenStatus (1 enabled, 0 disabled) for new registrations, or for
     * others when the state differs from the stored one. The stored state is then updated so the
     * next launch compares against it.
     */
    private void checkNotifications() {
        boolean isNewRegister = SharePrefsNoCacheUtil.getInstance().getBoolean("USER_NEW_REGISTER", false);

        boolean isNew = CommonUtil.areNotificationsEnabled(this);
        boolean old = markManager.getBoolean(MarkEnum.NOTIFICATION_STATE);

        if (isNewRegister) {
            SensorsDataManager.getInstance().
                    setUserProperty("femometerNotificationOpenStatus", isNew ? 1 : 0);
        } else if (old != isNew) {
            SensorsDataManager.getInstance().
                    setUserProperty("femometerNotificationOpenStatus", isNew ? 1 : 0);
        }


        markManager.setBoolean(MarkEnum.NOTIFICATION_STATE, isNew);


    }

    /**
     * For new registrations, waits three seconds on the main looper, then reports active custom
     * reminder names plus tribe notification options. Any exception is caught and printed so the
     * report cannot break startup.
     */
    private void checkReminderList() {
        boolean isNewRegister = SharePrefsNoCacheUtil.getInstance().getBoolean("USER_NEW_REGISTER", false);
        if (isNewRegister) {
            new Handler().postDelayed(() -> {
                try {
                    List<ReminderData> reminderDataList = reminderStorage.getAll();
                    List<String> reminderList = EnumExtKt.checkReminderList(reminderDataList);

                    UserAppInfo userAppInfo = userStorage.getUserAppInfo(SkinManager.getInstance().getAppTheme().getThemeType());
                    int flag = userAppInfo.getFlag();
                    // Each tribe option is one bit of the app-info flag and is tested with (flag &
                    // bit) == bit. With flag 6 and bit 4, 6 & 4 = 4, so that name is added.
                    if ((flag & UserAppInfo.Flag.Tribe_Other_Result.getValue()) == UserAppInfo.Flag.Tribe_Other_Result.getValue()) {
                        reminderList.add("TribeParticipatedPost");
                    }
                    if ((flag & UserAppInfo.Flag.Tribe_Self_Opt.getValue()) == UserAppInfo.Flag.Tribe_Self_Opt.getValue()) {
                        reminderList.add("TribeDirectPost");
                    }
                    if ((flag & UserAppInfo.Flag.Tribe_HOT_POST.getValue()) == UserAppInfo.Flag.Tribe_HOT_POST.getValue()) {
                        reminderList.add("TribeHotPost");
                    }
                    if ((flag & UserAppInfo.Flag.Tribe_Follow_New_POST.getValue()) == UserAppInfo.Flag.Tribe_Follow_New_POST.getValue()) {
                        reminderList.add("TribeFollow");
                    }
                    FeoStatisticManager.getInstance().reportCustomReminders(reminderList);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }, 3000);
        }

    }

    /**
     * Runs a 600 ms fade-in while the view rises from 47 px below. After that comes an endless
     * bob: 1000 ms up by 22 px, then 1400 ms back down.
     */
    private void tipsAnim(View view) {
        // Stops any earlier run so two animation chains never drive the same view.
        cancelTipsAnim();
        List<Animator> list = new ArrayList<>();
        ObjectAnimator animatorAlpha = ObjectAnimator.ofFloat(view, "alpha", 0f, 1f);// 初始透明度：0.0f
        animatorAlpha.setDuration(600);
        list.add(animatorAlpha);
        ObjectAnimator animatorTrans = ObjectAnimator.ofFloat(view, "translationY", 47, 0f);
        animatorTrans.setDuration(600);
        list.add(animatorTrans);
        AnimatorSet set = new AnimatorSet();
        set.playTogether(list);
        tipsAnimSet = set;
        // The listener is attached after start; it still receives the end callback, which arrives
        // only after the 600 ms finish.
        set.start();
        set.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // AnimatorSet.cancel also fires onAnimationEnd. If cancelTipsAnim has cleared or
                // replaced the token, this check keeps the bob loop from starting.
                if (tipsAnimSet != animation) {
                    return;
                }
                List<Animator> list = new ArrayList<>();

                ObjectAnimator anim = ObjectAnimator.ofFloat(view, "translationY", 0f, -22f);
                anim.setDuration(1000);
                list.add(anim);

                ObjectAnimator anim2 = ObjectAnimator.ofFloat(view, "translationY", -22, 0f);
                anim2.setDuration(1400);
                list.add(anim2);

                AnimatorSet set = new AnimatorSet();
                set.playSequentially(list);
                tipsAnimSet = set;
                set.addListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // Restarts only while this set is still the token, so the loop ends once
                        // cancelTipsAnim runs.
                        if (tipsAnimSet == animation) {
                            set.start();
                        }
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {
                    }
                });
                set.start();
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }
        });
    }

    /**
     * Clears the field before calling cancel, so the end callbacks fired by cancel see a mismatch
     * and do not restart.
     */
    private void cancelTipsAnim() {
        if (tipsAnimSet != null) {
            AnimatorSet s = tipsAnimSet;
            tipsAnimSet = null;
            s.cancel();
        }
    }

    /**
     * The hidden WebView is loaded with the prime page URL on REFRESH_SUBSCRIBE_PLAN_DONE;
     * JavaScript is enabled for that page.
     */
    private void initHiddenWebView() {
        binding.webviewHidden.getSettings().setJavaScriptEnabled(true);
        binding.webviewHidden.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        binding.webviewHidden.getSettings().setLoadWithOverviewMode(true);
    }

    private void checkSensorDebug() {
        Uri data = getIntent().getData();
        // A launch URI whose host is debugmode closes Sensors debug mode and re-initialises the
        // SDK with the app channel and this user.
        if (data != null && "debugmode".equals(data.getHost())) {
            SensorsDataManager.getInstance().closeDebug();
            SensorsDataManager.getInstance().init(MainActivity.this, "https://sa.analytics.example/sa?project=default", CommonUtil.getAppChannel(MainActivity.this),
                    AppFlag.FEMOMETER, userStorage);
        }
    }

    /**
     * Does nothing on an empty stack. It iterates with the list's own iterator so that finished
     * activities can be removed while looping without a ConcurrentModificationException.
     */
    private void finishLogin() {
        LinkedList<Activity> aList = ActivityStackManager.getActivityStack();
        if (aList.size() == 0)
            return;
        Iterator<Activity> iterator = aList.iterator();
        while (iterator.hasNext()) {
            Activity activity = iterator.next();
            if (activity instanceof SignupBaseActivity ||
                    activity instanceof FemometerIndexActivity ||
                    activity instanceof PrimeSignUpCompleteActivity ||
                    activity instanceof CompleteInfoActivitySingup3 ||
                    activity instanceof OpenNotificationsActivity
            ) {
                Logger.d("night_mode, close: " + activity.getClass().getSimpleName());
                activity.finish();
                iterator.remove();
            }
        }
    }

    /**
     * Sends the theme to the server only when the current skin's theme type differs from the
     * stored app info for index 0. This saves a network call on most resumes.
     */
    private void updateAppTheme() {
        AppTheme appTheme = SkinManager.getInstance().getAppTheme();

        UserAppInfo userAppInfo = userStorage.getUserAppInfo(0);
        if (appTheme.getThemeType() == userAppInfo.getThemeType()) {
            return;
        }
        userAppInfo.setThemeType(appTheme.getThemeType());
        userServer.updateUserAppInfo(context, userStorage.getUserId(), userAppInfo, null);

    }

    /**
     * A null user model means user data has not been loaded. onCreate stops setup and onResume
     * restarts the app.
     */
    private boolean checkInitError() {
        return userStorage.getUserModel() == null;
    }

    /**
     * Showing HOME first ensures currentTabView and a fragment exist before checkTabFromPush may
     * switch tabs. interactiveRepository must be created before getUnReadCount, which uses it.
     */
    protected void initData() {
        SplashAdCacheHelper.INSTANCE.getScreenAd(context, userStorage, null);
        checkAppVersion();
        onTabClick(tabViews[Tab.HOME.index]);
        checkTabFromPush(getIntent());
        AppUpgradeManager.getInstance().checkAppUpgrade(this, userStorage);
        interactiveRepository = new DefaultInteractiveRepository(this);
        getUnReadCount();
        addAccountRedPoint();
        checkAppUpgrade();
        UpgradeHelper.INSTANCE.checkShowUpgradeGuide(this, userStorage.getLastVersion());
    }

    /**
     * When the installed version name without its code differs from the last version stored from
     * the server, the app info is re-sent with a callback that does nothing.
     */
    private void checkAppUpgrade() {
        String versionName = VersionManager.getVersionNameAbandonCode(context);
        String serverVersion = userStorage.getLastVersion();
        if (!versionName.equals(serverVersion)) {
            UserAppInfo appInfo = userStorage.getUserAppInfo(0);
            UserInstance.userServer.updateUserAppInfo(context, userStorage.getUserId(), appInfo, (b, o) -> {

            });
        }
    }

    /**
     * Collects delayed point-earn actions for the regular value set and the A/B-test value set,
     * then executes them on each resume.
     */
    private void traversePointEarnDelayList() {
        List<PointEarnManager.PointEarnDelayAction> delayActionList = new ArrayList<>();
        delayActionList.addAll(PointEarnManager.getInstance().getTargetDelayPointEarnActions(PointsShowManager.getDelayPointEarnValues()));
        delayActionList.addAll(PointEarnManager.getInstance().getTargetDelayPointEarnActions(PointsShowManager.getDelayPointEarnValuesWhenAbTest()));

        if (!delayActionList.isEmpty()) {
            for (PointEarnManager.PointEarnDelayAction delayAction : delayActionList) {
                delayAction.execDelayAction();
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Detaches each cached fragment from its tab view, unregisters both buses, closes
        // stay-duration tracking for the current module, disposes the view model's timers and
        // stops the tips animation.
        super.onDestroy();
        for (Fragment fragment : tabMap.values()) {
            ((BaseMainFragment) fragment).bindMainTab(null);
        }
        BelvatixEventBus.unregister(onEvent);
        EventBus.getDefault().unregister(this);
        SensorsDataManager.getInstance().countStayDuration(SensorsDataManager.getInstance().moduleType);

        if (viewModel.getExpireTimeCountDownDisposable() != null) {
            viewModel.getExpireTimeCountDownDisposable().dispose();
        }
        if (viewModel.getTriggerNewComerDisposable() != null) {
            viewModel.getTriggerNewComerDisposable().dispose();
        }
        cancelTipsAnim();
    }

    /**
     * 刷新分析未读数
     */
    private void refreshAnalysisRedPoint() {
        // Analysis badge = analyze unread count + 1 if the first history period started after the
        // stored HISTORY_RED_DOT timestamp. For example, stored 100 and first start 200 gives +1.
        boolean isError = SmartAnalysisRedPointManager.INSTANCE.isRecentPeriodIsError(context);

        List<PeriodInfo> historyPeriods = PeriodInfoManager.Companion.getInstance().getHistoryPeriods(context);
        //历史面板红点
        long timestamp = markManager.getTimestamp(MarkEnum.HISTORY_RED_DOT);

        // The first run seeds the timestamp with the first period's start, so no history badge
        // appears until a later period starts.
        if (timestamp == 0L) {
            if (historyPeriods.size() > 0) {
                markManager.setTimestamp(MarkEnum.HISTORY_RED_DOT, historyPeriods.get(0).getMenstruationStartTime());
            }
        }

        boolean newHistoryFlag = historyPeriods.size() > 0 && markManager.getTimestamp(MarkEnum.HISTORY_RED_DOT) != 0L && markManager.getTimestamp(MarkEnum.HISTORY_RED_DOT) < historyPeriods.get(0).getMenstruationStartTime();
        int newHistory = newHistoryFlag ? 1 : 0;
        int unreadCount = analyzeRedPoint.getAllAnalyzeCount(userStorage.getInformationType()) + newHistory;
        setAnalysisUnreadErrorStatus(isError, unreadCount);
    }

    /**
     * Prevents stacked hardware-error dialogs while several DeviceErrorEvents arrive. Each button
     * and the cancel path reset it.
     */
    private boolean isDeviceErrorShowing = false;

    /**
     * 显示硬件异常的信息
     */
    private void showDeviceErrorDialog(final DeviceType deviceType, final int errorCode) {
        if (isDeviceErrorShowing) {
            return;
        }

        // The error code's enum name is the statistics key for whichever way the dialog is closed.
        final String sf = DeviceErrorInfo.ErrorCode.fromValue(errorCode).name();

        new FeoMessageDialog(context).setIcon(R.drawable.icon_warning)
                .setTitle(R.string.reminder_title)
                .setMessageTitle(String.format(getResources().getString(R.string.popup_hardware_abnormal_text1), BelvatixBleDevice.Name.getDisplayName(context, deviceType)))
                .setMessage(R.string.popup_hardware_abnormal_text2)
                .setCancelable(false).setPositiveButton(R.string.popup_hardware_abnormal_text3, new FeoDialogInterface.OnClickListener() {

                    @Override
                    public void onClick(FeoDialogInterface dialog, int which) {
                        gotoEmail(deviceType, errorCode);
                        dialog.dismiss();
                        isDeviceErrorShowing = false;
                        FeoStatisticManager.getInstance().trackPopHardwareAbnormal(sf,
                                ClientSaNames.PopHardwareAbnormalResult.CLICKING_CONTACT_US);
                    }
                })
                .setOnCancelListener(new FeoDialogInterface.OnCancelListener() {

                    @Override
                    public void onCancel(FeoDialogInterface dialog) {
                        isDeviceErrorShowing = false;
                        FeoStatisticManager.getInstance().trackPopHardwareAbnormal(sf,
                                ClientSaNames.PopHardwareAbnormalResult.CLICKING_CROSS_ICON);
                    }
                })
                .setNegativeButton(R.string.common_button_cancel, new FeoDialogInterface.OnClickListener() {

                    @Override
                    public void onClick(FeoDialogInterface dialog, int which) {
                        isDeviceErrorShowing = false;
                        FeoStatisticManager.getInstance().trackPopHardwareAbnormal(sf,
                                ClientSaNames.PopHardwareAbnormalResult.CLICKING_CANCEL_BUTTON);
                    }
                }).show();
        // Set after show; the positive, negative and cancel paths each clear it.
        isDeviceErrorShowing = true;
    }

    /**
     * 发送邮件
     */
    private void gotoEmail(DeviceType deviceType, int errorCode) {
        // Google Play builds compose a support email. Other builds open the support Q&A screen and
        // upload logs with a handler that ignores its messages.
        if (CommonUtil.isGooglePlayChannel(context)) {
            Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
            String deviceName = BelvatixBleDevice.Name.getDisplayName(context, deviceType);
            String subject = String.format(getString(R.string.popup_hardware_abnormal_text4), deviceName);
            String body = String.format(getString(R.string.popup_hardware_abnormal_text5), deviceName, String.valueOf(errorCode));

            // Identifier precedence: a positive phone number, then the email, then the Google or
            // WeChat id, then the temporary id, then "-". A 21-character Google id yields its last
            // 8 characters plus @googleid.com; ids shorter than 8 are used whole.
            String userInfo;
            User user = userStorage.getUserModel();

            if (user != null && user.getPhoneNo() > 0) {
                userInfo = String.valueOf(user.getPhoneNo());
            } else if (user != null && !TextUtils.isEmpty(user.getEmail())) {
                userInfo = user.getEmail();
            } else {

                UserAppInfo userAppInfo = UserAppInfoStorage.getUserAppInfo(context, userStorage.getUserId(),
                        SkinManager.getInstance().getAppTheme().getThemeType());
                if (user != null && !TextUtils.isEmpty(userAppInfo.getGoogleId())) {
                    int len = userAppInfo.getGoogleId().length();
                    if (len >= 8) {
                        userInfo = userAppInfo.getGoogleId().substring(len - 8, len) + "@googleid.com";
                    } else {
                        userInfo = userAppInfo.getGoogleId();
                    }

                } else if (user != null && !TextUtils.isEmpty(userAppInfo.getWeixinId())) {
                    int len = userAppInfo.getWeixinId().length();
                    if (len >= 8) {
                        userInfo = userAppInfo.getWeixinId().substring(len - 8, len) + "@wechat.com";
                    } else {
                        userInfo = userAppInfo.getWeixinId();
                    }
                } else {
                    userInfo = user.getTemporaryId();
                    if (TextUtils.isEmpty(userInfo)) {
                        userInfo = "-";
                    }
                }
            }

            String userText = String.format(context.getString(R.string.popup_hardware_abnormal_text6), userInfo);

            emailIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
            emailIntent.putExtra(Intent.EXTRA_TEXT, body + "[\n" + userText + "]");
            emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{context.getResources().getString(R.string.setting_support_mail)});
            // The mailto selector limits the chooser to email apps while the subject, text and
            // recipient stay on emailIntent.
            Intent selectorIntent = new Intent(Intent.ACTION_SENDTO);
            selectorIntent.setData(Uri.parse("mailto:"));
            emailIntent.setSelector(selectorIntent);
            startActivity(Intent.createChooser(emailIntent, ""));
        } else {
            startActivity(new Intent(context, SupportAndQaActivity.class));
            UploadLogManager.getInstance().uploadLog(this, userStorage, userServer, new BelvatixHandler(new BelvatixHandlerInterface() {

                @Override
                public void handleMessage(Message msg) {

                }
            }), false);
        }

    }

    @Override
    protected void onNewIntent(Intent intent) {
        // setIntent lets later getIntent calls read the new extras, including ARouter injection
        // and routing in the following onResume.
        super.onNewIntent(intent);
        setIntent(intent);
        checkTabFromPush(intent);
    }

    private void checkTabFromPush(Intent intent) {
        // Accepts only 0..4. The default -1 or an out-of-range index leaves the tab unchanged.
        int tabIndex = intent.getIntExtra(MainActivity.PUSH_TO_TAB, -1);
        if (tabIndex >= 0 && tabIndex <= Tab.CONTENT.index) {
            onTabClick(tabViews[tabIndex]);
        }
    }

    public static final String PUSH_TO_TAB = "tab_index";

    /**
     * 底部TAB切换, 需要在MainActivity实例化之后才能调用
     */
    public void onTabClick(View v) {
        // Matches the clicked view to a tab by view id. It needs tabViews and the binding from
        // onCreate, so it cannot run before onCreate.
        final int id = v.getId();

        // Re-clicking the selected tab returns early. When heading to user stories, it first
        // attaches that argument to the content fragment. couponMessageTag bypasses the early
        // return so shop arguments are still applied.
        if (currentTabView != null && id == currentTabView.getId() && !couponMessageTag) {
            if (IS_GO_TO_USERSTORY) {
                Fragment fragment = tabMap.get(Tab.CONTENT);
                if (fragment == null) {
                    fragment = getTabFragment(Tab.CONTENT);
                }
                Bundle fromBonus = new Bundle();
                fromBonus.putBoolean("is_from_bonus_center_to_userstory", true);
                fragment.setArguments(fromBonus);
            }
            return;
        }
        if (currentTabView != null) {
            currentTabView.changeToNormal();
        }
        Intent intent = getIntent();
        // Re-read on each switch, so a course flag resets to false once onResume has removed its
        // extra.
        IS_GO_TO_COURSE = intent.getBooleanExtra("is_go_to_course", false);

        for (int i = 0; i < tabViews.length; i++) {
            MainActivityTabView tab = tabViews[i];
            if (id == tab.getId()) {
                Tab whichTab = Tab.fromValue(i);
                Fragment fragment = tabMap.get(whichTab);
                // Posts ContentPopEvent(false) on a matched switch when the content pop has been
                // shown before.
                notifyContentPop();
                if (fragment == null) {
                    fragment = getTabFragment(whichTab);
                }
                // Forwards one routing flag by priority: user story, bonus-to-content, shop, BBT
                // curve, course. User story and shop drop is_from_main_activity. The bundle goes
                // to whichever tab is being shown.
                Bundle bundle = new Bundle();
                bundle.putBoolean("is_from_main_activity", true);
                if (IS_GO_TO_USERSTORY || tribeMessageTag) {
                    bundle.putBoolean("is_from_bonus_center_to_userstory", true);
                    bundle.remove("is_from_main_activity");
                } else if (IS_FROM_BONUS_TO_CONTENT) {
                    bundle.putBoolean("is_from_bonus_center_to_content", true);
                } else if (IS_GO_TO_SHOP) {
                    bundle.putString("shop_source", shopSource);
                    bundle.putBoolean("is_go_to_shop", true);
                    bundle.remove("is_from_main_activity");
                } else if (IS_GO_TO_BBT_CURVE) {
                    bundle.putBoolean("is_go_to_bbt_curve", true);
                } else if (IS_GO_TO_COURSE) {
                    bundle.putBoolean("is_go_to_course", true);
                }
                fragment.setArguments(bundle);
                // Hiding instead of replacing keeps each tab fragment alive, and it is added only
                // on its first show.
                FragmentTransaction trans = getSupportFragmentManager().beginTransaction();
                Fragment oldF = tabMap.get(currentTab);
                if (oldF != null) {
                    trans.hide(oldF);
                    // A ContentFragment being hidden receives the current shopSource, which may be
                    // null.
                    if (oldF instanceof ContentFragment) {
                        ((ContentFragment) oldF).setShopSource(shopSource);
                    }
                }
                if (!fragment.isAdded()) {
                    trans.add(R.id.main_fragment, fragment);
                }
                trans.show(fragment);
                trans.commit();

                tabMap.put(whichTab, fragment);
                currentTab = whichTab;
                currentTabView = tab;
                tab.changeToSelected();
                break;
            }
        }


        // Opening the content tab dismisses the new-content tip.
        if (currentTab.index == Tab.CONTENT.index) {
            clearNewTips();
        }
        if (currentTab.index == Tab.CALENDAR.index) {
            if (!userStorage.isPrime()) {
            }
        }


        FeoStatisticManager.getInstance().clickMainTab(currentTab.index);
        // Rebinds every cached fragment after the switch, including the one just created.
        bindTabView();

        // Leaving content closes the Sensors stay-duration count for the current module and clears
        // moduleType.
        if (currentTab.index != Tab.CONTENT.index) {
            SensorsDataManager.getInstance().countStayDuration(SensorsDataManager.getInstance().moduleType);
            SensorsDataManager.getInstance().moduleType = "";
        }
        HomeAnalysizingProgressManager.INSTANCE.dismissAnalysizeLoadingImmediately();
    }

    /**
     * Creates a new fragment for a tab. onTabClick caches it in tabMap, so it is called again only
     * for a tab without a cache entry.
     */
    private Fragment getTabFragment(Tab tab) {
        BaseMainFragment fragment;
        switch (tab) {
            case HOME:
                fragment = new HomeFragment();
                break;
            case CALENDAR:
                fragment = new CalendarFragment();
                break;
            case CURVE:
                fragment = new VerticalCurveFragment();
                break;
            case ANALYSIS:
                fragment = new NewAnalyzeFragment();
                break;
            case CONTENT:
                fragment = new ContentFragment();
                break;
            default:
                fragment = new HomeFragment();
                break;
        }
        return fragment;
    }

    private void clearNewTips() {
        // Marks has_show_tips_new only when the tip is visible and this is not a user-story
        // redirect. An automatic user-story jump therefore leaves the tip showing.
        if (binding.ivNewTips.getVisibility() == View.VISIBLE && !IS_GO_TO_USERSTORY) {
            SharePrefsBindUserUtil.getInstance().setBoolean("has_show_tips_new", true);
            cancelTipsAnim();
            binding.ivNewTips.clearAnimation();
            binding.ivNewTips.setVisibility(View.GONE);
        }
    }

    private void notifyContentPop() {
        if (SharePrefsBindUserUtil.getInstance().getBoolean("has_show_content_pop", false)) {
            EventBus.getDefault().post(new ContentPopEvent(false));
        }
    }

    private void bindTabView() {
        // Gives each cached fragment the tab view at its Tab index.
        for (MainActivity.Tab tab : tabMap.keySet()) {
            ((BaseMainFragment) tabMap.get(tab)).bindMainTab(tabViews[tab.index]);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        SmartReminderHelper.INSTANCE.checkDefaultReminderIn42(context, userStorage, reminderStorage);
        // Re-injects routing flags from the current intent. Flags consumed earlier stay false,
        // because their extras are removed below and injection keeps the field when an extra is
        // absent.
        ARouter.getInstance().inject(context);
        // The same key may arrive as a String extra; only the exact text "true" sets
        // tribeMessageTag.
        if (getIntent().getStringExtra("is_from_bonus_center_to_userstory") != null) {
            tribeMessageTag = getIntent().getStringExtra("is_from_bonus_center_to_userstory").equals("true");
        }
        // Set before the tab switch so that onTabClick re-applies shop arguments even when content
        // is already showing.
        couponMessageTag = getIntent().getBooleanExtra("is_go_to_shop", false);
        if (couponMessageTag) {
            IS_GO_TO_SHOP = true;
        }
        // Routing priority on resume: user story or bonus goes to content, then shop to content,
        // BBT curve to curve, course to content, analysis to analysis. Each handled flag and its
        // extra are cleared so a later resume does not jump again.
        if (IS_FROM_BONUS_TO_CONTENT || IS_GO_TO_USERSTORY || tribeMessageTag) {
            onTabClick(tabViews[Tab.CONTENT.index]);
            IS_FROM_BONUS_TO_CONTENT = false;
            IS_GO_TO_USERSTORY = false;
            tribeMessageTag = false;
            getIntent().removeExtra("is_from_bonus_center_to_content");
            getIntent().removeExtra("is_from_bonus_center_to_userstory");
        } else {
            if (IS_GO_TO_SHOP || couponMessageTag) {
                onTabClick(tabViews[Tab.CONTENT.index]);
                IS_GO_TO_SHOP = false;
                couponMessageTag = false;
                getIntent().removeExtra("is_go_to_shop");
            } else if (IS_GO_TO_BBT_CURVE) {
                onTabClick(tabViews[Tab.CURVE.index]);
                IS_GO_TO_BBT_CURVE = false;
                getIntent().removeExtra("is_go_to_bbt_curve");
            } else if (IS_GO_TO_COURSE) {
                onTabClick(tabViews[Tab.CONTENT.index]);
                IS_GO_TO_COURSE = false;
                getIntent().removeExtra("is_go_to_course");
            } else if (IS_GO_TO_ANALYSIS) {
                onTabClick(tabViews[Tab.ANALYSIS.index]);
                IS_GO_TO_ANALYSIS = false;
                getIntent().removeExtra("is_go_to_analysis");
            }

        }


        // Checked after routing; a missing user model restarts the whole application.
        if (checkInitError()) {
            Logger.i("restartApplication MainActivity onResume");
            AppCommand.restartApplication(MainActivity.this);
            return;
        }

        traversePointEarnDelayList();
        // Resume is forwarded to every cached fragment, hidden ones included.
        for (Fragment fragment : tabMap.values()) {
            ((BaseMainFragment) fragment).onActivityResume();
        }
        refreshContentRedPoint();

        // Partner accounts get the content tab hidden on each resume.
        if (PrimePartnerManager.getInstance().isPartner()) {
            binding.tabContent.setVisibility(View.GONE);
        }

        // The extra is removed before tracking, so a reminder launch is reported once.
        if (getIntent().getBooleanExtra("from_reminder", false)) {
            getIntent().removeExtra("from_reminder");
            FeoStatisticManager.getInstance().clickPushReminder(getIntent().getIntExtra("reminder", 0));
        }

        updateAppTheme();
        // A pending recall flag opens the subscription screen with the recall source and channel,
        // then is cleared so it opens once.
        if (SharePrefsBindUserUtil.getInstance().getBoolean("need_open_recall", false)) {
            KPrimeManager.INSTANCE.goToSubscribeActivity(ClientSaNames.EnterPrimeCenterSource.FreeTrialCancelRecall, ClientSaNames.EnterPrimeCenterChannel.AnalysisFreeTrail,
                    SubscriptionActivityPlan.Source.UNSUBSCRIBE_PROMOTION, false, postcard -> null);
            SharePrefsBindUserUtil.getInstance().setBoolean("need_open_recall", false);
        }
    }


    private void refreshContentRedPoint() {
        // The content tab (index 4) badge follows RedPointMe's other-red-point state for the
        // information type.
        if (RedPointMe.getInstance().hasOtherRedPoint(context, userStorage.getInformationType())) {
            tabViews[4].showRedPoint();
        } else {
            tabViews[4].hideRedPoint();
        }
    }

    /**
     * 不保存状态
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {

    }

    /**
     * With 0, the first press compares against the epoch and so shows the toast.
     */
    private long lastBackPressed = 0;

    @Override
    public void onBackPressed() {
        long now = System.currentTimeMillis();
        // Two presses within one second finish the activity. Presses at 5000 and 5800 ms exit;
        // presses at 5000 and 6200 ms show the toast again.
        if (now - lastBackPressed > 1000) {
            Toast.makeText(MainActivity.this, getString(R.string.press_once_more_to_leave),
                    Toast.LENGTH_SHORT).show();
            lastBackPressed = now;
        } else {
            PrimeManager.getInstance().resetCheckPrimeShowStatus();
            finish(); // 只退出当前Activity
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results go only to the currently shown tab fragment.
        super.onActivityResult(requestCode, resultCode, data);
        ((BaseMainFragment) tabMap.get(currentTab)).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 检查版本号，如果低于当前版本，则更新服务器版本号
     */
    private void checkAppVersion() {
        // An empty stored server version only notifies the server. Otherwise, an upgrade reported
        // by CommonUtil runs the prime upgrade check, writes an APP_UPGRADE journal such as "{1.0}
        // -> {1.1}", uploads upgrade points for non-partners, and notifies the server.
        String version = VersionManager.getVersionNameAbandonCode(userStorage.getLastVersion());
        Logger.d("checkAppVersion, 服务器版本: " + version + "; 当前版本: " + VersionManager.getVersionNameAbandonCode(this));
        if (TextUtils.isEmpty(version)) {
            FemometerBusinessManager.getInstance().noticeServerClientUpgrade(context, userStorage.getUserId());
            return;
        }
        String curVersion = VersionManager.getVersionNameAbandonCode(this);
        if (TextUtils.isEmpty(version)
                || !CommonUtil.checkAppUpgrade(version, curVersion)) {
            return;
        }

        PrimeManager.getInstance().checkAppUpgrade(this, userStorage);

        Journal journal = new Journal();
        journal.setAction(Journal.Action.APP_UPGRADE);
        journal.setNotes("{" + version + "} -> {" + curVersion + "}");
        BelvatixBusiness.putJournal(this, userStorage.getUserId(), userStorage.getSelfMemberId(), journal);
        if (!PrimePartnerManager.getInstance().isPartner())
            PointEarnManager.getInstance().uploadAppUpgradeTransaction(this, userStorage.getUserId(), PlatformType.ANDROID);

        FemometerBusinessManager.getInstance().noticeServerClientUpgrade(context, userStorage.getUserId());
    }

    /**
     * Start time of the ten-second throttle window for getUnReadCount.
     */
    private long lastGetUnReadTime = 0;

    private void getUnReadCount() {
        // Calls within 10 * 1000 ms of the last fetch return immediately, so events at 0 s and 4 s
        // cause a single fetch.
        if (System.currentTimeMillis() - lastGetUnReadTime < 10 * 1000) {
            return;
        }
        Logger.i("get unread message count");
        lastGetUnReadTime = System.currentTimeMillis();
        // Fetches up to 100 notification messages from offset 0 and counts those with UNREAD
        // status.
        BelvatixPushMessage.getMessages(this, userStorage.getUserId(), 100, 0, MessageCenterMessage.Type.NOTIFICATION.getValue(), new ICallback<List<MessageCenterMessage>>() {

            @Override
            public void onResponse(List<MessageCenterMessage> body, Response response) {
                int count = 0;
                if (response.isSuccessful()) {
                    if (body != null && body.size() > 0) {
                        for (MessageCenterMessage message : body) {
                            if (message.getStatus() == MessageCenterMessage.Status.UNREAD.getValue()) {
                                count++;
                            }
                        }
                    }
                }
                // An unsuccessful response still stores 0, which clears any earlier push count.
                UnreadCountObject.INSTANCE.setPushUnreadCount(count);
                setUnReadCountUI();
            }

            @Override
            public void onFailure(Throwable t) {

            }
        });

        // Interactive counts are fetched only for English or English-UK users who are not
        // partners; other cases store 0.
        if (!LanguageManager.getInstance().isEnglish(context) && !LanguageManager.getInstance().isEnglishUK(context)) {
            UnreadCountObject.INSTANCE.setInteractiveUnreadCount(0);
            return;
        } else if (PrimePartnerManager.getInstance().isPartner()) {
            UnreadCountObject.INSTANCE.setInteractiveUnreadCount(0);
            return;
        }
        final User inforUser = userStorage.getInformationUserModel();

        if (inforUser != null) {
            // Only conception and pregnancy-detection users have user-story messages counted;
            // other types store 0.
            if (inforUser.getType() == UserType.CONCEPTION.getValue() || inforUser.getType() == UserType.PREGNANCY_DETECTION.getValue()) {
                interactiveRepository.getUserStoryMessages(userStorage.getUserId(), 100, 0).subscribe(new Observer<List<InteractiveMessage>>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(List<InteractiveMessage> messages) {
                        int count = 0;
                        if (!messages.isEmpty()) {
                            for (InteractiveMessage message : messages) {
                                if (message.getStatus() == MessageCenterMessage.Status.UNREAD.getValue()) {
                                    count++;
                                }
                            }
                        }
                        UnreadCountObject.INSTANCE.setInteractiveUnreadCount(count);
                        setUnReadCountUI();
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
            } else {
                UnreadCountObject.INSTANCE.setInteractiveUnreadCount(0);
            }
        } else {
            UnreadCountObject.INSTANCE.setInteractiveUnreadCount(0);
        }
    }


    private void setUnReadCountUI() {
        // Tells listeners to read the counts just stored in UnreadCountObject.
        BelvatixEventBus.post(new BelvatixEvent<>(BelvatixPushMessageEvent.REFRESH_UNREAD_MESSAGES));
    }

    private void addAccountRedPoint() {
        // Clears the account red point directly for phone users. For email users, it waits until
        // the server reports the email as validated.
        User user = userStorage.getUserModel();
        if (user == null) {
            return;
        }
        if (user.getPhoneNo() > 0) {
            RedPointMe.getInstance().click(RedPointMe.RedPointKey.ACCOUNT);
        } else if (!TextUtils.isEmpty(user.getEmail())) {
            userServer.validateEmailState(context, user.getEmail(), (b, o) -> {
                if (b) {
                    RedPointMe.getInstance().click(RedPointMe.RedPointKey.ACCOUNT);
                }
            });
        }
    }

    private void handlePrimeCodeIfExist() {
        // For a master account with a pending prime code, redeems it, re-fetches prime status and
        // shows the success dialog. A failed redemption is toasted with the server's text.
        String code = CommonUtil.getPrimeCode();
        if (PrimePartnerManager.getInstance().isMaster() && !TextUtils.isEmpty(code)) {
            FemometerBusinessManager.getInstance().getPrimeFromQrCode(context, userStorage.getUserId(), code, new CallBackT<Void>() {
                @Override
                public void doCallBack(Boolean isOk, Void obj, String errorText) {
                    if (isOk) {
                        PrimeManager.getInstance().getPrimeStatusFromServer(context, userStorage, new Callback() {
                            @Override
                            public void doCallback(Boolean isOk, Object data) {
                                if (isOk) {
                                    showPrimeCodeSuccessDialog();
                                }
                            }
                        });
                    } else {
                        ToastManager.showToastShort(context, errorText);
                    }
                }
            });
        }
    }

    private void showPrimeCodeSuccessDialog() {
        FeoMessageDialog dialog = new FeoMessageDialog(context);
        dialog.setTitle(R.string.optimized_me_reminders);
        dialog.setMessage(R.string.indonesia_prime_bonus_activiate);
        dialog.setPositiveButton(R.string.show_detail, new FeoDialogInterface.OnClickListener() {
            @Override
            public void onClick(FeoDialogInterface dialog, int which) {
                // Uses the refreshed status, so the detail page opens only for prime users.
                if (userStorage.isPrime()) {
                    startActivity(new Intent(context, PrimeSubActivity.class));
                }
            }
        });
        dialog.show();
    }

    private void checkGoodEvaluate() {
        // Non-partners get a RateDialog built and its show method called with the home
        // praise-guide source on each create.
        if (PrimePartnerManager.getInstance().isPartner()) return;
        rateDialog = new RateDialog(context, userStorage, userServer);
        rateDialog.setSource(ClientSaNames.RateInAppstoreSource.PRAISE_GUIDE_FROM_HOME).show();
    }

    public void setAnalysisUnreadErrorStatus(boolean datasError, int count) {
        // An error outranks the count: the badge shows the error and a count of 0. Home analyzing
        // progress completes with true when there is an error or any unread item.
        tabViews[2].showError(datasError); // 先显示badge
        tabViews[2].showUnreadCount(datasError ? 0 : count);
        HomeAnalysizingProgressManager.INSTANCE.analysizeComplete(datasError || count > 0, true);
    }

    //获取红点更新时间
    private void getDiscoverRedPoint() {
        // Timestamps are requested for the current information type and handled only on a
        // successful response.
        short type = userStorage.getInformationType();
        RedPointManager.getInstance().getAllRedPointTimeStamp(context, type, new ICallback<List<LastVersion>>() {

            @Override
            public void onResponse(List<LastVersion> body, Response response) {
                if (response.isSuccessful()) {
                    showDiscoverRedPoint(body);
                }
            }

            @Override
            public void onFailure(Throwable t) {

            }
        });
    }

    private void showDiscoverRedPoint(List<LastVersion> lastVersionList) {
        // With no cache or a different list size, all types are added as red points and cached.
        // Otherwise entries are compared by position; each type whose lastUpdateTime grew gets a
        // red point, and a newer COURSE also resets the tip and content-pop marks and rechecks the
        // tip.
        List<LastVersion> cacheVersionList = getLastRedPointVersions();
        if (cacheVersionList == null || cacheVersionList.size() != lastVersionList.size()) {
            RedPointMe.getInstance().add(lastVersionList, context);
            cacheRedPointVersion(lastVersionList);
        } else {
            for (int i = 0; i < lastVersionList.size(); i++) {
                // Compared by index, so this relies on the server keeping the list order of the
                // cached copy.
                if (lastVersionList.get(i).getLastUpdateTime() > cacheVersionList.get(i).getLastUpdateTime()) {
                    RedPointMe.getInstance().add(lastVersionList.get(i).getType(), context);
                    if (lastVersionList.get(i).getType() == LastVersion.Type.COURSE.getValue()) {

                        SharePrefsBindUserUtil.getInstance().setBoolean("has_show_tips_new", false);
                        SharePrefsBindUserUtil.getInstance().setBoolean("has_show_content_pop", false);
                        NewTipsCheck();
                    }
                    cacheRedPointVersion(lastVersionList);
                }
            }
            // The REDPOINT refresh is posted only on the same-size path, even when no entry grew.
            BelvatixEventBus.post(new BelvatixEvent<>(new RefreshEvent(RefreshLocation.REDPOINT)));
        }
    }

    private void cacheRedPointVersion(List<LastVersion> lastVersionList) {
        // The key includes the language, so each UI language keeps its own timestamps.
        String cacheKey = "me_update_time" + LanguageManager.getInstance().getLanguage(context);
        SharePrefsWithCacheUtil.getInstance().setString(cacheKey, GsonUtil.getGson().toJson(lastVersionList));
    }

    private List<LastVersion> getLastRedPointVersions() {
        String cacheKey = "me_update_time" + LanguageManager.getInstance().getLanguage(context);
        String versions = SharePrefsWithCacheUtil.getInstance().getString(cacheKey, null);
        // Returns null when nothing is cached, which forces the full-add path in
        // showDiscoverRedPoint.
        if (TextUtils.isEmpty(versions)) {
            return null;
        } else {
            return GsonUtil.fromJsonArray(versions, LastVersion.class);
        }

    }

    private void refreshCellCache(final Context context, final UserStorage userStorage) {
        // Posted to the CALDROID worker so the calendar cache rebuild stays off the main thread.
        BelvatixThreadPool.getInstance().get("CALDROID").post(new Runnable() {
            @Override
            public void run() {
                CalendarManager.getInstance().refreshCache(context, userStorage);
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAnalyzeRedPointRefresh(AnalyzeRedPointRefresh event) {
        refreshAnalysisRedPoint();
        refreshContentRedPoint();
    }

    private void checkMoveDataRegion() {
        // Region-migration flow for Google Play builds and non-partners. An in-progress move is
        // resumed and a finished move stops here. A flagged old user with a stored real region
        // gets the migration dialog; otherwise a one-time server location check runs, subject to
        // the retry time.
        if (!CommonUtil.isGooglePlayChannel(this)) {
            return;
        }
        if (PrimePartnerManager.getInstance().isPartner()) {
            return;
        }
        if (markManager.getBoolean(MarkEnum.MOVE_DATA_REGION_IN_PROGRESS)) {
            ARouter.getInstance().build("/app/moveRegion").withBoolean("boolean", true).navigation();
            return;
        }

        if (markManager.getBoolean(MarkEnum.HAS_MOVE_DATA_REGION_IN_412)) {
            return;
        }
        User userModel = userStorage.getUserModel();
        if (userModel == null) {
            return;
        }
        boolean need = (userModel.getFlag() & User.Flag.NEED_MOVE_LOCATION.getValue()) == User.Flag.NEED_MOVE_LOCATION.getValue();
        // Ids below 600000000 count as old accounts for the migration dialog.
        boolean old = userStorage.getUserId() < 600000000;
        // user_real_region is written by checkUserRegion, so the dialog appears only after an
        // earlier check has found a region mismatch.
        if (need && old && SharePrefsBindUserUtil.getInstance().getInt("user_real_region", 0) != 0) {
            FeoStatisticManager.getInstance().migrationPopUpExpo();
            moveRegionDialog = new FeoStandardDialog(this);
            moveRegionDialog.showCancelIcon(false).setIcon(R.drawable.home_popup_icon_optimize).setMessageTitle(R.string.data_migration_popup_title).setMessage(R.string.data_migration_popup_content)
                    .setPositiveButton(R.string.data_migration_popup_button, (fdi, which) -> {
                        FeoStatisticManager.getInstance().clickConfirmMigrationButton();
                        ARouter.getInstance().build("/app/moveRegion").navigation();
                        moveRegionDialog.dismiss();
                    }).setOnCancelListener((fdi) -> BelvatixEventBus.post(new BelvatixEvent<>(FemometerEvent.NEED_REFRESH_PERIOD))
                    ).show();
            return;
        }

        if (markManager.getBoolean(MarkEnum.HAS_CHECK_MOVE_DATA_REGION_IN_412)) {
            return;
        }

        // Set by tryMoveRegionTomorrow after a failure, this timestamp delays the next check until
        // that time.
        long retryTime = markManager.getTimestamp(MarkEnum.RETRY_MOVE_REGION_TIME_IN_412);
        if (retryTime > System.currentTimeMillis()) {
            return;
        }

        // Register time is compared in seconds, and accounts registered after this cut-off skip
        // the check.
        if (userStorage.getRegisterTime() > 1609430400) { // 2021.1.1
            return;
        }


        if (!CommonUtil.isNetworkConnect(this)) {
            return;
        }

        final ICallback callback = new ICallback<GetUserLocationResult>() {
            @Override
            public void onResponse(GetUserLocationResult body, Response response) {
                if (body != null) {
                    checkUserRegion(body.getUserLocation());
                }
                Logger.i("host fix to " + body);
            }

            @Override
            public void onFailure(Throwable t) {
                Logger.e("" + t.getMessage());
                tryMoveRegionTomorrow();
            }
        };

        // Guests are looked up by temporary id; registered users by country code, phone number and
        // email.
        if (userStorage.isGuest()) {
            userServer.getUserLocation(this, userStorage.getUserModel().getTemporaryId(), true, callback);
        } else {
            userServer.getUserLocation(this, userStorage.getCountryCode(), userStorage.getPhoneNo(), userStorage.getEmail(), callback);
        }
    }

    private void checkUserRegion(int location) {
        // If the server region differs from location, it is stored as user_real_region and
        // NEED_MOVE_LOCATION is set on the user. The check is marked done only when that update
        // succeeds, so a failed update retries on a later launch. A matching region or a null body
        // marks the check done.
        FeoStatisticManager.getInstance().startMigrationCheck();
        FemometerBusinessManager.getInstance().getUserRegion(this, userStorage.getUserId(), new ICallback<ServerResponse>() {
            @Override
            public void onResponse(ServerResponse body, Response response) {
                FeoStatisticManager.getInstance().checkMigrationResult(response.isSuccessful() ? "Success" : "Failed");
                if (body != null && location != body.getIntResponse()) {
                    SharePrefsBindUserUtil.getInstance().setInt("user_real_region", body.getIntResponse());
                    User userModel = userStorage.getUserModel();
                    if (userModel == null) {
                        return;
                    }
                    userModel.setFlag(userModel.getFlag() | User.Flag.NEED_MOVE_LOCATION.getValue());
                    userServer.updateUserInfo(MainActivity.this, userModel, (b, o) -> {
                        if (b) {
                            markManager.setBoolean(MarkEnum.HAS_CHECK_MOVE_DATA_REGION_IN_412, true);
                        }
                    });
                } else {
                    markManager.setBoolean(MarkEnum.HAS_CHECK_MOVE_DATA_REGION_IN_412, true);
                }
            }

            @Override
            public void onFailure(Throwable t) {
                FeoStatisticManager.getInstance().checkMigrationResult("Unknown");
                Logger.e("" + t.getMessage());
                tryMoveRegionTomorrow();
            }
        });

    }

    private void tryMoveRegionTomorrow() {
        // Retry time is the start of today plus 24 hours. A failure at 15:00 allows the next check
        // from the start of the following day.
        markManager.setTimestamp(MarkEnum.RETRY_MOVE_REGION_TIME_IN_412, TimeUtil.getDateBeginTimeInMillis(System.currentTimeMillis()) + 24 * 3600 * 1000);
    }


    private void dialogIfChangeDevice() {
        // Auto-dismissing notice; learn more opens the resource-configured URL in
        // FeoWebViewActivity.
        new FeoMessageDialog(this)
                .setAutoDismiss(true)
                .setCancelable(true)
                .setTitle("")
                .setMessage(R.string.femometer_change_decive_popup)
                .setPositiveButton(R.string.tutorial_text_learnmore, new FeoDialogInterface.OnClickListener() {
                    @Override
                    public void onClick(FeoDialogInterface dialog, int which) {
                        Intent intent = new Intent(context, FeoWebViewActivity.class);
                        intent.putExtra("WEBVIEW_URL", getString(R.string.learnmore_url));
                        startActivity(intent);
                    }
                }).show();
    }

    private void updateContinueLoginPoints() {
        // Streak points are checked only at exactly 3 or 5 consecutive days; 4 or 6 days award
        // nothing.
        userServer.getUserContinueLoginDays(context, userStorage.getUserId(), new ICallback<RegistrationLog>() {
            @Override
            public void onResponse(RegistrationLog body, Response response) {
                if (response.isSuccessful()) {
                    if (body != null) {
                        if (body.getCountDay() == 3) {
                            PointEarnManager.getInstance().checkPoints(context, PointTransactionInfo.Type.THREE_DAYS_OF_CONTINUOUS_LOGIN);
                        } else if (body.getCountDay() == 5) {
                            PointEarnManager.getInstance().checkPoints(context, PointTransactionInfo.Type.FIVE_DAYS_OF_CONTINUOUS_LOGIN);

                        }
                    }
                }
            }

            @Override
            public void onFailure(Throwable t) {
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserStoryUpload(UserStoryUploadEvent event) {
        // IS_GO_TO_USERSTORY stays set after this switch until onResume consumes it, so
        // re-clicking content keeps attaching the user-story argument.
        if (currentTab != Tab.CONTENT) {
            IS_GO_TO_USERSTORY = true;
            onTabClick(tabViews[Tab.CONTENT.index]);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTabSelect(TabSelectEvent event) {
        // Only what == 1 is handled, and it switches to the analysis tab.
        if (event.getWhat() == 1) {
            onTabClick(tabViews[Tab.ANALYSIS.index]);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNpsNeedCheck(NpsCheckEvent event) {
        // The NPS check runs only for TRIBE and RECORD types. It passes the last body type from
        // uncached preferences, defaulting to 0.
        if (event.getNeedCheck()) {
            if (event.getType() == Nps.Type.TRIBE.getValue() || event.getType() == Nps.Type.RECORD.getValue()) {
                NpsCheckServer.Companion.getInstance(this).checkNps(userStorage.getUserId(), event.getType(), event.getExtra(), SharePrefsNoCacheUtil.getInstance().getInt("nps_current_body_type", 0));
            }
        }
    }

    /**
     * Sticky subscription: an AppStartEvent posted before registration in onCreate is delivered
     * once registration happens.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onAppStartEvent(AppStartEvent event) {
        StatisticManager.INSTANCE.appStart(event.getSource());
    }


}
