/*
 * Adds two things to BasePromotionViewModel: the days left until the stored membership expiry,
 * published through expiredDays, and loading of the recall plan, with load errors published
 * through _toast.
 */
package com.bm.android.thermometer.module.prime.promotion

import android.annotation.SuppressLint
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import cn.belvatix.be.model.SubscriptionActivityPlan
import com.bm.android.thermometer.FemometerApplication
import com.bm.android.thermometer.R
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.networknew.prime.PrimeRepository
import com.bm.android.thermometer.storage.mark.MarkManager
import javax.inject.Inject

class PromotionCancelSubscribeViewModel @Inject constructor(
    userStorage: UserStorage,
    repository: PrimeRepository,
    markManager: MarkManager
) :
    BasePromotionViewModel(userStorage, repository, markManager) {
    private val _expiredDays = MutableLiveData<Int?>()
    val expiredDays: LiveData<Int?> = _expiredDays

    /**
     * Days left until the membership expires, rounded up.
     */
    fun getExpiredDays() {
        // The stored timestamp is multiplied by 1000, so it is read as seconds; a value of 0 means
        // no expiry is known and nothing is posted.
        val timestamp = userStorage.primeStatus.memberExpiredTimestamp * 1000L
        if (timestamp == 0L) return
        val disExpiredTime = timestamp - System.currentTimeMillis()
        var disExpiredDays = (disExpiredTime / (24 * 60 * 60 * 1000)).toInt()
        val remainder = disExpiredTime % (24 * 60 * 60 * 1000)
        // Any part of a day counts as a full day. With 36 hours left the division gives 1 and
        // leaves a 12-hour remainder, so 2 is posted, while exactly 72 hours posts 3.
        _expiredDays.value = if (remainder == 0L) disExpiredDays else ++disExpiredDays
    }

    /**
     * 加载召回的价格
     */
    @SuppressLint("CheckResult")
    fun loadRecallPlan() {
        // A null plan info is ignored and a loaded one goes to loadPrimePrice; any error posts a
        // generic error string as a toast.
        primeRepository
            .requestActivityPlanBySource(
                userStorage.userId,
                SubscriptionActivityPlan.Source.FREE_TRIAL_EXPIRED_NEW
            )
            .subscribe({ info ->
                if (info == null) return@subscribe
                loadPrimePrice(info)
            }) { throwable: Throwable? ->
                _toast.value =
                    FemometerApplication.getFemometerApplicationContext()
                        .getString(R.string.analysislist_curvesoverlay_error1)
            }
    }
}
