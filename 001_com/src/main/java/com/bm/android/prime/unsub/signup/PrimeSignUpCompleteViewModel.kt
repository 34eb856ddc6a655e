/*
 * Drives the prime subscription step shown after sign-up: it reads register-scene AB test values,
 * asks the repository for the matching activity plan, loads SKU prices and exposes the first SKU
 * with a styled price tip through LiveData. loadPlanList runs these steps in sequence inside one
 * request block, so each step uses the previous one's result. The other loaders are independent
 * requests for a miss-out offer, a free-trial display flag and a retention price. loadMissoutPlan
 * reads activityInfo, so it does nothing until loadPlanList has stored a plan with missOutFlag
 * set.
 */
package com.bm.android.prime.unsub.signup

import android.content.Context
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.sp
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.progressRequest
import cn.belvatix.be.model.SubscriptionActivityPlan
import cn.belvatix.be.model.SubscriptionActivityPlanInfo
import cn.belvatix.be.model.mall.SaAbParam
import com.base.strings.femometer.R
import com.basic.application.BaseApplication
import com.basic.util.CommonUtil
import com.bm.android.base.compose.theme.ComposeFont
import com.bm.android.prime.PrimeRepository
import com.bm.android.prime.common.PrimeTestHelper
import com.bm.android.thermometer.basic.sub.FemometerSkuDetails
import com.bm.android.thermometer.statistics.controller.SensorsDataManager
import com.bm.android.thermometer.statistics.suspendPropertyFastFetchABTest
import com.bm.android.thermometer.storage.mark.MarkManager
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope

