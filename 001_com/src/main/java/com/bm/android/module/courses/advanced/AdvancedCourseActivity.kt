/*
 * Shows an advanced course page as a collapsing header over a RecyclerView of lessons. onCreate
 * builds the binding and view model, then initData adds the footer, adapter and skeleton, starts
 * the view model and watches its course LiveData to style the header and report a screen view.
 * Red-point timestamps are fetched by reflection and merged into a per-language JSON list in
 * shared preferences. For NPS, an EventBus NpsCheckEvent stores the course type and asks the view
 * model to check; a true showNps value then opens the NPS route with that type.
 */
package com.bm.android.module.courses.advanced

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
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
import com.bm.android.module.courses.databinding.ActivityAdvancedCoursesBinding
import com.bm.android.thermometer.basic.network.ICallback
import com.bm.android.thermometer.basic.network.Response
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.statistics.controller.SensorsDataManager
import com.bm.android.thermometer.statistics.nps.NpsCheckEvent
import com.bm.android.thermometer.storage.course.CourseLessonRecordManager
import com.bm.android.thermometer.storage.mark.MarkManager
import com.bm.android.thermometer.sys.widgets.ColorUtils
import com.bm.android.thermometer.sys.widgets.FooterTextView
import com.bm.android.thermometer.sys.widgets.skin.SkinUtil
import com.ethanhua.skeleton.RecyclerViewSkeletonScreen
import com.ethanhua.skeleton.Skeleton
import com.google.android.material.appbar.AppBarLayout
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AndroidEntryPoint
class AdvancedCourseActivity : Hilt_AdvancedCourseActivity() {
    lateinit var viewModel : AdvancedCourseViewModel
    lateinit var skeleton : RecyclerViewSkeletonScreen
    lateinit var adapter : AdvancedCourseAdapter
    lateinit var layoutManager : LinearLayoutManager
    lateinit  var binding : ActivityAdvancedCoursesBinding
    /**
     * Collapse offset in pixels (150dp). At or past it the title shows and the header background
     * is fully opaque.
     */
    private val titleChangedHeight = CommonUtil.dpToPx(150f)

    @Inject
    lateinit var userStorage: UserStorage

    @Inject
    lateinit var courseLessonRecordManager: CourseLessonRecordManager

    @Inject
    lateinit var markManager : MarkManager

    override fun onCreate(savedInstanceState: Bundle?) {
        ActivityTool.setStatusBarColor(window, false, true)
        super.onCreate(savedInstanceState)
        // The layoutManager field is created and attached inside the binding block. enableScroll
        // may later replace both the field and the list's manager.
        binding = DataBindingUtil.setContentView<ActivityAdvancedCoursesBinding>(this,R.layout.activity_advanced_courses).apply {
            layoutManager =  LinearLayoutManager(this@AdvancedCourseActivity).apply {
                recyclerView.layoutManager = this@apply
            }
        }

        binding.lifecycleOwner = this
        EventBus.getDefault().register(this)
        // Hilt injects the @Inject fields during super.onCreate, so userStorage can only be passed
        // here, after that call.
        viewModel = AdvancedCourseViewModel(this,DefaultCourseRepository(this),userStorage)
        binding.viewmodel = viewModel
        binding.ivHot.setImageDrawable(SkinUtil.getTintDrawable(this,R.drawable.icon_hot_white,R.color.colorDoctorCourseHot))

        initData()
        observeData()
    }

    /**
     * Stays -1 until a matching NpsCheckEvent sets it. It is sent to the NPS page as extra_course.
     */
    private var courseType = -1

