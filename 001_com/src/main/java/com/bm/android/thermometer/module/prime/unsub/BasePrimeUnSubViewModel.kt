/*
 * A view model for the prime unsubscribe page. loadData installs a plan-change listener on the
 * activity's plan group and then calls getSku, which shows a progress dialog, initialises billing
 * and loads the sku details for the plan list. The plans are then matched to their skus, and
 * either the single plan is selected directly or the whole map goes to the plan group. Each plan
 * change updates the button text, stores the selected sku and starts or stops a main-thread
 * countdown toward the activity plan's end time. subscribe pays with whichever sku was last
 * selected.
 */
package com.bm.android.thermometer.module.prime.unsub

import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import cn.belvatix.be.model.SubscriptionActivityPlan
import cn.belvatix.be.model.subscription.SubscriptionPlans

import com.basic.event.FemometerEvent
import com.basic.event.BelvatixEvent
import com.basic.event.BelvatixEventBus
import com.basic.util.Callback
import com.basic.util.TimeUtil
import com.bm.android.thermometer.R
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.control.FeoStatisticManager
import com.bm.android.thermometer.control.PrimeManager
import com.bm.android.thermometer.control.PrimePromotionManager
import com.bm.android.thermometer.module.FeoWebViewActivity
import com.bm.android.thermometer.module.guide.helper.PrimeTestHelper
import com.bm.android.thermometer.module.prime.OtherAccountHelper
import com.bm.android.thermometer.module.prime.billing.FemometerSkuDetails
import com.bm.android.thermometer.module.guide.helper.OnPlanChangeListener
import com.bm.android.thermometer.module.prime.widgets.PrimeSKUSelectorView
import com.bm.android.thermometer.sys.widgets.RichTextManager
import com.bm.android.thermometer.sys.widgets.dialog.DialogHelper
import com.orhanobut.logger.Logger

import java.util.Date

open class BasePrimeUnSubViewModel(val activity: BasePrimeUnSubActivity, val userStorage: UserStorage) : ViewModel() {

    /**
     * Each message runs one countdown tick; returning true marks the message as handled.
     */
    private val handler = MutableLiveData<Handler>(Handler(Looper.getMainLooper()) {
        countDown()
        true
    })
    private val planSkuMap: MutableMap<SubscriptionPlans, FemometerSkuDetails> = HashMap()

    private val _subscriptionText = MutableLiveData<String>(activity.getString(R.string.prime_pay_now))
    val subscriptionText: LiveData<String> = _subscriptionText

    private val _freeTrailText = MutableLiveData<String>()
    val freeTrailText: LiveData<String> = _freeTrailText

    private val _onlyOnePlan = MutableLiveData(false)
    /**
     * Becomes true only in showOnePlan and is never reset here.
     */
    val onlyOnePlay: LiveData<Boolean> = _onlyOnePlan

    /**
     * Set only by the plan-change listener; subscribe does nothing while it is null.
     */
    private var selectedSkuDetails: FemometerSkuDetails? = null

    open fun loadData(forceInit: Boolean = false, cancelActivity: Boolean = false) {
        activity.planGroup.onPlanChangeListener = object : OnPlanChangeListener {
          override fun onPlanChange(plan: SubscriptionPlans?, itemDetails: FemometerSkuDetails?) {
            selectedSkuDetails = itemDetails
            // The first matching branch wins. A non-empty abtestKey beats even a lifetime label. A
            // plan with 7 trial days shows the free-trial label only when no earlier branch
            // matched, the user has never purchased and has no past free trial. A null plan
            // reaches the pay-now text unless the purpose is being changed.
            _subscriptionText.value = when {
                !TextUtils.isEmpty(plan?.abtestKey) -> plan!!.abtestKey
                plan?.period == SubscriptionPlans.Period.LIFETIME.value -> activity.getString(R.string.bonus_buy)
                activity.isChangePurpose -> activity.getString(R.string.picker_done)
                plan?.freeTrialDays ?: 0 > 0 && !userStorage.hasPurchased() && !PrimeManager.getInstance().hasHistoryFreeTrial() -> activity.getString(R.string.cancel_pop_botton_free)
                else -> activity.getString(R.string.prime_pay_now)
            }
            if (PrimeTestHelper.isDiscount(plan)) {
                startCountDown()
            } else {
                stopCountDown()
            }
            activity.tvCancelEverytime.setText(if (plan?.period == SubscriptionPlans.Period.LIFETIME.value) R.string.one_payment else R.string.button_below_copy)
          }
        }
        // The listener must be in place before plans load, because showOnePlan calls it directly.
        getSku(forceInit, cancelActivity)
    }

    open fun getSku(forceInit: Boolean = false, cancelActivity: Boolean = false) {
        DialogHelper.showProgressDialog(activity)
        Logger.d("get sku start(${TimeUtil.showHourMinuteSecFormat(activity, Date())})")
        PrimeManager.getInstance().initBilling(activity, userStorage, object : Callback {
            override fun doCallback(result: Boolean, extra: Any?) {
                // Only a true result moves on; if the activity is already finishing or destroyed,
                // the dialog is just dismissed.
                if (result) {
                    Logger.d("get sku end(${TimeUtil.showHourMinuteSecFormat(activity, Date())})")
                    if (!activity.isFinishing() && !activity.isDestroyed()) {
                        loadPlans(PrimeManager.getInstance().plansList)
                    } else {
                        DialogHelper.dismissProgressDialog()
                    }
                }
            }
        }, forceInit, cancelActivity)
    }

