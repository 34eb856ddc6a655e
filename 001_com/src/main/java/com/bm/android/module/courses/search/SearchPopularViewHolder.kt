/*
 * Binds a popular tag row, showing its key and top-row flag. A tap starts a search with the tag's
 * own id and key for the current user.
 */
package com.bm.android.module.courses.search

import androidx.recyclerview.widget.RecyclerView
import cn.belvatix.be.model.course.CourseTagInfo
import com.bm.android.module.courses.databinding.ItemSearchHotBinding

class SearchPopularViewHolder(val binding : ItemSearchHotBinding): RecyclerView.ViewHolder(binding.root) {

    fun bind(viewModel: CourseSearchViewModel, item: CourseTagInfo, isTop : Boolean, userType: Int) {

        binding.isTop = isTop
        binding.tvTag.text = item.tagKey

        binding.root.setOnClickListener {

            viewModel.getSearchResult( binding.root.context ,viewModel.userStorage.getUserId(),item.id,item.tagKey,userType)
        }
    }
}
