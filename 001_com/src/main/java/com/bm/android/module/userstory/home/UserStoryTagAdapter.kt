/*
 * Builds the story home tag strip as gap cells alternating with tag cells. The list always starts
 * with the "For You" and "Hot" entries. A list of n tags gives 2n + 1 cells: gap, tag, gap, and so
 * on, ending with a gap. Tag holders read selectedPosition and the view model from this adapter,
 * both to highlight a tag and to load its data.
 */
package com.bm.android.module.userstory.home

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cn.belvatix.be.model.UserStoryTag
import com.basic.util.CommonUtil
import com.bm.android.module.userstory.databinding.ItemUserStoryGapBinding
import com.bm.android.module.userstory.databinding.ItemUserStoryTagBinding

class UserStoryTagAdapter(
    val viewModel: UserStoryHomeViewModel
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val ITEM_GAP = 1
    val ITEM_TAG = 2

    val data = mutableListOf<UserStoryTag>()

    /**
     * This is an adapter position, not a data index; 1 is the first tag, "For You".
     */
    var selectedPosition = 1


    init {
        data.add(
            UserStoryTag().apply {
                id = -1
                name = "For You"
                type = UserStoryTag.Type.FORMAL.value
            }
        )
        data.add(
            UserStoryTag().apply {
                id = -2
                name = "Hot"
                type = UserStoryTag.Type.FORMAL.value
            }
        )
    }

    /**
     * Rebuilds the list with the two fixed entries first. It neither notifies nor resets
     * selectedPosition, so the strip changes only after a notify call.
     */
    fun reload(list: List<UserStoryTag>) {
        data.clear()
        data.add(
            UserStoryTag().apply {
                id = -1
                name = "For You"
                type = UserStoryTag.Type.FORMAL.value
            }
        )
        data.add(
            UserStoryTag().apply {
                id = -2
                name = "Hot"
                type = UserStoryTag.Type.FORMAL.value
            }
        )
        data.addAll(list)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == ITEM_TAG) {
            return TagViewHolder(
                this,
                ItemUserStoryTagBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false,
                )
            )

        } else {
            GapViewHolder(
                ItemUserStoryGapBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false,
                )
            )
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Odd positions are tags and even ones are gaps. With 3 tags, positions 0 to 6 run gap,
        // tag, gap, tag, gap, tag, gap.
        return if (position % 2 == 1) ITEM_TAG else ITEM_GAP
    }

    override fun getItemCount(): Int {
        // One leading gap, then a tag and a following gap for each entry.
        return 1 + 2 * data.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is GapViewHolder) {
            // The first gap is 21 dp, the last 77 dp and the inner ones 31 dp. The width is set on
            // every bind because holders are recycled across positions.
            if (0 == position) {
                holder.binding.gap.layoutParams.width = CommonUtil.dp2px(holder.binding.root.context, 21f)
            } else if (position == itemCount - 1) {
                holder.binding.gap.layoutParams.width = CommonUtil.dp2px(holder.binding.root.context, 77f)
            } else {
                holder.binding.gap.layoutParams.width = CommonUtil.dp2px(holder.binding.root.context, 31f)
            }
        } else if (holder is TagViewHolder) {
            holder.bind(position)
        }
    }
}
