/*
 * Binds topic rows for a manage screen, where each row shows the topic name, its post and follower
 * counts with singular or plural wording, and a follow or following state read from the wrapper's
 * isSelected flag. Tapping the row body opens the topic detail route through ARouter, passing the
 * topic serialized to JSON under "content". Tapping the follow control reports the item to
 * itemClickListener, flips isSelected and redraws only that row. Selection state is kept only in
 * the TribeTagWrapper items, so it survives rebinds as long as the same item objects stay in the
 * list.
 */
package com.bm.android.module.userstory.home.yourtopics

import com.alibaba.android.arouter.launcher.ARouter
import com.basic.ui.BaseVBindingViewHolder
import com.basic.util.GsonUtil
import com.basic.util.click
import com.bm.android.module.userstory.R
import com.bm.android.module.userstory.UserStoryUtil
import com.bm.android.module.userstory.databinding.ItemTopicManageBinding
import com.bm.android.thermometer.sys.widgets.skin.SkinUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.base.strings.femometer.R as StringsR

class ManageTopicAdapter(id: Int = R.layout.item_topic_manage) :
    BaseQuickAdapter<TribeTagWrapper, BaseVBindingViewHolder<ItemTopicManageBinding>>(id) {
    /**
     * The callback receives the item before its isSelected flag is flipped, so it sees the state
     * the row had when it was tapped.
     */
    var itemClickListener: ((item: TribeTagWrapper) -> Unit)? = null
    override fun onItemViewHolderCreated(
        viewHolder: BaseVBindingViewHolder<ItemTopicManageBinding>,
        viewType: Int
    ) {
        // The binding is created once per holder here, and convert reuses it on every rebind.
        val viewBinding = ItemTopicManageBinding.bind(viewHolder.itemView)
        viewHolder.setViewBinding(viewBinding)
    }

    override fun convert(
        holder: BaseVBindingViewHolder<ItemTopicManageBinding>,
        item: TribeTagWrapper
    ) {
        holder.getViewBinding().run {
            tvTopic.text = item.data.name
            // Plural wording is used only above one, so a count of 0 or 1 picks the singular
            // string.
            val postStr = if (item.data.postTotal > 1) {
                context.getString(StringsR.string.tribe_me_posts)
            } else {
                context.getString(StringsR.string.tribe_me_post)
            }
            val followerStr = if (item.data.followTotal > 1) {
                context.getString(StringsR.string.tribe_me_followers)
            } else {
                context.getString(StringsR.string.tribe_me_follower)
            }
            tvFollowers.text = "${
                UserStoryUtil.getCountNum(item.data.postTotal)
            } $postStr ${
                UserStoryUtil.getCountNum(
                    item.data.followTotal
                )
            } $followerStr"
            if (item.isSelected) {
                ivFollowing.setImageDrawable(
                    SkinUtil.getTintDrawable(
                        context,
                        R.drawable.tribe_icon_following
                    )
                )
                tvFollowing.text = context.getString(StringsR.string.tribe_me_following)
            } else {
                ivFollowing.setImageDrawable(
                    SkinUtil.getTintDrawable(
                        context,
                        R.drawable.tribe_icon_follow_new
                    )
                )
                tvFollowing.text = context.getString(StringsR.string.tribe_me_follow)
            }
            clickRange.click {
                ARouter.getInstance().build("/tribe/TribeTopicDetail")
                    .withString("content", GsonUtil.getGson().toJson(item.data)).navigation()
            }
            llFollowing.click {
                itemClickListener?.invoke(item)
                // The flag is flipped after the callback runs. notifyItemChanged then rebinds the
                // row so the icon and label show the new state, and getItemPosition finds the row
                // by the item itself.
                item.isSelected = !item.isSelected
                notifyItemChanged(getItemPosition(item))
            }
        }
    }
}
