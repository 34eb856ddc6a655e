/*
 * Holds two prime-page checks. One decides whether to show a redeem prompt to a member whose
 * membership ends within a day. The other counts how often a user with no prime flag enters the
 * prime center, storing the count through MarkManager and sending it to SensorsDataManager as a
 * user property.
 */
package com.bm.android.prime.common

import android.content.Intent
import com.bm.android.thermometer.basic.user.UserInstance
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.statistics.controller.SensorsDataManager
import com.bm.android.thermometer.storage.mark.MarkEnum
import com.bm.android.thermometer.storage.mark.MarkManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object PrimePageEventHelper {
    fun needShowRedeemPrime(intent: Intent?, userStorage: UserStorage): Boolean {
        return when {
            !userStorage.isPrime() -> false
            intent == null -> false
            // The caller must opt in through this intent extra, and non-members or a missing
            // intent always return false first.
            !intent.getBooleanExtra("show_redeem_prime_expire_time", false) -> false
            else -> {
                // Membership expires within the next 24 hours
                val timeLeft = userStorage.primeStatus.memberExpiredTimestamp.times(1000) - System.currentTimeMillis()
                // memberExpiredTimestamp is in seconds, so it is scaled to milliseconds. Only
                // expiry within the next 24 hours counts, for example 2 hours left gives
                // 7,200,000, which is true, while expired or exactly now gives false.
                timeLeft in 1..86400000
            }
        }
    }

    suspend fun sendTimesOfEnteringPrimeCenter(markManager: MarkManager) {
        if (UserInstance.userStorage.primeStatus.flag.isNullOrEmpty()) {
            withContext(Dispatchers.IO) {
                // Counts only while the prime flag is null or empty. The stored count is re-read
                // after the increment, so the reported property equals the new total.
                markManager.setLongValue(MarkEnum.TOTAL_COUNT_UN_PRIME, markManager.getLongValue(MarkEnum.TOTAL_COUNT_UN_PRIME) + 1)
                SensorsDataManager.getInstance().setUserProperty("TimesOfEnteringPrimeCenter", markManager.getLongValue(MarkEnum.TOTAL_COUNT_UN_PRIME))
            }
        }
    }
}
