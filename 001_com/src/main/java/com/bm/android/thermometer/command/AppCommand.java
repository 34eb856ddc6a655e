/*
 * Static helpers that restart the app's entry screens and tear down per-user state.
 * restartApplication counts rapid restarts in a shared timestamp list and tracks a loop event at
 * most once, then relaunches the welcome screen in a new task. restartMainActivity relaunches the
 * main screen after a delay. For a purpose change it then opens an AB test page or the subscribe
 * page, chosen by prime status and user type. logout routes to a history-login or index screen,
 * may post a sign-out event, then clears caches, including prime state through clearPrime.
 * unbindPartner empties the activity stack and clears partner-related data.
 */
package com.bm.android.thermometer.command;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;

import cn.belvatix.be.model.User;
import cn.belvatix.be.model.UserType;
import cn.belvatix.be.model.sa.ClientSaNames;

import com.airbnb.lottie.LottieCompositionFactory;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.basic.application.ActivityStackManager;
import com.basic.controller.PrimePartnerManager;
import com.basic.event.BelvatixEvent;
import com.basic.event.BelvatixEventBus;
import com.bm.android.thermometer.basic.user.IUserLoginRecord;
import com.bm.android.thermometer.basic.user.UserEvent;
import com.bm.android.thermometer.basic.user.UserInstance;
import com.bm.android.thermometer.basic.user.UserStorage;
import com.bm.android.thermometer.bmtools.skin.SkinManager;
import com.bm.android.thermometer.control.PrimeManager;
import com.bm.android.thermometer.module.MainActivity;
import com.bm.android.thermometer.module.WelcomeActivity;
import com.bm.android.thermometer.module.analyze.SmartAnalysisRedPointManager;
import com.bm.android.thermometer.module.calendar.monthview.CalendarManager;
import com.bm.android.thermometer.module.home.dialog.AppUpgradeManager;
import com.bm.android.thermometer.module.me.activity.ChangePurposeActivity;
import com.bm.android.thermometer.module.me.activity.ChangePurposePrimeABTestActivity;
import com.bm.android.thermometer.module.me.activity.ChangePurposeUnPrimeABTestActivity;
import com.bm.android.thermometer.module.partner.PartnerBindMasterActivity;
import com.bm.android.thermometer.module.prime.util.KPrimeManager;
import com.bm.android.thermometer.network.RestServerAPI;
import com.bm.android.thermometer.network.basic.AuthorizationManager;
import com.bm.android.thermometer.statistics.controller.SensorsDataManager;
import com.bm.android.thermometer.utils.ActivityLauncherUtils;
import com.bm.android.thermometer.utils.SplashAdCacheHelper;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.json.JSONObject;

public class AppCommand {

    /**
     * Number of restart timestamps collected before the time window is checked.
     */
    private static final int TRIGGER_TIME = 3;

    /**
     * Restart times in milliseconds, shared across calls; it never grows past TRIGGER_TIME,
     * because at full size it either triggers the report or drops its oldest entry.
     */
    private static List<Long> startTime = new ArrayList<>();
    private static boolean isReported = false; // 避免多次上报

