/*
 * Declares the single method that injects dependencies into a CourseDetailActivity.
 */
package com.bm.android.module.courses.detail;

public interface CourseDetailActivity_GeneratedInjector {
  void injectCourseDetailActivity(CourseDetailActivity courseDetailActivity);
}
