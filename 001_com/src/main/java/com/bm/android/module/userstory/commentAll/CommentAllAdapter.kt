/*
 * Flattens the view model's comment tree into one list. Position 0 shows the top comment header,
 * and every later position is one reply, counted through viewModel.data group by group.
 */
package com.bm.android.module.userstory.commentAll

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bm.android.module.userstory.databinding.ItemUserStoryCommentAllBinding
import com.bm.android.module.userstory.databinding.ItemUserStoryCommentParentBinding
import com.bm.android.thermometer.basic.user.UserStorage

class CommentAllAdapter(val viewModel: CommentAllViewModel, val userStorage: UserStorage) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * View types: ITEM_LEVEL1 is used only for position 0, and ITEM_LEVEL2 for all replies.
     */
    private var ITEM_LEVEL1 = 0
    private val ITEM_LEVEL2 = 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == ITEM_LEVEL1) {
            val view = ItemUserStoryCommentParentBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            CommentParentViewHolder(view)
        } else {
            val view = ItemUserStoryCommentAllBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            CommentAllViewHolder(view)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is CommentParentViewHolder) {
            // While the top comment is not yet loaded, the header holder is left unbound.
            if (viewModel.topCommentsInfo == null || viewModel.topCommentsInfoBody == null) {
                return
            }
            holder.bind(viewModel, viewModel.topCommentsInfoBody!!, viewModel.topCommentsInfo!!)
        } else if (holder is CommentAllViewHolder) {
            var sum = 0
            for (firstLevel in viewModel.data) {
                // Each group covers positions sum+1 through sum+size. With child counts [2, 3],
                // position 3 fails the first group (1..2); then sum becomes 2, and index 3-2-1=0
                // picks the first reply of the second group.
                if (position > sum && position <= sum + firstLevel.childCommentsInfos.size) {
                    // 获取到了当前需要显示的某一个一级评论中某一个二级评论
                    val childItems = firstLevel.childCommentsInfos[position - sum - 1]
                    holder.bind(viewModel, firstLevel, childItems, position)
                    return
                }
                sum += firstLevel.childCommentsInfos.size
            }
        }
    }

    override fun getItemCount(): Int {
        var count = 0
        for (values in viewModel.data) {
            // Counts replies only, since first-level bodies get no row of their own, so counts [2,
            // 3] give 5 rows plus the header, 6.
            count += values.childCommentsInfos.size
        }
        // 第0项为顶部的一级评论
        return count + 1
    }

    override fun getItemViewType(position: Int): Int {
        return if (position == 0) ITEM_LEVEL1 else ITEM_LEVEL2
    }

}
