/*
 * Wires app-wide services at startup and reacts to app-wide events for the life of the process.
 * onCreate returns early unless isInCurProcess passes. Otherwise it hands the injected fields to
 * Core, prepares the course lesson DAO, runs a one-time duplicate cleanup, and then registers on
 * both the greenrobot EventBus and BelvatixEventBus. The onEvent listener is a single
 * identity-compared dispatch chain in which some events post follow-up events: NEED_REFRESH_PERIOD
 * fetches period detail, and its completion refreshes pregnancy state and, after a manual period
 * edit, rewrites the expected period time. Sign-out clears local state either at once or after
 * blanking push IDs on the server, depending on isSignInOtherDevice. The showApplication and
 * gotoBackground hooks start and end statistics sessions, toggle the screenshot listener,
 * disconnect the device and upload pending data.
 */
package com.bm.android.thermometer;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.webkit.WebView;
import android.widget.Toast;

import cn.belvatix.be.model.Ad;
import cn.belvatix.be.model.MessageCenterMessage;
import cn.belvatix.be.model.PeriodInfo;
import cn.belvatix.be.model.UserAppInfo;
import cn.belvatix.be.model.bodystatus.BodyStatus;
import cn.belvatix.be.model.bodystatus.MenstruationInfo;
import cn.belvatix.be.model.sa.ClientSaNames;

import com.basic.BelvatixNotificationManager;
import com.basic.application.ActivityStackManager;
import com.basic.controller.LanguageManager;
import com.basic.event.FemometerEvent;
import com.basic.event.BelvatixEvent;
import com.basic.event.BelvatixEventBus;
import com.basic.event.OnEventBackground;
import com.basic.storage.PasswordStorage;
import com.basic.util.Callback;
import com.basic.util.CommonUtil;
import com.basic.util.GsonUtil;
import com.basic.util.SharePrefsNoCacheUtil;
import com.basic.util.SharePrefsWithCacheUtil;
import com.basic.util.TimeUtil;
import com.basic.util.ToastManager;
import com.bm.android.module.lilac.sdk.LilacCourseManager;
import com.bm.android.signup.LoginManager;
import com.bm.android.thermometer.basic.push.PushInterface;
import com.bm.android.thermometer.basic.redpoint.AnalyzeRedPoint;
import com.bm.android.thermometer.basic.redpoint.AnalyzeRedPointEvent;
import com.bm.android.thermometer.basic.reminder.ReminderServer;
import com.bm.android.thermometer.basic.reminder.ReminderStorage;
import com.bm.android.thermometer.basic.user.UserEvent;
import com.bm.android.thermometer.basic.user.UserServer;
import com.bm.android.thermometer.basic.user.UserStorage;
import com.bm.android.thermometer.bmtools.mall.MallUrlManager;
import com.bm.android.thermometer.bmtools.skin.SkinManager;
import com.bm.android.thermometer.bodystatus.RefreshCode;
import com.bm.android.thermometer.bodystatus.UploadBodystatusEvent;
import com.bm.android.thermometer.bodystatus.controller.BodyStatusManager;
import com.bm.android.thermometer.command.AppCommand;
import com.bm.android.thermometer.control.FeoDeviceManager;
import com.bm.android.thermometer.control.PregnantManager;
import com.bm.android.thermometer.control.PrimeManager;
import com.bm.android.thermometer.control.PrimePromotionManager;
import com.bm.android.thermometer.device.controller.DeviceManager;
import com.bm.android.thermometer.module.MainActivity;
import com.bm.android.thermometer.module.calendar.record.helper.RecordHelper;
import com.bm.android.thermometer.module.prime.util.KPrimeManager;
import com.bm.android.thermometer.module.screen.ScreenshotManager;
import com.bm.android.thermometer.network.RestServerAPI;
import com.bm.android.thermometer.network.basic.BelvatixNetwork;
import com.bm.android.thermometer.network.basic.NetworkEvent;
import com.bm.android.thermometer.network.retrofit2.interceptor.HttpCodeStatistic;
import com.bm.android.thermometer.period.PeriodInfoManager;
import com.bm.android.thermometer.statistics.BelvatixStatistics;
import com.bm.android.thermometer.statistics.controller.SensorsDataManager;
import com.bm.android.thermometer.storage.AppDatabase;
import com.bm.android.thermometer.storage.body.BodyStatusModel;
import com.bm.android.thermometer.storage.course.CourseLessonRecordManager;
import com.bm.android.thermometer.storage.mark.MarkManager;
import com.bm.android.thermometer.temperature.controller.TemperatureManager;
import com.bm.android.thermometer.user2.UserAppInfoStorage;
import com.bm.android.thermometer.utils.Core;
import com.bm.android.thermometer.utils.DialogUtils;
import com.bm.android.thermometer.utils.HomeAnalysizingProgressManager;
import com.bm.android.thermometer.wallet.points.control.PointEarnManager;
import com.bumptech.glide.Glide;
import com.orhanobut.logger.Logger;

