/*
 * Shows contraction records in groups, one row per group. Each row shows a date taken from the
 * group's first record and a nested vertical list whose child adapter receives the same delete
 * callback.
 */
package com.bm.android.module.record.contraction.main

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.basic.util.TimeUtil
import com.bm.android.module.record.R
import com.bm.android.module.record.contraction.ContractionItem
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ContractionSlideAdapter(private val deleteListener: ((Boolean, ContractionItem) -> Unit)? = null) : BaseQuickAdapter<ArrayList<ContractionItem>, BaseViewHolder>(R.layout.item_contraction_slide) {

    override fun convert(holder: BaseViewHolder, item: ArrayList<ContractionItem>) {
        // item[0] requires every group to hold at least one record, or binding throws.
        holder.setText(R.id.date, TimeUtil.showMonthDayComplexFormat(context, item[0].startTime))
        // A new child adapter and layout manager are created on every bind, so a recycled row
        // never keeps another group's records.
        val adapter = FetalMoveSlideChildAdapter(deleteListener)
        holder.getView<RecyclerView>(R.id.rv_fetal_move_adapter).run {
            this.adapter = adapter
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        }
        adapter.setList(item)
    }
}
