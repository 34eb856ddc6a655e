/*
 * Drives the subscription purchase screens: it loads an activity plan and its store prices, runs
 * purchases through the repository and reports each outcome to observers through LiveData. The
 * load methods fill activityInfo, planList or planList2 and countDownTime, and set pageLoadError
 * on failure. After a successful purchase, pay calls uploadToken on the Google Play channel, and
 * update always calls it, so subscribeSuccess ends as SUCCESS, WAITING or FAILED; a user cancel
 * sets missout instead. The companion holds free-trial state shared by every instance in the
 * process, and loadNormalActivityPlan picks the plan source from A/B test results. activityId
 * reads the last loaded activityInfo, so it is 0 until a load has set it.
 */
package com.bm.android.prime

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.progressRequest
import androidx.lifecycle.viewModelScope
import cn.belvatix.be.model.SubscriptionActivityPlan
import cn.belvatix.be.model.SubscriptionActivityPlanInfo
import cn.belvatix.be.model.gift.GiftExchangeCodeRecord
import cn.belvatix.be.model.mall.SaAbParam
import cn.belvatix.be.model.questionnaire.QuestionnaireAnswersInfo
import cn.belvatix.be.model.stripe.CardInfo
import cn.belvatix.be.model.stripe.subscription.StripeSubscriptionPay
import cn.belvatix.be.model.stripe.subscription.StripeSubscriptionPayPlan
import cn.belvatix.be.model.subscription.SubscriptionPlans
import com.basic.application.BaseApplication
import com.basic.util.CommonUtil
import com.basic.util.launchWithCatch
import com.bm.android.prime.common.getActivityPlan
import com.bm.android.prime.common.getPrimeEnterChannel
import com.bm.android.prime.common.getPrimeEnterSource
import com.bm.android.prime.di.PrimeProviderHelper
import com.bm.android.prime.statistics.PrimeSensorReportHelper
import com.bm.android.thermometer.basic.LoginScope
import com.bm.android.thermometer.basic.sub.BillingResponse
import com.bm.android.thermometer.basic.sub.FemometerSkuDetails
import com.bm.android.thermometer.basic.ui.toast
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.exceptionhandler.NetWorkException
import com.bm.android.thermometer.statistics.suspendPropertyFastFetchABTest
import com.bm.android.thermometer.storage.mark.MarkManager
import com.bm.android.thermometer.user2.NewUserRepo
import com.orhanobut.logger.Logger
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope

