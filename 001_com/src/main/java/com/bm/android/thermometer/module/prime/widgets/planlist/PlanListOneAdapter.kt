/*
 * Renders plan options as one of two row layouts and keeps track of a single selected plan. Rows
 * whose SKU type is in saveItemTypeList get the save layout, with a yearly price, a monthly fee
 * and a title; all other rows get the plain monthly layout. getViewType picks 1 or 0, and
 * toCreateViewHolder inflates the matching binding. A tap on either kind of row calls select,
 * which flags that index and redraws the list, and getSelectSku reads the flag back. The types
 * must be set through the two-argument setData, because they decide each row's layout.
 */
package com.bm.android.thermometer.module.prime.widgets.planlist

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bm.android.thermometer.R
import com.bm.android.thermometer.databinding.ItemPlanListOneNormalBinding
import com.bm.android.thermometer.databinding.ItemPlanListOneSaveBinding
import com.bm.android.thermometer.module.guide.helper.PrimeTestHelper
import com.bm.android.thermometer.module.prime.adapter.BaseAdapter
import com.bm.android.thermometer.module.prime.billing.FemometerSkuDetails
import com.bm.android.thermometer.module.prime.model.PlanListModel

class PlanListOneAdapter(context: Context) :
    BaseAdapter<PlanListModel>(context) {

    /**
     * Holds the types that get the save row. It is empty until setData runs, so until then every
     * row uses the normal layout.
     */
    private var saveItemTypeList: List<FemometerSkuDetails.TYPE> = listOf()

    override fun getViewType(position: Int): Int {
        // View type 1 means the save layout and 0 the normal one; toCreateViewHolder relies on
        // these same two values.
        return if (getData()[position].detail.type in saveItemTypeList) 1 else 0
    }

    override fun toCreateViewHolder(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 1) {
            SaveViewHolder(ItemPlanListOneSaveBinding.inflate(layoutInflater, parent, false))
        } else {
            NormalViewHolder(ItemPlanListOneNormalBinding.inflate(layoutInflater, parent, false))
        }
    }

    override fun toBindViewHolder(
        holder: RecyclerView.ViewHolder,
        item: PlanListModel,
        position: Int,
    ) {
        if (holder is SaveViewHolder) {
            holder.binding.apply {
                tvYearlyPrice.text =
                    context.getString(
                        R.string.per_year2,
                        PrimeTestHelper.getCurrentPrice(item.detail)
                    )
                tvYearlyTips.text =
                    context.getString(
                        R.string.prime_layout02,
                        PrimeTestHelper.getMonthlyFee(item.detail)
                    )
                // planTitleKey is shown as it is, as the save row's label.
                tvSavePrice.text = item.planTitleKey
                clYearly.isSelected = item.isSelect
                imgYearlyCheck.isSelected = item.isSelect
                // The listener captures the position from bind time, and the select call re-binds
                // every row, so a stale index does not last.
                clYearly.setOnClickListener {
                    select(position)
                }
            }
        } else if (holder is NormalViewHolder) {
            holder.binding.apply {
                tvMonthlyPrice.text =
                    context.getString(
                        R.string.per_month2,
                        PrimeTestHelper.getCurrentPrice(item.detail)
                    )
                clMonthly.isSelected = item.isSelect
                imgMonthlyCheck.isSelected = item.isSelect
                clMonthly.setOnClickListener {
                    select(position)
                }
            }
        }
    }

    fun setData(list: List<PlanListModel>, saveItemType: List<FemometerSkuDetails.TYPE>) {
        // The types are stored before the list is handed over, so rows bound for the new data
        // already see the new types.
        this.saveItemTypeList = saveItemType
        setData(list)
    }

    fun select(position: Int) {
        // Sets the flag only on the matching index and clears it everywhere else, so at most one
        // plan is selected. A position outside the list leaves every plan unselected.
        getData().forEachIndexed { index, planListModel ->
            planListModel.isSelect = index == position
        }
        // Refreshes the whole list, because both the new choice and the old one change.
        notifyDataSetChanged()
    }

    fun getSelectSku(): FemometerSkuDetails? {
        // Returns the details of the first flagged plan, or null when nothing is selected or the
        // list is empty.
        getData().forEach {
            if (it.isSelect) {
                return it.detail
            }
        }
        return null
    }

    class SaveViewHolder(val binding: ItemPlanListOneSaveBinding) : RecyclerView.ViewHolder(binding.root)

    class NormalViewHolder(val binding: ItemPlanListOneNormalBinding) : RecyclerView.ViewHolder(binding.root)
}