class PrimeSignUpCompleteViewModel @Inject constructor(
    private val markManager: MarkManager,
    val primeRepository: PrimeRepository
) : ViewModel() {

    /**
     * Written by loadPlanList; its missOutFlag gates loadMissoutPlan.
     */
    val activityInfo = MutableLiveData<SubscriptionActivityPlan?>()

    private val _priceList = MutableLiveData<List<FemometerSkuDetails>?>()

    val missoutPrice = MutableLiveData<FemometerSkuDetails?>()

    private val _tipsText = MutableLiveData<AnnotatedString>()
    val tipsText: LiveData<AnnotatedString> = _tipsText

    /**
     * Takes the selected SKU's freeTrialDays even when the user has no free trial chance, so
     * observers must check that separately.
     */
    val freeDay = MutableLiveData<Int>()

    //当前选中的一个Sku
    val selectedSkuDetails = MutableLiveData<FemometerSkuDetails?>()

    val showSpecialFreeTrailDay = MutableLiveData<Boolean>(false)

    /**
     * Stays null unless loadPrimeRetrievePrice gets variant "A" and finds at least one SKU.
     */
    val retrievePriceInfo = MutableLiveData<SubPriceInfo?>(null)

    //订阅的价格列表
    fun loadPlanList() {
        // Every step inside suspends in order: AB values, then the activity plan, then SKU prices,
        // then the tip text. A null price list becomes empty, and then nothing is selected.
        progressRequest.requestWithProgress(Any(), false) {
            //1.先请求订阅AB实验和活动接口
            val subscriptionActivityPlanInfo = registerOriABTest()
            activityInfo.value = subscriptionActivityPlanInfo.subscriptionActivityPlan
            //2.加载所有sku信息
            val subscriptionSkuList = subscriptionActivityPlanInfo.subscriptionPlansList

            val skuList = primeRepository.loadPrimePrice(subscriptionSkuList)
            _priceList.value = skuList
            // 3.计算活动价格和钱数
            showPriceInfo(BaseApplication.instance, skuList.orEmpty())
        }
    }

    /**
     * 注册场景的订阅AB测试：并发获取各实验的值，
     * 取第一个值不为Outsize的实验去请求活动方案
     */
    private suspend fun registerOriABTest(): SubscriptionActivityPlanInfo {
        //获取所有有效的订阅AB测试
        val validAbTestList = primeRepository.getPrimeAbTestParams(SaAbParam.Scene.REGISTER).map { it.abParam }.toMutableList()

        // Children append pairs as they finish, so the list is in completion order, not in the
        // order of validAbTestList.
        val abValueList = mutableListOf<Pair<String, String>>()
        // supervisorScope returns only after every launched fetch ends. A failing child does not
        // cancel its siblings, and its pair is simply absent.
        supervisorScope {
            validAbTestList.forEach {
                launch {
                    val abTestValue = suspendPropertyFastFetchABTest(it)
                    abValueList.add(it to abTestValue)
                }
            }
        }

        // Takes the first value that is not "Outsize". If every value is "Outsize", or the list is
        // empty, empty strings go to getActivityPlan as the test name and value.
        val abTest = abValueList.firstOrNull { it.second != "Outsize" }
        val abTestName = abTest?.first ?: ""
        val abTestValue = abTest?.second ?: ""

        //根据ab测试的值请求相应订阅接口
        return primeRepository.getActivityPlan(
            SubscriptionActivityPlan.Source.REGISTER.value,
            abTestName,
            abTestValue,
            SaAbParam.Scene.REGISTER.value.toString()
        )
    }

    /**
     * Only the first SKU is used. An empty list leaves selectedSkuDetails and the tip text
     * unchanged.
     */
    private fun showPriceInfo(context: Context, priceList: List<FemometerSkuDetails>) {
        val femometerSkuDetails = priceList.firstOrNull()
        if (femometerSkuDetails != null) {//如果有获取到的数据
            selectedSkuDetails.value = femometerSkuDetails
            refreshFreeTrialText(context, femometerSkuDetails)
        }
    }

    /**
     * 刷新免费试用的价格文案
     */
    private fun refreshFreeTrialText(context: Context, details: FemometerSkuDetails) {
        freeDay.postValue(details.freeTrialDays)
        //显示文案
        if (!primeRepository.hasFreeTrialChance()) {
            val totalFeeWithUnit = PrimeTestHelper.getNoFreeTrialFeeWithUnit(context, details)
            _tipsText.postValue(buildAnnotatedString { append(totalFeeWithUnit) })
        } else {
            //显示回扣文案
            val proportion = details.plan?.proportion ?: 0

            // The trailing space separates the trial sentence from the price that follows.
            val freeTrialDisplay = "${
                context.getString(
                    R.string.abtest_prime_layout28,
                    details.freeTrialDays
                )
            } "
            // The discount layout needs a proportion from 1 to 99. A proportion of 0 or 100,
            // including a missing plan, falls back to plain text, which also avoids dividing by
            // zero at 100.
            val displayText = if (proportion > 0 && proportion < 100) {
                buildAnnotatedString {
                    append(freeTrialDisplay)
                    //划线的
                    val originalPrice = details.priceAmountMicros * 100 / (100 - proportion)
                    val originalPrice2 = PrimeTestHelper.getTotalFee(
                        details.priceCurrencyCode ?: "",
                        originalPrice
                    )
                    withStyle(style = SpanStyle(textDecoration = TextDecoration.LineThrough)) {
                        append(originalPrice2)
                    }
                    append(" ")
                    //实际价格，金额部分加粗放大
                    val totalFeeWithUnit = PrimeTestHelper.getTotalFeeWithUnit(context, details)
                    val totalFee = PrimeTestHelper.getTotalFee(details)
                    // Finds the bare amount inside the unit-formatted string so that only the
                    // digits get the large, bold, coloured span.
                    val indexOf = totalFeeWithUnit.indexOf(totalFee)
                    val endIndex = totalFee.length + indexOf
                    val wantedStyleText = buildAnnotatedString {
                        append(totalFeeWithUnit)
                        addStyle(
                            style = SpanStyle(
                                fontSize = 25.sp,
                                fontWeight = FontWeight.SemiBold,
                                color = Color(0xFFBA00FF),
                                fontFamily = ComposeFont.Poppins
                            ),
                            start = indexOf,
                            end = endIndex
                        )
                    }
                    append(wantedStyleText)

                    //折扣相关的文案
                    append(
                        " (" + context.getString(
                            R.string.prime_label01,
                            proportion.toString()
                        ) + "%)"
                    )
                }
            } else {
                buildAnnotatedString {
                    append(
                        freeTrialDisplay + PrimeTestHelper.getTotalFeeWithUnit(
                            context,
                            details
                        ) + "."
                    )
                }
            }
            _tipsText.postValue(displayText)
        }
    }

    /**
     * Returns early outside the Google Play channel. It also does nothing unless loadPlanList has
     * already set an activity plan with missOutFlag true.
     */
    fun loadMissoutPlan() {
        if (!CommonUtil.isGooglePlayChannel(BaseApplication.instance)) {//只有google play渠道才加载
            return
        }
        if (activityInfo?.value?.missOutFlag == true) {
            progressRequest.requestWithProgress(Any()) {
                //获取activityInfo
                val activityPlan = primeRepository.getActivityPlan(SubscriptionActivityPlan.Source.REGISTER_CANCEL_APPSTORE_PAY.value)
                //去获取价格看看
                val primePrice =
                    primeRepository.loadPrimePrice(activityPlan.subscriptionPlansList)
                // A null or empty price list leaves missoutPrice as it was. The exposure event
                // below is still tracked.
                if (primePrice != null) {
                    primePrice.firstOrNull()?.also {
                        missoutPrice.value = it
                    }
                }
                SensorsDataManager.getInstance().track("RegisterSubscribeCancelRecallPopUpExpo", null)//曝光即时事件
            }
        }
    }

    fun loadPrimeFreeTrailDisplayAbTest() {
        progressRequest.requestWithNoProgress(Any()) {
            val freeTrail =
                suspendPropertyFastFetchABTest("rgprime01")
            // Only variant "A" turns the special free-trial display on. Any other value, including
            // a failed lookup result, leaves it false.
            showSpecialFreeTrailDay.value = freeTrail == "A"
        }
    }

    fun loadPrimeRetrievePrice() {
        progressRequest.requestWithNoProgress(Any()) {
            //1.找到是否有这个ABTest
            val freeTrail =
                suspendPropertyFastFetchABTest("regcloseprice")
            // Any variant other than "A" ends the request before any plan or price is loaded.
            if (freeTrail!="A"){//如果没有这个实验就退出
                return@requestWithNoProgress
            }

            val activityPlan = primeRepository.getActivityPlan(
                SubscriptionActivityPlan.Source.FEMOMETER_REGISTER_RETENTION.value,
                scene = SaAbParam.Scene.REGISTER.value.toString()
            )
            val plan = activityPlan.subscriptionActivityPlan
            //2.有的话,根据接口返回的数据进行显示
            val primePrice = primeRepository.loadPrimePrice(activityPlan.subscriptionPlansList)
            val skuDetail = primePrice?.firstOrNull()

            // The trial days count only if the user still has a free trial chance. For example, a
            // 7-day SKU gives 0 here when hasFreeTrialChance is false.
            val canUseFreeTrialFee =
                if (primeRepository.hasFreeTrialChance()) skuDetail?.freeTrialDays ?: 0 else 0
            // Without a SKU, retrievePriceInfo keeps its previous value, which is null at first.
            if (skuDetail!=null){
                retrievePriceInfo.value =SubPriceInfo(canUseFreeTrialFee, plan, skuDetail)
            }
        }
    }

}
