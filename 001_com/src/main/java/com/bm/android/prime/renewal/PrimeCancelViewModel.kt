/*
 * Drives the screen for cancelling a renewing subscription: it builds the list of cancel reasons
 * to show, submits the reasons the user picked, and checks whether auto-renewal is still on. Both
 * network actions go through progressRequest.requestWithProgress and publish their outcome on a
 * MutableLiveData, which the screen observes. Both also read the current user and subscription
 * from UserStorage.
 */
package com.bm.android.prime.renewal

import android.content.Context
import androidx.annotation.StringRes
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.progressRequest
import cn.belvatix.be.model.UserUnsubscribeReason
import com.base.strings.femometer.R
import com.basic.application.BaseApplication
import com.basic.util.ToastManager
import com.bm.android.prime.PrimeRepository
import com.bm.android.thermometer.basic.user.UserStorage
import javax.inject.Inject

class PrimeCancelViewModel @Inject constructor(private val userStorage: UserStorage,
                                               private val primeRepo: PrimeRepository): ViewModel() {
    /**
     * True only when the user is prime and the subscription flag exactly matches the free-trial
     * value.
     */
    private fun isFreeTrailUser(): Boolean {
        return userStorage.isPrime && userStorage.primeStatus.flag == "NEW_SUBSCRIPTION_FREE_TRIAL"
    }

    /**
     * Set to true after the reasons are sent, or to false when the request is interrupted.
     */
    val submitReasonResult = MutableLiveData<Boolean>()
    /**
     * Holds the auto-renewal result; false means the user has turned renewal off.
     */
    val querySubscribeState = MutableLiveData<Boolean>()

    fun getCancelReasonInfo(): List<CancelReason> {
        // Resolves strings through the application instance, so the caller does not need to pass a
        // Context.
        fun getString(@StringRes id: Int): String {
            return BaseApplication.instance.getString(id)
        }
        // Always eight entries in a fixed order; only the first depends on trial status, e.g. a
        // trial user sees FreeTrailShort and others see ForgotCancel.
        return listOf(
            if (isFreeTrailUser()) CancelReason(
                CancelReasonType.FreeTrailShort,
                getString(R.string.cancel_reason01)
            ) else CancelReason(
                CancelReasonType.ForgotCancel,
                getString(R.string.cancel_reason02)
            ),
            CancelReason(
                CancelReasonType.SavingMoney,
                getString(R.string.cancel_reason03)
            ),
            CancelReason(
                CancelReasonType.NotNeedPrime,
                getString(R.string.cancel_reason04)
            ),
            CancelReason(
                CancelReasonType.ExpectSomethingMore,
                getString(R.string.cancel_reason05)
            ),
            CancelReason(
                CancelReasonType.SeeDiffWithFree,
                getString(R.string.cancel_reason06)
            ),
            CancelReason(
                CancelReasonType.RarelyUse,
                getString(R.string.cancel_reason07)
            ),
            CancelReason(
                CancelReasonType.ChooseOtherApp,
                getString(R.string.cancel_reason08)
            ),
            CancelReason(
                CancelReasonType.Other,
                getString(R.string.cancel_reason09)
            )
        )
    }

    /**
     * 上报用户取消续订的订阅原因
     * @param context Context
     * @param reasons List<Int>
     * @param description String?
     */
    fun reportCancelReason(context: Context, reasons: List<Int>, description: String?) {
        // The user id is set on the request body and also passed as its own argument.
        progressRequest.requestWithProgress(submitReasonResult, block = {
            val cancelReason = UserUnsubscribeReason()
            cancelReason.userId = userStorage.userId
            cancelReason.reasonList = reasons
            cancelReason.description = description
            primeRepo.cancelRenewalReason(userStorage.userId, cancelReason)
            submitReasonResult.value = true
        }, interrupt = {
            submitReasonResult.value = false
            ToastManager.showToastLong(context, R.string.tip_text_networkunavailable)
            return@requestWithProgress true
        })
    }

    /**
     * 判断用户是否取消了续订
     */
    fun querySubscribeState() {
        // The value is written first and then read back, so the refresh below depends on that
        // stored result.
        progressRequest.requestWithProgress(querySubscribeState, block = {
            querySubscribeState.value = primeRepo.isAutoRenewing(userStorage.primeStatus.transactionToken)
            /*
            查询到结果是用户取消了自动续订的话, 则刷新订阅状态
             */
            if(querySubscribeState.value == false){
                primeRepo.refreshPrimeStatus()
            }
        })
    }
}