    private fun observeData(){
        // Navigation happens only on a true value. A false emission does nothing.
        viewModel.showNps.observe(this){
            if(it) ARouter.getInstance().build("/app/moduleNps")
                .withInt("from",Nps.Type.COURSE.value)
                .withInt("extra_course",courseType)
                .navigation()
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume. The whole adapter is redrawn so rows rebind after prime status is
        // refreshed. The adapter already exists here because onCreate calls initData first.
        viewModel.refreshPrime()
        adapter.notifyDataSetChanged()
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    protected fun initData() {
        // The footer goes into the RecyclerView's wrapperAdapter before the course adapter is
        // assigned.
        addFooterView()
        adapter = AdvancedCourseAdapter(this, courseLessonRecordManager)
        // Channel and source come from intent extras. They default to Course and CoursePage when
        // the caller passes none.
        adapter.channel = ClientSaNames.EnterPrimeCenterChannel.fromValue(intent.getIntExtra("enter_center_channel",
                ClientSaNames.EnterPrimeCenterChannel.Course.value))
        adapter.source = ClientSaNames.EnterPrimeCenterSource.fromValue(intent.getIntExtra("enter_center_source",
                ClientSaNames.EnterPrimeCenterSource.CoursePage.value))

        binding.recyclerView.adapter = adapter
        // The skeleton shows the placeholder layout over the list. It is kept in a field so it
        // stays reachable after binding.
        skeleton = Skeleton.bind(binding.recyclerView)
                .adapter(adapter)
                .color(R.color.colorSkeletonShimmer)
                .load(R.layout.item_advanced_course_detail_skeleton)
                .show()
        setAvatorChange()
        // The view model starts only after the adapter and skeleton are in place.
        viewModel.start()
        discoverRedPoint()
        sendBuriedPoint()
    }

    private fun sendBuriedPoint() {
        val drawable = getDrawable(R.drawable.bg_course_center)
        viewModel.course.observe(this){
            // The doctor frame and logo are shown only when doctorId is non-zero and the doctor
            // name lacks a fixed marker string.
            if (it.doctorId != 0 && !it.doctorName.contains("Femometer")) {
                binding.ivAvator.setDrFrame(true)
                binding.ivLogo.visibility = View.VISIBLE
            }
            if (!it.coverBackground.isNullOrEmpty()) {
                // Night mode uses the parsed cover color as is, while day mode uses it at 45%
                // alpha. Color.parseColor throws IllegalArgumentException on a malformed string.
                val color = if(DarkThemeManager.isNightMode(binding.root.context)){
                    Color.parseColor(it.coverBackground)
                }else {
                    ColorUtils.getColorWithAlpha(0.45f, Color.parseColor(it.coverBackground))
                }
                binding.ivBg.background =
                        SkinUtil.getTintDrawable(
                                drawable,
                                color
                        )
            }
            // A prime-type course viewed by a non-prime user is reported under the locked-list
            // screen name. All other cases use the plain list name.
            if (it.type == Course.Type.PRIME.value && !userStorage.isPrime()) {
                SensorsDataManager.getInstance()
                        .trackViewScreen(this.findViewById(android.R.id.content),
                                "上锁视频课程列表页",
                                "上锁视频课程列表页")
            } else {
                SensorsDataManager.getInstance()
                        .trackViewScreen(this.findViewById(android.R.id.content),
                                "视频课程列表页",
                                "视频课程列表页")
            }
        }
    }

    private var tvFooter: FooterTextView? = null
    /**
     * Each call creates a new FooterTextView and appends it to the wrapper adapter's footers.
     */
    private fun addFooterView() {
        tvFooter = FooterTextView(this)
        if (tvFooter!!.parent == null) {
            binding.recyclerView.wrapperAdapter.addFootView(tvFooter)
            binding.recyclerView.wrapperAdapter.notifyDataSetChanged()
        }
    }

    private fun setAvatorChange() {
        // The offset i is zero when expanded and grows negative as the bar collapses. Example with
        // titleChangedHeight of 300px: at i = -150 the title stays hidden and alpha is 0.5; at i =
        // -300 the title shows and alpha is 1.
        binding.appbar.addOnOffsetChangedListener { appBarLayout, i ->
            val absoluteValueI = Math.abs(i).toFloat()
            if (absoluteValueI >= titleChangedHeight) {
                binding.tvTitle.visibility = View.VISIBLE
                binding.titleBarLine.visibility = View.VISIBLE
            } else {
                binding.tvTitle.visibility = View.GONE
                binding.titleBarLine.visibility = View.GONE
            }
            var alpha =  1f
            if (absoluteValueI < titleChangedHeight) {
                alpha = Math.abs(i * 1.0f) / titleChangedHeight
            }
            // The background5 color's own alpha is scaled by the fraction, so the title bar fades
            // in as the header collapses.
            binding.rlCourseTitle.setBackgroundColor(changeAlpha(resources.getColor(R.color.background5),alpha))
        }
    }

    /**
     * Does nothing for non-prime users. The check is posted 500ms later so the visible positions
     * reflect the laid-out list.
     */
    fun enableScroll(size:Int) {
        if(!userStorage.isPrime()) return
        // Example: if the first fully visible item is 0 and the last is 4, the span is 4. With
        // size 6 dragging and scrolling stay enabled; with size 4 both are disabled.
        binding.recyclerView.postDelayed({
            // App bar dragging and list scrolling are allowed only when fewer than size items are fully visible
            val enable = layoutManager.findLastCompletelyVisibleItemPosition() - layoutManager.findFirstCompletelyVisibleItemPosition() < size
            val layoutParams = binding.appbar.layoutParams as CoordinatorLayout.LayoutParams
            val behavior = layoutParams.behavior as AppBarLayout.Behavior
            behavior.setDragCallback(object : AppBarLayout.Behavior.DragCallback() {
                override fun canDrag(appBarLayout: AppBarLayout): Boolean {
                    return enable
                }
            })
            // A new manager replaces the field, so later calls measure the manager that is then
            // attached.
            layoutManager = object : LinearLayoutManager(this) {
                override fun canScrollVertically(): Boolean {
                    return enable
                }
            }
            binding.recyclerView.layoutManager = layoutManager }, 500)
    }

    /**
     * Keeps RGB and multiplies the existing alpha. For example, an opaque color (255) at fraction
     * 0.5 gives alpha 127.
     */
    private fun changeAlpha(color: Int, fraction: Float): Int {
        val red = Color.red(color)
        val green = Color.green(color)
        val blue = Color.blue(color)
        val alpha = (Color.alpha(color) * fraction).toInt()
        return Color.argb(alpha, red, green, blue)
    }

    private fun discoverRedPoint() {
        // The Short is passed as Int to match the reflected method's int parameter.
        val informationType: Short = userStorage.informationType
        try {
            // RedPointManager is looked up by reflection
            val redPointMgrCls =
                Class.forName("com.bm.android.thermometer.network.redpoint.RedPointManager")
            val redPointMgr = redPointMgrCls.getMethod("getInstance").invoke(null)
            // The lookup must match the exact signature (Context, int, int, ICallback). A missing
            // class or method, or an error thrown by the call, lands in the catch, and the
            // red-point cache stays unchanged.
            redPointMgrCls.getMethod(
                "getSimpleTypeRedPointTimeStamp",
                Context::class.java,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                ICallback::class.java
            ).invoke(
                redPointMgr, this,
                LastVersion.Type.COURSEDETAIL.value, informationType.toInt(),
                object : ICallback<LastVersion?> {
                    override fun onResponse(body: LastVersion?, response: Response?) {
                        // Only a successful response updates the cache. onFailure ignores errors.
                        if (response!!.isSuccessful) {
                            showDiscoverRedPoint(body!!)
                        }
                    }

                    override fun onFailure(t: Throwable?) {}
                })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Returns early when nothing is cached. Otherwise it overwrites lastUpdateTime on each cached
     * entry with the same type and a different time, and writes the list back after each change.
     */
    private fun showDiscoverRedPoint(newVersion: LastVersion) {
        val list = lastRedPointVersions
        if (list.isNullOrEmpty()) return
        for (i in list.indices) {
            if (list[i].type == newVersion.type && list[i].lastUpdateTime != newVersion.lastUpdateTime) {
                list[i].lastUpdateTime = newVersion.lastUpdateTime
                cacheRedPointVersion(list)
            }
        }

    }

    private fun cacheRedPointVersion(versionList: List<LastVersion>) {
        // The key joins a fixed prefix with the current language, so each language keeps its own
        // version list.
        SharePrefsWithCacheUtil.getInstance().setString("me_update_time" + LanguageManager.getInstance().getLanguage(this),
                GsonUtil.getGson().toJson(versionList));
    }

    private val lastRedPointVersions: List<LastVersion>?
        get() {
            val infoJson =
                SharePrefsWithCacheUtil.getInstance().getString("me_update_time" + LanguageManager.getInstance().getLanguage(this), null)
            // A missing or empty stored string yields null, which showDiscoverRedPoint treats as
            // nothing to update.
            return if (TextUtils.isEmpty(infoJson)) null else GsonUtil.fromJsonArray(infoJson, LastVersion::class.java)
        }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK with non-null data reaches addClickAndLike. Canceled or empty results are
        // dropped.
        if(resultCode== Activity.RESULT_OK && data!=null) viewModel.addClickAndLike(data)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNpsCheckEvent(npsCheckEvent: NpsCheckEvent) {
        // The check runs only for events that need a check, have the course NPS type and carry the
        // video content type as extra.
        if(npsCheckEvent.needCheck && npsCheckEvent.type == Nps.Type.COURSE.value && npsCheckEvent.extra == Course.ContentType.Video.value) {
            courseType = npsCheckEvent.extra
            viewModel.checkNpsHit(this,userStorage.userId,Nps.Type.COURSE.value,markManager)
        }
    }

    /**
     * Returns an empty page name.
     */
    override fun getPageName() = ""
}
