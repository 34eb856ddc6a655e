/*
 * Drives a promotion page for non-subscribers: it picks A/B test variants, fetches an activity
 * plan, optionally loads store prices for it and counts down to the plan's end.
 * checkPlanShowStyleABTest sets the display style before it calls loadPlanList, so
 * loadPlanListByAbTest can later decide whether prices are needed. A fetched plan is stored in
 * PrimeManager, published through loadData and then read back by startCountDown. The request
 * subscriptions are kept in one CompositeDisposable and the timer in a field, and onCleared
 * releases both.
 */
package com.bm.android.thermometer.module.prime.unsub

import android.os.CountDownTimer

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import cn.belvatix.be.model.Country
import cn.belvatix.be.model.SubscriptionActivityPlanInfo

import com.bm.android.thermometer.FemometerApplication
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.control.PrimeManager
import com.bm.android.thermometer.control.PrimePromotionManager
import com.bm.android.thermometer.module.prime.BasePrimeUnSubscribeViewModel
import com.bm.android.thermometer.module.prime.SubscriptionActivityPlanInfoResult
import com.bm.android.thermometer.networknew.prime.PrimeRepository
import com.bm.android.thermometer.storage.mark.MarkEnum
import com.bm.android.thermometer.storage.mark.MarkManager
import com.bm.android.thermometer.sys.widgets.dialog.DialogHelper
import com.sensorsdata.abtest.SensorsABTest
import io.reactivex.disposables.CompositeDisposable

import java.text.ParseException
import java.util.Date

import javax.inject.Inject

