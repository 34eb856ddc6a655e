/*
 * Wires the app's process-wide services together at startup. init takes the user and reminder
 * storage and server objects and keeps them in fields. It then passes them to the many singleton
 * managers it starts, so the callbacks declared here (the activity hook, sign-up handler and link
 * handler) later read the same instances. Part of the setup runs on the calling thread and part is
 * posted to a named pool thread, so the two halves can overlap. init also records a start
 * timestamp, which uploadAppInitTime later turns into a single launch duration before clearing it.
 * The callbacks below read the stored fields, so init must have run before any of them fires.
 */
package com.bm.android.thermometer.utils;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import cn.belvatix.be.model.AppFlag;
import cn.belvatix.be.model.DeviceType;
import cn.belvatix.be.model.MessageCenterMessage;
import cn.belvatix.be.model.UserAppInfo;

import com.alibaba.android.arouter.launcher.ARouter;
import com.appsflyer.AppsFlyerConversionListener;
import com.basic.DarkThemeManager;
import com.basic.BelvatixNotificationManager;
import com.basic.application.ActivityStackManager;
import com.basic.controller.AppConfigManager;
import com.basic.controller.BMLinkManager;
import com.basic.controller.LanguageManager;
import com.basic.controller.PrimePartnerManager;
import com.basic.thread.BelvatixThreadPool;
import com.basic.util.CommonUtil;
import com.basic.util.SharePrefsBindUserUtil;
import com.basic.util.SharePrefsNoCacheUtil;
import com.basic.util.SharePrefsWithCacheUtil;
import com.bm.android.module.lilac.controller.LilacReportManager;
import com.bm.android.module.lilac.sdk.LilacCourseManager;
import com.bm.android.signup.LoginManager;
import com.bm.android.signup.LoginType;
import com.bm.android.signup.BelvatixSignUp;
import com.bm.android.thermometer.CrashReportManager;
import com.bm.android.thermometer.FemometerSyncData;
import com.bm.android.thermometer.basic.push.PushInterface;
import com.bm.android.thermometer.basic.redpoint.AnalyzeRedPoint;
import com.bm.android.thermometer.basic.reminder.ReminderInstance;
import com.bm.android.thermometer.basic.reminder.ReminderServer;
import com.bm.android.thermometer.basic.reminder.ReminderStorage;
import com.bm.android.thermometer.basic.user.UserInstance;
import com.bm.android.thermometer.basic.user.UserServer;
import com.bm.android.thermometer.basic.user.UserStorage;
import com.bm.android.thermometer.bmtools.skin.SkinManager;
import com.bm.android.thermometer.bodystatus.controller.BodyStatusManager;
import com.bm.android.thermometer.command.AppCommand;
import com.bm.android.thermometer.control.FemometerLinkManager;
import com.bm.android.thermometer.control.FeoDeviceManager;
import com.bm.android.thermometer.control.FeoStatisticManager;
import com.bm.android.thermometer.device.controller.DeviceManager;
import com.bm.android.thermometer.module.WelcomeActivity;
import com.bm.android.thermometer.module.bind.BindDeviceManager;
import com.bm.android.thermometer.module.bind.IBindDeviceStatus;
import com.bm.android.thermometer.module.calendar.monthview.CalendarManager;
import com.bm.android.thermometer.module.calendar.record.helper.RecordHelper;
import com.bm.android.thermometer.module.me.message.MessageUtils;
import com.bm.android.thermometer.network.basic.AuthorizationManager;
import com.bm.android.thermometer.network.basic.BelvatixNetwork;
import com.bm.android.thermometer.reminder.ReminderManager;
import com.bm.android.thermometer.sns.SNS;
import com.bm.android.thermometer.statistics.BelvatixLog;
import com.bm.android.thermometer.statistics.controller.SensorsDataManager;
import com.bm.android.thermometer.storage.AppDatabase;
import com.bm.android.thermometer.sys.widgets.BelvatixWebView;
import com.bm.android.thermometer.sys.widgets.ToastUtil;
import com.bm.android.thermometer.sys.widgets.dialog.FeoDialogPriorityHelper;
import com.bm.android.thermometer.temperature.controller.TemperatureManager;
import com.bm.android.thermometer.wallet.points.control.PointEarnManager;
import com.bm.standard.lifecycle.BmLifeCycleManager;
import com.orhanobut.logger.Logger;

import io.reactivex.plugins.RxJavaPlugins;

import java.util.Map;

import wills.appsflyer_library.BelvatixAppsflyerManager;

public class Core {

