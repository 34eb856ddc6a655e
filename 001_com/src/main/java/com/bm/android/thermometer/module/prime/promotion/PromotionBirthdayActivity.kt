/*
 * Runs the birthday subscription promotion screen: it requests BIRTHDAY-source plans from
 * PromotionBirthdayViewModel and shows a progress dialog until the plan list arrives. Each emitted
 * plan list is cut down to monthly and yearly SKUs, ordered yearly first and handed to the plan
 * list view, after which the birthday animation starts. The subscribe button pays for whichever
 * SKU is selected, and the view model's countdown feeds the bottom bar. The base class reaches the
 * view model through getViewModel and can reload plans through refreshPlanList.
 */
package com.bm.android.thermometer.module.prime.promotion

import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import cn.belvatix.be.model.SubscriptionActivityPlan
import com.basic.util.CommonUtil
import com.bm.android.thermometer.R
import com.bm.android.thermometer.databinding.ActivityPromotionBirthdayBinding
import com.bm.android.thermometer.module.prime.billing.FemometerSkuDetails
import com.bm.android.thermometer.module.prime.model.PlanListModel
import com.bm.android.thermometer.sys.widgets.BelvatixImageUtils
import com.bm.android.thermometer.sys.widgets.dialog.DialogHelper
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PromotionBirthdayActivity : Hilt_PromotionBirthdayActivity<ActivityPromotionBirthdayBinding>() {

    private val promotionViewModel: PromotionBirthdayViewModel by viewModels()

    override fun initBindView() {
        ivQuestion = binding.ivQuestion
        lottieQuestion = binding.lottieQuestion
    }

    override fun getViewModel(): BasePromotionViewModel = promotionViewModel

    override fun getPageName(): String = "订阅Prime页"

    override fun initView() {
        // The status bar height becomes the top margin of the close and question views so they sit
        // below it; each cast requires a ConstraintLayout parent.
        val statusHeight = CommonUtil.getStatusBarHeight(this)
        (binding.ivClose.layoutParams as ConstraintLayout.LayoutParams).topMargin = statusHeight
        (binding.ivQuestion.layoutParams as ConstraintLayout.LayoutParams).topMargin = statusHeight
        (binding.lottieQuestion.layoutParams as ConstraintLayout.LayoutParams).topMargin = statusHeight

        val bottomView = binding.bottomView
        bottomView.buttonText = getString(R.string.idfa_continue_button)
        bottomView.onSubscribeClickListener = setOnSubscribeClickListener@{
            // With no plan selected, the click is ignored.
            val sku = binding.plvOne.getSelectSku() ?: return@setOnSubscribeClickListener
            promotionViewModel.pay(this, sku, binding.webView, pd)
        }

        BelvatixImageUtils.loadAsRoundImage(this, userStorage.avatarAddress, binding.ivHead, R.drawable.me_pic_default_head)
    }

    override fun initClick() {
        binding.ivClose.setOnClickListener {
            onBackPressed()
        }
    }

    override fun initData() {
        // This dialog is dismissed only when the plan list observer runs.
        DialogHelper.showProgressDialog(this)
        promotionViewModel.loadPlanBySource(SubscriptionActivityPlan.Source.BIRTHDAY)
    }

    override fun handleData() {
        promotionViewModel.planList.observe(this) { plans ->
            val planListModels = mutableListOf<PlanListModel>()
            plans.forEach { plan ->
                val detail = promotionViewModel.planSkuMap[plan] ?: return@forEach
                when (detail.type) {
                    FemometerSkuDetails.TYPE.MONTHLY, FemometerSkuDetails.TYPE.YEARLY -> {
                        // A missing title key becomes an empty title.
                        val title = plan.planTitleKey ?: ""
                        val planItem = PlanListModel(detail, title, plan.proportion)
                        planListModels.add(planItem)
                    }
                    else -> {}
                }
            }
            if (planListModels.size > 1) {
                // Yearly ranks 0 and monthly 1, so [MONTHLY, YEARLY] becomes [YEARLY, MONTHLY].
                planListModels.sortBy {
                    when (it.detail.type) {
                        FemometerSkuDetails.TYPE.YEARLY -> 0
                        FemometerSkuDetails.TYPE.MONTHLY -> 1
                        else -> 2
                    }
                }
            }
            binding.plvOne.setData(planListModels, FemometerSkuDetails.TYPE.YEARLY)
            DialogHelper.dismissProgressDialog()

            // Posting delays the animation until the view has been laid out.
            binding.blvBirthday.post {
                binding.blvBirthday.playAnimation()
            }
        }

        promotionViewModel.countDownTime.observe(this) {
            // A zero value is skipped, so after 5000 then 0 the bar keeps its 5000 state; null is
            // still passed on.
            if (it == null || it != 0L) {
                binding.bottomView.setCountDownTime(it)
            }
        }
    }

    override fun refreshPlanList() {
        // Reloading shows the progress dialog again and requests the plans again.
        initData()
    }
}
