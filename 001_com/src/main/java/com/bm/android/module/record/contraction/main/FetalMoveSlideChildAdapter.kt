/*
 * Binds one contraction row: start clock time, duration and gap since the previous contraction. It
 * offers deletion through a long press or a swipe-revealed menu. Both routes open the same
 * confirmation dialog, and only its confirm button calls deleteListener with true and the item.
 */
package com.bm.android.module.record.contraction.main

import android.icu.text.SimpleDateFormat
import android.view.View

import com.basic.util.click
import com.bm.android.module.record.R
import com.bm.android.module.record.contraction.ContractionItem
import com.bm.android.thermometer.sys.widgets.dialog.FeoMessageDialog
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.chauthai.swipereveallayout.SwipeRevealLayout

import java.util.Date

class FetalMoveSlideChildAdapter (
        private val deleteListener: ((next: Boolean, item: ContractionItem) -> Unit)? = null
) : BaseQuickAdapter<ContractionItem, BaseViewHolder>(R.layout.item_contraction_slide_child, null) {

    /**
     * Formats start times, stored in seconds and multiplied to milliseconds below, as 24-hour
     * clock time in the default time zone.
     */
    private val timeFormat = SimpleDateFormat("HH:mm:ss")

    override fun convert(holder: BaseViewHolder, item: ContractionItem) {
        holder.setText(R.id.time, timeFormat.format(Date(item.startTime.toLong() * 1000)))

        val seconds = item.duration;
        // An hour or more shows hours, otherwise minutes and seconds: 125 gives 02:05 and 3725
        // gives 01:02:05.
        if (seconds >= 3600) {
            holder.setText(R.id.duration, String.format("%02d:%02d:%02d", seconds/60/60, seconds/60%60, seconds%60))
        } else {
            holder.setText(R.id.duration, String.format("%02d:%02d", seconds/60%60, seconds%60))
        }

        // -1 marks the oldest contraction of a day; other gaps always show hours, e.g. 300 gives
        // 00:05:00.
        holder.setText(R.id.interval, if (item.betweenTime == -1) "--" else String.format("%02d:%02d:%02d", item.betweenTime/60/60, item.betweenTime/60%60, item.betweenTime%60))

        holder.getView<View>(R.id.root).setOnLongClickListener {
            showDeleteDialog(item)
            true
        }

        holder.getView<View>(R.id.menu_layout).click {
            // Closes the revealed menu before the dialog opens, so the row does not stay swiped
            // open.
            holder.getView<SwipeRevealLayout>(R.id.swipe_layout).close(true)
            showDeleteDialog(item)
        }
    }

    private fun showDeleteDialog(item: ContractionItem) {
        val deleteDialog = FeoMessageDialog(this.context)
        deleteDialog.setTitle(com.base.strings.femometer.R.string.btn_delete)
        deleteDialog.setMessage(com.base.strings.femometer.R.string.delete_this_record)

        deleteDialog.setPositiveButton(com.base.strings.femometer.R.string.common_button_confirm) { _, _ ->
            deleteListener?.invoke(true, item)
        }

        deleteDialog.setNegativeButton(com.base.strings.femometer.R.string.common_button_cancel) { _, _ ->
        }

        deleteDialog.show()
    }
}
