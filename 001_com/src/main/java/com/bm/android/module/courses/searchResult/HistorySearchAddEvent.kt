/*
 * Immutable data-class event whose only payload is one CourseSearchTagItem.
 */
package com.bm.android.module.courses.searchResult

import com.bm.android.thermometer.storage.course.CourseSearchTagItem

data class HistorySearchAddEvent(val tagInfo: CourseSearchTagItem)
