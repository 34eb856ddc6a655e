/*
 * This view model backs a personal screen. It loads today's point task info, partner binding state
 * and the monthly check-in history, and it runs check-in, making up a missed day, changing purpose
 * and rewarded ads. Each operation runs through progressRequest under a key, which is either a
 * LiveData or a fresh Any(), and its result is written into the matching LiveData for observers.
 * showCheckInDialog needs monthCheckinResult to be loaded: when it is empty, the method fetches
 * the history and calls itself again, and it may start checkIn before raising the dialog flag.
 */
package com.bm.android.thermometer.module.me

import android.content.Context
import android.icu.util.Calendar
import android.icu.util.TimeZone

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.progressRequest

import cn.belvatix.be.model.Partner
import cn.belvatix.be.model.UserAndPartnerInfo
import cn.belvatix.be.model.mall.TimeLimitedChallengeHistory
import cn.belvatix.be.model.point.PointTaskInfo
import cn.belvatix.be.model.point.PointTransactionInfo

import com.basic.application.BaseApplication
import com.basic.util.CommonUtil
import com.bm.android.thermometer.basic.network.ICallback
import com.bm.android.thermometer.basic.network.Response
import com.bm.android.thermometer.basic.user.UserServer
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.utils.ChangePurposeHelper
import com.bm.android.thermometer.storage.ad.RewardAdRecord
import com.bm.android.thermometer.storage.mark.ProviderHelper
import com.bm.android.thermometer.user2.NewUserRepo
import com.bm.android.thermometer.user2.di.NewUserRepoProviderHelper
import com.bm.android.thermometer.user2.getPartnerInfo
import com.bm.android.thermometer.wallet.points.control.PointEarnManager
import com.bm.android.thermometer.wallet.points.control.PointManager
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI

import kotlin.coroutines.resume

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine

import javax.inject.Inject

