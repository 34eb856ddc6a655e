/*
 * Runs a subscription promotion page that loads plans for the TRIGGER_RECORD source and shows them
 * for purchase. initData opens a progress dialog and asks the view model for plans. When planList
 * emits, handleData keeps only plans that have monthly or yearly SKU details, puts yearly plans
 * first and fills plvOne. It then closes the dialog. The subscribe button sends the SKU chosen in
 * plvOne, the web view and pd to the view model's pay.
 */
package com.bm.android.thermometer.module.prime.promotion

import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import cn.belvatix.be.model.SubscriptionActivityPlan
import com.basic.util.CommonUtil
import com.bm.android.thermometer.R
import com.bm.android.thermometer.databinding.ActivityPromotionPeriodBinding
import com.bm.android.thermometer.module.prime.billing.FemometerSkuDetails
import com.bm.android.thermometer.module.prime.model.PlanListModel
import com.bm.android.thermometer.period.PeriodInfoManager
import com.bm.android.thermometer.sys.widgets.RichTextManager
import com.bm.android.thermometer.sys.widgets.dialog.DialogHelper
import dagger.hilt.android.AndroidEntryPoint
import java.util.ArrayList
import kotlin.collections.sortWith

@AndroidEntryPoint
class PromotionPeriodActivity : Hilt_PromotionPeriodActivity<ActivityPromotionPeriodBinding>() {

    private val promotionViewModel: PromotionPeriodViewModel by viewModels()

    /**
     * Hands the question icon and its Lottie view to fields that the base class holds.
     */
    override fun initBindView() {
        ivQuestion = binding.ivQuestion
        lottieQuestion = binding.lottieQuestion
    }

    override fun getViewModel(): BasePromotionViewModel {
        return promotionViewModel
    }

    override fun initView() {
        // Moves the close and question controls down by the status bar height so that they sit
        // below it.
        val statusBarHeight = CommonUtil.getStatusBarHeight(this)
        (binding.ivClose.layoutParams as ConstraintLayout.LayoutParams).topMargin = statusBarHeight
        (binding.ivQuestion.layoutParams as ConstraintLayout.LayoutParams).topMargin = statusBarHeight
        (binding.lottieQuestion.layoutParams as ConstraintLayout.LayoutParams).topMargin = statusBarHeight
        // The title is formatted with the count of history and current periods.
        RichTextManager.getInstance().setSpanText(
            binding.tvTitle,
            getString(
                R.string.recordpromo_title,
                PeriodInfoManager.getInstance().getHistoryAndCurrentPeriods(this).size
            )
        )
        binding.bottomView.onSubscribeClickListener = setOnSubscribeClickListener@{
            // If nothing is selected in plvOne, the click does nothing.
            val selectSku = binding.plvOne.getSelectSku() ?: return@setOnSubscribeClickListener
            promotionViewModel.pay(
                this@PromotionPeriodActivity,
                selectSku,
                binding.webView,
                pd
            )
        }
    }

    override fun initClick() {
        binding.ivClose.setOnClickListener {
            finish()
        }
    }

    override fun initData() {
        DialogHelper.showProgressDialog(this)
        promotionViewModel.loadPlanBySource(SubscriptionActivityPlan.Source.TRIGGER_RECORD)
    }

    override fun handleData() {
        promotionViewModel.planList.observe(this) { planList ->
            val datas = ArrayList<PlanListModel>()
            for (plan in planList) {
                // Plans with no entry in planSkuMap are skipped, and so are SKU types other than
                // monthly and yearly.
                val skuDetails = promotionViewModel.planSkuMap[plan] ?: continue
                when (skuDetails.type) {
                    FemometerSkuDetails.TYPE.MONTHLY,
                    FemometerSkuDetails.TYPE.YEARLY -> {
                        // A plan with no title key gets an empty name.
                        val planName = plan.planTitleKey ?: ""
                        val model =
                            PlanListModel(skuDetails, planName, plan.proportion)
                        datas.add(model)
                    }
                    else -> {}
                }
            }
            if (datas.size > 1) {
                // Yearly plans first, then monthly, then anything else
                datas.sortWith { o1, o2 ->
                    val level1 = when (o1.detail.type) {
                        FemometerSkuDetails.TYPE.MONTHLY -> 1
                        FemometerSkuDetails.TYPE.YEARLY -> 0
                        else -> 2
                    }
                    val level2 = when (o2.detail.type) {
                        FemometerSkuDetails.TYPE.MONTHLY -> 1
                        FemometerSkuDetails.TYPE.YEARLY -> 0
                        else -> 2
                    }
                    // For example, yearly (0) against monthly (1) gives -1, so yearly sorts first.
                    // sortWith is stable, so plans of the same type keep their original order.
                    level1 - level2
                }
            }
            binding.plvOne.setData(datas, FemometerSkuDetails.TYPE.YEARLY)
            // Closes the progress dialog that initData opened, once a plan list has arrived.
            DialogHelper.dismissProgressDialog()
        }
        promotionViewModel.countDownTime.observe(this) { time ->
            if (time == null || time != 0L) {
                binding.bottomView.setCountDownTime(time)
            }
        }
    }

    override fun refreshPlanList() {
        // A refresh reopens the progress dialog and reloads the plans, the same as the first load.
        initData()
    }

    override fun getPageName(): String {
        return "订阅Prime页"
    }
}
