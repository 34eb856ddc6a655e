/*
 * A body-log entry for diet records. loadData looks up the stored body status for the family
 * member and day, checks whether it holds a diet record, then extracts the food entries into
 * records and sorts them with DietTimeComparator. The nested ViewHolder hands those records and
 * the day to a DietLogAdapter that its from factory installs. loadData has to run before bind, or
 * the adapter receives whatever records held before. add leaves the list and opens the
 * eating-habits editor for the current day.
 */
package com.bm.android.thermometer.module.bodylog.logitem

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.belvatix.be.model.bodystatus.BodyStatus
import cn.belvatix.be.model.bodystatus.PregnantFoodInfo

import com.alibaba.android.arouter.launcher.ARouter
import com.bm.android.thermometer.R
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.bodystatus.controller.BodyStatusManager
import com.bm.android.thermometer.databinding.UiBodystatusLogDietBinding
import com.bm.android.thermometer.module.bodylog.widget.adapter.DietLogAdapter
import com.bm.android.thermometer.module.calendar.record.helper.RecordHelper
import com.bm.android.thermometer.storage.body.BodyStatusModel
import com.bm.android.thermometer.utils.comparator.DietTimeComparator

import java.util.Collections
import java.util.Date

class EatingHabitsLogItem(val context: Context, userStorage: UserStorage) :
    BaseBodyLogItem(userStorage) {
    /**
     * Null until a day with a diet record is loaded; after that it holds that day's entries in
     * comparator order.
     */
    var records: List<PregnantFoodInfo>? = null

    init {
        itemType = 15
        title = context.getString(R.string.diet_records_details)
        statusType = BodyStatus.StatusType.PREGNANT_FOOD_INFO
        infoRes = R.string.calendar_text_diet_explantion
    }


    override fun add(view: View) {
        // Passes the source extra from userStorage and the day held by the item, so the editor
        // opens on that same day.
        ARouter.getInstance().build("/bodystatus/eatingHabits")
            .withString(
                "edit_bodystatus_source",
                userStorage.extra
            )
            .withLong(
                "timeInMills",
                timeInMills
            )
            .navigation()
    }

    override fun loadData(timeInMills: Long) {
        // The base load runs first, and only then is the day's diet status looked up with
        // statusType.
        super.loadData(timeInMills)
        val model: BodyStatusModel? = BodyStatusManager.getInstance()
            .getBodyStatus(userStorage.informationFamilyId, Date(timeInMills), statusType)

        // No stored status for this family member and day, so nothing is extracted or sorted.
        if (model == null) {
            return
        }
        // hasRecord comes from the model's detail text for this statusType; when it is false,
        // records are not extracted.
        hasRecord = RecordHelper.getInstance().hasRecord(model.detail, statusType)
        if (!hasRecord) {
            return
        }
        records = RecordHelper.getInstance().getRecords(
            model.detail,
            statusType
        )
        resort()
    }

    private fun resort() {
        // Sorts records in place, so the adapter later receives the list already in
        // DietTimeComparator order.
        Collections.sort(records, DietTimeComparator())
    }

    class ViewHolder(val context: Context, val binding: UiBodystatusLogDietBinding) :
        BaseBodyLogItem.ViewHolder(binding.root) {
        override fun bind(item: BaseBodyLogItem, timeInMills: Long) {
            // The cast assumes this holder is only bound to an EatingHabitsLogItem; any other item
            // throws ClassCastException here.
            binding.item = item as EatingHabitsLogItem
            (binding.recyclerView.adapter as DietLogAdapter).data = item.records
            (binding.recyclerView.adapter as DietLogAdapter).timeInMills = timeInMills
            // The adapter's data is replaced as a whole, so a full refresh is requested instead of
            // per-row changes.
            binding.recyclerView.adapter!!.notifyDataSetChanged()
            // Applies the binding now rather than on the next frame, so the row shows the new item
            // when the list lays it out.
            binding.executePendingBindings()
        }

        companion object {
            fun from(parent: ViewGroup): ViewHolder {
                val binding = UiBodystatusLogDietBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                )
                // The layout manager and DietLogAdapter are set once per inflated view; bind casts
                // the adapter back to DietLogAdapter and relies on this.
                binding.recyclerView.layoutManager = LinearLayoutManager(parent.context)
                binding.recyclerView.adapter = DietLogAdapter()
                return ViewHolder(parent.context, binding)
            }
        }
    }

}
