/*
 * Answers prime-status queries by delegating to the repository from PrimeProviderHelper, and reads
 * the pay-waiting flag from the mark manager. init must run before applicationContext is read,
 * because it is lateinit and would throw otherwise. The boolean queries catch any Exception, print
 * it and return false instead of passing the error on.
 */
package com.bm.android.prime.common

import android.content.Context

import com.basic.arouter.provider.IPrimeStatusProvider
import com.basic.util.launchWithCatch
import com.bm.android.prime.di.PrimeProviderHelper
import com.bm.android.thermometer.basic.LoginScope
import com.bm.android.thermometer.storage.mark.MarkEnum
import com.bm.android.thermometer.storage.mark.ProviderHelper

class PrimeStatusProvider: IPrimeStatusProvider{
    lateinit var applicationContext: Context
    override fun init(context: Context) {
        applicationContext = context.applicationContext
    }
    override fun refreshPrimeStatusInfo() {
        // The refresh runs as a coroutine in LoginScope, so this method returns before the refresh
        // finishes.
        LoginScope.launchWithCatch {
            PrimeProviderHelper.getPrimeRepository().refreshPrimeStatus()
        }
    }

    /**
     * 是否还有免费试用机会，出错时返回false
     */
    override fun hasFreeTrialChance(): Boolean {
        return try {
            PrimeProviderHelper.getPrimeRepository().hasFreeTrialChance()
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    /**
     * 查询免费试用状态，出错时返回false
     */
    override suspend fun queryFreeTrailState(): Boolean {
        return try {
            // A null answer from the repository counts as false.
            PrimeProviderHelper.getPrimeRepository().queryFreeTrailState() ?: false
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    /**
     * 是否正在等待付款
     */
    override fun isPayWaiting(): Boolean {
        return try {
            ProviderHelper.getMarkManager().getBoolean(MarkEnum.PRIME_WAITING)
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    override fun checkPurchaseTokenWhenActivityResume(activityIndex: Int) {
        // Unlike the queries above, this call catches nothing, so repository exceptions reach the
        // caller.
        PrimeProviderHelper.getPrimeRepository().checkPurchaseTokenWhenActivityResume(activityIndex)
    }

}
