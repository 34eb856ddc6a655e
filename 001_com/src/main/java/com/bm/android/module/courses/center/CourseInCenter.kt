/*
 * Wraps a Course as a course-center card. The two secondary constructors derive an expiry flag, a
 * State, a section header, a percentage and a JSON copy of the course, either from a
 * UserCourseProgress or from a bare Course. onClick then sends that JSON under "data" to the
 * activity that matches the course's content type.
 */
package com.bm.android.module.courses.center

import android.content.Context
import android.content.Intent
import android.view.View
import cn.belvatix.be.model.Course
import cn.belvatix.be.model.UserCourseProgress
import com.basic.util.GsonUtil
import com.basic.util.TimeUtil
import com.bm.android.module.courses.R
import com.bm.android.module.courses.advanced.AdvancedCourseActivity
import com.bm.android.module.courses.lesson.CoursesActivity
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

data class CourseInCenter(
    var course: Course,
    var new: Boolean,
    var state: State,
    var bigTitle: String?,
    var progress: Int,
    var courseJson: String,
    var isLock: Boolean = true
) {
    /**
     * On the progress path, COMING_SOON status wins, then COMPLETE applies when the entry count
     * equals totalDetail + 1. With totalDetail 10 and 6 entries, progress is 100*5/10 = 50, while
     * 11 entries give 100 and COMPLETE.
     */
    constructor(context: Context, courseProgress: UserCourseProgress, index: Int, isLock: Boolean) : this(
        courseProgress.course,
        TimeUtil.getTimestamp(System.currentTimeMillis()) < courseProgress.course.expiredTimestamp,
        when {
            courseProgress.course.status == Course.Status.COMING_SOON.value -> {
                State.COMMINGSOON
            }
            courseProgress.courseProgresses.size == courseProgress.course.totalDetail + 1 -> State.COMPLETE
            else -> State.INPROGRESS
        },
        if (index == 0) context.resources.getString(R.string.my_course) else null,
        if (courseProgress.courseProgresses.size == 0) 0 else (100f * (courseProgress.courseProgresses.size - 1) / courseProgress.course.totalDetail).toInt(),
        GsonUtil.getGson().toJson(courseProgress.course),
        isLock
    )

    /**
     * On the catalog path there is no progress: state is COMMINGSOON or DEFAULT, progress stays 0,
     * and index 0 carries the more_course header instead of my_course.
     */
    constructor(context: Context, course: Course, index: Int, isLock: Boolean) : this(
        course,
        TimeUtil.getTimestamp(System.currentTimeMillis()) < course.expiredTimestamp,
        when (course.status) {
            Course.Status.COMING_SOON.value -> State.COMMINGSOON
            else -> State.DEFAULT
        },
        if (index == 0) context.resources.getString(R.string.more_course) else null,
        0,
        GsonUtil.getGson().toJson(course),
        isLock
    )

    /**
     * courseJson is built once in the constructor, so reassigning course later does not change the
     * extra. Coming-soon text courses open nothing, any other content type always opens
     * AdvancedCourseActivity, and the click is tracked in every case.
     */
    fun onClick(view: View) {
        if (course.contentType == Course.ContentType.Text.value) {
            if(state!= State.COMMINGSOON) {
                view.context.startActivity(Intent(view.context, CoursesActivity::class.java).apply {
                    this.putExtra("data", courseJson)
                })
            }
        } else {
            view.context.startActivity(
                Intent(
                    view.context,
                    AdvancedCourseActivity::class.java
                ).apply {
                    this.putExtra("data",courseJson)
                })
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
}
