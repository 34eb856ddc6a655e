/*
 * Shows the page for a search that found no courses. It puts the key from the "data" extra into
 * the search box. It hands the JSON from the "content" extra to the view model, and the parsed
 * list fills the only list on the page. Tapping the search box reopens search with the same key
 * and leaves this page underneath. Clear opens an empty search and closes this page, and cancel
 * only closes it.
 */
package com.bm.android.module.courses.searchResult

import com.bm.android.module.courses.BaseActivity
import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import cn.belvatix.be.model.sa.ClientSaNames.EnterPrimeCenterChannel
import cn.belvatix.be.model.sa.ClientSaNames.EnterPrimeCenterSource
import com.alibaba.android.arouter.launcher.ARouter
import com.bm.android.module.courses.R
import com.bm.android.module.courses.databinding.ActivityCourseSearchNoResultBinding
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.storage.mark.MarkManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class CourseSearchNoResultActivity : Hilt_CourseSearchNoResultActivity() {
    override fun getPageName() = "搜索结果空页面"
    val viewModel by viewModels<CourseSearchNoResultViewModel>()
    @Inject
    lateinit var markManager: MarkManager
    @Inject
    lateinit var userStorage: UserStorage
    lateinit var binding: ActivityCourseSearchNoResultBinding
    lateinit var mayLikeAdapter: CourseSearchResultAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_course_search_no_result)

        // The channel and source given here are passed to every CourseHolder this adapter creates.
        mayLikeAdapter =
            CourseSearchResultAdapter(EnterPrimeCenterChannel.CourseSearchResult, EnterPrimeCenterSource.TopicsYouMayLike)
        binding.rvMayLike.adapter = mayLikeAdapter

        binding.tvSearch.text = intent.getStringExtra("data")
        // The value is set before the observer below is added. LiveData keeps its latest value and
        // delivers it once the activity is started. A missing or unparsable extra only sets the
        // view model's error, so the list stays empty.
        viewModel.setMayLikeInfo(intent.getStringExtra("content"))

        viewModel.data.observe(this) {
            mayLikeAdapter.setData(it)
        }

        binding.flSearch.setOnClickListener {
            ARouter.getInstance().build("/course/search")
                .withString("data", intent.getStringExtra("data"))
                .navigation()
        }

        // This differs from the search box tap: no key is passed, and this page is finished so
        // Back skips it.
        binding.ivClear.setOnClickListener {
            ARouter.getInstance().build("/course/search").navigation()
            finish()
        }

        binding.tvCancel.setOnClickListener {
            finish()
        }
    }
}