    /**
     * Created eagerly when the class loads, so getInstance never returns null, but every
     * collaborator field stays null until init has run.
     */
    private static Core instance = new Core();
    public static Core getInstance() {
      return instance;
    }
    /**
     * Collaborators handed in by init and shared by the callbacks and private helpers below;
     * nothing here replaces them after init.
     */
    UserStorage userStorage;
    UserServer userServer;
    PushInterface pushInterface;
    AnalyzeRedPoint analyzeRedPoint;
    ReminderServer reminderServer;
    ReminderStorage reminderStorage;


    public void init(Application application, UserStorage userStorage, UserServer userServer,
                     PushInterface pushInterface, AnalyzeRedPoint analyzeRedPoint,
                     ReminderServer reminderServer, ReminderStorage reminderStorage){
        this.userStorage = userStorage;
        this.userServer = userServer;
        this.pushInterface = pushInterface;
        this.analyzeRedPoint = analyzeRedPoint;
        this.reminderServer = reminderServer;
        this.reminderStorage = reminderStorage;

        appInitStartTimeInMillis = 0;
        // The start time is read back and cleared by uploadAppInitTime; a value of 0 there means
        // no measurement is pending.
        appInitStartTimeInMillis = System.currentTimeMillis();
        BelvatixLog.initialize(application, "Femometer", false);
        Logger.i("!!!!application onCreated begin in MainThread!!!!");
        FeoDialogPriorityHelper.INSTANCE.init(application);
        CrashReportManager.getInstance().init(application);
        // Only posts work to a pool thread and returns at once, so the notification, push, social
        // and web view setup it does may still be running while the rest of init continues.
        initInThread(application, pushInterface);
        initARouter(application);
        BmLifeCycleManager.getInstance().init(application);

        // Only a positive id is treated as a logged-in user; otherwise the user-bound preference
        // store is left unopened here and initAfterLogin opens it later with the real id.
        int userId = AuthorizationManager.getInstance(application).getUserId();
        if(userId > 0) {
            CrashReportManager.getInstance().setUserId(userId);
            SharePrefsBindUserUtil.getInstance().init(application, "user_cache", userId);
        }
        SharePrefsWithCacheUtil.getInstance().init(application, "save_cache");
        SharePrefsNoCacheUtil.getInstance().init(application, "cache");

        // The hook is installed before the app's later activities are added, so the welcome-screen
        // tracking in listener sees each of them.
        ActivityStackManager.setAddActivityHookListener(listener);

        SkinManager.getInstance().init(application, userStorage, userServer);

        SensorsDataManager.getInstance().init(application, "https://sa.analytics.example/sa?project=default",
                CommonUtil.getAppChannel(application), AppFlag.FEMOMETER,
                userStorage);
        SensorsDataManager.getInstance().setAppLanguage(application);
        CalendarManager.getInstance().init(application);
        PrimePartnerManager.getInstance().init(application);
        ToastUtil.init(application);
        BelvatixNetwork.getInstance().initialize(application, AppFlag.FEMOMETER);
        // Static holders expose the same storage and server instances to code that holds no
        // reference to Core.
        UserInstance.userStorage = userStorage;
        UserInstance.userServer = userServer;
        ReminderInstance.reminderStorage = reminderStorage;
        ReminderInstance.reminderServer = reminderServer;

        // LoginManager gets the same four objects that init stored, so login flows and this class
        // act on one shared state.
        LoginManager.getInstance().setUserStorage(userStorage);
        LoginManager.getInstance().setUserServer(userServer);
        LoginManager.getInstance().setReminderServer(reminderServer);
        LoginManager.getInstance().setReminderStorage(reminderStorage);
        RecordHelper.getInstance().init(application, userStorage);
        com.bm.android.thermometer.bodystatus.RecordHelper.getInstance().init(application);

        // Attribution callbacks log every attribute they receive; only a referrer_code entry is
        // persisted, cast to String and cached under refer_code_cache for later reads.
        BelvatixAppsflyerManager.init(application, new AppsFlyerConversionListener() {
            @Override
            public void onConversionDataSuccess(Map<String, Object> conversionData) {
                for (String attrName : conversionData.keySet())
                    Logger.i("appsflyer from " + attrName + " " + conversionData.get(attrName));
                if (conversionData.containsKey("referrer_code")) {
                    String referCode = (String) conversionData.get("referrer_code");
                    Logger.i("referCode from appsflyer:" + referCode);
                    SharePrefsWithCacheUtil.getInstance().setString("refer_code_cache", referCode);
                }

            }

            // Attribution failures are dropped here without logging or retry.
            @Override
            public void onConversionDataFail(String errorMessage) {

            }

            @Override
            public void onAppOpenAttribution(Map<String, String> conversionData) {
                for (String attrName : conversionData.keySet())
                    Logger.i("appsflyer from open " + attrName + " " + conversionData.get(attrName));
            }

            @Override
            public void onAttributionFailure(String errorMessage) {

            }
        });

        // The sync data object is built from the same storage and server objects; signUp, defined
        // below, becomes the handler run after each successful login.
        BelvatixSignUp.setSyncData(new FemometerSyncData(userStorage, reminderServer, reminderStorage));
        BelvatixSignUp.initialize(signUp);
        // initBlueTooth, initDatabase and initPoints all read fields set at the top of init;
        // initPoints attaches its listener after initDatabase has already initialised
        // PointEarnManager.
        initBlueTooth(application);
        initDatabase(application);
        initPoints(application);


        DarkThemeManager.INSTANCE.init(application, "MainActivity");


        BMLinkManager.getInstance().init(linkHandler);

        // Installed near the end of the main-thread setup; from then on RxJava errors that no
        // subscriber can receive are printed instead of going to the thread's uncaught-exception
        // handler.
        setRxJavaErrorHandler();


        Logger.i("!!!!application onCreated end in MainThread!!!!");

        // The binding module gets an adapter whose every method forwards its arguments unchanged
        // to FeoDeviceManager.
        BindDeviceManager.INSTANCE.init(new IBindDeviceStatus() {
            @Override
            public String getAddress(Context context, int userId, DeviceType deviceType) {
                return FeoDeviceManager.getInstance().getAddress(context, userId, deviceType);
            }

            @Override
            public void recordPair(Context context, int userId, DeviceType deviceType, int duration, boolean isSuc) {
                FeoDeviceManager.getInstance().recordPair(context, userId, deviceType, duration, isSuc);
            }

            @Override
            public void recordConnect(Context context, int userId, DeviceType deviceType, int duration, boolean isSuc) {
                FeoDeviceManager.getInstance().recordConnect(
                        context,
                        userId,
                        deviceType,
                        duration,
                        isSuc
                );
            }

            @Override
            public void uploadLogsAfterScan(DeviceType deviceType) {
                FeoDeviceManager.getInstance().uploadLogsAfterScan(deviceType);
            }
        });
    }

