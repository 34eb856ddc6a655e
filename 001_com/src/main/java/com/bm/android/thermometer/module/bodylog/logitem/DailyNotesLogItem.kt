/*
 * Log row for daily notes. loadData checks the day's BodyStatus and, when RecordHelper reports a
 * record, hides the add button and fetches the DailyNotes object through a getRecord call keyed by
 * selfMemberId and the day. value and infoRes are not set here, so value keeps its default and
 * infoClick does nothing. The nested ViewHolder feeds the note's image URLs into a horizontal
 * SimplePhotoAdapter and makes the content area open the notes screen.
 */
package com.bm.android.thermometer.module.bodylog.logitem

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import cn.belvatix.be.model.bodystatus.BodyStatus
import cn.belvatix.be.model.bodystatus.DailyNotes
import com.alibaba.android.arouter.launcher.ARouter
import com.bm.android.thermometer.R
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.bodystatus.controller.BodyStatusManager
import com.bm.android.thermometer.databinding.UiBodystatusLogDailyNotesBinding
import com.bm.android.thermometer.module.bodylog.widget.adapter.SimplePhotoAdapter
import com.bm.android.thermometer.module.calendar.record.helper.RecordHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import java.util.Date

class DailyNotesLogItem(val context: Context, userStorage: UserStorage) : BaseBodyLogItem(userStorage) {
    init {
        itemType = 21
        title = context.getString(R.string.calendar_text_note)
        statusType = BodyStatus.StatusType.DAILY_NOTES
    }

    /**
     * Stays null until a day with a record has been loaded.
     */
    var dailyNotes: DailyNotes? = null

    /**
     * Only the day is passed to the notes screen; no source extra is added.
     */
    override fun add(view: View) {
        ARouter.getInstance().build("/bodystatus/dailynotes")
                .withLong("timeInMills", timeInMills)
                .navigation()
    }

    override fun loadData(timeInMills: Long) {
        super.loadData(timeInMills)
        val bodyStatus =
                BodyStatusManager.getInstance().getBodyStatus(userStorage.informationFamilyId, Date(timeInMills), statusType)
        bodyStatus ?: return
        hasRecord = RecordHelper.getInstance().hasRecord(bodyStatus.detail, statusType)
        if (!hasRecord) return
        showAdd = false

        // Unlike the other items, the record is fetched by member id and time rather than from
        // bodyStatus.detail.
        dailyNotes = RecordHelper.getInstance().getRecord(userStorage.selfMemberId,
                timeInMills, statusType) as DailyNotes?
    }

    class ViewHolder(val context: Context,val binding: UiBodystatusLogDailyNotesBinding) : BaseBodyLogItem.ViewHolder(binding.root) {

        override fun bind(item: BaseBodyLogItem,timeInMills: Long) {
            // The cast throws ClassCastException if an item of another type reaches this holder.
            binding.item = item as DailyNotesLogItem
            (binding.recyclerView.adapter as SimplePhotoAdapter).timeInMills = item.timeInMills
            (binding.recyclerView.adapter as SimplePhotoAdapter)
                    .photos = item.dailyNotes?.imageUrls ?: listOf()
            binding.recyclerView.adapter!!.notifyDataSetChanged()
            // Each bind replaces the listener, so a recycled holder opens the latest day. The
            // route uses the timeInMills argument of bind, while the adapter above gets
            // item.timeInMills.
            binding.contentLayout.setOnClickListener { view ->
                ARouter.getInstance().build("/bodystatus/dailynotes")
                        .withLong("timeInMills", timeInMills)
                        .navigation()
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
            binding.executePendingBindings()
        }

        companion object {
            fun from(parent: ViewGroup):DailyNotesLogItem.ViewHolder{
                val binding = UiBodystatusLogDailyNotesBinding.inflate(LayoutInflater.from(parent.context),parent,false)
                // The photos form a horizontal strip that is not reversed.
                binding.recyclerView.layoutManager = LinearLayoutManager(parent.context,LinearLayoutManager.HORIZONTAL,false)
                binding.recyclerView.adapter = SimplePhotoAdapter()
                return ViewHolder(parent.context,binding)
            }
        }
    }
}
