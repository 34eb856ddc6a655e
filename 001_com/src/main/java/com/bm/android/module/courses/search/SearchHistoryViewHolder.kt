/*
 * Binds a saved history row to its tag text and top-row flag. A tap reruns the search for that tag
 * key through the view model, with the current user id and the given userType.
 */
package com.bm.android.module.courses.search

import androidx.recyclerview.widget.RecyclerView
import com.bm.android.module.courses.databinding.ItemSearchHistoryBinding
import com.bm.android.thermometer.storage.course.CourseSearchTagItem

class SearchHistoryViewHolder (val binding :  ItemSearchHistoryBinding): RecyclerView.ViewHolder(binding.root) {

    fun bind(viewModel: CourseSearchViewModel, item: CourseSearchTagItem, isTop: Boolean, userType: Int) {

        binding.isTop = isTop
        binding.tvTag.text = item.tagKey

        binding.root.setOnClickListener {

            // An item id of -1 sends a null tag id, so only the keyword is searched. Otherwise the
            // stored tagId is sent, and getSearchResult also treats -1 there as no tag.
            if (item.id == -1){
                viewModel.getSearchResult( binding.root.context ,viewModel.userStorage.getUserId(),null,item.tagKey,userType)
            }else{
                viewModel.getSearchResult( binding.root.context ,viewModel.userStorage.getUserId(),item.tagId,item.tagKey,userType)
            }
        }
    }
}
