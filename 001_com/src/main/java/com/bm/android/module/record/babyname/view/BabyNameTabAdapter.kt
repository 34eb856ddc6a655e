/*
 * Renders the category tab labels and tracks which one is selected. A click on an unselected row
 * moves the selection, redrawing only the old and new rows, and then passes the position to the
 * listener. The selected row shows its indicator and accent text colour; the others use the
 * secondary colour.
 */
package com.bm.android.module.record.babyname.view

import androidx.core.content.ContextCompat
import com.bm.android.module.record.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * Baby name category tabs
 */
class BabyNameTabAdapter(val listener: (Int) -> Unit) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_baby_name_tab) {

    /**
     * Index of the highlighted tab, starting at the first entry and read by convert during
     * binding.
     */
    var selectedPosition: Int = 0

    fun switchTab(position: Int) {
        if (selectedPosition == position) {
            return
        }
        // The previous index is kept so both rows are rebound; for example, moving from 0 to 2
        // refreshes rows 2 and 0.
        val lastPosition = selectedPosition
        selectedPosition = position
        notifyItemChanged(position)
        notifyItemChanged(lastPosition)
    }

    override fun convert(holder: BaseViewHolder, item: String) {
        val isSelect = selectedPosition == holder.layoutPosition
        holder.setVisible(R.id.v_indictor, isSelect)
        holder.setText(R.id.tv_title, item)
        holder.setTextColor(
            R.id.tv_title,
            ContextCompat.getColor(context, if (isSelect) R.color.bg_record_list_add else com.base.libs.R.color.textSec)
        )
        holder.itemView.setOnClickListener {
            if (!isSelect) {
                switchTab(holder.layoutPosition)
                listener(holder.layoutPosition)
            }
        }
    }
}
