/*
 * Routes a user after login or partner login. judgeMeetToMain sends users with no positive id to
 * logout; everyone else goes through checkDataLost into loginAfterInterceptTest. That method
 * chooses, in order, the info-completion screen, the subscription or invite-code screen, or the
 * main screen. getMasterUserInfo handles the partner path by fetching the master's user info, then
 * opening main on success, or on failure either the binding page or a logout. gotoMain,
 * gotoFemometerIndex and startMainActivity are the shared launchers.
 */
package com.bm.android.thermometer.demodata;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import cn.belvatix.be.model.BelvatixError;
import cn.belvatix.be.model.DeviceType;
import cn.belvatix.be.model.User;
import cn.belvatix.be.model.kol.Kol;
import cn.belvatix.be.model.sa.ClientSaNames;

import com.base.strings.femometer.R;
import com.basic.application.ActivityStackManager;
import com.basic.controller.LanguageManager;
import com.basic.util.CommonUtil;
import com.basic.util.GsonUtil;
import com.basic.util.SharePrefsBindUserUtil;
import com.basic.util.SharePrefsWithCacheUtil;
import com.basic.util.ToastManager;
import com.bm.android.module.lilac.sdk.LilacCourseManager;
import com.bm.android.prime.common.KPrimeManager;
import com.bm.android.prime.unsub.signup.PrimeInviteCodeSignupActivity;
import com.bm.android.signup.LoginManager;
import com.bm.android.thermometer.basic.LoginScope;
import com.bm.android.thermometer.basic.redpoint.AnalyzeRedPoint;
import com.bm.android.thermometer.basic.redpoint.RedPointObject;
import com.bm.android.thermometer.basic.user.UserServer;
import com.bm.android.thermometer.basic.user.UserStorage;
import com.bm.android.thermometer.command.AppCommand;
import com.bm.android.thermometer.control.FeoDeviceManager;
import com.bm.android.thermometer.control.FeoStatisticManager;
import com.bm.android.thermometer.module.MainActivity;
import com.bm.android.thermometer.module.index.FemometerIndexActivity;
import com.bm.android.thermometer.module.partner.PartnerBindMasterActivity;
import com.bm.android.thermometer.singup3.complete.CompleteInfoActivitySingup3;
import com.bm.android.thermometer.statistics.SensorsABTestResultUtils;
import com.bm.android.thermometer.storage.AppDatabase;
import com.bm.android.thermometer.storage.mark.MarkEnum;
import com.bm.android.thermometer.storage.mark.MarkManager;

import java.util.ArrayList;

import retrofit2.HttpException;
import retrofit2.Response;

public class ActivityLauncherUtils {
    public static String link;

    public static void judgeMeetToMain(Context context, UserStorage userStorage, UserServer userServer
            , AnalyzeRedPoint analyzeRedPoint, MarkManager markManager) {
        int userId = userStorage.getUserId();
        // 如果没有用户id, 强制回到登录页
        if (userId <= 0) {
            AppCommand.logout(context, false, true);
            return;
        }

        checkDataLost(context, userStorage, userServer, analyzeRedPoint, markManager);
    }


    private static void checkDataLost(Context context, UserStorage userStorage, UserServer userServer
            , AnalyzeRedPoint analyzeRedPoint, MarkManager markManager) {
        boolean isMocking = !AppDatabase.dataBaseSuccess;
        if (isMocking) {
            // Only a statistic is recorded when the database did not initialize; the login routing
            // below continues either way.
            FeoStatisticManager.getInstance().trackDatabaseInitFailure();
        }
        loginAfterInterceptTest(context, userStorage, userServer, analyzeRedPoint, markManager, false);

    }


