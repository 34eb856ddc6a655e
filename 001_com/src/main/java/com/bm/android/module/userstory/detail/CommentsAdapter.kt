/*
 * Shows a story detail page as one flat RecyclerView list. Position 0 is a header bound to the
 * view model. After it, each parent comment in viewModel.data is followed by its child comments.
 * Positions are never stored: getItemViewType, getItemCount and onBindViewHolder each walk
 * viewModel.data from the start. They therefore agree only while that list and its child lists
 * stay unchanged between calls. The header holder is kept in a field and handed out again whenever
 * its view is detached.
 */
package com.bm.android.module.userstory.detail

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import cn.belvatix.be.model.comments.CommentsInfo

import com.bm.android.module.userstory.databinding.ItemUserStoryCommentLevel1Binding
import com.bm.android.module.userstory.databinding.ItemUserStoryCommentLevel2Binding
import com.bm.android.module.userstory.databinding.UiUserStoryDetailTopBinding
import com.bm.android.thermometer.basic.user.UserStorage

class CommentsAdapter(val viewModel: UserStoryDetailViewModel, val userStorage: UserStorage) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The view type ids are 0 for a parent comment, 1 for a child comment and 2 for the header.
     */
    var ITEM_LEVEL1 = 0
        private set

    val ITEM_LEVEL2 = 1

    val ITEM_HEADER = 2

    /**
     * The header holder last created; reading it before the first header request throws
     * UninitializedPropertyAccessException.
     */
    lateinit var headerViewHolder: HeaderViewHolder

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == ITEM_HEADER) {
            // The header holder is reused while its view is detached; RecyclerView may ask for
            // another while it is still attached, and then gets a new one.
            if (!this::headerViewHolder.isInitialized || headerViewHolder.itemView.parent != null) {
                val binding = UiUserStoryDetailTopBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                headerViewHolder = HeaderViewHolder(binding, userStorage)
            }
            headerViewHolder
        } else if (viewType == ITEM_LEVEL1) {
            val binding = ItemUserStoryCommentLevel1Binding.inflate(LayoutInflater.from(parent.context), parent, false)
            LevelOneCommentViewHolder(binding)
        } else {
            val binding = ItemUserStoryCommentLevel2Binding.inflate(LayoutInflater.from(parent.context), parent, false)
            LevelTwoCommentViewHolder(binding)
        }
    }

    override fun getItemViewType(position: Int): Int {
        if (position == 0){
            return ITEM_HEADER
        }

        // Each parent comment occupies one row followed by its child comments
        var initial = 1
        for (index in viewModel.data.indices) {
            val it = viewModel.data[index]
            if (position == initial) {
                return ITEM_LEVEL1
            } else if (position > initial && position <= it.childCommentsInfos.size + initial) {
                return ITEM_LEVEL2
            } else {
                initial += it.childCommentsInfos.size + 1
            }
        }

        // Positions beyond the last block fall back to level one. onBindViewHolder then finds no
        // matching parent and binds nothing.
        return ITEM_LEVEL1
    }

    override fun getItemCount(): Int {
        var childCount = 0
        for (index in viewModel.data.indices) {
            val value = viewModel.data[index].childCommentsInfos.size
            childCount += value + 1
        }
        // In the same example this gives 1 + (2 + 1) + (0 + 1) = 5. Empty data gives 1, the header
        // alone.
        return 1 + childCount
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is HeaderViewHolder){
            // The header receives the whole view model, not a comment entry.
            holder.bind(viewModel)
        }else if (holder is LevelOneCommentViewHolder) {
            var matchPosition = 1
            viewModel.data.forEach {
                if (position == matchPosition) {
                    // Bind data for level-1 comment
                    holder.bind(viewModel, it, it.parentCommentsInfos, position)
                    return
                } else {
                    matchPosition += it.childCommentsInfos.size + 1
                }
            }
        } else if (holder is LevelTwoCommentViewHolder) {
            var matchPosition = 1
            viewModel.data.forEach {
                if (position > matchPosition && position <= it.childCommentsInfos.size + matchPosition) {
                    // Bind data for level-2 comment
                    holder.bind(viewModel, it, it.childCommentsInfos[position - matchPosition - 1] as CommentsInfo, position)
                    return
                } else {
                    matchPosition += it.childCommentsInfos.size + 1
                }
            }
        }
    }
}
