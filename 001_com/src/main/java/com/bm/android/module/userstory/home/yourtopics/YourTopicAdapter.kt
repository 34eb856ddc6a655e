/*
 * Renders followed topics as tag chips, and marks selected ones with a check icon and a stroked
 * background. When a topic has both a color and a background URL, a combined cover image is drawn
 * behind the chip. UserStoryUtil.combineTopicCover builds that cover asynchronously at the
 * container's measured size. The frBg tag records which item the holder currently shows, and each
 * step checks it before drawing, so a recycled row never shows another topic's cover. Taps
 * anywhere on the row go to itemClickListener.
 */
package com.bm.android.module.userstory.home.yourtopics

import android.content.Context
import android.view.View
import com.basic.util.CommonUtil
import com.basic.ui.BaseVBindingViewHolder
import com.basic.util.click
import com.bm.android.module.userstory.R
import com.bm.android.module.userstory.UserStoryUtil
import com.bm.android.module.userstory.databinding.ItemYourTopicBinding
import com.bm.android.thermometer.sys.widgets.imageview.RoundImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.belvatix.android.tool.ToolView
import com.base.libs.R as LibsR

class YourTopicAdapter(id: Int = R.layout.item_your_topic) :
    BaseQuickAdapter<TribeTagWrapper, BaseVBindingViewHolder<ItemYourTopicBinding>>(id) {
    var itemClickListener: ((item: TribeTagWrapper) -> Unit)? = null
    override fun onItemViewHolderCreated(
        viewHolder: BaseVBindingViewHolder<ItemYourTopicBinding>,
        viewType: Int
    ) {
        val viewBinding = ItemYourTopicBinding.bind(viewHolder.itemView)
        viewHolder.setViewBinding(viewBinding)
    }

    override fun convert(holder: BaseVBindingViewHolder<ItemYourTopicBinding>, item: TribeTagWrapper) {
        holder.getViewBinding().run {
            tvTag.text = "#${item.data.name}"
            ToolView.setVisibility(item.isSelected, ivSelected)
            if (item.isSelected) {
                root.setBackgroundResource(LibsR.drawable.bg_rounded_main_stroke_5)
            } else {
                root.setBackgroundResource(LibsR.drawable.bg_rounded_colorbackground_5)
            }
            // A different item from the one last bound means the holder was recycled, so the old
            // cover is dropped before deciding whether to draw a new one.
            if (frBg.tag !== item) {
                frBg.removeAllViews()
                frBg.visibility = View.GONE
                frBg.tag = item
            }
            if (!item.data.color.isNullOrEmpty() && !item.data.backgroundUrl.isNullOrEmpty()) {
                // The container may not be laid out yet; retry once it has a size
                if (clContainer.height == 0) {
                    // Only one retry is made. If the container still has zero height after 200 ms,
                    // setCoverBackground does nothing and the row stays without a cover.
                    root.postDelayed(Runnable {
                        setCoverBackground(context, this, item)
                    }, 200)
                } else {
                    setCoverBackground(context, this, item)
                }
            } else {
                frBg.visibility = View.GONE
            }
            root.click {
                itemClickListener?.invoke(item)
            }
        }
    }

    private fun setCoverBackground(
        context: Context,
        binding: ItemYourTopicBinding,
        item: TribeTagWrapper
    ) {
        // Skips the work if the holder now shows another item or the container has no size yet.
        if (binding.frBg.tag === item && binding.clContainer.height != 0 && binding.clContainer.width != 0) {
            UserStoryUtil.combineTopicCover(
                context,
                item.data.backgroundUrl,
                item.data.color,
                binding.clContainer.height - CommonUtil.dpToPx(2f),
                binding.clContainer.width - CommonUtil.dpToPx(2f)
            ) {
                // The bitmap arrives later, and the row may have been rebound in the meantime, so
                // it is drawn only if the tag still matches this item.
                if (binding.frBg.tag !== item) return@combineTopicCover
                binding.frBg.visibility = View.VISIBLE
                binding.frBg.removeAllViews()
                val iv = RoundImageView(context)
                iv.setRadius(CommonUtil.dpToPx(5f))
                iv.setImageBitmap(it)
                binding.frBg.addView(iv)
            }
        }
    }
}
