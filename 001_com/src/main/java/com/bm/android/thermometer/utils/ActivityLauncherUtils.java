/*
 * Decides and runs the start-up path after launch: a user id of zero or less logs out, otherwise
 * the local database state picks whether health data is synced from the server first. Both
 * branches meet in loginAfterInterceptTest, which finishes login set-up and may correct the API
 * host, then splits on partner or master login. A partner loads its partner info and theme, then
 * fetches the master's data before MainActivity opens. A master whose period fields are all zero
 * goes to the completion screen; any other master goes to MainActivity. The steps are chained
 * through callbacks, so each screen opens only after the previous asynchronous call answers.
 */
package com.bm.android.thermometer.utils;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import cn.belvatix.be.model.AppTheme;
import cn.belvatix.be.model.BelvatixError;
import cn.belvatix.be.model.DeviceType;
import cn.belvatix.be.model.GetUserLocationResult;
import cn.belvatix.be.model.Partner;
import cn.belvatix.be.model.User;

import com.basic.application.ActivityStackManager;
import com.basic.controller.LanguageManager;
import com.basic.controller.PrimePartnerManager;
import com.basic.util.CallBackT;
import com.basic.util.Callback;
import com.basic.util.GsonUtil;
import com.basic.util.SharePrefsWithCacheUtil;
import com.basic.util.ToastManager;
import com.bm.android.module.lilac.sdk.LilacCourseManager;
import com.bm.android.signup.LoginManager;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.basic.network.ICallback;
import com.bm.android.thermometer.basic.network.Response;
import com.bm.android.thermometer.basic.redpoint.AnalyzeRedPoint;
import com.bm.android.thermometer.basic.redpoint.RedPointObject;
import com.bm.android.thermometer.basic.user.UserServer;
import com.bm.android.thermometer.basic.user.UserStorage;
import com.bm.android.thermometer.bmtools.skin.SkinManager;
import com.bm.android.thermometer.command.AppCommand;
import com.bm.android.thermometer.control.FeoDeviceManager;
import com.bm.android.thermometer.control.FeoStatisticManager;
import com.bm.android.thermometer.module.MainActivity;
import com.bm.android.thermometer.module.index.FemometerIndexActivity;
import com.bm.android.thermometer.module.partner.PartnerBindMasterActivity;
import com.bm.android.thermometer.network.FemometerBusinessManager;
import com.bm.android.thermometer.network.RestServerAPI;
import com.bm.android.thermometer.singup3.complete.CompleteInfoActivitySingup3;
import com.bm.android.thermometer.statistics.controller.SensorsDataManager;
import com.bm.android.thermometer.storage.AppDatabase;
import com.orhanobut.logger.Logger;

import java.util.List;

public class ActivityLauncherUtils {

    /**
     * Preference key whose true value lets later launches skip the server sync; doCheckRestartApp
     * sets it after a successful sync.
     */
    private static final String RESTART_WITH_PROBLEM_APP_VERSION = "RESTART_WITH_PROBLEM_APP_VERSION";
    public static String link;
    /**
     * Set to false when a sync fails and back to true when a master user info response arrives; no
     * other code shown here reads it.
     */
    private static boolean loginAfterSyncFailure = true;

    //  跳转到Main
    public static void judgeMeetToMain(final Context context, UserStorage userStorage,
                                       final UserServer userServer, final AnalyzeRedPoint analyzeRedPoint) {
        // A user id of zero or less means nobody is logged in, so the normal start-up path is
        // abandoned.
        if (userStorage.getUserId() <= 0) {
            AppCommand.logout(context, false, false);
        } else {
            checkDataLost(context, userStorage, userServer, analyzeRedPoint);
        }
    }

    /**
     * 数据库初始化问题或者之前要求从本地数据恢复的检测的标识
     */
    private static void checkDataLost(Context context, final UserStorage userStorage, final UserServer userServer, AnalyzeRedPoint analyzeRedPoint) {
        if (!AppDatabase.dataBaseSuccess) {
            // A failed database init is only reported here; the flag check below still sends that
            // case to the sync.
            FeoStatisticManager.getInstance().trackDatabaseInitFailure();
        }
        boolean needRestart = SharePrefsWithCacheUtil.getInstance().getBoolean
                (RESTART_WITH_PROBLEM_APP_VERSION, false);
        if (needRestart && AppDatabase.dataBaseSuccess) {
            //数据库初始化顺利，直接进入主流程
            loginAfterInterceptTest(context, userStorage, userServer, analyzeRedPoint, false);
        } else {//原先数据库初始化失败，现在成功了，要求先同步服务器数据
            syncData(context, userStorage, userServer, analyzeRedPoint);
        }
    }

