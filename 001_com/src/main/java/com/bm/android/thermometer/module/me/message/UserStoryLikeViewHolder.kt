/*
 * Binds a like notification row, which shows an emoji chosen by the caller instead of comment
 * text. bind sets the item, the official flag, the emoji, the time, the avatar and the divider,
 * then replaces the click listener. The listener posts ClearInteractiveEvent before anything else,
 * chooses between the link handler and the view model by resourceId, and calls the analytics hook
 * last.
 */
package com.bm.android.thermometer.module.me.message

import android.text.TextUtils
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import cn.belvatix.be.model.InteractiveMessage
import cn.belvatix.be.model.UploadInfo
import cn.belvatix.be.model.User

import com.basic.controller.BMLinkManager
import com.basic.util.TimeUtil
import com.basic.util.UriUtil
import com.bm.android.thermometer.R
import com.bm.android.thermometer.databinding.ItemInteractiveUserStoryLikeBinding
import com.bm.android.thermometer.sys.widgets.BelvatixImageUtils
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

import org.greenrobot.eventbus.EventBus

class UserStoryLikeViewHolder(val binding: ItemInteractiveUserStoryLikeBinding, val viewModel: InteractiveMessageViewModel) : RecyclerView.ViewHolder(binding.root) {

    /**
     * emoji is a drawable resource id picked by the caller and applied unchanged; end decides
     * whether the divider shows.
     */
    fun bind(item: InteractiveMessage, end: Boolean, emoji: Int) {
        binding.item = item
        binding.executePendingBindings()
        binding.isOfficial = item.replyUserRole == User.Role.TRIBE_FEMOMETER_MANAGER.getValue()
        binding.ivEmoji.setImageResource(emoji)
        binding.tvDate.text = TimeUtil.showYearMonthDayTimeComplexFormat(binding.root.context, item.insertTime)
        // Avatar choice goes in priority order: the anonymous picture, then the loaded avatar when
        // replyUserAvatar is non-empty, then the default portrait. tvUserName is replaced only for
        // anonymous likes.
        if (item.isAnonymous) {
            binding.ivUserAvator.setImageResource(R.drawable.post_pic_anonymously)
            binding.tvUserName.text = binding.root.context.getString(R.string.default_user_name)
        } else if (!TextUtils.isEmpty(item.replyUserAvatar)) {
            val url = UriUtil.getFullUrl(UploadInfo.Type.AVATAR, item.replyUserAvatar)
            BelvatixImageUtils.loadAsRoundImage(binding.root.context, url, binding.ivUserAvator, R.drawable.profile_default_portrait)
        } else {
            binding.ivUserAvator.setImageResource(R.drawable.profile_default_portrait)
        }
        if (end) {
            binding.bottomLine.visibility = View.VISIBLE
        } else {
            binding.bottomLine.visibility = View.GONE
        }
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
