/*
 * Fills one interactive-message row from an InteractiveMessage and wires its tap. After the layout
 * bindings are flushed, the code writes the date, avatar, a colored prefix plus the reply text,
 * the item's image URLs and the divider. A tap posts ClearInteractiveEvent, then follows item.link
 * when resourceId is 0, or otherwise passes the item to the view model's
 * judgeUserStoryDeletedOrNot.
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
import com.bm.android.thermometer.databinding.ItemInterativeCommentPostLikedBinding
import com.bm.android.thermometer.sys.widgets.BelvatixImageUtils
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import org.greenrobot.eventbus.EventBus

/**
 * for message of comment post, like post
 */
class CommentPostLikedViewHolder(val binding: ItemInterativeCommentPostLikedBinding, val viewModel: InteractiveMessageViewModel) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: InteractiveMessage, end: Boolean) {
        binding.item = item
        binding.executePendingBindings()
        // True only when the reply author's role value matches the manager role's value.
        binding.isOfficial = item.replyUserRole == User.Role.TRIBE_FEMOMETER_MANAGER.value


        binding.tvDate.text = TimeUtil.showYearMonthDayTimeComplexFormat(binding.root.context, item.insertTime)

        // Anonymous rows show the anonymous picture and default name; a named row with no avatar
        // path gets the default portrait instead of a loaded image.
        if (item.isAnonymous) {
            binding.ivUserAvator.setImageResource(R.drawable.post_pic_anonymously)
            binding.tvUserName.text = binding.root.context.getString(R.string.default_user_name)
        } else {
            if (!TextUtils.isEmpty(item.replyUserAvatar)) {
                val avatarUrl = UriUtil.getFullUrl(UploadInfo.Type.AVATAR, item.replyUserAvatar)
                BelvatixImageUtils.loadAsRoundImage(binding.root.context, avatarUrl, binding.ivUserAvator, R.drawable.profile_default_portrait)
            } else {
                binding.ivUserAvator.setImageResource(R.drawable.profile_default_portrait)
            }
        }

        val sb = SpannableStringBuilder()
        sb.append(binding.root.resources.getString(R.string.notification_user_story_8) + " ")
        // The span covers only the prefix and its space, and EXCLUSIVE_EXCLUSIVE keeps it from
        // growing over the comment appended next: a 5-char prefix plus the space gives length 6,
        // so indices 0 to 5 are colored and the comment starts uncolored at index 6.
        sb.setSpan(ForegroundColorSpan(binding.root.context.resources.getColor(R.color.user_story_comment_2)), 0, sb.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        if (item.replyComment != null) {
            sb.append(item.replyComment)
        }
        binding.tvComment.text = sb

        binding.imageGridView.setInComment(item.imageUrls)

        // Only rows flagged as end show the bottom divider.
        if (end) {
            binding.bottomLine.visibility = View.VISIBLE
        } else {
            binding.bottomLine.visibility = View.GONE
        }

        binding.root.setOnClickListener {
            //点击了消息，清通知
            EventBus.getDefault().post(ClearInteractiveEvent())
            if(item.resourceId == 0) {
                BMLinkManager.getInstance().handleLink(binding.root.context, item.link)
            } else {
                viewModel.judgeUserStoryDeletedOrNot(item)
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

}
