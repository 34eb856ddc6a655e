/*
 * A home list row holding a view type and, optionally, a log course or a recommended course.
 */
package com.bm.android.thermometer.module.home

import cn.belvatix.be.model.CourseInfo
import cn.belvatix.be.model.course.LogCourse

data class HomeRecommendWrapper(val viewType: Int,
        // 笔记
                           val logCourseItem: LogCourse? = null,
        // 推荐课程
                           val recommendCourseItem: CourseInfo? = null) {
}
