/*
 * Binds one InteractiveMessage that replies to a comment into a user-center list row. The row
 * shows the replied-to text with its one optional image, the replier's name and comment with its
 * images, and a date column whose padding and visibility depend on flags the adapter computes.
 * Tapping the row asks the activity's view model to check the related story.
 */
package com.bm.android.module.userstory.center

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import cn.belvatix.be.model.InteractiveMessage

import com.basic.util.CommonUtil
import com.basic.util.TimeUtil
import com.bm.android.module.userstory.databinding.ItemUserCenterComment2CommentBinding
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class MyComment2CommentViewHolder(val binding: ItemUserCenterComment2CommentBinding, val activity: UserCenterActivity) : RecyclerView.ViewHolder(binding.root) {
    /**
     * needShowTime and needShowYear decide whether this row shows the date column and the year;
     * isFirst is true for the top row.
     */
    fun bind(item: InteractiveMessage, needShowTime: Boolean, needShowYear: Boolean, isFirst: Boolean) {
        binding.item = item
        // This applies the layout bindings now, so the values set by hand below are not replaced
        // by a later binding pass.
        binding.executePendingBindings()

        // Top padding, traced: first row with time gives 2dp; any row without time gives 16dp,
        // overriding this; any other row with time gives 22dp.
        if (isFirst) binding.llContent.setPadding(CommonUtil.dpToPx(0f), CommonUtil.dpToPx(2f), CommonUtil.dpToPx(14f), CommonUtil.dpToPx(0f))

        binding.tvComment2Comment.text = item.replyComment
        binding.tvComment.text = "${item.userName}: ${item.comments}"

        if (!needShowTime) {
            binding.llContent.setPadding(CommonUtil.dpToPx(0f), CommonUtil.dpToPx(16f), CommonUtil.dpToPx(14f), CommonUtil.dpToPx(0f))
            // INVISIBLE keeps the date column's width, so the content stays aligned with rows that
            // show a date.
            binding.llTime.visibility = View.INVISIBLE
        } else {
            if (!isFirst) binding.llContent.setPadding(CommonUtil.dpToPx(0f), CommonUtil.dpToPx(22f), CommonUtil.dpToPx(14f), CommonUtil.dpToPx(0f))
            binding.llTime.visibility = View.VISIBLE
        }

        binding.imageGridView.setInComment(item.imageUrls)

        // The single reply image is wrapped in a list for the grid; when it is null the list stays
        // empty.
        val paths = ArrayList<String>()
        if (item.replyImageUrl != null) {
            paths.add(item.replyImageUrl)
        }
        binding.imageGridView1.setInComment(paths)

        if (!needShowYear) {
            binding.tvYear.visibility = View.GONE
        } else {
            binding.tvYear.visibility = View.VISIBLE
            binding.tvYear.text = TimeUtil.showYearFormat(binding.root.context, item.insertTime)
        }

        binding.tvMonth.text = TimeUtil.getMonth(binding.root.context, item.insertTime)
        binding.tvDays.text = TimeUtil.showformatDay(binding.root.context, item.insertTime)

        // The listener is set again on every bind, so a recycled view always acts on the current
        // item.
        binding.root.setOnClickListener { view: View? ->
            activity.viewModel.judgeUserStoryDeletedOrNot(item)
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    }
}
