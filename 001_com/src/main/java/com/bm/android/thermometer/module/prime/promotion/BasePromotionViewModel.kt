/*
 * Drives the subscription promotion screens: it fetches the user's current activity plan, matches
 * each plan to its store SKU details, and exposes the plans, activity info, a countdown and toast
 * messages as LiveData for the screen to observe. loadPlanBySource starts the flow. The repository
 * result goes to loadPrimePrice, which fills planSkuMap and publishes the plans only when both
 * loads succeed, and then the countdown is taken from the manager's activity end time. pay logs
 * the click, marks a purchase in progress and hands off to the manager. checkQAAbTest uses two
 * stored timestamps to choose between an A/B test variant and "Normal".
 */
package com.bm.android.thermometer.module.prime.promotion

import android.app.Activity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import cn.belvatix.be.model.SubscriptionActivityPlan
import cn.belvatix.be.model.SubscriptionActivityPlanInfo
import cn.belvatix.be.model.subscription.SubscriptionPlans
import com.bm.android.thermometer.FemometerApplication
import com.bm.android.thermometer.R
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.control.FeoStatisticManager
import com.bm.android.thermometer.control.PrimeManager
import com.bm.android.thermometer.module.prime.billing.FemometerSkuDetails
import com.bm.android.thermometer.networknew.prime.PrimeRepository
import com.bm.android.thermometer.storage.mark.MarkEnum
import com.bm.android.thermometer.storage.mark.MarkManager
import com.bm.android.thermometer.sys.widgets.MarketWebView
import com.bm.android.thermometer.sys.widgets.dialog.BelvatixLoadingDialog
import com.sensorsdata.abtest.OnABTestReceivedData
import com.sensorsdata.abtest.SensorsABTest
import java.text.ParseException
import java.util.Date
import java.util.HashMap

open class BasePromotionViewModel(
    protected val userStorage: UserStorage,
    protected val primeRepository: PrimeRepository,
    protected val markManager: MarkManager
): ViewModel() {

    protected val _toast: MutableLiveData<String> = MutableLiveData()
    val toast: LiveData<String> = _toast

    private val _abTestQA: MutableLiveData<String> = MutableLiveData()
    val abTestQA: LiveData<String> = _abTestQA

    private val _planList: MutableLiveData<List<SubscriptionPlans>> = MutableLiveData()
    val planList: LiveData<List<SubscriptionPlans>> = _planList

    private val _activityInfo: MutableLiveData<SubscriptionActivityPlanInfo> = MutableLiveData()
    val activityInfo: LiveData<SubscriptionActivityPlanInfo> = _activityInfo

    /**
     * Filled by loadPrimePrice before planList is published, so planList observers can look up
     * each plan here. Entries from earlier loads are never removed.
     */
    val planSkuMap: MutableMap<SubscriptionPlans, FemometerSkuDetails> = HashMap()

    private val _countDownTime: MutableLiveData<Long> = MutableLiveData()
    val countDownTime: LiveData<Long> = _countDownTime

    /**
     * pay sets both fields. Its callback resets isPaying on success or failure, but payingDetail
     * keeps the last SKU.
     */
    var isPaying = false
    var payingDetail: FemometerSkuDetails? = null

    private fun getCountDownTime(source: SubscriptionActivityPlan.Source) {
        val endTime = PrimeManager.getInstance().currentActivityEndTime

        // The end time is read as seconds. With an end of 1,000 s and a clock of 999,000 ms, the
        // result is 1,000 ms. A past or non-positive end time gives 0.
        _countDownTime.value = if(endTime > 0) {
            val time = endTime * 1000L - System.currentTimeMillis()
            if(time > 0) {
                time
            }else {
                0
            }
        }else {
            0
        }
    }

    fun loadPlanBySource(source: SubscriptionActivityPlan.Source) {
        primeRepository.requestActivityPlan(userStorage.userId)
            .subscribe(
                { t ->
                    t?.let {
                        loadPrimePrice(it)
                        getCountDownTime(source)
                    }
                },
                {
                    _toast.value = FemometerApplication.getFemometerApplicationContext().getString(R.string.analysislist_curvesoverlay_error1)
                }
            )
    }

    protected fun loadPrimePrice(activityPlan: SubscriptionActivityPlanInfo) {
        val plansList = activityPlan.subscriptionPlansList

        // Each plan is matched to the first SKU whose sku equals its productId. Plans with no
        // match are left out of the map.
        PrimeManager.getInstance().loadPrimePlans(plansList) { skuDetailsList, billingSuccess, nativeSuccess ->

            plansList.forEach { plan ->
                for(detail in skuDetailsList) {
                    if(plan.productId == detail.sku) {
                        planSkuMap[plan] = detail
                        break
                    }
                }
            }

            // If either load fails, nothing is published, although planSkuMap has already been
            // updated.
            if(billingSuccess && nativeSuccess) {
                _planList.value = plansList
                _activityInfo.value = activityPlan
            }
        }
    }

    fun pay(
        activity: Activity,
        detail: FemometerSkuDetails,
        webView: MarketWebView,
        pd: BelvatixLoadingDialog
    ) {
        FeoStatisticManager.getInstance().clickSubscribeNow(activity, detail.sku, userStorage.userType2String)
        isPaying = true
        payingDetail = detail

        PrimeManager.getInstance().pay(
            activity,
            detail,
            webView,
            pd,
            { result, success ->
                if(true == success) {
                    PrimeManager.getInstance().clearPrimeRenewShowDays()
                }
                isPaying = false
            },
            false
        )
    }

    fun checkQAAbTest() {
        if(!userStorage.isPrime) {
            // A stored value of 0 means that mark has never been recorded.
            val timeImpression = markManager.getTimestamp(MarkEnum.PRIME_GOTO_FIRST)
            var timeClick = markManager.getTimestamp(MarkEnum.PRIME_GOTO_SECOND)

            // On the first visit the impression time is stored and "Normal" is returned without
            // asking the A/B test.
            if(timeImpression == 0L) {
                markManager.setTimestamp(MarkEnum.PRIME_GOTO_FIRST, Date().time)
                _abTestQA.value = "Normal"
                return
            }else if(timeImpression != 0L && timeClick == 0L) {
                timeClick = Date().time
                markManager.setTimestamp(MarkEnum.PRIME_GOTO_SECOND, timeClick)
            }

            // 60*60*1000*24*2 is 172,800,000 ms, or two days. With an impression at T and a second
            // visit at T plus one day, the test is fetched. At T plus three days, "Normal" is
            // used.
            val timeRule = timeImpression + 60*60*1000*24*2
            try {
                if(timeClick < timeRule) {
                    // "Normal" is passed as the default, and the callback publishes whatever
                    // variant arrives.
                    SensorsABTest.shareInstance().fastFetchABTest("bannerguide", "Normal", OnABTestReceivedData<String> { t -> _abTestQA.value = t })
                }else {
                    _abTestQA.value = "Normal"
                }
            } catch (e: ParseException) {
                _abTestQA.value = "Normal"
            }
        }else {
            // Prime users never take part in the test.
            _abTestQA.value = "Normal"
        }
    }
}
