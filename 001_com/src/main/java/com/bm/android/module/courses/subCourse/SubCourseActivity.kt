/*
 * Shows one course's detail screen: a collapsing header with cover, doctor info and introduction,
 * above a RecyclerView of sub-courses. onCreate inflates the binding and sets the layout manager,
 * then initData builds the adapter, skeleton placeholder and click handlers and asks the view
 * model to load the course. observeData then mirrors the view model's LiveData onto the views. The
 * view model owns loading, error, network and finish state, and the activity only reflects it.
 * onResume re-reads the prime flag into the adapter each time the screen comes back.
 */
package com.bm.android.module.courses.subCourse

import com.bm.android.module.courses.BaseActivity
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import cn.belvatix.be.model.Course
import cn.belvatix.be.model.sa.ClientSaNames
import com.basic.DarkThemeManager
import com.basic.ui.ActivityTool
import com.basic.util.CommonUtil
import com.bm.android.module.courses.BusinessCourse
import com.bm.android.module.courses.R
import com.bm.android.module.courses.databinding.ActivitySubCoursesBinding
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.exceptionhandler.registerProgressErrorHandler
import com.bm.android.thermometer.storage.course.CourseLessonRecordManager
import com.bm.android.thermometer.storage.mark.MarkManager
import com.bm.android.thermometer.sys.widgets.ColorUtils
import com.bm.android.thermometer.sys.widgets.FooterTextView
import com.bm.android.thermometer.sys.widgets.BelvatixImageUtils
import com.bm.android.thermometer.sys.widgets.lollypoprequest.registerDialogProgress
import com.bm.android.thermometer.sys.widgets.skin.SkinUtil
import com.ethanhua.skeleton.RecyclerViewSkeletonScreen
import com.ethanhua.skeleton.Skeleton
import com.google.android.material.appbar.AppBarLayout
import com.orhanobut.logger.Logger
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.math.abs

@AndroidEntryPoint
class SubCourseActivity : Hilt_SubCourseActivity(){
    private val viewModel: SubCourseViewModel by viewModels()
    lateinit var adapter: SubCourseAdapter
    lateinit var layoutManager: LinearLayoutManager
    lateinit var binding: ActivitySubCoursesBinding
    /**
     * Scroll offset in pixels at which the title bar is fully opaque and the title appears; at
     * density 2 this is 300px.
     */
    private val titleChangedHeight = CommonUtil.dpToPx(150f)
    lateinit var skeleton : RecyclerViewSkeletonScreen
    private var courseType = -1
    private var tvFooter: FooterTextView? = null
    @Inject
    lateinit var userStorage: UserStorage
    @Inject
    lateinit var courseLessonRecordManager: CourseLessonRecordManager
    @Inject
    lateinit var markManager: MarkManager
    override fun onCreate(savedInstanceState: Bundle?) {
        ActivityTool.setStatusBarColor(window, false, true)
        super.onCreate(savedInstanceState)
        binding = ActivitySubCoursesBinding.inflate(layoutInflater)
        setContentView(binding.root)
        layoutManager = LinearLayoutManager(this)
        binding.recyclerView.setLayoutManager(layoutManager)
        // initData must run before observeData, because the subCourseList observer uses the
        // lateinit adapter and skeleton that initData creates.
        initData()
        observeData()
        registerDialogProgress(viewModel)
        registerProgressErrorHandler(this, viewModel)
    }

    private fun observeData() {
        // Fetched once and reused as the base drawable that each course emission tints.
        val defaultDrawable = getDrawable(R.drawable.bg_course_center)

        viewModel.course.observe(this) {
            BelvatixImageUtils.load(this, it.coverImage, binding.ivCover)
            BelvatixImageUtils.load(this, it.doctorImage, binding.ivAvator)
            binding.tvLessonTitle.text=it.title
            binding.tvDoctorName.text = it.doctorName
            binding.tvDoctorDescription.text = it.doctorDescription
            binding.tvTitle.text=it.title
            binding.tvCourseIntro.text = it.introduction

            // Show the "show all" button once the intro has been laid out and turned out ellipsized
            binding.tvCourseIntro.postDelayed({
                // The 200ms delay lets the TextView lay out first; the button appears only if the
                // intro spans more than one line and its last line was cut with an ellipsis.
                if (binding.tvCourseIntro.lineCount > 1 &&
                    binding.tvCourseIntro.layout.getEllipsisCount(binding.tvCourseIntro.lineCount - 1) > 0) {
                    binding.tvShowAll.visibility = View.VISIBLE
                }
            }, 200L)

            // The doctor frame and logo appear only for a nonzero doctorId whose name lacks the
            // excluded string.
            if (it.doctorId != 0 && !it.doctorName.contains("Femometer")) {
                binding.ivAvator.setDrFrame(true)
                binding.ivLogo.visibility = View.VISIBLE
            }
            // Night mode tints with the parsed colour as is, while day mode passes it through
            // getColorWithAlpha with 0.45; Color.parseColor throws on an unparsable string.
            if (!it.coverBackground.isNullOrEmpty()) {
                val color = if (DarkThemeManager.isNightMode()) {
                    Color.parseColor(it.coverBackground)
                } else {
                    ColorUtils.getColorWithAlpha(0.45f, Color.parseColor(it.coverBackground))
                }
                binding.ivBg.background =SkinUtil.getTintDrawable(
                    defaultDrawable, color
                )
            } else if (!it.courseUrl.isNullOrEmpty()) {
                // With no background colour but a courseUrl, the separate cover is hidden and the
                // course image fills the background view instead.
                binding.ivCover.visibility = View.GONE
                BusinessCourse.showCourseWithoutCorner(this, it.courseUrl, binding.ivBg)
            }

            // Screen tracking is done here by hand, with a separate screen name when a prime
            // course is shown to a non-prime user.
            if (it.type == Course.Type.PRIME.value && !userStorage.isPrime())
                trackViewScreen("上锁slide课程列表页")
            else
                trackViewScreen("slide课程列表页")
        }

        viewModel.subCourseList.observe(this){
            // A null or empty list only logs, so any previous items and the skeleton stay on
            // screen.
            if (it.isNullOrEmpty()) {
                Logger.d("Response not successful")
            } else {
                // The list is replaced wholesale rather than merged.
                adapter.data.clear()
                adapter.data.addAll(it)
                // The skeleton is hidden only once a non-empty list arrives.
                binding?.recyclerView!!.notifyDataSetChanged()
                skeleton.hide()
            }
        }

        viewModel.click.observe(this) {
            // The count emitted by the view model is formatted into the studying-people string.
            binding.tvNumberOfUserStudying.text =
                String.format(
                    getString(com.base.strings.femometer.R.string.optimized_me_studying_people),
                    it
                )
        }

        viewModel.error.observe(this) {
            if (it) {
                binding.errorView.visibility = View.VISIBLE
            } else {
                binding.errorView.visibility = View.GONE
            }
        }

        viewModel.noNetwork.observe(this) {
            if (it) {
                binding.llNoNetwork.visibility = View.VISIBLE
            } else {
                binding.llNoNetwork.visibility = View.GONE
            }
        }

        viewModel.finish.observe(this) {
            finish()
        }

    }

