/*
 * Shows subscription SKUs as selectable cards and reports the chosen one. setData picks the
 * layout: up to three items share one grid row, one span per item, while more than three scroll
 * sideways with each card sized by hand. The inner adapter binds each card's title, period, price
 * and per-day fee, reading the view's trial flag and calling the view's select listener. After the
 * data is set, a posted task picks a default card, and getSelectSku reads back the item whose
 * isSelect is true.
 */
package com.bm.android.prime.planlist

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.base.strings.femometer.R
import com.basic.arouter.provider.IPrimeStatusProvider
import com.basic.util.CommonUtil
import com.basic.util.replaceIfNullOrEmpty
import com.bm.android.prime.common.PrimeDataUtil
import com.bm.android.prime.databinding.ItemPlanListDBinding
import com.bm.android.thermometer.basic.sub.FemometerSkuDetails

class PlanListStyleDView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr), PlanListStyleInterface {
    private val recyclerView: RecyclerView
    /**
     * Kept as a field so setData can switch back to the grid after a horizontal list was used.
     */
    private val gridLayoutManager: GridLayoutManager
    private var commonItemDecoration: CommonItemDecoration? = null
    var onPlanSelectListener: ((selectPlan: FemometerSkuDetails) -> Unit)? = null
    /**
     * Read from the provider at the start of each setData and read by the adapter while binding,
     * so titles follow the trial chance at the time data was last set.
     */
    private var hasFreeTrail = false

    init {
        recyclerView = RecyclerView(context)
        val layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        addView(recyclerView, layoutParams)
        gridLayoutManager = GridLayoutManager(context, 3) //每行三个
        recyclerView.layoutManager = gridLayoutManager
        recyclerView.overScrollMode = OVER_SCROLL_NEVER //禁止滚动后出现波纹
    }

    fun setData(list: List<FemometerSkuDetails>) {
        hasFreeTrail = IPrimeStatusProvider.hasFreeTrialChance()
        val adapter: PlanListOneAdapter
        // More than three items use a horizontal list whose adapter fixes each card's width
        // (manualSize true).
        if (list.size > 3) {
            recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = PlanListOneAdapter(context, true)
        } else {
            // One to three items each get an equal column, e.g. 2 items give two spans; an empty
            // list keeps 3 because GridLayoutManager rejects a span count below 1.
            gridLayoutManager.spanCount = if (list.isNotEmpty()) list.size else 3
            recyclerView.layoutManager = gridLayoutManager
            adapter = PlanListOneAdapter(context, false)
        }
        adapter.monthlyNormalPrice = list.find { it.type == FemometerSkuDetails.TYPE.MONTHLY }?.priceAmountMicros
        // The old decoration is removed first so repeated setData calls do not stack spacing on
        // the items.
        commonItemDecoration?.let { recyclerView.removeItemDecoration(it) }
        commonItemDecoration = CommonItemDecoration(0, list.size)
        recyclerView.addItemDecoration(commonItemDecoration!!)
        recyclerView.adapter = adapter
        adapter.setData(list)
        // Runs later on the view's message queue. Each select clears the other items, so the last
        // item with a non-empty plan icon ends up selected, or the first if none has one; every
        // select call also fires onPlanSelectListener.
        post {
            if (adapter.getData().isNotEmpty()) {
                var hasSelect = false
                adapter.getData().forEachIndexed { index, detail ->
                    if (!detail.plan!!.icon.isNullOrEmpty()) {
                        adapter.select(index)
                        hasSelect = true
                    }
                }
                if (!hasSelect) {
                    adapter.select(0)
                }
            }
        }
    }

    /**
     * Null until setData has installed a PlanListOneAdapter.
     */
    override fun getSelectSku(): FemometerSkuDetails? {
        return (recyclerView.adapter as? PlanListOneAdapter)?.getSelectSku()
    }

