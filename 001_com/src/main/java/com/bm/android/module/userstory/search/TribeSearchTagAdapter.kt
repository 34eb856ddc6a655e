/*
 * Shows one list that holds history tags followed by popular search strings, and renders each with
 * its own row layout. The history list fills the first positions and the popular strings follow
 * it, so every position method uses the history size to decide which list and index apply. A tap
 * reports the tag text and a source label, "History" or "Suggested", to onTagClickListener.
 */
package com.bm.android.module.userstory.search

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bm.android.module.userstory.databinding.ItemTribeSearchHistoryBinding
import com.bm.android.module.userstory.databinding.ItemTribeSearchHotBinding
import com.bm.android.thermometer.storage.tribe.TribeSearchTagItem

class TribeSearchTagAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val ITEM_HISTORY = 1
    private val ITEM_HOT = 2

    private val historySearchData = mutableListOf<TribeSearchTagItem>()
    private val popularRequests = mutableListOf<String>()
    /**
     * Unlike setPopularData, this does not notify the list of the change, so the caller must call
     * notifyDataSetChanged afterwards.
     */
    fun setHistoryData(data: List<TribeSearchTagItem>) {
        historySearchData.clear()
        historySearchData.addAll(data)
    }
    fun setPopularData(data: List<String>) {
        popularRequests.clear()
        popularRequests.addAll(data)
        notifyDataSetChanged()
    }
    var onTagClickListener: ((String, String) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if(viewType == ITEM_HISTORY) {
            SearchHistoryViewHolder(ItemTribeSearchHistoryBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        } else {
            SearchPopularViewHolder(ItemTribeSearchHotBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if(holder is SearchHistoryViewHolder) {
            // The flag is true only for the first history row.
            holder.bind(historySearchData[position], position==0)
            holder.binding.llTag.setOnClickListener {
                onTagClickListener?.invoke(historySearchData[position].tagKey, "History")
            }
        } else if(holder is SearchPopularViewHolder) {
            // Popular items are listed after all history items
            holder.bind(popularRequests[position-historySearchData.size], position==historySearchData.size)
            holder.binding.llTag.setOnClickListener {
                onTagClickListener?.invoke(popularRequests[position-historySearchData.size],"Suggested" )
            }
        }
    }

    override fun getItemCount(): Int {
        return historySearchData.size + popularRequests.size
    }

    override fun getItemViewType(position: Int): Int {
        // With 3 history items and 2 popular ones, positions 0 to 2 are history rows and 3 to 4
        // are popular rows, read from popularRequests[position - 3].
        return if(position<historySearchData.size) ITEM_HISTORY else ITEM_HOT
    }

}
