/*
 * Decides whether ads may be shown, builds the native ad views, and tracks rewarded-ad unlocks in
 * a local table. init runs asynchronously and clears mAdInitFailed only after MobileAds.initialize
 * succeeds. Until then every view getter returns null. The getters also return null for users
 * isSpecifyContryUser(Locale.GERMANY) matches and while MarkEnum.AD_SWITCH is off. The main and
 * calendar banners are each cached as a single view, and a new one is built only after
 * destroyMainAd or destroyCalendarAd clears the cache. showRewardAd loads and shows a rewarded ad
 * through handleShowAd, then onRewardAdFinished sets the row's expireTime to now plus 3600, which
 * isInRewardTime compares with the current timestamp.
 */
package com.bm.android.thermometer.googleplayad

import android.app.Activity
import android.app.Application
import android.content.Context
import android.view.View
import android.view.ViewGroup
import cn.belvatix.be.model.UserAppInfo
import cn.belvatix.be.model.UserType
import cn.belvatix.be.model.mall.UserUnlockFunctionRecord
import cn.belvatix.be.model.sa.ClientSaNames
import cn.belvatix.be.model.sa.ClientSaNames.ClickAnalysisFeatureFeature
import com.basic.CrashReport
import com.basic.controller.PrimePartnerManager
import com.basic.util.TimeUtil
import com.basic.util.launchWithCatch
import com.bm.android.thermometer.basic.LoginScope
import com.bm.android.thermometer.basic.ad.IAdManager
import com.bm.android.thermometer.basic.ad.NativeAdSource
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.googleplayad.banner.NativeBannerCalendarAdView
import com.bm.android.thermometer.googleplayad.banner.NativeBannerMainAdView
import com.bm.android.thermometer.googleplayad.banner.WrapperNativeAdView
import com.bm.android.thermometer.googleplayad.network.ApiService
import com.bm.android.thermometer.network.retrofit2.BaseRetrofitClient
import com.bm.android.thermometer.storage.ad.RewardAdDao
import com.bm.android.thermometer.storage.ad.RewardAdRecord
import com.bm.android.thermometer.storage.mark.MarkEnum
import com.bm.android.thermometer.storage.mark.MarkManager
import com.drake.channel.sendTag
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import com.orhanobut.logger.Logger
import java.io.BufferedReader
import java.io.FileReader
import java.util.Locale
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference
import java.util.regex.Pattern
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

//debug
const val DEBUG_REWARD_AD_UNIT = "ca-app-pub-3940256099942544/5224354917"
const val DEBUG_NATIVE_AD_UNIT = "ca-app-pub-3940256099942544/2247696110"


//google play
const val RELEASE_COURSE_REWARD_AD_UNIT = "YOUR_COURSE_REWARD_AD_UNIT_ID"
const val RELEASE_ANALYSIS_REWARD_AD_UNIT = "YOUR_ANALYSIS_REWARD_AD_UNIT_ID"
const val RELEASE_CHECKIN_REWARD_AD_UNIT = "YOUR_CHECKIN_REWARD_AD_UNIT_ID"

const val RELEASE_HOME_NATIVE_AD_UNIT = "YOUR_HOME_NATIVE_AD_UNIT_ID"
const val RELEASE_CALENDAR_NATIVE_AD_UNIT = "YOUR_CALENDAR_NATIVE_AD_UNIT_ID"

