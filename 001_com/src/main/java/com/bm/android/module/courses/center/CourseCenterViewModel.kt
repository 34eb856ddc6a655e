/*
 * Drives the course centre screen through a host that exposes its binding, two list adapters, a
 * context and a fragment manager. Construction decides the language-tip and user-story flags. The
 * host must call initSkeleton before requestData, showSkeleton or any load, because every load
 * result hides the lateinit placeholders. requestData then shows either the offline view or starts
 * independent loads of the category list, the recommended courses, the doctors (cached copy first,
 * then network) and an article fragment. checkNpsHit separately feeds showNps and records the
 * result in MarkManager.
 */
package com.bm.android.module.courses.center

import android.content.Context
import android.view.View

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import cn.belvatix.be.model.Course
import cn.belvatix.be.model.CourseInfo
import cn.belvatix.be.model.Doctor
import cn.belvatix.be.model.Nps
import cn.belvatix.be.model.ServerResponse
import cn.belvatix.be.model.UserType

import com.alibaba.android.arouter.launcher.ARouter
import com.basic.controller.LanguageManager
import com.basic.util.CommonUtil
import com.basic.util.GsonUtil
import com.basic.util.SharePrefsBindUserUtil
import com.bm.android.module.courses.R
import com.bm.android.module.courses.data.CourseRepository
import com.bm.android.module.courses.databinding.ActivityCourseCenterBinding
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.bmtools.event.CourseRefreshDone
import com.bm.android.thermometer.statistics.nps.NpsCheckServer
import com.bm.android.thermometer.storage.mark.MarkEnum
import com.bm.android.thermometer.storage.mark.MarkManager
import com.ethanhua.skeleton.RecyclerViewSkeletonScreen
import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.SkeletonScreen
import com.orhanobut.logger.Logger

import org.greenrobot.eventbus.EventBus

/**
 * What the view model reads from the course centre screen: the fragment, or the older course centre activity.
 */
interface CourseCenterHost {
    val binding: ActivityCourseCenterBinding
    val recommendAdapter: RecommendAdapter
    val doctorAdapter: DoctorAdapter
    /**
     * Called repeatedly, including from init, so the host must already have a usable context when
     * the view model is built.
     */
    fun requireContext(): Context
    fun getParentFragmentManager(): FragmentManager
}

