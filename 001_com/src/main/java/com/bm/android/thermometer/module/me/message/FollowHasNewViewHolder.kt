/*
 * Fills one interactive-message row that shows the message content as plain text, with no image
 * grid or emoji, and wires its tap. Layout bindings are flushed first; the date, avatar, name
 * override, content and divider are then set directly. A tap posts ClearInteractiveEvent, then
 * opens item.link when resourceId is 0, or otherwise hands the item to the view model's
 * judgeUserStoryDeletedOrNot.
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
import com.bm.android.thermometer.databinding.ItemInteractiveFollowHasPostBinding
import com.bm.android.thermometer.sys.widgets.BelvatixImageUtils
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import org.greenrobot.eventbus.EventBus

/**
 * for message of follow post has new
 */
class FollowHasNewViewHolder(val binding: ItemInteractiveFollowHasPostBinding, val viewModel: InteractiveMessageViewModel) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: InteractiveMessage, end: Boolean) {
        binding.item = item
        binding.executePendingBindings()
        // True only when the reply author's role value equals the manager role's value.
        binding.isOfficial = item.replyUserRole == User.Role.TRIBE_FEMOMETER_MANAGER.value

        binding.tvDate.text = TimeUtil.showYearMonthDayTimeComplexFormat(binding.root.context, item.insertTime)

        // Anonymous rows get the anonymous picture and default name; otherwise the layout supplies
        // the name, and an empty avatar path falls back to the default portrait.
        if (item.isAnonymous) {
            binding.ivUserAvator.setImageResource(R.drawable.post_pic_anonymously)
            binding.tvUserName.text = binding.root.context.getString(R.string.default_user_name)
        } else {
            if (!TextUtils.isEmpty(item.replyUserAvatar)) {
                val avatar = UriUtil.getFullUrl(UploadInfo.Type.AVATAR, item.replyUserAvatar)
                BelvatixImageUtils.loadAsRoundImage(binding.root.context, avatar, binding.ivUserAvator, R.drawable.profile_default_portrait)
            } else {
                binding.ivUserAvator.setImageResource(R.drawable.profile_default_portrait)
            }
        }

        //回复内容
        binding.tvContent.text = item.content

        // The divider is shown only for rows passed end as true.
        if (end) {
            binding.bottomLine.visibility = View.VISIBLE
        } else {
            binding.bottomLine.visibility = View.GONE
        }

        // Rebound on each bind so the click uses this row's current item, and the tap is tracked
        // after routing.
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
