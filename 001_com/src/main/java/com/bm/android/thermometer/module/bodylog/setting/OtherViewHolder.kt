/*
 * Binds one row of the items that are not yet in the quick log, and tapping its switch passes the
 * item name to the adapter's switchOn and records the click for analytics.
 */
package com.bm.android.thermometer.module.bodylog.setting

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.basic.util.CommonUtil
import com.bm.android.thermometer.R
import com.bm.android.thermometer.databinding.ItemBodyStatusSettingOtherBinding
import com.bm.android.thermometer.module.bodylog.logitem.BodyLogItemFactory
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class OtherViewHolder(
    val binding: ItemBodyStatusSettingOtherBinding,
    val adapter: SettingAdapter
)
    : RecyclerView.ViewHolder(binding.root) {
    fun bind(name: String, isGroupBottom: Boolean, isBottom: Boolean) {
        binding.title = BodyLogItemFactory.getTitle(binding.root.context, name)
        // The divider shows only between rows inside a group and is hidden on a group's last row
        // and on the list's last row.
        binding.showBottomLine = !isGroupBottom && !isBottom

        val params = binding.root.layoutParams as ViewGroup.MarginLayoutParams
        if (isBottom) {
            params.bottomMargin = CommonUtil.dpToPx(15f)
        } else {
            params.bottomMargin = CommonUtil.dpToPx(0f)
        }
        binding.root.layoutParams = params

        if (isGroupBottom) {
            binding.root.setBackgroundResource(R.drawable.bg_round_corner_bottom_white_15)
        } else {
            binding.root.setBackgroundResource(R.color.white)
        }

        // needShowButton is false when the name is already in the adapter's quickLogList.
        binding.needShowButton = !adapter.quickLogList.contains(name)

        // The listener is replaced on every bind, so a recycled holder acts on the name it
        // currently shows.
        binding.sbSwitch.setOnClickListener {
            adapter.switchOn(name)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        binding.executePendingBindings()
    }

}
