/*
 * Binds one fetal-movement record to a nested row showing its start time, duration and kick count,
 * and deletes a record by row index after a confirm dialog. Through setBodyStatusModel, the parent
 * adapter supplies the entry and the same list used for the rows. A confirmed delete removes the
 * record from that list, rewrites the entry's detail as JSON, saves it with BodyStatusManager and
 * then calls deleteListener with true.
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

class FetalMoveSlideChildAdapter(private val deleteListener: ((Boolean) -> Unit)? = null) : BaseQuickAdapter<FetalMovement, BaseViewHolder>(R.layout.item_fetal_move_slide_child) {

    private var bodyStatusModel: BodyStatusModel? = null
    private var fetalMovementList : MutableList<FetalMovement>? = null

    /**
     * Until this is called both fields are null, so a confirmed delete sees a size of 0 and does
     * nothing.
     */
    fun setBodyStatusModel(bodyStatusModel: BodyStatusModel, fetalMovementList: MutableList<FetalMovement>) {
        this.bodyStatusModel = bodyStatusModel
        this.fetalMovementList = fetalMovementList
    }

    override fun convert(holder: BaseViewHolder, item: FetalMovement) {
        holder.setText(R.id.time, TimeUtil.showHourMinuteFormat(context, item.startTime))
        // Durations are in seconds, so 3725 gives 01:02:05, while 125 gives 02:05 because hours
        // are dropped below 3600.
        val duration = item.endTime - item.startTime
        if (duration >= 3600) {
            holder.setText(R.id.duration, String.format("%02d:%02d:%02d", duration / 60 / 60, duration / 60 % 60, duration % 60))
        } else {
            holder.setText(R.id.duration, String.format("%02d:%02d", duration / 60 % 60, duration % 60))
        }
        holder.setText(R.id.kicks, "${item.count}")
        holder.getView<View>(R.id.root).setOnLongClickListener {
            showDeleteDialog(holder.layoutPosition)
            true
        }
        // Tapping the revealed menu closes the swipe layout before asking, and a long press on the
        // row opens the same dialog.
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
            if (position < (fetalMovementList?.size ?: 0)) {
                fetalMovementList?.removeAt(position)
                // An emptied list is still written as JSON, so Gson stores an empty array here
                // rather than an empty string.
                bodyStatusModel?.detail = GsonUtil.getGson().toJson(fetalMovementList)
                bodyStatusModel?.let {
                    BodyStatusManager.getInstance().updateBodyStatus(it)
                }
                // The listener fires only when a record was actually removed and saved.
                deleteListener?.invoke(true)
            }
        }
        dialog.setNegativeButton(com.base.strings.femometer.R.string.common_button_cancel) { _, _ ->

        }
        dialog.show()
    }
}
