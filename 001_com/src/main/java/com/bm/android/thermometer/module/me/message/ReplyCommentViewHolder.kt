/*
 * Renders a reply notification row: avatar and name, a coloured prefix followed by the reply text,
 * two image grids and a bottom divider. Every bind overwrites each view it touches and replaces
 * the click listener with one that captures the current item, so a recycled holder keeps nothing
 * from its previous item. A click posts ClearInteractiveEvent on the default EventBus, then opens
 * item.link or passes the item to the shared view model, and ends with the analytics click hook.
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
import com.bm.android.thermometer.databinding.ItemInteractiveReplyCommentBinding
import com.bm.android.thermometer.sys.widgets.BelvatixImageUtils
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

import java.util.ArrayList

import org.greenrobot.eventbus.EventBus

class ReplyCommentViewHolder(val binding: ItemInteractiveReplyCommentBinding, val viewModel: InteractiveMessageViewModel) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: InteractiveMessage, end: Boolean) {
        binding.item = item
        binding.executePendingBindings()
        // isOfficial is true only when replyUserRole equals the value of the manager role
        // constant.
        binding.isOfficial = item.replyUserRole == User.Role.TRIBE_FEMOMETER_MANAGER.getValue()
        binding.tvDate.text = TimeUtil.showYearMonthDayTimeComplexFormat(binding.root.context, item.insertTime)
        // Anonymous replies always get the anonymous picture and the default name, and only this
        // branch writes tvUserName. TextUtils.isEmpty treats null and "" alike, so both fall
        // through to the default portrait.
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
        builder.append(binding.root.resources.getString(R.string.notification_user_story_3) + " ")
        // The span is set before the reply is appended and is exclusive at both ends, so only the
        // prefix and its space are coloured. For example, prefix "X " plus reply "hi" colours the
        // range [0, 2) only.
        builder.setSpan(ForegroundColorSpan(binding.root.context.resources.getColor(R.color.user_story_comment_2)), 0, builder.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        builder.append(item.replyComment)
        binding.tvSubtitle.text = builder
        if (end) {
            binding.bottomLine.visibility = View.VISIBLE
        } else {
            binding.bottomLine.visibility = View.GONE
        }
        binding.imageGridView.setInComment(item.imageUrls)
        val imageUrls: MutableList<String> = ArrayList()
        // The single optional reply image is wrapped in a list, so the second grid gets an empty
        // list when it is null and a one-element list otherwise.
        if (item.replyImageUrl != null) {
            imageUrls.add(item.replyImageUrl)
        }
        binding.imageGridView1.setInComment(imageUrls)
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