class MeViewModel @Inject constructor(
    val userStorage: UserStorage,
    val userServer: UserServer,
    val newUserRepo: NewUserRepo
) :
    ViewModel() {
    val pointLiveData = MutableLiveData<PointTaskInfo>()
    val partnerInfoLiveData = MutableLiveData<UserAndPartnerInfo>()
    val changePurposeLiveData = MutableLiveData<Boolean>()

    /**
     * Starts as false, and showCheckInDialog sets it to true once the history is known.
     */
    val showCheckinDialog = MutableLiveData(false)
    val monthCheckinResult = MutableLiveData<TimeLimitedChallengeHistory>()

    /**
     * Set to true only after checkIn has finished all its steps without throwing.
     */
    val showTodayCheckinAnimation = MutableLiveData(false)

    fun getTodayPoints(context: Context) {
        progressRequest
            .requestWithProgress(pointLiveData) {
                // Turns the callback API into a suspending call. A result resumes the block, while
                // a failure cancels it, so the assignment below is skipped and pointLiveData keeps
                // its old value.
                val dh = suspendCancellableCoroutine {
                    PointManager.getInstance()
                        .getPointTaskInfoFromService(context, userStorage.userId, object : ICallback<PointTaskInfo> {
                            override fun onResponse(result: PointTaskInfo, rawResponse: Response) {
                                it.resume(result)
                            }

                            override fun onFailure(t: Throwable) {
                                it.cancel()
                            }
                        })
                }
                pointLiveData.value = dh
            }
    }

    /**
     * 更换目的
     */
    fun changePurpose(choosePurpose: Short) {
        progressRequest
            .requestWithProgress(changePurposeLiveData) {
                ChangePurposeHelper.changePurpose(
                    BaseApplication.instance,
                    userStorage,
                    userServer,
                    choosePurpose
                ) { it, _ -> changePurposeLiveData.value = it }
            }
    }

    /**
     * 获取伴侣信息
     */
    fun getPartnerInfo(context: Context) {
        // Using the LiveData as the request key lets a repeated call return at once while a
        // partner fetch is still running.
        if (progressRequest.isRequesting(partnerInfoLiveData)) {
            return
        }
        progressRequest
            .requestWithNoProgress(partnerInfoLiveData) {

                //伴侣状态无效则视为解绑，否则拉取最新的伴侣信息并缓存

                var partnerInfo = userStorage.getPartnerInfo(userStorage.userId) as Partner

                val userResult: UserAndPartnerInfo?
                if (partnerInfo.status != Partner.Status.VALID.value) {
                    userStorage.savePartnerInfo(null)
                    userResult = UNBINDED
                } else {
                    // The lookup uses informationUserId, not userId, and its result replaces the
                    // cached partner info.
                    userResult = NewUserRepoProviderHelper.newUserRepo.getUserPartnerInfo(userStorage.informationUserId)
                    userStorage.savePartnerInfo(userResult)
                }

                partnerInfoLiveData.value = userResult
            }
    }

    fun queryMonthlyCheckoutResult() {
        // Same guard as the partner fetch, so only one monthly query per key runs at a time.
        if (progressRequest.isRequesting(monthCheckinResult)) {
            return
        }
        progressRequest
            .requestWithProgress(monthCheckinResult) {
                monthCheckinResult.value = newUserRepo.getMonthlyCheckoutResult()
            }

    }

    fun showCheckInDialog() {
        val history = monthCheckinResult.value
        if (history == null) {
            // A fresh Any() key gives no duplicate guard. After the fetch the method calls itself,
            // and the value that is now set sends that second pass to the check below.
            progressRequest
                .requestWithProgress(Any()) {
                    monthCheckinResult.value = newUserRepo.getMonthlyCheckoutResult()
                    //查完服务器之后可以展示dialog了
                    showCheckInDialog()
                }
            return
        }
        //先检查今天有没有签过到，签过了就不再签了，否则先打卡了
        val supDays = 7 - getToday().get(Calendar.DAY_OF_WEEK)
        val logs = history.timeLimitedChallengeLogs
        if (logs != null) {
            val todayRecord = logs.getOrNull(logs.lastIndex - supDays)
            // A recordTime of 0 is treated as no check-in yet. A missing entry or a null log list
            // skips the check-in.
            if (todayRecord != null && todayRecord.recordTime == 0) {
                checkIn()
            }
        }
        // The dialog flag is raised at once and does not wait for the checkIn started above.
        showCheckinDialog.value = true
    }

    fun checkIn() {
        progressRequest
            .requestWithProgress(Any()) {

                // The steps run in order. If checkin throws, no analytics or points are recorded
                // and the history is not refreshed.
                newUserRepo.checkin()
                SensorsDataAPI.sharedInstance().track("CheckInPoints")
                PointEarnManager.getInstance().checkPoints(
                    BaseApplication.instance,
                    PointTransactionInfo.Type.FEMOMETER_CHECK_IN
                )
                monthCheckinResult.value = newUserRepo.getMonthlyCheckoutResult()

                showTodayCheckinAnimation.value = true
            }
    }

    fun supplementChallenge(timestamp:Int){
        progressRequest
            .requestWithProgress(Any()) {

                newUserRepo.supplementChallenge(timestamp)

                // The supplemented day's timestamp is sent as the record timestamp so the points
                // belong to that day.
                newUserRepo.uploadPointInfo(
                    PointTransactionInfo.Type.FEMOMETER_SUPPLEMENT.value, timestamp = timestamp
                )
                // Refreshes the history so the made-up day shows as recorded.
                monthCheckinResult.value = newUserRepo.getMonthlyCheckoutResult()
            }
    }

    fun playAd(coroutineScope:CoroutineScope,activity: FragmentActivity,callback:(Boolean)->Unit){

        // Runs in the caller's scope instead of the view model's own, which ties the ad to that
        // scope's lifetime.
        progressRequest.requestBySpecifyScope(coroutineScope,Any()) {
            val shown = try{
                ProviderHelper.getAdManager().showRewardAd(activity,"", RewardAdRecord.TYPE.CheckIn.value)
            }catch (error:Throwable){
                callback.invoke(false)
                throw error
            }
            callback.invoke(shown)
        }
    }

    fun getToday(): Calendar {
        // The stored registration timezone ID decides "today". An exception falls back to the
        // device default zone.
        val timeZone = try {
            TimeZone.getTimeZone(userStorage.registerTimezone)
        } catch (e: Exception) {
            e.printStackTrace()
            TimeZone.getDefault()
        }
        return Calendar.getInstance(timeZone)
    }

    companion object {
        /**
         * A single shared empty instance marks the unbound state.
         */
        val UNBINDED = UserAndPartnerInfo()
    }
}
