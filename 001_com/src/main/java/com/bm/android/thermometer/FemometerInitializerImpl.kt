/*
 * Routes the user when the app opens, pulls the user's data from the server after login, and
 * clears per-user state on sign-out. It does this behind the IAppInitializer contract. onAppOpen
 * sends a logged-out user to a saved-login screen or the index screen. A logged-in partner account
 * first fetches its master user and then picks a route. A master account is sent to profile
 * completion, subscription, invite-code signup or the main screen. syncData chooses master or
 * partner sync. Each records `bdata_load_min_time` / `tdata_load_min_time` in
 * SharePrefsNoCacheUtil, which later runs check to skip or shorten the pull. clearCurrentUserData
 * wipes those preferences, so the next login pulls everything again. Many steps run in LoginScope
 * coroutines, so their writes may land after the calling method has returned.
 */
package com.bm.android.thermometer

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import cn.belvatix.be.model.DeviceType
import cn.belvatix.be.model.Partner
import cn.belvatix.be.model.User
import cn.belvatix.be.model.kol.Kol
import cn.belvatix.be.model.sa.ClientSaNames
import com.airbnb.lottie.LottieCompositionFactory
import com.alibaba.android.arouter.launcher.ARouter
import com.bm.android.thermometer.module.screen.ScreenshotManager
import com.basic.application.ActivityStackManager
import com.basic.application.BaseApplication
import com.basic.controller.LanguageManager
import com.basic.controller.PrimePartnerManager
import com.basic.storage.PasswordStorage
import com.basic.util.CommonUtil
import com.basic.util.GsonUtil
import com.basic.util.SharePrefsBindUserUtil
import com.basic.util.SharePrefsNoCacheUtil
import com.basic.util.TimeUtil
import com.basic.util.launchWithCatch
import com.bm.android.module.lilac.controller.LilacReportManager
import com.bm.android.module.lilac.sdk.LilacCourseManager
import com.bm.android.prime.common.KPrimeManager
import com.bm.android.prime.unsub.signup.PrimeInviteCodeSignupActivity
import com.bm.android.thermometer.analysis.SmartAnalysisRedPointManager
import com.bm.android.thermometer.basic.IAppInitializer
import com.bm.android.thermometer.basic.LoginScope
import com.bm.android.thermometer.basic.redpoint.AnalyzeRedPoint
import com.bm.android.thermometer.basic.redpoint.RedPointObject
import com.bm.android.thermometer.basic.reminder.ReminderServer
import com.bm.android.thermometer.basic.reminder.ReminderStorage
import com.bm.android.thermometer.basic.reminder.old.ReminderType
import com.bm.android.thermometer.basic.ui.toast
import com.bm.android.thermometer.basic.user.IUserLoginRecord
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.bodystatus.controller.BodyStatusManager
import com.bm.android.thermometer.command.AppCommand
import com.bm.android.thermometer.control.FeoDeviceManager
import com.bm.android.thermometer.demodata.SplashAdCacheHelper
import com.bm.android.thermometer.exceptionhandler.NetWorkException
import com.bm.android.thermometer.module.calendar.monthview.CalendarManager
import com.bm.android.thermometer.module.home.dialog.AppUpgradeManager
import com.bm.android.thermometer.module.index.FemometerIndexActivity
import com.bm.android.thermometer.network.RestServerAPI
import com.bm.android.thermometer.period.PeriodInfoManager
import com.bm.android.thermometer.singup3.complete.CompleteInfoActivitySingup3
import com.bm.android.thermometer.statistics.SensorsABTestResultUtils
import com.bm.android.thermometer.statistics.controller.SensorsDataManager
import com.bm.android.thermometer.storage.mark.MarkEnum
import com.bm.android.thermometer.storage.mark.MarkManager
import com.bm.android.thermometer.temperature.controller.TemperatureManager
import com.bm.android.thermometer.user2.dal.RingWatchSync
import com.bm.android.thermometer.user2.getPartnerInfo
import com.bm.android.thermometer.user2.getUserDetailInfoBarely
import com.bm.android.thermometer.user2.loadAppConfigurations
import com.orhanobut.logger.Logger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.withContext

/**
 * The class keeps no mutable state of its own. Everything it reads or writes goes through the
 * injected stores or through singleton managers.
 */
