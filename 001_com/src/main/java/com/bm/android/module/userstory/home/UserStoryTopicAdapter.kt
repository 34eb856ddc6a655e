/*
 * Lays out the topic bar as alternating gap and topic rows, with gaps at even positions and topics
 * at odd ones, so n topics give 2n + 1 rows. data begins with a built-in "New" topic with id -2,
 * added at creation and added first again by reload. selectedPosition holds the adapter position
 * of the picked topic, set by a tap in TopicViewHolder or from a page index through
 * onPageSelected.
 */
package com.bm.android.module.userstory.home

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import cn.belvatix.be.model.UserStoryTopic

import com.basic.util.CommonUtil
import com.bm.android.module.userstory.databinding.ItemTribeTopicBinding
import com.bm.android.module.userstory.databinding.ItemUserStoryGapBinding

class UserStoryTopicAdapter(
    val onTopicChangeListener: (Int, String) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val ITEM_GAP = 1
    private val ITEM_TOPIC = 2
    /**
     * Position 1 is the first topic, the built-in "New" one.
     */
    var selectedPosition = 1
    val data: MutableList<UserStoryTopic> = arrayListOf()

    init {
        data.add(
            UserStoryTopic().apply {
                id = -2
                name = "New"
            }
        )
    }

    fun getITEM_GAP() = ITEM_GAP

    fun getITEM_TOPIC() = ITEM_TOPIC

    /**
     * Does not notify; callers must call notifyDataSetChanged after it.
     */
    fun reload(list: List<UserStoryTopic>) {
        data.clear()
        data.add(
            UserStoryTopic().apply {
                id = -2
                name = "New"
            }
        )
        data.addAll(list)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == ITEM_TOPIC) {
            val inflater = LayoutInflater.from(parent.context)
            val binding = ItemTribeTopicBinding.inflate(inflater, parent, false)
            TopicViewHolder(this, binding)
        } else {
            val binding = ItemUserStoryGapBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return GapViewHolder(binding)
        }
    }

    override fun getItemViewType(position: Int): Int {
        return if (position % 2 == 1) {
            ITEM_TOPIC
        } else {
            ITEM_GAP
        }
    }

    override fun getItemCount(): Int {
        val dataSize = data.size
        // gap数量比topic数量多一个
        return 1 + dataSize * 2
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is GapViewHolder) {
            // The leading gap is 21 dp wide, and each later gap is 25 dp.
            if (position == 0) {
                holder.binding.gap.layoutParams.width =
                    CommonUtil.dp2px(holder.binding.root.context, 21F)
            } else {
                holder.binding.gap.layoutParams.width =
                    CommonUtil.dp2px(holder.binding.root.context, 25f)
            }
        } else if (holder is TopicViewHolder) {
            holder.bind(position)
        }
    }

    fun onPageSelected(position: Int) {
        // Maps a page index to its topic's position, so page 0 gives 1 and page 2 gives 5.
        selectedPosition = position * 2 + 1
        notifyDataSetChanged()
    }
}
