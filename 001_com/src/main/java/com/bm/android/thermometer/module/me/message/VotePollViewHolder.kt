/*
 * Binds a vote notification row. It shows the voter's avatar and time as the other interactive
 * rows do, plus a line built from a prefix string and the text of the selected vote option. The
 * option is found by scanning item.voteInfo, and the whole line, option included, is coloured. A
 * click posts ClearInteractiveEvent, routes through item.link or the view model depending on
 * resourceId, and is reported to the analytics helper.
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
import cn.belvatix.be.model.tribe.VoteOption

import com.basic.controller.BMLinkManager
import com.basic.util.TimeUtil
import com.basic.util.UriUtil
import com.bm.android.thermometer.R
import com.bm.android.thermometer.databinding.ItemInterativeVotePollBinding
import com.bm.android.thermometer.sys.widgets.BelvatixImageUtils
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

import org.greenrobot.eventbus.EventBus

class VotePollViewHolder(val binding: ItemInterativeVotePollBinding, val viewModel: InteractiveMessageViewModel) : RecyclerView.ViewHolder(binding.root) {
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

        //投票信息
        var content = ""
        // content stays empty when voteInfo is null or no option is selected, which leaves only
        // the prefix and a trailing space. The loop does not stop at a match, so when several
        // options are selected the last one in list order wins; for example, [A selected, B
        // unselected, C selected] gives C.
        if (item.voteInfo != null) {
            for (vo: VoteOption in item.voteInfo.voteOptions) {
                if (vo.isSelected) {
                    content = vo.content
                }
            }
        }
        val builder = SpannableStringBuilder()
        builder.append(binding.root.resources.getString(R.string.notification_user_story_5) + " " + content)
        // Here the option text is appended before the span is set, so the colour covers
        // builder.length of the whole string, not just the prefix.
        builder.setSpan(ForegroundColorSpan(binding.root.context.resources.getColor(R.color.user_story_comment_2)), 0, builder.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.tvVote.text = builder
        if (end) {
            binding.bottomLine.visibility = View.VISIBLE
        } else {
            binding.bottomLine.visibility = View.GONE
        }
        // The listener is replaced on every bind, so it always acts on the item most recently
        // bound to this holder.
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
