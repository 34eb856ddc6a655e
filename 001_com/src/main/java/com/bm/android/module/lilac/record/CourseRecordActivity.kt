/*
 * Shows one course's header and its list of training records under a collapsing app bar. onCreate
 * makes the status bar transparent before super.onCreate, binds the layout and builds
 * CourseRecordViewModel. The view model's loadCourseRecord calls back into initView, which creates
 * the adapter that refreshData then fills. The scroll listener then fades the header as the bar
 * collapses. While the activity is alive it is registered on EventBus, and a LilacTrainFinishEvent
 * makes the view model reload the records.
 */
package com.bm.android.module.lilac.record

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.basic.util.CommonUtil
import com.bm.android.module.lilac.LilacUtil
import com.bm.android.module.lilac.R
import com.bm.android.module.lilac.databinding.ActivityLilacCourseRecordBinding
import com.bm.android.module.lilac.event.LilacTrainFinishEvent
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.ble.utils.LilacCourseInfo
import com.bumptech.glide.Glide
import com.google.android.material.appbar.AppBarLayout
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.math.abs
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AndroidEntryPoint
class CourseRecordActivity: Hilt_CourseRecordActivity() {

    lateinit var binding: ActivityLilacCourseRecordBinding
    lateinit var viewModel: CourseRecordViewModel
    lateinit var adapter: CourseRecordAdapter
    /**
     * Scroll distance at which the collapsed title appears; starts as 140dp in pixels and is
     * replaced by the app bar height minus 105dp once the bar is measured.
     */
    private var titleChangedHeight = CommonUtil.dpToPx(140f)

    @Inject
    lateinit var userStorage: UserStorage

    override fun onCreate(savedInstanceState: Bundle?) {
        setStatusBarColor()
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_lilac_course_record)
        // The view model keeps this activity and uses binding and adapter through it, so binding
        // must be set before loadCourseRecord runs.
        viewModel = CourseRecordViewModel(this, userStorage)
        binding.viewModel = viewModel
        binding.lifecycleOwner = this

        // Loading comes before setTopBarChange because its posted block reads viewModel.course,
        // which loadCourseRecord sets.
        viewModel.loadCourseRecord()
        setTopBarChange()

        EventBus.getDefault().register(this)
    }

    /**
     * 设置沉浸式状态栏
     */
    private fun setStatusBarColor() {
        val window = window
        val decorView = window.decorView
        // 布局延伸到状态栏下方
        val option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        decorView.systemUiVisibility = option
        // 设置状态栏底色颜色(设置成透明)
        window.statusBarColor = Color.TRANSPARENT
    }

    override fun getPageName(): String = "课程训练记录页"

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * Called from viewModel.loadCourseRecord before refreshData, so adapter exists when
     * refreshData assigns its data.
     */
    fun initView(course: LilacCourseInfo) {
        binding.tvTitle.text = course.name
        binding.tvCourseName.text = course.name
        binding.tvCourseDesc.text = course.desc

        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        adapter = CourseRecordAdapter()
        binding.recyclerView.adapter = adapter

        // Posting waits for tvCourseName to be laid out so its layout and the measured widths are
        // known; if layout is still null the block returns and tvLevel keeps its default place.
        binding.tvCourseName.post {
            val layout = binding.tvCourseName.layout
            // Width of the name's last line, the line tvLevel would sit after.
            val lineWidth = layout?.getLineWidth((layout.lineCount - 1)) ?: return@post

            // At density 3, a 200px last line plus 60px gap plus a 150px tvLevel gives 410;
            // against a 400px description width tvLevel moves below the name, otherwise it is
            // shifted right by 200 + 30 = 230px.
            if (lineWidth + CommonUtil.dpToPx(20f) + binding.tvLevel.measuredWidth > binding.tvCourseDesc.measuredWidth) {
                //显示不下，换行
                val params= binding.tvLevel.layoutParams as  RelativeLayout.LayoutParams
                params.addRule(RelativeLayout.BELOW, R.id.tv_course_name)
                // Margin values in LayoutParams are pixels, so this is 8px.
                params.topMargin = 8
                binding.tvLevel.layoutParams = params
                binding.tvLevel.translationY = 0F
            } else {
                binding.tvLevel.translationX = lineWidth + CommonUtil.dpToPx(10f)
            }
        }
    }

    /**
     * 监听滚动
     */
    private fun setTopBarChange() {
        // verticalOffset is 0 when expanded and grows negative while collapsing; with a threshold
        // of 300, offset -150 gives header alpha 0.5 with the title hidden, and offset -300 or
        // beyond clamps to 1, showing the title and hiding the header.
        binding.appbar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            val absVerticalOffset: Int = abs(verticalOffset)
            var percentage = Math.abs(verticalOffset * 1f) / titleChangedHeight
            if (absVerticalOffset >= titleChangedHeight){
                //代表滑动到最顶部
                binding.tvTitle.visibility = View.VISIBLE
                percentage = 1f
            }else{
                binding.tvTitle.visibility = View.GONE
            }
            binding.titleLayout.alpha = 1 - percentage
            binding.tvCourseDesc.alpha = 1 - percentage
        })

        // Runs after the app bar is measured; the background is picked with course id minus one,
        // so ids are used as 1-based indexes into COURSE_DETAIL_LIST.
        binding.appbar.post {
            titleChangedHeight = binding.appbar.measuredHeight - CommonUtil.dpToPx(105f)
            binding.ivBg.layoutParams.height = binding.appbar.measuredHeight

            Glide.with(this)
                .load(LilacUtil.COURSE_DETAIL_LIST[viewModel.course.id - 1])
                .into(binding.ivBg)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            data?.apply {
                val level = getIntExtra("extra_choose_level", 0)
            }
        }
    }

    /**
     * Delivered on the main thread because refreshData sets LiveData values and notifies the
     * adapter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTrainFinish(event: LilacTrainFinishEvent) {
        viewModel.refreshData()
    }
}
