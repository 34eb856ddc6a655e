/*
 * Pairs a CourseDetail with display flags; the copy constructor keeps only courseDetail and
 * learned, resetting the other flags to defaults.
 */
package com.bm.android.module.courses.lesson

import cn.belvatix.be.model.CourseDetail

data class CourseDetailExtend(var courseDetail: CourseDetail, var learned : Boolean = false, var locked : Boolean = false, var isIntro: Boolean = true, var progress : Float = 0f){
    constructor(courseDetail : CourseDetailExtend) : this(courseDetail.courseDetail, courseDetail.learned)
}
