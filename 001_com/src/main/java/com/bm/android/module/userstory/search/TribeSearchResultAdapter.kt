/*
 * Feeds UserStory search results to a RecyclerView, with an optional footer row. setData replaces
 * the list and addData appends to it. Neither one notifies the adapter, so callers must do that.
 * When hasNoMore is set, one extra position past the data uses the footer type.
 */
package com.bm.android.module.userstory.search

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import cn.belvatix.be.model.UserStory

import com.bm.android.module.userstory.databinding.ItemSearchBottomBinding
import com.bm.android.module.userstory.databinding.ItemSearchResultBinding

class TribeSearchResultAdapter(val userId: Int) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val data = mutableListOf<UserStory>()
    val ITEM_BOTTOM = 1
    var ITEM_SEARCH = 0
        private set
    var hasNoMore = false
    fun setData(list: List<UserStory>) {
        data.clear()
        data.addAll(list)
    }

    fun addData(list: List<UserStory>) {
        data.addAll(list)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        return if (viewType == ITEM_BOTTOM) {
            TribeSearchBottomViewHolder(
                ItemSearchBottomBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        } else {
            TribeSearchResultViewHolder(
                ItemSearchResultBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is TribeSearchResultViewHolder)
            // The flag is true only for the fifth-from-last story, for example position 15 of 20.
            // Footer holders are skipped.
            holder.bind(userId, data[position], position == data.size - 5)
    }

    /**
     * The footer index equals data.size, so 20 stories give 21 rows with the footer at position
     * 20.
     */
    override fun getItemCount() = if (hasNoMore) data.size + 1 else data.size

    override fun getItemViewType(position: Int) =
        if (hasNoMore && position == data.size) ITEM_BOTTOM else ITEM_SEARCH
}
