/*
 * Renders one laboratory report row and opens ReportSheetActivity on tap. The image goes through
 * BucketCompatUtil, which receives the report's url and whether the report is in a private bucket.
 * The time is shown as hour and minute, and the type label comes from the shared
 * RecordReportTagImpl.
 */
package com.bm.android.thermometer.module.bodylog.widget.adapter

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cn.belvatix.be.model.bodystatus.LaboratoryReport
import com.basic.util.GsonUtil
import com.basic.util.TimeUtil
import com.bm.android.thermometer.databinding.UiBodystatusLaboratoryReportItemBinding
import com.bm.android.thermometer.enums.ImageFrom
import com.bm.android.thermometer.module.calendar.record.ReportSheetActivity
import com.bm.android.thermometer.utils.report.BucketCompatUtil
import com.bm.android.thermometer.utils.report.RecordReportTagImpl

class LaboratoryReportViewHolder(val binding: UiBodystatusLaboratoryReportItemBinding) :
    RecyclerView.ViewHolder(binding.root) {
    fun bind(
        laboratoryReport: LaboratoryReport,
        reportTagImpl: RecordReportTagImpl,
        data: List<LaboratoryReport>,
        position: Int,
        isEnd: Boolean
    ) {
        BucketCompatUtil.loadCompatReportImage(
            binding.ivPhoto,
            laboratoryReport.isPrivateBucket,
            laboratoryReport.url,
            0
        )
        binding.tvTime.text =
            TimeUtil.showHourMinuteFormat(binding.root.context, laboratoryReport.timestamp)
        binding.tvType.text = reportTagImpl.getNameByTagValue(
            binding.root.context,
            laboratoryReport.type
        )
        // Both branches assign visibility so that recycled rows do not carry over a hidden gap.
        if (isEnd) {
            binding.gap.visibility = View.GONE
        } else {
            binding.gap.visibility = View.VISIBLE
        }

        // Unlike the other rows, the time extra is derived from this report's own timestamp. The
        // entire list goes along as JSON with this row's position, so the sheet receives every
        // report in the list plus which one was tapped.
        binding.root.setOnClickListener {
            val intent = Intent(binding.root.context, ReportSheetActivity::class.java)
            intent.putExtra("type", ImageFrom.UNKNOWN)
            intent.putExtra("timeInMills", TimeUtil.getTimeInMillis(laboratoryReport.timestamp))
            intent.putExtra("data", GsonUtil.getGson().toJson(data))
            intent.putExtra("position", position)
            intent.putExtra("boolean", true)
            binding.root.context.startActivity(intent)
        }
    }

    companion object {
        fun from(parent: ViewGroup): LaboratoryReportViewHolder =
            LaboratoryReportViewHolder(
                UiBodystatusLaboratoryReportItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
    }
}
