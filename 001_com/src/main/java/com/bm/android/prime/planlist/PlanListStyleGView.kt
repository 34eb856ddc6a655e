/*
 * Shows PlanListModel entries in a vertical list through PlanListGAdapter and returns that
 * adapter's selected SKU. Assigning listener also hands the callback to the adapter, so clicks
 * reach whoever set it. setData passes the list and the monthly price to the adapter, then posts a
 * task that selects the first entry when the list is not empty.
 */
package com.bm.android.prime.planlist

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bm.android.prime.model.PlanListModel
import com.bm.android.thermometer.basic.sub.FemometerSkuDetails

class PlanListStyleGView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr), PlanListStyleInterface {
    private val recyclerView: RecyclerView
    private val adapter: PlanListGAdapter
    private val linearLayoutManager: LinearLayoutManager
    var listener: ((selectItem: FemometerSkuDetails) -> Unit)? = null
        set(value) {
            field = value
            adapter.listener = value
        }

    init {
        recyclerView = RecyclerView(context)
        // The params are built from this view's attrs when present, then width and height are forced to match
        // parent and wrap content.
        val layoutParams = if (attrs != null) generateLayoutParams(attrs) else FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        addView(recyclerView,layoutParams)
        adapter = PlanListGAdapter(context)
        linearLayoutManager = LinearLayoutManager(context)
        recyclerView.layoutManager = linearLayoutManager
        recyclerView.adapter = adapter
    }

    fun setData(list: List<PlanListModel>, monthlyNormalPrice: Long) {
        adapter.setData(list, monthlyNormalPrice)
        post {
            if (adapter.getData().isNotEmpty()) {
                // Deferred with post so the first entry is marked selected after the adapter
                // already holds the new list.
                adapter.select(0)
            }
        }
    }

    override fun getSelectSku(): FemometerSkuDetails? {
        return adapter.getSelectSku()
    }
}
