/*
 * Binds one poll-out interactive message into its list row and wires the row's click. bind fills
 * the data-binding item, the official flag and a formatted insert time, and toggles the bottom
 * divider. It then installs a click listener that posts ClearInteractiveEvent, routes to either
 * BMLinkManager or the view model, and reports the click to the analytics helper last.
 */
package com.bm.android.thermometer.module.me.message

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import cn.belvatix.be.model.InteractiveMessage
import cn.belvatix.be.model.User

import com.basic.controller.BMLinkManager
import com.basic.util.TimeUtil
import com.bm.android.thermometer.databinding.ItemInterativePollOutBinding
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

import org.greenrobot.eventbus.EventBus

class PollOutViewHolder(val binding: ItemInterativePollOutBinding, val viewModel: InteractiveMessageViewModel) : RecyclerView.ViewHolder(binding.root) {
    fun bind(item: InteractiveMessage, end: Boolean) {
        binding.item = item
        binding.executePendingBindings()
        binding.isOfficial = item.replyUserRole == User.Role.TRIBE_FEMOMETER_MANAGER.getValue()
        binding.tvDate.text = TimeUtil.showYearMonthDayTimeComplexFormat(binding.root.context, item.insertTime)
        // RecyclerView reuses holders, so both branches set the visibility explicitly; the divider
        // shows only when end is true.
        if (end) {
            binding.bottomLine.visibility = View.VISIBLE
        } else {
            binding.bottomLine.visibility = View.GONE
        }
        binding.root.setOnClickListener { v: View? ->
            EventBus.getDefault().post(ClearInteractiveEvent())
            // A resourceId of 0 sends the click to item.link through BMLinkManager; any other
            // value hands the item to judgeUserStoryDeletedOrNot.
            if (item.resourceId == 0) {
                BMLinkManager.getInstance().handleLink(binding.root.context, item.link)
            } else {
                viewModel.judgeUserStoryDeletedOrNot(item)
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
    }

}
