/*
 * Binds subscription plan rows with price, period and a savings percentage, and keeps one row
 * selected. setData(data, monthlyNormalPrice) stores the monthly base price that getDiscount
 * compares against, then passes the list to BaseAdapter. Tapping a row calls select, which marks
 * only that index, reports its SKU to listener, and rebinds every row so heights and check states
 * update. getSelectSku reads the selection back.
 */
package com.bm.android.prime.planlist

import android.content.Context
import android.content.res.Resources
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.base.strings.femometer.R
import com.bm.android.prime.common.PrimeDataUtil
import com.bm.android.prime.databinding.ItemPlanListGSaveBinding
import com.bm.android.prime.model.PlanListModel
import com.bm.android.thermometer.basic.sub.FemometerSkuDetails
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class PlanListGAdapter(
    context: Context
) : BaseAdapter<PlanListModel>(context) {

    /**
     * Null until setData(data, monthlyNormalPrice) runs; while null, every row shows a discount of
     * 0.
     */
    private var monthlyNormalPrice: Long? = null
    var listener: ((FemometerSkuDetails) -> Unit)? = null

    override fun toCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return SaveViewHolder(
            ItemPlanListGSaveBinding.inflate(
                layoutInflater,
                parent,
                false
            )
        )
    }

    override fun toBindViewHolder(holder: RecyclerView.ViewHolder, item: PlanListModel, position: Int) {
        if (holder is SaveViewHolder) {
            holder.binding.tvPrice.text = PrimeDataUtil.getTotalFee(item.detail)
            holder.binding.tvPricePeriod.text = getNameByType(item.detail.type)
            holder.binding.tvSavePrice.text =
                context.getString(R.string.promotion_tab_save, getDiscount(item))

            if (item.isSelect) {
                // Converts dp to pixels with the system density: the selected row is 72 dp tall,
                // so with density 2.0 it is 144 px, and unselected rows are 65 dp.
                holder.binding.clContainer.layoutParams.height = (72 * Resources.getSystem().displayMetrics.density).toInt()
            } else {
                holder.binding.clContainer.layoutParams.height = (65 * Resources.getSystem().displayMetrics.density).toInt()
            }

            holder.binding.clContainer.isSelected = item.isSelect
            holder.binding.imgCheck.isSelected = item.isSelect
            holder.binding.clContainer.setOnClickListener {
                // position here is the data index from BaseAdapter, so it matches the index that
                // select uses in getData().
                select(position)
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        }
    }

    private fun getNameByType(type: FemometerSkuDetails.TYPE): String {
        return when(type) {
            FemometerSkuDetails.TYPE.YEARLY -> context.getString(R.string.per_yea)
            FemometerSkuDetails.TYPE.QUARTERLY -> context.getString(R.string.per_quart)
            FemometerSkuDetails.TYPE.MONTHLY -> context.getString(R.string.per_mon)
            else -> ""
        }
    }

    private fun getDiscount(discountInfo: PlanListModel): Int {
        var discount = 0
        monthlyNormalPrice?.let {
            try {
                when (discountInfo.detail.type) {
                    FemometerSkuDetails.TYPE.YEARLY -> {
                        // Percentage saved compared with paying monthly for 12 months. Example:
                        // monthly price 10,000,000 and yearly price 60,000,000 give 60M / 120M ×
                        // 100 = 50, so the discount is 100 − 50 = 50.
                        discount = Math.round(
                            100f - discountInfo.detail.priceAmountMicros / (it * 12f) * 100f
                        )
                    }
                    FemometerSkuDetails.TYPE.QUARTERLY -> {
                        // Same calculation for a three-month period: a quarter priced at 2.7
                        // months' worth gives 100 − 90 = 10.
                        discount = Math.round(
                            100f - discountInfo.detail.priceAmountMicros / (it * 3f) * 100f
                        )
                    }
                    else -> {}
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return discount
    }

    fun setData(data: List<PlanListModel>, monthlyNormalPrice: Long) {
        // The price is stored before super.setData, so the rebind that call triggers works out
        // discounts from the new price.
        this.monthlyNormalPrice = monthlyNormalPrice
        super.setData(data)
    }

    fun select(select: Int) {
        getData().let {
            for (i in 0..<it.size) {
                // Exactly one entry ends up selected. An index outside the list clears every
                // selection and does not call listener.
                it[i].isSelect = select == i
                if (it[i].isSelect && listener != null) {
                    listener!!.invoke(it[i].detail)
                }
            }
        }

        // Rebinds every row, because the previously selected row also changes height and check
        // state.
        notifyDataSetChanged()
    }

    fun getSelectSku() : FemometerSkuDetails? {
        for (detail in getData()) {
            if (detail.isSelect) {
                // Returns the first selected entry, or null when none is selected.
                return detail.detail
            }
        }

        return null
    }

    class SaveViewHolder(val binding: ItemPlanListGSaveBinding) :
        RecyclerView.ViewHolder(binding.root)
}
