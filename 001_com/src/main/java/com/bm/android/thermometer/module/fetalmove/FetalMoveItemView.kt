/*
 * A compound view that shows one body-status entry's fetal-movement records, newest first, in a
 * vertical list. Its title row appears only when it sits at position 0 of the outer list.
 */
package com.bm.android.thermometer.module.fetalmove

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.belvatix.be.model.bodystatus.FetalMovement
import com.basic.util.GsonUtil
import com.bm.android.thermometer.databinding.LayoutFetalMoveItemBinding
import com.bm.android.thermometer.storage.body.BodyStatusModel

class FetalMoveItemView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? =null, defStyle:Int=0)
    : LinearLayout(context, attributeSet, defStyle) {

    private val binding = LayoutFetalMoveItemBinding.inflate(LayoutInflater.from(context), this, true)
    private var fetalMoveHistoryAdapter: FetalMoveHistoryAdapter? = null
    /**
     * Orders records by startTime, descending, so starts of 100, 300 and 200 become 300, 200 and
     * 100.
     */
    private val comparator = Comparator { a: FetalMovement, b: FetalMovement -> (b.startTime - a.startTime) }

    init {
        binding.rvFetalMoveAdapter.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
    }

    fun setData(data: BodyStatusModel, position: Int, deleteListener: View.OnLongClickListener?) {
        // The inner adapter is built once per view and kept across rebinds. Its delete callback
        // forwards as onLongClick(this), so the passed listener serves as a delete notice, and
        // only the one from the first call is ever used.
        if (fetalMoveHistoryAdapter == null) {
            fetalMoveHistoryAdapter = FetalMoveHistoryAdapter() {
                if (it)
                    deleteListener?.onLongClick(this)
            }
            binding.rvFetalMoveAdapter.adapter = fetalMoveHistoryAdapter
        }
        if (position == 0) {
            binding.llTitle.isVisible = true
        } else {
            binding.llTitle.isGone = true
        }

        val detailArray = GsonUtil.fromJsonArray(data.detail, FetalMovement::class.java) ?: ArrayList<FetalMovement>()
        // If detail does not parse, an empty list is bound so no rows from the previous binding remain.
        detailArray.let {
            it.sortWith(comparator)
            fetalMoveHistoryAdapter?.setList(it)
            // The same sorted list object is given both as the rows and as the list the adapter
            // edits, so a dialog position indexes the same order the rows show.
            fetalMoveHistoryAdapter?.setBodyStatusModel(data, it)
        }
    }


}
