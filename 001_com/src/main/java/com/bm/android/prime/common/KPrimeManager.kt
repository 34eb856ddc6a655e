/*
 * Opens the prime subscription screen through ARouter and picks both the route and the
 * source/channel pair reported to it. A source/channel pair can be cached globally beforehand.
 * goToSubscribeActivity uses that pair only when it is called with an Unknown source and clears it
 * on any other call, so the cache lasts until the next call with a known source. A pending payment
 * sends the user to the wait page ahead of anything else. Otherwise an activity plan source with a
 * promotion route wins; failing that, the entry source and the user's prime state choose the page.
 */
package com.bm.android.prime.common

import android.os.Bundle

import cn.belvatix.be.model.SubscriptionActivityPlan.Source
import cn.belvatix.be.model.sa.ClientSaNames.EnterPrimeCenterChannel
import cn.belvatix.be.model.sa.ClientSaNames.EnterPrimeCenterSource

import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter
import com.basic.arouter.provider.IPrimeStatusProvider
import com.bm.android.thermometer.basic.user.UserInstance

object KPrimeManager {

    //全局缓存会员入口， 跳转会员中心的入口来源有很多， 某些地方不会传递入口来源
    //所以缓存处理（看缓存业务说明）
    var mGlobalCache: Pair<EnterPrimeCenterSource, EnterPrimeCenterChannel>? = null

    /**
     * 缓存全局入口
     */
    fun cacheGlobalPrimeArgs(info: Pair<EnterPrimeCenterSource, EnterPrimeCenterChannel>?) {
        mGlobalCache = info
    }


    /**
     * 跳转： 订阅会员的管理页面
     */
    fun goToSubscribeActivity(
        primeFromSource: EnterPrimeCenterSource,
        primeFromChannel: EnterPrimeCenterChannel? = null, activityPlanSource: Source? = null,
        extraParma: Bundle? = null, withData: ((Postcard) -> Unit)? = null
    ) {

        var source = primeFromSource
        var channel = primeFromChannel ?: EnterPrimeCenterChannel.Unknown

        /**
         * 会员入口缓存业务说明： 入口来源未知时使用缓存的入口，否则清空缓存
         */

        val cache = mGlobalCache

        // For example, with an Unknown source and a cached pair, both source and channel come from
        // the cache even when a channel was passed; a known source keeps its own channel, or
        // Unknown if none was given, and drops the cache.
        if (primeFromSource == EnterPrimeCenterSource.Unknown && cache != null) {
            source = cache.first
            channel = cache.second
        } else {
            mGlobalCache = null
        }

        //如果有队列， 直接去等待页
        val navArouter = if (IPrimeStatusProvider.isPayWaiting()) {
            ARouter.getInstance().build("/prime/PrimeSubWaitActivity")
        } else {
            val userStorage = UserInstance.userStorage
            //订阅页面的路由地址分发
            val path = when {
                //活动来源优先决定订阅页面
                getPrimePromotionPathBySource(activityPlanSource) != null -> {
                    // The function is called twice with the same argument; the first call only
                    // tests whether a promotion route exists.
                    getPrimePromotionPathBySource(activityPlanSource)
                }

                source == EnterPrimeCenterSource.RegisterPage -> "/prime/PrimeSignupActivity"

                source == EnterPrimeCenterSource.Comember -> {
                    //当跳转到联名会员的不同操作
                    if (userStorage.isUnionPrime()) {
                        "/prime/JointMember/Complete"
                    } else {
                        "/prime/JointMember/Subscribe"
                    }
                }
                source == EnterPrimeCenterSource.MePagePrimeSubscription -> {
                    if (userStorage.isPrime()) {
                        "/prime/PrimeSubActivity"
                    } else {
                        "/prime/PrimeNormalActivity"
                    }
                }
                //免费试用取消召回页面的跳转
                source == EnterPrimeCenterSource.FreeTrialCancelRecall -> {
                    "/prime/PromotionCancelSubscribeActivity"
                }
                else -> {
                    "/prime/unsub"
                }
            }

            //根据标识，去不同的页面
            ARouter.getInstance().build(path)
        }
        //参数继承
        if (null != extraParma) {
            // The extra bundle goes in first, so the enterSource and enterChannel ints written
            // after it override keys of the same name, and withData runs last and can override
            // both.
            navArouter.with(extraParma)
        }

        navArouter.withInt("enterSource", source.value)
        navArouter.withInt("enterChannel", channel.value)
        withData?.invoke(navArouter)

        navArouter.navigation()

    }


    /**
     * Maps a marketing activity source to its promotion route; a null source or any source not
     * listed returns null, which leaves the choice to the entry source.
     */
    private fun getPrimePromotionPathBySource(source: Source?): String? {
        return when (source) {
            Source.BIRTHDAY -> {
                //生日营销
                "/prime/PromotionBirthdayActivity"
            }

            Source.TRIGGER_RECORD -> {
                //身体时段
                "/prime/PromotionPeriodActivity"
            }

            Source.UNSUBSCRIBE_PROMOTION -> {
                //未订阅促活动
                "/prime/PromotionUnSubscribeActivity"
            }

            Source.TRIGGER_CLICK -> {
                //营销点击
                "/prime/PromotionAnalyzeClickActivity"
            }

            Source.FIRST_START_APP, Source.SECOND_START_APP -> {
                //新人活动
                "/prime/PromotionNewcomerActivity"
            }

            Source.NORMAL -> "/prime/promotion"
            else -> null
        }
    }
}