    /**
     * Remembers whether the most recently added activity was WelcomeActivity. For example, if
     * WelcomeActivity is added the flag becomes true; when MainActivity is added next, all
     * activities, including the welcome screen, are popped before MainActivity goes on the stack,
     * and the flag resets.
     */
    private ActivityStackManager.AddActivityHookListener listener = new ActivityStackManager.AddActivityHookListener() {
        private String welcomeActivityClassName = WelcomeActivity.class.getName();
        private boolean lastActivityIsWelcome = false;
        // Clears the activity stack once the welcome screen has been left
        @Override
        public void beforeAddActivity(Activity activty) {
            // The flag is checked and cleared before the incoming activity is inspected, so a
            // second WelcomeActivity after a first one still clears the stack and then sets the
            // flag again.
            if(lastActivityIsWelcome) {
                lastActivityIsWelcome = false;
                ActivityStackManager.popAllActivities();
            }
            if(activty.getClass().getName().equals(welcomeActivityClassName)) {
                lastActivityIsWelcome = true;
            }
        }
    };

    private void initARouter(Application application) {
        ARouter.init(application);
    }

    /**
     * Runs after each successful login and does its work in order: it records registration flags,
     * queues the ID upload, clears prime state, checks partner status and finally routes the user.
     */
    private BelvatixSignUp.SignUpInterface signUp = new BelvatixSignUp.SignUpInterface() {
        @Override
        public void doAfterLoginSuccessful(Context context, LoginType type) {
            // Only the three registration types set this preference; ordinary logins leave it
            // unchanged.
            if(type == LoginType.REGISTER_EMAIL ||
                    type == LoginType.REGISTER_PHONE ||
                    type == LoginType.VISITOR_REGISTER) {
                SharePrefsNoCacheUtil.getInstance()
                        .setBoolean("DEFAULT_REMINDER_IN_4_2", true);
            }
            // Maps the registration type to a method label; any other login type leaves it null,
            // which skips the registration report below.
            String userRegisterMethod = null;
            if(type == LoginType.REGISTER_EMAIL) {
                userRegisterMethod = "email";
            } else if(type == LoginType.REGISTER_PHONE) {
                userRegisterMethod = "phone";
            } else if (type == LoginType.VISITOR_REGISTER) {
                userRegisterMethod = "other";
            }
            if(!TextUtils.isEmpty(userRegisterMethod)) {
                BelvatixAppsflyerManager.completeRegistation(context, userRegisterMethod);
                SharePrefsNoCacheUtil.getInstance().setBoolean("USER_NEW_REGISTER", true);
            }

            // Deferred until app config has loaded, because the custom user id call needs the key
            // from that config; the slower ID upload then moves to its own pool thread.
            AppConfigManager.getInstance().addBusinessAfterLoadCallback(() -> {
                BelvatixAppsflyerManager.setCustomUserId(userStorage.getUserId(),
                        AppConfigManager.getInstance().getAppsflyerKey());
                BelvatixThreadPool.getInstance().get("updateAdvertisementIdAndAppsflyerId").post(new Runnable() {
                    @Override
                    public void run() {
                        updateAdvertisementIdAndAppsflyerId(context, pushInterface);
                    }
                });
            });

            AppCommand.clearPrime(context);
            BelvatixAppsflyerManager.afLogin(context);

            // When the partner check passes, an information user id of 0 triggers
            // doCheckRestartApp before the normal routing call below.
            if (PrimePartnerManager.getInstance().isPartner()) {
                int usetId = AuthorizationManager.getInstance(context).getInformationUserId();
                if (usetId == 0) {
                    ActivityLauncherUtils.doCheckRestartApp();
                }
            }

            // Runs last, after every preference and attribution step above has been issued.
            ActivityLauncherUtils.judgeMeetToMain(
                    context, userStorage, userServer, analyzeRedPoint);
        }
    };

    
    /**
     * FeoDeviceManager must be initialised before hasBindDevice is asked. The course manager is
     * started, and then given the current locale, only when the stored user has a bound device of
     * type LILAC.
     */
    private void initBlueTooth(Context context) {
        FeoDeviceManager.getInstance().init(context, userStorage, userServer);
        int userId = userStorage.getUserId();
        boolean hasLilacDevice = FeoDeviceManager.getInstance().hasBindDevice(context, userId, DeviceType.LILAC);
        if (hasLilacDevice) {
            LilacCourseManager.INSTANCE.init(context);
            LilacCourseManager.INSTANCE.setLanguage(LanguageManager.getInstance().getLocale(context));
        }
    }

