package com.basic.arouter.provider

import com.alibaba.android.arouter.facade.template.IProvider
import com.alibaba.android.arouter.launcher.ARouter
import com.basic.ARouterPath

/**
 * Prime (subscription) status for modules that can't reach the prime module directly. The
 * companion looks the provider up through ARouter on each call; with no provider registered it
 * answers "no free trial, not waiting for payment".
 */
interface IPrimeStatusProvider : IProvider {

    companion object {

        private val provider: IPrimeStatusProvider?
            get() = ARouter.getInstance()
                .build(ARouterPath.PrimeStatusProvider)
                .navigation() as? IPrimeStatusProvider

        fun hasFreeTrialChance(): Boolean {
            return provider?.hasFreeTrialChance() ?: false
        }

        fun isPayWaiting(): Boolean {
            return provider?.isPayWaiting() ?: false
        }

        fun checkPurchaseTokenWhenActivityResume(activityIndex: Int = 0) {
            provider?.checkPurchaseTokenWhenActivityResume(activityIndex)
        }

        fun refreshPrimeStatusInfo() {
            provider?.refreshPrimeStatusInfo()
        }
    }

    /**
     * Fetches the user's prime status from the server again.
     */
    fun refreshPrimeStatusInfo()

    /**
     * Whether the user can still start a free trial.
     */
    fun hasFreeTrialChance(): Boolean = false

    suspend fun queryFreeTrailState(): Boolean = false

    /**
     * Whether a purchase is waiting for its payment.
     */
    fun isPayWaiting(): Boolean = false

    /**
     * Checks for purchases missed by the app once the activity at activityIndex of the stack is
     * resumed.
     */
    fun checkPurchaseTokenWhenActivityResume(activityIndex: Int) {
    }
}
