/*
 * Declares the single method that injects dependencies into a CourseSearchNoResultActivity.
 */
package com.bm.android.module.courses.searchResult;

public interface CourseSearchNoResultActivity_GeneratedInjector {
  void injectCourseSearchNoResultActivity(CourseSearchNoResultActivity courseSearchNoResultActivity);
}