    fun loadPlans(plansList: List<SubscriptionPlans>) {
        PrimeManager.getInstance().loadPrimePlans(activity, plansList, object : PrimeManager.OnLoadSkuDetails {
            override fun onLoadSkuDetails(details: MutableList<FemometerSkuDetails>, success: Boolean, transaction: Boolean) {
                // Each plan maps to the first sku detail whose sku equals its productId; plans
                // without a match stay out of the map. For example, plans A(p1) and B(p2) with
                // details [p2] give {B→p2}.
                plansList.forEach {
                    for (itemDetails in details) {
                        if (it.productId == itemDetails.sku) {
                            planSkuMap[it] = itemDetails
                            break
                        }
                    }
                }
                // The progress dialog is dismissed only when both flags are true.
                if (success && transaction) {
                    if (plansList.size == 1) {
                        showOnePlan(plansList[0])
                    } else activity.planGroup.loadData(plansList, planSkuMap)
                    activity.refreshView()
                    DialogHelper.dismissProgressDialog()
                }
            }
        })
    }

    /**
     * Selects the only available plan and shows its total fee.
     */
    private fun showOnePlan(plan: SubscriptionPlans) {
        _onlyOnePlan.value = true
        val selected = planSkuMap[plan]
        // This calls the listener directly instead of going through the plan group, so the sku and
        // button text are set for the single plan.
        activity.planGroup.onPlanChangeListener?.onPlanChange(plan, selected)
        selected?.let { sku ->
            val fee = PrimeTestHelper.getTotalFeeWithUnitInOnePlan(activity, sku)
            // A null fee becomes an empty string; toString keeps only the text of the spannable,
            // not its styling.
            _freeTrailText.value = RichTextManager.getInstance().getSpannableString(activity, fee ?: "").toString()
        }
    }

    private fun startCountDown() {
        // The tick loop runs even when the label is hidden.
        activity.tvCountDown.visibility = if (PrimeManager.getInstance().showCountDown()) View.VISIBLE else View.GONE
        // The first tick runs right away; each later tick is scheduled by countDown itself.
        handler.value?.sendEmptyMessage(0)
    }

    fun stopCountDown() {
        activity.tvCountDown.visibility = View.GONE
        // Removing pending ticks ends the loop, since nothing else re-posts them.
        handler.value?.removeMessages(0)
    }

    private fun countDown() {
        // The activity builds this view model itself, so onCleared never runs; the ticks stop once
        // that activity is destroyed.
        if (activity.isDestroyed) {
            return
        }
        val currPlan: SubscriptionActivityPlan? = PrimeManager.getInstance().activityPlan
        // With no activity plan, endTime counts as 0, so residue is not positive and the countdown
        // ends on its first tick. An end time of 1000 with a current timestamp of 990 gives 10.
        val residue = ((currPlan?.endTime ?: 0) - TimeUtil.getTimestamp(System.currentTimeMillis()))
        if (residue <= 0) {
            stopCountDown()
            // The finish event is posted once, because stopCountDown has already cleared any
            // pending ticks.
            BelvatixEventBus.post(BelvatixEvent(FemometerEvent.ACTIVITY_COUNT_DOWN_FINISH))
            return
        }
        activity.tvCountDown.text = PrimePromotionManager.getActivityCountDown(activity, residue)
        // The tick re-posts itself every 500 ms until the time runs out or stopCountDown is
        // called.
        handler.value?.sendEmptyMessageDelayed(0, 500L)
    }

    fun subscribe(view: View) {
        selectedSkuDetails?.let {
            FeoStatisticManager.getInstance().clickSubscribeNow(activity, it.sku, userStorage.getUserType2String())
            // The second-confirm dialog is built from the selected sku and passed to pay, which
            // shows it as part of the purchase flow.
            val dialog = PrimeSKUSelectorView.getSecondConfirmDialog(it, activity, activity.webView, activity.pd, userStorage.hasPurchased(), R.drawable.selector_prime_abtest, "pink")
            PrimeManager.getInstance().pay(activity, it, activity.webView, activity.pd, dialog, false)

            // Extra promotion tracking is sent only when the page was opened from an ad.
            if (activity.isFromAd) {
                FeoStatisticManager.getInstance().clickPromotionPage(false)
            }
        }
    }

    fun restorePurchase(view: View) {
        OtherAccountHelper.restorePurchase(activity, userStorage)
    }

    fun close(view: View) {
        activity.onBackPressed()
    }

    fun showQuestionInfo(view: View) {
        // The web page opens with the URL from a string resource, passed under the WEBVIEW_URL
        // extra.
        val intent = Intent(activity, FeoWebViewActivity::class.java)
        intent.putExtra("WEBVIEW_URL", activity.getString(R.string.link_link))
        activity.startActivity(intent)
    }
}
