/*
 * Drives the membership renewal screen. It turns the stored membership expiry into a day count,
 * loads the renewal plans from the business server and resolves their store SKU details through
 * PrimeManager. It then publishes the yearly and monthly price models as LiveData for the screen
 * to observe. renew depends on loadPrice having finished its SKU callback, because it only starts
 * a payment once both yearSku and monthSku are set. The progress dialog is dismissed through
 * DialogHelper when loading fails or returns no SKU details, and loadAbTest separately publishes
 * the renewpage experiment variant.
 */
package com.bm.android.thermometer.module.prime

import android.app.Activity
import android.content.Context
import android.text.TextUtils

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import cn.belvatix.be.model.SubscriptionActivityPlan
import cn.belvatix.be.model.SubscriptionActivityPlanInfo
import cn.belvatix.be.model.subscription.SubscriptionPlans

import com.bm.android.thermometer.R
import com.bm.android.thermometer.basic.network.ICallback
import com.bm.android.thermometer.basic.network.Response
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.control.FeoStatisticManager
import com.bm.android.thermometer.control.PrimeManager
import com.bm.android.thermometer.model.prime.RenewPriceMonthModel
import com.bm.android.thermometer.model.prime.RenewPriceYearModel
import com.bm.android.thermometer.module.guide.helper.PrimeTestHelper
import com.bm.android.thermometer.module.prime.billing.FemometerSkuDetails
import com.bm.android.thermometer.network.FemometerBusinessManager
import com.bm.android.thermometer.sys.widgets.MarketWebView
import com.bm.android.thermometer.sys.widgets.dialog.DialogHelper
import com.bm.android.thermometer.sys.widgets.dialog.BelvatixLoadingDialog
import com.sensorsdata.abtest.SensorsABTest

import javax.inject.Inject

class PrimeRenewViewModel @Inject constructor(private val userStorage: UserStorage) : ViewModel(){

    /**
     * Whole days until the membership expires, rounded up; it is only posted when a non-zero
     * expiry timestamp is stored.
     */
    private val _expiredDays = MutableLiveData<Int>()
    val expiredDays: LiveData<Int> = _expiredDays

    private val _planYear = MutableLiveData<RenewPriceYearModel>()
    val planYear: LiveData<RenewPriceYearModel> = _planYear

    private val _planMonth = MutableLiveData<RenewPriceMonthModel>()
    val planMonth: LiveData<RenewPriceMonthModel> = _planMonth

    /**
     * Variant name for the renewpage experiment, posted by loadAbTest.
     */
    private val _abTest = MutableLiveData<String>()
    val abTest: LiveData<String> = _abTest

    /**
     * SKU details matched to the yearly and monthly plan product ids in loadPrice; renew needs
     * both to be non-null before it starts a payment.
     */
    var yearSku: FemometerSkuDetails? = null
    var monthSku: FemometerSkuDetails? = null

    // 获取会员过期时间
    fun getExpiredDays() {
        // The timestamp is in seconds, so it is multiplied by 1000L before the current time in
        // milliseconds is subtracted; zero means no expiry is stored, and then nothing is posted.
        val primeExpiredTime = userStorage.primeStatus.memberExpiredTimestamp
        if (primeExpiredTime != 0) {
            val timeLeft: Long = primeExpiredTime * 1000L - System.currentTimeMillis()
            // 按天（86400000 毫秒）向上取整
            var day = (timeLeft/ 86400000L).toInt()
            // Example: 1.5 days left is 129600000 ms, and 129600000 / 86400000 = 1 with a
            // remainder, so day becomes 2; an expiry 1.5 days in the past truncates to -1 and then
            // becomes 0.
            if (timeLeft % 86400000L != 0L) {
                day++
            }
            _expiredDays.value = day
        }
    }

