/*
 * Binds a comment notification on a user story: the formatted time, an avatar chosen by anonymity
 * and avatar presence, a coloured prefix plus the comment text, the item's image grid and the
 * divider. Each bind resets all of these and swaps the click listener, so a recycled holder shows
 * nothing from its previous item. On click it posts ClearInteractiveEvent, then follows item.link
 * when resourceId is 0 or asks the view model otherwise, and finally reports the click.
 */
package com.bm.android.thermometer.module.me.message

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import cn.belvatix.be.model.InteractiveMessage
import cn.belvatix.be.model.UploadInfo
import cn.belvatix.be.model.User

import com.basic.controller.BMLinkManager
import com.basic.util.TimeUtil
import com.basic.util.UriUtil
import com.bm.android.thermometer.R
import com.bm.android.thermometer.databinding.ItemInteractiveUserStoryCommentBinding
import com.bm.android.thermometer.sys.widgets.BelvatixImageUtils
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

import org.greenrobot.eventbus.EventBus

class UserStoryCommentViewHolder(val binding: ItemInteractiveUserStoryCommentBinding, val viewModel: InteractiveMessageViewModel) : RecyclerView.ViewHolder(binding.root) {
    fun bind(item: InteractiveMessage, end: Boolean) {
        binding.item = item
        binding.executePendingBindings()
        binding.isOfficial = item.replyUserRole == User.Role.TRIBE_FEMOMETER_MANAGER.getValue()
        binding.tvDate.text = TimeUtil.showYearMonthDayTimeComplexFormat(binding.root.context, item.insertTime)
        if (item.isAnonymous) {
            binding.ivUserAvator.setImageResource(R.drawable.post_pic_anonymously)
            binding.tvUserName.text = binding.root.context.getString(R.string.default_user_name)
        } else if (!TextUtils.isEmpty(item.replyUserAvatar)) {
            val url = UriUtil.getFullUrl(UploadInfo.Type.AVATAR, item.replyUserAvatar)
            BelvatixImageUtils.loadAsRoundImage(binding.root.context, url, binding.ivUserAvator, R.drawable.profile_default_portrait)
        } else {
            binding.ivUserAvator.setImageResource(R.drawable.profile_default_portrait)
        }
        val builder = SpannableStringBuilder()
        builder.append(binding.root.resources.getString(R.string.notification_user_story_1) + " ")
        // The coloured range is fixed at the prefix length here, before item.comments is appended,
        // so the comment text keeps the view's own colour.
        builder.setSpan(ForegroundColorSpan(binding.root.context.resources.getColor(R.color.user_story_comment_2)), 0, builder.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        builder.append(item.comments)
        binding.tvComment.text = builder
        if (end) {
            binding.bottomLine.visibility = View.VISIBLE
        } else {
            binding.bottomLine.visibility = View.GONE
        }
        // item.imageUrls is handed to the grid as is, with no null check in this method.
        binding.imageGridView.setInComment(item.imageUrls)
        binding.root.setOnClickListener { v: View? ->
            EventBus.getDefault().post(ClearInteractiveEvent())
            if (item.resourceId == 0) {
                BMLinkManager.getInstance().handleLink(binding.root.context, item.link)
            } else {
                viewModel.judgeUserStoryDeletedOrNot(item)
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
    }

}