    @Deprecated
    private static void loginAfterInterceptTest(Context context, UserStorage userStorage, UserServer userServer
            , AnalyzeRedPoint analyzeRedPoint, MarkManager markManager, boolean isMocking) {
        AppDatabase.dataBaseSuccess = true;// 数据库没有问题
        // When loadFromLocal returns false, every red point flag is switched on through
        // setAll(true), so indicators default to shown.
        if (!analyzeRedPoint.loadFromLocal()) {
            RedPointObject.INSTANCE.setAll(true);
        }
        // The Lilac course manager is initialised and given the current locale only when a LILAC
        // device is bound. Any exception here is printed and the routing continues.
        try {

            ArrayList<DeviceType> deviceTypesList = new ArrayList<>();
            deviceTypesList.add(DeviceType.LILAC);
            if (FeoDeviceManager.getInstance().hasBindDevice(deviceTypesList)) {
                LilacCourseManager.INSTANCE.init(context);
                LilacCourseManager.INSTANCE.setLanguage(LanguageManager.instance.getLocale());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        Log.d("partner_log", "master登录");
        String inviteCode = markManager.getExtraString(MarkEnum.INVITE_CODE);
        // The stored invite code is JSON parsed into a Kol; Gson returns null for a null string. A
        // non-null kol later blocks the subscription page and routes to the invite-code signup
        // page instead.
        Kol kol = GsonUtil.getGson().fromJson(inviteCode, Kol.class);
        final User userModel = userStorage.getUserModel();
        // 用户信息未完善时进入完善信息页
        if (userModel != null && userModel.getMinPeriodDays() == 0
                & userModel.getMaxPeriodDays() == 0 & userModel.getMenstruationPeriod() == 0) {

            // Reached only when userModel is non-null and its min period days, max period days and
            // menstruation period are all 0. Because & binds tighter than &&, the three getters
            // run only after the null test passes.
            ActivityStackManager.showCurrentActivityDialog();
            // While the dialog is shown, the code kept under invite_code in the shared prefs cache
            // is copied into markManager and then removed, so it is moved rather than duplicated.
            inviteCode = SharePrefsWithCacheUtil.getInstance().getString("invite_code", "");
            markManager.setExtraString(MarkEnum.INVITE_CODE, inviteCode);
            SharePrefsWithCacheUtil.getInstance().remove("invite_code");
            ActivityStackManager.dismissCurrentActivityDialog();

            Intent intent = new Intent(context, CompleteInfoActivitySingup3.class);
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            // The return after starting the info-completion screen keeps the A/B and main-screen
            // routing below from also running.
            context.startActivity(intent);
            return;
        }
        // This branch runs once per bound user. The complete_user_edu flag is set before routing,
        // so later logins with result "A" fall through to the pregnant/TTC check instead.
        if (("A").equals(SensorsABTestResultUtils.Companion.getUser_Edu_Result()) && !SharePrefsBindUserUtil.getInstance().getBoolean("complete_user_edu", false)) {
            SharePrefsBindUserUtil.getInstance().setBoolean("complete_user_edu", true);
            // The subscription page opens only for a user whose flag lacks the DEVICE bits, who is
            // on the Google Play channel, is not prime, and has no invite code; any of these
            // failing falls to the else branch.
            if (userStorage.getUserModel() != null
                    && (userStorage.getUserModel().getFlag() & User.Flag.DEVICE.getValue()) != User.Flag.DEVICE.getValue() &&
                    CommonUtil.isGooglePlayChannel(context) && !userStorage.isPrime() && kol == null) {
                KPrimeManager.INSTANCE.goToSubscribeActivity(ClientSaNames.EnterPrimeCenterSource.RegisterPage, null, null, null, null);
            } else {
                // An invite code takes precedence over the main screen; without one, gotoMain
                // restarts the app if the user model has become null.
                if (kol != null) {
                    Intent inviteIntent = new Intent(context, PrimeInviteCodeSignupActivity.class);
                    if (!(context instanceof Activity)) {
                        inviteIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    }
                    context.startActivity(inviteIntent);
                } else {
                    gotoMain(context, userStorage.getUserModel());
                }
            }
        } else if (markManager.getBoolean(MarkEnum.SIGNUP_ABTEST_PREGNANT_PROCESSING) || markManager.getBoolean(MarkEnum.SIGNUP_ABTEST_TTC_PROCESSING)) {
            // If either signup A/B processing mark is set, the subscription page opens from the
            // RegisterPage source instead of the main screen.
            KPrimeManager.INSTANCE.goToSubscribeActivity(ClientSaNames.EnterPrimeCenterSource.RegisterPage, null, null, null, null);
        } else {
            gotoMain(context, userStorage.getUserModel());
        }

    }

    public static void getMasterUserInfo(Context context, UserServer userServer, com.basic.util.Callback cb, boolean isAutoBack) {
      // On success, main is started only after initMasterDataWhenPartnerLogin calls back, whatever
      // result it passes. cb then receives true.
      userServer.getMasterUserInfoFromService(LoginScope.INSTANCE, new CommonUtil.Result<User>(){

        @Override
        public void callback(User t) {
          LoginManager.instance.initMasterDataWhenPartnerLogin((result, json) -> {
              startMainActivity(context, null);
              if (cb != null) {
                cb.doCallback(true, null);
              }
          });
        }

        @Override
        public void onFailure(Throwable throwable) {
          Response response;
          if (throwable instanceof HttpException) {
              response = ((HttpException) throwable).response();
          } else {
              response = null;
          }
          // Errors that are not HttpException have no response, so they always take the logout
          // path. The server's error code 20026 comes in the error body (the HTTP status is 4xx)
          // and is only acted on when isAutoBack is set.
          BelvatixError error = null;
          try {
              error = response == null ? null : GsonUtil.getGson().fromJson(response.errorBody().string(), BelvatixError.class);
          } catch (Exception ignore) {
              // a body that cannot be read or is not the server's error JSON
          }
          // This path only toasts and opens the binding page. It does not dismiss the dialog, call
          // cb or log out, unlike the else branch.
          if (error != null && isAutoBack && error.getErrorCode() == 20026) {    // 如果master已经remove partner，根据返回码20026跳转到绑定页面
              ToastManager.showToastShort(context, R.string.partner_remove_by_master);
              context.startActivity(new Intent(context, PartnerBindMasterActivity.class));
          } else {
              // Every other failure dismisses the current dialog, toasts the throwable's message,
              // reports false to cb, and then logs out, in that order.
              ActivityStackManager.dismissCurrentActivityDialog();
              ToastManager.showToastShort(context, throwable.getMessage());
              if (cb != null) {
                cb.doCallback(false, null);
              }
              AppCommand.logout(context);
          }
        }
      });

    }

    public static void gotoMain(Context context, User user) {
        // A null user restarts the application instead of opening main, since main is not started
        // without a user model.
        if (user == null) {
            AppCommand.restartApplication(context);
        } else {
            startMainActivity(context, null);
        }
    }
    /**
     * The varargs flags are added as given. Unlike startMainActivity, no FLAG_ACTIVITY_NEW_TASK is
     * added here, so callers pass any flags they need.
     */
    public static void gotoFemometerIndex(Context context, int... flags) {
        Intent intent = new Intent();
        intent.setComponent(new ComponentName(context, FemometerIndexActivity.class));
        if (flags.length > 0){
            for (int flag : flags) {
                intent.addFlags(flag);
            }
        }
        context.startActivity(intent);
    }
    public static void startMainActivity(Context context, Intent intentExtra) {
        // A caller-supplied intent is used unchanged, so its own target and extras decide what
        // opens. FLAG_ACTIVITY_NEW_TASK is added for a non-Activity context, which Android
        // requires to start an activity from outside an activity.
        Intent intent = intentExtra == null ? new Intent(context, MainActivity.class) : intentExtra;
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
