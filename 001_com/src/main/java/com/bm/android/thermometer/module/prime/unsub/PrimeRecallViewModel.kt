/*
 * Drives a recall subscription screen. loadData installs a plan-change listener on the activity's
 * plan group, then fetches billing SKUs through PrimeManager, and that callback passes the recall
 * plans to loadPlans. loadPlans pairs each plan with its SKU in planSkuMap, then either shows a
 * single plan or hands every plan to the plan group. Choosing a plan sets the button label, the
 * note under it and the SKU that subscribe pays for, and it starts a main-thread countdown that
 * repeats until the recall activity ends. The view model keeps the activity itself and writes to
 * its views directly.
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

import cn.belvatix.be.model.subscription.SubscriptionPlans

import com.basic.event.FemometerEvent
import com.basic.event.BelvatixEvent
import com.basic.event.BelvatixEventBus
import com.basic.util.TimeUtil
import com.bm.android.thermometer.R
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.control.PrimeManager
import com.bm.android.thermometer.control.PrimePromotionManager
import com.bm.android.thermometer.module.FeoWebViewActivity
import com.bm.android.thermometer.module.guide.helper.OnPlanChangeListener
import com.bm.android.thermometer.module.guide.helper.PrimeTestHelper
import com.bm.android.thermometer.module.prime.OtherAccountHelper
import com.bm.android.thermometer.module.prime.billing.FemometerSkuDetails
import com.bm.android.thermometer.sys.widgets.dialog.DialogHelper
import com.orhanobut.logger.Logger

import java.util.Date

/**
 * 召回
 */
