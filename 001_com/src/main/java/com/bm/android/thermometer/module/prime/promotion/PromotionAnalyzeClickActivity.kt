/*
 * Runs the click-triggered promotion screen. initData shows a progress dialog and requests plans
 * for source TRIGGER_CLICK. handleData turns each planList emission into monthly and yearly rows
 * for plvTwo and closes the dialog. The subscribe button pays for the selected row. The top
 * controls are moved down by the status bar height, and countDownTime values feed the bottom bar.
 */
package com.bm.android.thermometer.module.prime.promotion

import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import cn.belvatix.be.model.SubscriptionActivityPlan
import com.basic.util.CommonUtil
import com.bm.android.thermometer.R
import com.bm.android.thermometer.databinding.ActivityPromotionContinueClickBinding
import com.bm.android.thermometer.module.prime.billing.FemometerSkuDetails
import com.bm.android.thermometer.module.prime.model.PlanListModel
import com.bm.android.thermometer.sys.widgets.dialog.DialogHelper
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PromotionAnalyzeClickActivity : Hilt_PromotionAnalyzeClickActivity<ActivityPromotionContinueClickBinding>() {

    private val activityViewModel: PromotionAnalyzeClickViewModel by viewModels()

    /**
     * Returns the activity's view model as BasePromotionViewModel so the shared base code can
     * drive it.
     */
    override fun getViewModel(): BasePromotionViewModel {
        return activityViewModel
    }

    override fun initBindView() {
        ivQuestion = this.binding.ivQuestion
        lottieQuestion = this.binding.lottieQuestion
    }

    override fun initView() {
        // 快速获取顶部通知栏高度
        val statusBarHeight = CommonUtil.getStatusBarHeight(this)
        (binding.ivClose.layoutParams as ConstraintLayout.LayoutParams).topMargin = statusBarHeight
        (binding.ivQuestion.layoutParams as ConstraintLayout.LayoutParams).topMargin = statusBarHeight
        (binding.lottieQuestion.layoutParams as ConstraintLayout.LayoutParams).topMargin = statusBarHeight

        binding.bottomView.buttonText = getString(R.string.idfa_continue_button)
        // Does nothing when plvTwo has no selected SKU; otherwise this activity, the SKU, webView
        // and pd go to pay.
        binding.bottomView.onSubscribeClickListener = setOnSubscribeClickListener@{
            val selectedSku = binding.plvTwo.getSelectSku()
            selectedSku?.let {
                activityViewModel.pay(this, it, binding.webView, pd)
            }
        }
    }

    override fun initClick() {
        binding.ivClose.setOnClickListener {
            onBackPressed()
        }
    }

    override fun initData() {
        DialogHelper.showProgressDialog(this)
        activityViewModel.loadPlanBySource(SubscriptionActivityPlan.Source.TRIGGER_CLICK)
    }

    override fun handleData() {

        // Drops plans that have no entry in planSkuMap or whose SKU is neither monthly nor yearly;
        // a null title key becomes an empty string.
        activityViewModel.planList.observe(this) {
            val data = mutableListOf<PlanListModel>()
            it.forEach { plan ->
                val skuDetails = activityViewModel.planSkuMap[plan] ?: return@forEach
                if (skuDetails.type != FemometerSkuDetails.TYPE.MONTHLY && skuDetails.type != FemometerSkuDetails.TYPE.YEARLY) {
                    return@forEach
                }
                val planListModel = PlanListModel(skuDetails, plan.planTitleKey ?: "", plan.proportion)
                data.add(planListModel)
            }
            if (data.size > 1) {
                // Sort keys put yearly (0) before monthly (1), so [monthly, yearly] becomes
                // [yearly, monthly]; the filter above keeps the else key from being reached.
                data.sortBy { skus ->
                    when (skus.detail.type) {
                        FemometerSkuDetails.TYPE.MONTHLY -> 1
                        FemometerSkuDetails.TYPE.YEARLY -> 0
                        else -> 2
                    }
                }
            }
            binding.plvTwo.setData(data, FemometerSkuDetails.TYPE.YEARLY)
            // Closes the dialog from initData on every emission, even when data is empty.
            DialogHelper.dismissProgressDialog()
        }

        activityViewModel.countDownTime.observe(this) { countDownTime ->
            if (countDownTime == null || countDownTime != 0L) {
                binding.bottomView.setCountDownTime(countDownTime)
            }
        }
    }

    override fun refreshPlanList() {
        // Repeats the whole load, so the progress dialog shows again until the next planList
        // emission.
        initData()
    }

    override fun getPageName(): String {
        return "订阅Prime页"
    }
}