import dagger.hilt.android.HiltAndroidApp;

import java.util.Collections;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

@HiltAndroidApp
public class FemometerApplication extends Hilt_FemometerApplication {

    /**
     * Assigned only in onCreate after the process check and the Core and course setup, so
     * getFemometerApplicationContext returns null before that point and in processes rejected by
     * isInCurProcess.
     */
    private static FemometerApplication applicationContext;

    @Inject
    ScreenshotManager screenshotManager;
    @Inject
    public UserStorage userStorage;
    @Inject
    UserServer userServer;
    @Inject
    PushInterface pushInterface;
    @Inject
    AnalyzeRedPoint analyzeRedPoint;
    @Inject
    ReminderServer reminderServer;
    @Inject
    ReminderStorage reminderStorage;
    @Inject
    CourseLessonRecordManager courseLessonRecordManager;
    @Inject
    MarkManager markManager;

    /**
     * Compares the payload by identity against each constant in turn, so only the first matching
     * branch runs for an event.
     */
    private final OnEventBackground onEvent = new OnEventBackground() {
        @Override
        public void onReceived(BelvatixEvent event) {

            final Object eventObject = event.getEvent();
            // Events matched there only show the analysing view and are not dispatched any
            // further.
            if (judgeIfNeedShowAnalysizingLoading(eventObject)) {
                return;
            }

            // Finishing a body-status upload or binding an account re-posts NEED_REFRESH_PERIOD,
            // which the next branch turns into a server fetch.
            if (eventObject == RefreshCode.UPLOAD_BODY_STATUS_FINISH
                    || eventObject == com.bm.android.thermometer.temperature.RefreshCode.UPLOAD_TEMPERATURE_SUC
                    || eventObject == UserEvent.BIND_ACCOUNT) {
                BelvatixEventBus.post(new BelvatixEvent<>(FemometerEvent.NEED_REFRESH_PERIOD));
            } else if (eventObject == FemometerEvent.NEED_REFRESH_PERIOD) {
                // No callback is passed; the REFRESH_PERIOD_DETAIL_INFO_DONE branch below does the
                // follow-up work.
                PeriodInfoManager.Companion.getInstance().getDetailFromServer(getApplicationContext(), userStorage, null);
            } else if (eventObject == FemometerEvent.MANUAL_EDIT_PERIOD_SAVE) {
                // Only marks the edit; the expected time is rewritten once the next period-detail
                // refresh completes, so it works from fresh period data.
                isManualEditPeriodFlag  = true;
            } else if (eventObject == FemometerEvent.REFRESH_PERIOD_DETAIL_INFO_DONE) {
                // The flag is cleared before the update, so one manual save causes at most one
                // expected-time rewrite.
                if (isManualEditPeriodFlag) {
                    isManualEditPeriodFlag = false;
                    updateExpectedTime();
                }
                PregnantManager.getInstance().refresh(userStorage.getInformationFamilyId(), PeriodInfoManager.Companion.getInstance().getAllPeriodInfo(getApplicationContext()));
            } else if (eventObject == UserEvent.SIGN_OUT) {
                Logger.i("UserEvent SIGN_OUT!!!!!!!!!!");
                signOut();
            } else if (eventObject == com.bm.android.thermometer.temperature.RefreshCode.MEASURE_SAMPLE_GET_COMPLETE) {//收到测温数据传输完毕
                Logger.d("测量数据接收完毕，开始上传测量数据");
                TemperatureManager.getInstance().uploadTemperature(FemometerApplication.this, true);
            } else if (eventObject instanceof NetworkEvent) {
                NetworkEvent ne = (NetworkEvent) eventObject;
                // Code 10008 logs the user out with a password toast, but only while logged in;
                // when not logged in it is ignored.
                if (ne.getCode() == 10008) {
                    if (LoginManager.getInstance().isLogin()) {
                        ToastManager.showToastShort(getApplicationContext(), R.string.code_password_error);
                        Logger.i("logout password not match");
                        AppCommand.logout(getApplicationContext());
                    }
                } else if (ne.getCode() == 10018) {
                    // Code 10018 only shows a toast, and only for a logged-in user; any other code
                    // falls through with no action.
                    if (!LoginManager.getInstance().isLogin()) {
                        return;
                    }
                    ToastManager.showToastShort(getApplicationContext(), R.string.remind_time_not_match);
                }
            } else if (eventObject instanceof UploadBodystatusEvent) {
                DialogUtils.showBindAccountDialog(userStorage.isGuest());
            } else if (eventObject == UserEvent.FORCED_SIGN_OUT) {
                Logger.i("logout FORCED_SIGN_OUT");
                // Unlike SIGN_OUT, this path goes through AppCommand.logout with the top activity
                // rather than calling signOut here.
                AppCommand.logout(ActivityStackManager.getTopActivityContext());
            } else if (eventObject == UserEvent.CLEAR_PUSH) {
                // clearIMToken is given the top activity context, so the call is skipped when no
                // activity is on the stack.
                if (ActivityStackManager.getTopActivityContext()!= null) {
                    userServer.clearIMToken(ActivityStackManager.getTopActivityContext(), SkinManager.getInstance().getAppTheme().getThemeType());
                }
            } else if (eventObject == FemometerEvent.SWITCH_LANGUAGE) {
                MallUrlManager.INSTANCE.init(applicationContext, true);
                // The course manager exists only once a bound Lilac device has set it up.
                if (LilacCourseManager.INSTANCE.getHasInit()) {
                    LilacCourseManager.INSTANCE.setLanguage(LanguageManager.getInstance().getLocale(getApplicationContext()));
                }
            } else if (eventObject == FemometerEvent.SWITCH_USER_TYPE_SUCCESS) {
                analyzeRedPoint.clear(true);
            } else if (eventObject == FemometerEvent.CLEAR_RED_POINT) {
                analyzeRedPoint.clear(false);
            } else if (eventObject == FemometerEvent.BONUS_EXCHANGE_GIFT_SUBMIT) {
                ActivityStackManager.finishAllExceptActivity(MainActivity.class);
            } else if (eventObject == FemometerEvent.GUIDE_EVALUATE_AFTER_BONUS_EXCHANGE) {
                if (DialogUtils.showGuideEvaluateDialog(
                        getApplicationContext(),
                        userStorage,
                        userServer,
                        false,
                        ClientSaNames.RateInAppstoreSource.REDEEMING_POINTS_SUCCESSFULLY,
                        userStorage.getUserModel())) {
                    // The shown flag is stored only when the dialog call reports true.
                    SharePrefsWithCacheUtil.getInstance().setBoolean("guide_evaluate_exchange_showed", true);
                }
            } else if (eventObject == FemometerEvent.ACTIVITY_COUNT_DOWN_FINISH ||
                    eventObject == FemometerEvent.CHANGE_BIRTHDAY) {
                // Countdown end and birthday change both drop cached Prime data first, so the plan
                // refresh that follows is not served from memory.
                PrimeManager.getInstance().clearMemeryData();
                PrimePromotionManager.INSTANCE.refreshSubscribePlan(applicationContext, userStorage);
            } else if (eventObject == FemometerEvent.SUBSCRIBE_PRIME_FROM_COURSE) {
                KPrimeManager.INSTANCE.goToSubscribeActivityWithCurrentSource();
            }
        }
    };

