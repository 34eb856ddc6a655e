/*
 * Drives a course lesson list screen: onCreate binds the layout and builds a CourseViewModel
 * before initData wires the adapter, a skeleton placeholder, the collapsing-title listener and the
 * tracking observer, so binding and viewModel must be set first. The view model's course LiveData
 * drives the header tint and view-screen tracking, while onResume re-queries prime state and
 * progress. A red-point timestamp is fetched through reflection and merged into a per-language
 * JSON list kept in shared preferences. EventBus is registered in onCreate and unregistered in
 * onDestroy; an NpsCheckEvent for text courses asks the view model to check NPS, and a true
 * showNps value opens the NPS route.
 */
package com.bm.android.module.courses.lesson

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import cn.belvatix.be.model.Course
import cn.belvatix.be.model.LastVersion
import cn.belvatix.be.model.Nps
import cn.belvatix.be.model.sa.ClientSaNames
import com.alibaba.android.arouter.launcher.ARouter
import com.basic.DarkThemeManager
import com.basic.controller.LanguageManager
import com.basic.ui.ActivityTool
import com.basic.util.CommonUtil
import com.basic.util.GsonUtil
import com.basic.util.SharePrefsWithCacheUtil
import com.bm.android.module.courses.R
import com.bm.android.module.courses.data.DefaultCourseRepository
import com.bm.android.module.courses.databinding.ActivityCoursesBinding
import com.bm.android.thermometer.basic.network.ICallback
import com.bm.android.thermometer.basic.network.Response
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.statistics.controller.SensorsDataManager
import com.bm.android.thermometer.statistics.nps.NpsCheckEvent
import com.bm.android.thermometer.storage.mark.MarkManager
import com.bm.android.thermometer.sys.widgets.ColorUtils
import com.bm.android.thermometer.sys.widgets.FooterTextView
import com.bm.android.thermometer.sys.widgets.dialog.BelvatixLoadingDialog
import com.bm.android.thermometer.sys.widgets.skin.SkinUtil
import com.ethanhua.skeleton.RecyclerViewSkeletonScreen
import com.ethanhua.skeleton.Skeleton
import com.google.android.material.appbar.AppBarLayout
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.math.abs
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AndroidEntryPoint
class CoursesActivity : Hilt_CoursesActivity(){
    lateinit var binding: ActivityCoursesBinding
    lateinit var skeleton: RecyclerViewSkeletonScreen
    lateinit var viewModel: CourseViewModel
    /**
     * Scroll distance in pixels, converted from 150dp, at which the collapsed title appears and
     * the title bar background reaches full opacity.
     */
    private val titleChangedHeight = CommonUtil.dpToPx(150F)
    var courseAdapter: CoursesAdapter? = null
    private var pd: BelvatixLoadingDialog? = null
    private var tvFooter: FooterTextView? = null

    /**
     * Stays -1 until an NpsCheckEvent for a text course sets it; it is sent as extra_course when
     * the NPS screen opens.
     */
    private var courseType = -1

    @Inject
    lateinit var userStorage: UserStorage

    @Inject
    lateinit var markManager: MarkManager

    override fun onCreate(savedInstanceState: Bundle?) {
        ActivityTool.setStatusBarColor(window, false, true)
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_courses
        )
        binding.lifecycleOwner = this

        // The view model is constructed directly here with the activity and a new repository, so
        // each call of onCreate gets a new instance.
        viewModel = CourseViewModel(
            this,
            DefaultCourseRepository(this), userStorage
        )
        binding.viewmodel = viewModel
        EventBus.getDefault().register(this)

        binding.ivHot.setImageDrawable(
            SkinUtil.getTintDrawable(
                this,
                R.drawable.icon_hot_white, R.color.colorDoctorCourseHot
            )
        )
        // initData reads both binding and viewModel, so it must run after they are assigned above.
        initData()

