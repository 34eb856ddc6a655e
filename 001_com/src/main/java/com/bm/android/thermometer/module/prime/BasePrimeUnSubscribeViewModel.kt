/*
 * Fetches subscription product details for a list of plans and publishes them to the screen
 * through LiveData. getSku shows a progress dialog and initializes billing; on success, while the
 * activity is still alive, loadPlans requests the plans' product details, records the matching
 * ones in planSkuMap, then publishes either the single plan or the whole list. showOnePlan reads
 * planSkuMap, so it only finds details after that map has been filled.
 */
package com.bm.android.thermometer.module.prime

import android.app.Activity
import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import cn.belvatix.be.model.subscription.SubscriptionPlans
import com.basic.util.TimeUtil
import com.bm.android.thermometer.FemometerApplication
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.control.PrimeManager
import com.bm.android.thermometer.module.guide.helper.PrimeTestHelper
import com.bm.android.thermometer.module.prime.billing.FemometerSkuDetails
import com.bm.android.thermometer.sys.widgets.RichTextManager
import com.bm.android.thermometer.sys.widgets.dialog.DialogHelper
import com.orhanobut.logger.Logger
import java.util.Date
import java.util.HashMap

open class BasePrimeUnSubscribeViewModel(val userStorage: UserStorage) : ViewModel() {
    protected val _toast = MutableLiveData<String>()
    val toast: LiveData<String> = _toast

    /**
     * Keyed by plan; a plan with no matching product stays absent, and entries from earlier loads
     * remain unless the same plan matches again.
     */
    val planSkuMap: MutableMap<SubscriptionPlans, FemometerSkuDetails> = HashMap()

    //当只有一个订阅项时
    private val _onlyOnePlan = MutableLiveData<SubscriptionPlans>()
    val onlyOnePlay: LiveData<SubscriptionPlans> = _onlyOnePlan

    //当一个以上订阅项时
    val _planGroup = MutableLiveData<List<SubscriptionPlans>>()
    val planGroup: LiveData<List<SubscriptionPlans>> = _planGroup

    private val _freeTrailText = MutableLiveData<String>()
    val freeTrailText: LiveData<String> = _freeTrailText

    var selectedSkuDetails: FemometerSkuDetails? = null

    /**
     * 查询商品，并加载服务端返回的商品
     */
    open fun getSku(activity: Activity, plansList: List<SubscriptionPlans>) {
        // Stays visible across the asynchronous billing setup and is dismissed in loadPlans when
        // both flags report success.
        DialogHelper.showProgressDialog(activity)
        Logger.d("get sku start(${TimeUtil.showHourMinuteSecFormat(activity, Date())})")
        PrimeManager.getInstance().initBilling(activity, userStorage, { isSuccess, resultCode ->
            if (isSuccess) {
                Logger.d("get sku end(${TimeUtil.showHourMinuteSecFormat(activity, Date())})")
                // A finishing or destroyed activity is skipped because loadPlans passes it on to
                // the plan request and updates screen state.
                if (!activity.isFinishing && !activity.isDestroyed) {
                    loadPlans(activity, plansList)
                }
            }
        }, false, false)
    }

    /**
     * 把服务端返回的商品进行展示
     */
    protected fun loadPlans(activity: Activity, plansList: List<SubscriptionPlans>) {
        PrimeManager.getInstance()
            .loadPrimePlans(activity, plansList, { skuDetailsList, initSuccess, fetchPlanSuccess ->
                for (plan in plansList) {
                    for (skuDetail in skuDetailsList) {
                        if (plan.productId == skuDetail.sku) {
                            planSkuMap[plan] = skuDetail
                            break
                        }
                    }
                }
                when {
                    initSuccess && fetchPlanSuccess -> {
                        // Exactly one plan takes the single-plan path; any other count, including
                        // an empty list, is published as a group.
                        if (plansList.size == 1) {
                            showOnePlan(plansList[0])
                        } else {
                            _planGroup.value = plansList
                        }
                        DialogHelper.dismissProgressDialog()
                    }
                }
            })
    }

    private fun showOnePlan(plan: SubscriptionPlans) {
        _onlyOnePlan.value = plan
        // If no product matched this plan, the free-trial text keeps its previous value.
        planSkuMap[plan]?.let {
            val freeText = PrimeTestHelper.getTotalFeeWithUnitInOnePlan(
                FemometerApplication.getFemometerApplicationContext(),
                it
            ) ?: ""
            // Converting the spannable to a string keeps only its characters and drops any
            // styling.
            _freeTrailText.value =
                RichTextManager.getInstance().getSpannableString(FemometerApplication.getFemometerApplicationContext(), freeText).toString()
        }
    }
}