class PrimeRecallViewModel(
    val activity: PrimeRecallActivity,
    val userStorage: UserStorage
) : ViewModel() {
    /**
     * Set only by the plan-change listener; subscribe does nothing while it is null.
     */
    private var selectedSkuDetails: FemometerSkuDetails? = null
    /**
     * Handler on the main looper; each message it receives runs one countDown tick. Message 0 is
     * used both to send and to remove ticks, so stopCountDown cancels any pending one.
     */
    private val handler = MutableLiveData<Handler>(Handler(Looper.getMainLooper()) {
        countDown()
        true
    })

    /**
     * Filled by loadPlans with each plan mapped to the SKU whose sku equals the plan's productId;
     * a plan without a matching SKU gets no entry.
     */
    private val planSkuMap: MutableMap<SubscriptionPlans, FemometerSkuDetails> = HashMap()

    private val _subscriptionText = MutableLiveData<String>(activity.getString(R.string.prime_pay_now))
    val subscriptionText: LiveData<String>
        get() = _subscriptionText

    private val _freeTrailText = MutableLiveData<String>()
    val freeTrailText: LiveData<String>
        get() = _freeTrailText

    private val _onlyOnePlan = MutableLiveData<Boolean>(false)
    val onlyOnePlay: LiveData<Boolean>
        get() = _onlyOnePlan

    fun loadData(forceInit: Boolean = false, cancelActivity: Boolean = false) {
        activity.planGroup.onPlanChangeListener = object : OnPlanChangeListener {
            override fun onPlanChange(
                plan: SubscriptionPlans?,
                skuDetails: FemometerSkuDetails?
            ) {
                selectedSkuDetails = skuDetails
                // Label priority: an A/B test key comes first, then the lifetime label, then the
                // free-trial label, else pay now. The free-trial label needs more than 0 trial
                // days and a user who has neither purchased nor used a trial before. For example,
                // a 7-day trial plan for a user with a past purchase falls through to the pay-now
                // text.
                _subscriptionText.value = if (!TextUtils.isEmpty(plan?.abtestKey)) {
                    plan!!.abtestKey
                } else if (plan != null && plan.period == SubscriptionPlans.Period.LIFETIME.value) {
                    activity.getString(R.string.bonus_buy)
                } else if ((plan?.freeTrialDays ?: 0) > 0 && !userStorage.hasPurchased() && !PrimeManager.getInstance().hasHistoryFreeTrial()) {
                    activity.getString(R.string.cancel_pop_botton_free)
                } else {
                    activity.getString(R.string.prime_pay_now)
                }
                startCountDown()

                if (plan != null && plan.period == SubscriptionPlans.Period.LIFETIME.value) {
                    activity.tvCancelEverytime.setText(R.string.one_payment)
                } else {
                    activity.tvCancelEverytime.setText(R.string.button_below_copy)
                }
            }

        }
        // The listener has to be in place before the fetch, because showOnePlan calls it directly.
        getSku(forceInit, cancelActivity)
    }

    fun getSku(forceInit: Boolean = false, cancelActivity: Boolean = false) {
        DialogHelper.showProgressDialog(activity)

        Logger.d("get sku start(${TimeUtil.showHourMinuteSecFormat(activity, Date())})")
        // forceInit and cancelActivity are passed through to initBilling unchanged.
        PrimeManager.getInstance().initBilling(activity, userStorage, { result, _ ->
            if (result) {
                Logger.d("get sku end(${TimeUtil.showHourMinuteSecFormat(activity, Date())})")
                // The activity may have closed during the billing fetch; in that case only the
                // progress dialog is dismissed.
                if (!activity.isFinishing && !activity.isDestroyed) {
                    val plansList = PrimeManager.getInstance().recallPlansList
                    loadPlans(plansList)
                    activity.enterPrimeCenter()
                } else {
                    DialogHelper.dismissProgressDialog()
                }
            } else {
                DialogHelper.dismissProgressDialog()
            }
        }, forceInit, cancelActivity)
    }

    fun loadPlans(plansList: MutableList<SubscriptionPlans>) {
        // For each plan, the inner loop takes the first SKU with the same product id, and break
        // stops any later match from replacing it.
        PrimeManager.getInstance().loadPrimePlans(activity, plansList) { plansSkuList, hasLifetimePlan, isLoadFromBilling ->
            for (plans in plansList) {
                for (skuDetails in plansSkuList) {
                    if (plans.productId == skuDetails.sku) {
                        planSkuMap[plans] = skuDetails
                        break
                    }
                }
            }
            // Plans are shown and the dialog is dismissed only when the callback reports both a
            // billing load and a lifetime plan; otherwise the progress dialog stays open.
            if (isLoadFromBilling && hasLifetimePlan) {
                if (plansList.size == 1) {
                    showOnePlan(plansList[0])
                } else {
                    activity.planGroup.loadData(plansList, planSkuMap)
                }
                DialogHelper.dismissProgressDialog()
            }
        }
    }

    private fun showOnePlan(plan: SubscriptionPlans) {
        _onlyOnePlan.value = true
        val skuDetails = planSkuMap[plan]
        // With one plan the plan group makes no selection, so the listener is called here to set
        // the label, the SKU and the countdown.
        activity.planGroup.onPlanChangeListener?.onPlanChange(plan, skuDetails)

        skuDetails?.let {
            // The half-monthly and monthly fees fill the two format arguments; this step is
            // skipped when the plan has no SKU.
            val yearFee = PrimeTestHelper.getHalfMonthlyFee(skuDetails)
            val monthlyFee = PrimeTestHelper.getMonthlyFee(skuDetails)

            _freeTrailText.value = activity.getString(R.string.userrecall_prime_50Month, yearFee,monthlyFee)
        }


    }

    private fun startCountDown() {
        activity.tvCountDown.visibility = View.VISIBLE
        handler.value?.sendEmptyMessage(0)
    }

    fun stopCountDown() {
        activity.tvCountDown.visibility = View.GONE
        handler.value?.removeMessages(0)
    }

    private fun countDown() {
        val activityPlan = PrimeManager.getInstance().recallActivityPlan
        // With no activity plan the end time is 0, so leftSeconds is not positive and the
        // countdown stops at once. With endTime 1000 and a current timestamp of 990, 10 remains.
        val leftSeconds = (activityPlan?.endTime
            ?: 0) - TimeUtil.getTimestamp(System.currentTimeMillis())
        if (leftSeconds <= 0) {//活动倒计时结束
            stopCountDown()
            // Tells event-bus subscribers that the recall activity has run out.
            BelvatixEventBus.post(BelvatixEvent(FemometerEvent.ACTIVITY_COUNT_DOWN_FINISH))
            return
        }
        //开始倒计时，刷新UI
        activity.tvCountDown.text =
            PrimePromotionManager.getActivityCountDown(activity, leftSeconds)
        // Schedules the next tick 500 ms from now.
        handler.value?.sendEmptyMessageDelayed(0, 500)
    }

    fun subscribe(view: View) {
        if (selectedSkuDetails != null) {
            val enterSource = PrimeManager.getInstance().currentEnterPrimeSource
            // The click is recorded with its source, the SKU and the user type before payment
            // starts.
            activity.clickSubscribeNow(
                activity,
                enterSource,
                selectedSkuDetails!!.sku,
                userStorage.type
            )

            PrimeManager.getInstance().pay(activity,
                selectedSkuDetails,
                activity.webView,
                activity.pd,
                null, false)
        }
    }

    fun restorePurchase(view: View) {
        OtherAccountHelper.restorePurchase(activity, userStorage)
    }

    fun close(view: View) {
        activity.onBackPressed()
    }

    fun showQuestionInfo(view: View) {
        val intent = Intent(activity, FeoWebViewActivity::class.java)
        // The web view activity reads the address to open from the WEBVIEW_URL extra.
        intent.putExtra("WEBVIEW_URL", activity.getString(R.string.link_link))
        activity.startActivity(intent)
    }
}