class CourseCenterViewModel(
    private val fragment: CourseCenterHost,
    private val coursesRepository: CourseRepository,
    private val userStorage: UserStorage,
) : ViewModel() {

    companion object {
        const val TAG = "CourseCenterViewModel"
        const val CACHE_DOCTOR_LIST = "CACHE_DOCTOR_LIST"
        const val CACHE_COURSE_LIST = "CACHE_COURSE_LIST"
    }

    /**
     * Key in the per-user preferences; the read defaults to true, so the tip shows until closeTips
     * stores false.
     */
    private val CourseLanguageTips = "CourseLanguageTips"

    private val _showTips = MutableLiveData<Boolean>(false)
    val showTips: LiveData<Boolean> = _showTips
    /**
     * True only when the language is English or UK English and the stored user type is conception
     * or pregnancy detection; it is computed once in init and does not change after that.
     */
    private val _showUserStory =
        MutableLiveData<Boolean>(false)
    /**
     * Has no initial value, so observers receive nothing until setShowNpsState or checkNpsHit sets
     * it.
     */
    private val _showNps = MutableLiveData<Boolean>()
    val showNps: LiveData<Boolean> = _showNps

    /**
     * These placeholders stay uninitialised until initSkeleton runs; any hide or show before that
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var skeletonDoctor: RecyclerViewSkeletonScreen
    private lateinit var skeletonRecommend: RecyclerViewSkeletonScreen
    private lateinit var skeletonRecommendTitle: SkeletonScreen
    private lateinit var skeletonDoctorTitle: SkeletonScreen


    init {
        if ((LanguageManager.getInstance().isNederlands(fragment.requireContext())
                    || LanguageManager.getInstance().isRussian(fragment.requireContext())
                    || LanguageManager.getInstance().isJapanese(fragment.requireContext())
                    || LanguageManager.getInstance().isTurkish(fragment.requireContext()))
            && SharePrefsBindUserUtil.getInstance().getBoolean(CourseLanguageTips, true)
        ) {
            _showTips.value = true
        }
        _showUserStory.value =
            (LanguageManager.getInstance().isEnglish(fragment.requireContext()) || LanguageManager.getInstance()
                .isEnglishUK(fragment.requireContext()))&&
                    (userStorage.type == UserType.CONCEPTION.value || userStorage.type==UserType.PREGNANCY_DETECTION.value)
    }
    fun setShowNpsState(show:Boolean){
        _showNps.value = show
    }

    /**
     * Binds placeholder layouts to both lists and both section titles and shows them immediately,
     * so the screen shows shimmer until the matching set method hides them.
     */
    fun initSkeleton() {
        skeletonRecommend = Skeleton.bind(fragment.binding.rvRecommend)
            .adapter(fragment.recommendAdapter)
            .color(R.color.colorSkeletonShimmer)
            .load(R.layout.item_recommend_skeleton)
            .show()
        skeletonDoctor = Skeleton.bind(fragment.binding.rvProfessional)
            .adapter(fragment.doctorAdapter)
            .color(R.color.colorSkeletonShimmer)
            .load(R.layout.item_professional_channel_skeleton)
            .show()
        skeletonRecommendTitle = Skeleton.bind(fragment.binding.categoryRecommend)
            .color(R.color.colorSkeletonShimmer)
            .load(R.layout.item_course_title_skeleton)
            .show()
        skeletonDoctorTitle = Skeleton.bind(fragment.binding.categoryProfessional)
            .color(R.color.colorSkeletonShimmer)
            .load(R.layout.item_course_title_skeleton)
            .show()

    }

    fun requestData() {
        if (!CommonUtil.isNetworkConnect(fragment.requireContext())) {
            doNoNetwork()
        } else {
            doNetwork()
        }
    }


    private fun doNoNetwork() {
        fragment.binding.noNetwork.visibility = View.VISIBLE
        fragment.binding.refreshView.visibility = View.INVISIBLE
        // The retry goes through doNetwork, which returns without doing anything while the device
        // is still offline, so the offline view simply stays.
        fragment.binding.noNetwork.setOnRefreshClickListener {
            doNetwork()
        }
    }

    /**
     * The three loads run independently, and only the recommended-course path finishes the
     * pull-to-refresh and posts CourseRefreshDone.
     */
    fun doNetwork() {
        if (!CommonUtil.isNetworkConnect(fragment.requireContext())) return
        fragment.binding.noNetwork.visibility = View.GONE
        fragment.binding.refreshView.visibility = View.VISIBLE
        fragment.binding.courseCategoryList.refresh(coursesRepository)
        loadRecommendCourse()
        loadDoctorList()
        loadArticle()
    }

    /**
     * Only re-shows the placeholders and refreshes the category list; recommended courses and
     * doctors must still be reloaded for the placeholders to be hidden again.
     */
    fun showSkeleton(){
        fragment.binding.courseCategoryList.refresh(coursesRepository)
        skeletonRecommend.show()
        skeletonRecommendTitle.show()
        skeletonDoctor.show()
        skeletonDoctorTitle.show()
    }

    private fun loadRecommendCourse() {
        //获取推荐的课程
        coursesRepository.getRecommendCourse(
            fragment.requireContext(),
            userStorage.userId,
            0,
            Course.ContentType.UNKNOWN,
            3,
            -1
        )
            .subscribe({
                // Prefers recommendCourseInfo when it has entries and otherwise falls back to
                // courseInfoList, which may be null.
                if (it.recommendCourseInfo?.isNotEmpty() == true) {
                    setRecommendList(it.recommendCourseInfo)
                } else {
                    setRecommendList(it.courseInfoList)
                }
            }, {
                Logger.e(TAG + it.message)
                // Errors still finish the refresh and post CourseRefreshDone, so the refresh
                // indicator and event listeners are not left waiting.
                skeletonRecommend.hide()
                skeletonRecommendTitle.hide()
                fragment.binding.refreshView.finishRefresh()
                EventBus.getDefault().post(CourseRefreshDone())
            })
    }

    /**
     * A null list and an empty list both set the title and the list to GONE. Only a non-null list
     * reaches the adapter, so an empty list clears it while null keeps the old rows.
     */
    private fun setRecommendList(courseInfoList: MutableList<CourseInfo>?) {
        skeletonRecommend.hide()
        skeletonRecommendTitle.hide()
        val visibility =
            if (courseInfoList?.isNotEmpty() == true) View.VISIBLE else View.GONE
        fragment.binding.categoryRecommend.visibility =
            visibility
        fragment.binding.rvRecommend.visibility = visibility
        if (courseInfoList != null) {
            fragment.recommendAdapter.setData(courseInfoList)
        }

        fragment.binding.refreshView.finishRefresh()
        EventBus.getDefault().post(CourseRefreshDone())
    }

    /**
     * Renders the cached JSON first; with no cache the parsed value goes to setDoctorList, which
     * still hides the placeholders and, if it is null or empty, sets the section to GONE.
     */
    private fun loadDoctorList() {
        //获取专业频道医生列表
        setDoctorList(
            GsonUtil.fromJsonArray(
                SharePrefsBindUserUtil.getInstance().getString(CACHE_DOCTOR_LIST, null),
                Doctor::class.java
            )
        )
        coursesRepository.getDoctorList(
            fragment.requireContext(),
            userStorage.userId,
            Doctor.Type.COURSE
        )
            .subscribe({
                // Each successful response overwrites the cache before it is displayed, so the
                // next screen start shows the latest list at once.
                SharePrefsBindUserUtil.getInstance()
                    .setString(CACHE_DOCTOR_LIST, GsonUtil.getGson().toJson(it))
                setDoctorList(it)
            }, {
                // On failure the cached list stays on screen; nothing else reacts.
                Logger.e(TAG + it.message)
            })
    }

    private fun setDoctorList(doctorList: List<Doctor>?) {
        skeletonDoctor.hide()
        skeletonDoctorTitle.hide()
        val visibility =
            if (doctorList?.isNotEmpty() == true) View.VISIBLE else View.GONE
        fragment.binding.categoryProfessional.visibility =
            visibility
        fragment.binding.rvProfessional.visibility = visibility
        if (doctorList != null) {
            fragment.doctorAdapter.setData(doctorList)
        }
    }
    /**
     * Runs only for English, UK English or Chinese; other languages get no article section.
     */
    private fun loadArticle(){
        if(LanguageManager.getInstance().isEnglish(fragment.requireContext())||
            LanguageManager.getInstance().isEnglishUK(fragment.requireContext())||
            LanguageManager.getInstance().isChinese(fragment.requireContext())
        ){
            // The route is resolved once just to check that it yields something; the second
            // navigation then creates the instance that is actually added to the container.
            if (ARouter.getInstance().build("/content/articles").navigation() == null) return
            val child=ARouter.getInstance().build("/content/articles")
                .navigation() as Fragment
            fragment.getParentFragmentManager().beginTransaction()
                .add(R.id.article_fragment_container,child)
                .commitAllowingStateLoss()
        }
    }

    /**
     * Hides the tip and stores false, so the check in init keeps it hidden on later screens for
     * this user.
     */
    fun closeTips(view: View) {
        _showTips.value = false
        SharePrefsBindUserUtil.getInstance().setBoolean(CourseLanguageTips, false)
    }
    fun checkNpsHit(context: Context, userId:Int, type:Int, markManager: MarkManager){
        NpsCheckServer.getInstance(context).checkHitNps(userId,type)
            .subscribe({ it ->
                _showNps.value=it.booleanResponse
                // Records the server's hit flag with a timestamp under the NPS cache mark, passing
                // the course NPS type value as a Long.
                markManager.setBooleanAndTimestamp(
                    MarkEnum.NPS_MODULE_CACHED_DATA,
                    (it as ServerResponse).booleanResponse,
                Nps.Type.COURSE.value.toLong())
            }, {
                // An error without a message is logged as an empty string; showNps is left
                // unchanged.
                Logger.e(it.message?:"")
            })
    }

}
