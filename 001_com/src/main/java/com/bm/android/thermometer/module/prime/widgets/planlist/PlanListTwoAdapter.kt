/*
 * Lists plan options in a RecyclerView and draws each row with either a highlighted save layout or
 * a plain layout. setData records which plan types get the save layout and hands the list to
 * BaseAdapter. getViewType maps each item to one of the two layouts, and toCreateViewHolder
 * inflates the matching binding. Tapping a row calls select, which sets isSelect on the model at
 * that position, clears it on the rest and rebinds every row. getSelectSku reads those flags back.
 */
package com.bm.android.thermometer.module.prime.widgets.planlist

import android.content.Context
import android.graphics.Paint
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bm.android.thermometer.R
import com.bm.android.thermometer.databinding.ItemPlanListTwoNormalBinding
import com.bm.android.thermometer.databinding.ItemPlanListTwoSaveBinding
import com.bm.android.thermometer.module.guide.helper.PrimeTestHelper
import com.bm.android.thermometer.module.prime.adapter.BaseAdapter
import com.bm.android.thermometer.module.prime.billing.FemometerSkuDetails
import com.bm.android.thermometer.module.prime.billing.FemometerSkuDetails.TYPE.LIFETIME
import com.bm.android.thermometer.module.prime.billing.FemometerSkuDetails.TYPE.MONTHLY
import com.bm.android.thermometer.module.prime.billing.FemometerSkuDetails.TYPE.QUARTERLY
import com.bm.android.thermometer.module.prime.billing.FemometerSkuDetails.TYPE.YEARLY
import com.bm.android.thermometer.module.prime.model.PlanListModel

class PlanListTwoAdapter(context: Context) : BaseAdapter<PlanListModel>(context) {
    /**
     * Plan types that are drawn with the save layout. The list is empty until setData supplies it,
     * so every row uses the normal layout before then.
     */
    private var saveItemTypeList: List<FemometerSkuDetails.TYPE> = mutableListOf()

    override fun getViewType(position: Int): Int {
        // For example, with saveItemTypeList [YEARLY] and items typed YEARLY then MONTHLY,
        // positions 0 and 1 give view types 1 and 0.
        return if (saveItemTypeList.contains(getData()[position].detail.type))  1 else  0
    }

    override fun toCreateViewHolder(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 1) {
            val binding = ItemPlanListTwoSaveBinding.inflate(layoutInflater, parent, false)
            SaveViewHolder(binding)
        } else {
            val binding = ItemPlanListTwoNormalBinding.inflate(layoutInflater, parent, false)
            NormalViewHolder(binding)
        }
    }

    override fun toBindViewHolder(
        holder: RecyclerView.ViewHolder,
        item: PlanListModel,
        position: Int
    ) {
        if (holder is SaveViewHolder) {
            holder.binding.tvYearlyName.text = getNameByType(item.detail.type)
            holder.binding.tvYearlyNowPrice.text = PrimeTestHelper.getCurrentPrice(item.detail)
            // An empty title hides the badge with INVISIBLE rather than GONE, so the row keeps its
            // layout space.
            if (item.planTitleKey.isNotEmpty()) {
                holder.binding.tvYearlyOff.visibility = View.VISIBLE
                holder.binding.tvYearlyOff.text = item.planTitleKey
            } else {
                holder.binding.tvYearlyOff.visibility = View.INVISIBLE
            }
            // Strike-through is added to the existing paint flags, so repeated binds keep the
            // others; anti-aliasing is still set explicitly below.
            holder.binding.tvOldPrice.paint.flags = holder.binding.tvOldPrice.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
            //设置抗锯齿
            holder.binding.tvOldPrice.paint.isAntiAlias = true
            // The struck-through old price is derived by PrimeTestHelper from the item's detail
            // and its proportion.
            holder.binding.tvOldPrice.text = PrimeTestHelper.getOriginalPrice(item.detail,item.proportion)
            holder.binding.tvNotify.text = context.getString(R.string.prime_layout02, PrimeTestHelper.getMonthlyFee(item.detail))
            holder.binding.rlYearly.isSelected = item.isSelect
            holder.binding.imgYearlyCheck.isSelected = item.isSelect
            holder.binding.tvYearlyOff.isSelected = item.isSelect

            // The lambda captures the position at bind time. It stays correct because select
            // rebinds all rows after every change.
            holder.binding.rlYearly.setOnClickListener {
                select(position)
            }
        } else if(holder is NormalViewHolder){
            holder.binding.tvMonthlyName.text = getNameByType(item.detail.type)
            holder.binding.tvMonthlyPrice.text = PrimeTestHelper.getCurrentPrice(item.detail)
            holder.binding.rlNormal.isSelected = item.isSelect
            holder.binding.imgMonthlyCheck.isSelected = item.isSelect

            holder.binding.rlNormal.setOnClickListener {
                select(position)
            }
        }
    }

    /**
     * Types other than these four get an empty name.
     */
    private fun getNameByType(type: FemometerSkuDetails.TYPE): String {
        return when (type) {
            LIFETIME -> {
                context.getString(R.string.silver_prime_lifetime)
            }
            YEARLY -> {
                context.getString(R.string.prime_payment_yearly)
            }
            QUARTERLY -> {
                context.getString(R.string.prime_payment_quarterly)
            }
            MONTHLY -> {
                context.getString(R.string.prime_payment_montly)
            }
            else -> {
                ""
            }
        }
    }

    fun setData(list: List<PlanListModel>, saveItemType: List<FemometerSkuDetails.TYPE>) {
        // Assigned before super.setData, so view types computed for the new list already see the
        // save types.
        this.saveItemTypeList = saveItemType
        super.setData(list)
    }

    /**
     * A position outside the list leaves every item unselected. notifyDataSetChanged rebinds all
     * rows, which refreshes both the selected states and the position captured by each click
     * listener.
     */
    fun select(position: Int) {
        getData().forEachIndexed { index, planListModel ->
            if (position == index) {
                planListModel.isSelect = true
            } else {
                planListModel.isSelect = false
            }
        }
        notifyDataSetChanged()
    }

    /**
     * Returns the first selected item in list order, or null if none is selected. Only select
     * forces a single flag; the flags in a newly set list are read as given.
     */
    fun getSelectSku(): FemometerSkuDetails? {
        getData().forEach {
            if (it.isSelect) {
                return it.detail
            }
        }
        return null
    }

    class SaveViewHolder(val binding: ItemPlanListTwoSaveBinding): RecyclerView.ViewHolder(binding.root)
    class NormalViewHolder(val binding: ItemPlanListTwoNormalBinding): RecyclerView.ViewHolder(binding.root)
}
