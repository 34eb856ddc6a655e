/*
 * Binds one sex record row. An optional time string and a type text come from SexRecordHelper, and
 * the gap is hidden on the last row. A tap routes to the sex screen with the record as JSON.
 */
package com.bm.android.thermometer.module.bodylog.widget.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cn.belvatix.be.model.bodystatus.SexInfo
import com.alibaba.android.arouter.launcher.ARouter
import com.basic.util.GsonUtil
import com.bm.android.thermometer.databinding.UiLogSimpleRecordItemBinding
import com.bm.android.thermometer.module.calendar.record.helper.SexRecordHelper

class SexViewHolder(val binding: UiLogSimpleRecordItemBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(sexInfo: SexInfo, isEnd: Boolean, timeInMills: Long) {
        // The time is cleared explicitly instead of skipped, because a recycled holder would
        // otherwise still show the previous row's time. Date-only records and those the helper
        // flags get the blank.
        if (sexInfo.isDateOnly || SexRecordHelper.dontShowTime(sexInfo)) {
            binding.tvTime.text = ""
        } else {
            binding.tvTime.text = SexRecordHelper.getSexTimeStringByTimestamp(
                binding.root.context,
                sexInfo
            )
        }
        binding.tvDetail.text = SexRecordHelper.getSexTypeText(binding.root.context, sexInfo)
        if (isEnd) {
            binding.gap.visibility = View.GONE
        } else {
            binding.gap.visibility = View.VISIBLE
        }

        // The record is serialized with Gson so the target screen gets the full entry plus the
        // adapter's timeInMills.
        binding.root.setOnClickListener {
            ARouter.getInstance().build("/bodystatus/sex")
                .withLong("timeInMills", timeInMills)
                .withString("data", GsonUtil.getGson().toJson(sexInfo))
                .navigation()
        }
    }

    companion object {
        fun from(parent: ViewGroup): SexViewHolder =
            SexViewHolder(
                UiLogSimpleRecordItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
    }
}
