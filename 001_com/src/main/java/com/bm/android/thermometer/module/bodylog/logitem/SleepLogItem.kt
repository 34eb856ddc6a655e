/*
 * Builds the sleep entry of the daily body log and its row. loadData looks up the day's sleep body
 * status for the family member and sets hasRecord. When records exist, it replaces records with
 * the list from RecordHelper in the order that list comes back. ViewHolder.bind passes that list
 * and the day's timestamp to a nested SleepLogAdapter, whose rows open the sleep editor for a
 * single record, while add opens the editor with no record.
 */
package com.bm.android.thermometer.module.bodylog.logitem

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import cn.belvatix.be.model.bodystatus.BodyStatus
import cn.belvatix.be.model.bodystatus.SleepInfo

import com.alibaba.android.arouter.launcher.ARouter
import com.bm.android.thermometer.R
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.bodystatus.controller.BodyStatusManager
import com.bm.android.thermometer.databinding.UiBodystatusLogSleepBinding
import com.bm.android.thermometer.module.calendar.record.helper.RecordHelper

import java.util.Date

/***************************************************
 *
 *@detail 日志-睡眠 item
 *
 ****************************************************/
class SleepLogItem(val context: Context, userStorage: UserStorage) :
    BaseBodyLogItem(userStorage) {
    /**
     * Starts empty rather than null.
     */
    var records: MutableList<SleepInfo> = mutableListOf()

    init {
        itemType = 19
        title = context.getString(R.string.sleep_text_sleep)
        statusType = BodyStatus.StatusType.SLEEP
    }

    /**
     * Sends only the day and the source, unlike a tapped record row, which also sends that record
     * as JSON.
     */
    override fun add(view: View) {
        ARouter.getInstance().build("/bodystatus/sleep")
            .withLong("timeInMills", timeInMills)
            .withString("edit_bodystatus_source", userStorage.extra)
            .navigation()
    }

    override fun loadData(timeInMills: Long) {
        super.loadData(timeInMills)
        // Returns early when no sleep body status exists for this family member on this day.
        val bodyStatus = BodyStatusManager.getInstance()
            .getBodyStatus(
                userStorage.informationFamilyId, Date(timeInMills), statusType
            ) ?: return
        hasRecord = RecordHelper.getInstance().hasRecord(bodyStatus.detail, statusType)
        if (!hasRecord) return
        // No reordering is done here, unlike the sex item, so rows follow the helper's order.
        records =
            RecordHelper.getInstance().getRecords(bodyStatus.detail, statusType)
    }


    class ViewHolder(val context: Context, val binding: UiBodystatusLogSleepBinding) : BaseBodyLogItem.ViewHolder(binding.root) {

        companion object {
            fun from(parent: ViewGroup): ViewHolder {
                // Each row gets its own vertical list and a SleepLogAdapter, which is the type
                // that bind casts to.
                val binding = UiBodystatusLogSleepBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )

                binding.recyclerView.run {
                    layoutManager = LinearLayoutManager(parent.context)
                    adapter = SleepLogAdapter()
                }

                return ViewHolder(parent.context, binding)
            }
        }

        override fun bind(item: BaseBodyLogItem, timeInMills: Long) {
            // Throws ClassCastException if the item is not a SleepLogItem.
            binding.item = item as SleepLogItem
            (binding.recyclerView.adapter as SleepLogAdapter).data = item.records
            (binding.recyclerView.adapter as SleepLogAdapter).timeInMills = timeInMills
            // Data and timestamp are replaced wholesale, so all child rows are rebound.
            binding.recyclerView.adapter!!.notifyDataSetChanged()
            // Applies the bindings at once so the row is measured with its new content.
            binding.executePendingBindings()
        }
    }
}
