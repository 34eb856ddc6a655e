/*
 * Loads the subscription plans offered after sign-up and hands them, plus a tips string, to the
 * screen through LiveData. For US users, loadAbTestTrial first fetches the "andregistertrialday"
 * experiment. "A" and "B" each pick an activity-plan source, and any other value falls through to
 * the "andprice" experiment. Non-US users go straight to the sign-up plan request with "Normal".
 * Every path ends in loadDetailByPlanList, which fetches SKU details through PrimeManager, fills
 * planSkuMap, publishes the plan group and preselects a SKU, while trialAbTest later decides which
 * tips text refreshFreeTrialText builds.
 */
package com.bm.android.thermometer.module.prime.unsub

import android.app.Activity
import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import cn.belvatix.be.model.ABTestSubscriptionPlan
import cn.belvatix.be.model.Country
import cn.belvatix.be.model.SubscriptionActivityPlan
import cn.belvatix.be.model.SubscriptionActivityPlanInfo
import cn.belvatix.be.model.subscription.SubscriptionPlans

import com.basic.util.GsonUtil
import com.basic.util.TimeUtil
import com.bm.android.thermometer.FemometerApplication
import com.bm.android.thermometer.R
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.control.PrimeManager
import com.bm.android.thermometer.module.guide.helper.PrimeTestHelper
import com.bm.android.thermometer.module.prime.BasePrimeUnSubscribeViewModel
import com.bm.android.thermometer.module.prime.SubscriptionActivityPlanInfoResult
import com.bm.android.thermometer.module.prime.billing.FemometerSkuDetails
import com.bm.android.thermometer.networknew.prime.PrimeRepository
import com.bm.android.thermometer.storage.mark.MarkManager
import com.bm.android.thermometer.sys.widgets.RichTextManager
import com.bm.android.thermometer.sys.widgets.dialog.DialogHelper
import com.orhanobut.logger.Logger
import com.sensorsdata.abtest.SensorsABTest

import java.util.Date

import javax.inject.Inject

