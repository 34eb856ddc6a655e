/*
 * An outer adapter for body-status entries. Each row parses its entry's detail into fetal-movement
 * records, shows a date header and hosts a nested FetalMoveSlideChildAdapter listing those records
 * newest first, which edits and saves the entry on delete.
 */
package com.bm.android.thermometer.module.fetalmove

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.belvatix.be.model.bodystatus.FetalMovement
import com.basic.util.GsonUtil
import com.basic.util.TimeUtil
import com.bm.android.thermometer.R
import com.bm.android.thermometer.storage.body.BodyStatusModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class FetalMoveSlideAdapter(private val deleteListener: ((Boolean) -> Unit)? = null) : BaseQuickAdapter<BodyStatusModel, BaseViewHolder>(R.layout.item_fetal_move_slide) {

    override fun convert(holder: BaseViewHolder, item: BodyStatusModel) {
        // If the detail fails to parse or holds no records, the row's views are left as they were
        // and no child list is built.
        val detailArray = GsonUtil.fromJsonArray(item.detail, FetalMovement::class.java) ?: return
        if (detailArray.isEmpty()) return
        // The header date comes from the first record in stored order, read before the sort.
        holder.setText(R.id.date, TimeUtil.showMonthDayComplexFormat(context, detailArray[0].startTime))

        // A fresh child adapter and layout manager are made on every bind, and each shares this
        // adapter's deleteListener.
        val fetalMoveSlideChildAdapter = FetalMoveSlideChildAdapter(deleteListener)
        holder.getView<RecyclerView>(R.id.rv_fetal_move_adapter).also {
            it.adapter = fetalMoveSlideChildAdapter
            it.layoutManager = LinearLayoutManager(it.context, RecyclerView.VERTICAL, false)
        }
        detailArray.sortWith(comparator)
        fetalMoveSlideChildAdapter.setList(detailArray)
        // The child gets the sorted list both as its rows and as the list it edits, so its delete
        // positions match what is shown.
        fetalMoveSlideChildAdapter.setBodyStatusModel(item, detailArray)
    }

    private val comparator = Comparator { a: FetalMovement, b: FetalMovement -> (b.startTime - a.startTime) }
}
