/*
 * Closed set of home recommendation entries, each wrapping either a course or a log course, so a
 * when over it can be exhaustive.
 */
package com.bm.android.thermometer.module.home.newhome

import cn.belvatix.be.model.CourseInfo
import cn.belvatix.be.model.course.LogCourse

sealed interface HomeRecommendItem {

    data class CourseRecommend(
        val content: CourseInfo
    ) : HomeRecommendItem

    data class LogRecommend(
        val content: LogCourse
    ) : HomeRecommendItem
}
