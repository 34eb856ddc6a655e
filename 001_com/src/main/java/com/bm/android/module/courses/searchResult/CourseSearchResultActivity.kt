/*
 * Shows course search results in three lists, each with its own adapter: direct matches, related
 * topics and courses you may like. Each adapter is tagged with a different source. On every resume
 * the view model is asked to refresh, and the observer fills all three adapters. The observer also
 * hides the empty sections and copies CourseStatistic.currentSearchKey into currentSearchKey. The
 * search box tap sends that key back to the search route.
 */
package com.bm.android.module.courses.searchResult

import com.bm.android.module.courses.BaseActivity
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import cn.belvatix.be.model.sa.ClientSaNames.EnterPrimeCenterChannel
import cn.belvatix.be.model.sa.ClientSaNames.EnterPrimeCenterSource
import com.alibaba.android.arouter.launcher.ARouter
import com.bm.android.module.courses.CourseStatistic
import com.bm.android.module.courses.R
import com.bm.android.module.courses.databinding.ActivityCourseSearchResultBinding
import com.bm.android.thermometer.basic.user.UserStorage
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class CourseSearchResultActivity : Hilt_CourseSearchResultActivity() {
    override fun getPageName() = "课程搜索结果页"

    @Inject
    lateinit var userStorage: UserStorage
    val viewModel by viewModels<CourseSearchResultViewModel>()
    /**
     * This starts empty and only the results observer changes it. The search text and the search
     * box tap therefore use the key of the latest result delivered, or an empty string before any
     * has arrived.
     */
    private var currentSearchKey = ""

    lateinit var binding: ActivityCourseSearchResultBinding
    lateinit var resultAdapter: CourseSearchResultAdapter
    lateinit var relatedTopicsAdapter: CourseSearchResultAdapter
    lateinit var mayLikeAdapter: CourseSearchResultAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_course_search_result)
        binding.lifecycleOwner = this

        resultAdapter = CourseSearchResultAdapter(EnterPrimeCenterChannel.CourseSearchResult, EnterPrimeCenterSource.SearchResult)
        relatedTopicsAdapter =
            CourseSearchResultAdapter(EnterPrimeCenterChannel.CourseSearchResult, EnterPrimeCenterSource.RelatedTopics)
        mayLikeAdapter =
            CourseSearchResultAdapter(EnterPrimeCenterChannel.CourseSearchResult, EnterPrimeCenterSource.TopicsYouMayLike)
        binding.rvSearchResult.adapter = resultAdapter
        binding.rvRelatedTopics.adapter = relatedTopicsAdapter
        binding.rvMayLike.adapter = mayLikeAdapter

        binding.flSearch.setOnClickListener {
            // 跳转至课程搜索
            ARouter.getInstance().build("/course/search")
                .withString("data", currentSearchKey)
                .navigation()
        }

        viewModel.searchResult.observe(this) {
            // Sections are hidden when their list is empty and shown again when later results
            // fill them.
            if (it.relatedCourse.isEmpty()) {
                binding.llRelatedTopics.visibility = View.GONE
            } else {
                binding.llRelatedTopics.visibility = View.VISIBLE
            }

            if (it.mayLikeCourse.isEmpty()) {
                binding.llMayLike.visibility = View.GONE
            } else {
                binding.llMayLike.visibility = View.VISIBLE
            }

            // The adapters are refilled even when a list is empty, so stale rows from an earlier
            // result do not stay in a hidden section.
            resultAdapter.setData(it.searchCourse)
            relatedTopicsAdapter.setData(it.relatedCourse)
            mayLikeAdapter.setData(it.mayLikeCourse)

            // The key comes from the shared CourseStatistic on each result, not from the intent.
            // It follows whichever search produced the results on screen.
            currentSearchKey = CourseStatistic.currentSearchKey
        }

        // Opens an empty search and finishes this page, unlike the search box tap, which keeps the
        // page underneath.
        binding.ivClear.setOnClickListener {
            ARouter.getInstance().build("/course/search").navigation()
            finish()
        }

        binding.tvCancel.setOnClickListener { finish() }
    }

    override fun onResume() {
        super.onResume()
        viewModel.refreshSearchResult()
        // tvSearch takes currentSearchKey as it stands right after the refresh call: the key
        // copied by the observer from the last result delivered.
        binding.tvSearch.text = currentSearchKey
    }
}
