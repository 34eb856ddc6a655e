/*
 * Shows a slide-style course lesson as swipeable pages, with a strip of progress bars that fills
 * and auto-advances through them. onCreate passes the course JSON extra to SlidesViewModel and
 * then subscribes to it. The course observer starts the detail fetch, and the details observer
 * fills the ViewPager2 adapter that initView created. A loading flag shows the progress dialog
 * until either the details or an error arrive. "Check out more" opens CourseDetailActivity, whose
 * result goes back to the view model. onDestroy posts an NPS check event and reports viewing time
 * and completion rate.
 */
package com.bm.android.module.courses.slides

import com.bm.android.module.courses.BaseActivity
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isInvisible
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.basic.ui.ActivityTool
import com.basic.util.click
import com.basic.util.CommonUtil
import com.basic.util.GsonUtil
import com.basic.util.TimeUtil
import com.basic.util.ToastManager
import com.bm.android.module.courses.CourseStatistic
import com.bm.android.module.courses.R
import com.bm.android.module.courses.databinding.ActivitySlidesPageBinding
import com.bm.android.module.courses.detail.CourseDetailActivity
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.statistics.controller.SensorsDataManager
import com.bm.android.thermometer.statistics.nps.NpsCheckEvent
import com.bm.android.thermometer.sys.widgets.ColorUtils
import com.bm.android.thermometer.sys.widgets.BelvatixImageUtils
import com.bm.android.thermometer.sys.widgets.dialog.BelvatixProgressDialog
import com.google.android.material.progressindicator.LinearProgressIndicator
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.gson.JsonSyntaxException
import com.orhanobut.logger.Logger
import cn.belvatix.be.model.Course
import cn.belvatix.be.model.Nps
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import org.greenrobot.eventbus.EventBus
import org.json.JSONException
import org.json.JSONObject

@AndroidEntryPoint
class SlidesActivity : Hilt_SlidesActivity() {
    private val TAG = "SlidesActivity"

    private val viewModel by viewModels<SlidesViewModel>()
    lateinit var binding: ActivitySlidesPageBinding
    private var mCourse: Course? = null
    private var categoryId = 0
    private var job: Job? = null

    /**
     * Holds the start timestamp from onCreate, and is overwritten with the elapsed difference in
     * onDestroy.
     */
    private var viewDuration: Int = 0
    /**
     * Number of loaded pages. It stays 0 until a non-empty detail list arrives, and in that case
     * onDestroy skips the viewing report.
     */
    var pageNum = 0

    @Inject
    lateinit var userStorage: UserStorage
    val uploadingView: BelvatixProgressDialog by lazy {
        BelvatixProgressDialog(this)
    }

    /**
     * Defaults to "HomePage" when the launching intent carries no "extra_source".
     */
    var source: String = "HomePage"

    override fun onCreate(savedInstanceState: Bundle?) {
        ActivityTool.setStatusBarColor(window, false, true)
        super.onCreate(savedInstanceState)
        viewDuration = TimeUtil.getTimestamp(System.currentTimeMillis())
        binding = DataBindingUtil.setContentView(this, R.layout.activity_slides_page)
        viewModel.setCourseInfo(intent.getStringExtra("extra_course"))
        categoryId = intent.getIntExtra("data", 0)
        binding.lifecycleOwner = this
        source = intent.getStringExtra("extra_source") ?: "HomePage"
        // The dialog stays up until the details observer or the error observer clears this flag.
        viewModel.setLoadingState(true)
        // initView must run before observerData because the details observer casts the adapter
        // that initView installs.
        initView()
        observerData()
    }

    private fun observerData() {
        viewModel.error.observe(this) {
            viewModel.setLoadingState(false)
            ToastManager.showToastShort(this, it.message)
        }
        viewModel.course.observe(this) { course ->
            mCourse = course
            // Every course emission starts a new detail fetch for that course id.
            viewModel.loadCoursesDetailFromServer(this, course.id)
            BelvatixImageUtils.loadAsRoundImage(
                this, course.doctorImage, binding.sivProfile,
                R.drawable.course_pic_doctor_default
            )
            binding.sivProfile.click {
                viewModel.gotoDoctorIntro()
            }
            binding.tvDoctorName.text = course.doctorName
            binding.tvDoctorName.click {
                viewModel.gotoDoctorIntro()
            }
        }
        viewModel.courseDetails.observe(this) { courseDetails ->
            viewModel.setLoadingState(false)
            // An empty detail list closes the screen instead of showing a blank pager.
            if (courseDetails.isNotEmpty()) {
                pageNum = courseDetails.size
                (binding.viewpager2.adapter as ViewPager2Adapter).setData(courseDetails)
                // With a single page the tab strip is hidden, but isInvisible keeps its layout
                // space.
                if (courseDetails.size == 1) {
                    binding.tablayout.isInvisible = true
                }
                // The whole screen takes the first page's background color; Color.parseColor
                // throws on an unparseable string.
                binding.root.setBackgroundColor(
                    Color.parseColor(
                        courseDetails[0].backgroundColor
                    )
                )
            } else {
                finish()
            }
        }
        viewModel.loadingState.observe(this) {
            if (it) {
                uploadingView.show()
            } else {
                uploadingView.dismiss()
            }
        }
    }

