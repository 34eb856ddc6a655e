/*
 * Decides when a user who is neither a partner nor Prime is offered a subscription promotion. Once
 * the backend confirms one, it loads the plan and can open the subscription page. Analysis-item
 * views build up in an in-memory set until a configured count fires the analysis trigger, and a
 * period-record check fires the record trigger. Both go through triggerSubscription, which fetches
 * plan info, initializes billing and sets a per-user preference flag. Preference keys built from
 * the constants at the end, some with a source value appended, keep each promotion from repeating.
 * checkPeriodGift chains into checkOpenPrimePage after success, so the page opens in the same
 * flow.
 */
package com.bm.android.thermometer.module.analyze.widgets

import android.app.Activity
import android.content.Context
import android.view.View
import cn.belvatix.be.model.SubscriptionActivityPlan
import cn.belvatix.be.model.SubscriptionActivityPlanInfo
import cn.belvatix.be.model.bodystatus.BodyStatus
import cn.belvatix.be.model.sa.ClientSaNames
import com.basic.application.ActivityStackManager
import com.basic.controller.AppConfigManager
import com.basic.controller.PrimePartnerManager
import com.basic.util.Callback
import com.basic.util.SharePrefsBindUserUtil
import com.basic.util.TimeUtil
import com.bm.android.thermometer.R
import com.bm.android.thermometer.basic.network.ICallback
import com.bm.android.thermometer.basic.network.Response
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.bodystatus.controller.BodyStatusManager
import com.bm.android.thermometer.control.PrimeManager
import com.bm.android.thermometer.model.analyze.DayModel
import com.bm.android.thermometer.module.prime.util.KPrimeManager
import com.bm.android.thermometer.network.FemometerBusinessManager
import com.bm.android.thermometer.period.PeriodInfoManager
import com.bm.android.thermometer.temperature.controller.TemperatureManager
import com.orhanobut.logger.Logger
import java.util.Calendar

object SpecialGiftHelper {
    
    /**
     * Ids of distinct analysis items viewed during this process lifetime. Because it is a set,
     * viewing the same item again does not raise the count, and only clearMarkedItem empties it.
     */
    private val analyzeItemMarkSet = mutableSetOf<Int>()
    
    fun markAnalyzeItem(context: Context, userStorage: UserStorage, itemId: Int) {
        // Marks only for users who are neither partners nor Prime and who registered more than 7
        // days ago according to TimeUtil.daysBetween; for anyone else the call does nothing.
        if (!PrimePartnerManager.getInstance().isPartner() &&
            !userStorage.isPrime() &&
            TimeUtil.daysBetween(userStorage.registerTime, TimeUtil.getTimestamp(System.currentTimeMillis())) > 7
        ) {
            analyzeItemMarkSet.add(itemId)
            triggerAnalyzeGift(context, userStorage)
        }
    }
    
    fun clearMarkedItem() = analyzeItemMarkSet.clear()
    
    private fun triggerAnalyzeGift(context: Context, userStorage: UserStorage) {
        // This flag is stored per user, so once one analysis trigger succeeds, later marks never
        // reach the backend again.
        val hasTriggerAnalyzeGiftDialog = SharePrefsBindUserUtil.getInstance()
            .getBoolean(HAS_TRIGGER_ANALYZE_GIFT_DIALOG, false)
        if (!hasTriggerAnalyzeGiftDialog &&
            analyzeItemMarkSet.size >= AppConfigManager.getInstance().analysisViewCount) {
            triggerSubscription(
                context, userStorage,
                SubscriptionActivityPlan.Source.TRIGGER_CLICK.value,
                HAS_TRIGGER_ANALYZE_GIFT_DIALOG
            )
        }
    }
    
