/*
 * Feeds a RecyclerView of user-story tags for one journal status and switches between the full
 * list and a filtered search list. The caller sets listener first. After that, filter sets
 * searchMode, which decides the list that getItemCount and onBindViewHolder read. After filter or
 * any change to allTags, the caller must notify the adapter itself.
 */
package com.bm.android.module.userstory.widget

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import cn.belvatix.be.model.UserStoryTag
import cn.belvatix.be.model.UserStoryTagJournal

import com.bm.android.module.userstory.databinding.ItemUserStorySettingTagBinding

import java.util.Locale

class TagAdapter(
    var allTags: List<UserStoryTag>,
    private val status: UserStoryTagJournal.Status
) :
    RecyclerView.Adapter<TagViewHolder>() {

    /**
     * This must be assigned before the first bind, because every row receives it.
     */
    lateinit var listener: (UserStoryTag) -> Unit

    var searchMode = false
    lateinit var searchResult: List<UserStoryTag>

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TagViewHolder {
        return TagViewHolder(ItemUserStorySettingTagBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    /**
     * Each row is told whether its tag's journalStatus equals this adapter's status value.
     */
    override fun onBindViewHolder(holder: TagViewHolder, position: Int) {
        if (searchMode) {
            holder.bind(
                searchResult[position],
                status,
                searchResult[position].journalStatus == status.value,
                listener
            )
        } else {
            holder.bind(
                allTags[position],
                status,
                allTags[position].journalStatus == status.value,
                listener
            )
        }
    }

    /**
     * searchResult is read only while searchMode is true, and filter assigns it in the same branch
     * that turns searchMode on.
     */
    override fun getItemCount() = if (searchMode) {
        searchResult.size
    } else {
        allTags.size
    }

    /**
     * Empty text turns searchMode off and returns this.allTags, not the argument. Otherwise
     * searchResult is rebuilt from the argument; "Run" keeps a tag named "Morning run" because
     * both sides are lowercased with the default locale.
     */
    fun filter(text: String, allTags: List<UserStoryTag>): List<UserStoryTag> {
        searchMode = !TextUtils.isEmpty(text)
        if (searchMode) {
            searchResult = allTags.filter {
                it.name.lowercase(Locale.getDefault())
                    .contains(text.lowercase(Locale.getDefault()))
            }
            // Matches with the current status come first, ordered by update time
            val list = ArrayList<UserStoryTag>()
            list.addAll(searchResult.filter {
                it.journalStatus == status.value
            }.sortedBy { it.journalUpdateTime })
            list.addAll(searchResult.filter {
                it.journalStatus != status.value
            })
            searchResult = list

            return searchResult
        }
        return this.allTags
    }
}
