/*
 * Stores a composable lambda that draws one course-log recommendation item and one course
 * recommendation item. Both use the same sample title and color and have no-op click handlers.
 */
package com.bm.android.thermometer.module.home.newhome

import androidx.compose.runtime.Composable

/**
 * 缓存的 lambda 常量
 */
object ComposableSingletonsNewHomeRecommendKt {
    /**
     * 0xFF9A79D2 is a Long literal above Int.MAX_VALUE, so toInt keeps its low 32 bits and yields
     * a negative ARGB Int.
     */
    internal val lambda1: @Composable () -> Unit = {
        HomeRecommendCourseLogItemContent(
            bgColor = 0xFF9A79D2.toInt(),
            title = "Ovulation Factors: How to check for ovulation and 3 common causes for no ovulation",
            imageRes = com.bm.android.thermometer.bodystatus.R.drawable.log_alcohol_btn_dizzy,
            click = {})

        HomeRecommendCourseItemContent(
            bgColor = 0xFF9A79D2.toInt(),
            courseUrl = "",
            imgRes = com.base.libs.R.drawable.course_icon_slides,
            titleStr = "Ovulation Factors: How to check for ovulation and 3 common causes for no ovulation",
            click = {}
        )
    }
}
