/*
 * Declares the hook a component calls to inject a CourseListActivity.
 */
package com.bm.android.module.lilac.course;

public interface CourseListActivity_GeneratedInjector {
  void injectCourseListActivity(CourseListActivity courseListActivity);
}