    fun checkShowAnalysisActivity(context: Context, userStorage: UserStorage): Boolean {
        if (userStorage.isPrime()) return false
        
        val allPeriodList = PeriodInfoManager.getInstance().getPeriodsNoFuture(context)
        val allTemperatureList = TemperatureManager.getInstance().getAllData(userStorage.userId)
        val temperatureDayList = mutableListOf<DayModel>()
        val calendar = Calendar.getInstance()
        // Collects the distinct calendar days that have temperature records, stopping early
        // because the final test only needs a total above 7.
        for (item in allTemperatureList) {
            // The check runs before each item, so the list can reach 8 days and then the loop
            // exits.
            if (temperatureDayList.size > 7) break
            var needAddToList = true
            // The timestamp is treated as seconds and scaled to milliseconds, after first being
            // converted through Int.
            calendar.timeInMillis = 1000L * item.timestamp.toInt()
            val temperatureYear = calendar.get(Calendar.YEAR)
            val temperatureMonth = calendar.get(Calendar.MONTH)
            val temperatureDay = calendar.get(Calendar.DAY_OF_MONTH)
            // This linear duplicate search stays cheap because the list never holds more than 8
            // entries.
            for (dayModel in temperatureDayList) {
                if (dayModel.year == temperatureYear &&
                    dayModel.month == temperatureMonth &&
                    dayModel.day == temperatureDay) {
                    needAddToList = false
                    break
                }
            }
            if (needAddToList)
                temperatureDayList.add(DayModel(temperatureYear, temperatureMonth, temperatureDay))
        }
        val temperatureSize = temperatureDayList.size
        Logger.i("temperatureSize=$temperatureSize")
        
        // Counts LH, cervical mucus and pregnancy test records for the user's own member, from
        // epoch 0 up to the current time in seconds.
        val lHNumber =
            BodyStatusManager.getInstance().getAll(
                BodyStatus.StatusType.OVULATION_TEST.value,
                0,
                (System.currentTimeMillis() / 1000).toInt(),
                userStorage.selfMemberId
            ).size
        
        val cMNumber =
            BodyStatusManager.getInstance().getAll(
                BodyStatus.StatusType.MUCUS.value,
                0,
                (System.currentTimeMillis() / 1000).toInt(),
                userStorage.selfMemberId
            ).size
        
        val hCGNumber =
            BodyStatusManager.getInstance().getAll(
                BodyStatus.StatusType.PREGNANCY_TEST.value,
                0,
                (System.currentTimeMillis() / 1000).toInt(),
                userStorage.selfMemberId
            ).size
        
        Logger.i("lHNumber=$lHNumber cMNumber=$cMNumber hCGNumber=$hCGNumber")
        
        // Example: 5 temperature days, 2 LH, 1 mucus and 0 pregnancy records total 8, which is
        // above 7, so this returns true if at least one non-future period exists. A total of
        // exactly 7 returns false.
        if (allPeriodList.isNotEmpty()
            && (temperatureSize + lHNumber + cMNumber + hCGNumber) > 7) {
            return true
        }
        return false
    }
    
    fun showAnalysisActivityDialog(context: Context, buttonInvoke: () -> Unit, cancelInvoke: () -> Unit) {
        val dialog = SpecialGiftDialog(context)
        dialog.setContent(
            R.string.analysis_ft_title, R.string.analysis_ft_content,
            R.string.birthday_giftbox_button
        )
        // Confirm runs the caller's action before dismissing, while cancel dismisses first and
        // then calls back.
        dialog.onButtonClickListener = View.OnClickListener {
            buttonInvoke.invoke()
            dialog.dismiss()
        }
        dialog.onCancelClickListener = View.OnClickListener {
            dialog.dismiss()
            cancelInvoke.invoke()
        }
        dialog.show()
    }
    
    fun checkOpenPrimePage(userStorage: UserStorage) {
        // Returns without opening anything when a monthly discount is running, the user is already
        // Prime, or no activity plan is loaded.
        if (PrimeManager.getInstance().isMonthlyDiscount) return
        
        if (userStorage.isPrime()) return
        
        val activityPlan = PrimeManager.getInstance().activityPlan
        if (activityPlan == null) return
        val source = activityPlan.source
        
        // The seen flag is per source: its key is the constant with the source value appended.
        // Each promotion kind therefore opens the page at most once until resetGiftShowedLog
        // clears it.
        val hasWatchSpecialGiftDialog = SharePrefsBindUserUtil.getInstance()
            .getBoolean("$HAS_WATCH_SPECIAL_GIFT_DIALOG$source", false)
        
        // Opens only for an active, discounted plan whose source is one of the four listed; any
        // other source leaves the flag untouched.
        if (!hasWatchSpecialGiftDialog
            && PrimeManager.getInstance().isActive && PrimeManager.getInstance().isDiscount
            && (source == SubscriptionActivityPlan.Source.TRIGGER_CLICK.value
                    || source == SubscriptionActivityPlan.Source.BIRTHDAY.value
                    || source == SubscriptionActivityPlan.Source.TRIGGER_RECORD.value
                    || source == SubscriptionActivityPlan.Source.UNSUBSCRIBE_PROMOTION.value)) {
            // The current activity id is set before navigation, and the seen flag is written only
            // after goToSubscribeActivity returns.
            PrimeManager.getInstance().setCurrentActivityId(activityPlan.id)
            KPrimeManager.goToSubscribeActivity(
                ClientSaNames.EnterPrimeCenterSource.HomepageActivity,
                ClientSaNames.EnterPrimeCenterChannel.Unknown,
                SubscriptionActivityPlan.Source.fromValue(source)
            )
            SharePrefsBindUserUtil.getInstance()
                .setBoolean("$HAS_WATCH_SPECIAL_GIFT_DIALOG$source", true)
        }
    }
    
    /**
     * Clears the same per-source key that checkOpenPrimePage sets, which lets the page open again
     * for that source.
     */
    fun resetGiftShowedLog(source: SubscriptionActivityPlan.Source) {
        SharePrefsBindUserUtil.getInstance()
            .setBoolean("$HAS_WATCH_SPECIAL_GIFT_DIALOG${source.value}", false)
    }
    
