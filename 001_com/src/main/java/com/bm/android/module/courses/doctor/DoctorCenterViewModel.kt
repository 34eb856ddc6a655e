/*
 * Drives a doctor's course page. It reads a doctor from the launching intent's JSON, then shows
 * either the no-network panel or the content. When online, it requests the user's course record
 * and then the doctor's course list, and passes both to the activity's adapter. The isRequesting
 * flag stops loads from overlapping: it is set before the first request and cleared on either
 * error or when the list arrives.
 */
package com.bm.android.module.courses.doctor

import android.view.View

import androidx.lifecycle.ViewModel

import cn.belvatix.be.model.Course
import cn.belvatix.be.model.Doctor
import cn.belvatix.be.model.UserCourse

import com.alibaba.android.arouter.launcher.ARouter
import com.basic.util.CommonUtil
import com.basic.util.GsonUtil
import com.bm.android.module.courses.data.CourseRepository
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.sys.widgets.BelvatixImageUtils
import com.orhanobut.logger.Logger

class DoctorCenterViewModel(
    var activity: DoctorCenterActivity,
    var repository: CourseRepository,
    private val userStorage: UserStorage
) :
    ViewModel() {


    companion object {
        const val TAG = "DoctorCenterActivity"
    }


    var doctor: Doctor
    var isRequesting = false
    lateinit var userCourse: UserCourse


    init {
        // The "data" extra carries the doctor as JSON, so the activity's intent must be ready
        // before this view model is built.
        val json = activity.intent.getStringExtra("data")
        doctor = GsonUtil.getGson().fromJson(json, Doctor::class.java)


        if (!CommonUtil.isNetworkConnect(activity)) {
            doNoNetwork()
        } else {
            doNetwork()
        }
    }

    private fun doNoNetwork() {
        activity.binding.llNoNetwork.visibility = View.VISIBLE
        activity.binding.rlContent.visibility = View.INVISIBLE
        // The retry action goes back through doNetwork, which checks connectivity again, so a tap
        // while still offline changes nothing.
        activity.binding.noNetwork.setOnRefreshClickListener {
            doNetwork()
        }
    }


    fun doNetwork() {
        doNetwork(true)
    }

    fun doNetwork(isShowProgress: Boolean) {
        // Skips the load while offline or while a load is in flight, so repeated taps don't start
        // parallel requests.
        if (CommonUtil.isNetworkConnect(activity) && !isRequesting) {
            activity.binding.llNoNetwork.visibility = View.GONE
            activity.binding.rlContent.visibility = View.VISIBLE

            load(isShowProgress)

        }
    }


    fun load(isShowProgress: Boolean) {
        BelvatixImageUtils.load(activity, doctor.doctorCourseImage, activity.binding.ivBackground)
        BelvatixImageUtils.load(activity, doctor.avatar, activity.binding.ivAvatar)
        activity.binding.tvName.text = doctor.name
        activity.binding.tvDesc.text = doctor.expertProfile
        // Stays true across both chained requests, until the list request finishes or either
        // request fails.
        isRequesting = true

        repository.getUserCourse(
            activity,
            userStorage.userId,
            userStorage.type,
            Course.ContentType.UNKNOWN
        ).subscribe({
            // Stored before the list request so that setData receives it alongside the courses.
            userCourse = it
            loadDoctorCourseList()
        }, {
            isRequesting = false
            Logger.e(TAG + it.message)
        })
    }

    fun loadDoctorCourseList() {
        repository.getDoctorCourseList(activity, doctor.id).subscribe({
            isRequesting = false
            // The skeleton still holds the list while loading, so drop it before showing the data
            if (activity.binding.rvCourse.adapter != activity.courseAdapter) {
                activity.skeleton.hide()
            }
            activity.courseAdapter.setData(it, userCourse)
        }, {
            isRequesting = false
            Logger.e(TAG + it.message)
        })
    }


    fun back(view: View) {
        activity.finish()
    }

    fun gotoIntroduction(view: View) {
        // Opens the web view route with the doctor's url.
        ARouter.getInstance().build("/base/feoWebView")
            .withString("WEBVIEW_URL", doctor.url).navigation()
    }

}