    /**
     * Records this restart and may report; the welcome-screen relaunch below happens on every
     * call, reported or not.
     */
    public static void restartApplication(Context context) {
        if (!isReported) { // 上报完成后不再确认
            try {
                startTime.add(System.currentTimeMillis());
                if (startTime.size() == TRIGGER_TIME) {
                    // Compares the first and third timestamps, which are milliseconds, against 30
                    // * 60 = 1800. For example, restarts at 0, 900 and 1700 ms report, while 0,
                    // 900 and 2500 remove the 0 entry and leave [900, 2500] for the next call.
                    if (startTime.get(TRIGGER_TIME - 1) - startTime.get(0) <= 30 * 60) {
                        isReported = true;
                        SensorsDataManager.getInstance().track("WelcomeLoopTrace", new JSONObject());
                    } else {
                        startTime.remove(0);
                    }
                }
            } catch (Exception e) {
            }
        }

        // NEW_TASK with CLEAR_TASK makes the welcome screen the root of a fresh task;
        // finishAllExceptActivity then finishes tracked activities other than WelcomeActivity.
        final Intent intent = new Intent(context, WelcomeActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
        ActivityStackManager.finishAllExceptActivity(WelcomeActivity.class);
    }

    /***
     * 可以延迟重启，动画效果
     **/
    public static void restartMainActivity(final Context context, final boolean isChangePurpose, UserStorage userStorage) {
        // Prime status and the AB decision are read now, before the delay, so the runnable uses
        // the user state from call time; needGoToABTest stays false unless this is a purpose
        // change.
        final boolean isPrime = userStorage.isPrime();
        final boolean needGoToABTest = isChangePurpose ? gotoAbTestPageIfMatch(context, isPrime, userStorage.getType()) : false;
        // The Handler binds to the calling thread's Looper, so this method must be called on a
        // thread that has one; the 500 ms delay postpones the relaunch.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                final Intent intent = new Intent(context, MainActivity.class);
                intent.putExtra("showLock", false);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                // The main screen is started first in a cleared task, so the AB test or subscribe
                // screen started below opens after it.
                ActivityLauncherUtils.startMainActivity(context, intent);
                if (isChangePurpose) {
                    if (needGoToABTest) {
                        if(isPrime) {
                            // The prime entry source and channel are reset to Unknown before the
                            // prime AB test page opens.
                            PrimeManager.getInstance().setCurrentEnterPrimeSource(ClientSaNames.EnterPrimeCenterSource.Unknown);
                            PrimeManager.getInstance().setEnterPrimeChannel(ClientSaNames.EnterPrimeCenterChannel.Unknown);
                            Intent intent2 = new Intent(context, ChangePurposePrimeABTestActivity.class);
                            intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(intent2);
                        }else{
                            Intent intent3 = new Intent(context, ChangePurposeUnPrimeABTestActivity.class);
                            intent3.putExtra("showLock", false);
                            intent3.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent3.putExtra("change_purpose",true);
                            context.startActivity(intent3);
                        }
                    } else {
                        if(!isPrime){
                            // A non-prime user who is not routed to an AB test page goes to
                            // subscription; the postcard callback does nothing and returns null.
                            KPrimeManager.INSTANCE.goToSubscribeActivity(ClientSaNames.EnterPrimeCenterSource.Unknown, ClientSaNames.EnterPrimeCenterChannel.Unknown, null, true, new Function1<Postcard, Unit>() {
                                @Override
                                public Unit invoke(Postcard postcard) {
                                    return null;
                                }
                            });
                        }
                    }
                }
            }
        }, 500);
    }

    /**
     * Reads the static AB result fields of ChangePurposeActivity for the target purpose and prime
     * status. For example, a non-prime user switching to conception goes only if
     * Unprime_ToTTC_AB_Result is "A". Types other than pregnancy detection, conception and
     * menstruation always give false.
     */
    private static boolean gotoAbTestPageIfMatch(final Context context, final boolean isPrime, final short type) {
        boolean needGoto = false;
        // 仅 AB 测结果为 "A" 时进入 AB 测页面
        if (type == UserType.PREGNANCY_DETECTION.getValue()) {
            needGoto = "A".equals(isPrime ? ChangePurposeActivity.Prime_ToPregnant_AB_Result : ChangePurposeActivity.Unprime_ToPregnant_AB_Result);
        } else if (type == UserType.CONCEPTION.getValue()) {
            needGoto = "A".equals(isPrime ? ChangePurposeActivity.Prime_ToTTC_AB_Result : ChangePurposeActivity.Unprime_ToTTC_AB_Result);
        } else if (type == UserType.MENSTRUATION.getValue()) {
            needGoto = "A".equals(isPrime ? ChangePurposeActivity.Prime_ToTTT_AB_Result : ChangePurposeActivity.Unprime_ToTTT_AB_Result);
        }
        return needGoto;
    }

    /***
     * 无任何动画效果，立即重启app 防止出现卡顿
     **/
    public static void restartMainActivityImmediately(final Context context) {
        // Same launch as the delayed path, without posting and without purpose-change handling.
        final Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra("showLock", false);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        ActivityLauncherUtils.startMainActivity(context, intent);
    }

    /**
     * Defaults forceToSign to false.
     */
    public static void logout(Context context) {
        logout(context, false);
    }

    /**
     * Defaults needSignOut to true.
     */
    public static void logout(Context context, boolean forceToSign) {
        logout(context, forceToSign, true);
    }

    /**
     * Order: choose and open the next screen from login history, optionally post SIGN_OUT, then
     * clear cached state.
     */
    public static void logout(Context context, boolean forceToSign, boolean needSignOut) {
        Logger.i("do appCommand logout");

        // The login record service is resolved through the ARouter path and cast, so that path
        // must yield an IUserLoginRecord.
        IUserLoginRecord iSaveLogin = (IUserLoginRecord) ARouter.getInstance().build("/usersign/LoginRecord").navigation();
        boolean showSavedLogin = false;
        // A user counts as current only with a positive id; that user is saved together with the
        // current encrypt value from AuthorizationManager.
        User currentUser = UserInstance.userStorage.getUserModel();
        //如果当前用户存在,保存到登录历史记录,已经存在历史记录也更新
        if (currentUser != null && currentUser.getId() > 0) {
            //更新历史记录
            iSaveLogin.saveLoginUserInfo(currentUser, AuthorizationManager.getInstance(context).getEncrypt());
            showSavedLogin = true;
        } else {//如果当前用户不存在,则如果数据库有旧记录也显示旧记录列表
            if (iSaveLogin.getRecordUserInfo() != null) {//如果有历史用户即显示历史记录
                showSavedLogin = true;
            }
        }
        if (showSavedLogin) {//如果记录中有历史登陆,跳转历史登陆界面
            ARouter.getInstance().build("/app/history_record_login").navigation();
        } else {//否则就登陆和注册界面
            // forceToSign is passed through, and the index screen opens with both clear-task and
            // new-task flags.
            ActivityLauncherUtils.gotoFemometerIndex(context, forceToSign, Intent.FLAG_ACTIVITY_CLEAR_TASK, Intent.FLAG_ACTIVITY_NEW_TASK);
        }

        // Passing false skips the SIGN_OUT event while still clearing every cache below.
        if (needSignOut) {
            BelvatixEventBus.post(new BelvatixEvent<>(UserEvent.SIGN_OUT));
        }

        SplashAdCacheHelper.INSTANCE.clear(context);
        //clear calendar(be)
        CalendarManager.getInstance().clearCache();
        //clear 主题色缓存
        SkinManager.getInstance().reset(context);
        //clear app Upgrade
        AppUpgradeManager.getInstance().clear(context);
        //clear prime
        clearPrime(context);
        // RestServerAPI is initialised again after the prime and other caches above are cleared.
        RestServerAPI.getInstance().init(context);
        //clear animation
        LottieCompositionFactory.clearCache(context);
        SmartAnalysisRedPointManager.INSTANCE.clear();
    }


    /**
     * Clears persisted prime data, the prime check-show status, in-memory prime data and the
     * partner prime cache; logout calls it as one of its cleanup steps.
     */
    public static void clearPrime(Context context) {
        PrimeManager.getInstance().clear(context);
        PrimeManager.getInstance().resetCheckPrimeShowStatus();
        PrimeManager.getInstance().clearMemeryData();
        PrimePartnerManager.getInstance().clearCache();
    }

    // 解绑伴侣账号
    public static void unbindPartner(Context context) {
        Logger.i("do partner unbind ");
        // The activity stack is emptied before the partner bind screen starts.
        ActivityStackManager.popAllActivities();

        //点解绑回到伴侣流程选择身份界面
        Intent intent = new Intent(context, PartnerBindMasterActivity.class);
        context.startActivity(intent);

        BelvatixEventBus.post(new BelvatixEvent<>(UserEvent.CLEAR_PUSH)); // 清除 Push 数据
        AppUpgradeManager.getInstance().clear(context); // 解绑伴侣账号，需要清除缓存数据
        PrimePartnerManager.getInstance().clearCache();
    }

}
