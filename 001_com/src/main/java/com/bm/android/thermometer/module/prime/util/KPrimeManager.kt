/*
 * Routes users to membership screens through ARouter. goToPrimeCenter opens the member page for
 * prime users and sends everyone else to goToSubscribeActivity. That method stores the entry
 * source and channel on the PrimeManager singleton, then picks one page: the error page when
 * offline, the wait page while waiting, or else the unsubscribed or a promotion page chosen by
 * source and activity plan. Each entry point lets callers add extras through a Postcard lambda
 * that runs just before navigation.
 */
package com.bm.android.thermometer.module.prime.util

import cn.belvatix.be.model.SubscriptionActivityPlan
import cn.belvatix.be.model.SubscriptionActivityPlan.Source
import cn.belvatix.be.model.sa.ClientSaNames

import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter
import com.basic.controller.PrimePartnerManager
import com.basic.util.CommonUtil
import com.bm.android.thermometer.FemometerApplication
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.control.PrimeManager

object KPrimeManager {

    /**
     * 进入Prime会员页
     */
    fun goToPrimeCenter(
        userStorage: UserStorage,
        primeSourceFrom: ClientSaNames.EnterPrimeCenterSource,
        channel: ClientSaNames.EnterPrimeCenterChannel?,
        source: SubscriptionActivityPlan.Source? = null,
        isChangePurpose: Boolean = false,
        withData: Postcard.() -> Unit = { }
    ) {
        // Non-prime users are handed to goToSubscribeActivity, which navigates by itself, so the
        // early return keeps this method from navigating a second time.
        val postcard = when (userStorage.isPrime()) {
            true -> ARouter.getInstance().build("/prime/PrimeSubActivity")
            else -> {
                goToSubscribeActivity(primeSourceFrom, channel, source, isChangePurpose, withData)
                return
            }
        }
        // On this path the caller's extras are the only ones added; on the subscribe path the same
        // lambda is passed through and applied there.
        withData(postcard)
        postcard.navigation()
    }

    /*
    * 不带数据直接进入
    * */
    @Deprecated("不带数据直接进入，仅适用于之前页面的方法。此方法应少用，以便排查数据")
    fun goToSubscribeActivityWithoutData() {
        // Because the Unknown channel is non-null, this overwrites whatever channel PrimeManager
        // held before.
        goToSubscribeActivity(ClientSaNames.EnterPrimeCenterSource.Unknown, ClientSaNames.EnterPrimeCenterChannel.Unknown, null, false)
    }

    /**
     * 使用当前的进入Prime的来源，进入订阅页面
     */
    fun goToSubscribeActivityWithCurrentSource() {
        val currentEnterPrimeSource = PrimeManager.getInstance().currentEnterPrimeSource
        // Reads the stored source and channel and passes them back in, so they are stored again
        // unchanged before routing.
        goToSubscribeActivity(currentEnterPrimeSource, PrimeManager.getInstance().enterPrimeChannel, null, false)
    }

    fun goToSubscribeActivity(
        primeFromSource: ClientSaNames.EnterPrimeCenterSource,
        primeFromChannel: ClientSaNames.EnterPrimeCenterChannel?,
        activityPlanSource: SubscriptionActivityPlan.Source? = null,
        isChangePurpose: Boolean = false,
        withData: Postcard.() -> Unit = { }
    ) {
        // The source is stored before any routing choice, so it is recorded even when the offline
        // error page is shown.
        PrimeManager.getInstance().setCurrentEnterPrimeSource(primeFromSource)
        // A null channel keeps the previously stored channel.
        primeFromChannel?.let { PrimeManager.getInstance().setEnterPrimeChannel(it) }

        //没网跳到错误页面，waiting状态跳到waiting页面
        val context = FemometerApplication.getFemometerApplicationContext()
        // Network state is checked first, so being offline wins over the waiting state.
        val activityPath = if (CommonUtil.isNetworkConnect(context)) {
            if (PrimeManager.getInstance().isWaiting(context)) ARouter.getInstance().build("/prime/PrimeSubWaitActivity")
            else {
                // Default page, kept for every source not listed below.
                var primePagePath = "/prime/unsub"
                //来源是以下之一时，根据activityPlan的source跳到对应的Promotion页面
                when (primeFromSource) {
                    // Only these six sources can reach a promotion page.
                    ClientSaNames.EnterPrimeCenterSource.HomePageBanner,
                    ClientSaNames.EnterPrimeCenterSource.HomePageNormalBanner,
                    ClientSaNames.EnterPrimeCenterSource.HomepageActivity,
                    ClientSaNames.EnterPrimeCenterSource.FreeTrialCancelRecall,
                    ClientSaNames.EnterPrimeCenterSource.OpenScreenAd,
                    ClientSaNames.EnterPrimeCenterSource.MePagePrimeSubscription -> {
                        primePagePath = when {
                            // An explicitly passed plan source takes priority over the current
                            // activity plan.
                            activityPlanSource != null -> {
                                getPrimePromotionPathBySource(activityPlanSource)
                            }
                            PrimeManager.getInstance().isActive() -> {
                                //没有传activityPlanSource时，活动进行中则根据activityPlan中的source去进入
                                val activityPlan = PrimeManager.getInstance().activityPlan
                                // A missing plan falls back to value 0 before the Source lookup.
                                getPrimePromotionPathBySource(Source.fromValue(activityPlan?.source ?: 0))
                            }
                            else -> primePagePath
                        }
                    }
                    else -> {
                    }
                }
                // The change_purpose and from extras are set only on this branch; the wait and
                // error pages receive only what withData adds.
                ARouter.getInstance().build(primePagePath).withBoolean("change_purpose", isChangePurpose).withInt("from", primeFromSource.value)
            }
        } else {
            ARouter.getInstance().build("/prime/PrimeErrorActivity")
        }
        // Runs after the built-in extras, so a key with the same name set here replaces the
        // earlier value in the bundle.
        withData(activityPath)
        activityPath.navigation()
    }

    //Promotion页面
    private fun getPrimePromotionPathBySource(activityPlanSource: Source?) = when (activityPlanSource) {
        Source.BIRTHDAY -> "/prime/PromotionBirthdayActivity"
        Source.TRIGGER_RECORD -> "/prime/PromotionPeriodActivity"
        Source.UNSUBSCRIBE_PROMOTION -> "/prime/PromotionCancelSubscribeActivity"
        Source.TRIGGER_CLICK -> "/prime/PromotionAnalyzeClickActivity"
        Source.FIRST_START_APP, Source.SECOND_START_APP -> "/prime/PromotionNewcomerActivity"
        else -> "/prime/promotion"
    }

    /**
     * 检查是否是会员或是伙伴.此方法是为适配老逻辑,以后不再适用
     */
    @Deprecated("检查是否是会员或是伙伴.此方法是为适配老逻辑,以后不再适用")
    fun checkIsGoToPrime(userStorage: UserStorage): Boolean {
        // True when the user is prime or a partner; either one is enough.
        return userStorage.isPrime() || PrimePartnerManager.getInstance().isPartner()
    }
}
