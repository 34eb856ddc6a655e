/*
 * Declares one method for injecting the dependencies of an existing CourseRecordActivity.
 */
package com.bm.android.module.lilac.record;

public interface CourseRecordActivity_GeneratedInjector {
  void injectCourseRecordActivity(CourseRecordActivity courseRecordActivity);
}
