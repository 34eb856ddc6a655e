package com.bm.android.module.courses.search

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import androidx.recyclerview.widget.RecyclerView
import cn.belvatix.be.model.course.CourseTagInfo
import com.bm.android.module.courses.databinding.ItemSearchAllTagBinding
import java.util.Locale

/**
 * Shows one tag row; the part of the tag outside the typed key is emphasised and
 * tapping the row runs a search for that tag.
 */
class AfterSearchTagViewHolder(val binding: ItemSearchAllTagBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(viewModel: CourseSearchViewModel, item: CourseTagInfo, currentKey: String, userType: Int, isTop: Boolean) {
        binding.setIsTop(isTop)
        binding.tvTag.text = setTagTextStyle(item.tagKey, currentKey)
        binding.root.setOnClickListener { 
            viewModel.getSearchResult(binding.root.context, viewModel.userStorage.userId, item.id, item.tagKey, userType)
        }
    }

    /**
     * 设置加粗
     * 找到关键字第一次出现的位置，在它之前的内容以及关键字之后的内容加粗
     */
    private fun setTagTextStyle(text: String?, currentKey: String) =
        SpannableStringBuilder(text).apply {
            // Matches the whole currentKey, ignoring case.
            val start = text?.indexOf(currentKey, ignoreCase = true) ?: -1
            if (start >= 0) {
                // Example: "Fever" with key "ve" has start 2, so [0,2) and [4,5) are bold and "ve"
                // stays plain.
                setSpan(StyleSpan(Typeface.BOLD), 0, start, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            // When the match is the last character, no trailing span is set.
            if (start >= 0 && start != (text?.length?.minus(1) ?: -1)) {
                setSpan(StyleSpan(Typeface.BOLD), (start + currentKey.length), (text?.length ?: 0), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
}
