/*
 * Shows two plan options side by side and tracks which one the user picked. setData stores the
 * left and right PlanListModel, and initView fills the views named yearly from the left model and
 * those named monthly from the right. Each side's click handler calls select, which writes
 * isSelect on the stored models and refreshes the checked states. getSelectSku reads those same
 * isSelect flags, so the selection lives in the models the caller passed in, not in the view.
 */
package com.bm.android.thermometer.module.prime.widgets.planlist

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.bm.android.thermometer.R
import com.bm.android.thermometer.databinding.LayoutPlanListStyleFBinding
import com.bm.android.thermometer.module.guide.helper.PrimeTestHelper
import com.bm.android.thermometer.module.prime.billing.FemometerSkuDetails
import com.bm.android.thermometer.module.prime.model.PlanListModel

class PlanListStyleFView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    val binding: LayoutPlanListStyleFBinding = LayoutPlanListStyleFBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    var leftModel: PlanListModel? = null
    var rightModel: PlanListModel? = null

    /**
     * Call this before the views can show anything. It replaces both models and rebinds
     * everything, including the click handlers.
     */
    fun setData(left: PlanListModel, right: PlanListModel) {
        this.leftModel = left
        this.rightModel = right
        initView()
    }

    /**
     * The left model is checked first, so if both models are flagged, the left detail wins.
     * Returns null when neither is flagged or setData was never called.
     */
    fun getSelectSku(): FemometerSkuDetails? {
        if (leftModel?.isSelect == true)
            return leftModel?.detail
        if (rightModel?.isSelect == true)
            return rightModel?.detail
        return null
    }

    private fun initView() {
        val leftSku = leftModel?.detail
        // A side is bound only when its model and its detail are both present. Otherwise the else
        // branch blanks that side.
        if (leftModel != null && leftSku != null) {
            binding.tvYearlyPrice.text = context.getString(R.string.per_year2,PrimeTestHelper.getCurrentPrice(leftSku))
            binding.tvYearlyTips.text = context.getString(R.string.prime_layout02, PrimeTestHelper.getMonthlyFee(leftSku))
            binding.tvSavePrice.text = leftModel!!.planTitleKey
            binding.clYearly.isSelected = leftModel!!.isSelect
            binding.imgYearlyCheck.isSelected = leftModel!!.isSelect
            binding.clYearly.setOnClickListener {
                select(0)
            }
        } else {
            binding.tvYearlyPrice.text = ""
            binding.tvYearlyTips.text = ""
            binding.tvSavePrice.text = ""
            binding.clYearly.isSelected = false
            binding.imgYearlyCheck.isSelected = false
            // A no-op listener replaces any handler left from an earlier setData, so tapping an
            // empty side cannot select a missing plan.
            binding.clYearly.setOnClickListener { }
        }

        val rightSku = rightModel?.detail
        if (rightModel != null && rightSku != null) {
            binding.tvMonthlyPrice.text = context.getString(R.string.per_month2,PrimeTestHelper.getCurrentPrice(rightSku))
            binding.clMonthly.isSelected = rightModel!!.isSelect
            binding.imgMonthlyCheck.isSelected = rightModel!!.isSelect
            binding.clMonthly.setOnClickListener {
                select(1)
            }
        } else {
            binding.tvMonthlyPrice.text = ""
            binding.clMonthly.isSelected = false
            binding.imgMonthlyCheck.isSelected = false
            binding.clMonthly.setOnClickListener {  }
        }
    }


    // 0 selects the left plan, anything else the right one
    private fun select(i: Int) {
        // Both flags are written every time, so at most one model stays selected. Selecting a side
        // whose model is null leaves neither side selected.
        if (i == 0) {
            leftModel?.isSelect = true
            rightModel?.isSelect = false
        } else {
            leftModel?.isSelect = false
            rightModel?.isSelect = true
        }

        // Null models count as unselected here.
        binding.clYearly.isSelected = leftModel?.isSelect ?: false
        binding.imgYearlyCheck.isSelected = leftModel?.isSelect ?: false
        binding.clMonthly.isSelected = rightModel?.isSelect ?: false
        binding.imgMonthlyCheck.isSelected = rightModel?.isSelect ?: false
    }

}