        observeData()
    }

    private fun observeData() {
        // Only a true value navigates; courseType holds the content type stored by
        // onNpsCheckEvent, or -1 if no such event has arrived.
        viewModel.showNps.observe(this) {
            if (!it) return@observe
            ARouter.getInstance().build("/app/moduleNps")
                .withInt("from", Nps.Type.COURSE.value)
                .withInt("extra_course", courseType)
                .navigation()
        }
    }

    override fun onResume() {
        super.onResume()
        // Re-queried on every resume, including the return from the detail screen that the adapter
        // starts.
        viewModel.refreshPrime()
        viewModel.loadCourseProgress()
    }

    override fun getPageName() = ""

    protected fun initData() {
        addFooterView()

        // Channel and source come from intent extras, defaulting to Course and CoursePage; the
        // adapter uses them for the unlock flow and for the detail screen's extra_source.
        courseAdapter = CoursesAdapter().apply {
            channel = ClientSaNames.EnterPrimeCenterChannel.fromValue(
                intent.getIntExtra(
                    "enter_center_channel",
                    ClientSaNames.EnterPrimeCenterChannel.Course.value
                )
            )
            source = ClientSaNames.EnterPrimeCenterSource.fromValue(
                intent.getIntExtra(
                    "enter_center_source",
                    ClientSaNames.EnterPrimeCenterSource.CoursePage.value
                )
            )
        }
        binding.recyclerView.adapter = courseAdapter
        // The skeleton wraps the real adapter and shows placeholder rows from
        // item_courses_skeleton in its place.
        skeleton = Skeleton.bind(binding.recyclerView)
            .adapter(courseAdapter)
            .color(R.color.colorSkeletonShimmer)
            .load(R.layout.item_courses_skeleton)
            .show()

        setAvatorChange()

        viewModel.start()

        discoverRedPoint()

        sendBuriedPoint()
    }

    /**
     * 神策埋点
     * 文本课程列表页
     * 上锁文本课程列表页
     */
    private fun sendBuriedPoint() {
        // The same drawable is re-tinted on each course emission: night mode uses the cover color
        // as parsed, day mode the same color at 0.45 alpha. coverBackground must be a color string
        // Color.parseColor accepts, or it throws.
        val drawable = getDrawable(R.drawable.bg_course_center)
        viewModel.course.observe(this) {
            val color = if (DarkThemeManager.isNightMode(binding.root.context)) {
                Color.parseColor(it.coverBackground)
            } else {
                ColorUtils.getColorWithAlpha(.45f, Color.parseColor(it.coverBackground))
            }
            binding.ivBg.background = SkinUtil.getTintDrawable(drawable, color)
            // A prime course seen by a non-prime user is tracked under the locked page name; every
            // other case uses the plain text course list name.
            if (it.type == Course.Type.PRIME.value && !userStorage.isPrime) {
                SensorsDataManager
                    .getInstance()
                    .trackViewScreen(
                        findViewById<ViewGroup>(android.R.id.content),
                        "上锁文本课程列表页",
                        "上锁文本课程列表页"
                    )
            } else {
                SensorsDataManager
                    .getInstance()
                    .trackViewScreen(
                        findViewById<ViewGroup>(android.R.id.content),
                        "文本课程列表页", "文本课程列表页"
                    )
            }
        }
    }

    /**
     * 获取数据中脚
     */
    private fun addFooterView() {
        // The footer goes into the recycler view's wrapper adapter rather than courseAdapter, and
        // that wrapper is refreshed right after.
        tvFooter = FooterTextView(this)
        if (tvFooter?.parent == null) {
            binding.recyclerView.wrapperAdapter.addFootView(tvFooter)
            binding.recyclerView.wrapperAdapter.notifyDataSetChanged()
        }
    }

    override fun onDestroy() {
        // Unregistering first stops further NpsCheckEvent delivery; the dialog is then dismissed
        // and the reference dropped.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
        dismissProgressDialog()
        pd = null
    }

    private fun setAvatorChange() {
        // verticalOffset is 0 when the app bar is fully expanded and grows negative as it
        // collapses, so its absolute value is the distance scrolled.
        binding.appbar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
            //当滑上去的距离大于头像移动动画的距离时（头像刚刚消失的时候，此时verticalOffset=-titleChangedHeight）
            if (abs(verticalOffset) >= titleChangedHeight) {
                binding.tvTitle.visibility = View.VISIBLE
                binding.titleBarLine.visibility = View.VISIBLE
            } else {
                binding.tvTitle.visibility = View.GONE
                binding.titleBarLine.visibility = View.GONE
            }
            // Alpha rises linearly until titleChangedHeight, then holds at 1; e.g. at density 3
            // the threshold is 450px, so an offset of -225 gives alpha 0.5.
            var alpha = 1f
            if (abs(verticalOffset) < titleChangedHeight) {
                alpha = Math.abs(verticalOffset * 1.0f) / titleChangedHeight
            }
            binding.rlCourseTitle.setBackgroundColor(
                changeAlpha(
                    resources.getColor(R.color.background5), alpha
                )
            )
        })
    }

    /**
     * Scales only the alpha channel and keeps RGB; an opaque color with fraction 0.5 gets alpha
     * 127, since 255 * 0.5 = 127.5 is truncated.
     */
    private fun changeAlpha(color: Int, fraction: Float): Int {
        return Color.argb(
            (Color.alpha(color) * fraction).toInt(),
            Color.red(color),
            Color.green(color),
            Color.blue(color)
        )
    }

    /**
     * RedPointManager is looked up by name and called reflectively, so the class is resolved only
     * at run time; any failure in lookup or invocation is caught and only printed.
     */
    private fun discoverRedPoint() {
        val informationType = userStorage.informationType
        try {
            val clazz = Class.forName("com.bm.android.thermometer.network.redpoint.RedPointManager")
            val instanceMethod = clazz.getMethod("getInstance")
            val instance = instanceMethod.invoke(null)
            // The signature must match exactly: a Context, two primitive ints and an ICallback; a
            // mismatch throws NoSuchMethodException, which the catch below handles.
            val simpleTypeRedPointTimeStampMethod = clazz.getMethod(
                "getSimpleTypeRedPointTimeStamp", Context::class.java,
                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, ICallback::class.java
            )

            simpleTypeRedPointTimeStampMethod.invoke(
                instance,
                this@CoursesActivity,
                LastVersion.Type.COURSEDETAIL.value,
                informationType,
                object : ICallback<LastVersion> {
                    override fun onResponse(body: LastVersion?, response: Response) {
                        // Only a successful response is passed on, with its body taken as
                        // non-null; failures are ignored.
                        if (response.isSuccessful) {
                            showDiscoverRedPoint(body!!)
                        }
                    }

                    override fun onFailure(t: Throwable) {}
                }
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Merges the server timestamp into the cached list: only an entry of the same type whose
     * lastUpdateTime differs is updated, and the whole list is saved again. When no list is cached
     * yet, nothing is stored.
     */
    private fun showDiscoverRedPoint(newVersion: LastVersion) {
        val lastVersions: MutableList<LastVersion>? = getLastRedPointVersions()
        if (lastVersions.isNullOrEmpty()) {
            return
        }
        for (i in lastVersions.indices) {
            if (lastVersions[i].type == newVersion.type) {
                if (lastVersions[i].lastUpdateTime != newVersion.lastUpdateTime) {
                    lastVersions[i].lastUpdateTime = newVersion.lastUpdateTime
                    cacheRedPointVersion(lastVersions)
                }
            }
        }
    }

    /**
     * The key is me_update_time followed by the current language, so each language keeps its own
     * JSON list.
     */
    private fun cacheRedPointVersion(versionList: List<LastVersion>) {
        SharePrefsWithCacheUtil.getInstance()
            .setString(
                "me_update_time" + LanguageManager.getInstance()
                    .getLanguage(this),
                GsonUtil.getGson().toJson(versionList)
            )
    }

    private fun getLastRedPointVersions(): MutableList<LastVersion>? {
        val string = SharePrefsWithCacheUtil.getInstance().getString(
            "me_update_time" +
                    LanguageManager.getInstance().getLanguage(this), null
        )
        // An absent or empty stored string yields null, which showDiscoverRedPoint treats as
        // nothing to update.
        return if (TextUtils.isEmpty(string)) {
            null
        } else GsonUtil.fromJsonArray(
            string,
            LastVersion::class.java
        )
    }

    override fun showProgressDialog() {
        // The dialog is created once and reused; the back key can cancel it, touches outside
        // cannot, and a call while it is showing does nothing.
        if (pd == null) {
            pd = BelvatixLoadingDialog(this)
            pd?.let {
                it.setCancelable(true); it.setCanceledOnTouchOutside(false)
            }
        }
        if (pd?.isShowing == true) return
        pd?.show()
    }

    override fun dismissProgressDialog() {
        pd?.let { if (it.isShowing) it.dismiss() }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a RESULT_OK result with data is forwarded. The adapter starts the detail screen
        // with request code 0, and requestCode is not checked here.
        if (resultCode != Activity.RESULT_OK || data == null) return
        viewModel.addClickAndLike(data)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNpsCheckEvent(event: NpsCheckEvent) {
        // Three filters must all pass: the event asks for a check, is of the course NPS type and
        // carries the text content type. Only then is courseType stored and the hit check run,
        // whose outcome arrives through showNps.
        if (!event.needCheck) return
        if (event.type != Nps.Type.COURSE.value) return
        if (event.extra != Course.ContentType.Text.value) return
        courseType = event.extra
        viewModel.checkNpsHit(this, userStorage.userId, Nps.Type.COURSE.value, markManager)
    }
}
