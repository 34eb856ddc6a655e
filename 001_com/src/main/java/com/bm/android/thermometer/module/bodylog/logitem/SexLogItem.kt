/*
 * Builds the sex-activity entry of the daily body log and the list row that shows it. loadData
 * reads the day's body status for the family member from BodyStatusManager and sets hasRecord.
 * When records exist, it stores them in records and reorders them through resort. ViewHolder.bind
 * then hands that list and the day's timestamp to a nested SexLogAdapter, so loadData has to run
 * before bind for the row to show the current day. add opens the sex editor route and
 * rightIconClick opens HomeInPregnancyRateActivity, and both pass the user's source extra.
 */
package com.bm.android.thermometer.module.bodylog.logitem

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import cn.belvatix.be.model.bodystatus.BodyStatus
import cn.belvatix.be.model.bodystatus.SexInfo
import cn.belvatix.be.model.sa.ClientSaNames

import com.alibaba.android.arouter.launcher.ARouter
import com.bm.android.thermometer.R
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.bodystatus.controller.BodyStatusManager
import com.bm.android.thermometer.databinding.UiBodystatusLogSexBinding
import com.bm.android.thermometer.module.bodylog.widget.adapter.SexLogAdapter
import com.bm.android.thermometer.module.calendar.record.helper.RecordHelper
import com.bm.android.thermometer.module.home.extend.HomeInPregnancyRateActivity
import com.bm.android.thermometer.utils.comparator.SexTimeComparator

import java.util.Date

/***************************************************
 *
 *@detail 日志-性行为 item
 *
 ****************************************************/
class SexLogItem(val context: Context, userStorage: UserStorage) :
    BaseBodyLogItem(userStorage) {
    /**
     * Null until a loadData call finds records for the day; resort then reorders this list in
     * place.
     */
    var records: MutableList<SexInfo>? = null

    init {
        itemType = 8
        title = context.getString(R.string.calendar_text_sex)
        rightIcon = context.resources.getDrawable(R.drawable.log_icon_list, null)
        statusType = BodyStatus.StatusType.SEX
    }

    /**
     * Sends only the source and the day, with no record data, to the editor route.
     */
    override fun add(view: View) {
        ARouter.getInstance().build("/bodystatus/sex")
            .withString("edit_bodystatus_source", userStorage.extra)
            .withLong("timeInMills", timeInMills)
            .navigation()
    }

    override fun rightIconClick(view: View) {
        val intent = Intent(context, HomeInPregnancyRateActivity::class.java).apply {
            putExtra("edit_bodystatus_source", userStorage.extra)
            // The channel value marks this row's list icon as the way the opened screen was
            // entered.
            putExtra(
                "enter_center_channel",
                ClientSaNames.EnterPrimeCenterChannel.LogListSexIcon.value
            )
        }
        context.startActivity(intent)
    }

    override fun loadData(timeInMills: Long) {
        // The shared base step runs before the lookup, and every early return below keeps whatever
        // it set.
        super.loadData(timeInMills)
        // With no body status for this family member on this day, loading stops here.
        val bodyStatus = BodyStatusManager.getInstance()
            .getBodyStatus(
                userStorage.informationFamilyId, Date(timeInMills), statusType
            ) ?: return
        hasRecord = RecordHelper.getInstance().hasRecord(bodyStatus.detail, statusType)
        if (!hasRecord) return
        records = RecordHelper.getInstance().getRecords(
            bodyStatus.detail,
            statusType
        )
        // Reached only after records was assigned just above, which resort needs because it
        // dereferences records with !!.
        resort()
    }

    // Timed records sorted first, date-only records appended after them in reverse order
    private fun resort() {
        records?.sortWith(SexTimeComparator())

        // Worked example: if sorting gives [T1, D1, T2, D2] (T timed, D date-only), timeRecords
        // becomes [T1, T2] and unTimeRecords [D2, D1], so records ends as [T1, T2, D2, D1].
        val unTimeRecords = mutableListOf<SexInfo>()
        val timeRecords = mutableListOf<SexInfo>()
        for (sexInfo in records!!) {
            if (sexInfo.isDateOnly) {
                unTimeRecords.add(0, sexInfo)
            } else {
                timeRecords.add(sexInfo)
            }
        }
        // The list is refilled in place rather than replaced, so records keeps the same list
        // object.
        records!!.clear()
        records!!.addAll(timeRecords)
        records!!.addAll(unTimeRecords)
    }


    class ViewHolder(val context: Context, val binding: UiBodystatusLogSexBinding) : BaseBodyLogItem.ViewHolder(binding.root) {

        companion object {
            /**
             * Each row gets its own vertical LinearLayoutManager and a SexLogAdapter, which is the
             * adapter type that bind casts to.
             */
            fun from(parent: ViewGroup): ViewHolder {
                val binding = UiBodystatusLogSexBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                binding.recyclerView.run {
                    layoutManager = LinearLayoutManager(parent.context)
                    adapter = SexLogAdapter()
                }
                return ViewHolder(parent.context, binding)
            }
        }

        override fun bind(item: BaseBodyLogItem, timeInMills: Long) {
            // The item must be a SexLogItem, or this cast throws ClassCastException.
            binding.item = item as SexLogItem
            (binding.recyclerView.adapter as SexLogAdapter).data = item.records
            (binding.recyclerView.adapter as SexLogAdapter).timeInMills = timeInMills
            // Both the list and the timestamp are swapped wholesale, so every child row is
            // rebound.
            binding.recyclerView.adapter!!.notifyDataSetChanged()
            // Applies the pending data-binding changes now instead of on the next frame, so the
            // row is measured with its new content.
            binding.executePendingBindings()
        }
    }
}
