/*
 * Shows a single plan card for one PlanListModel, always drawn as selected, so getSelectSku just
 * returns that model's SKU, or null before setData. setData stores the model and the quarterly
 * price, then fills the total price, a period label and a savings text.
 */
package com.bm.android.prime.planlist

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.base.strings.femometer.R
import com.bm.android.prime.common.PrimeDataUtil
import com.bm.android.prime.databinding.LayoutPlanListStyleHBinding
import com.bm.android.prime.model.PlanListModel
import com.bm.android.thermometer.basic.sub.FemometerSkuDetails

class PlanListStyleHView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr), PlanListStyleInterface {
    val binding: LayoutPlanListStyleHBinding = LayoutPlanListStyleHBinding.inflate(LayoutInflater.from(context), this, true)
    var model: PlanListModel? = null
    private var quarterPrice: Long? = null

    fun setData(model: PlanListModel, quarterPrice: Long) {
        this.model = model
        this.quarterPrice = quarterPrice
        initView()
    }

    override fun getSelectSku(): FemometerSkuDetails? {
        return model?.detail
    }

    private fun initView() {
        val binding = binding
        model?.apply {
            binding.tvPrice.text = PrimeDataUtil.getTotalFee(detail)
            binding.tvPricePeriod.text = getNameByType(detail.type)
            binding.tvSavePrice.text = context.getString(R.string.promotion_tab_save, getDiscount(this))
        }
        binding.clContainer.isSelected = true
        binding.imgCheck.isSelected = true
    }

    /**
     * Types other than the three listed get an empty label.
     */
    private fun getNameByType(type: FemometerSkuDetails.TYPE): String {
        return when (type) {
            FemometerSkuDetails.TYPE.MONTHLY -> context.getString(R.string.per_mon)
            FemometerSkuDetails.TYPE.YEARLY -> context.getString(R.string.per_yea)
            FemometerSkuDetails.TYPE.QUARTERLY -> context.getString(R.string.per_quart)
            else -> ""
        }
    }

    /**
     * Savings percent of a yearly plan against four quarters: quarter 30,000,000 micros and yearly
     * 96,000,000 give 96 / 120 = 80%, so 20. Any other type, a null quarterly price or an
     * exception gives 0.
     */
    private fun getDiscount(discountInfo: PlanListModel): Int {
        if (quarterPrice == null) {
            return 0
        }
        try {
            return when (discountInfo.detail.type) {
                FemometerSkuDetails.TYPE.YEARLY -> Math.round(100 - discountInfo.detail.priceAmountMicros.toFloat() / (quarterPrice!! * 4.0f) * 100f)
                else -> 0
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return 0
        }
    }
}