class FemometerInitializerImpl(
        private val context: Context,
        private val userStorage: UserStorage,
        private val analyzeRedPoint: AnalyzeRedPoint,
        private val markManager: MarkManager,
        private val reminderServer: ReminderServer,
        private val reminderStorage: ReminderStorage,
        private val screenshotManager: ScreenshotManager
) : IAppInitializer {

    /**
     * A userId of 0 is treated as logged out. `activity` may be null: navigation calls pass it
     * through as given, and the closing transition and finish() only happen when it is non-null.
     */
    override fun onAppOpen(activity: FragmentActivity?) {
        if (userStorage.userId == 0) {
            // Looks up the login-record service by its route path. Any stored record sends the
            // user to the history-login screen; with no record, the user goes to the index screen.
            val loginRecord = ARouter.getInstance().build("/usersign/LoginRecord").navigation() as IUserLoginRecord
            val records = loginRecord.getRecordUserInfo()
            if (records != null) {
                ARouter.getInstance().build("/app/history_record_login").navigation(activity)
            } else {
                val intent = Intent()
                intent.component = ComponentName(context, FemometerIndexActivity::class.java)
                // CLEAR_TASK only takes effect together with NEW_TASK. Combined, they drop the
                // existing task, so the index activity becomes its root and Back cannot return to
                // the screens before it.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(intent)

            }
        } else {
            // If the red-point state cannot be restored from local storage, every red point is
            // flagged.
            if (!analyzeRedPoint.loadFromLocal()) {
                RedPointObject.isAll = true
            }
            // A failure while setting up the Lilac course SDK is only printed, so it never blocks
            // the routing below.
            try {
                if (FeoDeviceManager.getInstance().hasBindDevice(listOf(DeviceType.LILAC))) {
                    LilacCourseManager.init(context)
                    LilacCourseManager.setLanguage(LanguageManager.instance.locale)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // App configurations load in the background, and routing does not wait for them.
            LoginScope.launchWithCatch {
                userStorage.loadAppConfigurations()
            }
            // The partner flow runs in the activity's lifecycleScope when an activity is given,
            // otherwise in LoginScope. Any exception that escapes the block reaches onComplete.
            // There it is logged, and a network toast appears only when an activity was passed; no
            // navigation follows.
            if (PrimePartnerManager.getInstance().isPartner) {
                Logger.d("partner_log partner登录")

                ( activity?.lifecycleScope ?: LoginScope).launchWithCatch(
                        onComplete = { result ->
                            val e = result.exceptionOrNull()
                            if (e != null) {
                                Logger.d("partner_log partner登录异常:${e.message}")
                                e.printStackTrace()
                                if (activity != null) {
                                    BaseApplication.instance.toast(com.base.strings.femometer.R.string.make_sure_network_tweaking)
                                }
                            }
                        }
                ) {
                    val partnerInfo = userStorage.getPartnerInfo(userStorage.userId)
                    var hasMasterUser = false
                    // A master user is fetched only for a partner link whose status is VALID. For
                    // any other status, hasMasterUser stays false and the user is sent to the
                    // partner completeInfo screen.
                    if (partnerInfo.status == Partner.Status.VALID.value) {
                        try {
                            val userDetail = userStorage.getUserDetailInfoBarely(partnerInfo.masterUserId)
                            PrimePartnerManager.getInstance().saveMasterUser(userDetail.user)
                            hasMasterUser = true
                        } catch (e: Exception) {
                            // Error code 20027 is shown as a toast and then swallowed, so routing
                            // continues to completeInfo. Any other error is rethrown to onComplete
                            // and stops the flow before navigation.
                            var exception = NetWorkException.wrapperException(e)
                            if (exception is NetWorkException && exception.errorCode == 20027) {
                                context.toast(exception.message)
                            } else {
                                throw e
                            }
                        }
                    }
                    // The activity stack is cleared before navigating, so the chosen screen is the
                    // only one left.
                    ActivityStackManager.popAllActivities()
                    if (hasMasterUser) {
                        ARouter.getInstance().build("/app/main").navigation(activity)
                    } else {
                        ARouter.getInstance().build("/app/partner/completeInfo").navigation(activity)
                    }
                }
            } else {
                Logger.d("partner_log master登录")
                // The invite code is stored as JSON and parsed into a Kol. The model is null when
                // nothing is stored, and that null picks the branches below.
                val inviteCode = markManager.getExtraString(MarkEnum.INVITE_CODE)
                val inviteCodeModel = GsonUtil.getGson().fromJson(inviteCode, Kol::class.java)

                val loginUser = userStorage.userModel
                // All three period fields being zero marks a profile that was never filled in, so
                // the user must complete it before any other route.
                if (loginUser != null && loginUser.minPeriodDays == 0
                        && loginUser.maxPeriodDays == 0 && loginUser.menstruationPeriod == 0) {
                    val intent = Intent(context, CompleteInfoActivitySingup3::class.java)
                    // Starting an activity from a non-Activity context needs NEW_TASK, hence the
                    // check.
                    if (context !is Activity) {
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                    context.startActivity(intent)
                } else {

                    // This runs only for users in group "A" of the user-education test, and only
                    // once per bound user. The flag is set before navigating, so later opens take
                    // the else branch.
                    if ("A" == SensorsABTestResultUtils.user_Edu_Result && !SharePrefsBindUserUtil.getInstance().getBoolean("complete_user_edu", false)) {
                        SharePrefsBindUserUtil.getInstance().setBoolean("complete_user_edu", true)

                        // `and` binds tighter than `!=`, so this tests that the DEVICE bit is
                        // absent. A user without a device on the Google Play channel, who is not
                        // prime and has no invite code, goes to subscription. An invite code sends
                        // the user to invite-code signup; otherwise the user goes to the main
                        // screen.
                        if (userStorage.userModel != null
                                && userStorage.userModel!!.flag and User.Flag.DEVICE.value != User.Flag.DEVICE.value
                                && CommonUtil.isGooglePlayChannel(context)
                                && !userStorage.isPrime && inviteCodeModel == null) {
                            KPrimeManager.goToSubscribeActivity(ClientSaNames.EnterPrimeCenterSource.RegisterPage,null,null,null,null)
                        } else if (inviteCodeModel != null) {
                            val intent = Intent(context,PrimeInviteCodeSignupActivity::class.java)
                            if (context !is Activity) {
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            }
                            context.startActivity(intent)
                        } else {
                            ARouter.getInstance().build("/app/main").navigation(activity)
                        }
                    } else {
                        // Either signup A/B "processing" mark sends the user to subscription;
                        // otherwise the user goes to the main screen.
                        if (markManager.getBoolean(MarkEnum.SIGNUP_ABTEST_PREGNANT_PROCESSING) || markManager.getBoolean(MarkEnum.SIGNUP_ABTEST_TTC_PROCESSING)) {
                            KPrimeManager.goToSubscribeActivity(ClientSaNames.EnterPrimeCenterSource.RegisterPage,null,null,null,null)
                        } else {
                            ARouter.getInstance().build("/app/main").navigation(activity)
                        }
                    }
                }

                // Only the master branch fades out and finishes the launching activity. The
                // partner branch relies on popAllActivities instead.
                activity?.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
                activity?.finish()
            }
        }
    }

    /**
     * Ring and Apple Watch temperature sync run for both roles, right after the role-specific sync
     * has been started.
     */
    override fun syncData() {
        val isMaster = PrimePartnerManager.getInstance().isMaster
        if (isMaster) {
            syncMasterData()
        } else {
            syncPartnerData()
        }
        RingWatchSync.syncRingTemperatureData()
        RingWatchSync.syncAppleWatchTemperatureData()
    }

    private fun syncMasterData() {
        // sixPeriodStart is passed as the lower bound of the pull and stored as the watermark once
        // the pull succeeds.
        val sixPeriodStart = PeriodInfoManager.getInstance().getSixPeriodStart(context)
        // A master account pulls body status only while no watermark exists. On success the key is
        // written on the IO dispatcher, so later calls skip this pull.
        if (!SharePrefsNoCacheUtil.getInstance().contains("bdata_load_min_time"))
            BodyStatusManager.getInstance().syncDataWithServerAfterLogin(context, sixPeriodStart) { result, _ ->
                if (result!!) {
                    LoginScope.launchWithCatch(Dispatchers.IO) {
                        SharePrefsNoCacheUtil.getInstance().setInt("bdata_load_min_time", sixPeriodStart)
                    }
                }
            }

        // The temperature pull works the same way, but the watermark is written directly inside
        // the callback.
        if (!SharePrefsNoCacheUtil.getInstance().contains("tdata_load_min_time"))
            TemperatureManager.getInstance().syncDataWithServerAfterLogin(context, sixPeriodStart) { success, _ ->
                if (success!!) {
                    SharePrefsNoCacheUtil.getInstance().setInt("tdata_load_min_time", sixPeriodStart)
                }
            }

        // The Lilac report sync repeats on each call until LilacReportManager reports it complete.
        if (!LilacReportManager.syncComplete) {
            LilacReportManager.syncDataWithServer(context.applicationContext, userStorage.userId, null)
        }
        // Reminders sync once per user. If custom reminders already exist locally, the sync is
        // only marked done. Otherwise all reminders are fetched off the main thread and saved. If
        // the fetch or save throws, the mark stays unset and the next call tries again.
        if(!markManager.getBoolean(MarkEnum.HAS_SYNC_REMINDER)){
            val customReminders = reminderStorage.queryByType(ReminderType.CUSTOM_REMINDER.value)
            if(customReminders.isNotEmpty()){
                markManager.setBoolean(MarkEnum.HAS_SYNC_REMINDER,true)
            }else{
                LoginScope.launchWithCatch {
                    val listMeta = withContext(Dispatchers.IO) { reminderServer.getAllReminders(userStorage.userId).blockingFirst() }
                    reminderStorage.save(listMeta)
                    Logger.i("reminder同步成功")
                    markManager.setBoolean(MarkEnum.HAS_SYNC_REMINDER,true)
                }
            }
        }
    }

    /**
     * A partner account does an incremental load only when both the watermark and the last-sync
     * timestamp exist. Otherwise it does a full pull from sixPeriodStart and records both values.
     */
    private fun syncPartnerData() {
        val sixPeriodStart = PeriodInfoManager.getInstance().getSixPeriodStart(context)
        if (SharePrefsNoCacheUtil.getInstance().contains("bdata_load_min_time") && markManager.hasValue(MarkEnum.LAST_SYNC_BODY_STATUS)) {
            // The end point is 500 days after now. differDays is the difference between the
            // getTimestamp values of that end point and the last sync, and it sets how far back
            // loadOlderPeriodData reaches.
            val todayStamp = TimeUtil.getTimestamp(TimeUtil.addDays(System.currentTimeMillis(), 500).timeInMillis)
            val latestStamp = TimeUtil.getTimestamp(markManager.getTimestamp(MarkEnum.LAST_SYNC_BODY_STATUS))
            val differDays = todayStamp - latestStamp
            BodyStatusManager.getInstance().loadOlderPeriodData(context, todayStamp, differDays) { result, _ ->
                if (result!!) {
                    // Only a successful load moves the last-sync timestamp forward, so a failed
                    // load is covered again by the next call's window.
                    markManager.setTimestamp(MarkEnum.LAST_SYNC_BODY_STATUS, System.currentTimeMillis())
                }
            }
        } else {
            BodyStatusManager.getInstance().syncDataWithServerAfterLogin(context, sixPeriodStart) { result, _ ->
                if (result!!) {
                    LoginScope.launchWithCatch(Dispatchers.IO) {
                        SharePrefsNoCacheUtil.getInstance().setInt("bdata_load_min_time", sixPeriodStart)
                        markManager.setTimestamp(MarkEnum.LAST_SYNC_BODY_STATUS, System.currentTimeMillis())
                    }
                }
            }
        }


        // Temperature follows the same incremental-or-full rule as body status, but with its own
        // watermark and timestamp.
        if (SharePrefsNoCacheUtil.getInstance().contains("tdata_load_min_time") && markManager.hasValue(MarkEnum.LAST_SYNC_TEMPERATURE)) {
            val todayStamp = TimeUtil.getTimestamp(TimeUtil.addDays(System.currentTimeMillis(), 500).timeInMillis)
            val latestStamp = TimeUtil.getTimestamp(markManager.getTimestamp(MarkEnum.LAST_SYNC_TEMPERATURE))
            val differDays = todayStamp - latestStamp
            TemperatureManager.getInstance().loadOlderPeriodData(context, todayStamp, differDays) { success, _ ->
                if (success!!) {
                    markManager.setTimestamp(MarkEnum.LAST_SYNC_TEMPERATURE, System.currentTimeMillis())
                }
            }
        } else {
            TemperatureManager.getInstance().syncDataWithServerAfterLogin(context, sixPeriodStart) { success, _ ->
                if (success!!) {
                    SharePrefsNoCacheUtil.getInstance().setInt("tdata_load_min_time", sixPeriodStart)
                    markManager.setTimestamp(MarkEnum.LAST_SYNC_TEMPERATURE, System.currentTimeMillis())
                }
            }
        }

        // Partner reminders are fetched on every call, with getInformationUserId rather than
        // userId, and no HAS_SYNC_REMINDER mark is used.
        LoginScope.launchWithCatch {
            val listMeta = withContext(Dispatchers.IO) { reminderServer.getAllReminders(userStorage.getInformationUserId()).blockingFirst() }
            reminderStorage.save(listMeta)
            Logger.i("reminder同步成功")
        }
    }

    /**
     * Called on sign-out. The Lottie cache and the smart-analysis red points are cleared in
     * GlobalScope, so they may finish after this method returns.
     */
    override fun clearCurrentUserData() {
        SplashAdCacheHelper.clear(context)
        CalendarManager.getInstance().clearCache()
        AppUpgradeManager.getInstance().clear(context)
        AppCommand.clearPrime(context)
        GlobalScope.launchWithCatch {
            LottieCompositionFactory.clearCache(context)
            SmartAnalysisRedPointManager.clear()
        }
        // The user store is logged out before the period, device and analytics state are reset.
        userStorage.logout()
        PeriodInfoManager.getInstance().clear(context)
        FeoDeviceManager.getInstance().destroy()
        SensorsDataManager.getInstance().logout()
        PasswordStorage.clear(context)
        // The REST layer is re-initialised for the signed-out state.
        RestServerAPI.getInstance().initAfterSignOut(context, null)
        // Clearing these preferences last removes both data watermarks, so the next login performs
        // a full pull in syncData.
        SharePrefsNoCacheUtil.getInstance().clear()
    }
}
