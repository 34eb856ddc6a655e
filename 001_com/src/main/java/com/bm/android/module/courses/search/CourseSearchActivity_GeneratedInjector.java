package com.bm.android.module.courses.search;

/**
 * Declares the single method that injects dependencies into a CourseSearchActivity.
 */
public interface CourseSearchActivity_GeneratedInjector {
  void injectCourseSearchActivity(CourseSearchActivity courseSearchActivity);
}