class PrimeViewModel @Inject constructor(
    val primeRepository: PrimeRepository,
    val userStorage: UserStorage,
    val userRepo: NewUserRepo,
    val markManager: MarkManager
) : ViewModel() {
    /**
     * Filled by loadPlans and loadNormalPricePlanListByABList with the priced plans of the loaded
     * activity.
     */
    private val _planList = MutableLiveData<List<FemometerSkuDetails>>()
    val planList: LiveData<List<FemometerSkuDetails>> = _planList

    /**
     * Filled only by queryDetail, so pricing a single product never replaces planList.
     */
    private val _planList2 = MutableLiveData<List<FemometerSkuDetails>>()
    val planList2: LiveData<List<FemometerSkuDetails>> = _planList2

    private val _activityInfo = MutableLiveData<SubscriptionActivityPlanInfo>()
    val activityInfo: LiveData<SubscriptionActivityPlanInfo> = _activityInfo

    private val _missout = MutableLiveData<Boolean>()
    val missout: LiveData<Boolean> = _missout

    /**
     * Milliseconds left until the activity ends, or 0 when there is no end time or it has passed;
     * see getCountDownTime.
     */
    private val _countDownTime = MutableLiveData<Long>()
    val countDownTime: LiveData<Long> = _countDownTime

    /**
     * Holds one of the companion codes SUCCESS, WAITING or FAILED after a purchase, update or
     * token upload.
     */
    private val _subscribeSuccess = MutableLiveData<Int>()
    val subscribeSuccess: LiveData<Int> = _subscribeSuccess

    private val _exchangeCode = MutableLiveData<GiftExchangeCodeRecord>()
    val exchangeCode: LiveData<GiftExchangeCodeRecord> = _exchangeCode

    private val _analysisQuestion = MutableLiveData<List<QuestionnaireAnswersInfo>>()
    val analysisQuestion: LiveData<List<QuestionnaireAnswersInfo>> = _analysisQuestion

    private val _mail = MutableLiveData<Boolean>()
    val mail: LiveData<Boolean> = _mail

    /**
     * Set to true by the interrupt handlers of the load requests and back to false after a load
     * block completes.
     */
    val pageLoadError = MutableLiveData<Boolean>()

    val refreshAction = MutableLiveData<Boolean>()

    companion object {
        // Purchase status codes posted to subscribeSuccess.
        val SUCCESS = 0
        val WAITING = 1
        val FAILED = 2

        // Compose state in the companion, shared by all instances; the shown code only ever sets
        // it to true.
        var hasFreeTrial: MutableState<Boolean> = mutableStateOf(false)

        // Makes checkGeneralFreeTrial run at most once per process unless the background check
        // fails, in which case onError clears it so a later call retries.
        var checkedFreeTrial = false

        // Fetches the general-scene A/B parameters, adds "notrenew" and fetches the variant of
        // every parameter concurrently. It then requests the activity plan with the first
        // qualifying parameter and its variant.
        suspend fun loadNormalActivityPlan(): SubscriptionActivityPlanInfo {
            val primeRepository = PrimeProviderHelper.getPrimeRepository()

            val abList = primeRepository.getPrimeAbTestParams(SaAbParam.Scene.GENERAL)
                .map { it.abParam }
                .toMutableList()
                .apply {
                    // "notrenew" is always checked in addition to the server-supplied parameters,
                    // and it is the only one whose variant changes the source.
                    add("notrenew")
                }
            val enterParamValueList = arrayListOf<Pair<String, String>>()
            // supervisorScope returns only after every launched fetch has finished, so the list is
            // complete before it is read. A failing child does not cancel its siblings. Entries
            // are appended as each fetch completes, so the list follows completion order rather
            // than abList order.
            supervisorScope {
                abList.forEach { abParam ->
                    launch {
                        val value = suspendPropertyFastFetchABTest(abParam)
                        enterParamValueList.add(Pair(abParam, value))
                    }
                }
            }
            // The first A/B test that assigned a real variant decides the plan source
            val abParamValue =
                enterParamValueList.firstOrNull { it.second != "Outsize" && it.second != "Normal" }
            // When no entry qualifies, both values fall back to their defaults and the source
            // stays GENERAL.
            val abParam = abParamValue?.first ?: ""
            val abParamB = abParamValue?.second ?: ""
            // Example: if the first qualifying pair is ("notrenew", "B"), the plan is requested
            // with FEMOMETER_GENERAL2, abName "notrenew" and abValue "B"; any other parameter
            // keeps GENERAL.
            val source = if (abParam == "notrenew") {
                SubscriptionActivityPlan.Source.FEMOMETER_GENERAL2.value
            } else SubscriptionActivityPlan.Source.GENERAL.value
            return primeRepository.getActivityPlan(
                source = source,
                abName = abParam,
                abValue = abParamB,
                scene = SaAbParam.Scene.GENERAL.value.toString()
            )
        }

        // Lets callers outside a ViewModel instance price plans through the repository obtained
        // from PrimeProviderHelper.
        suspend fun suspendLoadPrimePrice(plansList: List<SubscriptionPlans>?) =
            PrimeProviderHelper.getPrimeRepository().loadPrimePrice(plansList)

        // Sets checkedFreeTrial before the asynchronous work starts, so repeated calls during the
        // check do not launch a second one.
        fun checkGeneralFreeTrial() {
            if (!checkedFreeTrial) {
                checkedFreeTrial = true
                val primeRepository = PrimeProviderHelper.getPrimeRepository()
                // When the repository reports no free-trial chance, checkedFreeTrial stays true
                // and the check is never repeated.
                if (primeRepository.hasFreeTrialChance()) {
                    LoginScope.launchWithCatch(onError = { checkedFreeTrial = false }) {
                        val activityInfo = loadNormalActivityPlan()
                        val subscriptionPlansList: List<SubscriptionPlans> =
                            activityInfo.subscriptionPlansList
                        // Any plan with a positive freeTrialDays sets the flag; plans without a
                        // trial do not clear it.
                        for (plans in subscriptionPlansList) {
                            if (plans.freeTrialDays > 0) {
                                hasFreeTrial.value = true
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Loads the activity plan and prices it, appending extraPricePlan to the plans. The countdown
     * is then derived from the activity end time.
     */
    fun loadPlans(
        source: Int,
        intent: Intent? = null,
        extraPricePlan: List<SubscriptionPlans>? = null
    ) {
        progressRequest.requestWithProgress(
            _activityInfo,
            interrupt = {
                pageLoadError.postValue(true)
                true
            },
        ) {
            // A plan resolved from the intent takes precedence, and the repository is asked by
            // source only when that yields null.
            val activityInfo =
                getActivityPlan(intent) ?: primeRepository.getActivityPlan(source = source)
            // Published before pricing, so observers get the activity info even if loadPrimePrice
            // later fails.
            _activityInfo.value = activityInfo
            val subscriptionPlansList = activityInfo.subscriptionPlansList
            // The extra plans are appended in place to the list held by the already published
            // activityInfo.
            extraPricePlan?.apply { subscriptionPlansList.addAll(this) }
            val planListValue = primeRepository.loadPrimePrice(subscriptionPlansList)
            _planList.value = planListValue
            // A missing activity or end time becomes 0, which yields a countdown of 0.
            getCountDownTime(activityInfo.subscriptionActivityPlan?.endTime ?: 0)
            pageLoadError.postValue(false)
            Logger.i("load plans $activityInfo")
        }
    }

    /**
     * Prices one product as a renewal plan and publishes the result to planList2.
     */
    fun queryDetail(productId: String) {
        progressRequest.requestWithProgress(
            _activityInfo,
            interrupt = {
                pageLoadError.postValue(true)
                true
            },
        ) {
            val mutableListOf = mutableListOf<SubscriptionPlans>()
            mutableListOf += SubscriptionPlans().also {
                it.productId = productId
                it.renewalFlag = true
            }
            val planListValue = primeRepository.loadPrimePrice(mutableListOf)
            _planList2.value = planListValue
            pageLoadError.postValue(false)
        }
    }

    /**
     * Reads the currently loaded activity, so the value changes with each successful load.
     */
    val activityId: Int
        get() = _activityInfo.value?.subscriptionActivityPlan?.id ?: 0

    /**
     * The Google Play channel uses the A/B-driven plan. Other channels fall back to loadPlans with
     * the GENERAL source, without an intent or extra plans.
     */
    fun loadNormalPricePlanListByABList(context: Context) {
        if (CommonUtil.isGooglePlayChannel(context)) {
            progressRequest.requestWithProgress(
                _activityInfo,
                interrupt = {
                    pageLoadError.postValue(true)
                    true
                }
            ) {
                val activityInfo = loadNormalActivityPlan()
                _activityInfo.value = activityInfo
                val subscriptionPlansList = activityInfo.subscriptionPlansList
                val planListValue = primeRepository.loadPrimePrice(subscriptionPlansList)
                _planList.value = planListValue
                getCountDownTime(activityInfo.subscriptionActivityPlan?.endTime ?: 0)
                pageLoadError.postValue(false)
                Logger.i("load plans $activityInfo")
            }
        } else {
            loadPlans(SubscriptionActivityPlan.Source.GENERAL.value)
        }
    }

    /**
     * Reports the click, then runs the purchase and maps its result code to subscribeSuccess,
     * missout or a toast.
     */
    fun pay(
        activity: FragmentActivity, productId: String, activityId: Int,
        currentComment: String? = null,
        needSendMissout: Boolean = true,
        source: String? = null,
        channel: String? = null
    ) {
        // If either source or channel is missing, clickSubscribeNow receives the intent; only when
        // both are given does reportSubscribeNow receive them explicitly.
        if (source == null || channel == null) {
            PrimeSensorReportHelper.clickSubscribeNow(
                activityId,
                productId,
                currentComment,
                activity.intent
            )
        } else {
            PrimeSensorReportHelper.reportSubscribeNow(
                activityId,
                source,
                channel,
                productId,
                currentComment
            )
        }
        // Built once so that both launch paths below run the same purchase logic.
        val payAction: suspend CoroutineScope.() -> Unit = {
            val sourceValue = source ?: getPrimeEnterSource(activity.intent).name
            val channelValue = channel ?: getPrimeEnterChannel(activity.intent).name
            val (code, token) = primeRepository.pay(
                activity,
                productId,
                activityId,
                sourceValue,
                channelValue
            )
            when {
                code == BillingResponse.OK -> {
                    // The success event is sent only when planSkuMap has an entry for this
                    // productId.
                    val skuDetails = primeRepository.planSkuMap[productId]
                    if (skuDetails != null) {
                        PrimeSensorReportHelper.sendSubscriptionSuccess(
                            skuDetails,
                            activityId,
                            activity.intent,
                            source,
                            channel
                        )
                    }
                    // On Google Play the purchase token must still be uploaded, and that call
                    // decides the final status. Other channels count as SUCCESS at once.
                    if (CommonUtil.isGooglePlayChannel(activity)) {
                        // The caller's source and channel are passed on, possibly null, so
                        // uploadToken derives any missing value from the intent again.
                        uploadToken(
                            activity,
                            productId,
                            activityId,
                            token,
                            source,
                            channel
                        )
                    } else {
                        _subscribeSuccess.postValue(SUCCESS)
                    }
                }

                code == BillingResponse.USER_CANCELED -> {
                    // Callers pass needSendMissout = false to keep a cancel silent.
                    if (needSendMissout) {
                        _missout.postValue(true)
                    }
                }

                else -> {
                    // On other result codes, the second value of the result is shown as a toast
                    // when it is not empty, and FAILED is posted.
                    if (!token.isNullOrEmpty()) {
                        activity.toast(token)
                    }
                    _subscribeSuccess.postValue(FAILED)
                }
            }
            Logger.i("pay for $productId $code")
        }
        // Google Play purchases run in viewModelScope through launchWithCatch. Other channels go
        // through requestWithProgress with a fresh Any() and false.
        if (CommonUtil.isGooglePlayChannel(BaseApplication.instance)) {
            viewModelScope.launchWithCatch {
                payAction()
            }
        } else {
            progressRequest.requestWithProgress(Any(), false) {
                payAction()
            }
        }
    }

    /**
     * Sends the purchase token to the repository and posts SUCCESS or WAITING from its result.
     */
    private fun uploadToken(
        activity: Activity,
        productId: String,
        activityId: Int,
        token: String?,
        sourceArg: String? = null,
        channelArg: String? = null
    ) {
        progressRequest.requestWithProgress(
            _subscribeSuccess,
            false,
            interrupt = {
                val wrapperException = NetWorkException.wrapperException(it)
                if ((wrapperException as? NetWorkException)?.errorCode == 10006) {
                    true
                } else {
                    _subscribeSuccess.postValue(WAITING)
                    false
                }
            }
        ) {
            val source = sourceArg ?: getPrimeEnterSource(activity.intent).name
            val channel = channelArg ?: getPrimeEnterChannel(activity.intent).name
            val success =
                primeRepository.uploadToken(productId, token, channel, source, activityId)
            // A rejected upload is reported as WAITING, not FAILED.
            _subscribeSuccess.postValue(if (success) SUCCESS else WAITING)
        }
    }

    /**
     * Unlike pay, update always uploads the token on OK whatever the channel, and always posts
     * missout on cancel. Errors thrown in the block post WAITING.
     */
    fun update(activity: Activity, productId: String, activityId: Int) {
        progressRequest.requestWithProgress(
            _subscribeSuccess,
            false,
            interrupt = {
                _subscribeSuccess.postValue(WAITING)
                false
            }
        ) {
            val (code, token) = primeRepository.update(activity, productId)
            when {
                code == BillingResponse.OK -> {
                    val skuDetails = primeRepository.planSkuMap[productId]
                    if (skuDetails != null) {
                        // Called without source or channel, so the reporting helper gets only the
                        // intent.
                        PrimeSensorReportHelper.sendSubscriptionSuccess(
                            skuDetails,
                            activityId,
                            activity.intent
                        )
                    }
                    // Source and channel are omitted, so uploadToken takes both from the intent.
                    uploadToken(
                        activity,
                        productId,
                        activityId,
                        token
                    )
                }

                code == BillingResponse.USER_CANCELED -> {
                    _missout.postValue(true)
                }

                else -> {
                    _subscribeSuccess.postValue(FAILED)
                }
            }

            Logger.i("update to $productId $code")
        }
    }

    /**
     * Builds a card subscription request from the SKU and card and sends it. It posts WAITING once
     * stripePay returns and never posts SUCCESS itself.
     */
    fun stripPay(
        activity: FragmentActivity,
        skuDetail: FemometerSkuDetails, activityId: Int, cardInfo: CardInfo,
        source: String? = null, channel: String? = null
    ) {
        progressRequest.requestWithProgress(Any(), false) {
            val sourceValue = source ?: getPrimeEnterSource(activity.intent).name
            val channelValue = channel ?: getPrimeEnterChannel(activity.intent).name
            val stripeSubscriptionPay = StripeSubscriptionPay()
            stripeSubscriptionPay.userId = userStorage.getUserId()
            stripeSubscriptionPay.source = sourceValue
            stripeSubscriptionPay.channel = channelValue
            stripeSubscriptionPay.activityId = activityId
            val subscriptionPayPlan = StripeSubscriptionPayPlan()
            // The non-null assertion throws inside the request block when the SKU has no id.
            subscriptionPayPlan.planId = skuDetail.sku!!
            // The micros amount is multiplied by 10,000 and sent as a string, e.g. 9,990,000
            // becomes "99900000000".
            subscriptionPayPlan.priceMicros = (skuDetail.priceAmountMicros * 10_000L).toString()
            subscriptionPayPlan.currency = skuDetail.priceCurrencyCode
            subscriptionPayPlan.storeType = 2
            stripeSubscriptionPay.plan = subscriptionPayPlan
            stripeSubscriptionPay.cardInfo = cardInfo
            primeRepository.stripePay(stripeSubscriptionPay)
            _subscribeSuccess.postValue(WAITING)
        }
    }

    /**
     * currentEndTime is in seconds. Multiplying by 1000L widens to Long before subtracting the
     * current millis, so the product cannot overflow Int. Example: an end time 600 seconds from
     * now gives 600,000.
     */
    private fun getCountDownTime(currentEndTime: Int) {
        if (currentEndTime > 0) {
            // An end time already in the past makes the difference negative, so the else branch
            // stores 0.
            val l = currentEndTime * 1000L - System.currentTimeMillis()
            if (l > 0) {
                _countDownTime.value = l
            } else {
                _countDownTime.value = 0
            }
        } else {
            _countDownTime.value = 0
        }
    }

    /**
     * Requests the exchange code record of the FREE_TRIAL_UNSUBSCRIBE_RECALL type for the current
     * user and publishes it.
     */
    fun getExchangeCode() {
        progressRequest.requestWithProgress(
            _subscribeSuccess,
            interrupt = {
                pageLoadError.postValue(true)
                false
            }
        ) {
            val userId = userStorage.getUserId()
            val exchangeCode =
                primeRepository.getExchangeCode(userId, GiftExchangeCodeRecord.Type.FREE_TRIAL_UNSUBSCRIBE_RECALL.value)
            _exchangeCode.value = exchangeCode
            pageLoadError.postValue(false)
        }
    }

    /**
     * Extends the user's subscription days and refreshes the subscription status. It passes no
     * interrupt handler, so a failure here does not set pageLoadError.
     */
    fun extendPrimeDays() {
        progressRequest.requestWithProgress(_subscribeSuccess) {
            val userId = userStorage.getUserId()
            primeRepository.extendPrimeDays(
                userId,
                GiftExchangeCodeRecord.Type.FREE_TRIAL_UNSUBSCRIBE_RECALL.value
            )
            val refreshPrimeStatus = primeRepository.refreshPrimeStatus()
            // Nothing is posted to subscribeSuccess when the refresh returns false.
            if (refreshPrimeStatus) {
                _subscribeSuccess.postValue(1)
            }
            pageLoadError.postValue(false)
        }
    }

    /**
     * Loads the current user's questionnaire answers into analysisQuestion.
     */
    fun getAnalysisPlan() {
        progressRequest.requestWithProgress(
            _subscribeSuccess,
            interrupt = {
                pageLoadError.postValue(true)
                false
            }
        ) {
            val analysisQuestionnaire = primeRepository.getAnalysisQuestionnaire(userStorage.getUserId())
            _analysisQuestion.value = analysisQuestionnaire
            pageLoadError.postValue(false)
        }
    }

    /**
     * Runs outside progressRequest. Any exception reaches the CoroutineExceptionHandler, which
     * posts false, and a completed send posts true.
     */
    fun sendGiftMail() {
        viewModelScope.launch(CoroutineExceptionHandler { _, _ ->
            _mail.postValue(false)
        }) {
            val userId = userStorage.getUserId()
            primeRepository.sendQuestionMail(userId)
            _mail.postValue(true)
        }
    }
}