    /**
     * Each callback needs the top activity as its context; when no activity is on the stack, the
     * link or message is dropped with no error.
     */
    private BMLinkManager.LinkHandler linkHandler = new BMLinkManager.LinkHandler() {
        @Override
        public void callback(String url) {
            Context context = ActivityStackManager.getTopActivityContext();
            if (context != null) {
                FemometerLinkManager.getInstance().handleLink(context, url, userStorage);
            }
        }

        @Override
        public void callback(MessageCenterMessage message) {
            Context context = ActivityStackManager.getTopActivityContext();
            if (context != null) {
                FemometerLinkManager.getInstance().handleLink(context, message, userStorage);
            }
        }

        @Override
        public void markMessage(MessageCenterMessage message) {
            Context context = ActivityStackManager.getTopActivityContext();
            if (context != null) {
                int status = message.getStatus();
                if (status != MessageCenterMessage.Status.READ.getValue()) {  //only need to record the unread message
                    MessageUtils.markMessage(context, message, userStorage.getUserId());
                }
            }
        }
    };

    /**
     * One database instance supplies a DAO to each manager. Reminders are loaded from storage
     * before ReminderManager is initialised with the current user model.
     */
    private void initDatabase(Context context) {
        AppDatabase appDatabase = AppDatabase.getDatabase(context);

        BodyStatusManager.getInstance().init(appDatabase.getBodystatusModelDao());
        TemperatureManager.getInstance().init(appDatabase.getTemperatureModelDao());
        DeviceManager.getInstance().init(appDatabase.getDeviceDao());
        PointEarnManager.getInstance().init(appDatabase.getPointDao(), userStorage);
        LilacReportManager.INSTANCE.init(appDatabase.getLilacReportDao());
        reminderStorage.loadAllReminder();
        ReminderManager.getInstance().init(context, userStorage.getUserModel());
    }

    private void initPoints(Context context) {
        // Every points-earned event builds a fresh PointsShowManager, so no display state carries
        // over from one toast to the next.
        PointEarnManager.getInstance().setListener((pointEarnInfo) -> {
                PointsShowManager pointsShowManager = new PointsShowManager();
                pointsShowManager.setPointEarnInfo(pointEarnInfo);
                pointsShowManager.showPointsToast();
        });
    }