private const val RELEASE_NATIVE_LOG_BBT_AD_UNIT = "YOUR_NATIVE_LOG_BBT_AD_UNIT_ID"
private const val RELEASE_NATIVE_LOG_LH_MANUALLY_AD_UNIT = "YOUR_NATIVE_LOG_LH_MANUALLY_AD_UNIT_ID"
private const val RELEASE_NATIVE_LOG_HCG_MANUAL_AD_UNIT = "YOUR_NATIVE_LOG_HCG_MANUAL_AD_UNIT_ID"
private const val RELEASE_NATIVE_LOG_OVULATION_AD_UNIT = "YOUR_NATIVE_LOG_OVULATION_AD_UNIT_ID"
private const val RELEASE_NATIVE_LOG_SPOTTING_AD_UNIT = "YOUR_NATIVE_LOG_SPOTTING_AD_UNIT_ID"
private const val RELEASE_NATIVE_LOG_FERNTEST_AD_UNIT = "YOUR_NATIVE_LOG_FERNTEST_AD_UNIT_ID"
private const val RELEASE_NATIVE_LOG_CERVICAL_MUCUS_AD_UNIT =
    "YOUR_NATIVE_LOG_CERVICAL_MUCUS_AD_UNIT_ID"
private const val RELEASE_NATIVE_LOG_CERVICAL_POSITION_AD_UNIT =
    "YOUR_NATIVE_LOG_CERVICAL_POSITION_AD_UNIT_ID"
private const val RELEASE_NATIVE_LOG_WATER_AD_UNIT = "YOUR_NATIVE_LOG_WATER_AD_UNIT_ID"
private const val RELEASE_NATIVE_LOG_PDG_AD_UNIT = "YOUR_NATIVE_LOG_PDG_AD_UNIT_ID"
private const val RELEASE_NATIVE_LOG_SEX_AD_UNIT = "YOUR_NATIVE_LOG_SEX_AD_UNIT_ID"
private const val RELEASE_NATIVE_LOG_SLEEP_AD_UNIT = "YOUR_NATIVE_LOG_SLEEP_AD_UNIT_ID"
private const val RELEASE_NATIVE_LOG_ALCOHOL_AD_UNIT = "YOUR_NATIVE_LOG_ALCOHOL_AD_UNIT_ID"
private const val RELEASE_NATIVE_LOG_ART_AD_UNIT = "YOUR_NATIVE_LOG_ART_AD_UNIT_ID"

