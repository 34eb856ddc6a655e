/*
 * Runs startup checks for MainActivity. init calls checkMissoutPurchase on the prime repository,
 * passes the host activity to IAmazonGlobalDetect.detect, then launches the nickname/avatar guide
 * check on the activity's lifecycle scope. That check reads the FIRST_PAY_CYCLE mark, an A/B
 * variant and the stored user profile, then either navigates to the guide or clears the mark.
 */
package com.bm.android.thermometer.module.main

import androidx.lifecycle.doAtResumeState
import androidx.lifecycle.lifecycleScope
import cn.belvatix.be.model.subscription.SubscriptionStatus
import com.base.strings.femometer.R
import com.basic.application.BaseApplication
import com.basic.arouter.go
import com.basic.arouter.provider.IAmazonGlobalDetect
import com.basic.util.launchWithCatch
import com.bm.android.prime.di.PrimeProviderHelper
import com.bm.android.thermometer.module.MainActivity
import com.bm.android.thermometer.statistics.suspendPropertyFastFetchABTest
import com.bm.android.thermometer.storage.mark.MarkEnum
import com.bm.android.thermometer.storage.mark.ProviderHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GlobalDetect(val hostActivity: MainActivity) {

    fun init() {
        PrimeProviderHelper.getPrimeRepository().checkMissoutPurchase()
        checkPrimeSubscribeGift()
        checkNickNameAvatorGuide()
    }

    private fun checkPrimeSubscribeGift() {
        IAmazonGlobalDetect.detect(hostActivity)
    }


    // On the first pay cycle, active prime users who still have the default avatar and
    // nickname are sent to the nickname/avatar guide; otherwise the flag is just cleared.
    private fun checkNickNameAvatorGuide() {
        hostActivity.lifecycleScope.launchWithCatch {
            val markManage = ProviderHelper.getMarkManager()
            // The mark is read on Dispatchers.IO, and the coroutine then continues in the
            // activity's scope.
            val isFirstCycle = withContext(Dispatchers.IO) {
                markManage.getBoolean(MarkEnum.FIRST_PAY_CYCLE)
            }
            if (isFirstCycle) {
                val isShowGuide =
                    suspendPropertyFastFetchABTest("nickname01") as String
                // Users in any variant other than "A" get the flag cleared and never reach the
                // guide from this path.
                if (isShowGuide != "A") {
                    withContext(Dispatchers.IO) {
                        markManage.setBoolean(MarkEnum.FIRST_PAY_CYCLE, false)
                    }
                    return@launchWithCatch
                }

                val userStorage = ProviderHelper.getUserStorage()
                val isUploadedAvator = userStorage.userModel?.uploadedAvatarFlag ?: false
                val nickname = userStorage.nickname
                // The nickname must exactly match the localized default name, so a renamed user or
                // one with an uploaded avatar skips the guide.
                if (!isUploadedAvator && nickname == BaseApplication.instance.getString(R.string.default_user_name)) {
                    val primeStatus = userStorage.primeStatus
                    if (primeStatus.status == SubscriptionStatus.Status.ACTIVE.value) {
                        hostActivity.doAtResumeState {
                            hostActivity.go("/app/activity/NicknameAvatarGuide")
                        }
                        // Returning here leaves FIRST_PAY_CYCLE set, so the check is evaluated
                        // again the next time init runs.
                        return@launchWithCatch
                    }
                }

                // Reached when the user is not active or has a custom name or avatar; clearing the
                // flag stops later runs from checking again.
                withContext(Dispatchers.IO) {
                    markManage.setBoolean(MarkEnum.FIRST_PAY_CYCLE, false)
                }
            }
        }
    }

}
