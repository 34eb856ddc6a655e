/*
 * Wraps a full-width vertical RecyclerView of plan rows in a FrameLayout, so a screen can list
 * plans in the save/normal style and ask which one was picked. setData hands the plans and the
 * save types to PlanListOneAdapter and then posts a call that selects the first row. getSelectSku
 * reads the choice back from the adapter. Until the posted call runs, the result depends only on
 * the flags the models came with.
 */
package com.bm.android.thermometer.module.prime.widgets.planlist

import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bm.android.thermometer.module.prime.billing.FemometerSkuDetails
import com.bm.android.thermometer.module.prime.model.PlanListModel

class PlanListStyleAView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val recyclerView = RecyclerView(context)
    private val adapter = PlanListOneAdapter(context)
    private val linearLayoutManager = LinearLayoutManager(context)

    init {

        // Starts from layout params built from this view's XML attributes (the defaults when it is
        // made in code), then forces full width and content height.
        val lp = if (attrs != null) generateLayoutParams(attrs) else generateDefaultLayoutParams()
        lp.width = LayoutParams.MATCH_PARENT
        lp.height = LayoutParams.WRAP_CONTENT

        addView(recyclerView, lp)

        recyclerView.layoutManager = linearLayoutManager
        recyclerView.adapter = adapter
        // Adds 5dp of top padding; at density 3.0 that is 15px.
        recyclerView.setPadding(0, (5 * Resources.getSystem().displayMetrics.density).toInt(), 0, 0)
    }

    fun setData(list: List<PlanListModel>, vararg saveItemType: FemometerSkuDetails.TYPE) {
        adapter.setData(list, saveItemType.toList())
        // The posted block runs after the current UI message, and it skips the selection when the
        // list is empty.
        post {
            if (adapter.getData().isNotEmpty()) {
                adapter.select(0)
            }
        }
    }

    fun getSelectSku(): FemometerSkuDetails? {
        return adapter.getSelectSku()
    }

    fun setMinUnit() {
    }
}
