/*
 * Shows a paged list of user stories in a RecyclerView, one ItemUserStoryBinding row per story.
 * Rows are diffed by story id through COMPARATOR. Every holder is built with the adapter's
 * context, user storage, repository and topic name, with following turned on.
 */
package com.bm.android.module.userstory.paging

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil

import cn.belvatix.be.model.UserStory

import com.bm.android.module.userstory.data.DefaultUserStoryRepository
import com.bm.android.module.userstory.databinding.ItemUserStoryBinding
import com.bm.android.module.userstory.home.UserStoryViewHolder
import com.bm.android.thermometer.basic.user.UserStorage

class TribePostAdapter(val context: Context, val userStorage: UserStorage, val repository: DefaultUserStoryRepository, val topicName: String) : PagingDataAdapter<UserStory, UserStoryViewHolder>(COMPARATOR) {
    companion object {
        /**
         * Items are matched by id. UserStory has no equals of its own, so contents compare by
         * identity: a story reloaded as a new object is rebound even when its id stays the same.
         */
        private val COMPARATOR = object : DiffUtil.ItemCallback<UserStory>() {
            override fun areItemsTheSame(oldItem: UserStory, newItem: UserStory): Boolean =
                oldItem.id == newItem.id

            override fun areContentsTheSame(oldItem: UserStory, newItem: UserStory): Boolean =
                oldItem == newItem
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UserStoryViewHolder {
        val binding = ItemUserStoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return UserStoryViewHolder(binding, context, userStorage, repository, topicName, shouldFollow = true)
    }

    override fun onBindViewHolder(holder: UserStoryViewHolder, position: Int) {
        // getItem returns null for a placeholder that has not loaded yet, and such a row is left
        // unbound.
        val item = getItem(position)

        // The second argument marks the last row, so with 10 items only position 9 passes true.
        // Whole-audio loading is always off here.
        item?.also { holder.bind(it, position == itemCount - 1, shouldLoadEntireAudio = false) }
    }
}
