/*
 * Binds one search-result row: text, date, optional first image and a sensitive-content marker,
 * and opens the story detail screen on click. Binding the row flagged needLoad posts an event
 * asking for more results.
 */
package com.bm.android.module.userstory.search

import android.content.Intent

import androidx.recyclerview.widget.RecyclerView

import cn.belvatix.be.model.UserStory

import com.belvatix.android.tool.ToolView
import com.bm.android.module.userstory.databinding.ItemSearchResultBinding
import com.bm.android.module.userstory.detail.UserStoryDetailActivity
import com.bumptech.glide.Glide
import com.drake.channel.sendEvent

import java.text.DateFormat
import java.util.Date

/**
 * One search result row; binding the row marked needLoad asks the fragment for the next page.
 */
class TribeSearchResultViewHolder(val binding: ItemSearchResultBinding) :
    RecyclerView.ViewHolder(binding.root) {
    fun bind(userId: Int, item: UserStory, needLoad: Boolean) {
        // The event is sent whenever such a row is bound, so rebinding the same row sends it
        // again.
        if (needLoad) sendEvent(SearchResultNeedLoadEvent())
        binding.tvContent.text = item.content
        // publishTime is in seconds. For example, 90 becomes 90000 ms. The Long literal keeps the
        // product a Long even if publishTime is an Int, which would overflow past 2,147,483
        // seconds.
        binding.tvDate.text = DateFormat.getDateInstance().format(Date(item.publishTime * 1000L))
        // Null when imageUrls is null or empty. In that case the frame is hidden and Glide is not
        // called, so a recycled view keeps its old bitmap, but hidden.
        val image = item.imageUrls?.firstOrNull()
        ToolView.setVisibility(image != null, binding.frImage)
        if (image != null) Glide.with(binding.image).load(image).into(binding.image)
        ToolView.setVisibility(item.sensitive != 0, binding.llSensitive)
        // Each bind replaces the listener, so a recycled holder opens the story it currently
        // shows. The id is passed as a String extra.
        binding.root.setOnClickListener {
            val intent = Intent(it.context, UserStoryDetailActivity::class.java)
            intent.putExtra("storyId", item.id.toString())
            it.context.startActivity(intent)
        }
    }
}
