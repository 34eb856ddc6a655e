/*
 * Hosts a searchable tag list in a refresh layout and keeps tags whose journalStatus equals the
 * chosen status at the top. sort must run first, because it stores the tags and status and creates
 * the TagAdapter that the search listener and resort both use. Selecting a row re-sorts through
 * resort, then forwards the tag to onSelectListener. Typing in the search view refilters the list
 * and toggles the empty state, which carries a feedback entry.
 */
package com.bm.android.module.userstory.widget

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.belvatix.be.model.UserStoryTag
import cn.belvatix.be.model.UserStoryTagJournal
import cn.belvatix.be.model.web.Feedback

import com.alibaba.android.arouter.launcher.ARouter
import com.basic.util.CommonUtil
import com.bm.android.module.userstory.databinding.UiUserStoryTagSelectViewBinding
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class TagSelectView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    FrameLayout(context, attrs, defStyleAttr) {
    var onSelectListener: ((status: UserStoryTag) -> Unit)? = null

    private val binding = UiUserStoryTagSelectViewBinding.inflate(LayoutInflater.from(context), this, true)
    private val allTags: MutableList<UserStoryTag> = mutableListOf()
    private val headerHeight = CommonUtil.dpToPx(60f)
    private lateinit var adapter: TagAdapter
    private lateinit var status: UserStoryTagJournal.Status

    init {
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        // The empty listener lets the pull gesture run; the refresh is ended only by the scroll
        // check below.
        binding.refreshView.setOnRefreshListener { }
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // dy is one scroll step in pixels, so the refresh finishes only when a single step
                // moves more than the 60 dp header height.
                if (dy > headerHeight) {
                    binding.refreshView.finishRefresh()
                }
            }
        })
        binding.searchView.onTextChangeListener = {
            val list = adapter.filter(it, allTags)
            adapter.notifyDataSetChanged()
            binding.setEmpty(list.isEmpty())
            binding.executePendingBindings()
        }
        binding.llEmpty.onFeedbackListener = {
            ARouter.getInstance().build("/main/feedback")
                .withInt("source", Feedback.Source.USER_STORY.value)
                .navigation()
        }
        binding.refreshView.setOnClickListener {
            // The view's context must be an Activity for this cast to succeed.
            CommonUtil.hideInputMethod(context as Activity)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    fun sort(tags: List<UserStoryTag>, status: UserStoryTagJournal.Status) {
        allTags.clear()
        allTags.addAll(tags)
        this.status = status
        // Tags with the current status come first, ordered by update time
        val list = ArrayList<UserStoryTag>()
        // Example: A (matching, time 5), B (other), C (matching, time 2) becomes C, A, B;
        // non-matching tags keep their incoming order.
        list.addAll(allTags.filter { it.journalStatus == status.value }.sortedBy { it.journalUpdateTime })
        list.addAll(allTags.filter { it.journalStatus != status.value })
        adapter = TagAdapter(list, status)
        adapter.listener = {
            resort()
            onSelectListener?.invoke(it)
        }
        binding.recyclerView.adapter = adapter
    }

    fun resort() {
        // Returns early when sort has stored no tags, which also avoids reading the lateinit
        // status and adapter before sort runs.
        if (allTags.isEmpty()) return
        val list = ArrayList<UserStoryTag>()
        list.addAll(allTags.filter { it.journalStatus == status.value }.sortedBy { it.journalUpdateTime })
        list.addAll(allTags.filter { it.journalStatus != status.value })
        adapter.allTags = list
        if (adapter.searchMode) {
            // Reapplies the current search text so searchResult follows the new journal statuses.
            // The return value is not needed, because the adapter keeps its own result.
            adapter.filter(binding.searchView.binding.edtSearch.text.toString(), allTags)
        }
        adapter.notifyDataSetChanged()
    }
}