    /**
     * Stores the flag that checkDataLost reads, so later launches with a working database go
     * straight to login.
     */
    public static void doCheckRestartApp() {
        Logger.d("RESTART_WITH", "确认同步的 tag");
        SharePrefsWithCacheUtil.getInstance().setBoolean(RESTART_WITH_PROBLEM_APP_VERSION, true);
    }

    /**
     * 检测到从服务器同步数据
     */
    private static void syncData(final Context context, final UserStorage userStorage, final UserServer userServer, final AnalyzeRedPoint analyzeRedPoint) {
        Logger.d("RESTART_WITH", "开始与服务器同步测试");
        LoginManager.getInstance().syncHealthData(context, userStorage.getUserId(), new Callback() {
            @Override
            public void doCallback(Boolean result, Object obj) {
                if (!result && loginAfterSyncFailure) {
                    loginAfterSyncFailure = false;
                }
                loginAfterInterceptTest(context, userStorage, userServer, analyzeRedPoint, result);
            }
        });
    }

    private static void loginAfterInterceptTest(final Context context, final UserStorage userStorage, final UserServer userServer, AnalyzeRedPoint analyzeRedPoint, boolean syncRestartFlag) {
        // Marks the database as usable from here on, before any later step reads the flag.
        AppDatabase.dataBaseSuccess = true;
        if (syncRestartFlag) {
            doCheckRestartApp();
        }

        // Login set-up here runs before the red points, device checks and host lookup below.
        Core.initAfterLogin(context, userStorage.getUserId());
        // If no red-point state was saved locally, every red point is switched on.
        if (!analyzeRedPoint.loadFromLocal()) {
            RedPointObject.INSTANCE.setAll(true);
        }

        // Errors from the device check or course set-up are only printed, so a failing optional
        // module cannot stop login.
        try {
            if (FeoDeviceManager.getInstance().hasBindDevice(context, userStorage.getUserId(), DeviceType.LILAC)) {
                LilacCourseManager.INSTANCE.init(context);
                LilacCourseManager.INSTANCE.setLanguage(LanguageManager.getInstance().getLocale(context));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The callback ignores its result: checkHostIllegal reports false on network failure, but
        // login goes on either way.
        checkHostIllegal(context, userStorage, userServer, new Callback() {
            @Override
            public void doCallback(Boolean result, Object obj) {
                boolean isPartner = PrimePartnerManager.getInstance().isPartner();
                if (isPartner) {
                    Logger.d("partner_log", "partner登录");
                    judgeMeetToMainPartner(context, userStorage.getUserId(), userServer);
                } else {
                    Log.d("partner_log", "master登录");
                    loadAppTheme();
                    User userModel = userStorage.getUserModel();
                    if (userModel != null) {
                        RestServerAPI.getInstance().init(context);
                    }
                    // 周期信息尚未填写时先进入补全信息页
                    if (userModel != null && userModel.getMinPeriodDays() == 0 && userModel.getMaxPeriodDays() == 0 && userModel.getMenstruationPeriod() == 0) {
                        SensorsDataManager.getInstance().login(String.valueOf(userStorage.getUserId()));
                        ActivityStackManager.showCurrentActivityDialog();
                        ActivityStackManager.dismissCurrentActivityDialog();
                        Intent intent = new Intent(context, CompleteInfoActivitySingup3.class);
                        // Android needs FLAG_ACTIVITY_NEW_TASK to start an activity from a context
                        // that is not an Activity, such as the application context.
                        if (!(context instanceof Activity)) {
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        }
                        context.startActivity(intent);
                    } else {
                        gotoMain(context, userStorage.getUserModel());
                    }
                }
            }
        });
    }

    /**
     * Always calls callback exactly once: at once with true on a non-release host, otherwise after
     * the location lookup answers, with true on any response and false on failure.
     */
    private static void checkHostIllegal(final Context context, final UserStorage userStorage,
                                         final UserServer userServer, final Callback callback) {
        //当前host不是release的host,说明是测试阶段，有可能获取host非法
        if (!RestServerAPI.API_HOST.RELEASE.getHost().equals(RestServerAPI.getInstance().getHost())) {
            callback.doCallback(true, null);
            return;
        }

        ICallback<GetUserLocationResult> _callback = new ICallback<GetUserLocationResult>() {
            @Override
            public void onResponse(GetUserLocationResult result, Response response) {
                // The stored host changes only when the server returns a non-empty URL; a null
                // result or empty URL keeps the current host.
                if (result != null && !TextUtils.isEmpty(result.getUrl())) {
                    RestServerAPI.getInstance().setHost(context, result.getUrl());
                }
                Logger.i("host fix to " + result);
                callback.doCallback(true, null);
            }

            @Override
            public void onFailure(Throwable t) {
                Logger.e("" + t.getMessage());
                callback.doCallback(false, null);//不管失败成功，都要继续流程。不需要告知用户更新
            }
        };
        // Guests are looked up by their temporary id; registered users by country code, phone
        // number and email.
        if (userStorage.isGuest()) {
            userServer.getUserLocation(context, userStorage.getUserModel()
                    .getTemporaryId(), true, _callback);
        } else {
            userServer.getUserLocation(context, userStorage.getCountryCode(),
                    userStorage.getPhoneNo(), userStorage.getEmail(), _callback);
        }

    }

    /**
     * A pink theme is only saved under its type name, while any other theme goes through
     * SkinUtil.updateAppTheme with no listener, so nothing waits for it to finish.
     */
    private static void loadAppTheme() {
        AppTheme appTheme = SkinManager.getInstance().getAppTheme();
        if (appTheme != null) {
            if (appTheme.getThemeType() == AppTheme.ThemeType.Pink.getValue()) {
                SkinManager.getInstance().saveAppTheme(appTheme, AppTheme.ThemeType.Pink.name());
            } else {
                SkinUtil.updateAppTheme(appTheme, null);
            }
        }
    }

    /**
     * Shows the current screen's dialog, which stays up until one of the later steps dismisses it.
     * The cached partner is used when present; otherwise it is fetched, and a failed fetch shows
     * the message in obj and logs out.
     */
    private static void judgeMeetToMainPartner(final Context context, final int userId, final UserServer userServer) {
        ActivityStackManager.showCurrentActivityDialog();
        Partner cachePartner = PrimePartnerManager.getInstance().getCachePartner();
        if (cachePartner != null) {
            loadPartnerTheme(context, userServer, cachePartner);
        } else {
            FemometerBusinessManager.getInstance().getPartnerInfo(context, userId, new Callback() {
                @Override
                public void doCallback(Boolean isSuccessful, Object obj) {
                    if (isSuccessful) {
                        Partner partner = (Partner) obj;
                        loadPartnerTheme(context, userServer, partner);
                    } else {
                        ActivityStackManager.dismissCurrentActivityDialog();
                        ToastManager.showToastShort(context, obj.toString());
                        AppCommand.logout(context);
                    }
                }
            });
        }
    }

    /**
     * Both error and completed continue to afterUpdateAppTheme, so a theme that cannot be loaded
     * never blocks the partner login.
     */
    private static void loadPartnerTheme(final Context context, final UserServer userServer, final Partner partner) {
        final AppTheme appTheme = SkinManager.getInstance().getAppTheme();
        getPartnerTheme(context, appTheme, new SkinUtil.OnAppThemeUpdateListener() {

            @Override
            public void started() {
            }

            @Override
            public void error() {
                afterUpdateAppTheme(context, userServer, partner);
            }

            @Override
            public void completed() {
                afterUpdateAppTheme(context, userServer, partner);
            }
        });
    }

    /**
     * Fetches the server's theme list and applies the first item whose type matches the current
     * theme. For example, a current type of 2 against list types 1, 2, 3 applies the type 2 item.
     * A failed call, null current theme, empty list or no match calls listener.error instead.
     */
    private static void getPartnerTheme(final Context context, final AppTheme appTheme, final SkinUtil.OnAppThemeUpdateListener listener) {
        SkinManager.getInstance().getAppThemeList(context, new CallBackT<List<AppTheme>>() {
            @Override
            public void doCallBack(Boolean succeed, List<AppTheme> list, String msg) {
                if (!succeed) {
                    listener.error();
                    return;
                }
                if (appTheme == null || list == null || list.isEmpty()) {
                    listener.error();
                    return;
                }
                for (AppTheme item : list) {
                    if (item.getThemeType() == appTheme.getThemeType()) {
                        Logger.i("get partner theme skin: " + item.toString());
                        SkinUtil.updateAppTheme(item, listener);
                        return;
                    }
                }
                listener.error();
            }
        });
    }

    /**
     * A valid partner goes on to load the master's data as an automatic login; a partner with any
     * other status is sent to the binding screen.
     */
    private static void afterUpdateAppTheme(final Context context, final UserServer userServer, final Partner partner) {
        if (partner.getStatus() == Partner.Status.VALID.getValue()) {
            getMasterUserInfo(context, userServer, null, true);
        } else {
            ActivityStackManager.dismissCurrentActivityDialog();
            context.startActivity(new Intent(context, PartnerBindMasterActivity.class));
        }
    }

    /**
     * cb may be null. auto marks an automatic login, which is the only case where the server's error
     * code 20026 leads to the binding screen instead of logging out.
     */
    public static void getMasterUserInfo(final Context context, UserServer userServer, final Callback cb, final boolean auto) {
        userServer.getMasterUserInfoFromService(context, new ICallback<User>() {
            @Override
            public void onResponse(final User user, Response response) {
                // Reset on every response, successful or not, before the status is checked.
                loginAfterSyncFailure = true;
                if (response.isSuccessful()) {
                    // MainActivity opens once this call answers, whatever its result, and cb then
                    // gets true.
                    LoginManager.getInstance().initMasterDataWhenPartnerLogin(context, new Callback() {
                        @Override
                        public void doCallback(Boolean result, Object obj) {
                            startMainActivity(context, null);
                            if (cb != null) {
                                cb.doCallback(true, null);
                            }
                        }
                    });
                } else {
                    // The server's error code 20026 comes in the error body (the HTTP status is
                    // 4xx). A manual call (auto false) with it still falls through to the toast,
                    // cb(false) and logout.
                    BelvatixError error = null;
                    try {
                        // A body that fails to parse leaves error null, which sends the response
                        // down the toast and logout branch.
                        error = GsonUtil.getGson().fromJson(response.getBody(), BelvatixError.class);
                    } catch (Exception ignore) {
                        // a body that is not the server's error JSON
                    }
                    if (auto && error != null && error.getErrorCode() == 20026) {
                        ActivityStackManager.dismissCurrentActivityDialog();
                        ToastManager.showToastShort(context, R.string.partner_remove_by_master);
                        startMainActivity(context, new Intent(context, PartnerBindMasterActivity.class));
                    } else {
                        // The dialog is not dismissed in this branch before the toast, cb(false)
                        // and logout run.
                        ToastManager.showToastShort(context, response.getMessage());
                        if (cb != null) {
                            cb.doCallback(false, null);
                        }
                        AppCommand.logout(context);
                    }
                }
            }

            @Override
            public void onFailure(Throwable t) {
                // A network failure dismisses the dialog, shows the exception message, reports
                // false to cb when it is given, then logs out.
                ActivityStackManager.dismissCurrentActivityDialog();
                ToastManager.showToastShort(context, t.getMessage());
                if (cb != null) {
                    cb.doCallback(false, null);
                }
                AppCommand.logout(context);
            }
        });
    }

    //  跳转到Main
    public static void gotoMain(Context context, User userModel) {
        // With no stored user model the whole application restarts instead of opening
        // MainActivity.
        if (userModel == null) {
            AppCommand.restartApplication(context);
        } else {
            startMainActivity(context, null);
        }

    }

    public static void gotoFemometerIndex(Context context, int... flags) {
        gotoFemometerIndex(context, false, flags);
    }

    /**
     * Each given flag is added to the intent, and an empty flags array adds none. Unlike
     * startMainActivity, no task flag is added here.
     */
    public static void gotoFemometerIndex(Context context, boolean forceToSign, int... flags) {
        Intent intent = new Intent();
        intent.setComponent(new ComponentName(context, FemometerIndexActivity.class));
        // The index screen reads this extra; the two-argument overload always passes false.
        intent.putExtra("force_to_sign", forceToSign);
        if (flags.length > 0) {
            for (int i : flags) {
                intent.addFlags(i);
            }
        }
        context.startActivity(intent);
    }

    /**
     * A null intent opens MainActivity; a given intent, such as the partner binding screen, is
     * started the same way, with the new-task flag added for a non-Activity context.
     */
    public static void startMainActivity(Context context, Intent intent) {
        if (intent == null) {
            intent = new Intent(context, MainActivity.class);
        }
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