    private fun initView() {
        val tabLayout = binding.tablayout

        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                val curPosition = tab.position
                // Cancels the previous countdown so that only the selected tab's bar animates.
                job?.cancel("")
                // Takes the TabLayout's first child as the tab strip and child 2 of each tab view
                // as its progress bar. Tabs where that child is not a LinearProgressIndicator are
                // skipped.
                val tabLayoutViewGroup = tabLayout.getChildAt(0) as ViewGroup
                for (i in 0 until tabLayoutViewGroup.childCount) {
                    val childAt = tabLayoutViewGroup.getChildAt(i) as ViewGroup
                    val linsiP = childAt.getChildAt(2)
                    if (linsiP is LinearProgressIndicator) {
                        // Tabs before the selection show full, and tabs after it show empty.
                        if (i < curPosition) {
                            linsiP.setProgress(100)
                        } else if (i > curPosition) {
                            linsiP.setProgress(0)
                        } else if (i == curPosition) {
                            // Fill the current tab's bar over ten seconds, then advance to the next tab
                            job = lifecycleScope.launchWhenResumed {
                                for (j in 1..100) {
                                    // 1000 / 10 gives 100 ms per step, so 100 steps take 10 s.
                                    // Because of launchWhenResumed the countdown pauses while the
                                    // activity is not resumed.
                                    delay(1000 / 10.toLong())
                                    linsiP.setProgress(j)
                                }
                                // On the last tab the bar stays full and nothing wraps around.
                                // Selecting the next tab re-enters onTabSelected, which starts
                                // that tab's countdown and lets the mediator move the pager.
                                if (curPosition < tabLayoutViewGroup.childCount - 1) {
                                    tabLayout.getTabAt(curPosition + 1)?.select()
                                }
                            }
                        }
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        val viewPager2 = binding.viewpager2
        // Starts with an empty list; the details observer supplies the pages later.
        binding.viewpager2.adapter = ViewPager2Adapter(this, emptyList())

        // The mediator links tab selection and pager position with smooth scrolling. Tab taps are
        // disabled, so only swiping or the timer changes the page.
        TabLayoutMediator(tabLayout, viewPager2, true, true) { tab, _ ->
            tab.view.isClickable = false
            val customView = LinearProgressIndicator(this)
            customView.trackCornerRadius = CommonUtil.dpToPx(1f)
            customView.trackThickness = CommonUtil.dpToPx(2f)
            // The track is 15% alpha applied to Color.TRANSPARENT, and the indicator is 50% alpha
            // of the course color.
            customView.trackColor = ColorUtils.getColorWithAlpha(0.15f, Color.TRANSPARENT)
            customView.setIndicatorColor(ColorUtils.getColorWithAlpha(
                0.5f, ResourcesCompat.getColor(
                    customView.resources,
                    R.color.course_tab_layout_indicator, null
                )
            ))
            tab.customView = customView
        }.attach()
        // Starting at page 0 triggers the first tab's countdown through the selection listener.
        binding.viewpager2.currentItem = 0

        binding.ivClose.click {
            finish()
        }

        binding.llCheckOutMore.click {
            // Does nothing until the course observer has stored a course.
            if (mCourse != null) {
                val intent = Intent(this, CourseDetailActivity::class.java)
                intent.putExtra("extra_course", GsonUtil.getGson().toJson(mCourse))
                // A serialization failure of the details is logged, and the detail screen still
                // opens without that extra.
                try {
                    intent.putExtra(
                        "extra_course_details",
                        GsonUtil.getGson().toJson(viewModel.courseDetails.value)
                    )
                } catch (e: JsonSyntaxException) {
                    Logger.e("courseDetails json exception")
                }
                intent.putExtra("extra_course_position", 0)
                //隐藏底部栏
                intent.putExtra("extra_has_nav_button", false)
                intent.putExtra("extra_source", "Slides")
                // Request code 0; the result is handled in onActivityResult.
                startActivityForResult(intent, 0)
                //神策统计->点击再次查看其他Slides课程
                CourseStatistic.checkoutMoreSlideCourse((binding.viewpager2.currentItem + 1).toString())
            }
        }
    }

    override fun getPageName(): String {
        return "Slides课程详情页"
    }

    override fun onDestroy() {
        // Posted on every destroy, even when no pages were ever loaded.
        EventBus.getDefault().post(
            NpsCheckEvent(
                true,
                Nps.Type.COURSE.value, Course.ContentType.Slide.value
            )
        )
        super.onDestroy()
        // Elapsed value in whatever unit TimeUtil.getTimestamp returns.
        viewDuration = TimeUtil.getTimestamp(System.currentTimeMillis()) - viewDuration
        mCourse?.apply {
            // The return exits onDestroy itself, because apply is inline. It skips the report when
            // no pages loaded, which also avoids dividing by zero.
            if (pageNum == 0) {
                return
            }
            try {//神策统计
                val jsonObject = JSONObject()
                jsonObject.put("viewDuration", viewDuration)
                // categoryId comes from the "data" extra, or 0 when that extra is absent.
                jsonObject.put("courseId", categoryId)
                jsonObject.put("lessonId", mCourse!!.id)
                jsonObject.put("source", source)
                jsonObject.put(
                    "completionRate",
                    ((binding.viewpager2.currentItem + 1) * 1.0f / pageNum * 100).toInt()
                )
                SensorsDataManager.getInstance().track("ViewSlidesLesson", jsonObject)
            } catch (exception: JSONException) {
                exception.printStackTrace()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful result that carries data updates the click and like state.
        if (resultCode == Activity.RESULT_OK && data != null) {
            viewModel.addClickAndLike(data)
        }
    }
}
