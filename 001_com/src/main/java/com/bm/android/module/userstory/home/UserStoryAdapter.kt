/*
 * Feeds a RecyclerView of user stories, headed by one ad-carousel row whenever ads is non-empty.
 * In that case position 0 is a TribeAdsViewHolder and every story sits one position later; item
 * count, view type, binding and refreshItem all apply that offset. setData, addData, addAds and
 * clearAds change the lists without notifying, so callers must notify afterwards, while
 * refreshItem notifies its own row.
 */
package com.bm.android.module.userstory.home

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import cn.belvatix.be.model.Ad
import cn.belvatix.be.model.UserStory

import com.bm.android.signup.singup3.helper.MainThreadHandler
import com.bm.android.module.userstory.data.UserStoryRepository
import com.bm.android.module.userstory.databinding.ItemTribeAdsBinding
import com.bm.android.module.userstory.databinding.ItemUserStoryBinding
import com.bm.android.thermometer.basic.user.UserStorage

class UserStoryAdapter(val context: Context,
                       val userStorage: UserStorage,
                       val repository: UserStoryRepository,
                       val topicName: String) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val USER_STORY = 0
    val TRIBE_AD = 1
    /**
     * Passed only to story holders created after setModule; holders already built keep the value
     * they were given.
     */
    private var isUserCenter = false
    val data: MutableList<UserStory> = mutableListOf()
    val ads: MutableList<Ad> = mutableListOf()


    fun setData(data: List<UserStory>) {
        this.data.clear()
        this.data.addAll(data)
    }

    fun setModule(mIsUserCenter: Boolean) {
        isUserCenter = mIsUserCenter
    }

    fun addData(data: List<UserStory>) {
        this.data.addAll(data)
    }

    /**
     * Puts a story that came back changed (from its detail screen) in place of the loaded one with the same id.
     */
    fun refreshItem(item: UserStory) {
        val index = data.indexOfFirst { it.id == item.id }
        if (index >= 0) {
            data[index] = item
            // With the ad row shown, the story at index 2 sits at position 3.
            notifyItemChanged(if (ads.isNotEmpty()) index + 1 else index)
        }
    }

    fun clearAds() {
        ads.clear()
    }

    fun addAds(data: List<Ad>) {
        // Replaces any ads already held instead of appending to them.
        ads.clear()
        ads.addAll(data)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == USER_STORY) {
            val binding = ItemUserStoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            UserStoryViewHolder(binding, context, userStorage, repository, topicName, isUserCenter)
        } else {
            // Each ad row gets its own handler for its auto-scroll.
            val handler = MainThreadHandler()
            val binding = ItemTribeAdsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            TribeAdsViewHolder(binding, context, userStorage, handler)
        }
    }

    override fun getItemViewType(position: Int): Int {
        if (ads.isNotEmpty()) {
            if (position == 0) {
                return TRIBE_AD
            }
            return USER_STORY
        }
        return USER_STORY
    }

    override fun getItemCount(): Int {
        if (ads.isNotEmpty()) {
            return data.size + 1
        }
        return data.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is UserStoryViewHolder) {
            if (ads.isNotEmpty()) {
                // The second flag marks the last story; with 10 stories and an ad row, that is
                // position 10.
                holder.bind(
                        data[position - 1],
                        position == data.size,
                        position == data.size - 5
                )
            } else {
                // Without the ad row, positions match data indexes, so the last story is at
                // data.size - 1.
                holder.bind(
                        data[position],
                        position == data.size - 1,
                        position == data.size - 5
                )
            }
        } else if (holder is TribeAdsViewHolder) {
            holder.bind(ads)
        }
    }
}
