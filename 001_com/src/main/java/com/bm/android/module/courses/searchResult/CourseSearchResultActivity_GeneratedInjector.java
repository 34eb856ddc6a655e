/*
 * Declares the single method that injects dependencies into a CourseSearchResultActivity.
 */
package com.bm.android.module.courses.searchResult;

public interface CourseSearchResultActivity_GeneratedInjector {
  void injectCourseSearchResultActivity(CourseSearchResultActivity courseSearchResultActivity);
}
