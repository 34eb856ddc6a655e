/*
 * Runs the course search screen. It asks the view model for history, popular tags and all tags,
 * and LiveData observers push each result into the adapter. Text changes filter the adapter
 * against tagList, and pressing done sends a search for the typed key. The searchResult observer
 * opens the no-result page or the result page and then closes this screen. The screen is
 * registered with EventBus from onCreate to onDestroy, and a history-add event also closes it.
 */
package com.bm.android.module.courses.search

import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import cn.belvatix.be.model.course.CourseTagInfo
import com.alibaba.android.arouter.launcher.ARouter
import com.basic.util.CommonUtil
import com.basic.util.GsonUtil
import com.bm.android.module.courses.CourseStatistic
import com.bm.android.module.courses.R
import com.bm.android.module.courses.databinding.ActivityCourseSearchBinding
import com.bm.android.module.courses.searchResult.HistorySearchAddEvent
import com.bm.android.thermometer.basic.user.UserStorage
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 搜索页
 */
@AndroidEntryPoint
class CourseSearchActivity : Hilt_CourseSearchActivity() {

    lateinit var binding: ActivityCourseSearchBinding

    @Inject
    lateinit var userStorage: UserStorage
    val viewModel: CourseSearchViewModel by viewModels()

    lateinit var adapter: CourseSearchAdapter

    //标签列表信息
    lateinit var tagList: List<CourseTagInfo>
    /**
     * Mirrors viewModel.tagKey and is the key passed on to whichever page shows the search result.
     */
    var tagKey = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Passing 0, 0 here and in finish turns off the enter and exit animations.
        overridePendingTransition(0, 0)
        binding = DataBindingUtil.setContentView<ViewDataBinding>(this, R.layout.activity_course_search) as ActivityCourseSearchBinding
        binding.setLifecycleOwner(this)
        EventBus.getDefault().register(this)
        init()
    }

    override fun finish() {
        overridePendingTransition(0, 0)
        super.finish()
    }

    private fun init() {
        adapter = CourseSearchAdapter(viewModel, userStorage.type.toInt())
        // Starts empty so the text and done listeners have a list to read before allTagData
        // arrives; a lateinit read before this assignment would throw.
        tagList = mutableListOf()
        binding.recycler.layoutManager = LinearLayoutManager(this)
        binding.recycler.adapter = adapter
        //搜索默认展示数据 历史搜索 热门标签和所有标签
        viewModel.getHistoryResearch(userStorage.userId, userStorage.type.toInt())
        viewModel.getTagResearch(this, userStorage.userId, true)
        viewModel.getTagResearch(this, userStorage.userId, false)
        //搜索过程中标签的监听
        searchTagListener()
        viewModel.historyData.observe(this) {
            adapter.setHistoryData(it)
            adapter.notifyDataSetChanged()
        }
        viewModel.popularData.observe(this) {
            adapter.setPopularData(it)
            adapter.notifyDataSetChanged()
        }
        // A key prefilled through the "data" extra is filtered here rather than in init, because
        // tagList only has content once this data arrives.
        viewModel.allTagData.observe(this) {
            tagList = it
            if (intent.getStringExtra("data") != null) {
                adapter.filter(intent.getStringExtra("data")!!, tagList)
                adapter.notifyDataSetChanged()
                binding.executePendingBindings()
            }
        }
        viewModel.tagKey.observe(this) {
            tagKey = it
        }
        binding.tvCancel.setOnClickListener { finish() }
        viewModel.searchResult.observe(this) {
            //搜索结果的后续页面
            if (it.searchCourse == null || it.searchCourse.isNullOrEmpty()) {
                ARouter.getInstance().build("/course/searchNoResult")
                    .withString("content", GsonUtil.getGson().toJson(it.mayLikeCourse))
                    .withString("data", tagKey)
                    .navigation()
                finish()
            } else {
                // The result page reads the result and key from these shared CourseStatistic
                // fields, so they must be set before navigation.
                CourseStatistic.searchResult = it
                CourseStatistic.currentSearchKey = tagKey
                ARouter.getInstance().build("/course/searchResult").navigation()
                finish()
            }
        }
        // The tag match ignores case and defaults tagId to -1. If several tags match, the last one
        // in tagList wins. For example, typing "yoga" finds a tag keyed "Yoga".
        binding.searchView.onEditorDoneListener = {
            CommonUtil.hideInputMethod(this)
            //搜索时根据输入内容取出对应的tagId
            var tagId = -1
            tagList.forEach { item ->
                if (item.tagKey.lowercase(Locale.getDefault()) == it.lowercase(Locale.getDefault())) {
                    tagId = item.id
                }
            }
            if (it.isNotEmpty() && !it.isBlank()) {
                // Empty or whitespace-only input sends no search.
                viewModel.getSearchResult(this, userStorage.userId, tagId = tagId, tagKey = it, userStorage.type.toInt())
            }
        }
        binding.searchView.firstRequestFocus(this)
        if (intent.getStringExtra("data") != null) {
            binding.searchView.setText(intent.getStringExtra("data")!!)
            binding.searchView.setSelection(intent.getStringExtra("data")!!.length)
        } else {
            binding.searchView.setHintText(getString(R.string.content_courses_search_default))
        }
    }

    /**
     * 搜索框输入变化时过滤标签
     */
    private fun searchTagListener() {
        // Clearing the box leaves search mode so the default sections show again; any other text
        // filters tagList.
        binding.searchView.onTextChangeListener = {
            if (it.isEmpty()) adapter.searchMode = false
            else adapter.filter(it, tagList)
            adapter.notifyDataSetChanged()
            binding.executePendingBindings()
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if (ev != null){
            if (ev.action == MotionEvent.ACTION_DOWN) {
                val view = currentFocus
                // Only ACTION_DOWN events are checked, and the event is always passed on to super
                // afterwards.
                if (isShouldHidpInput(view, ev)) {
                    CommonUtil.hideInputMethod(this)
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * 根据EditText所在坐标和用户点击的坐标相对比，来判断是否隐藏键盘，因为当用户点击EditText时没必要隐藏
     */
    fun isShouldHidpInput(v: View?, event: MotionEvent): Boolean {
        // Returns true only when the touch falls outside the focused EditText, judged by its
        // window position and size. The comparisons are strict, so a touch on the edge counts as
        // outside. For example, with left 0 and width 100, x = 50 is inside and gives false. If no
        // view or a non-EditText has focus, it returns false.
        if (v != null && v is EditText) {
            val leftTop = intArrayOf(0, 0)
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop)
            val left = leftTop[0]
            val top = leftTop[1]
            val bottom: Int = top + v.getHeight()
            val right: Int = left + v.getWidth()
            return !(event.x > left && event.x < right
                    && event.y > top && event.y < bottom)
        }
        return false
    }

    override fun onDestroy() {
        // Matches the register call in onCreate, so a closed screen no longer receives events.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveHistorySearchAddEvent(event: HistorySearchAddEvent) {
        // Adding a history entry elsewhere closes this search screen.
        finish()
    }

    override fun getPageName() = "课程搜索页"
}