class PrimeSignUpCompleteViewModel @Inject constructor(userStorage: UserStorage,
                                                       val markManager: MarkManager,
                                                       private val primeRepository: PrimeRepository) : BasePrimeUnSubscribeViewModel(userStorage) {
    private val _loadData = MutableLiveData<SubscriptionActivityPlanInfoResult>()
    val loadData: LiveData<SubscriptionActivityPlanInfoResult> = _loadData

    private val _finish = MutableLiveData<Boolean>()
    val finish: LiveData<Boolean> = _finish

    private val _tipsText = MutableLiveData<String>()
    val tipsText: LiveData<String> = _tipsText

    /**
     * Stays "Normal" for non-US users and until the experiment callback runs; refreshFreeTrialText
     * branches on it.
     */
    var trialAbTest = "Normal"
    /**
     * Plans come from the JSON in the launching intent's "data" extra, not from planList.
     */
    override fun getSku(activity: Activity, planList: List<SubscriptionPlans>) {
        DialogHelper.showProgressDialog(activity)
        Logger.d("get sku start(${TimeUtil.showHourMinuteSecFormat(activity, Date())})")
        //添加上个页面传递的参数
        val data = activity.intent.getStringExtra("data")
        // If this yields null, abTestPlan?.let skips loading and nothing is published.
        val abTestPlan: ABTestSubscriptionPlan? = GsonUtil.getGson().fromJson(data, ABTestSubscriptionPlan::class.java)
        abTestPlan?.let {
            val plans = abTestPlan.subscriptionPlans
            loadPlans(activity, plans)
        }
    }

    fun loadAbTestTrial() {
        //只有美国的订阅才需要去进行ab test
        if ((userStorage.country == Country.US.twoDigitIso)) {
            // "Normal" is the fallback value passed with the experiment key; the callback stores
            // the returned value before branching.
            SensorsABTest.shareInstance().fastFetchABTest("andregistertrialday", "Normal") {
                trialAbTest = it
                when (it) {
                    "A" -> loadPlanListBySource(SubscriptionActivityPlan.Source.REGISTER_B_7_DAYS_TRIAL_YEARLY)
                    "B" -> loadPlanListBySource(SubscriptionActivityPlan.Source.REGISTER_SUBSCRIPTION_A)
                    else -> loadNormalPlanList()
                }
            }
        } else {
            loadNormalPlanList()
        }
    }

    private fun loadNormalPlanList() {
        if ((userStorage.country == Country.US.twoDigitIso)) {
            // The returned variant is sent to the server as abTestValue; non-US users always send
            // "Normal".
            SensorsABTest.shareInstance().fastFetchABTest("andprice", "Normal") {
                loadSignUpNormalPlanList(it)
            }
        } else {
            loadSignUpNormalPlanList("Normal")
        }
    }

    private fun loadSignUpNormalPlanList(abTestValue: String) {
        primeRepository.requestSignUpPlan(userStorage.userId, abTestValue)
                .subscribe(
                        {
                            // A null response is ignored, so neither planGroup nor finish changes.
                            it?.let { plan ->
                                val plans = plan.subscriptionPlans
                                loadDetailByPlanList(plans)
                            }
                        }, { e: Throwable? ->
                    e?.message?.let { _toast.value = it }
                    // Errors end the screen: the message is shown as a toast when present, then
                    // finish is set to true either way.
                    _finish.value = true
                })
    }

    private fun loadPlanListBySource(source: SubscriptionActivityPlan.Source) {
        primeRepository.requestActivityPlanBySource(userStorage.userId, source)
                .subscribe(
                        {
                            it?.let { info ->
                                val plans = info.subscriptionPlansList
                                loadDetailByPlanList(plans)
                            }
                        }, { e: Throwable? ->
                    e?.message?.let { _toast.value = it }
                    _finish.value = true
                })
    }

    /**
     * 通过planList 去加载prime plan的详细数据
     */
    private fun loadDetailByPlanList(planList: List<SubscriptionPlans>) {
        PrimeManager.getInstance().loadPrimePlans(planList, object : PrimeManager.OnLoadSkuDetails {
            override fun onLoadSkuDetails(skuList: MutableList<FemometerSkuDetails>?, subDetailLoad: Boolean, inappDetailLoad: Boolean) {
                // A null list returns early, leaving planSkuMap and planGroup untouched.
                skuList ?: return
                // For each plan, the first SKU whose sku equals productId is mapped. Plans with no
                // match get no entry. For example, plans [yearly, monthly] with SKUs [monthly] map
                // only monthly.
                for (subType in planList) {
                    for (skuDetails in skuList) {
                        if (subType.productId == skuDetails.sku) {
                            planSkuMap[subType] = skuDetails
                            break
                        }
                    }
                }

                // If either detail kind is not yet loaded, the map is still filled but nothing is
                // published.
                if (subDetailLoad && inappDetailLoad) {
                    _planGroup.value = planList
                    if (skuList.isNotEmpty()) {
                        // The default selection follows PrimeManager's SKU order, so it need not
                        // match planList[0].
                        selectedSkuDetails = skuList[0]
                        skuList[0].let { refreshFreeTrialText(it) }
                    }
                }
            }
        })
    }

    fun refreshFreeTrialText(sku: FemometerSkuDetails) {
        val applicationContext = FemometerApplication.getFemometerApplicationContext()
        // The "Normal" variant shows the plan's total fee text. Any A/B variant shows the trial
        // length followed by the fee.
        if (trialAbTest == "Normal") {
            // A null fee text becomes an empty string before span formatting; toString then drops
            // any spans.
            val feeWithUnitInOnePlan = PrimeTestHelper.getTotalFeeWithUnitInOnePlan(applicationContext, sku) ?: ""
            _tipsText.value = RichTextManager.getInstance().getSpannableString(applicationContext, feeWithUnitInOnePlan).toString()
        } else {
            // freeTrialDays fills the format argument, so with 7 days the tips read as the
            // formatted trial text, a space, the fee, then a period.
            val trialText = applicationContext.getString(R.string.abtest_prime_layout28, sku.freeTrialDays)
            val feeWithUnit = PrimeTestHelper.getTotalFeeWithUnit(applicationContext, sku)
            _tipsText.value = "$trialText $feeWithUnit."
        }

    }
}