    // 获取订阅信息
    fun loadPrice(context: Context) {
        // Requests the plans for the renewal-reminder source; onResponse builds the price models
        // and then asks PrimeManager for the matching store SKU details.
        FemometerBusinessManager.getInstance().getSubscriptionActivityPlanInfo(
            context
            , userStorage.userId
            , false
            , false
            , SubscriptionActivityPlan.Source.RENEW_REMINDER.value
            , userStorage
            , object : ICallback<SubscriptionActivityPlanInfo> {
                override fun onResponse(
                    body: SubscriptionActivityPlanInfo?,
                    response: Response
                ) {
                    if (response.isSuccessful) {
                        // With no plans, nothing is posted and the progress dialog is left as it
                        // is.
                        if (body?.subscriptionPlansList == null || body.subscriptionPlansList.size == 0) {
                        } else {
                            // Each yearly or monthly plan replaces the earlier model for that
                            // period, so with duplicates the last one wins, but every matching
                            // plan is still added to sku.
                            var modelYear: RenewPriceYearModel? = null
                            var modelMonth: RenewPriceMonthModel? = null
                            var sku: List<SubscriptionPlans> =
                                ArrayList<SubscriptionPlans>()
                            body?.let {
                                for (it in it.subscriptionPlansList) {
                                    val priod = it.period
                                    // Plans of any other period are ignored and are not sent for
                                    // the SKU lookup.
                                    if (priod === SubscriptionPlans.Period.YEARLY.getValue()) {
                                        //年的   配置了planTitleKey则作为savePercent
                                        modelYear = RenewPriceYearModel()
                                        // savePercent is set only when the plan carries a title
                                        // key; otherwise the model keeps its default.
                                        if (!TextUtils.isEmpty(it.planTitleKey)) {
                                            modelYear!!.savePercent = it.planTitleKey
                                        }
                                        modelYear!!.productId = it.productId
                                        (sku as java.util.ArrayList<SubscriptionPlans>).add(it)
                                    } else if (priod === SubscriptionPlans.Period.MONTHLY.getValue()) {
                                        //月的
                                        modelMonth = RenewPriceMonthModel()
                                        modelMonth!!.productId = it.productId
                                        (sku as java.util.ArrayList<SubscriptionPlans>).add(it)
                                    }
                                }
                            }
                            // SKU details arrive in a callback that fills the captured modelYear
                            // and modelMonth, so a model is posted only after its price is known.
                            PrimeManager.getInstance().loadPrimePlans(context, sku,
                                object : PrimeManager.OnLoadSkuDetails {
                                    override fun onLoadSkuDetails(
                                        skuDetailsList: List<FemometerSkuDetails>?,
                                        isSubSkuLoad: Boolean,
                                        isInAppSkuLoad: Boolean
                                    ) {
                                        // A null or empty result dismisses the progress dialog,
                                        // since no model will be posted.
                                        if(skuDetailsList.isNullOrEmpty()){
                                            DialogHelper.dismissProgressDialog()
                                        }
                                        skuDetailsList?.forEach {
                                            if (it.sku == ""){
                                                return@forEach
                                            }
                                            // Matching is by productId: a yearly match sets the
                                            // price and a per-month string built from
                                            // prime_layout02, then posts the year model; a monthly
                                            // match sets only the price.
                                            if (it.sku == modelYear?.productId){
                                                yearSku = it
                                                modelYear!!.yearPrice = PrimeTestHelper.getCurrentPrice(it)
                                                modelYear?.yearToMonth = context.getString(R.string.prime_layout02, PrimeTestHelper.getMonthlyFee(it))
                                                _planYear.value = modelYear
                                            }else if (it.sku == modelMonth?.productId){
                                                monthSku = it
                                                modelMonth!!.monthPrice = PrimeTestHelper.getCurrentPrice(it)
                                                _planMonth.value = modelMonth
                                            }
                                        }
                                    }
                                })
                        }
                    } else {
                        DialogHelper.dismissProgressDialog()
                    }
                }
                // A failed request only closes the progress dialog; no LiveData is updated.
                override fun onFailure(t: Throwable) {
                    DialogHelper.dismissProgressDialog()
                }
            })

    }

    fun loadAbTest(){
        // "A" is passed as the default variant for the renewpage experiment.
        SensorsABTest.shareInstance().fastFetchABTest("renewpage", "A") {
            _abTest.value = it as String?
        }
    }

    // 用户点击直接开通订阅
    fun renew(activity: Activity, isYear: Boolean, webView: MarketWebView, dialog:BelvatixLoadingDialog) {
        // Does nothing until loadPrice has resolved both SKUs, even though only the chosen one is
        // paid for.
        if (yearSku != null && monthSku != null) {
            PrimeManager.getInstance().pay(
                activity
                , if(isYear) yearSku else monthSku
                , webView
                , dialog
                , { _, _ -> }
                , false
            )
            // Logs the click with the chosen SKU id and the user type; the non-null assertion
            // holds because both SKUs were checked above.
            FeoStatisticManager.getInstance().clickSubscribeNow(activity, (if(isYear) yearSku else monthSku)!!.sku, userStorage.userType2String)
        }
    }

}
