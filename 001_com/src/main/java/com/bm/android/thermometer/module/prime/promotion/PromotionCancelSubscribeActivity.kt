/*
 * Shows a promotion page that offers subscription plans. A Prime user whose status is expired gets
 * the recall plan, and everyone else gets the unsubscribe-promotion plan. initIntent must run
 * before initView and initData, because both read type. initData starts the loads on
 * PromotionCancelSubscribeViewModel, and handleData observes its LiveData to fill the expiry text,
 * the plan list and the countdown. Events from getEvent either reload the plans or, once the prime
 * status turns active, open the subscription success page.
 */
package com.bm.android.thermometer.module.prime.promotion

import android.view.View
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import cn.belvatix.be.model.SubscriptionActivityPlan
import cn.belvatix.be.model.subscription.SubscriptionStatus
import com.basic.event.FemometerEvent
import com.basic.event.BelvatixEvent
import com.basic.event.OnEvent
import com.basic.util.CommonUtil
import com.bm.android.thermometer.R
import com.bm.android.thermometer.databinding.ActivityPromotionCancelBinding
import com.bm.android.thermometer.event.PrimeEvent
import com.bm.android.thermometer.module.prime.PrimeSubSucActivity
import com.bm.android.thermometer.module.prime.billing.FemometerSkuDetails
import com.bm.android.thermometer.module.prime.model.PlanListModel
import com.bm.android.thermometer.sys.widgets.dialog.DialogHelper
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PromotionCancelSubscribeActivity : Hilt_PromotionCancelSubscribeActivity<ActivityPromotionCancelBinding>() {
    override fun getViewModel(): BasePromotionViewModel {
        return promotionViewModel
    }

    private val promotionViewModel: PromotionCancelSubscribeViewModel by viewModels()

    /**
     * Set only in initIntent; it picks which plan initData loads and whether the countdown is
     * hidden.
     */
    private var type = 0 //0: 普通计划，1: 二次召回计划

    override fun initBindView() {
        ivQuestion = binding.ivQuestion
        lottieQuestion = binding.lottieQuestion
    }

    override fun initIntent() {
        // Both conditions must hold: a Prime user whose stored status equals EXPIRED gets type 1,
        // and any other user keeps 0.
        if (userStorage.isPrime
                && (userStorage.getPrimeStatus().getStatus() == SubscriptionStatus.Status.EXPIRED.value)
        ) {
            type = 1
        }
    }

    override fun getPageName(): String {
        return "订阅Prime页"
    }

    override fun initView() {
        // The close, question and animation views are pushed down by the status bar height so they
        // are not drawn under it.
        val statusBarHeight = CommonUtil.getStatusBarHeight(this)
        (binding.ivClose.getLayoutParams() as ConstraintLayout.LayoutParams).topMargin = statusBarHeight
        (binding.ivQuestion.getLayoutParams() as ConstraintLayout.LayoutParams).topMargin = statusBarHeight
        (binding.lottieQuestion.getLayoutParams() as ConstraintLayout.LayoutParams).topMargin = statusBarHeight
        binding.bottomView.buttonText = getString(R.string.idfa_continue_button)
        binding.bottomView.onSubscribeClickListener = setOnSubscribeClickListener@{
            // With no plan selected the click does nothing; otherwise the chosen sku is paid for
            // through the view model, using this page's web view and pd.
            val selectSku = binding.plvTwo.getSelectSku()
            selectSku?.let { promotionViewModel.pay(this, it, binding.webView, pd) }
        }
        if (type == 1) {
            binding.bottomView.countDownVisibility = View.GONE
        }
    }

    override fun initClick() {
        binding.ivClose.setOnClickListener { onBackPressed() }
    }

    override fun initData() {
        // The progress dialog shown here is dismissed only in the planList observer in handleData.
        DialogHelper.showProgressDialog(this)
        if (type == 1) {
            promotionViewModel.loadRecallPlan()
        } else {
            promotionViewModel.loadPlanBySource(SubscriptionActivityPlan.Source.UNSUBSCRIBE_PROMOTION)
        }
        promotionViewModel.getExpiredDays()
    }

    override fun handleData() {
        promotionViewModel.expiredDays.observe(this) { expiredDays ->
            binding.tvContent.text = if (expiredDays != null && expiredDays == 1) {
                getString(R.string.unsubscribepromo_title02_day, 1)
            } else {
                getString(R.string.unsubscribepromo_title02_days, expiredDays)
            }
        }
        promotionViewModel.planList.observe(this) { skuDetailsList ->
            val dataList = ArrayList<PlanListModel>()
            for (plan in skuDetailsList) {
                // Plans without sku details in planSkuMap, and skus that are neither monthly nor
                // yearly, are dropped from the list.
                val skuDetails = promotionViewModel.planSkuMap[plan] ?: continue
                if (skuDetails.getType() != FemometerSkuDetails.TYPE.MONTHLY && skuDetails.getType() != FemometerSkuDetails.TYPE.YEARLY) continue;
                val item = PlanListModel(detail = skuDetails, planTitleKey = plan.planTitleKey ?: "", proportion = plan.proportion)
                dataList.add(item)
            }
            // Sorting runs only for two or more items; sortWith is stable, so plans of the same
            // type keep their order from planList.
            if (dataList.size > 1) {
                // yearly plans first, then monthly, then the rest
                dataList.sortWith(object :Comparator<PlanListModel>{
                    override fun compare(o1: PlanListModel, o2: PlanListModel): Int {
                        var weight1 = 2;
                        when (o1.detail.getType()) {
                            FemometerSkuDetails.TYPE.MONTHLY -> weight1 = 1
                            FemometerSkuDetails.TYPE.YEARLY -> weight1 = 0
                            else -> {}
                        }
                        var weight2 = 2;
                        when (o2.detail.getType()) {
                            FemometerSkuDetails.TYPE.MONTHLY -> weight2 = 1
                            FemometerSkuDetails.TYPE.YEARLY -> weight2 = 0
                            else -> {}
                        }
                        return compareValues(weight1,weight2)
                    }
                })
            }
            binding.plvTwo.setData(dataList, FemometerSkuDetails.TYPE.YEARLY)
            DialogHelper.dismissProgressDialog()
        }
        promotionViewModel.countDownTime.observe(this) { leftEventTime ->
            if (leftEventTime == null || leftEventTime != 0L) {
                binding.bottomView.setCountDownTime(leftEventTime)
            }
        }
    }

    //replace事件之后，重新加载数据
    override fun refreshPlanList() {
        // Rerunning initData shows the progress dialog again and recomputes the expiry days as
        // well as the plans.
        initData()
    }

    override fun getEvent(): OnEvent<Any> = event

    private val event: OnEvent<Any> = object : OnEvent<Any>() {
        override fun onReceived(event: BelvatixEvent<Any>) {
            if (event.event === FemometerEvent.REFRESH_SUBSCRIBE_PLAN_DONE) {
                refreshPlanList()
            } else if (event.event === PrimeEvent.STATUS_REFRESH) {
                //复购成功，需要展现订阅成功页面
                if (userStorage.getPrimeStatus().status == SubscriptionStatus.Status.ACTIVE.value) {
                    // Only an active status opens the success page, which receives the plan
                    // currently selected in the list; that selection may be null.
                    PrimeSubSucActivity.goTo(
                        this@PromotionCancelSubscribeActivity,
                        binding.plvTwo.getSelectSku(),
                        false
                    )
                }
            }
        }
    }
}
