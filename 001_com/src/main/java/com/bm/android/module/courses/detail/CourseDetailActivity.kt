/*
 * Shows a course's details, with the page body in a data-bound WebView. onCreate builds a
 * CourseDetailViewModel around a new DefaultCourseRepository and the Hilt-injected UserStorage,
 * starts it, checks browse-course points and configures the WebView. A scroll listener records the
 * latest vertical offset, and sendBuriedPoint compares it with the maximum scroll to tell
 * trackLesson whether the reader reached the bottom. That tracking runs whenever the view model's
 * buriedPoint emits true and again in onDestroy. Later resumes reload lessons, and every pause
 * posts an NPS check event.
 */
package com.bm.android.module.courses.detail

import com.bm.android.module.courses.BaseActivity
import android.content.pm.ApplicationInfo
import android.os.Bundle
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer

import cn.belvatix.be.model.Course
import cn.belvatix.be.model.Nps
import cn.belvatix.be.model.point.PointTransactionInfo

import com.bm.android.module.courses.R
import com.bm.android.module.courses.data.DefaultCourseRepository
import com.bm.android.module.courses.databinding.ActivityCourseDetailBinding
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.statistics.controller.SensorsDataManager
import com.bm.android.thermometer.statistics.nps.NpsCheckEvent
import com.bm.android.thermometer.sys.widgets.TitleBar
import com.bm.android.thermometer.wallet.points.control.PointEarnManager

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import org.greenrobot.eventbus.EventBus

/**
 * 课程详情页
 */
@AndroidEntryPoint
class CourseDetailActivity : Hilt_CourseDetailActivity() {
    private lateinit var viewDataBinding: ActivityCourseDetailBinding
    private lateinit var viewModel: CourseDetailViewModel

    /**
     * This prefers the title bar's visible text. It falls back to the activity title when the
     * layout has no title bar or reading it throws.
     */
    override fun getPageName(): String {
        try {
            //获取当前页面的TitleBar
            val titleBar = findViewById<TitleBar>(R.id.title_bar)
            if(titleBar != null) {
                return titleBar.getTitleTextView().text.toString()
            }
        }catch (ex:Exception){
            return title.toString()
        }
        return title.toString()
    }

    /**
     * Hilt injects this during super.onCreate, so it is set before onCreate passes it to the view
     * model and binding.
     */
    @Inject lateinit var userStorage: UserStorage

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewDataBinding = DataBindingUtil.setContentView(this, R.layout.activity_course_detail)
        viewDataBinding.lifecycleOwner = this

        // The view model is created directly as a plain object, not through a ViewModelProvider. A
        // new one, with its own repository, is built every time the activity is created.
        viewModel = CourseDetailViewModel(this, DefaultCourseRepository(this),userStorage)
        viewDataBinding.viewmodel = viewModel
        viewDataBinding.userStorage = userStorage

        // start() does the first lesson load, which is why onResume skips its first call.
        viewModel.start()
        //1. 检测并给用户增加积分
        PointEarnManager.getInstance().checkPoints(this, PointTransactionInfo.Type.BROWSE_COURSE)

        //初始化WebView
        SensorsDataManager.getInstance().initWebView(viewDataBinding.webView)
        val mWebSettings: WebSettings = viewDataBinding.webView.settings
        mWebSettings.defaultTextEncodingName = "utf-8"
        //使用默认缓存策略
        mWebSettings.cacheMode= WebSettings.LOAD_DEFAULT
        //自适应屏幕
        mWebSettings.useWideViewPort = true
        mWebSettings.loadWithOverviewMode = true
        // This is a static switch that enables content debugging for every WebView in the process,
        // not just this one, so it is only turned on for debuggable builds.
        WebView.setWebContentsDebuggingEnabled(
            0 != (applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE))

        initBuriedPoint()
    }

    override fun onBackPressed() {
        finish()
    }

    /**
     * This holds the last vertical offset from the scroll listener and stays 0 until the user
     * scrolls.
     */
    private var nowScrollY:Int = 0

    private var firstResume = true

    override fun onResume() {
        super.onResume()
        // Runs on every resume after the first, so lessons are reloaded when returning from another
        // screen; the first load is done by start().
        if (firstResume) {
            firstResume = false
        } else {
            viewModel.showLessons()
        }
    }

    override fun onPause() {
        super.onPause()
        // Every pause, including one caused by leaving for another screen, posts this event with
        // the course NPS type and the Text content type.
        EventBus.getDefault().post(NpsCheckEvent(true,
            Nps.Type.COURSE.value, Course.ContentType.Text.value))
    }

    override fun onDestroy() {
        //发送埋点
        sendBuriedPoint()
        // Tracking is sent before the base teardown, while the binding's views still hold their
        // measured sizes.
        super.onDestroy()
    }

    private fun initBuriedPoint(){
        viewDataBinding.nslCourseScroll.setOnScrollChangeListener(
            View.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
                nowScrollY = scrollY
            })
        // Only true values trigger tracking; false emissions are ignored.
        viewModel.buriedPoint.observe(this, Observer {
            if(it){
                sendBuriedPoint()
            }
        })
    }

    private fun sendBuriedPoint(){
        // This gives the maximum scroll offset: content height minus viewport height. For example,
        // content 2400 and viewport 1600 give 800, so only a recorded offset of exactly 800 counts
        // as reaching the bottom.
        val height = viewDataBinding.nslCourseScroll.getChildAt(0).getMeasuredHeight() -
                viewDataBinding.nslCourseScroll.getMeasuredHeight()
        viewModel.trackLesson(height == nowScrollY)
    }

    companion object {
        const val EXTRA_COURSE_LIKE = "extra_course_like"
        const val EXTRA_COURSE_CLICK = "extra_course_click"
    }
}