    private void initInThread(final Application application, final PushInterface pushInterface) {
        BelvatixThreadPool.getInstance().get("INIT-THREAD").post(new Runnable() {
            @Override
            public void run() {
                Logger.i("!!!!application onCreated begin in InitThread!!!!");

                BelvatixNotificationManager.getInstance().init(application);
                pushInterface.init(application);
                // The social SDKs are registered only when the build channel is not the Google
                // Play one.
                if (!CommonUtil.isGooglePlayChannel(application)) {
                    SNS.initWeixin(application,
                            "YOUR_WEIXIN_APP_ID");
                    SNS.initQQ(application, "YOUR_QQ_APP_ID");
                }

                // The web view asks for theme type and night mode through this callback each time
                // it needs them, so it reads current values rather than values captured at
                // startup.
                BelvatixWebView.appThemeAcquireCallback = new BelvatixWebView.AppThemeAcquireCallback() {
                    @Override
                    public int acquireAppTheme() {
                        return SkinManager.getInstance().getAppTheme().getThemeType();
                    }

                    @Override
                    public boolean acquireDark() {
                        return DarkThemeManager.INSTANCE.isNightMode(application);
                    }

                };

                // On the first run the flag flips from its default true to false; on later runs it
                // is already false and nothing is written.
                if (SharePrefsWithCacheUtil.getInstance().getBoolean("newFor3190", true)) {
                    SharePrefsWithCacheUtil.getInstance().setBoolean("newFor3190", false);
                }

                Logger.i("!!!!application onCreated end in InitThread!!!!");
            }
        });
    }

    /**
     * Opens the user-bound preference store for the given id, doing after login what init does at
     * startup when a user id is already stored.
     */
    public static void initAfterLogin(Context context, int userId) {
        SharePrefsBindUserUtil.getInstance().init(context, "user_cache", userId);
    }

    /**
     * Fills only the IDs that are still empty on the stored app info. The appsflyer ID is filled
     * when the library reports a non-empty one, and the advertising ID when push returns non-null.
     * For example, if only the appsflyer ID was missing and one is now available, one update is
     * sent; if neither field changes, no request is made.
     */
    private void updateAdvertisementIdAndAppsflyerId(Context context, PushInterface push) {
        UserAppInfo userAppInfo = userStorage.getUserAppInfo(SkinManager.getInstance().getAppTheme().getThemeType());
        boolean updateAppInfo = false;
        if(TextUtils.isEmpty(userAppInfo.getAppsflyerId()) &&
                !TextUtils.isEmpty(BelvatixAppsflyerManager.getAppsflyerId(context))) {
            userAppInfo.setAppsflyerId(BelvatixAppsflyerManager.getAppsflyerId(context));
            updateAppInfo = true;
        }

        if(TextUtils.isEmpty(userAppInfo.getAdvertisementId())) {
            String advertisementId = push.getAdvertisementId(context);
            if (advertisementId != null) {
                userAppInfo.setAdvertisementId(advertisementId);
                updateAppInfo = true;
            }
        }

        if(updateAppInfo) {
            userServer.updateUserAppInfo(context, userStorage.getUserId(),
                    userAppInfo, null);
        }
    }

    private long appInitStartTimeInMillis = 0;
    /**
     * Reads and clears the start time on a pool thread, so only the first call after init uploads
     * a duration. For example, a start of 10000 ms and a current time of 12500 ms report 2500 ms,
     * while a second call finds 0 and uploads nothing.
     */
    public void uploadAppInitTime() {
        BelvatixThreadPool.getInstance().get("UploadAppInitTime").post(new Runnable() {
            @Override
            public void run() {
                long appInitTimeInMillis = getAppInitStartTimeInMillis();
                resetAppInitStartTimeInMillis();
                if(appInitTimeInMillis > 0) {
                    long timeMillis = System.currentTimeMillis() - appInitTimeInMillis;
                    FeoStatisticManager.getInstance().launchApp(timeMillis);
                }
            }
        });
    }

    private long getAppInitStartTimeInMillis() {
        return appInitStartTimeInMillis;
    }

    private void resetAppInitStartTimeInMillis() {
        appInitStartTimeInMillis = 0;
    }

    private void setRxJavaErrorHandler() {
        RxJavaPlugins.setErrorHandler(Throwable::printStackTrace);
    }

}
