/*
 * Holds two string labels, HomePage and HomePageDrawer, for a click source.
 */
package com.bm.android.thermometer.control

object ClickRecommendCourseSource {
    const val HOME_PAGE = "HomePage"
    const val HOME_PAGE_DRAWER = "HomePageDrawer"
}