    @Override
    protected void attachBaseContext(Context base) {
        // The base context is passed through LanguageManager.initAttach before the framework sees
        // it; the receiver given here does nothing on receive.
        super.attachBaseContext(LanguageManager.getInstance().initAttach(base, new LanguageManager.LanguageChangeReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {

            }
        }));
    }

    @Override
    public void onCreate() {
        // Must run first, because Hilt fills the @Inject fields during super.onCreate and
        // Core.init reads them on the next lines.
        super.onCreate();

        // In a process that isInCurProcess rejects, nothing below runs: no Core setup, no event
        // registration, and the static context stays null.
        if (!isInCurProcess()) {
            return;
        }
        // On API 28 and above this must happen before any WebView is created in this process, so
        // it comes before every other initialisation step.
        fixWebViewDataDirectoryBug();//适配9+关于webview多进程使用的问题
        Core.getInstance().init(this, userStorage, userServer, pushInterface, analyzeRedPoint, reminderServer, reminderStorage);

        courseLessonRecordManager.init(AppDatabase.getDatabase(this).getCourseLessonRecordDao());

        applicationContext = this;
        // The preference defaults to true, so the cleanup runs on first launch and is switched off
        // only after both deletes return; if the process dies midway, it runs again on the next
        // start.
        if (SharePrefsWithCacheUtil.getInstance().getBoolean("delete_duplicate_data", true)) {
            BodyStatusManager.getInstance().deleteDuplicateData();
            TemperatureManager.getInstance().deleteDuplicateData();
            SharePrefsWithCacheUtil.getInstance().setBoolean("delete_duplicate_data", false);
        }
        // Registration comes last so that no event reaches the handlers before Core and the static
        // context are set.
        EventBus.getDefault().register(this);
        BelvatixEventBus.register(onEvent);
    }

    @Override
    public void onTerminate() {
        EventBus.getDefault().unregister(this);
        super.onTerminate();
    }

    public static FemometerApplication getFemometerApplicationContext() {
        return applicationContext;
    }

    /**
     * Returns true after showing the analysing view for the upload-success and needs-loading
     * events, which tells onEvent to stop dispatching.
     */
    private boolean judgeIfNeedShowAnalysizingLoading(Object object) {
        if (object == com.bm.android.thermometer.temperature.RefreshCode.UPLOAD_TEMPERATURE_SUC
                || object == RefreshCode.UPLOAD_BODYSTATUS_NEED_LOADING_EVENT) {
            HomeAnalysizingProgressManager.INSTANCE.showAnalysizingView(userStorage);
            return true;
        }
        return false;
    }

    /**
     * Set by MANUAL_EDIT_PERIOD_SAVE and consumed by the next REFRESH_PERIOD_DETAIL_INFO_DONE.
     */
    private boolean isManualEditPeriodFlag = false;

    /**
     * Set by signInOtherDevice, read by signOut to skip the server update, and reset in
     * afterSignOut.
     */
    private boolean isSignInOtherDevice = false;
    private boolean hasGotoBackground = false;

    /**
     * Clears local credentials and server configuration first, then finishes in afterSignOut,
     * either directly or from the server callback.
     */
    private void signOut() {
        PasswordStorage.clear(getApplicationContext());
        // The host is chosen before the no-cache preferences are cleared and is then passed to
        // initAfterSignOut; in release builds it is always the RELEASE host.
        String host = BelvatixNetwork.getInstance().isDebugType(applicationContext) ? RestServerAPI.getInstance().getHost() : RestServerAPI.API_HOST.RELEASE.getHost();
        SharePrefsNoCacheUtil.getInstance().clear();
        RestServerAPI.getInstance().initAfterSignOut(applicationContext, host);
        MallUrlManager.INSTANCE.clear();
        // When the account was taken over by another device, the push-ID update is skipped and
        // cleanup happens at once.
        if (isSignInOtherDevice) {
            afterSignOut();
        } else {
            UserAppInfo userAppInfo = UserAppInfoStorage.getUserAppInfo(applicationContext, userStorage.getUserId(), SkinManager.getInstance().getAppTheme().getThemeType());
            // The phone and each push registration ID are replaced by a single space before being
            // sent to the server.
            userAppInfo.setPhoneId(" ");
            userAppInfo.setFcmRegId(" ");
            userAppInfo.setXiaomiRegId(" ");
            userAppInfo.setJiguangRegId(" ");
            userServer.updateUserAppInfo(applicationContext, userStorage.getUserId(), userAppInfo, new Callback() {
                @Override
                public void doCallback(Boolean success, Object data) {
                    // Runs whatever success the callback reports, so a failed server update still
                    // completes the local sign-out.
                    afterSignOut();
                }
            });
        }
    }

    /**
     * Resets isSignInOtherDevice first so the next sign-out starts from the default path, then
     * tears down user, period, device, login, analytics, screenshot and skin state.
     */
    private void afterSignOut() {
        isSignInOtherDevice = false;
        userStorage.logout();
        PeriodInfoManager.Companion.getInstance().clear(getApplicationContext());
        FeoDeviceManager.getInstance().destroy();
        LoginManager.getInstance().logout();
        SensorsDataManager.getInstance().logout();
        screenshotManager.unregister();
        SkinManager.getInstance().reset(applicationContext);
    }

    /**
     * Copies the start time of a future predicted period into the expected time of the current
     * period's PERIOD record, then saves and uploads it. It returns quietly if there is no current
     * period, no PERIOD record on its start date, or no FUTURE period.
     */
    private void updateExpectedTime() {
        Context context = FemometerApplication.getFemometerApplicationContext();
        BodyStatus.StatusType type = BodyStatus.StatusType.PERIOD;
        PeriodInfo currentPeriod = PeriodInfoManager.Companion.getInstance().getCurrentPeriod(context);
        if (currentPeriod == null) {
            return;
        }
        long millis = TimeUtil.getTimeInMillis(currentPeriod.getMenstruationStartTime());
        BodyStatusModel bodyStatusModel = BodyStatusManager.getInstance().getBodyStatus(userStorage.getSelfMemberId(), new Date(millis), type);
        if (bodyStatusModel == null) {
            return;
        }
        List<PeriodInfo> periodInfos = PeriodInfoManager.Companion.getInstance().getAllPeriodInfo(context);
        // After the reverse, the loop picks the last FUTURE entry in the manager's original order;
        // for example, with [past, current, futureA, futureB] it picks futureB.
        Collections.reverse(periodInfos);
        PeriodInfo target = null;
        for (PeriodInfo periodInfo : periodInfos) {
            if (periodInfo.getMetaInfo().getPosition() == PeriodInfo.PositionType.FUTURE) {
                target = periodInfo;
                break;
            }
        }
        if (target == null) {
            return;
        }
        Logger.i("手动编辑当前周期，更新预测经期时间: " + target.getMenstruationStartTime());
        // The record parsed from the PERIOD detail is cast to MenstruationInfo and then serialised
        // back to JSON after the change.
        MenstruationInfo menstruationInfo = (MenstruationInfo) RecordHelper.getInstance().getRecord(bodyStatusModel.getDetail(), type);
        menstruationInfo.setExpectedTime(target.getMenstruationStartTime());
        bodyStatusModel.setDetail(GsonUtil.getGson().toJson(menstruationInfo));
        // The model is marked as not uploaded before it is saved, and uploadBodyStatus is called
        // right after the stored body type is set.
        bodyStatusModel.setUpload(false);
        BodyStatusManager.getInstance().updateBodyStatus(bodyStatusModel);
        SharePrefsNoCacheUtil.getInstance().setInt("nps_current_body_type", type.getValue());
        BodyStatusManager.getInstance().uploadBodyStatus(context, false, false);

    }

    /**
     * Called only from gotoBackground, and only when a user exists and the body-status timezone is
     * not empty.
     */
    private void uploadData() {
        Logger.i("begin upload temperatures and body status");
        TemperatureManager.getInstance().uploadTemperature(this, true);
        BodyStatusManager.getInstance().uploadBodyStatus(this);
        // Failed point-earning models for the current user are cleared together with the upload.
        PointEarnManager.getInstance().clearFailedModels(this, userStorage.getUserId());
    }

    public void fixWebViewDataDirectoryBug() {
        // From Android P onward, WebView data directories cannot be shared between processes, so
        // each non-default process gets its own name as a suffix; the default process keeps the
        // plain directory.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = getProcessName();
            if (!getPackageName().equals(processName)) {//判断不等于默认进程名称
                WebView.setDataDirectorySuffix(processName);
            }
        }
    }

    /**
     * Starts a statistics session, then restarts the app if timezone handling is needed or if any
     * of the four managers reports isGC; only if neither holds does it post SHOW_APPLICATION.
     */
    @Override
    protected void showApplication() {
        super.showApplication();
        Logger.i("!!!!!!!!!!!!!!!!!!!!application show!!!!!!!!!!!!!!!!");
        Logger.i("today begin timestamp " + TimeUtil.getDateBeginTimeInMillis(System.currentTimeMillis()));
        BelvatixStatistics.sessionStart();
        SensorsDataManager.getInstance().resetStayDuration();
        FeoDeviceManager.getInstance().doDisconnect(false);
        if (LoginManager.getInstance().needHandleTimezone(this)) {
            AppCommand.restartApplication(this);
        } else {
            if (BodyStatusManager.getInstance().isGC() || TemperatureManager.getInstance().isGC() || DeviceManager.getInstance().isGC() || PointEarnManager.getInstance().isGC()) {
                AppCommand.restartApplication(this);
            } else {
                BelvatixEventBus.post(new BelvatixEvent<>(FemometerEvent.SHOW_APPLICATION));
            }
        }
        // Runs whether or not the app is restarted; only the screenshot registration below needs a
        // signed-in user model.
        checkNotificationStatus();
        if (userStorage.getUserModel() == null) {
            return;
        }
        screenshotManager.register();
    }

    /**
     * Ends the statistics session and unregisters the screenshot listener for every user. Upload
     * and device disconnect happen only when a user model exists.
     */
    @Override
    protected void gotoBackground() {
        super.gotoBackground();
        hasGotoBackground = true;
        HttpCodeStatistic.INSTANCE.track(true);
        BelvatixStatistics.sessionEnd();
        SensorsDataManager.getInstance().countStayDuration(SensorsDataManager.getInstance().moduleType);
        screenshotManager.unregister();
        if (userStorage.getUserModel() == null) {
            return;
        }
        // Uploads pending data only when BodyStatusManager reports a timezone for this context.
        if (!BodyStatusManager.getInstance().isTimezoneEmpty(this)) {
            uploadData();
        }
        FeoDeviceManager.getInstance().doDisconnect(true);
        Logger.i("!!!!!!!!!!!!!!!!!!!!!!application hide!!!!!!!!!!!!!!!!!");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAnalyzeRedPointEvent(AnalyzeRedPointEvent analyzeRedPointEvent) {
        analyzeRedPoint.loadFromServer(analyzeRedPointEvent.getInfo());
    }

    /**
     * 在主线程中缓存开屏图片
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void cacheSplashAd(final Ad ad) {
        // into(width, height) starts loading without a target view, so the bitmap at full screen
        // size is fetched ahead of time into Glide's cache.
        Glide.with(applicationContext)
                .asBitmap()
                .load(ad.getImageUrl())
                .into(CommonUtil.getDisplayScreenWidth(applicationContext), CommonUtil.getDisplayScreenHeight(applicationContext));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void signInOtherDevice(UserEvent userEvent) {
        // Other UserEvent values delivered here are ignored; the flag is set before
        // FORCED_SIGN_OUT is posted, so signOut sees it later.
        if (userEvent == UserEvent.SIGN_IN_OTHER_DEVICE) {
            Logger.i("UserEvent SIGN_IN_OTHER_DEVICE!!!!!!!!!!");
            isSignInOtherDevice = true;
            ToastManager.showToastShort(applicationContext, R.string.force_logout_message);
            BelvatixEventBus.post(new BelvatixEvent<>(UserEvent.FORCED_SIGN_OUT));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handlerPush(MessageCenterMessage messageCenterMessage) {
        PushHandler.INSTANCE.handlerPush(messageCenterMessage);
    }

    /**
     * 当通知入口跳转进App，上传收集通知权限开关状态
     */
    private void checkNotificationStatus() {
        // 当通知来源不为null，则说明通过点击系统通知的入口进App
        if (BelvatixNotificationManager.source != null) {
            // Reports the entry source together with whether notifications are currently enabled
            // as an Open or Close value.
            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("source", BelvatixNotificationManager.source);
                jsonObject.put("notificationStatus", CommonUtil.areNotificationsEnabled(this) ? "Open" : "Close");

                SensorsDataManager.getInstance().track("CheckNotificationStatus", jsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Cleared even if building the JSON failed, so each notification entry is reported at
            // most once.
            BelvatixNotificationManager.source = null;
        }
    }
}
