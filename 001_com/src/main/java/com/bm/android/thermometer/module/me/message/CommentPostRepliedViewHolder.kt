/*
 * Fills one interactive-message row from an InteractiveMessage and sets its click behavior. Layout
 * bindings are flushed first, then the date, avatar, colored prefix with the reply comment, image
 * grid and divider are written directly. Tapping posts ClearInteractiveEvent, then routes by
 * resourceId: 0 opens item.link through BMLinkManager, and any other value goes to the view
 * model's judgeUserStoryDeletedOrNot.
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
import com.bm.android.thermometer.databinding.ItemInterativeCommentPostRepliedBinding
import com.bm.android.thermometer.sys.widgets.BelvatixImageUtils
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import org.greenrobot.eventbus.EventBus

/**
 * for message of comment post, like post
 */
class CommentPostRepliedViewHolder(val binding: ItemInterativeCommentPostRepliedBinding, val viewModel: InteractiveMessageViewModel) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: InteractiveMessage, end: Boolean) {
        binding.item = item
        binding.executePendingBindings()
        // Set only when the reply author's role value equals the manager role's value.
        binding.isOfficial = item.replyUserRole == User.Role.TRIBE_FEMOMETER_MANAGER.value


        binding.tvDate.text = TimeUtil.showYearMonthDayTimeComplexFormat(binding.root.context, item.insertTime)

        // Anonymous rows use the anonymous picture and default name; a named row with an empty
        // avatar path shows the default portrait.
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
        sb.append(binding.root.resources.getString(R.string.notification_user_story_7) + " ")
        // A 3-char prefix plus the space gives length 4, so the color covers indices 0 to 3; being
        // exclusive at both ends, it does not extend to the reply text appended at index 4.
        sb.setSpan(ForegroundColorSpan(binding.root.context.resources.getColor(R.color.user_story_comment_2)), 0, sb.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        if (item.replyComment != null) {
            sb.append(item.replyComment)
        }
        binding.tvComment.text = sb

        binding.imageGridView.setInComment(item.imageUrls)

        if (end) {
            binding.bottomLine.visibility = View.VISIBLE
        } else {
            binding.bottomLine.visibility = View.GONE
        }

        // The listener is replaced on every bind, so it captures the current item; the clear event
        // is posted before routing.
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