class AdManager(
    val context: Context, val markManager: MarkManager,
    val rewardAdDao: RewardAdDao,
    val userStorage: UserStorage,
) : IAdManager {

    /**
     * Calls BaseRetrofitClient.getApiClass on each use; within this class its only caller is the
     * unlock counter in showRewardAd.
     */
    private fun getApiService(): ApiService = BaseRetrofitClient.getApiClass(context, ApiService::class.java)

    /**
     * Non-null means a calendar banner was built and not yet released through destroyCalendarAd;
     * getCalendarAdView hands out this same instance until then.
     */
    private var calendarAdView: NativeBannerCalendarAdView? = null
    /**
     * Same rule for the main banner: it is held until destroyMainAd, and getMainAdView returns it
     * on every call in between.
     */
    private var mainAdView: NativeBannerMainAdView? = null

    /**
     * Starts true, so every view getter returns null until init has run MobileAds.initialize
     * without an exception. A failed initialize sets it back to true.
     */
    private var mAdInitFailed = true

    override fun init(application: Application) {
        Logger.i("AdManager init")
        // Returns at once and does the work in a MainScope coroutine. The country check on
        // Dispatchers.IO runs first, then the memory check. Either one stops the setup and leaves
        // mAdInitFailed true.
        MainScope().launchWithCatch {
            //German users did not show them
            if (withContext(Dispatchers.IO) { userStorage.isSpecifyContryUser(Locale.GERMANY) }) {
                Logger.i("AdManager init isGe just return")
                return@launchWithCatch
            }
            if (!hasEnoughMemorySize()) {
                Logger.i("AdManager init memory not enough just return")
                CrashReport.postCatchedException(IllegalStateException("AdManager init memory not enough just return"))
                return@launchWithCatch
            }
            try {
                MobileAds.initialize(application)
                mAdInitFailed = false
                // Posts the tag through the channel library, so code waiting on
                // ADManage_Load_Complete learns that initialization succeeded.
                sendTag("ADManage_Load_Complete")
                Logger.i("AdManager TT init complete")
            } catch (e: Exception) {
                mAdInitFailed = true
                CrashReport.postCatchedException(IllegalStateException("Google Ad init failed, e:" + e.message))
                CrashReport.postCatchedException(e)
            }
        }
    }

    /**
     * Returns true only when the first line of /proc/meminfo, which on Linux is the MemTotal line
     * in kB, holds a number above 3600000. A read error, a line with no such number or a failed
     * parse yields false and is reported to CrashReport.
     */
    private suspend fun hasEnoughMemorySize(): Boolean {
        return withContext(Dispatchers.IO) {
            var result = false
            try {
                //Gets the total memory size of the mobile phone
                val fileReader = FileReader("/proc/meminfo")
                val br = BufferedReader(fileReader, 4096)
                val memoryLine = br.readLine()
                br.close()
                // The pattern captures a run of digits with whitespace on both sides. For example,
                // from "MemTotal:        3825140 kB" it captures 3825140, which is above 3600000,
                // so the result is true.
                val p = Pattern.compile(".*\\s+(\\d+)\\s+")
                val m = p.matcher(memoryLine)
                if (m.find() && m.groupCount() >= 1) {
                    val memoryStr = m.group(1) ?: ""
                    result = Integer.parseInt(memoryStr) > 3600000
                }
            } catch (e: Exception) {
                e.printStackTrace()
                CrashReport.postCatchedException(ADLoadException("MemoryGetException:${e.message}"))
            }
            result
        }
    }


    /**
     * The first call builds a NativeBannerMainAdView, which starts loading immediately and calls
     * listener when an ad arrives. Later calls return the cached view and call listener right
     * away, whether or not its ad has loaded, and their context argument is not used. Unlike
     * getNativeAdView, this method has no prime or partner check.
     */
    override fun getMainAdView(context: Context, listener: ((view: View) -> Unit)): View? {
        //German users did not show them
        if (userStorage.isSpecifyContryUser(Locale.GERMANY)) {
            return null
        }
        if (mAdInitFailed) {
            return null
        }
        if (!markManager.getBoolean(MarkEnum.AD_SWITCH)) {
            return null
        }
        if (mainAdView != null) {
            listener(mainAdView!!)
            return mainAdView
        }
        mainAdView = NativeBannerMainAdView(context, listener)
        return mainAdView
    }

    /**
     * Follows the same caching rule as getMainAdView for the calendar banner: a repeat call reuses
     * the first view and invokes listener immediately.
     */
    override fun getCalendarAdView(context: Context, listener: ((view: View) -> Unit)): View? {
        //German users did not show them
        if (userStorage.isSpecifyContryUser(Locale.GERMANY)) {
            return null
        }
        if (mAdInitFailed) {
            return null
        }
        if (!markManager.getBoolean(MarkEnum.AD_SWITCH)) {
            return null
        }
        if (calendarAdView != null) {
            listener(calendarAdView!!)
            return calendarAdView
        }
        val adView = NativeBannerCalendarAdView(context, listener)
        calendarAdView = adView
        return calendarAdView
    }

    /**
     * Checks, in order, the country, the init state, prime or partner status, and AD_SWITCH; any
     * failing check returns null. Otherwise a new WrapperNativeAdView is built on every call with
     * the unit id for source and the given topMargin, and this class neither keeps nor destroys
     * it.
     */
    override fun getNativeAdView(viewGroup: ViewGroup, source: NativeAdSource, topMargin: Float): View? {
        if (userStorage.isSpecifyContryUser(Locale.GERMANY)) {
            return null
        }
        if (mAdInitFailed) {
            return null
        }
        if (userStorage.isPrime() || PrimePartnerManager.getInstance().isPartner()) {
            return null
        }
        if (!markManager.getBoolean(MarkEnum.AD_SWITCH)) {
            return null
        }
        // The when has no else branch, so it compiles only while it names every NativeAdSource
        // value. A new source needs its unit id added here.
        val id = when (source) {
            NativeAdSource.LogSex -> "YOUR_AD_UNIT_ID_LOG_SEX"
            NativeAdSource.LogBBT -> "YOUR_AD_UNIT_ID_LOG_BBT"
            NativeAdSource.LogLH -> "YOUR_AD_UNIT_ID_LOG_LH"
            NativeAdSource.LogCervcialMucus -> "YOUR_AD_UNIT_ID_LOG_CERVICAL_MUCUS"
            NativeAdSource.LogSpotting -> "YOUR_AD_UNIT_ID_LOG_SPOTTING"
            NativeAdSource.LogCervcialPosition -> "YOUR_AD_UNIT_ID_LOG_CERVICAL_POSITION"
            NativeAdSource.LogFernTest -> "YOUR_AD_UNIT_ID_LOG_FERN_TEST"
            NativeAdSource.LogOvulation -> "YOUR_AD_UNIT_ID_LOG_OVULATION"
            NativeAdSource.LogHcg -> "YOUR_AD_UNIT_ID_LOG_HCG"
            NativeAdSource.LogPdg -> "YOUR_AD_UNIT_ID_LOG_PDG"
            NativeAdSource.LogWater -> "YOUR_AD_UNIT_ID_LOG_WATER"
            NativeAdSource.LogSleep -> "YOUR_AD_UNIT_ID_LOG_SLEEP"
            NativeAdSource.LogArt -> "YOUR_AD_UNIT_ID_LOG_ART"
            NativeAdSource.LogAlcohol -> "YOUR_AD_UNIT_ID_LOG_ALCOHOL"
        }
        return WrapperNativeAdView(viewGroup.context, id, topMargin)
    }

    /**
     * Destroys the loaded ad and drops the cache, so the next getMainAdView builds and loads a new
     * view. When nothing is cached this does nothing.
     */
    override fun destroyMainAd() {
        mainAdView?.destroyNativeAd()
        mainAdView = null
    }

    /**
     * Same release step for the calendar banner; afterwards getCalendarAdView starts a fresh load.
     */
    override fun destroyCalendarAd() {
        calendarAdView?.destroyNativeAd()
        calendarAdView = null
    }

    /**
     * Apart from the country check, it always answers (true, Int.MAX_VALUE). Its side effect is to
     * make sure a row keyed by user type and feature exists, created with unlockCount 0 and
     * expireTime 0.
     */
    override suspend fun hasAdChance(unlockFeature: ClientSaNames.ClickAnalysisFeatureFeature): Pair<Boolean, Int> {
        if (userStorage.isSpecifyContryUser(Locale.GERMANY)) {
            return Pair(false, 0)
        }
        val appUserType = userStorage.getType()
        // The key is the user type, then "#", then the enum name. For example, type 2 with PMS
        // gives "2#PMS". onRewardAdFinished(feature) builds the same key, and isInRewardTime must
        // be given it.
        val name = appUserType.toInt().toString() + "#" + unlockFeature.name
        val rewardAdRecord = rewardAdDao.queryByNameAndType(name, RewardAdRecord.TYPE.Analysis.value)
        if (null == rewardAdRecord) {
            rewardAdDao.insert(RewardAdRecord(name = name, type = RewardAdRecord.TYPE.Analysis.value, unlockCount = 0, expireTime = 0))
        }

        return Pair(true, Int.MAX_VALUE)
    }

    /**
     * Returns (active, expireTime). It returns (false, 0) for the country group, for prime users
     * and when no row matches; otherwise active is true only while expireTime is later than the
     * current timestamp. A row made by hasAdChance has expireTime 0, so it reads as (false, 0).
     * For example, expireTime 4600 at now 1000 gives (true, 4600).
     */
    override fun isInRewardTime(name: String, type: Int): Pair<Boolean, Int> {
        if (userStorage.isSpecifyContryUser(Locale.GERMANY)) {
            return Pair(false, 0)
        }
        if (userStorage.isPrime()) {
            return Pair(false, 0)
        }
        val dbRes = rewardAdDao.queryByNameAndType(name, type) ?: return Pair(false, 0)
        val dbExpire = dbRes.expireTime
        val nowTime = TimeUtil.getTimestamp(System.currentTimeMillis())
        return Pair(dbExpire > nowTime, dbExpire)
    }

    /**
     * Returns whether the unlock should be granted. For the Analysis type, name must be the bare
     * ClickAnalysisFeatureFeature name, because the row is then stored under the "type#name" key;
     * for Course, the row is stored under name itself.
     */
    override suspend fun showRewardAd(activity: Activity, name: String, type: Int): Boolean {
        if (userStorage.isSpecifyContryUser(Locale.GERMANY)) {
            return false
        }
        //Collect unlock records
        if (type == RewardAdRecord.TYPE.Analysis.value || type == RewardAdRecord.TYPE.Course.value) {
            // Runs as a separate job in LoginScope before the ad is even requested, so the server
            // counter rises whether or not the user later watches the ad.
            LoginScope.launchWithCatch {
                getApiService().increaseAdUnlockTime(userStorage.getUserId(), UserAppInfo.FieldType.MOTIVATION_AD_UNLOCK_NUM.value)
            }
        }
        // Suspends until the ad is dismissed, fails to load or fails to show. If the coroutine is
        // cancelled, a CancellationException leaves this method instead of a return value.
        val showResult = handleShowAd(activity, type)
        //If you get an ad load failure callback, default to having ad and have permission
        if (showResult) {
            onRewardAdFinished(name, type)
        }
        return showResult
    }

    /**
     * Turns the callback-based RewardedAd load and show into one suspension that resumes at most
     * once. A load failure or a show failure resumes with true; dismissal resumes with whether a
     * reward was earned. The unit id is chosen by type, and any type other than Analysis or Course
     * uses the default id.
     */
    private suspend fun handleShowAd(activity: Activity, type: Int): Boolean {
        return suspendCancellableCoroutine { con ->
            val id = if (type == RewardAdRecord.TYPE.Analysis.value) {
                "YOUR_AD_UNIT_ID_REWARD_ANALYSIS"
            } else if (type == RewardAdRecord.TYPE.Course.value) {
                "YOUR_AD_UNIT_ID_REWARD_COURSE"
            } else {
                "YOUR_AD_UNIT_ID_REWARD_DEFAULT"
            }
            val adRequest = AdRequest.Builder().build()
            // Each callback resumes through cRef and then clears it, and cancellation clears it
            // too. A second callback, or one that arrives after cancellation, therefore finds null
            // and does nothing.
            val cRef = AtomicReference<Continuation<Boolean>?>(con)
            con.invokeOnCancellation {
                cRef.set(null)
            }
            RewardedAd.load(activity, id, adRequest, object : RewardedAdLoadCallback() {
                // Becomes true only if OnUserEarnedRewardListener fires before dismissal.
                // Dismissal reports this value, so closing the ad early yields false and no unlock
                // is recorded.
                val finishReward = AtomicBoolean(false)

                override fun onAdFailedToLoad(adError: LoadAdError) {
                    CrashReport.postCatchedException(ADLoadException("reward ad load failed ${adError.responseInfo}"))
                    cRef.get()?.resume(true)
                    cRef.set(null)
                }

                override fun onAdLoaded(rewardedAd: RewardedAd) {
                    // The callback is attached before show is called, so dismissal and show
                    // failures are both caught.
                    rewardedAd.fullScreenContentCallback = object : FullScreenContentCallback() {
                        override fun onAdDismissedFullScreenContent() {
                            cRef.get()?.resume(finishReward.get())
                            cRef.set(null)
                        }

                        override fun onAdFailedToShowFullScreenContent(p0: AdError) {
                            cRef.get()?.resume(true)
                            cRef.set(null)
                        }

                    }
                    rewardedAd.show(activity, OnUserEarnedRewardListener(fun(rewardItem) {
                        finishReward.compareAndSet(false, true)
                    }))
                }
            })
        }
    }

    /**
     * Runs on Dispatchers.IO. Analysis goes through the feature overload, which rebuilds the
     * prefixed key; Course updates the row keyed by name directly; any other type records nothing.
     * Each branch adds one to unlockCount and sets expireTime to now plus 3600, in the units
     * TimeUtil.getTimestamp returns; for example, now 1000 gives 4600.
     */
    private suspend fun onRewardAdFinished(name: String, type: Int) {
        withContext(Dispatchers.IO) {
            if (type == RewardAdRecord.TYPE.Analysis.value) {
                // valueOf throws IllegalArgumentException unless name exactly matches a
                // ClickAnalysisFeatureFeature constant.
                onRewardAdFinished(ClientSaNames.ClickAnalysisFeatureFeature.valueOf(name))
            } else if (type == RewardAdRecord.TYPE.Course.value) {
                // A missing row is created here rather than skipped, so a Course unlock is
                // recorded even without a prior hasAdChance call.
                val record = rewardAdDao.queryByNameAndType(name, type) ?: RewardAdRecord(name = name, type = type, unlockCount = 0, expireTime = 0)
                record.unlockCount += 1
                val nowTime = TimeUtil.getTimestamp(System.currentTimeMillis())
                record.expireTime = nowTime + 3600
                rewardAdDao.insert(record)
            }
        }
    }


    /**
     * Public, so callers can grant an Analysis unlock directly. It runs its DAO calls on the
     * calling thread; only the private overload switches to Dispatchers.IO first.
     */
    fun onRewardAdFinished(unlockFeature: ClientSaNames.ClickAnalysisFeatureFeature) {
        val appUserType = userStorage.getType()
        val name = appUserType.toInt().toString() + "#" + unlockFeature.name
        val record = rewardAdDao.queryByNameAndType(name, RewardAdRecord.TYPE.Analysis.value) ?: RewardAdRecord(name = name, type = RewardAdRecord.TYPE.Analysis.value, unlockCount = 0, expireTime = 0)
        record.unlockCount += 1
        val nowTime = TimeUtil.getTimestamp(System.currentTimeMillis())
        // Overwrites the expiry rather than extending it: a second unlock while one is still
        // active resets expireTime to now plus 3600 and adds nothing to the remaining time.
        record.expireTime = nowTime + 3600
        rewardAdDao.insert(record)
    }

    /**
     * Maps a user type and a feature to a UserUnlockFunctionRecord type value. Each of the three
     * user types has its own table. Features missing from a table, and any other user type, give
     * UNKNOWN. Within each table, CycleStatistic, PeriodSummary and PeriodDistribution share the
     * same cycle-statistics value.
     */
    private fun getFunctionType(userType: Short, unlockFeature: ClientSaNames.ClickAnalysisFeatureFeature) = if (userType == UserType.CONCEPTION.value) {
        when (unlockFeature) {
            ClickAnalysisFeatureFeature.TodayAnalysisPage -> UserUnlockFunctionRecord.Type.TTC_CURRENT_CYCLE_INTERPRETATION.value        //TTC 本周期解读
            ClickAnalysisFeatureFeature.HistoryAnalysisPage -> UserUnlockFunctionRecord.Type.TTC_PREVIOUS_CYCLE_INTERPRETATION.value        // TTC 历史周期解读
            ClickAnalysisFeatureFeature.ConceiveGuide -> UserUnlockFunctionRecord.Type.TTC_CONCEPTION_GUIDANCE.value        // TTC 受孕指导
            ClickAnalysisFeatureFeature.PregnancyPrediction -> UserUnlockFunctionRecord.Type.TTC_CONCEPTION_PREDICTION.value

            ClickAnalysisFeatureFeature.SymptomPrediction -> UserUnlockFunctionRecord.Type.TTC_SYMPTOM_FORECAST.value        // TTC 下周期症状预测

            ClickAnalysisFeatureFeature.PMS -> UserUnlockFunctionRecord.Type.TTC_PREMENSTRUAL_SYNDROME.value        // TTC 经前综合症
            ClickAnalysisFeatureFeature.CurrentCycleMoodInterpretation -> UserUnlockFunctionRecord.Type.TTC_CYCLE_MOOD_INTERPRETATION.value        // TTC 本周期心情解读
            ClickAnalysisFeatureFeature.SexBehavior -> UserUnlockFunctionRecord.Type.TTC_SEX_SCORING.value        // TTC 同房评分
            ClickAnalysisFeatureFeature.BBTBehavior -> UserUnlockFunctionRecord.Type.TTC_BBT_MEASUREMENT_SCORING.value        // BBT测量评分
            ClickAnalysisFeatureFeature.CMBehavior -> UserUnlockFunctionRecord.Type.TTC_CM_RECORDING_SCORING.value        // CM记录评分
            ClickAnalysisFeatureFeature.LHTestBehavior -> UserUnlockFunctionRecord.Type.TTC_LH_TEST_RESULTS_SCORING.value        // 排卵试纸检测记录评分
            ClickAnalysisFeatureFeature.ChartLikeMe -> UserUnlockFunctionRecord.Type.TTC_SIMILAR_CURVES.value        // TTC 与我相似的经期
            ClickAnalysisFeatureFeature.HistoryPeriodOverlay -> UserUnlockFunctionRecord.Type.TTC_CURVES_OVERLAY.value        // 历史经期叠加
            ClickAnalysisFeatureFeature.CycleStatistic -> UserUnlockFunctionRecord.Type.TTC_CYCLE_STATISTICS.value        // TTC 周期统计
            ClickAnalysisFeatureFeature.PeriodSummary -> UserUnlockFunctionRecord.Type.TTC_CYCLE_STATISTICS.value
            ClickAnalysisFeatureFeature.PeriodDistribution -> UserUnlockFunctionRecord.Type.TTC_CYCLE_STATISTICS.value
            ClickAnalysisFeatureFeature.PeriodCount -> UserUnlockFunctionRecord.Type.TTC_PERIOD_STATISTICS.value
            ClickAnalysisFeatureFeature.SymptomsStatistic -> UserUnlockFunctionRecord.Type.TTC_SYMPTOM_STATISTICS.value

            else -> UserUnlockFunctionRecord.Type.UNKNOWN.value
        }
    } else if (userType == UserType.MENSTRUATION.value) {
        // This table has no entries for ConceiveGuide, PregnancyPrediction, SexBehavior or
        // LHTestBehavior, so those features fall to UNKNOWN.
        when (unlockFeature) {
            ClickAnalysisFeatureFeature.TodayAnalysisPage -> UserUnlockFunctionRecord.Type.TTT_CURRENT_CYCLE_INTERPRETATION.value        //TTT 本周期解读
            ClickAnalysisFeatureFeature.HistoryAnalysisPage -> UserUnlockFunctionRecord.Type.TTT_PREVIOUS_CYCLE_INTERPRETATION.value        // TTT 历史周期解读
            ClickAnalysisFeatureFeature.SymptomPrediction -> UserUnlockFunctionRecord.Type.TTT_SYMPTOM_FORECAST.value        // TTT 下周期症状预测
            ClickAnalysisFeatureFeature.PMS -> UserUnlockFunctionRecord.Type.TTT_PREMENSTRUAL_SYNDROME.value        // TTT 经前综合症

            ClickAnalysisFeatureFeature.CurrentCycleMoodInterpretation -> UserUnlockFunctionRecord.Type.TTT_CYCLE_MOOD_INTERPRETATION.value        // TTT 本周期心情解读
            ClickAnalysisFeatureFeature.BBTBehavior -> UserUnlockFunctionRecord.Type.TTT_BBT_MEASUREMENT_SCORING.value        // BBT测量评分
            ClickAnalysisFeatureFeature.CMBehavior -> UserUnlockFunctionRecord.Type.TTT_CM_RECORDING_SCORING.value        // CM记录评分
            ClickAnalysisFeatureFeature.ChartLikeMe -> UserUnlockFunctionRecord.Type.TTT_SIMILAR_CURVES.value        // TTT 与我相似的经期
            ClickAnalysisFeatureFeature.HistoryPeriodOverlay -> UserUnlockFunctionRecord.Type.TTT_CURVES_OVERLAY.value        // 历史经期叠加
            ClickAnalysisFeatureFeature.CycleStatistic -> UserUnlockFunctionRecord.Type.TTT_CYCLE_STATISTICS.value        // TTT 周期统计
            ClickAnalysisFeatureFeature.PeriodSummary -> UserUnlockFunctionRecord.Type.TTT_CYCLE_STATISTICS.value
            ClickAnalysisFeatureFeature.PeriodDistribution -> UserUnlockFunctionRecord.Type.TTT_CYCLE_STATISTICS.value
            ClickAnalysisFeatureFeature.PeriodCount -> UserUnlockFunctionRecord.Type.TTT_PERIOD_STATISTICS.value
            ClickAnalysisFeatureFeature.SymptomsStatistic -> UserUnlockFunctionRecord.Type.TTT_SYMPTOM_STATISTICS.value

            else -> UserUnlockFunctionRecord.Type.UNKNOWN.value
        }
    } else if (userType == UserType.PREGNANCY_DETECTION.value) {
        // This table lacks PMS, SymptomPrediction, CurrentCycleMoodInterpretation, SexBehavior,
        // LHTestBehavior, ConceiveGuide, PregnancyPrediction and PeriodCount; each of these gives
        // UNKNOWN.
        when (unlockFeature) {
            ClickAnalysisFeatureFeature.TodayAnalysisPage -> UserUnlockFunctionRecord.Type.PREGNANCY_CURRENT_CYCLE_INTERPRETATION.value
            ClickAnalysisFeatureFeature.HistoryAnalysisPage -> UserUnlockFunctionRecord.Type.PREGNANCY_PREVIOUS_CYCLE_INTERPRETATION.value
            ClickAnalysisFeatureFeature.BBTBehavior -> UserUnlockFunctionRecord.Type.PREGNANCY_BBT_MEASUREMENT_SCORING.value
            ClickAnalysisFeatureFeature.CMBehavior -> UserUnlockFunctionRecord.Type.PREGNANCY_CM_RECORDING_SCORING.value
            ClickAnalysisFeatureFeature.ChartLikeMe -> UserUnlockFunctionRecord.Type.PREGNANCY_SIMILAR_CURVES.value
            ClickAnalysisFeatureFeature.HistoryPeriodOverlay -> UserUnlockFunctionRecord.Type.PREGNANCY_CURVES_OVERLAY.value
            ClickAnalysisFeatureFeature.CycleStatistic -> UserUnlockFunctionRecord.Type.PREGNANCY_CYCLE_STATISTICS.value
            ClickAnalysisFeatureFeature.PeriodSummary -> UserUnlockFunctionRecord.Type.PREGNANCY_CYCLE_STATISTICS.value
            ClickAnalysisFeatureFeature.PeriodDistribution -> UserUnlockFunctionRecord.Type.PREGNANCY_CYCLE_STATISTICS.value
            ClickAnalysisFeatureFeature.SymptomsStatistic -> UserUnlockFunctionRecord.Type.PREGNANCY_SYMPTOM_STATISTICS.value

            else -> UserUnlockFunctionRecord.Type.UNKNOWN.value
        }
    } else {
        UserUnlockFunctionRecord.Type.UNKNOWN.value
    }

}
