/*
 * Shows one sleep record inside the sleep log list and, when tapped, opens the sleep editor for
 * that record together with the day it belongs to.
 */
package com.bm.android.thermometer.module.bodylog.logitem

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import cn.belvatix.be.model.bodystatus.SleepInfo

import com.alibaba.android.arouter.launcher.ARouter
import com.basic.util.GsonUtil
import com.bm.android.thermometer.databinding.UiLogSleepRecordBinding
import com.bm.android.thermometer.module.calendar.record.helper.SleepRecordHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class SleepViewHolder(val binding: UiLogSleepRecordBinding) :
    RecyclerView.ViewHolder(binding.root) {

    companion object {
        fun from(parent: ViewGroup): SleepViewHolder {
            val binding = UiLogSleepRecordBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return SleepViewHolder(binding)
        }
    }

    fun bind(sleepInfo: SleepInfo, isEnd: Boolean, timeInMills: Long) {
        // The last row hides its gap, so no spacing follows the final record.
        binding.gap.visibility = if (isEnd) View.GONE else View.VISIBLE
        binding.tvSleep.text = SleepRecordHelper.getSleepResult(binding.root.context, sleepInfo, true)
        // The editor gets the record serialized to JSON with Gson under "data", plus the day,
        // whereas the item's add action sends no record.
        binding.root.setOnClickListener { view ->
            ARouter.getInstance().build("/bodystatus/sleep")
                .withLong("timeInMills", timeInMills)
                .withString("data", GsonUtil.getGson().toJson(sleepInfo))
                .navigation()
            // Reports the click to the Sensors Data auto-track SDK after navigation is started.
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    }
}