    /**
     * Inner so it can read hasFreeTrail and onPlanSelectListener of the enclosing view.
     */
    inner class PlanListOneAdapter(context: Context, private val manualSize: Boolean) : BaseAdapter<FemometerSkuDetails>(context) {
        inner class NormalViewHolder(val binding: ItemPlanListDBinding) : RecyclerView.ViewHolder(binding.root)

        /**
         * Price in micros of the MONTHLY SKU, the base for quarterly and yearly discounts; null
         * when the list has no monthly item.
         */
        var monthlyNormalPrice: Long? = null

        override fun toBindViewHolder(holder: RecyclerView.ViewHolder, item: FemometerSkuDetails, position: Int) {
            (holder as? NormalViewHolder)?.let { h ->
                h.binding.ivPopular.visibility = if (item.plan?.icon.isNullOrBlank()) View.GONE else View.VISIBLE
                val titleStr: String?
                var showFree = false
                if (hasFreeTrail) { //hasFreeTrail有没有试用
                    // A plan with trial days shows the trial title and later gets the "then"
                    // prefix before its period in a smaller font.
                    if (item.plan!!.freeTrialDays > 0) {
                        showFree = true
                        titleStr = context.getString(R.string.two_plan_1, item.plan!!.freeTrialDays)
                    } else {
                        titleStr = item.plan!!.planTitleKey.replaceIfNullOrEmpty { //优惠标题优先级:planTitleKey>价格优惠
                            getDiscountPrice(item).orEmpty() //优惠的钱
                        }.toString()
                    }
                } else {
                    // Without a trial chance only the discount text is used; when it is null the
                    // title is hidden.
                    titleStr = getDiscountPrice(item)
                }
                if (!titleStr.isNullOrEmpty()) {
                    h.binding.tvTitle.text = titleStr
                    h.binding.tvTitle.visibility = View.VISIBLE
                } else {
                    h.binding.tvTitle.visibility = View.GONE
                }
                h.binding.tvType.text = PrimeDataUtil.getPeriod(
                    context, item.plan!!
                )
                if (showFree) {
                    h.binding.tvType.text = context.getText(R.string.prime_package_then).toString() + " " + h.binding.tvType.text
                    h.binding.tvType.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11.0f)
                } else {
                    h.binding.tvType.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14.0f)
                }
                h.binding.tvPrice.text = PrimeDataUtil.getTotalFee(item) //total_price
                h.binding.tvPriceSave.text = PrimeDataUtil.getPreDayFee(context, item)
                h.binding.tvTitle.isSelected = item.isSelect
                // Only a selected plan that does not renew gets the unrenewal background; all
                // others share the normal selector, driven by isSelected below.
                if (item.isSelect) {
                    if (!item.plan!!.renewalFlag) {
                        h.binding.clBox.setBackgroundResource(com.bm.android.prime.R.drawable.selector_plan_list_d_unrenewal_bg)
                    } else {
                        h.binding.clBox.setBackgroundResource(com.bm.android.prime.R.drawable.selector_plan_list_d_bg)
                    }
                } else {
                    h.binding.clBox.setBackgroundResource(com.bm.android.prime.R.drawable.selector_plan_list_d_bg)
                }
                h.binding.clBox.isSelected = item.isSelect
                // The captured position stays current because select calls notifyDataSetChanged,
                // which rebinds every card.
                h.binding.clBox.setOnClickListener {
                    select(position)
                }
            }
        }

        override fun toCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val binding = ItemPlanListDBinding.inflate(layoutInflater, parent, false)
            if (manualSize) {
                resetSize(binding.root)
            }
            return NormalViewHolder(binding)
        }

        private fun resetSize(rootView: View) {
            //动态设置每行显示item数量为3.2
            val params: RecyclerView.LayoutParams? = rootView.layoutParams as? RecyclerView.LayoutParams
            // The screen width minus 120 is divided by 3.2, so a width of 1080 gives 960 / 3.2 =
            // 300 per card.
            val w = (CommonUtil.getDisplayScreenWidth(context) - 60 * 2) / 3.2f
            params?.width = w.toInt()
            rootView.layoutParams = params
        }

        /**
         * Percent saved against paying the monthly price for the same months. Example: monthly
         * 10,000,000 micros, quarterly 24,000,000: 24 / 30 is 80%, so "20%"; yearly 60,000,000
         * against 120,000,000 gives "50%". Other types, no monthly price, a result rounding to 0
         * or an exception give null.
         */
        fun getDiscountPrice(detail: FemometerSkuDetails): String? {
            if (monthlyNormalPrice == null) {
                return null
            }
            try {
                val discount = when (detail.type) {
                    FemometerSkuDetails.TYPE.QUARTERLY -> Math.round(100 - detail.priceAmountMicros.toFloat() / (monthlyNormalPrice!! * 3.0f) * 100f)
                    FemometerSkuDetails.TYPE.YEARLY -> Math.round(100 - detail.priceAmountMicros.toFloat() / (monthlyNormalPrice!! * 12.0f) * 100f)
                    else -> 0
                }
                return if (discount != 0) {
                    context.getString(R.string.prime_discount_description, "$discount%")
                } else {
                    null
                }
            } catch (e: Exception) {
                e.printStackTrace()
                return null
            }
        }

        /**
         * Refreshes monthlyNormalPrice from the new list before the base adapter stores it, so
         * discounts match the data being bound.
         */
        override fun setData(list: List<FemometerSkuDetails>) {
            monthlyNormalPrice = list.find { it.type == FemometerSkuDetails.TYPE.MONTHLY }?.priceAmountMicros
            super.setData(list)
        }

        /**
         * position must lie within the data; afterwards exactly one item has isSelect true, the
         * listener receives it and every card is redrawn.
         */
        fun select(position: Int) {
            val data = getData()
            for (index in 0 until data.size) {
                data[index].isSelect = position == index
            }
            onPlanSelectListener?.invoke(data[position])
            notifyDataSetChanged()
        }

        fun getSelectSku(): FemometerSkuDetails? {
            for (detail in getData()) {
                if (detail.isSelect) {
                    return detail
                }
            }
            return null
        }
    }
}
