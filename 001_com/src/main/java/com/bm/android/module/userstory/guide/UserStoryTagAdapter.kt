/*
 * Shows story tags as rows the user can toggle, and keeps the picked tags in selectedItems, which
 * the view holders change on click. The view model fills data. On confirm it turns the selection
 * into journal entries marked interested, along with a list of tag names.
 */
package com.bm.android.module.userstory.guide

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cn.belvatix.be.model.UserStoryTag
import cn.belvatix.be.model.UserStoryTagJournal
import com.bm.android.module.userstory.databinding.ItemUserStoryWelcomeTagBinding
import com.bm.android.thermometer.basic.user.UserStorage

class UserStoryTagAdapter(private val userStorage: UserStorage) :
    RecyclerView.Adapter<UserStoryTagViewHolder>() {

    /**
     * Replaced as a whole by the view model after loading, and the caller must call
     * notifyDataSetChanged itself.
     */
    var data: List<UserStoryTag> = emptyList()

    val selectedItems = mutableListOf<UserStoryTag>()
    var onSelectChangeListener: ((Int) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UserStoryTagViewHolder {
        return UserStoryTagViewHolder(
            ItemUserStoryWelcomeTagBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: UserStoryTagViewHolder, position: Int) {
        // A row is shown as selected only while its tag is still found in selectedItems when the
        // row is bound again.
        holder.bind(data[position], selectedItems.contains(data[position]), this)
    }

    override fun getItemCount() = data.size

    /**
     * Builds one journal entry per selected tag, in the order the tags were picked, and each entry
     * carries the current user id.
     */
    fun getSelectedTags(context: Context) = arrayListOf<UserStoryTagJournal>().apply {
        selectedItems.forEach {
            add(
                UserStoryTagJournal().apply {
                    tagId = it.id
                    userId = userStorage.userId
                    status = UserStoryTagJournal.Status.INTERESTED.value
                }
            )
        }
    }

    fun getSelectedTagNames() = selectedItems.map { it.name }
}
