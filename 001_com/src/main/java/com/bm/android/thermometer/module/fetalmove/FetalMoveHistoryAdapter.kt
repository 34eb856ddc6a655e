/*
 * Binds each fetal-movement record to a history row that shows the date, start time, duration and
 * kick count. It also lets the user delete a record through a confirm dialog. Through
 * setBodyStatusModel, the owner passes in the body-status entry and the same mutable list the rows
 * are drawn from. A confirmed delete edits that list, writes it back into the entry's detail as
 * JSON and saves it through BodyStatusManager. It then reports through deleteListener so the owner
 * can rebind.
 */
package com.bm.android.thermometer.module.fetalmove

import android.view.View
import cn.belvatix.be.model.bodystatus.FetalMovement
import com.basic.util.GsonUtil
import com.basic.util.TimeUtil
import com.basic.util.click
import com.bm.android.thermometer.R
import com.bm.android.thermometer.bodystatus.controller.BodyStatusManager
import com.bm.android.thermometer.storage.body.BodyStatusModel
import com.bm.android.thermometer.sys.widgets.dialog.FeoMessageDialog
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.chauthai.swipereveallayout.SwipeRevealLayout

class FetalMoveHistoryAdapter(private val deleteListener: ((Boolean) -> Unit)? = null) : BaseQuickAdapter<FetalMovement, BaseViewHolder>(R.layout.item_fetal_move_history) {

    private var bodyStatusModel: BodyStatusModel? = null
    private var fetalMovementList : MutableList<FetalMovement>? = null

    /**
     * Must be called before a delete is confirmed, because until then both fields are null and
     * confirming saves nothing.
     */
    fun setBodyStatusModel(bodyStatusModel: BodyStatusModel, fetalMovementList: MutableList<FetalMovement>) {
        this.bodyStatusModel = bodyStatusModel
        this.fetalMovementList = fetalMovementList
    }

    override fun convert(holder: BaseViewHolder, item: FetalMovement) {
        holder.setText(R.id.date, TimeUtil.showMonthDayFormat(context, item.startTime * 1000L))
        holder.setText(R.id.start, TimeUtil.showHourMinuteFormat(context, item.startTime))
        // Times are in seconds, so a duration of 3725 shows as 01:02:05, and 125, being under an
        // hour, shows as 02:05.
        val duration = item.endTime - item.startTime
        if (duration >= 3600) {
            holder.setText(R.id.duration, String.format("%02d:%02d:%02d", duration / 60 / 60, duration / 60 % 60, duration % 60))
        } else {
            holder.setText(R.id.duration, String.format("%02d:%02d", duration / 60 % 60, duration % 60))
        }
        holder.setText(R.id.kicks, "${item.count}")
        holder.getView<View>(R.id.root).setOnLongClickListener {
            // layoutPosition is read when the press happens, not when the row was bound, so it
            // follows rows that have moved since.
            showDeleteDialog(holder.layoutPosition)
            true
        }
        // The swipe menu is closed before the dialog opens, so the row is not left revealed behind
        // it.
        holder.getView<View>(R.id.menu_layout).click {
            holder.getView<SwipeRevealLayout>(R.id.swipe_layout).close(true)
            showDeleteDialog(holder.layoutPosition)
        }
    }

    fun showDeleteDialog(position: Int) {
        val dialog = FeoMessageDialog(context)
        dialog.setTitle(com.base.strings.femometer.R.string.btn_delete)
        dialog.setMessage(com.base.strings.femometer.R.string.delete_this_record)
        dialog.setPositiveButton(com.base.strings.femometer.R.string.common_button_confirm) { _, _ ->
            fetalMovementList?.getOrNull(position)?.let {
                fetalMovementList?.remove(it)
            }
            // An emptied list is stored as an empty string rather than as a JSON array.
            if (fetalMovementList?.size == 0) {
                bodyStatusModel?.detail = ""
            } else {
                bodyStatusModel?.detail = GsonUtil.getGson().toJson(fetalMovementList)
            }
            bodyStatusModel?.let {
                BodyStatusManager.getInstance().updateBodyStatus(it)
            }

            deleteListener?.invoke(true)
        }
        dialog.setNegativeButton(com.base.strings.femometer.R.string.common_button_cancel) { _, _ ->

        }
        dialog.show()
    }
}
