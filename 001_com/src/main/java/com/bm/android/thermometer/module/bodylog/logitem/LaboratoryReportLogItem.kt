/*
 * Builds the laboratory-report entry of the body log. On load it fetches the day's stored body
 * status for the current family member, parses its detail into reports sorted newest first, and
 * marks the item as recorded. The add action shows a photo source chooser, then starts the report
 * sheet screen with the chosen source, the day's time and the current reports as JSON. The nested
 * view holder inflates a layout with a vertical list and gives the item's reports to its adapter
 * on each bind. loadData has to run before add or bind, or neither the JSON payload nor the list
 * holds that day's reports.
 */
package com.bm.android.thermometer.module.bodylog.logitem

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import cn.belvatix.be.model.bodystatus.BodyStatus
import cn.belvatix.be.model.bodystatus.LaboratoryReport

import com.basic.util.GsonUtil
import com.bm.android.thermometer.R
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.bodystatus.controller.BodyStatusManager
import com.bm.android.thermometer.databinding.UiBodystatusLogLaboratoryReportBinding
import com.bm.android.thermometer.enums.ImageFrom
import com.bm.android.thermometer.module.bodylog.widget.adapter.LaboratoryReportAdapter
import com.bm.android.thermometer.module.calendar.record.ReportSheetActivity
import com.bm.android.thermometer.module.calendar.record.helper.RecordHelper
import com.bm.android.thermometer.module.calendar.widgets.AlertChoosePhoto

import java.util.Date

class LaboratoryReportLogItem(
    val context: Context,
    userStorage: UserStorage
) : BaseBodyLogItem(userStorage) {

    init {
        // Fixed type code for this entry; the other items here use 18 and 42.
        itemType = 25
        title = context.getString(R.string.calendar_record_reports)
        statusType = BodyStatus.StatusType.LABORATORY_REPORT
    }

    /**
     * Null until loadData finds a non-empty detail. It is shared by the report sheet payload and
     * the view holder's adapter.
     */
    var reports: List<LaboratoryReport>? = null

    override fun add(view: View) {
        val photo = AlertChoosePhoto(context)
        // The callback only forwards the picked image source, so the report sheet opens only after
        // the user chooses one.
        photo.setOnPhotoChooseListener { type ->
            gotoReportSheetActivity(type)
        }
        photo.show(null)
    }

    private fun gotoReportSheetActivity(type: ImageFrom) {
        // The add flow always opens the sheet at position 0 with modification disabled.
        gotoReportSheetActivity(type, 0, false)
    }

    private fun gotoReportSheetActivity(
        type: ImageFrom,
        position: Int,
        modifyEnable: Boolean
    ) {
        val intent = Intent(context, ReportSheetActivity::class.java)
        intent.putExtra("type", type.value)
        intent.putExtra("timeInMills", timeInMills)
        // Gson writes a null list as the text null, so the sheet gets that when nothing was
        // loaded.
        intent.putExtra("data", GsonUtil.getGson().toJson(reports))
        intent.putExtra("position", position)
        intent.putExtra("boolean", modifyEnable)
        context.startActivity(intent)
    }

    override fun loadData(timeInMills: Long) {
        super.loadData(timeInMills)
        // Looks up the status of this item's type for the stored family member on the calendar day
        // of timeInMills.
        val data = BodyStatusManager.getInstance().getBodyStatus(
            userStorage.informationFamilyId,
            Date(timeInMills),
            statusType
        )
        if (data != null) {
            if (!TextUtils.isEmpty(data.detail)) {
                reports = RecordHelper.getInstance().getRecords(
                    data.detail,
                    statusType
                )
                // Newest first: timestamps 100, 300, 200 come out as 300, 200, 100.
                reports = reports!!.sortedByDescending { it.timestamp }
                // Set only after a non-empty detail has been parsed.
                hasRecord = true
            }
        }
    }

    class ViewHolder(
        val context: Context,
        val binding: UiBodystatusLogLaboratoryReportBinding
    ) :
        BaseBodyLogItem.ViewHolder(binding.root) {
        override fun bind(item: BaseBodyLogItem, timeInMills: Long) {
            // The cast requires the adapter to pair this holder only with LaboratoryReportLogItem.
            binding.item = item as LaboratoryReportLogItem

            (binding.recyclerView.adapter as LaboratoryReportAdapter).data = item.reports
            binding.recyclerView.adapter!!.notifyDataSetChanged()
            // Applies the binding at once rather than on the next frame, so a recycled row does
            // not briefly show the previous item.
            binding.executePendingBindings()
        }

        companion object {
            fun from(parent: ViewGroup): ViewHolder {
                val binding = UiBodystatusLogLaboratoryReportBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                // The layout manager and adapter are set once per holder, and bind only swaps the
                // data.
                binding.recyclerView.layoutManager = LinearLayoutManager(parent.context)
                binding.recyclerView.adapter = LaboratoryReportAdapter()

                return ViewHolder(parent.context, binding)
            }
        }
    }

}