    override fun onResume() {
        super.onResume()
        // The prime flag is re-read on every resume, so a change made while this screen was paused
        // shows in the list.
        adapter.isPrime = userStorage.isPrime()
        adapter.notifyDataSetChanged()
    }

    /**
     * Automatic screen tracking is off because the course observer reports the screen itself.
     */
    override fun autoTrackScreen(): Boolean {
        return false
    }

    private fun initData() {
        // The footer is added to the recycler view's wrapper adapter before the list adapter is
        // attached.
        addFooterView()
        adapter = SubCourseAdapter()
        // Channel and source come from intent extras, falling back to Course and CoursePage when
        // the extras are absent.
        adapter.channel = ClientSaNames.EnterPrimeCenterChannel.fromValue(intent.getIntExtra("enter_center_channel",ClientSaNames.EnterPrimeCenterChannel.Course.value))
        adapter.source = ClientSaNames.EnterPrimeCenterSource.fromValue(intent.getIntExtra("enter_center_source",ClientSaNames.EnterPrimeCenterSource.CoursePage.value))
        binding.recyclerView.adapter = adapter
        // The skeleton stands in for the list until the first non-empty sub-course list hides it.
        skeleton =Skeleton.bind(binding.recyclerView)
            .adapter(adapter)
            .color(com.base.libs.R.color.colorSkeletonShimmer)
            .load(R.layout.item_advanced_course_detail_skeleton)
            .show()

        setAvatorChange()

        // Load by id if one was passed, otherwise from the serialized course data
        val id = intent.getStringExtra("id")
        // An id takes priority; without one the serialized "data" extra is used, and if that is
        // also missing nothing is loaded and the skeleton stays up.
        if (TextUtils.isEmpty(id)) {
            val data =
                intent.getStringExtra("data")
            if (data != null) {
                viewModel.loadCourse(data)
            }
        } else {
            viewModel.loadCourseById(this, id)
        }

        binding.ivBack.setOnClickListener {
            viewModel.backClick()
        }
        binding.ivNoNetWorkBack.setOnClickListener {
            viewModel.backClick()
        }
        binding.ivAvator.setOnClickListener {
            viewModel.gotoDoctorIntro()
        }
        binding.doctorNameLayout.setOnClickListener {
            viewModel.gotoDoctorIntro()
        }
        binding.tvShowAll.setOnClickListener {
            it.visibility = View.GONE
            // Expanding the intro raises its limit to 30 lines and hides the button for good.
            binding.tvCourseIntro.maxLines = 30
        }
    }

    private fun addFooterView() {
        tvFooter = FooterTextView(this)
        if (tvFooter!!.parent == null) {
            binding.recyclerView.wrapperAdapter.addFootView(tvFooter)
            binding.recyclerView.wrapperAdapter.notifyDataSetChanged()
        }
    }

    private fun setAvatorChange() {
        // verticalOffset is 0 when the app bar is expanded and grows negative as it collapses.
        // With a 300px threshold, an offset of -75 gives alpha 0.25 with the title hidden, and
        // -300 or beyond gives alpha 1 with the title and divider shown.
        binding.appbar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
            var alpha: Float = 1f
            if (abs(verticalOffset) >= titleChangedHeight) {
                binding.tvTitle.visibility = View.VISIBLE
                binding.titleBarLine.visibility = View.VISIBLE
            } else {
                binding.tvTitle.visibility = View.GONE
                binding.titleBarLine.visibility = View.GONE
                alpha = abs(verticalOffset * 1f) / titleChangedHeight
            }
            val changeAlpha = changeAlpha(
                resources.getColor(com.base.libs.R.color.background5), alpha
            )
            binding.rlCourseTitle.setBackgroundColor(changeAlpha)
        })
    }

    /**
     * Scales the colour's existing alpha and keeps its RGB. For example, alpha 255 with fraction
     * 0.25 gives 63.75, which toInt truncates to 63.
     */
    private fun changeAlpha(color: Int, fraction: Float): Int {
        val red = Color.red(color)
        val green = Color.green(color)
        val blue = Color.blue(color)
        val alpha = (Color.alpha(color) * fraction).toInt()
        return Color.argb(alpha, red, green, blue)
    }
}