class PrimePromotionViewModel @Inject constructor(
    userStorage: UserStorage,
    val markManager: MarkManager,
    private val primeRepository: PrimeRepository
) : BasePrimeUnSubscribeViewModel(userStorage) {
    //    promopageui实验的取值，默认"Normal"
    private val _abTestAd = MutableLiveData<String>()
    val abTestAd: LiveData<String> = _abTestAd

    //    Prime问卷调查推送实验(bannerguide)的取值，默认"Normal"
    private val _abTestQA = MutableLiveData<String>()
    val abTestQA: LiveData<String> = _abTestQA

    //    控制是否关闭某个页面
    private val _finish = MutableLiveData<Boolean>()
    val finish: LiveData<Boolean> = _finish

    //    数据加载，是否成功和价格无关
    private val _loadData = MutableLiveData<SubscriptionActivityPlanInfoResult>()
    val loadData: LiveData<SubscriptionActivityPlanInfoResult> = _loadData

    //    promoui实验的取值，默认"Normal"
    private val _planShowStyle = MutableLiveData<String>()
    val planShowStyle: LiveData<String> = _planShowStyle

    /**
     * Holds at most one running timer; startCountDown cancels the old one before creating a new
     * one.
     */
    private var timer: CountDownTimer? = null
    private val disposables = CompositeDisposable()
    /**
     * Carries the remaining time as formatted by PrimePromotionManager, refreshed once per second
     * while the timer runs.
     */
    private val _countDownText = MutableLiveData<String>()
    val countDownText: LiveData<String> = _countDownText

    //    加载获取活动价格信息
    fun loadPlanList() {
        // Only users whose stored country equals the US two-letter code join the "andprice" test;
        // all others request the "Normal" plan at once.
        if (userStorage.country == Country.US.twoDigitIso) {
            SensorsABTest.shareInstance()
                .fastFetchABTest("andprice", "Normal") { value ->
                    loadPlanListByAbTest(value)
                }
        } else {
            loadPlanListByAbTest("Normal")
        }
    }

    private fun loadPlanListByAbTest(value: String) {
        // The plan is requested with the chosen variant; a non-null result is published with
        // success true, and a null result with success false and no plan.
        disposables.add(primeRepository.requestActivityPlanByAbTest(userStorage.userId, value)
            .subscribe({
                val activityPlan = it
                if (activityPlan != null) {
                    PrimeManager.getInstance()
                        .setActivityPlans(FemometerApplication.getFemometerApplicationContext(), activityPlan)
                    _loadData.value = SubscriptionActivityPlanInfoResult(true, it)
                    // When checkPlanShowStyleABTest took the prime branch, the style was never
                    // set, so its value is null; null differs from "Normal", so prices are loaded
                    // in that case too.
                    if (_planShowStyle.value != "Normal") {
                        loadPrimePrice(activityPlan)
                    }
                    // startCountDown reads the plan from PrimeManager, so it has to run after
                    // setActivityPlans has stored it.
                    startCountDown()
                } else {
                    _loadData.value = SubscriptionActivityPlanInfoResult(false, null)
                }
            }, {
                // On any error the message is shown as a toast when there is one, and finish is
                // set to true in every case.
                if (it != null) {
                    it.message?.let { message -> _toast.value = message }
                }
                _finish.value = true
            }))
    }

    //    价格列表加载
    private fun loadPrimePrice(activityPlan: SubscriptionActivityPlanInfo) {
        val subscriptionPlansList = activityPlan.subscriptionPlansList
        // Each plan is paired with the first store detail whose sku equals its productId; a plan
        // without a match gets no entry in planSkuMap.
        PrimeManager.getInstance().loadPrimePlans(subscriptionPlansList) { skuDetails, loadSuc, isCNCN ->
            for (plans in subscriptionPlansList) {
                for (details in skuDetails) {
                    if (plans.productId == details.sku) {
                        planSkuMap[plans] = details
                        break
                    }
                }
            }
            // Reassigning loadData to its own value emits the same result again, so observers
            // redraw with the now-filled prices; both flags must be true for this.
            if (loadSuc && isCNCN) {
                _planGroup.value = subscriptionPlansList
                _loadData.value = _loadData.value
                DialogHelper.dismissProgressDialog()
            }
        }
    }

    //  PrimeUI的abTest主代码
    fun checkUIABTest() {
        SensorsABTest.shareInstance()
            .fastFetchABTest("promopageui", "Normal") { value ->
                _abTestAd.value = value
            }
    }

    //  PrimeProblems询问推送的abTest主代码
    fun checkQAAbTest() {
        if (userStorage.isPrime) {
            // 用户当前是VIP，直接返回普通模式
            _abTestQA.value = "Normal"
            return
        }

        // These two timestamps are 0 until recorded, so the first visit only stores a time, and
        // the second visit fixes the second time for good.
        val timestampFirst = markManager.getTimestamp(MarkEnum.PRIME_GOTO_FIRST)
        var timestampSecond = markManager.getTimestamp(MarkEnum.PRIME_GOTO_SECOND)

        if (timestampFirst == 0L) {
            // 第一次进入页面，记录当前时间戳
            markManager.setTimestamp(MarkEnum.PRIME_GOTO_FIRST, Date().time)
            _abTestQA.value = "Normal"
            return
        }

        if (timestampFirst != 0L && timestampSecond == 0L) {
            // 第二次进入页面，记录当前时间戳
            timestampSecond = Date().time
            markManager.setTimestamp(MarkEnum.PRIME_GOTO_SECOND, timestampSecond)
        }

        // 172,800,000 ms, which fits in an Int and is widened when it is added to the Long
        // timestamp.
        val twoDayInMillis = 2 * 24 * 60 * 60 * 1000  // 两天的毫秒数
        val timestampThird = timestampFirst + twoDayInMillis

        try {
            // Example: a first visit at T and a second at T plus one day gives second < T plus two
            // days, so the "bannerguide" test runs; a second visit at T plus three days yields
            // "Normal" on this and every later visit.
            if (timestampSecond < timestampThird) {
                // 在两天内进入页面两次，进行abtest
                SensorsABTest.shareInstance()
                    .fastFetchABTest("bannerguide", "Normal") { value ->
                        _abTestQA.value = value
                    }
            } else {
                // 超过两天，直接返回普通模式
                _abTestQA.value = "Normal"
            }
        } catch (e: ParseException) {
            // 出错时返回普通模式
            _abTestQA.value = "Normal"
        }
    }

    //  PrimePromotion显示风格的abTest主代码
    fun checkPlanShowStyleABTest() {
        // Non-prime users wait for "promoui" before loading, so the style is already set when
        // loadPlanListByAbTest checks it.
        if (!userStorage.isPrime) {
            //  仅非VIP需要AB Test
            SensorsABTest.shareInstance()
                .fastFetchABTest("promoui", "Normal") { value ->
                    _planShowStyle.value = value
                    loadPlanList()
                }
        } else {
            loadPlanList()
        }
    }

    /**
     * 开启倒计时
     */
    private fun startCountDown() {
        // The end time is multiplied by 1000 to put it in milliseconds before the current time is
        // subtracted; with no stored plan the method returns and leaves any running timer
        // untouched.
        val endTiem = PrimeManager.getInstance().activityPlan?.let {
            (it.getEndTime() * 1000L) - System.currentTimeMillis()
        } ?: return
        if (endTiem > 0) {
            timer?.cancel()
            timer = null
            // Example: 90,500 ms remaining ticks every second, and the first tick passes 90,500 /
            // 1000 = 90 seconds to the formatter.
            timer = object : CountDownTimer(endTiem, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    _countDownText.value =
                        PrimePromotionManager.getPromotionCountDown((millisUntilFinished / 1000).toInt())
                }

                // The last tick's text stays in countDownText after the countdown ends.
                override fun onFinish() {
                }
            }.apply { start() }
        } else {
            // For a plan that has already ended, any running timer is stopped and countDownText
            // keeps its last value.
            timer?.cancel()
            timer = null
        }
    }

    /**
     * 停止倒计时
     */
    private fun stopCountDown() {
        timer?.cancel()
        timer = null
    }

    override fun onCleared() {
        super.onCleared()
        // Stopping the timer here keeps it from posting ticks after the ViewModel is cleared.
        // dispose (not clear) also drops a request started by a late A/B test callback.
        disposables.dispose()
        stopCountDown()
    }
}
