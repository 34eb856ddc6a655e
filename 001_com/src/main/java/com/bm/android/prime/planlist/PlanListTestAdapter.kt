/*
 * Shows plan rows in one of two layouts, chosen per row by whether the SKU type is in the discount
 * list passed to setData. Discount rows show the plan label with the current price, the monthly
 * fee and the plan title key; normal rows show only the current price per month. Selection is
 * single choice: tapping a row's background clears the flag on every model except that row's, then
 * redraws the list. getSelectSku then reads back the detail of the selected model. Call this
 * class's setData, not the base one, so the discount types and the rows are set together.
 */
package com.bm.android.prime.planlist

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.base.strings.femometer.R
import com.bm.android.prime.common.PrimeTestHelper
import com.bm.android.prime.databinding.ItemPlanListTwoNormalTestBinding
import com.bm.android.prime.databinding.ItemPlanListTwoSaveTestBinding
import com.bm.android.prime.model.PlanListModel
import com.bm.android.thermometer.basic.sub.FemometerSkuDetails

class PlanListTestAdapter(context: Context) :
    BaseAdapter<PlanListModel>(context) {

    //需要展示折扣的条目
    private var saveItemTypeList = listOf<FemometerSkuDetails.TYPE>()

    override fun getViewType(position: Int): Int {
        // 1 selects the discount layout and 0 the normal one. For example, with saveItemTypeList =
        // [YEARLY], a YEARLY item gives 1 and a MONTHLY item gives 0. toCreateViewHolder relies on
        // these exact values.
        return if (getData()[position].detail.type in saveItemTypeList) 1 else 0
    }

    override fun toCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 1) {
            TestSaveViewHolder(
                ItemPlanListTwoSaveTestBinding.inflate(layoutInflater, parent, false)
            )
        } else {
            TestNormalViewHolder(
                ItemPlanListTwoNormalTestBinding.inflate(layoutInflater, parent, false)
            )
        }
    }

    class TestSaveViewHolder(val binding: ItemPlanListTwoSaveTestBinding) :
        RecyclerView.ViewHolder(binding.root)

    class TestNormalViewHolder(val binding: ItemPlanListTwoNormalTestBinding) :
        RecyclerView.ViewHolder(binding.root)


    override fun toBindViewHolder(holder: RecyclerView.ViewHolder, item: PlanListModel, position: Int) {
        when (holder) {
            is TestSaveViewHolder -> {
                holder.binding.apply {
                    tvPrice.text = context.getString(R.string.prime_month_mo) +
                            " · " + PrimeTestHelper.getCurrentPrice(item.detail)
                    tvPriceMo.text = "${PrimeTestHelper.getMonthlyFee(item.detail)}/${
                        context.getString(R.string.month_mo)
                    }"
                    tvSubTitle.text = item.planTitleKey
                    bg.isSelected = item.isSelect
                    // The position is captured when the row is bound. Because select redraws every
                    // row, each click listener is bound again with the current position.
                    bg.setOnClickListener {
                        select(position)
                    }
                }
            }
            is TestNormalViewHolder -> {
                holder.binding.apply {
                    tvPriceMo.text = "${PrimeTestHelper.getCurrentPrice(item.detail)}/${
                        context.getString(R.string.month_mo)
                    }"
                    bg.isSelected = item.isSelect
                    bg.setOnClickListener {
                        select(position)
                    }
                }
            }
        }

    }

    fun setData(list: List<PlanListModel>, saveItemType: List<FemometerSkuDetails.TYPE>) {
        // The types are stored before the list, so any view-type lookup that super.setData
        // triggers already sees the new types.
        saveItemTypeList = saveItemType
        super.setData(list)
    }

    /**
     * At most one model stays selected. A position outside the list clears the selection of every
     * model.
     */
    fun select(position: Int) {
        getData().forEachIndexed { index, model ->
            model.isSelect = position == index
        }
        // A full refresh is needed because both the old and the new selected rows change their
        // selected state.
        notifyDataSetChanged()
    }

    /**
     * Returns the detail of the first selected model. Returns null when nothing is selected or the
     * list is empty.
     */
    fun getSelectSku(): FemometerSkuDetails? {
        getData().forEach {
            if (it.isSelect) {
                return it.detail
            }
        }
        return null
    }
}