    fun checkPeriodGift(context: Context, userStorage: UserStorage) {
        if (isShowPeriodGift(context, userStorage)) {
            // triggerSubscription sets KEY_PERIOD_GIFT on success, but isShowPeriodGift reads only
            // the time and count keys, so this trigger can fire again whenever a new period
            // appears.
            triggerSubscription(
                context, userStorage,
                SubscriptionActivityPlan.Source.TRIGGER_RECORD.value,
                KEY_PERIOD_GIFT
            ) {
                // Saving the current time and period count keeps isShowPeriodGift false until more
                // than 5 days pass and the period count grows.
                SharePrefsBindUserUtil.getInstance()
                    .setInt(
                        KEY_PERIOD_GIFT_TIME,
                        TimeUtil.getTimestamp(System.currentTimeMillis())
                    )
                SharePrefsBindUserUtil.getInstance()
                    .setInt(
                        KEY_PERIOD_GIFT_NUMBER,
                        PeriodInfoManager.getInstance().getHistoryAndCurrentPeriods(context).size
                    )
                // Clearing the TRIGGER_RECORD seen flag before checkOpenPrimePage lets each new
                // record promotion open the page again.
                resetGiftShowedLog(SubscriptionActivityPlan.Source.TRIGGER_RECORD)
                checkOpenPrimePage(userStorage)
            }
        }
    }
    
    // Registered over a week, more than two periods, last gift over five days ago and a new period since then
    private fun isShowPeriodGift(context: Context, userStorage: UserStorage): Boolean {
        if (PrimePartnerManager.getInstance().isPartner()) return false
        if (userStorage.isPrime()) return false
        val nowTimestamp = TimeUtil.getTimestamp(System.currentTimeMillis())
        val lastGiftTime = SharePrefsBindUserUtil.getInstance().getInt(KEY_PERIOD_GIFT_TIME, 0)
        val lastGiftNumber = SharePrefsBindUserUtil.getInstance().getInt(KEY_PERIOD_GIFT_NUMBER, 0)
        val periods = PeriodInfoManager.getInstance().getHistoryAndCurrentPeriods(context)
        val periodSize = periods.size
        // 7 * 24 * 60 * 60 = 604800, a week in seconds. Example: registered 10 days ago, 3
        // periods, and the last gift 6 days ago at a count of 2 gives true. With the 0 defaults, a
        // first gift only needs the registration and period-count tests to pass.
        return nowTimestamp - userStorage.registerTime > 7 * 24 * 60 * 60 &&
                periodSize > 2 &&
                nowTimestamp - lastGiftTime > 5 * 24 * 60 * 60 &&
                periodSize > lastGiftNumber
    }
    
    /**
     * A two-step network flow: the backend first reports whether a promotion was triggered for
     * this source, and only a true result leads to the plan-info request.
     */
    private fun triggerSubscription(
        context: Context, userStorage: UserStorage,
        source: Int, keyActivePlan: String, onSuccess: (() -> Unit)? = null
    ) {
        FemometerBusinessManager.getInstance().triggerSubscription(
            context, userStorage.userId, source,
            object : Callback {
                override fun doCallback(result: Boolean?, object1: Any?) {
                    // A null result stops here, and false also ends without a plan request.
                    result ?: return
                    if (result == true) {
                        FemometerBusinessManager.getInstance().getSubscriptionActivityPlanInfo(
                            context, userStorage.userId, userStorage,
                            object : ICallback<SubscriptionActivityPlanInfo?> {
                                override fun onResponse(body: SubscriptionActivityPlanInfo?, response: Response?) {
                                    // A successful response stores the plans, initializes billing
                                    // with the context if it is an Activity (otherwise the top
                                    // activity), sets keyActivePlan and runs onSuccess. An
                                    // unsuccessful response does nothing, and a failure only logs,
                                    // so keyActivePlan stays unset in both cases.
                                    if (response?.isSuccessful == true) {
                                        PrimeManager.getInstance().setActivityPlans(context, body)
                                        PrimeManager.getInstance().initBilling(
                                            context as? Activity ?: ActivityStackManager.getTopActivity(), userStorage, { _, _ -> }, true,false
                                        )
                                        SharePrefsBindUserUtil.getInstance().setBoolean(keyActivePlan, true)
                                        onSuccess?.invoke()
                                    }
                                }
                
                                override fun onFailure(t: Throwable?) {
                                    Logger.e("SpecialGiftDialog, getSubscriptionActivityPlanInfo onFailure: ${t?.message}")
                                }
                            }
                        )
                    }
                }
        
            }
        )
    }
    
    /**
     * Preference key names; HAS_WATCH_SPECIAL_GIFT_DIALOG serves as a prefix with a source value
     * appended.
     */
    private const val HAS_TRIGGER_ANALYZE_GIFT_DIALOG = "HAS_TRIGGER_ANALYZE_GIFT_DIALOG"
    private const val HAS_WATCH_SPECIAL_GIFT_DIALOG = "HAS_WATCH_SPECIAL_GIFT_DIALOG"
    private const val KEY_PERIOD_GIFT = "key_period_gift"
    private const val KEY_PERIOD_GIFT_TIME = "key_period_gift_time"
    private const val KEY_PERIOD_GIFT_NUMBER = "key_period_gift_number"
}
