/*
 * Feeds one RecyclerView with two layouts: with no search text it shows the saved history rows
 * followed by the popular tag rows as one list, and after filter receives non-empty text it shows
 * up to eight matching tags instead. getItemCount, getItemViewType and onBindViewHolder all read
 * searchMode and the lists that filter and the two setters fill. The adapter never calls a notify
 * method itself, so callers must refresh it after changing data. Every holder receives the view
 * model, so a tap on any row goes straight to getSearchResult.
 */
package com.bm.android.module.courses.search

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cn.belvatix.be.model.course.CourseTagInfo
import com.bm.android.module.courses.databinding.ItemSearchAllTagBinding
import com.bm.android.module.courses.databinding.ItemSearchHistoryBinding
import com.bm.android.module.courses.databinding.ItemSearchHotBinding
import com.bm.android.thermometer.storage.course.CourseSearchTagItem
import java.util.Locale

class CourseSearchAdapter(val viewModel: CourseSearchViewModel, val userType: Int) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var searchMode = false

    private val ITEM_HISTORY = 1
    private val ITEM_HOT = 2
    private val ITEM_SEARCH = 3

    val historySearchData: MutableList<CourseSearchTagItem> = ArrayList()
    val popularRequests: MutableList<CourseTagInfo> = ArrayList()
    private var searchResult: MutableList<CourseTagInfo> = ArrayList()
    private var currentKey: String = ""

    fun setHistoryData(data: List<CourseSearchTagItem>) {
        historySearchData.clear()
        historySearchData.addAll(data)
    }

    fun setPopularData(data: List<CourseTagInfo>) {
        popularRequests.clear()
        popularRequests.addAll(data)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        if (viewType == ITEM_SEARCH) {
            val inflater = ItemSearchAllTagBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return AfterSearchTagViewHolder(inflater)
        }

        if (viewType == ITEM_HISTORY) {
            val inflater = ItemSearchHistoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return SearchHistoryViewHolder(inflater)
        }

        val inflater = ItemSearchHotBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SearchPopularViewHolder(inflater)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is SearchHistoryViewHolder) {
            // Only position 0 is flagged as the top history row.
            holder.bind(viewModel,historySearchData[position], position == 0,userType)
        } else if (holder is SearchPopularViewHolder) {
            // Popular rows come after the history rows, so their index is shifted. With 3 history
            // items, position 3 is popularRequests[0] and is flagged top, and position 5 maps to
            // popularRequests[2].
            holder.bind(viewModel,popularRequests[position - historySearchData.size], position == historySearchData.size,userType)
        } else if (holder is AfterSearchTagViewHolder) {
            holder.bind(viewModel, searchResult[position],currentKey, userType,position == 0)
        }
    }

    override fun getItemCount(): Int {
        return if (searchMode) searchResult.size else historySearchData.size + popularRequests.size
    }

    override fun getItemViewType(position: Int): Int {
        // In list mode the type depends on position alone, so history rows must stay ahead of
        // popular rows for the offset in onBindViewHolder to hold.
        return if (searchMode) ITEM_SEARCH else if (position < historySearchData.size) ITEM_HISTORY else ITEM_HOT
    }

    fun filter(text: String, allTags: List<CourseTagInfo>) {

        // Empty text only switches search mode off. searchResult and currentKey keep their old
        // values, unread until the next non-empty filter.
        searchMode = !TextUtils.isEmpty(text)

        if (searchMode){

            currentKey = text

            //以关键字开头的标签
            val startTag = allTags.filter { it.tagKey.lowercase(Locale.getDefault()).startsWith(text.lowercase(Locale.getDefault())) }

            // Prefix matches are excluded here, so a tag such as "yoga" searched with "yo" appears
            // once, not twice.
            val contains = allTags.filter { it.tagKey.lowercase(Locale.getDefault()).contains(text.lowercase(Locale.getDefault())) && !startTag.contains(it) }

            val result = ArrayList(startTag)
            result.addAll(contains)

            // Tags whose type is neither FIRST nor SECOND are dropped. The sorts are stable, so
            // FIRST tags with counts 9 and 3 come out 9 then 3, ahead of every SECOND tag, and
            // equal counts keep prefix matches first.
            val bigTagList = result.filter { it.type == CourseTagInfo.Type.FIRST.value }
            val sortedBigList = bigTagList.sortedByDescending { it.searchCount }
            val leafTagList = result.filter { it.type == CourseTagInfo.Type.SECOND.value }
            val sortedLeafList = leafTagList.sortedByDescending { it.searchCount }

            searchResult.clear()
            searchResult.addAll(sortedBigList)
            searchResult.addAll(sortedLeafList)

            // Caps the list at eight. With 11 results, subList(8, 11) is cleared and 3 are
            // removed.
            if (searchResult.size > 8){
                searchResult.subList(8,searchResult.size).clear()
            }
        }
    }
}
