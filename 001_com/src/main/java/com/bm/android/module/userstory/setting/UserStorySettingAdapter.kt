/*
 * Shows user story tags as a list, giving each row a look that depends on where it falls inside a
 * run of neighbouring tags with equal tribe tag content. The ViewModel pushes whole lists in with
 * setData or addData and then calls notifyDataSetChanged itself. refreshTag swaps one tag for
 * another by id and redraws only that row. filter ranks tags by name against the search text and
 * turns search mode on or off, and search mode changes every row's view type.
 */
package com.bm.android.module.userstory.setting

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import cn.belvatix.be.model.UserStoryTag
import com.bm.android.module.userstory.databinding.ItemTagContentBinding
import java.util.Locale

class UserStorySettingAdapter(private val viewModel: UserStorySettingViewModel) :
        androidx.recyclerview.widget.RecyclerView.Adapter<TagHolder>() {

    /**
     * This is the adapter's own copy. setData and addData fill it from the caller's list, but the
     * tag objects themselves are shared with the caller.
     */
    private val tagList: MutableList<UserStoryTag> = arrayListOf()

    fun setData(data: List<UserStoryTag>) {
        tagList.clear()
        tagList.addAll(data)
    }

    fun addData(data: List<UserStoryTag>) {
        tagList.addAll(data)
    }

    /**
     * Only the first row whose id matches is replaced. The return leaves the enclosing function,
     * so the loop stops there.
     */
    fun refreshTag(tag: UserStoryTag) {
        tagList.forEachIndexed { index, userStoryTag ->
            if (userStoryTag.id == tag.id) {
                tagList[index] = tag
                // The notification goes through the recycler view's wrapper adapter rather than
                // this adapter.
                viewModel.activity.binding.recyclerView.wrapperAdapter.notifyItemChanged(index)
                return
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TagHolder {
        val inflate = ItemTagContentBinding.inflate(LayoutInflater.from(viewModel.activity), parent, false)
        // Each view type gets its own set of three flags. The else branch is the one BOTTOM_TAG
        // takes.
        return when (viewType) {
            SINGLE_TAG -> TagHolder(inflate, viewModel, false, false, true)
            TOP_TAG -> TagHolder(inflate, viewModel, true, false, false)
            CENTER_TAG -> TagHolder(inflate, viewModel, false, false, false)
            else -> TagHolder(inflate, viewModel, false, true, false)

        }
    }

    override fun onBindViewHolder(holder: TagHolder, position: Int) {
        holder.bind(tagList[position])
    }

    override fun getItemCount(): Int {
        return tagList.size
    }


    companion object {
        const val SINGLE_TAG = 0
        const val TOP_TAG = 1
        const val CENTER_TAG = 2
        const val BOTTOM_TAG = 3

    }

    // The item's place inside its group of equal tribe tag content decides its view type
    override fun getItemViewType(position: Int): Int {
        if (!searchMode) {

            // For example, the contents [A, A, B, C, C, C] give TOP, BOTTOM, SINGLE, TOP, CENTER,
            // BOTTOM for positions 0 to 5.
            return if (position == 0 && (tagList.size == 1 || tagList[0].tribeTagContent != tagList[1].tribeTagContent) || position > 0 && tagList[position].tribeTagContent != tagList[position - 1].tribeTagContent && position == tagList.size - 1
                    || position > 0 && tagList[position].tribeTagContent != tagList[position - 1].tribeTagContent && position < tagList.size - 1 && tagList[position].tribeTagContent != tagList[position + 1].tribeTagContent)
                SINGLE_TAG
            else if (position == 0 && tagList.size > 1
                    || position > 0 && tagList[position].tribeTagContent != tagList[position - 1].tribeTagContent)
                TOP_TAG
            else if (position == tagList.size - 1
                    || position < tagList.size - 1 && tagList[position].tribeTagContent != tagList[position + 1].tribeTagContent)
                BOTTOM_TAG
            else
                CENTER_TAG
        }
        // While a search is active, every row is CENTER_TAG, so no group edges are drawn.
        return CENTER_TAG
    }

    private var searchMode = false

    private lateinit var searchResult: List<UserStoryTag>

    // Tags starting with the text come first, then the other tags containing it
    fun filter(text: String, allTags: List<UserStoryTag>): List<UserStoryTag> {

        // Any non-empty text turns search mode on. Empty text turns it off, and the current list
        // comes back unchanged.
        searchMode = !TextUtils.isEmpty(text)
        if (searchMode) {

            // Both the names and the text are lowercased with the default locale, so the match
            // ignores case.
            searchResult = allTags.filter { it.name.lowercase(Locale.getDefault()).startsWith(text.lowercase(Locale.getDefault())) }

            // The partial matches leave out tags already found by the prefix match, so no tag
            // appears twice.
            val partialMatches = allTags.filter { it.name.lowercase(Locale.getDefault()).contains(text.lowercase(Locale.getDefault())) && !searchResult.contains(it) }
            searchResult = mutableListOf<UserStoryTag>()
                    .apply {
                        // Inside apply, this still reads the prefix result, because the property
                        // is only reassigned after the new list has been built.
                        addAll(searchResult)
                        addAll(partialMatches)
                    }
            return searchResult
        }
        return tagList
    }
}
