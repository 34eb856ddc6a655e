/*
 * Click handler for course items. It ignores fast repeated taps, records a view event, then opens
 * CoursesActivity for text courses or AdvancedCourseActivity for every other content type, with
 * the course as JSON under "data".
 */
package com.bm.android.module.courses.center

import android.content.Intent
import android.view.View
import cn.belvatix.be.model.Course
import com.basic.util.CommonUtil
import com.basic.util.GsonUtil
import com.bm.android.module.courses.CourseStatistic
import com.bm.android.module.courses.advanced.AdvancedCourseActivity
import com.bm.android.module.courses.lesson.CoursesActivity

object ItemClick {

    fun click(view: View, course: Course) {
        if (CommonUtil.isFastDoubleClick()){
            return
        }
        // The event is logged with the InsightPage source and a false flag before navigation, so a
        // rejected double tap records nothing.
        CourseStatistic.viewCourse(course.id,course.title,Course.ContentType.fromValue(course.contentType),false,"InsightPage")
        val d = GsonUtil.getGson().toJson(course)
        if (course.contentType == Course.ContentType.Text.value) {
            view.context.startActivity(Intent(view.context, CoursesActivity::class.java).apply {
                putExtra("data", d)
            })
        } else {
            view.context.startActivity(
                Intent(
                    view.context,
                    AdvancedCourseActivity::class.java
                ).apply {
                    putExtra("data", d)
                })
        }
    }
}
